/*
 * Builds a month page. populateLayout gets the month view from the overridable
 * instantiateMonthCalendarView, gives it the DayOfMonth list and an inner listener, and adds it to
 * the root layout. Cell taps reach the abstract onMonthCellSelected through that listener. The day
 * list sets the page's times: the first entry gives the starting time and the middle entry gives
 * the timestamp for the current month. setTimes and markAsDateSelected need populateLayout to have
 * run first, because mCalendarView is null until then.
 */
package com.gallavel.calendar.fragments.viewpager;

import android.widget.RelativeLayout;

import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.displayer.AbsMonthEventDisplayer;
import com.gallavel.calendar.models.month.CellMonth;
import com.gallavel.calendar.models.month.DayOfMonth;
import com.gallavel.calendar.views.calendar.month.AbsMonthCalendarView;
import com.gallavel.calendar.views.interfaces.OnMonthCellSelectedListener;

import java.util.ArrayList;

/**
 * This abstract class can be used to create month pages based on {@link BaseFragmentCalendarPage}.
 */

public abstract class AbsMonthFragmentCalendarPage extends BaseFragmentCalendarPage {

    private static final String TAG = AbsMonthFragmentCalendarPage.class.getSimpleName();
    /**
     * AbsMonthCalendarView for this BaseFragmentCalendarPage
     */
    private AbsMonthCalendarView mCalendarView;
    /**
     * The times where the cells starts
     */
    protected ArrayList<DayOfMonth> mTimes;

    /**
     * Empty constructor.
     */
    public AbsMonthFragmentCalendarPage() {

    }

    /**
     * Constructor for fragment.
     *
     * @param times the times when the months starts where the cells contents
     */
    public AbsMonthFragmentCalendarPage(ArrayList<DayOfMonth> times) {

        // The list is stored as given. getStartingTime and getTimestampForCurrentMonth index into
        // it, so it must hold at least one entry before they are called.
        mTimes = times;

    }


    @Override
    protected void populateLayout(RelativeLayout rootLayout) {

        mCalendarView = instantiateMonthCalendarView();

        mCalendarView.setTimes(mTimes);

        mCalendarView.setOnMonthCellSelectedListener(mOnMonthCellSelectedListener);

        rootLayout.addView(mCalendarView);
    }


    private OnMonthCellSelectedListener mOnMonthCellSelectedListener = new OnMonthCellSelectedListener() {
        @Override
        public void onSelected(CellMonth cellMonth) {

            onMonthCellSelected(cellMonth);

        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mCalendarView != null) {
            // Detaching the listener stops the view from calling onMonthCellSelected on a page
            // that has been destroyed.
            mCalendarView.setOnMonthCellSelectedListener(null);
        }

        mOnMonthCellSelectedListener = null;


    }


    protected abstract void onMonthCellSelected(CellMonth cellMonth);

    @Override
    protected AbsMonthCalendarView getCalendarView() {
        return mCalendarView;
    }

    @Override
    protected void onScroll(int scrollX, int scrollY, long startingTime) {
        // it has no scroll behaviour
    }

    @Override
    protected MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.MONTH;
    }

    @Override
    protected AbsDisplayer getTimeLineDisplayer() {
        // Month pages draw no time line, so no displayer is returned.
        return null;
    }

    @Override
    public long getStartingTime() {
        // Reads the first cell's day. A null list, as left by the empty constructor, or an empty
        // list throws here.
        return mTimes.get(0).getStartingTime().getTimeInMillis();
    }

    /**
     * Ignored: month pages take their range from mTimes through setTimes.
     */
    @Override
    public void setStartingTime(long startingTime) {

    }

    public void setTimes(ArrayList<DayOfMonth> times) {

        // A null argument keeps the current list but still pushes it to the view again, so the
        // call works as a refresh.
        if (times != null) {
            mTimes = times;
        }
        mCalendarView.setTimes(mTimes);
    }

    public ArrayList<DayOfMonth> getTimes() {
        return mTimes;
    }


    @Override
    public long getTimestampForCurrentMonth() {
        // Integer division picks the middle entry: 42 entries give index 21, 35 give index 17, and
        // a single entry gives index 0.
        int index = mTimes.size() / 2;
        return mTimes.get(index).getStartingTime().getTimeInMillis();
    }


    public void markAsDateSelected(long dateInMillis) {
        mCalendarView.markAsDateSelected(dateInMillis);
    }

    @Override
    protected AbsDisplayer getEventDisplayer() {
        return new AbsMonthEventDisplayer<>(getContext());
    }

    /**
     * Gives an instance for MonthCalendarView to BaseMonthFragmentCalendarPage
     *
     * @return the instance of MonthCalendarView.
     */
    protected AbsMonthCalendarView instantiateMonthCalendarView() {
        return new AbsMonthCalendarView(getContext());
    }


}

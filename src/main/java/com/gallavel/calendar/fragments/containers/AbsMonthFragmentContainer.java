/*
 * Hosts a month calendar in a three-page pager, where each page holds a list of DayOfMonth cells,
 * and reports month changes to an OnMonthSelectedListener. Paging rotates the lists between pages
 * and builds one new list through MobiCalendarUtils, taking the middle cell of a page's list as
 * the timestamp for that page's month. The time captured in onCreateView is passed to every
 * day-list builder, and the stored selected date is passed to the list that jumpToDate builds. The
 * methods that access pages read visible fragments 0, 1 and 2 as left, center and right.
 */
package com.gallavel.calendar.fragments.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gallavel.calendar.fragments.viewpager.AbsMonthFragmentCalendarPage;
import com.gallavel.calendar.fragments.viewpager.BaseFragmentCalendarPage;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.interfaces.OnMonthSelectedListener;
import com.gallavel.calendar.models.month.DayOfMonth;
import com.gallavel.calendar.utils.MobiCalendarUtils;
import com.gallavel.calendar.views.ViewPagerHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This is base class for month calendar container.
 */
public abstract class AbsMonthFragmentContainer extends BaseCalendarFragmentContainer {

    private static final String TAG = AbsMonthFragmentContainer.class.getSimpleName();

    /**
     * Set from System.currentTimeMillis on each onCreateView and passed as the first argument of
     * every day-list call here, so it stays fixed while the view exists.
     */
    private long mCurrentTime;
    private OnMonthSelectedListener mOnMonthSelectedListener;
    /**
     * Stays 0 until a markAsSelected method runs. Only getCalendarDays in jumpToDate receives it;
     * the before and after builders are given 0.
     */
    private long mSelectedDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mCurrentTime = System.currentTimeMillis();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected long getStartingTime() {
        return MobiCalendar.getInstance().getStartingTime();
    }

    @Override
    protected void populateLayout(RelativeLayout layout, ViewPagerHelper viewPagerHelper) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        viewPagerHelper.setLayoutParams(params);

        layout.addView(viewPagerHelper);
    }

    @Override
    public MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.MONTH;
    }

    @Override
    protected void updatePagesStartingTimes(boolean isContainerCreated, int currentItem, BaseFragmentCalendarPage leftFragment, BaseFragmentCalendarPage centerFragment, BaseFragmentCalendarPage rightFragment) {
        AbsMonthFragmentCalendarPage leftPage = (AbsMonthFragmentCalendarPage) leftFragment;
        AbsMonthFragmentCalendarPage centerPage = (AbsMonthFragmentCalendarPage) centerFragment;
        AbsMonthFragmentCalendarPage rightPage = (AbsMonthFragmentCalendarPage) rightFragment;

        // The lists are read before any setTimes call, so the rotation uses the old lists.
        // Example: for pages holding March, April and May, currentItem 1 leaves April, May, and
        // the list getCalendarDaysAfter builds from the middle of May. Any other currentItem
        // changes nothing.
        ArrayList<DayOfMonth> currentDays = centerPage.getTimes();
        ArrayList<DayOfMonth> previousDays = leftPage.getTimes();
        ArrayList<DayOfMonth> nextDays = rightPage.getTimes();

        if (currentItem == -1) {
            long middleOfPreviousMonth = getMiddleOfMonth(previousDays);
            ArrayList<DayOfMonth> daysOfTwoMonthsBefore = MobiCalendarUtils.getCalendarDaysBefore(mCurrentTime, 0, middleOfPreviousMonth);

            leftPage.setTimes(daysOfTwoMonthsBefore);
            centerPage.setTimes(previousDays);
            rightPage.setTimes(currentDays);
        } else if(currentItem == 1) {
            long middleOfNextMonth = getMiddleOfMonth(nextDays);
            ArrayList<DayOfMonth> daysOfTwoMonthsAfter = MobiCalendarUtils.getCalendarDaysAfter(mCurrentTime, 0, middleOfNextMonth);

            centerPage.setTimes(nextDays);
            leftPage.setTimes(currentDays);
            rightPage.setTimes(daysOfTwoMonthsAfter);
        }
    }

    public DayOfMonth getFirstCellFromContainer() {
        // Reads the first cell of the left page; this assumes at least one visible page with a
        // non-empty list.
        BaseFragmentCalendarPage page = getVisibleFragments()[0];

        AbsMonthFragmentCalendarPage calendarPage = (AbsMonthFragmentCalendarPage) page;

        List<DayOfMonth> times = calendarPage.getTimes();

        return times.get(0);
    }

    /**
     * Returns the last cell of the last visible page, so together with getFirstCellFromContainer
     * it gives the span of days across all pages.
     */
    public DayOfMonth getLastCellFromContainer() {
        BaseFragmentCalendarPage[] visibleFragments = getVisibleFragments();
        int lastIndex = visibleFragments.length - 1;

        BaseFragmentCalendarPage page = visibleFragments[lastIndex];

        AbsMonthFragmentCalendarPage calendarPage = (AbsMonthFragmentCalendarPage) page;

        List<DayOfMonth> times = calendarPage.getTimes();

        return times.get(times.size() - 1);
    }

    /**
     * The middle entry stands for the page's month; with 42 cells the index is 21, and with 35
     * cells it is 17. An empty list makes get throw IndexOutOfBoundsException.
     */
    private long getMiddleOfMonth(ArrayList<DayOfMonth> days) {
        int middleIndex = days.size()/2;
        DayOfMonth day = days.get(middleIndex);

        Calendar cal = day.getStartingTime();

        return cal.getTimeInMillis();
    }

    @Override
    protected void jumpToDate(long date, ViewPagerHelper viewPagerHelper, boolean isContainerCreated, BaseFragmentCalendarPage leftFragment,
                              BaseFragmentCalendarPage centerFragment, BaseFragmentCalendarPage rightFragment, boolean notifyListener) {

        // previousPage holds the left fragment, nextPage the center fragment and centerPage the
        // right fragment; the right fragment is not changed below.
        AbsMonthFragmentCalendarPage previousPage = (AbsMonthFragmentCalendarPage) leftFragment;
        AbsMonthFragmentCalendarPage nextPage = (AbsMonthFragmentCalendarPage) centerFragment;
        AbsMonthFragmentCalendarPage centerPage = (AbsMonthFragmentCalendarPage) rightFragment;

        // Builds the target month's list with the stored selected date.
        ArrayList<DayOfMonth> days = MobiCalendarUtils.getCalendarDays(mCurrentTime, mSelectedDate, date);

        long middleOfMonth = getMiddleOfMonth(nextPage.getTimes());

        // When the center page already shows the month of date, only its list is replaced and the
        // pager stays where it is. Otherwise the left page gets the target month, the center page
        // gets the list that follows it, and the pager moves to item 0.
        if(MobiCalendarUtils.isSameMonth(middleOfMonth, date)) {
            nextPage.setTimes(days);

            return;
        }

        ArrayList<DayOfMonth> daysOfTwoMonthsAfter = MobiCalendarUtils.getCalendarDaysAfter(mCurrentTime, 0, date);

        previousPage.setTimes(days);
        nextPage.setTimes(daysOfTwoMonthsAfter);

        viewPagerHelper.setCurrentItem(0, notifyListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mOnMonthSelectedListener = null;
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        mOnMonthSelectedListener = listener;
    }

    @Override
    protected void onDateSelected(long timestamp) {
        // The timestamp argument is not used; the month comes from the center page. Returns
        // without notifying when no page is visible or no available date is found (0). The
        // listener's second argument is true when wasTouched reports false.
        if (mOnMonthSelectedListener != null) {
            boolean isPageTouched = mViewPager.wasTouched();

            long timestampFromCurrentMonth = getFirstAvailableDateFromCurrentPage();

            if(timestampFromCurrentMonth == 0) {
                return;
            }

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestampFromCurrentMonth);
            cal.set(Calendar.HOUR, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            mOnMonthSelectedListener.onMonthSelected(cal, !isPageTouched);
        }
    }

    @Override
    protected AbsDisplayer getTimeLineDisplayer() {
        return null;
    }

    /**
     * Both markAsSelected methods store the date. This one refreshes the center page with
     * notifyDataChangeSet, while markAsSelectedDateMonthView passes the date to the center page's
     * markAsDateSelected. Both need at least two visible pages.
     */
    public void markAsSelectedDate(long startingTime) {
        mSelectedDate = startingTime;

        BaseFragmentCalendarPage[] visibleFragments = getVisibleFragments();
        AbsMonthFragmentCalendarPage middlePage = (AbsMonthFragmentCalendarPage) visibleFragments[1];
        middlePage.notifyDataChangeSet();
    }

    public void markAsSelectedDateMonthView(long startingTime) {
        mSelectedDate = startingTime;

        BaseFragmentCalendarPage[] visibleFragments = getVisibleFragments();
        AbsMonthFragmentCalendarPage centerPage = (AbsMonthFragmentCalendarPage) visibleFragments[1];
        centerPage.markAsDateSelected(startingTime);
    }

    /**
     * Needs three visible pages; the lists go to the left, center and right pages in that order.
     */
    public void setTimes(ArrayList<DayOfMonth> leftTimes, ArrayList<DayOfMonth> centerTimes, ArrayList<DayOfMonth> rightTimes) {
        BaseFragmentCalendarPage[] visibleFragments = getVisibleFragments();

        AbsMonthFragmentCalendarPage leftPage = (AbsMonthFragmentCalendarPage) visibleFragments[0];
        AbsMonthFragmentCalendarPage centerPage = (AbsMonthFragmentCalendarPage) visibleFragments[1];
        AbsMonthFragmentCalendarPage rightPage = (AbsMonthFragmentCalendarPage) visibleFragments[2];

        leftPage.setTimes(leftTimes);
        centerPage.setTimes(centerTimes);
        rightPage.setTimes(rightTimes);
    }

    /**
     * Does nothing for month containers; hour and minute are ignored.
     */
    @Override
    public void scrollToTimePosition(int hour, int minute) {

    }

    public long getSelectedDate() {
        return mSelectedDate;
    }

    /**
     * Takes the first day of the center page's month from its middle cell, then asks for the first
     * available timestamp from that day inclusive, with 1 as the second argument. Returns 0 when
     * no fragments are visible.
     */
    private long getFirstAvailableDateFromCurrentPage() {
        long timestamp = 0;

        BaseFragmentCalendarPage[] visibleFragments = getVisibleFragments();

        if (visibleFragments != null && visibleFragments.length != 0) {
            AbsMonthFragmentCalendarPage centerPage = (AbsMonthFragmentCalendarPage) visibleFragments[1];
            long middleTimeOfCurrentMonth = getMiddleOfMonth(centerPage.getTimes());
            Calendar cal = MobiCalendarUtils.getFirstDateOfMonth(middleTimeOfCurrentMonth);
            timestamp = MobiCalendarUtils.getFirstAvailableTimestampInclusive(cal.getTimeInMillis(), 1);
        }

        return timestamp;
    }
}

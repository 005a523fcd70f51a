/*
 * Hosts a day calendar in a three-page pager, where the left, center and right pages each hold a
 * starting timestamp, and relays vertical scroll positions to observers. Paging shifts timestamps
 * between the pages and fetches one new neighbour, skipping disabled days through
 * getNextAvailableTime and getPreviousAvailableTime. A scroll reported by a page, or a request to
 * scroll to a time, becomes a ScrollPosition pushed through one shared Observable, so every
 * registered observer receives the same offset. After onDestroy the Observable is null, and
 * register, unregister and notify calls do nothing.
 */
package com.gallavel.calendar.fragments.containers;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gallavel.calendar.fragments.viewpager.AbsDayFragmentCalendarPage;
import com.gallavel.calendar.fragments.viewpager.BaseFragmentCalendarPage;
import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.ScrollPosition;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.utils.MobiCalendarUtils;
import com.gallavel.calendar.views.ViewPagerHelper;

import java.util.Observable;
import java.util.Observer;

public abstract class AbsDayCalendarFragmentContainer extends BaseCalendarFragmentContainer {

    private static final String TAG = AbsDayCalendarFragmentContainer.class.getSimpleName();

    /**
     * hasChanged is forced to true and notifyObservers(Object) calls setChanged first, so every
     * scroll event is delivered; java.util.Observable otherwise drops notifications.
     */
    private Observable mObservable = new Observable() {

        @Override
        public boolean hasChanged() {
            return true;
        }

        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    @Override
    protected void populateLayout(RelativeLayout layout, ViewPagerHelper viewPagerHelper) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        viewPagerHelper.setLayoutParams(params);

        layout.addView(viewPagerHelper);
    }

    /**
     * Observers receive a ScrollPosition as the update argument of each notification.
     */
    public void registerForScrollChange(Observer observer) {
        if(mObservable != null) {
            mObservable.addObserver(observer);
        }
    }

    public void unregisterForScrollChange(Observer observer) {
        if(mObservable != null) {
            mObservable.deleteObserver(observer);
        }
    }

    /**
     * Forwards the scroll view's x and y and the caller's time value unchanged to
     * notifyScrollObservers.
     */
    public void onScrollViewScrolled(int l, int t, long time) {
        notifyScrollObservers(l, t, time);
    }

    public void notifyScrollObservers(int l, int t, long time) {

        ScrollPosition obj = new ScrollPosition();

        // The id carries the caller's time value; scrollToTimePosition sends 0 for both the id and
        // x.
        obj.setId(time);
        obj.setX(l);
        obj.setY(t);

        if(mObservable != null) {
            mObservable.notifyObservers(obj);
        }
    }

    @Override
    protected AbsDisplayer getTimeLineDisplayer() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers are removed before the reference is dropped; once it is null, every later call
        // sees the null checks and does nothing.
        if(mObservable != null) {
            mObservable.deleteObservers();
        }

        mObservable = null;
    }

    @Override
    protected long getStartingTime() {
        // Example: with only working days shown and a stored start that falls on a disabled day,
        // the result moves forward to the next enabled day; true is passed as isContainerCreated
        // here.
        long startingTime =  MobiCalendar.getInstance().getStartingTime();

        //if there is a required day to be shown and this day is turned off, then next available timestamp must be returned
        if(MobiCalendar.getInstance().showOnlyWorkingDays() && !MobiCalendarUtils.isDayEnabled(startingTime)) {
            startingTime = getNextAvailableTime(true, startingTime);
        }

        return startingTime;
    }

    @Override
    protected void updatePagesStartingTimes(boolean isContainerCreated, int currentItem, BaseFragmentCalendarPage leftFragment, BaseFragmentCalendarPage centerFragment, BaseFragmentCalendarPage rightFragment) {
        // All three times are read before any setter runs, so the rotation uses the old values.
        // For pages showing days D-1, D and D+1, currentItem -1 gives the previous available day
        // before D-1, then D-1 and D, and currentItem 1 gives D, D+1 and the next available day
        // after D+1. Any other currentItem leaves the pages unchanged.
        long leftPageStartingTime = leftFragment.getStartingTime();
        long centerPageStartingTime = centerFragment.getStartingTime();
        long rightPageStartingTime = rightFragment.getStartingTime();

        if(currentItem == -1) {
            long previousTimestamp = getPreviousAvailableTime(isContainerCreated, leftPageStartingTime);
            centerFragment.setStartingTime(leftPageStartingTime);
            rightFragment.setStartingTime(centerPageStartingTime);
            leftFragment.setStartingTime(previousTimestamp);
        } else if(currentItem == 1) {
            long nextTimestamp = getNextAvailableTime(isContainerCreated, rightPageStartingTime);
            centerFragment.setStartingTime(rightPageStartingTime);
            rightFragment.setStartingTime(nextTimestamp);
            leftFragment.setStartingTime(centerPageStartingTime);
        }
    }

    @Override
    protected void jumpToDate(long date, ViewPagerHelper viewPagerHelper, boolean isContainerCreated, BaseFragmentCalendarPage leftFragment,
                              BaseFragmentCalendarPage centerFragment, BaseFragmentCalendarPage rightFragment, boolean notifyListener) {

        // Does nothing when either page is missing, when date is 0, or when date falls on the
        // center page's day. Otherwise the left page gets date, the center page gets the next
        // available day after it, and the pager moves to item 0; the right page is not set here.
        if(leftFragment != null && centerFragment != null && !MobiCalendarUtils.isSameDay(date, centerFragment.getStartingTime()) && date != 0) {
            long nextTimestamp = getNextAvailableTime(isContainerCreated, date);

            leftFragment.setStartingTime(date);
            centerFragment.setStartingTime(nextTimestamp);

            viewPagerHelper.setCurrentItem(0, notifyListener);
        }
    }

    @Override
    public void scrollToTimePosition(int hour, int minute) {
        BaseFragmentCalendarPage[] fragments = getVisibleFragments();

        // Acts only when exactly three pages are visible. It finds the first cell for hour:minute
        // in the center page, uses that cell's upper neighbour when one exists, and broadcasts the
        // cell's top as y.
        if(fragments != null && fragments.length == 3) {

            Cell time = getFirstCellForTime(hour, minute);

            if (time != null) {
                Cell neighbourCell = getNeighbourCell(true, time);
                time = neighbourCell != null ? neighbourCell : time;

                notifyScrollObservers(0, (int) time.top, 0);
            }
        }
    }

    /**
     * Returns null when there is no center page.
     */
    private Cell getFirstCellForTime(int hour, int minute) {
        AbsDayFragmentCalendarPage centerPage = getMiddlePage();

        Cell cal = null;

        if (centerPage != null) {
            cal = centerPage.getFirstCellForTime(hour, minute);
        }

        return cal;
    }

    private Cell getNeighbourCell(boolean isUpper, Cell currentCell) {
        Cell neighbour = null;

        AbsDayFragmentCalendarPage centerPage = getMiddlePage();

        if (centerPage != null) {
            neighbour = centerPage.getNeighbourCell(isUpper, currentCell);
        }

        return neighbour;
    }

    /**
     * Visible fragments are read as left, center and right, so index 1 is the center page, cast to
     * the day page type. Returns null when the array is null or empty.
     */
    private AbsDayFragmentCalendarPage getMiddlePage() {
        BaseFragmentCalendarPage[] visibleFragments = getVisibleFragments();
        AbsDayFragmentCalendarPage centerPage = null;

        if (visibleFragments != null && visibleFragments.length != 0) {
            centerPage = (AbsDayFragmentCalendarPage) visibleFragments[1];
        }

        return centerPage;
    }

    @Override
    public MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.DAY;
    }
}

/*
 * Builds a page that shows several days. populateLayout stacks a day header above a scroll view
 * that holds the multi-day calendar view, and both get the same starting times. Vertical scrolling
 * is mirrored across pages through the container. The centered page reports touch scrolls through
 * onScroll, the container notifies its observers, and each page's update scrolls to the new
 * position unless the position came from that page, which it tells by starting time. While a page
 * scrolls, the container's time line scrolling is turned off. In turn, the listener that the
 * centered page installs on resume locks page scrolling while the time line moves. Each page
 * registers in onCreateView and unregisters in onDestroy.
 */
package com.gallavel.calendar.fragments.viewpager;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallavel.calendar.fragments.MultiDayInteractionListener;
import com.gallavel.calendar.fragments.containers.MultiDayCalendarFragmentContainer;
import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.ScrollPosition;
import com.gallavel.calendar.models.displayer.AbsDayEventDisplayer;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.displayer.HorizontalDayThumbnailDisplayer;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.views.DaysHorizontalView;
import com.gallavel.calendar.views.ScrollViewHelper;
import com.gallavel.calendar.views.calendar.MultiDayCalendarView;
import com.gallavel.calendar.views.interfaces.IBaseView;
import com.gallavel.calendar.views.interfaces.OnEventSelectedListener;
import com.gallavel.calendar.views.interfaces.OnLongPressEventListener;

import java.util.Observable;
import java.util.Observer;

public abstract class MultiDayFragmentCalendarPage<T extends IEvent> extends BaseFragmentCalendarPage implements Observer {

    /**
     * MultiDayCalendarView for this BaseFragmentCalendarPage
     */
    private MultiDayCalendarView mMultiDayCalendarView;
    /**
     * DaysHorizontalView for this BaseFragmentCalendarPage
     */
    private DaysHorizontalView mDaysHorizontalView;
    /**
     * The epoch time where the BaseFragmentCalendarPage starts.
     */
    private Long[] mStartingTimes;

    /**
     * The container fragment this page is registered with
     */
    private MultiDayCalendarFragmentContainer mFragmentContainer;

    /**
     * The Constructor of this fragment
     *
     * @param startingTimes the epoch time from where we start drawing the calendar
     */
    public MultiDayFragmentCalendarPage(Long... startingTimes) {
        // The times reach the header and calendar views only when populateLayout runs.
        mStartingTimes = startingTimes;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the centered page installs the interaction listener. onPause of the centered page
        // clears it, so the listener never outlives that page's resumed state.
        if (isMainPage()) {
            setContainerFragmentMultiDayInteractionListener(multiDayInteractionListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isMainPage()) {
            // Removes the listener, whose callbacks act on this page's mScrollView.
            setContainerFragmentMultiDayInteractionListener(null);
        }
    }

    /**
     * The last vertical offset, set when a touch scroll on this page ends or when another page's
     * scroll is copied into this one.
     */
    public int getContainerScrolledY() {
        return scrolledY;
    }

    protected abstract String getDebugIdentifier();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base call runs populateLayout, so both views exist afterwards. The exception is a
        // state restore, where only an empty FrameLayout is built.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mFragmentContainer = getFragmentContainer();
        // Registration lets the container deliver other pages' ScrollPosition values to update.
        // The container must be present here because the result is used without a check.
        mFragmentContainer.registerForTimelineScrollChange(this);
        return view;
    }

    protected abstract DaysHorizontalView getDaysHorizontalView();

    protected abstract MultiDayCalendarView getMultiDayCalendarView();

    protected abstract void onEventLongPress(T event, Point point);

    protected abstract void onEventSelected(T event, Point point);

    protected abstract void onCellSelected(Cell cell);

    @Override
    protected void populateLayout(RelativeLayout rootLayout) {

        LinearLayout rootLinearLayout = new LinearLayout(getActivity());

        rootLinearLayout.setOrientation(LinearLayout.VERTICAL);

        rootLinearLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        rootLayout.addView(rootLinearLayout);

        // the header height is provided by the container fragment
        int multiDayHeaderHeight = getFragmentContainer().getMultidayHeaderHeight();

        mDaysHorizontalView = getDaysHorizontalView();

        int width = LinearLayout.LayoutParams.MATCH_PARENT;


        // The header is full width, with a fixed height supplied by the container.
        LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(width, multiDayHeaderHeight);

        mDaysHorizontalView.setLayoutParams(headerLayoutParams);

        mDaysHorizontalView.setStartingTimes(mStartingTimes);

        rootLinearLayout.addView(mDaysHorizontalView);

        HorizontalDayThumbnailDisplayer dayThumbnailDisplayer = getHorizontalDayThumbnailDisplayer();

        mDaysHorizontalView.setHorizontalDayThumbnailDisplayer(dayThumbnailDisplayer);


        mScrollView = new ScrollViewHelper(getActivity());

        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mScrollView.setLayoutParams(scrollViewParams);

        mScrollView.setFillViewport(true);

        rootLinearLayout.addView(mScrollView);

        // set on scroll change
        mScrollView.setOnScrollListener((x, y) -> {

            // Only the centered page broadcasts, and only for scrolls flagged as touch-started.
            // Scrolls applied by scrollCalendarView from update therefore do not echo back through
            // the container.
            if (isMainPage()) {

                if (mScrollView.isTouchingActionStarted()) {

                    MultiDayFragmentCalendarPage.this.onScroll(x, y, getStartingTime());
                    // Time line scrolling stays off while the page moves. The end listener turns
                    // it back on.
                    changeContainerTimeLineScrollAvailability(false);
                }

            }

        });

        // set on scroll ended
        mScrollView.setOnScrollEndListener((x, y) -> {

            if (isMainPage()) {


                if (mScrollView.isTouchingActionStarted()) {
                    MultiDayFragmentCalendarPage.this.onScroll(x, y, getStartingTime());
                    // Keeps the final offset so getContainerScrolledY reports where the user
                    // stopped.
                    scrolledY = y;

                    changeContainerTimeLineScrollAvailability(true);

                }
            }


        });


        mMultiDayCalendarView = getMultiDayCalendarView();

        FrameLayout.LayoutParams calendarViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mMultiDayCalendarView.setLayoutParams(calendarViewLayoutParams);

        mScrollView.addView(mMultiDayCalendarView);

        mMultiDayCalendarView.setStartingTimes(mStartingTimes);

        // Method references bind the view's callbacks to the abstract hooks. The casts fix the
        // listeners to the event type T.
        mMultiDayCalendarView.setOnCellSelectedListener(this::onCellSelected);

        mMultiDayCalendarView.setOnEventSelectedListener((OnEventSelectedListener<T>) this::onEventSelected);

        mMultiDayCalendarView.setOnCellMarkedListener(this::onCellMarked);

        mMultiDayCalendarView.setOnLongpressCellSelectedListener((OnLongPressEventListener<T>) this::onEventLongPress);


    }

    private void changeContainerTimeLineScrollAvailability(boolean enable) {
        MultiDayCalendarFragmentContainer container = getFragmentContainer();
        // The container is null when the page has no parent fragment.
        if (container != null) {

            container.changeTimeLineScrollAvailability(enable);

        }
    }

    /**
     * Get BaseCalendarFragmentContainer
     *
     * @return the BaseCalendarFragmentContainer.
     */
    @Override
    protected MultiDayCalendarFragmentContainer getFragmentContainer() {
        // Assumes the parent is a MultiDayCalendarFragmentContainer; any other parent type throws
        // ClassCastException.
        return (MultiDayCalendarFragmentContainer) super.getFragmentContainer();
    }

    protected HorizontalDayThumbnailDisplayer getHorizontalDayThumbnailDisplayer() {

        return new HorizontalDayThumbnailDisplayer();

    }

    @Override
    public void update(Observable observable, Object data) {


        if (data != null) {
            ScrollPosition scrollPosition = (ScrollPosition) data;
            // The id is the starting time of the page that scrolled. Skipping a matching id stops
            // that page from scrolling itself again. Example: the page starting at A scrolls to
            // y=400, so each other registered page calls scrollCalendarView with (x, 400), while
            // page A is left as it is.
            if (scrollPosition.getId() != getStartingTime()) {

                int x = scrollPosition.getX();
                int y = scrollPosition.getY();

                // scrollCalendarView does nothing when mScrollView is null or the position is
                // unchanged.
                scrollCalendarView(getDebugIdentifier(), x, y);

                // Recorded even when no scroll was applied, so the stored offset follows the
                // shared position.
                scrolledY = y;

            }
        }
    }

    @Override
    protected AbsDisplayer getTimeLineDisplayer() {
        return null;
    }

    @Override
    protected void onScroll(int x, int y, long id) {


        // Looks the container up again if onScroll runs before onCreateView cached it or after
        // onDestroy cleared it.
        if (mFragmentContainer == null) {
            mFragmentContainer = getFragmentContainer();
        }

        if (mFragmentContainer != null) {
            // The starting time sent as the id is what update compares against.
            mFragmentContainer.notifyObserversWithNewScrollPositions(x, y, id);
        }
    }

    @Override
    public long getTimestampForCurrentMonth() {
        // A multi-day page uses its first day's starting time.
        return getStartingTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters so the container stops calling update on a destroyed page, then drops the
        // reference.
        if (mFragmentContainer != null) {
            mFragmentContainer.unregisterForTimelineScrollChange(this);
        }
        mFragmentContainer = null;
    }

    @Override
    protected AbsDisplayer getEventDisplayer() {
        return new AbsDayEventDisplayer<>(getContext());
    }

    @Override
    protected IBaseView getCalendarView() {
        return mMultiDayCalendarView;
    }

    public Cell getFirstCellForTime(int hour, int minute) {
        // Null before populateLayout runs, or on the restore path where no views are built.
        if (mMultiDayCalendarView == null) {
            return null;
        }

        return mMultiDayCalendarView.getFirstCellForTime(hour, minute);
    }

    public Cell getNeighbourCell(boolean before, Cell cell) {
        if (mMultiDayCalendarView == null) {
            return null;
        }

        return mMultiDayCalendarView.getNeighbourCell(before, cell);
    }

    /**
     * Sets new times to MultiDayCalendarView
     *
     * @param startingTimes the new times
     */
    public void setStartingTimes(Long... startingTimes) {

        // save times
        mStartingTimes = startingTimes;

        // update calendar view
        setStartingTime(startingTimes[0]);

        // refresh gui
        mMultiDayCalendarView.setStartingTimes(startingTimes);

        // refresh gui
        mDaysHorizontalView.setStartingTimes(startingTimes);

    }

    /**
     * get Times from this fragment
     *
     * @return the times that fragment is displaying now.
     */
    public Long[] getStartingTimes() {
        // Returns the stored array itself, so changes to it affect this page.
        return mStartingTimes;
    }

    private void setContainerFragmentMultiDayInteractionListener(
            MultiDayInteractionListener multiDayInteractionListener) {
        MultiDayCalendarFragmentContainer container = getFragmentContainer();
        if (container != null) {

            container.setMultiDayInteractionListener(multiDayInteractionListener);

        }
    }

    private int scrolledY = 0;
    private MultiDayInteractionListener multiDayInteractionListener = new MultiDayInteractionListener() {

        @Override
        public void onTimeLineScrolled(int x, int y) {
            // Locks this page's vertical scrolling while the container's time line scrolls;
            // onTimeLineScrollEnded unlocks it. Both callbacks need populateLayout to have created
            // mScrollView.
            mScrollView.setIsScrollEnabled(false);
        }

        @Override
        public void onTimeLineScrollEnded() {
            mScrollView.setIsScrollEnabled(true);
        }
    };
}

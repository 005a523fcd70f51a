package com.gallavel.calendar.fragments.viewpager;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.gallavel.calendar.adapters.BaseAdapterEvents;
import com.gallavel.calendar.fragments.containers.BaseCalendarFragmentContainer;
import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.views.ScrollViewHelper;
import com.gallavel.calendar.views.interfaces.IBaseView;

import java.util.Calendar;

/**
 * This abstract fragment created to use as a calendar fragment. It can be CalendarType.MONTH, CalendarType.WEEK etc.
 * This fragment is the child of one of the ***FragmentCalendarContainer
 * This fragment gets datas and hold an ***CalendarView
 */

public abstract class BaseFragmentCalendarPage extends Fragment {

    private static final String TAG = BaseFragmentCalendarPage.class.getSimpleName();

    /**
     * the scrollView inside this fragment to handle fast scrolls.
     */
    ScrollViewHelper mScrollView;

    /**
     * Holds the hour and minute to scroll to when the first compute finishes; it is set once per
     * onCreate.
     */
    private Pair<Integer, Integer> timePositionToScroll = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The device's current local time is captured at creation, not when the view is shown.
        Calendar calendar = Calendar.getInstance();

        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);

        // scroll to the current time once the calendar is computed
        timePositionToScroll = new Pair<>(currentHour, currentMinute);

    }



    /**
     * This method should be override to create container view instance.
     *
     * @param rootLayout the rootLayout of this fragment.
     */
    protected abstract void populateLayout(RelativeLayout rootLayout);

    /**
     * Returns calendarView for this page
     *
     * @return {@link IBaseView}
     */
    protected abstract IBaseView getCalendarView();

    /**
     * Method to get CalendarType, e.g. Month, Week, ThreeDay.
     */
    protected abstract MobiConstants.CalendarType getCalendarType();

    /**
     * Called when the page is scrolled.
     * @param scrollX      the new x position
     * @param scrollY      the new y position
     * @param startingTime the starting time of the scrolled page
     */
    protected abstract void onScroll(int scrollX, int scrollY, long startingTime);

    protected abstract AbsDisplayer getTimeLineDisplayer();


    /**
     * get startingTime of this fragment.
     *
     * @return The startingTime of the fragment
     */

    public abstract long getStartingTime();

    public abstract long getTimestampForCurrentMonth();

    public abstract void setStartingTime(long startingTime);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView;

        // if savedInstanceState is not null, what means, restore state is true.
        if (savedInstanceState != null) {
            // When restoring from saved state, an empty placeholder is returned and populateLayout
            // is never called. The calendar view then stays null, so callers such as
            // notifyDataChangeSet must not run on such a page.
            rootView = new FrameLayout(getContext());
            return rootView;
        }

        RelativeLayout rootLayout = new RelativeLayout(getActivity());

        rootLayout.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
        );

        // populateLayout must create the calendar view before the adapter, displayer and listener
        // are set on it below.
        populateLayout(rootLayout);

        try {
            getCalendarView().setAdapter(getEventAdapter());

            getCalendarView().setDisplayer(getEventDisplayer());

            getCalendarView()
                    .setOnCalendarComputeDoneListener(
                            view -> {
                                // The container's flag makes sure only the first page to finish
                                // computing triggers the initial scroll. Pages computed after that
                                // return early.
                                if (getFragmentContainer().isCalendarComputeConsumed()) {
                                    return;
                                }
                                onComputeReady(view);
                                getFragmentContainer().consumeCalendarCompute();
                                // The listener removes itself after running so later recomputes do
                                // not scroll again.
                                getCalendarView().setOnCalendarComputeDoneListener(null); // this is one shot callback
                            });
        } catch (ClassCastException e) {
            // A cast failure is caught here, for example in getFragmentContainer when the parent
            // is not a BaseCalendarFragmentContainer. The view is still returned, but without an
            // adapter or displayer.
            e.printStackTrace();
        }

        return rootLayout;
    }

    /**
     * Scroll the calendar view for current calendar view
     *
     * @param debugIdentifier the identifier for logs
     * @param x               the new x position
     * @param y               the new y position
     */
    void scrollCalendarView(String debugIdentifier, int x, int y) {

        // This is null for pages that never create a scroll view, such as month pages.
        if (mScrollView == null) {
            return;
        }

        int oldX = mScrollView.getScrollX();
        int oldY = mScrollView.getScrollY();

        // scrollTo is skipped when the position is unchanged, which avoids re-firing scroll
        // callbacks during cross-page syncing.
        if (oldX != x || oldY != y) {
            mScrollView.scrollTo(x, y);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // release the compute-done callback of the calendar view
        IBaseView calendarView = getCalendarView();
        if (calendarView != null) {
            calendarView.setOnCalendarComputeDoneListener(null);
        }
    }

    public synchronized void notifyDataChangeSet() {
        getCalendarView().notifyDataChangeSet();
    }

    public synchronized void notifyUpdateCells() {
        getCalendarView().notifyUpdateCells();
    }

    /**
     * Get BaseCalendarFragmentContainer
     *
     * @return the BaseCalendarFragmentContainer.
     */
    protected BaseCalendarFragmentContainer getFragmentContainer() {
        // Returns null when the page is not nested inside a container fragment. It throws
        // ClassCastException if the parent fragment is of another type.
        Fragment f = getParentFragment();
        if (f == null) {
            return null;
        }
        return (BaseCalendarFragmentContainer) f;
    }

    public long getSelectedStartingTime() {
        return getStartingTime();
    }


    protected BaseAdapterEvents<? extends IEvent> getEventAdapter() {
        // This assumes the container exists; with no parent fragment it throws
        // NullPointerException.
        return getFragmentContainer().getEventAdapter();
    }

    protected abstract AbsDisplayer getEventDisplayer();

    public long getStartingTimeForCurrentPage() {
        IBaseView calendarView = getCalendarView();
        if (calendarView == null) {
            // Returns 0 when no calendar view has been created yet.
            return 0;
        }
        return calendarView.getStartingTime();
    }

    public long getEndingTimeForCurrentPage() {
        IBaseView calendarView = getCalendarView();
        if (calendarView == null) {
            return 0;
        }
        return calendarView.getEndingTime();
    }


    protected void onComputeReady(IBaseView view) {

        if (timePositionToScroll != null) {

            int hours = timePositionToScroll.first;
            int minutes = timePositionToScroll.second;

            BaseCalendarFragmentContainer fragmentContainer = getFragmentContainer();

            if (fragmentContainer != null) {
                fragmentContainer.scrollToTimePosition(hours, minutes);
            }

        }


    }

    
    boolean isMainPage() {
        BaseCalendarFragmentContainer fragmentContainer = getFragmentContainer();
        if (fragmentContainer != null) {
            BaseFragmentCalendarPage[] fragments = fragmentContainer.getVisibleFragments();
            // Only a window of exactly three visible pages is recognized; the middle one is the
            // page the user sees. Any other count means no page is treated as main.
            if (fragments != null && fragments.length == 3 ) {
                return fragments[1].equals(this);
            }
        }
        return false;
    }

    protected void onScrollDirectionChanged(boolean isScrollingDownward) {
        // nothing
    }


    public void onCellMarked(Cell cell) {
        // no-op by default
    }
}

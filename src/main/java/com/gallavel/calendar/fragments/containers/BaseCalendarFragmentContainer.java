package com.gallavel.calendar.fragments.containers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gallavel.calendar.adapters.BaseAdapterEvents;
import com.gallavel.calendar.adapters.BasePagerAdapter;
import com.gallavel.calendar.fragments.viewpager.BaseFragmentCalendarPage;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.utils.MobiCalendarUtils;
import com.gallavel.calendar.views.ESwipeDirection;
import com.gallavel.calendar.views.ScrollViewHelper;
import com.gallavel.calendar.views.ViewPagerHelper;
import com.gallavel.calendar.views.interfaces.OnCalendarViewComputeDoneListener;

import java.util.Calendar;

/**
 * <p>Abstract container {@link Fragment} which holds a {@link ViewPagerHelper} for swiping between
 * {@link BaseFragmentCalendarPage} fragments. Subclasses populate the layout around the pager.</p>
 */
public abstract class BaseCalendarFragmentContainer extends Fragment {

    private static final String TAG = "BaseCalendarFragmentContainer";
    private static final int VIEW_PAGER_ID = 3;
    private Handler mHandler = new Handler();
    /**
     * Whether the calendar compute event was consumed.
     */
    private boolean mWasCalendarComputeDelivered;
    /**
     * This is reference to an adapter which is used for providing the pages.
     */
    private BasePagerAdapter mPagerAdapter;
    /**
     * This is reference to a page listener.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * This is reference to a time line scroll view container.
     */
    protected ScrollViewHelper mSVTimeLineWrapper;
    /**
     * This is reference to a view pager as core part of container.
     */
    protected ViewPagerHelper mViewPager;
    /**
     * This runnable is posted when page was changed and the pager is in a <b>IDLE</b> state.
     */
    private Runnable mRunnable;
    /**
     * Set to <b>true</b> when a page other than the middle one was selected, otherwise
     * <b>false</b>.
     */
    private boolean mWasPageChanged;
    /**
     * This is reference to a event adapter.
     */
    private BaseAdapterEvents<? extends IEvent> mEventAdapter;
    /**
     * Whether this container is destroyed or not.
     */
    private boolean mIsDestroyed;
    /**
     * This listener is notified when the calendar compute is ready, see {@link
     * #consumeCalendarCompute()}.
     */
    private OnCalendarViewComputeDoneListener onCalendarViewComputeDoneListener;

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The pager, adapters and listener are created on every view creation, including restore,
        // so the methods that read mPagerAdapter or mViewPager without a null check can run.
        mIsDestroyed = false;
        // The event adapter is created before the pager adapter so pages built by the adapter can
        // reach it through getEventAdapter.
        mEventAdapter = instantiateEventAdapter();
        RelativeLayout rootView = new RelativeLayout(getActivity());
        mViewPager = new ViewPagerHelper(getActivity()) {

            @Override
            public void setCurrentItem(int item, boolean smoothScroll) {
                if (!smoothScroll) {
                    // With no smooth scroll the pager never reports scroll states, so the listener
                    // is fed DRAGGING and SETTLING first to mark the UI blocked, as a real swipe
                    // would.
                    mPageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
                    mPageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
                }
                super.setCurrentItem(item, smoothScroll);
                if (!smoothScroll) {
                    // IDLE is sent after the jump so the UI unblocks; if a runnable is pending
                    // with mWasPageChanged set, IDLE also posts it again.
                    mPageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                }
            }
        };
        // A fixed id lets the subclass place other views relative to the pager inside the
        // RelativeLayout.
        mViewPager.setId(VIEW_PAGER_ID);
        mViewPager.setOffscreenPageLimit(MobiCalendar.getInstance().getOffPageScreenLimit());
        long startingTime = getStartingTime();
        mPagerAdapter = instantiatePagerAdapter(getChildFragmentManager(), startingTime);
        mViewPager.setAdapter(mPagerAdapter);
        // Three pages are expected, with the middle one (index 1) as the resting position; the
        // previous page sits at 0 and the next at 2.
        mViewPager.setCurrentItem(1);
        final boolean showOnlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays();
        // The listener is assigned after setCurrentItem(1) above, so that first call must not
        // reach the overridden setCurrentItem with smoothScroll false while mPageChangeListener is
        // still null.
        mPageChangeListener = new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                if (mIsDestroyed) {
                    return;
                }
                // Leaving the middle page records a pending recentre; the runnable only runs once
                // the pager settles to IDLE, so the three pages are not re-dated mid-animation.
                if (position != 1) {
                    mWasPageChanged = true;
                    mRunnable = () -> {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Position 0 gives diff 1 and direction -1 (moved back); position 2 gives
                        // diff -1 and direction +1 (moved forward).
                        int diff = 1 - position;
                        final int direction;
                        if (diff > 0) {
                            direction = -1;
                        } else {
                            direction = 1;
                        }
                        try {
                            // With three pages count is 1, so previous, current and next map to
                            // adapter indices 0, 1 and 2.
                            int count = mPagerAdapter.getCount() / 2;
                            BaseFragmentCalendarPage previousFragment = mPagerAdapter.getFragment(count - 1);
                            BaseFragmentCalendarPage currentFragment = mPagerAdapter.getFragment(count);
                            BaseFragmentCalendarPage nextFragment = mPagerAdapter.getFragment(count + 1);
                            // The pages are re-dated before the silent jump back to index 1, so
                            // the middle page already shows the new range when it becomes visible
                            // again.
                            updatePagesStartingTimes(showOnlyWorkingDays, direction, previousFragment, currentFragment, nextFragment);
                            // This non-smooth call goes through the override above and feeds IDLE
                            // back into this listener; mWasPageChanged is still true, so mRunnable
                            // is posted again by that IDLE.
                            mViewPager.setCurrentItem(1, false);
                            onDateSelected(currentFragment.getSelectedStartingTime());
                            onPageChanged(getStartingDateForCalendar(), getEndingDateForCalendar(), direction);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                    };
                } else {
                    // Returning to the middle page cancels the pending recentre, but mRunnable
                    // keeps its last value.
                    mWasPageChanged = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIsDestroyed) {
                    return;
                }
                if (mWasPageChanged && state == ViewPager.SCROLL_STATE_IDLE && mRunnable != null) {
                    // The listener is removed around the post so it is not notified while the
                    // runnable is queued; the runnable itself runs later on the handler.
                    mViewPager.removeOnPageChangeListener(this);
                    mHandler.post(mRunnable);
                    mViewPager.addOnPageChangeListener(this);
                    mViewPager.setUIBlocked(false);
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    // Touch input is blocked while the pager settles and released on IDLE, so a
                    // second swipe cannot start before the pages are re-dated.
                    mViewPager.setUIBlocked(true);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mViewPager.setUIBlocked(false);
                }
            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        populateLayout(rootView, mViewPager);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code REQ_CODE_SAVE_EVENT is handled; the pages refresh only when the
            // result is OK and the extras carry notify set to true.
            case MobiConstants.REQ_CODE_SAVE_EVENT:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null && extras.getBoolean("notify")) {
                        notifyDataChangeSet();
                    }
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Invoking will call internally {@link #notifyCalendarPages()}.
     */
    public synchronized void notifyDataChangeSet() {
        notifyCalendarPages();
    }

    /**
     * Notifies visible {@link BaseFragmentCalendarPage}s for data set changed from {@link
     * #mPagerAdapter}.
     */
    public synchronized void notifyCalendarPages() {
        if (mPagerAdapter != null) {
            BaseFragmentCalendarPage[] fragments = mPagerAdapter.getFragments();
            if (fragments != null && fragments.length > 0) {
                for (BaseFragmentCalendarPage baseFragmentCalendarPage : fragments) {
                    if (baseFragmentCalendarPage != null) {
                        baseFragmentCalendarPage.notifyDataChangeSet();
                    }
                }
            }
        }
    }

    /**
     * Will notify that cells should be updated if something was changed on cell level.
     */
    public synchronized void notifyUpdateCellsPages() {
        if (mPagerAdapter != null) {
            BaseFragmentCalendarPage[] fragments = mPagerAdapter.getFragments();
            if (fragments != null && fragments.length > 0) {
                for (BaseFragmentCalendarPage baseFragmentCalendarPage : fragments) {
                    if (baseFragmentCalendarPage != null) {
                        baseFragmentCalendarPage.notifyUpdateCells();
                    }
                }
            }
        }
    }

    /**
     * Obtains fragments which belong to {@link #mPagerAdapter}.
     *
     * @return an array of types {@link BaseFragmentCalendarPage}.
     */
    @Nullable
    public BaseFragmentCalendarPage[] getVisibleFragments() {
        return mPagerAdapter.getFragments();
    }

    /**
     * Will release references and unregister listeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestroyed = true;
        mEventAdapter = null;
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        onCalendarViewComputeDoneListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsDestroyed = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mIsDestroyed = true;
    }

    /**
     * Finds the previous available day.
     * For example see {@link MobiCalendarUtils#isDayEnabled(long)}
     *
     * @param areWorkingDaysFiltered is flag indicating if we want to show only working days
     * @param startingTime           the time from where the search starts
     * @return the previous enabled starting time, searching backward
     */
    protected long getPreviousAvailableTime(boolean areWorkingDaysFiltered, long startingTime) {
        return MobiCalendarUtils.getNewValidTimestamp(areWorkingDaysFiltered, startingTime, -1);
    }

    /**
     * Finds the next available day.
     * For example see {@link MobiCalendarUtils#isDayEnabled(long)}
     *
     * @param areWorkingDaysFiltered is flag indicating if we want to show only working days
     * @param startingTime           the time from where the search starts
     * @return the next enabled starting time, searching forward
     */
    protected long getNextAvailableTime(boolean areWorkingDaysFiltered, long startingTime) {
        return MobiCalendarUtils.getNewValidTimestamp(areWorkingDaysFiltered, startingTime, +1);
    }

    /**
     * Jumps to the current date and scrolls to the current time.
     */
    public void jumpToCurrentDate() {
        jumpToDate(System.currentTimeMillis(), false, true);
    }

    /**
     * Jumps to the given starting time. When only working days are shown and the day is not
     * enabled, the next enabled day is used.
     *
     * @param startingTime the timestamp in millis when to jump
     */

    public void jumpToDate(final long startingTime, boolean forceToSmList, final boolean shouldScrollToTime) {
        final BaseFragmentCalendarPage previousPage = mPagerAdapter.getFragments()[0];
        final BaseFragmentCalendarPage currentPage = mPagerAdapter.getFragments()[1];
        final BaseFragmentCalendarPage nextPage = mPagerAdapter.getFragments()[2];
        final boolean showOnlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays();
        final long forcedStartingTime;
        // When every day is shown, or the day is enabled, the given time is kept as is; otherwise
        // the search moves forward one step at a time.
        if (!showOnlyWorkingDays || MobiCalendarUtils.isDayEnabled(startingTime)) {
            forcedStartingTime = startingTime;
        } else {
            // get the next enabled day
            forcedStartingTime = MobiCalendarUtils.getNewValidTimestamp(true, startingTime, 1);
        }
        // Posted to the pager so the jump runs after pending layout work; the scroll uses the hour
        // and minute of the adjusted time, in the device time zone.
        mViewPager.post(() -> {
            jumpToDate(forcedStartingTime, mViewPager, showOnlyWorkingDays, previousPage, currentPage, nextPage, forceToSmList);
            if (shouldScrollToTime) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(forcedStartingTime);
                scrollToTimePosition(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            }
        });
    }

    /**
     * Wraps logic for obtaining starting date for current calendar_small view.
     *
     * @return Starting date for current calendar_small view.
     */
    protected long getStartingDateForCalendar() {
        // Returns 0 when there is no adapter or no fragments; the start is read from the first
        // page and the end from the last, covering all held pages.
        if (mPagerAdapter != null && mPagerAdapter.getFragments() != null && mPagerAdapter.getFragments().length != 0) {
            BaseFragmentCalendarPage fragmentCalendarPage = mPagerAdapter.getFragment(0);
            return fragmentCalendarPage.getStartingTimeForCurrentPage();
        }
        return 0L;
    }

    /**
     * Wraps logic for obtaining ending date for current calendar_small view.
     *
     * @return Ending date for current calendar_small view.
     */
    protected long getEndingDateForCalendar() {
        if (mPagerAdapter != null && mPagerAdapter.getFragments() != null && mPagerAdapter.getFragments().length != 0) {
            BaseFragmentCalendarPage[] fragments = mPagerAdapter.getFragments();
            BaseFragmentCalendarPage fragmentCalendarPage = fragments[fragments.length - 1];
            return fragmentCalendarPage.getEndingTimeForCurrentPage();
        }
        return 0L;
    }

    /**
     * This will return current time from current view as {@link
     * BaseFragmentCalendarPage#getTimestampForCurrentMonth()}.
     *
     * @return timestamp in millis from current page
     */
    public long getTimestampForCurrentPage() {
        // Returns 0 when the middle page is not created yet.
        BaseFragmentCalendarPage currentPage = mPagerAdapter.getFragment(1);
        if (currentPage == null) {
            return 0L;
        }
        return currentPage.getTimestampForCurrentMonth();
    }

    /**
     * Selects the given time by calling {@link #jumpToDate(long, ViewPagerHelper, boolean,
     * BaseFragmentCalendarPage, BaseFragmentCalendarPage, BaseFragmentCalendarPage, boolean)}
     * directly on the current pages.
     *
     * @param startingTime the timestamp in millis when to jump
     * @param animateScroll   flag passed on to the subclass jump
     */
    public void selectTime(final long startingTime, boolean animateScroll) {
        final BaseFragmentCalendarPage[] fragments = mPagerAdapter.getFragments();
        // Returns early on no fragments, but at least three are still needed for the reads below.
        if (fragments == null || fragments.length == 0) {
            return;
        }

        final BaseFragmentCalendarPage previousPage = fragments[0];
        final BaseFragmentCalendarPage currentPage = fragments[1];
        final BaseFragmentCalendarPage nextPage = fragments[2];
        final boolean showOnlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays();

        jumpToDate(startingTime, mViewPager, showOnlyWorkingDays, previousPage, currentPage, nextPage, animateScroll);
    }

    /**
     * @return the <b>true</b>  whether fragment is destroyed, otherwise <b>false</b>.
     */
    public boolean isDestroyed() {
        if (getActivity() == null) {
            return true;
        }
        if (!isAdded()) {
            return true;
        }
        if (isDetached()) {
            return true;
        }
        if (isRemoving()) {
            return true;
        }
        return mIsDestroyed;
    }

    /**
     * Whether this {@link BaseCalendarFragmentContainer} consumed the calendar compute.
     *
     * @return the flag indicating whether consumed the event from {@link
     * OnCalendarViewComputeDoneListener} or not.
     */
    public boolean isCalendarComputeConsumed() {
        return mWasCalendarComputeDelivered;
    }

    /**
     * {@link BaseCalendarFragmentContainer#isCalendarComputeConsumed()}.
     */
    public void consumeCalendarCompute() {
        this.mWasCalendarComputeDelivered = true;
        onCalendarComputeReady();
    }

    /**
     * {@link BaseCalendarFragmentContainer#isCalendarComputeConsumed()}.
     */
    public void onCalendarComputeReady() {
        if (onCalendarViewComputeDoneListener != null) {
            onCalendarViewComputeDoneListener.onCalendarViewComputeDone();
        }
    }

    /**
     * {@link BaseCalendarFragmentContainer#isCalendarComputeConsumed()}.
     *
     * @param onCalendarViewComputeDoneListener {@link OnCalendarViewComputeDoneListener}.
     */
    public void setOnCalendarViewComputeDoneListener(OnCalendarViewComputeDoneListener onCalendarViewComputeDoneListener) {
        this.onCalendarViewComputeDoneListener = onCalendarViewComputeDoneListener;
    }

    /**
     * Will obtain specific {@link IEvent} implementation.
     *
     * @param appointmentId as string
     * @return specific {@link IEvent} implementation
     */
    @Nullable
    protected IEvent getEvent(@NonNull String appointmentId) {
        return mEventAdapter == null ? null : mEventAdapter.getEvent(appointmentId);
    }

    /**
     * @return the event adapter, or null after the fragment was destroyed.
     */
    @Nullable
    public BaseAdapterEvents<? extends IEvent> getEventAdapter() {
        return mEventAdapter;
    }

    public void setAllowedSwipeDirection(@NonNull ESwipeDirection eSwipeDirection) {
        if (mViewPager != null) {
            mViewPager.setAllowedSwipeDirection(eSwipeDirection);
        }
    }

    /**
     * Implemented by subclasses to create the event adapter.
     *
     * @return instance of {@link BaseAdapterEvents}.
     */
    @NonNull
    protected abstract BaseAdapterEvents<? extends IEvent> instantiateEventAdapter();

    /**
     * This is responsible for populating specific type of calendar_small view.
     *
     * @param mainContainer as the {@link RelativeLayout} which must be enriched
     * @param viewPager     as the {@link ViewPager} to implement whatever is required for day view.
     */
    protected abstract void populateLayout(@NonNull RelativeLayout mainContainer, @NonNull ViewPagerHelper viewPager);

    /**
     * Each sub class that uses <b>timeLine</b> must implement this method.
     *
     * @return the new instance of {@link AbsDisplayer}
     */
    protected abstract AbsDisplayer getTimeLineDisplayer();

    /**
     * Implemented by subclasses to create the pager adapter.
     *
     * @param fragmentManager as {@link  FragmentManager}.
     * @param startingTime    as timestamp.
     * @return instance of {@link BasePagerAdapter}.
     */
    @NonNull
    protected abstract BasePagerAdapter instantiatePagerAdapter(@NonNull final FragmentManager fragmentManager, long startingTime);

    /**
     * Implemented by subclasses to provide the initial time.
     *
     * @return timestamp in millis.
     */
    protected abstract long getStartingTime();

    /**
     * Getter method for getting calendar_small type which is used to determinate some specific
     * implementation.
     *
     * @return {@link MobiConstants.CalendarType} value.
     */
    public abstract MobiConstants.CalendarType getCalendarType();

    /**
     * Called by {@link BaseCalendarFragmentContainer#jumpToDate(long, boolean, boolean)} and {@link
     * #selectTime(long, boolean)}.
     *
     * @param startingTime         the timestamp in millis when to jump.
     * @param viewPagerHelper      {@link ViewPagerHelper}.
     * @param shouldOnlyWorkingDay whether only working days are shown.
     * @param previousPage         {@link BaseFragmentCalendarPage}.
     * @param currentPage          {@link BaseFragmentCalendarPage}.
     * @param nextPage             {@link BaseFragmentCalendarPage}.
     * @param forceToList          {@link BaseCalendarFragmentContainer#jumpToDate(long, boolean,
     * boolean)}.
     */
    protected abstract void jumpToDate(long startingTime, ViewPagerHelper viewPagerHelper, boolean shouldOnlyWorkingDay, BaseFragmentCalendarPage previousPage, BaseFragmentCalendarPage currentPage, BaseFragmentCalendarPage nextPage, boolean forceToList);

    /**
     * Will scroll time line to defined position.
     *
     * @param hours   scroll to hours position.
     * @param minutes scroll to minutes position.
     */
    public abstract void scrollToTimePosition(int hours, int minutes);

    /**
     * The value passed is the direction, -1 for back and +1 for forward, not the raw position
     * difference.
     */
    protected abstract void updatePagesStartingTimes(boolean shouldOnlyWorkingDay, int diff, BaseFragmentCalendarPage previousPage, BaseFragmentCalendarPage currentPage, BaseFragmentCalendarPage nextPage);

    /**
     * This method should be triggered when date has been selected from current page.
     *
     * @param startingTime as the start time for the selected date
     */
    protected abstract void onDateSelected(long startingTime);

    /**
     * This will deliver values to sub class when date was changed and updates were done for new
     * values.
     *
     * @param startingTime starting time in millis
     * @param endingTime   ending time in millis
     * @param direction    +1 when moved to the next page and -1 when moved to the previous page
     */
    protected abstract void onPageChanged(final long startingTime, final long endingTime, int direction);
}

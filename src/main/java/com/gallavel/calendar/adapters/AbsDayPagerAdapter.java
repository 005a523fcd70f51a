package com.gallavel.calendar.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallavel.calendar.fragments.viewpager.AbsDayFragmentCalendarPage;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.utils.MobiCalendarUtils;

/**
 * Supports only 3 fragments.
 *
 */
public abstract class AbsDayPagerAdapter extends BasePagerAdapter {

    private long mStartingTime;

    private boolean mShowOnlyWorkingDays;

    /**
     * -1 means "not yet set". The first position asked for becomes the anchor, and that page shows
     * mStartingTime itself.
     */
    private int mLastPosition = -1;
    private int mStartingPosition = -1;

    /**
     * @param fm           fragment manager
     * @param startingTime timestamp of the starting day
     */
    public AbsDayPagerAdapter(FragmentManager fm, long startingTime) {
        super(fm);
        mStartingTime = startingTime;
        mShowOnlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays();
    }

    @Override
    public Fragment getItem(int position) {
        int state = 0;
        if (mStartingPosition == -1) {
            mStartingPosition = position;
        }
        // State is 1 when paging to a higher position and -1 when paging to a lower one. It stays
        // 0 on the first call and when the same position is asked for again.
        if (mLastPosition != position)
            if (mLastPosition > position) {
                state = -1;
            } else {
                state = 1;
            }
        long time;
        // move forward
        if (state == 1) {
            // The day offset is the distance from the anchor position. For example, with anchor 1,
            // position 2 is one day after the starting day and position 0 is one day before it.
            time = MobiCalendarUtils.getTimestamp(mStartingTime, position - mStartingPosition);
        } else if (state == -1) {
            time = MobiCalendarUtils.getTimestamp(mStartingTime, position - mStartingPosition);
        } else {
            time = MobiCalendarUtils.getTimestamp(mStartingTime, 0);
        }
        AbsDayFragmentCalendarPage day;
        // A disabled day is swapped for a valid one, searched in the direction given by state.
        if (mShowOnlyWorkingDays && !MobiCalendarUtils.isDayEnabled(time)) {
            time = MobiCalendarUtils.getNewValidTimestamp(true, time, state);
        }
        day = instantiateFragment(time, position);
        // The page is kept so getFragment can return it. The position must be below COUNT.
        mReferenceMap[position] = day;
        mLastPosition = position;
        return day;
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * Used to instantiate the day fragment for viewpager
     *
     * @param timestamp start time
     * @param position  fragment position
     * @return the day fragment
     */
    protected abstract AbsDayFragmentCalendarPage instantiateFragment(long timestamp, int position);
}

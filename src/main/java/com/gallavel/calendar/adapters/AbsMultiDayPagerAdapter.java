package com.gallavel.calendar.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallavel.calendar.fragments.viewpager.MultiDayFragmentCalendarPage;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.utils.MobiCalendarUtils;

public abstract class AbsMultiDayPagerAdapter extends BasePagerAdapter {

    protected long mStartingTime;

    /**
     * Number of days used to compute the starting times of the pages.
     */
    protected int mDayCount;

    /**
     * There is one array of day starting times per page, indexed by pager position.
     */
    private Long[][] mStartingTimes;

    /**
     * @param fm           fragment manager
     * @param startingTime starting time of the first fragment
     * @param dayCount     day count of the full length of the viewpager
     */
    public AbsMultiDayPagerAdapter(FragmentManager fm, long startingTime, int dayCount) {
        super(fm);
        mStartingTime = startingTime;
        mDayCount = dayCount;
        // This calls an overridable method from the constructor. Subclass fields are not yet
        // initialised at this point, so overrides may use only mStartingTime and mDayCount.
        mStartingTimes = computeStartingTimes();
    }

    protected Long[][] computeStartingTimes() {
        boolean onlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays();
        return MobiCalendarUtils.getStartingTimes(mStartingTime, mDayCount, onlyWorkingDays);
    }

    @Override
    public Fragment getItem(int position) {
        MultiDayFragmentCalendarPage fragment = instantiateItem(position, mStartingTimes[position]);
        mReferenceMap[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    /**
     * Used to Instantiate the multi-day fragment for viewpager
     *
     * @param position      position
     * @param startingTimes timestamp to actual time on days
     * @return new instance of a multi day fragment
     */
    protected abstract MultiDayFragmentCalendarPage instantiateItem(int position, Long... startingTimes);
}

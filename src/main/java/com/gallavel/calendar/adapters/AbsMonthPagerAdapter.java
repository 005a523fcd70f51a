package com.gallavel.calendar.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallavel.calendar.fragments.viewpager.AbsMonthFragmentCalendarPage;
import com.gallavel.calendar.models.month.DayOfMonth;
import com.gallavel.calendar.utils.MobiCalendarUtils;

import java.util.ArrayList;

/**
 * Supports only 3 items
 * <p/>
 */
public abstract class AbsMonthPagerAdapter extends BasePagerAdapter {

    private ArrayList<ArrayList<DayOfMonth>> mTimes = new ArrayList<>(3);

    /**
     * @param fm           fragment manager
     * @param startingTime timestamp of the starting month (where we want the viewpager start at)
     */
    public AbsMonthPagerAdapter(FragmentManager fm, long startingTime) {
        super(fm);

        // pre-fill array, indices must be.
        mTimes.add(null);
        mTimes.add(null);
        mTimes.add(null);

        // get current date
        long today = System.currentTimeMillis();

        // get starting month
        ArrayList<DayOfMonth> startingMonth = MobiCalendarUtils.getCalendarDays(today, 0, startingTime);

        // get month before the starting one
        ArrayList<DayOfMonth> monthBefore = MobiCalendarUtils.getCalendarDaysBefore(today, 0, getMiddleOfMonth(startingMonth));

        // get month after the starting one
        ArrayList<DayOfMonth> monthAfter = MobiCalendarUtils.getCalendarDaysAfter(today, 0, getMiddleOfMonth(startingMonth));

        // fill array with months
        mTimes.set(1, startingMonth);
        mTimes.set(0, monthBefore);
        mTimes.set(2, monthAfter);
    }

    /**
     * Method to return a middle day of a month
     *
     * @param monthDays month days
     * @return the middle day
     */
    private long getMiddleOfMonth(ArrayList<DayOfMonth> monthDays) {
        // This takes the element at index size/2. For example, a 42-day grid gives index 21, which
        // is inside the displayed month.
        return monthDays.get(monthDays.size() / 2).getStartingTime().getTimeInMillis();
    }

    @Override
    public Fragment getItem(int position) {
        AbsMonthFragmentCalendarPage fragment = instantiateItem(mTimes.get(position));
        mReferenceMap[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    /**
     * Used to instantiate month fragment. You can use this method to inject custom fragment.
     *
     * @param times a list of month days
     * @return month fragment
     */
    protected abstract AbsMonthFragmentCalendarPage instantiateItem(ArrayList<DayOfMonth> times);
}

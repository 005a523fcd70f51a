/*
 * Sets up weekly pages by overriding how the parent constructor computes each page's starting
 * times.
 */
package com.gallavel.calendar.adapters;

import androidx.fragment.app.FragmentManager;

import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.utils.MobiCalendarUtils;

public abstract class AbsWeekPagerAdapter extends AbsMultiDayPagerAdapter {

    public AbsWeekPagerAdapter(FragmentManager fm, long startingTime) {
        // The 0 is overwritten in computeStartingTimes, which the parent constructor calls right
        // after storing it.
        super(fm, startingTime, 0);
    }

    @Override
    protected Long[][] computeStartingTimes() {
        mStartingTime = MobiCalendarUtils.getShiftedTimestamp(mStartingTime);

        boolean onlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays();
        // With only working days shown, a week spans the enabled-day count; otherwise all seven
        // days.
        mDayCount = onlyWorkingDays ? MobiCalendar.getInstance().getEnabledDaysCount() : 7;

        return MobiCalendarUtils.getStartingTimes(mStartingTime, mDayCount, onlyWorkingDays);
    }
}

/*
 * Fixes the multi-day adapter's day count at three, leaving page fragment creation to subclasses.
 */
package com.gallavel.calendar.adapters;

import androidx.fragment.app.FragmentManager;

public abstract class AbsThreeDayPagerAdapter extends AbsMultiDayPagerAdapter {

    public AbsThreeDayPagerAdapter(FragmentManager fm, long startingTime) {
        super(fm, startingTime, 3);
    }
}

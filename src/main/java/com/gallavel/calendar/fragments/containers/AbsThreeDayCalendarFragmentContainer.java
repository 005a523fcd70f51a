package com.gallavel.calendar.fragments.containers;

import com.gallavel.calendar.models.MobiConstants;

/**
 * This is base class for three day calendar container.
 */
public abstract class AbsThreeDayCalendarFragmentContainer extends MultiDayCalendarFragmentContainer {

    @Override
    public MobiConstants.CalendarType getCalendarType() {
        // Every page of this container shows a fixed span of three days.
        return MobiConstants.CalendarType.THREE_DAY;
    }

    @Override
    protected int getDayCount() {
        return 3;
    }
}

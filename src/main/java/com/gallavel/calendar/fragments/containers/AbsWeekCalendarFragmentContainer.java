/*
 * Week container that reports the WEEK calendar type, sizes its day count by the working-days
 * setting, and shifts starting times through MobiCalendarUtils.getShiftedTimestamp.
 */
package com.gallavel.calendar.fragments.containers;

import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.utils.MobiCalendarUtils;

/**
 * This is base class for week calendar container.
 */
public abstract class AbsWeekCalendarFragmentContainer extends MultiDayCalendarFragmentContainer {

    @Override
    public MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.WEEK;
    }

    @Override
    protected int getDayCount() {
        // Example: when only working days are shown and five days are enabled the count is 5;
        // otherwise it is 7.
        return  MobiCalendar.getInstance().showOnlyWorkingDays() ? MobiCalendar.getInstance().getEnabledDaysCount() : 7;
    }

    @Override
    protected long getShiftedStartingTime(long startingTimestamp) {
        return MobiCalendarUtils.getShiftedTimestamp(startingTimestamp);
    }
}

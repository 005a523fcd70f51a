package com.gallavel.calendar.models.month;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * One day of a month grid: its start and end, and whether it belongs to the shown month, is
 * today or is the selected date.
 */
public class DayOfMonth {

    private final GregorianCalendar mStartingTime;
    private final GregorianCalendar mEndingTime;
    private final boolean mIsWithinMonth;
    private final boolean mIsCurrentDay;
    private final boolean mIsDateSelected;

    /**
     * Month and day of month are read from the starting time.
     */
    public DayOfMonth(GregorianCalendar startingTime, GregorianCalendar endingTime, boolean isWithinMonth,
                      boolean isCurrentDay, boolean isDateSelected) {
        // The calendars are stored, not copied, so later changes to the passed calendars change
        // this day, getMonth and getDayOfMonth included.
        mStartingTime = startingTime;
        mEndingTime = endingTime;
        mIsWithinMonth = isWithinMonth;
        mIsCurrentDay = isCurrentDay;
        mIsDateSelected = isDateSelected;
    }

    /**
     * The stored calendar itself is returned, so changing it changes this day.
     */
    public GregorianCalendar getStartingTime() {
        return mStartingTime;
    }

    public GregorianCalendar getEndingTime() {
        return mEndingTime;
    }

    public boolean isWithinMonth() {
        return mIsWithinMonth;
    }

    public boolean isCurrentDay() {
        return mIsCurrentDay;
    }

    public boolean isDateSelected() {
        return mIsDateSelected;
    }

    /**
     * Calendar.MONTH of the day, 0-based.
     */
    public int getMonth() {
        // Read on every call, in the time zone of the starting calendar.
        return mStartingTime.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return mStartingTime.get(Calendar.DAY_OF_MONTH);
    }
}

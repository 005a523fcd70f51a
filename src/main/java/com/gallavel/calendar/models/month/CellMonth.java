package com.gallavel.calendar.models.month;

import java.util.GregorianCalendar;

/**
 * A day cell of the month view: its bounds on screen in whole pixels and the day it shows, copied
 * from a {@link DayOfMonth}.
 */
public class CellMonth {

    /**
     * Whole pixels, so centerX and centerY round down: left 0 and right 5 give a centerX of 2.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;

    public boolean isWithinMonth;
    public boolean isCurrentDay;
    public boolean isDateSelected;

    /**
     * Calendar.MONTH of the day, 0-based.
     */
    public int month;
    /**
     * DAY_OF_MONTH of the day, 1-based, unlike month.
     */
    public int dayOfMonth;

    /**
     * Both times are null until they are set.
     */
    private GregorianCalendar mStartingTime;
    private GregorianCalendar mEndingTime;

    public int width() {
        return right - left;
    }

    public int centerX() {
        return (left + right) >> 1;
    }

    public int centerY() {
        return (top + bottom) >> 1;
    }

    public GregorianCalendar getStartingTime() {
        return mStartingTime;
    }

    public void setStartingTime(GregorianCalendar startingTime) {
        mStartingTime = startingTime;
    }

    public GregorianCalendar getEndingTime() {
        return mEndingTime;
    }

    public void setEndingTime(GregorianCalendar endingTime) {
        mEndingTime = endingTime;
    }
}

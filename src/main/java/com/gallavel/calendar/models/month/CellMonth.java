package com.gallavel.calendar.models.month;

import android.graphics.Rect;

import java.util.GregorianCalendar;

/**
 * A day cell of the month view: its bounds on screen (inherited from {@link Rect}) and the day it
 * shows, copied from a {@link DayOfMonth}.
 */
public class CellMonth extends Rect {

    public boolean isWithinMonth;
    public boolean isCurrentDay;
    public boolean isDateSelected;

    /**
     * Calendar.MONTH of the day, 0-based.
     */
    public int month;
    public int dayOfMonth;

    private GregorianCalendar mStartingTime;
    private GregorianCalendar mEndingTime;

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

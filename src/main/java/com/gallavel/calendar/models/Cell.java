package com.gallavel.calendar.models;

import android.graphics.RectF;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * One row of a day column: its bounds on screen (inherited from {@link RectF}), the time span it
 * stands for and its selection and expiry state. The view that owns the cells sets all of them.
 */
public class Cell extends RectF {

    /**
     * Identifier given by the view that created the cell.
     */
    public String id;

    /**
     * Marked by a tap; a second tap on a marked cell reports it as selected.
     */
    public boolean isSelected;

    /**
     * Marked by a long press; drawn above the events.
     */
    public boolean isSelectedLongPress;

    /**
     * True when the whole cell lies in the past.
     */
    public boolean isExpired;

    /**
     * How much of the cell lies in the past, from 0 to 100.
     */
    public int percentExpired;

    private GregorianCalendar mStartTime;
    private GregorianCalendar mEndTime;

    /**
     * Hour and minute parts are cached when the times are set, so cells without times report 0.
     */
    private int mStartHour;
    private int mEndHour;

    /**
     * The calendar itself is returned, so changing it changes the cell's time but not the cached
     * start hour.
     */
    public GregorianCalendar getStartTime() {
        return mStartTime;
    }

    /**
     * A null time clears the calendar and keeps the cached hour.
     */
    public void setStartTime(GregorianCalendar startTime) {
        mStartTime = startTime;
        if (startTime != null) {
            mStartHour = startTime.get(Calendar.HOUR_OF_DAY);
        }
    }

    public GregorianCalendar getEndTime() {
        return mEndTime;
    }

    /**
     * Like setStartTime: a null time clears the calendar, while getEndHour keeps returning the
     * hour of the last non-null time.
     */
    public void setEndTime(GregorianCalendar endTime) {
        mEndTime = endTime;
        if (endTime != null) {
            mEndHour = endTime.get(Calendar.HOUR_OF_DAY);
        }
    }

    /**
     * Hour of day, 0 to 23, of the last non-null start time set; 0 if none was ever set.
     */
    public int getStartHour() {
        return mStartHour;
    }

    public int getEndHour() {
        return mEndHour;
    }

    /**
     * The current time lies inside this cell: it is not wholly expired but part of it has passed.
     */
    public boolean isPartiallyExpired() {
        // A wholly expired cell is never partially expired, whatever percentExpired holds; 0
        // percent means nothing of it has passed yet.
        return !isExpired && percentExpired > 0;
    }
}

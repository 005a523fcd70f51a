package com.gallavel.calendar.models.month;

import android.graphics.Rect;

/**
 * A header cell of the month view: its bounds and the day name shown in it.
 */
public class DayOfWeek {

    /**
     * Both fields are null until set; the rect is stored itself, not copied.
     */
    private Rect mRect;
    private String mDayName;

    public Rect getRect() {
        return mRect;
    }

    public void setRect(Rect rect) {
        mRect = rect;
    }

    public String getDayName() {
        return mDayName;
    }

    public void setDayName(String dayName) {
        mDayName = dayName;
    }
}

/*
 * Shared parent for the single-day calendar views. It adds nothing to BaseCalendarView and only
 * passes the three standard Android view constructors through.
 */
package com.gallavel.calendar.views.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Abstract base for single-day {@link BaseCalendarView} views.
 */
public abstract class BaseDayView extends BaseCalendarView {

    public BaseDayView(Context context) {
        super(context);
    }

    public BaseDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

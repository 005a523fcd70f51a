/*
 * Week variant of MultiDayCalendarView that only supplies the WEEK type and a 1.0 dp minimum event
 * width.
 */
package com.gallavel.calendar.views.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.gallavel.calendar.models.MobiConstants;

/**
 * Processor for Week {@link com.gallavel.calendar.views.calendar.MultiDayCalendarView} type
 */
public class WeekCalendarView extends MultiDayCalendarView {
    public WeekCalendarView(Context context) {
        super(context);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeekCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * WEEK makes init use the enabled-days count when only working days are shown, and 7 columns
     * otherwise. It also gives each column a minimum event width of 1.0.
     */
    @Override
    public MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.WEEK;
    }

    @Override
    public float getMinimumEventWidthDp() {
        return 1.0f;
    }
}

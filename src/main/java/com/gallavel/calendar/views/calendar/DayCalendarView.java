/*
 * Single-day calendar view that reports the DAY type and a 0.1 dp minimum event width, with all
 * other behaviour inherited from BaseCalendarView. MultiDayCalendarView builds its columns from
 * anonymous subclasses of it.
 */
package com.gallavel.calendar.views.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.gallavel.calendar.models.MobiConstants;

/**
 * Processor for Day {@link com.gallavel.calendar.views.calendar.BaseCalendarView} type.
 */
public class DayCalendarView extends BaseDayView {

    public DayCalendarView(Context context) {
        super(context);
    }

    public DayCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.DAY;
    }

    /**
     * Columns built by MultiDayCalendarView override this value, with 1.0 for weeks and 0.1 for
     * other types.
     */
    @Override
    public float getMinimumEventWidthDp() {
        return 0.1f;
    }

}

/*
 * Three-column multi-day view. It only supplies the THREE_DAY type and a minimum event width to
 * MultiDayCalendarView.
 */
package com.gallavel.calendar.views.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.gallavel.calendar.models.MobiConstants;

/**
 * Processor for Three Day {@link com.gallavel.calendar.views.calendar.MultiDayCalendarView} type
 */
public class ThreeDayCalendarView extends MultiDayCalendarView {
    public ThreeDayCalendarView(Context context) {
        super(context);
    }

    public ThreeDayCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreeDayCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * THREE_DAY makes the parent's init fix the column count at 3, whatever the working-days
     * setting.
     */
    @Override
    public MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.THREE_DAY;
    }

    /**
     * The columns do not use this value; the parent's init gives each column 0.1 because the type
     * is not WEEK.
     */
    @Override
    public float getMinimumEventWidthDp() {
        return 0.1f;
    }
}

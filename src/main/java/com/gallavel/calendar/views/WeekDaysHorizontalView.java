/*
 * A day header row for the week calendar type, whose column count DaysHorizontalView takes from
 * the working-days setting.
 */
package com.gallavel.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

import com.gallavel.calendar.models.MobiConstants;

public class WeekDaysHorizontalView extends DaysHorizontalView {

    /**
     * The icon resource is handed to every cell; zero disables the warning icon.
     */
    public WeekDaysHorizontalView(Context context, int iconResource) {
        super(context, iconResource);
    }

    public WeekDaysHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeekDaysHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.WEEK;
    }
}

/*
 * A day header row fixed at three columns, with every column behavior inherited from
 * DaysHorizontalView.
 */
package com.gallavel.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

import com.gallavel.calendar.models.MobiConstants;

public class ThreeDaysHorizontalView extends DaysHorizontalView {

    /**
     * Passes icon resource 0, so cells in this row never draw a warning icon.
     */
    public ThreeDaysHorizontalView(Context context) {
        super(context, 0);
    }

    public ThreeDaysHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreeDaysHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.THREE_DAY;
    }
}

/*
 * A LinearLayout subclass that forwards each of the four standard constructors to its superclass
 * unchanged and adds no behavior of its own, so it can be inflated from XML or created in code.
 */
package com.gallavel.calendar.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLinearLayout extends LinearLayout {

    public CalendarLinearLayout(Context context) {
        super(context);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This is the only constructor marked for Lollipop, because LinearLayout's four-argument
     * constructor taking a default style resource exists only from that API level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CalendarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

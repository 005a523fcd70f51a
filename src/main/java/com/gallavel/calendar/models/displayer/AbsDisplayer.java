package com.gallavel.calendar.models.displayer;

import android.graphics.Canvas;

/**
 * Each Displayer must extend this Displayer.
 *
 */
public abstract class AbsDisplayer {
    /**
     * Subclasses paint their background or content for the calendar view here.
     */
    public abstract void onDraw(Canvas canvas);
}

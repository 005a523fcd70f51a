/*
 * A TextView for a date thumbnail that centers its text, colors it green and takes its text size
 * from the MobiCalendar singleton. Each constructor runs init after the superclass has applied any
 * XML attributes, so gravity, color and size set there override values given in the layout.
 */
package com.gallavel.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.gallavel.calendar.models.MobiCalendar;

public class DateThumbnailTextView extends TextView{

    public DateThumbnailTextView(Context context) {
        super(context);
        init();
    }

    public DateThumbnailTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateThumbnailTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        this.setGravity(Gravity.CENTER);
        this.setTextColor(0xFF1AB501);

        // the configured text size is in sp; convert it to px
        this.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        MobiCalendar.getInstance().getDateThumbnailTextSize(),
                        getResources().getDisplayMetrics()));
    }

    /**
     * View.draw paints the background before onDraw, so filling the canvas white here covers any
     * background drawable before super draws the text on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        super.onDraw(canvas);
    }
}

/*
 * Paints a white background in onDraw and has a drawDate method with an empty body, so none of its
 * arguments affect what is drawn.
 */
package com.gallavel.calendar.models.displayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.TextView;

import com.gallavel.calendar.models.MobiConstants;

public class HorizontalDayThumbnailDisplayer {
    public void onDraw(Canvas canvas, TextView textView) {
        canvas.drawColor(Color.WHITE);
    }

    public void drawDate(Canvas canvas, Rect rect, String day, String date, MobiConstants.DayStatusColorHeaderView dayStatusColorHeaderView) {

    }

}

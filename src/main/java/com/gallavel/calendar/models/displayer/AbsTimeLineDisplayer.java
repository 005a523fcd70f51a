/*
 * Draws the time labels of a timeline column onto a canvas, one label per cell, plus an optional
 * vertical grid line at the view's right edge. Both constructors store the right-side flag and
 * then call init, which builds the paints and reads the text size, colors, grid width and event
 * duration from the MobiCalendar singleton. drawTimeline relies on all of these fields, so it must
 * only run after init. Each label is formatted from a running start time that moves forward by the
 * event duration after every cell, so cells are expected in time order at that step.
 */
package com.gallavel.calendar.models.displayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;

import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.utils.UIUtils;

public class AbsTimeLineDisplayer extends AbsDisplayer {

    /**
     * Whether the device uses the 24-hour time format
     */
    protected boolean mIs24HourFormat;

    /**
     * Paint for text that is active (within the given hour range)
     */
    protected Paint mPaintTextActive;

    /**
     * Paint for text that is outside the given hour range
     */
    protected Paint mPaintTextInactive;

    /**
     * Paint for grid
     */
    protected Paint mPaintGrid;

    /**
     * Events duration in minutes
     */
    protected int mDurationMin;

    /**
     * DateUtils format flags passed to formatDateTime for every label; the two-argument
     * constructor uses FORMAT_SHOW_TIME.
     */
    protected int mPatternStyle;

    /**
     * Extra vertical gap in pixels (2dp) added between words when a label is split over several
     * lines.
     */
    protected int mTextPadding;

    protected Rect mTextBounds = new Rect();

    /**
     * When true, drawTimeline finishes with a grid line along the right edge of the view.
     */
    protected boolean mDrawRightSide;

    public AbsTimeLineDisplayer(Context context, int patternStyle, boolean drawRightSide) {
        this.mDrawRightSide = drawRightSide;
        init(context, patternStyle);
    }

    public AbsTimeLineDisplayer(Context context, boolean drawRightSide) {
        this.mDrawRightSide = drawRightSide;
        init(context, DateUtils.FORMAT_SHOW_TIME);
    }

    protected void init(Context context, int patternStyle) {
        mIs24HourFormat = DateFormat.is24HourFormat(context);

        mPaintTextActive = new Paint(Paint.ANTI_ALIAS_FLAG);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MobiCalendar.getInstance().getTextSizeTimeline(), context.getResources().getDisplayMetrics());
        mPaintTextActive.setTextSize(textSize);
        mPaintTextActive.setColor(MobiCalendar.getInstance().getTextColor());

        mPaintTextInactive = new Paint(mPaintTextActive);
        mPaintTextInactive.setColor(MobiCalendar.getInstance().getTextColorInverse());

        mPaintGrid = new Paint(Paint.ANTI_ALIAS_FLAG);
        float w = UIUtils.dpToPxFloat(context, MobiCalendar.getInstance().getGridLineHeight());
        // Clamped to at least 1 pixel so a grid line configured below one pixel is still drawn.
        if (w <= 1) {
            w = 1;
        }
        mPaintGrid.setStrokeWidth(w);
        mPaintGrid.setColor(MobiCalendar.getInstance().getGridColor());

        mDurationMin = MobiCalendar.getInstance().getEventDuration();

        mPatternStyle = patternStyle;

        mTextPadding = UIUtils.dpToPx(context, 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
    }

    public void drawTimeline(Context context, Canvas canvas, View view, Cell[] cells, long start, int startHour, int startMin, int endHour, int endMin) {
        for (Cell cell : cells) {
            String textToDraw = DateUtils.formatDateTime(context, start, mPatternStyle);
            mPaintTextActive.getTextBounds(textToDraw, 0, textToDraw.length(), mTextBounds);
            int textHeight = mTextBounds.height();
            int textWidth = mTextBounds.width();
            // A cell counts as active only if both its start and end hours fall within the range,
            // e.g. with 8 to 18 a cell from 7 to 8 is inactive.
            Paint paint = cell.getStartHour() >= startHour && cell.getEndHour() <= endHour ? mPaintTextActive : mPaintTextInactive;
            // In 12-hour format each word goes on its own line, e.g. "9:00 AM" becomes "9:00" with
            // "AM" below it.
            if (checkForNewLine() && !mIs24HourFormat) {
                String[] words = textToDraw.split("\\s+");
                int fromTop = 0;
                float x;
                float y;
                for (String word : words) {
                    mPaintTextActive.getTextBounds(word, 0, word.length(), mTextBounds);
                    textWidth = mTextBounds.width();
                    textHeight = mTextBounds.height();
                    x = (cell.width() - textWidth) / 2f;
                    y = cell.top + textHeight / 2 + fromTop;
                    if (fromTop != 0) {
                        y += mTextPadding;
                    }
                    // If the baseline would put the text above the canvas, it is pinned to the
                    // text height and fromTop is raised so the next words move down too. For
                    // example, with top 0, height 20 and padding 2, the first baseline becomes 20,
                    // fromTop ends at 38 and the second baseline is 50.
                    if (y - textHeight <= 0) {
                        y = textHeight;
                        fromTop += textHeight - mTextPadding;
                    }
                    canvas.drawText(word, x, y, paint);
                    fromTop += textHeight;
                }
            } else {
                float x = (cell.width() - textWidth) / 2f;
                float y = cell.top + textHeight / 2;
                if (y - textHeight <= 0) {
                    y = textHeight;
                }
                canvas.drawText(textToDraw, x, y, paint);
            }
            // Advances by the event duration converted to milliseconds, e.g. 30 minutes adds
            // 1,800,000.
            start += mDurationMin * 1000 * 60;
        }
        if (mDrawRightSide) {
            canvas.drawLine(view.getWidth(), 0, view.getWidth(), view.getHeight(), mPaintGrid);
        }
    }

    /**
     * Hook for subclasses to turn off word splitting; the base class always splits.
     */
    protected boolean checkForNewLine() {
        return true;
    }
}

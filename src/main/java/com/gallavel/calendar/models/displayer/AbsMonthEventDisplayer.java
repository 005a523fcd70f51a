package com.gallavel.calendar.models.displayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;

import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.models.month.CellMonth;
import com.gallavel.calendar.utils.UIUtils;

import java.util.List;

/**
 * Base class for drawing month cells with events on canvas.
 */
public class AbsMonthEventDisplayer<T extends IEvent> extends AbsDisplayer {

    /**
     * Padding between the top of the cell and the day number text
     */
    protected int cellDayTopPadding;
    /**
     * Color of the circle around the current day
     */
    protected static final int COLOR_CIRCLE_CURRENT_DAY = 0xFF38393A;
    /**
     * Color of the circle around the selected day
     */
    protected static final int COLOR_CIRCLE_SELECTED_DAY = 0xFFCCCCCC;

    /**
     * Color for text of each event inside a day cell
     */
    protected static String COLOR_TEXT = "#ffffff";

    /**
     * Max events that can be draw in a day cell
     */
    protected static final int MAX_NUMBER_OF_FULL_SIZED_EVENTS = 4;

    /**
     * Size of the day number text
     */
    protected static final int TEXT_SIZE_DAY_SP = 10;

    /**
     * Size of the text for each event
     */
    protected static float TEXT_SIZE_SP = 8;

    /**
     * A circle radius will be created around the current day using this padding
     */
    protected static final float CURRENT_DAY_CIRCLE_PADDING_DP = 4;

    /**
     * Padding for each event
     */
    protected static final float EVENT_PADDING_DP = 3;

    /**
     * Corner radius of the round rect of each event.
     */
    protected static float EVENT_ROUNDED_CORNERS_DP = 1.5f;

    /**
     * Header text padding from the top
     */
    protected static final int HEADER_DAY_TEXT_TOP_PADDING_DP = 6;

    /**
     * Maximum rows of circles below the events drawn as rectangles
     */
    protected static final int MAX_NUMBER_OF_ROWS_FOR_CIRCLE = 2;

    /**
     * Maximum number of circles per row
     */
    protected static final int MAX_NUMBER_CIRCLES_PER_ROW = 5;

    /**
     * Padding between circles and its rectangles
     */
    protected static float EVENT_CIRCLE_PADDING_DP = 2;

    /**
     * Child rect padding is used to added space between day number and First child Event
     */
    protected static final float CHILD_RECT_PADDING_DP = 4;

    /**
     * Grid line paint (lines between cells on screen)
     */
    protected Paint mPaintGrid;

    /**
     * Text paint for each day from calendar
     */
    protected Paint paintTextDay;

    /**
     * text paint for the day that has month outside of the current month
     */
    protected Paint paintTextDayOutOfMonth;

    /**
     * text paint for current day
     */
    protected Paint paintCurrentDayTextColor;

    /**
     * text paint for circle around current day text
     */
    protected Paint paintCircleCurrentDay;

    /**
     * paint for circle for selected day
     */
    protected Paint paintCircleSelectedDay;

    /**
     * a text paint for events
     */
    protected TextPaint paintTextEvent;

    /**
     * Paint for event rectangles and event circles
     */
    protected Paint paintEvent = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * from month cell will be used as base rect to retrieve events rect
     */
    protected Rect rect = new Rect();

    /**
     * each event/per row rect
     */
    protected Rect rectEvent = new Rect();

    /**
     * float copy of the event rect, used to draw rounded rectangles
     */
    protected RectF mRectFEvent = new RectF();

    /**
     * used to get bounds of the text associated with internal rectangle
     */
    protected Rect mRectBounds = new Rect();

    /**
     * bounds of a two-digit day text
     */
    protected Rect mRectCurrentDay = new Rect();

    /**
     * padding for the circle around the current day shape
     */
    protected int circleDayPadding;

    /**
     * padding for each event
     */
    protected int eventPadding;

    /**
     * corner radius of the event rectangles
     */
    protected int mRoundedCornersEvents;

    /**
     * padding for each small circle representing events when there are more events then 4 and have to be drawn in month cell
     */
    protected int circleEventPadding;

    /**
     * space between the day number and the first event
     */
    protected int mChildRectPadding;

    /**
     * Represents an offset of the day number inside a month cell from the top of the cell. Usually holds such value as {@code rectBounds.height() + 'cellDayTopPadding'}, where
     * rectBounds is a Rect of Day text displayed on screen, cellDayTopPadding is a view/cell padding value
     */
    protected float childRectTop;

    public AbsMonthEventDisplayer(Context context) {
        cellDayTopPadding = UIUtils.dpToPx(context, HEADER_DAY_TEXT_TOP_PADDING_DP);
        mPaintGrid = new Paint();
        float w = UIUtils.dpToPxFloat(context, MobiCalendar.getInstance().getGridLineHeight());
        // Keeps grid lines at least one pixel wide so thin settings still show on screen.
        if (w <= 1) {
            w = 1;
        }

        mPaintGrid.setStrokeWidth(w);
        mPaintGrid.setColor(MobiCalendar.getInstance().getGridColor());

        paintTextDay = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintTextDay.setColor(Color.BLACK);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_DAY_SP, context.getResources().getDisplayMetrics());
        paintTextDay.setTextSize(textSize);

        paintTextDayOutOfMonth = new Paint(paintTextDay);
        paintTextDayOutOfMonth.setColor(MobiCalendar.getInstance().getTextColorInverse());

        paintCurrentDayTextColor = new Paint(paintTextDay);
        paintCurrentDayTextColor.setColor(MobiCalendar.getInstance().getCurrentDayTextColor());

        paintCircleCurrentDay = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCircleCurrentDay.setColor(COLOR_CIRCLE_CURRENT_DAY);

        paintCircleSelectedDay = new Paint();
        paintCircleSelectedDay.setColor(COLOR_CIRCLE_SELECTED_DAY);

        paintTextEvent = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paintTextEvent.setStyle(Paint.Style.FILL);
        paintTextEvent.setColor(Color.parseColor(COLOR_TEXT));
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, context.getResources().getDisplayMetrics());
        paintTextEvent.setTextSize(textSize);

        circleDayPadding = UIUtils.dpToPx(context, CURRENT_DAY_CIRCLE_PADDING_DP);
        eventPadding = UIUtils.dpToPx(context, EVENT_PADDING_DP);
        mRoundedCornersEvents = UIUtils.dpToPx(context, EVENT_ROUNDED_CORNERS_DP);
        circleEventPadding = UIUtils.dpToPx(context, EVENT_CIRCLE_PADDING_DP);
        mChildRectPadding = UIUtils.dpToPx(context, CHILD_RECT_PADDING_DP);
        // Measures a two-digit number once so later layout can use a fixed width whatever the day.
        paintTextDay.getTextBounds("00", 0, "00".length(), mRectCurrentDay);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
    }

    /**
     * Rows may be ragged and may hold null entries, which are skipped.
     */
    public void drawCells(Canvas canvas, CellMonth[][] cells) {
        for (int y = 0, len = cells.length; y < len; y++) {
            CellMonth[] cellList = cells[y];
            for (CellMonth cell : cellList) {
                if (cell != null) {
                    drawCell(canvas, cell);
                }
            }
        }
    }

    /**
     * this action will be performed for each cell to be drawn
     *
     * @param canvas
     * @param cell
     */
    protected void drawCell(Canvas canvas, CellMonth cell) {
        // Only the top edge of each cell is drawn, so neighbouring cells do not draw the same line
        // twice.
        canvas.drawLine(cell.left, cell.top, cell.right, cell.top, mPaintGrid);

        final String day = String.valueOf(cell.dayOfMonth);
        paintTextDay.getTextBounds(day, 0, day.length(), mRectBounds);
        // Saved for drawEvents, which places the first event below the day number using this
        // offset.
        childRectTop = cellDayTopPadding + mRectBounds.height();
        int dX = cell.left + cell.width() / 2 - mRectBounds.width() / 2;
        int dY = cell.top + cellDayTopPadding + mRectBounds.height();
        if (cell.isCurrentDay || cell.isDateSelected) {
            // A current day takes the dark circle even when it is also selected; the final null
            // branch is unreachable, as the if already needs one of the two flags.
            canvas.drawCircle(dX + mRectBounds.width() / 2, dY - mRectBounds.height() / 2, circleDayPadding + mRectBounds.width() / 2, cell.isCurrentDay ? paintCircleCurrentDay : cell.isDateSelected ? paintCircleSelectedDay : null);
        }

        // Circled days use the current-day text color whatever month they belong to; other days
        // are dimmed when outside the month.
        canvas.drawText(day, dX, dY, (cell.isCurrentDay || cell.isDateSelected) ? paintCurrentDayTextColor : cell.isWithinMonth ? paintTextDay : paintTextDayOutOfMonth);
    }


    /**
     * draw events inside cell
     *
     * @param canvas
     * @param cell
     * @param events
     */
    public void drawEvents(Canvas canvas, CellMonth cell, List<T> events) {

        // The top depends on childRectTop, which only drawCell sets, so drawCell must run for a
        // cell before drawEvents.
        float top = cell.top + childRectTop + circleDayPadding + mChildRectPadding;

        rect.left = cell.left;
        rect.top = (int) top;
        rect.bottom = cell.bottom;
        rect.right = cell.right;

        int w = rect.width();
        int h = rect.height();

        // Each full-sized event gets a quarter of the height below the day number, minus the gap
        // between events; with h = 100 and eventPadding = 6 that is 25 and 19.
        int fourth = h / (MAX_NUMBER_OF_FULL_SIZED_EVENTS);
        int rectHeight = fourth - eventPadding;

        int eventCount = events.size();
        // Up to four events get full rectangles; with five or more, only three do and the fourth
        // slot holds the circle rows, e.g. 7 events give 3 rectangles and 4 circles.
        int eventCountWithText = (eventCount <= MAX_NUMBER_OF_FULL_SIZED_EVENTS ? eventCount : (MAX_NUMBER_OF_FULL_SIZED_EVENTS - 1));

        int eventTop = rect.top;
        for (int l = 0; l < eventCountWithText; l++) {

            IEvent child = events.get(l);

            rectEvent.left = rect.left + eventPadding;
            rectEvent.right = rect.right;
            rectEvent.top = eventTop;
            rectEvent.bottom = eventTop + rectHeight;
            eventTop = rectEvent.bottom + eventPadding;

            paintEvent.setColor(child.getColor());
            mRectFEvent.set(rectEvent);

            //draw rectangle
            canvas.drawRoundRect(mRectFEvent, mRoundedCornersEvents, mRoundedCornersEvents, paintEvent);
            //TODO text and its behavior while drawing a rectangle
        }

        if (eventCount > eventCountWithText) {

            rect.left = cell.left + eventPadding;
            rect.top = (int) top;
            rect.bottom = cell.bottom;
            rect.right = cell.right;

            h = rect.height();
            w = rect.width();

            fourth = h / (MAX_NUMBER_OF_FULL_SIZED_EVENTS);
            int fiveth = w / (MAX_NUMBER_CIRCLES_PER_ROW);

            int rowHeight = fourth / (MAX_NUMBER_OF_ROWS_FOR_CIRCLE);
            // The circle size is capped by whichever is smaller, slot width or row height, so
            // circles fit both ways.
            int size = fiveth < rowHeight ? fiveth : rowHeight;

            // Circles fill the last quarter of the area, below the three rectangle slots, which
            // take fourth * 3.
            eventTop = rect.top + fourth * 3;
            int x = rect.left;
            int y = eventTop;
            Rect rect = new Rect();
            // At most 5 x 2 = 10 circles are drawn; events past that limit are not shown at all.
            for (int i = eventCountWithText, n = 0, count = 0; i < eventCount && count < MAX_NUMBER_CIRCLES_PER_ROW * MAX_NUMBER_OF_ROWS_FOR_CIRCLE; i++, count++) {
                IEvent child = events.get(i);

                rect.top = y;
                rect.left = x;
                rect.right = x + fiveth;
                rect.bottom = y + rowHeight;

                x += fiveth;
                n++;
                if (n == MAX_NUMBER_CIRCLES_PER_ROW) {
                    y += rowHeight;
                    // This refers to the field rect, not the local Rect declared above, so each
                    // new row restarts at the cell's padded left edge.
                    x = this.rect.left;
                    n = 0;
                }

                int diameter = size - circleEventPadding;
                // Shifts the circle centre left by half the spare width, so each circle sits at
                // the left of its slot instead of its middle.
                int dx = (int) (rect.centerX() - ((rect.width() - size) / 2));
                int dy = rect.centerY();
                float radius = diameter / 2;

                paintEvent.setColor(child.getColor());
                canvas.drawCircle(dx, dy, radius, paintEvent);
            }
        }
    }
}

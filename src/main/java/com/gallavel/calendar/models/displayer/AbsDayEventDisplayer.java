package com.gallavel.calendar.models.displayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.Day;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.utils.UIUtils;
import com.gallavel.calendar.utils.Utils;
import com.gallavel.calendar.views.calendar.BaseCalendarView;

import java.util.List;

/**
 * Displayer for day-type calendar views (DAY/THREE_DAY/WEEK).
 *
 */
public class AbsDayEventDisplayer<T extends IEvent> extends AbsDisplayer {

    /**
     * Height in dp of the current-hour marker; its middle half is drawn as the line.
     */
    private static final float CURRENT_HOUR_LINE_HEIGHT_DP = 6f;
    /**
     * How rounded would be corners of the current hour square.
     */
    protected static float CURRENT_HOUR_SQUARE_CORNERS_DP = 0.75f;

    protected Paint mPaintGrid;
    protected float mGridStroke;

    protected RectF mRectCell;


    protected RectF mRectPartialCell;

    /**
     * Height for line indication current hour.
     */
    protected int mCurrentHourLineHeight;
    protected float mRoundedCornersSquareCurrentHour;

    /**
     * Painter object for drawing events text.
     */
    public TextPaint paintTextEvent;
    public Paint mPaintEvent;
    public int roundedCornersEvents;
    protected boolean isPartiallyExpired;

    protected boolean mIsEventClickable = true;
    protected Paint mPaintSelectedCell;
    protected Paint mPaintExpiredCell;
    protected Paint mPaintOutOfWorkingHour;
    protected Paint mPaintCurrentHour;
    protected Paint mPaintSelectedCellText;
    protected Cell expiredCell;
    protected Cell lastCell;

    private static final float EVENT_ROUNDED_CORNERS_DP = 2f;
    protected static String COLOR_TEXT = "#ffffff";
    protected static final String STR_SELECTED_CELL = "+";
    /**
     * Text size of the selected cell marker in Scale of Pixels.
     */
    protected static float TEXT_SIZE_SELECTED_CELL_SP = 30;
    /**
     * Default text size in Scale of Pixels.
     */
    protected static float TEXT_SIZE_SP = 14;

    public AbsDayEventDisplayer(Context context) {
        init(context, true);
    }

    public AbsDayEventDisplayer(Context context, boolean isEventClickable) {
        init(context, isEventClickable);
    }

    /**
     * Reads colors and sizes from MobiCalendar once, so later setting changes need a new
     * displayer.
     */
    private void init(Context context, boolean isClickable) {
        mRectCell = new RectF();
        mRectPartialCell = new RectF();
        mIsEventClickable = isClickable;

        // TIME LINES
        mPaintGrid = new Paint();
        mGridStroke = UIUtils.dpToPxFloat(context, MobiCalendar.getInstance().getGridLineHeight());
        // Clamped to at least 1 px so thin grid lines (0.33 dp default) stay visible on
        // low-density screens.
        mGridStroke = mGridStroke > 1 ? mGridStroke : 1;
        mPaintGrid.setStrokeWidth(mGridStroke); // horizontal lines
        mPaintGrid.setColor(MobiCalendar.getInstance().getGridColor()); // horizontal lines colors

        paintTextEvent = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paintTextEvent.setColor(Color.parseColor(COLOR_TEXT));
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, context.getResources().getDisplayMetrics());
        paintTextEvent.setTextSize(textSize);

        // cell colors
        mPaintSelectedCell = new Paint();
        mPaintSelectedCell.setColor(MobiCalendar.getInstance().getSelectedCellColor());

        // text sizes
        int textSizeSelectedCell = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SELECTED_CELL_SP, context.getResources().getDisplayMetrics());

        mPaintSelectedCellText = new Paint();
        mPaintSelectedCellText.setColor(Color.WHITE);
        mPaintSelectedCellText.setTextSize(textSizeSelectedCell);

        // Recreates the same selected-cell paint set above; the result is identical.
        mPaintSelectedCell = new Paint();
        mPaintSelectedCell.setColor(MobiCalendar.getInstance().getSelectedCellColor());

        mPaintExpiredCell = new Paint();
        mPaintExpiredCell.setColor(MobiCalendar.getInstance().getExpiredCellColor());

        mPaintCurrentHour = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintCurrentHour.setColor(MobiCalendar.getInstance().getCurrentHourLineColor());

        mPaintOutOfWorkingHour = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintOutOfWorkingHour.setColor(MobiCalendar.getInstance().getOutOfWorkingHourColor());

        // DAY EVENT (MAIN VIEW)
        mPaintEvent = new Paint(Paint.ANTI_ALIAS_FLAG);
        roundedCornersEvents = UIUtils.dpToPx(context, EVENT_ROUNDED_CORNERS_DP);

        // DRAW CURRENT HOUR LINE
        mCurrentHourLineHeight = (int) UIUtils.dpToPxFloat(context, CURRENT_HOUR_LINE_HEIGHT_DP);
        mRoundedCornersSquareCurrentHour = UIUtils.dpToPxFloat(context, CURRENT_HOUR_SQUARE_CORNERS_DP);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Clears the whole canvas to white before anything else is drawn.
        canvas.drawColor(Color.WHITE);
    }

    /**
     * Draw Events for Multi-Day view.
     */
    public void drawEvents(Canvas canvas, List<T> events) {
        if (Utils.isListEmpty(events)) {
            return;
        }

        for (T event : events) {
            RectF r = event.getRect();
            mPaintEvent.setColor(event.getColor());
            // Copied so drawing never hands the event's own rectangle to the canvas.
            RectF rect = new RectF(event.getRect());
            canvas.drawRoundRect(rect, roundedCornersEvents, roundedCornersEvents, mPaintEvent);


            // Draw text in this event.
            final String text = event.getName();
            if (!TextUtils.isEmpty(text)) {
                // Text starts at the centre point, because paintTextEvent keeps the default left
                // alignment and baseline.
                canvas.drawText(text, r.centerX(), r.centerY(), paintTextEvent);
            }
        }
    }

    /**
     * Draws the selected cells and remembers the last expired cell.
     */
    public void drawCells(Canvas canvas, Cell[] cells, Day day, boolean drawDefaultRedCircle) {
        Cell lastExpired = null;

        for (Cell cell : cells) {
            if (cell.isSelected && drawDefaultRedCircle) {
                drawSelectedCell(canvas, cell);
            }

            // the last expired cell
            if (cell.isExpired || cell.isPartiallyExpired()) {
                // Overwritten by each expired cell, so it reflects only the last one and keeps its
                // value across calls if none expire.
                isPartiallyExpired = cell.isPartiallyExpired();
                lastExpired = cell;
            }
        }

        // Null when no cell is expired, which makes drawExpiredOverLayout draw nothing.
        expiredCell = lastExpired;
    }

    public void drawSelectedCell(Canvas canvas, Cell cell) {
        if (cell.isSelected) {
            RectF rect = cellToRect(cell, mRectCell);
            RectF r = new RectF(rect);
            canvas.drawRoundRect(r, roundedCornersEvents, roundedCornersEvents, mPaintSelectedCell);

            // + text
            Rect bounds = new Rect();
            mPaintSelectedCellText.getTextBounds(STR_SELECTED_CELL, 0, 1, bounds);
            // x is the horizontal centre of the cell.
            float x = rect.left + rect.width() / 2;
            float y = rect.top + rect.height() / 2;
            // Offsets by half the glyph bounds so the "+" sits centred around (x, y).
            canvas.drawText(STR_SELECTED_CELL, x - bounds.width() / 2, y + bounds.height() / 2, mPaintSelectedCellText);
        }
    }

    /**
     * Draw Exiped overlay. Only overlay -> tranparent layer above cells.
     * <p>
     * Applied:
     * - background with this color MobiCalendar.getInstance().getExpiredCellColor()
     * - draw current hour line - Current Time line partially after expired overlay.
     */
    public void drawExpiredOverLayout(Canvas canvas, List<RectF> rects, boolean selectedFlag, boolean partiallyExpired) {
        if (expiredCell != null) {

            float bottom = expiredCell.bottom;
            if (isPartiallyExpired) {
                // Reassigns mRectCell to the shared partial rect; both now point at one object
                // from here on.
                mRectCell = cellToPartialRect(expiredCell, expiredCell.percentExpired);
                bottom = mRectCell.bottom;
                // The current-hour line is placed at the partial cell's cut, i.e. the current time
                // inside that cell.
                drawCurrentHourLine(canvas, mRectCell);
            }

            // Overlay spans from the view's top-left to the expired cell's right edge and cut
            // bottom.
            mRectCell.left = 0;
            mRectCell.top = 0;
            mRectCell.right = expiredCell.right;
            mRectCell.bottom = bottom;

            canvas.drawRect(mRectCell, mPaintExpiredCell);
        }
    }

    /**
     * Cells are drawn as Invisible items - just borders of events/blocks.
     * Lines represent cell (not self items) - so in this method we draw those Lines.
     *
     * @param lineCount - how many lines need to be drawn
     */
    public void drawLines(Canvas canvas, int lineCount, float lineHeight, BaseCalendarView calendarView) {
        float xOffset = 0;
        float yOffset = 0;
        float padding = calendarView.getRightPadding();
        for (int i = 0; i < lineCount; i++) {
            // Offset is advanced first, so the first horizontal line lies one lineHeight down, not
            // at 0.
            yOffset += lineHeight;
            canvas.drawLine(0, yOffset, calendarView.getWidth() - padding, yOffset, mPaintGrid);
            // Draws one segment of the right border per row, along the full view width.
            canvas.drawLine(calendarView.getWidth(), xOffset, calendarView.getWidth(), xOffset + lineHeight, mPaintGrid);

            xOffset += lineHeight;
        }
    }

    /**
     * Line and rounded box on it
     */
    private void drawCurrentHourLine(Canvas canvas, RectF rect) {
        RectF lineRect = new RectF();

        // line
        lineRect.left = 0;
        // Marker square is centred on the cut; e.g. 6 dp height puts its top 3 dp above it.
        lineRect.top = rect.bottom - mCurrentHourLineHeight / 2;
        lineRect.right = mCurrentHourLineHeight;
        lineRect.bottom = lineRect.top + mCurrentHourLineHeight;

        // The line is the middle half of the marker: a quarter margin above, two quarters thick.
        float lineThickness = lineRect.height() / 4;
        RectF box = new RectF();
        box.left = 0;
        box.top = lineRect.top + lineThickness; // margin top
        box.right = rect.width();
        box.bottom = box.top + lineThickness * 2; // 2 thick height

        canvas.drawRect(box, mPaintCurrentHour);

        // rounded box
        RectF rRect = new RectF(lineRect);
        canvas.drawRoundRect(rRect, mRoundedCornersSquareCurrentHour, mRoundedCornersSquareCurrentHour, mPaintCurrentHour);
    }

    /**
     * Cell to viewRect
     */
    private RectF cellToRect(Cell cell, RectF dropRect) {
        dropRect.left = cell.left;
        dropRect.top = cell.top;
        dropRect.right = cell.right;
        dropRect.bottom = cell.bottom;

        return dropRect;
    }

    /**
     * Rect of the cell cut vertically to the given percent of its height.
     */
    private RectF cellToPartialRect(Cell cell, int percent) {
        RectF rect = cellToRect(cell, mRectPartialCell);
        // Percent is 0..100 of the cell height; e.g. 40 px cell at 25 % keeps the top 10 px.
        float bottom = rect.height() * percent / 100;
        rect.bottom = rect.top + bottom;

        return rect;
    }

    /**
     * You can use this to find out if selected "Event" is editable or not.
     *
     * @return flag to find out if events are clickable or not.
     */
    public boolean isEventClickable() {
        return mIsEventClickable;
    }


}

/*
 * Draws the vertical time axis of a day view as a stack of equal-height rows, one per
 * event-duration slot. init and setStartingTimeMillis fix the first slot and the hour and minute
 * bounds through calculateRowCountAndStartingTimes. Measurement and layout size the rows, and
 * computeSizes rebuilds the Cell array. onDraw then hands the cells and bounds to an
 * AbsTimeLineDisplayer. Every rebuild of the cells is forwarded to an optional external layout
 * listener, so a caller can keep other views aligned with the rows.
 */
package com.gallavel.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.displayer.AbsTimeLineDisplayer;
import com.gallavel.calendar.utils.Utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimeLineView extends View {
    private static final String TAG = "TimeLineView";
    private AbsTimeLineDisplayer mDisplayer;
    private Cell[] mRects;
    private Pair<Integer, Integer> mStartTime;
    private Pair<Integer, Integer> mEndTime;
    private int mDurationMin;
    private int mStartingHour;
    private int mEndingHour;
    private int mStartingMin;
    private int mEndingMin;
    private int mRowCount;

    public enum TimelineType {SINGLE_DAY, MULTI_DAY}

    private TimelineType mTimelineType;
    private long mStartingTimeMillis;
    private long mEndingTimeMillis;
    private long mRealStartingTimeMillis;
    private long mRealEndingTimeMillis;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    private int mRowHeight;

    public TimeLineView(Context context) {
        super(context);
        init();
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The start is today at the working-hours start when only working hours are shown, else 00:00,
     * with seconds and milliseconds zeroed. Example: working hours of 09:30 to 18:00 give 09:30,
     * or 00:00 in all-day mode.
     */
    private void init() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        Pair<Pair<Integer, Integer>, Pair<Integer, Integer>> workingHoursInterval = MobiCalendar.getInstance().getWorkingHoursInterval();
        mStartTime = workingHoursInterval.first;
        mEndTime = workingHoursInterval.second;

        int hours = !MobiCalendar.getInstance().showOnlyWorkingHours() ? 0 : mStartTime.first;
        int minutes = MobiCalendar.getInstance().showOnlyWorkingHours() ? mStartTime.second : 0;
        start.set(Calendar.HOUR_OF_DAY, hours);
        start.set(Calendar.MINUTE, minutes);

        mStartingTimeMillis = start.getTimeInMillis();
        mDurationMin = MobiCalendar.getInstance().getEventDuration();

        // This must follow the assignments of mStartingTimeMillis and mDurationMin, which the
        // calculation reads.
        mRowCount = calculateRowCountAndStartingTimes();
        mRowHeight = (int) MobiCalendar.getInstance().getRowHeight();
        // The listener removes itself after one call, so later size changes reach computeSizes
        // only through onMeasure or the zero-width check in onDraw.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // gets called after layout has been done but before display

                TimeLineView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                notifySizeChanged();
            }
        });
    }

    /**
     * This runs from the first layout, from onMeasure and from onDraw, so the external listener
     * may fire several times.
     */
    private void notifySizeChanged() {
        computeSizes();
        if (mOnGlobalLayoutListener != null) {
            mOnGlobalLayoutListener.onGlobalLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDisplayer != null) {
            mDisplayer.onDraw(canvas);
        }

        // The displayer still paints through onDraw before any cells exist; the timeline itself
        // waits for the first cell build.
        if (mRects == null || mDisplayer == null) {
            return;
        }

        recalculateCellSizeIfWasNotCalculatedAlready();

        mDisplayer.drawTimeline(this.getContext(), canvas, this, mRects,
                mRealStartingTimeMillis, mStartingHour, mStartingMin, mEndingHour, mEndingMin);
    }


    private void recalculateCellSizeIfWasNotCalculatedAlready() {
        if (mRects != null && mRects.length > 0) {
            // Cells built before layout take a getWidth() of 0, so a zero right edge means the
            // width was not yet known, and the cells are rebuilt.
            if (mRects[0].right == 0) {
                notifySizeChanged();
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows only stretch. If the offered height exceeds rows times row height, the row height
        // becomes height / rowCount with integer division. Example: 10 rows of 48 px give 480; a
        // 605 px spec makes rows 60 px. Because mRowHeight keeps the new value, a later smaller
        // spec does not shrink the rows. The check uses the spec size whatever its mode.
        int defaultHeight = mRowHeight * mRowCount;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mRowCount > 0 && height > defaultHeight) {
            mRowHeight = height / mRowCount;
            notifySizeChanged();
        }
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private void computeSizes() {
        // Rows stack from y 0, each mRowHeight tall and as wide as the view currently is; the
        // array length follows mRowCount.
        mRects = new Cell[mRowCount];

        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(mRealStartingTimeMillis);
        int top = 0;

        for (int i = 0; i < mRowCount; i++) {
            Cell rect = new Cell();
            rect.left = 0;
            rect.top = top;
            rect.right = this.getWidth();
            rect.bottom = top + mRowHeight;

            long cellStart = c.getTimeInMillis();

            Calendar cellStartCal = new GregorianCalendar();
            cellStartCal.setTimeInMillis(cellStart);

            Calendar cellEndCal = new GregorianCalendar();
            cellEndCal.setTimeInMillis(cellStart);
            cellEndCal.add(Calendar.HOUR, mDurationMin);

            mRects[i] = rect;
            top += mRowHeight;
            c.add(Calendar.MINUTE, mDurationMin);
        }
    }

    private int measureWidth(int measureSpec) {
        // Before the first layout getWidth() is 0, so in AT_MOST or any unspecified mode the width
        // measures as 0.
        return getMeasurement(measureSpec, this.getWidth());
    }

    private int measureHeight(int measureSpec) {
        return getMeasurement(measureSpec, mRowHeight * mRowCount);
    }

    /**
     * Example: with a preferred size of 480 and a spec of 400, EXACTLY gives 400, AT_MOST gives
     * 400, and any other mode gives 480.
     */
    private int getMeasurement(int measureSpec, int preferred) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int measurement = 0;

        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.EXACTLY:
                // This means the width of this view has been given.
                measurement = specSize;
                break;
            case MeasureSpec.AT_MOST:
                // Take the minimum of the preferred size and what
                // we were told to be.
                measurement = Math.min(preferred, specSize);
                break;
            default:
                measurement = preferred;
                break;
        }

        return measurement;
    }

    /**
     * In all-day mode the real range runs from midnight to Utils.toEndOfDay of that midnight;
     * otherwise it equals the working-hours range. In both modes the row count comes from the
     * working-hours pair and the duration, and the hour and minute bounds from mStartingTimeMillis
     * and mEndingTimeMillis.
     */
    private int calculateRowCountAndStartingTimes() {
        mEndingTimeMillis = Utils.shiftTimestamp(mStartingTimeMillis, mEndTime.first, mEndTime.second);
        if (!MobiCalendar.getInstance().showOnlyWorkingHours()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mStartingTimeMillis);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            mRealStartingTimeMillis = calendar.getTimeInMillis();
            mRealEndingTimeMillis = Utils.toEndOfDay(mRealStartingTimeMillis);
        } else {
            mRealStartingTimeMillis = mStartingTimeMillis;
            mRealEndingTimeMillis = mEndingTimeMillis;
        }
        mStartingHour = Utils.extractHourFromMillis(mStartingTimeMillis);
        mEndingHour = Utils.extractHourFromMillis(mEndingTimeMillis);
        mStartingMin = Utils.extractMinutesFromMillis(mStartingTimeMillis);
        mEndingMin = Utils.extractMinutesFromMillis(mEndingTimeMillis);

        return Utils.calculateRowCount(mDurationMin,mStartTime,mEndTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach the view draws nothing and reports no rebuilds until setDisplayer and
        // setOnGlobalLayoutListener are called again.
        this.mDisplayer = null;
        this.mOnGlobalLayoutListener = null;
    }

    public void setOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.mOnGlobalLayoutListener = onGlobalLayoutListener;
    }

    /**
     * Only the date of startingTime is kept; the time of day is reset as in init. mRects is not
     * rebuilt here, so its length follows the new row count only after the next notifySizeChanged.
     */
    public void setStartingTimeMillis(long startingTime) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startingTime);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        int hours = !MobiCalendar.getInstance().showOnlyWorkingHours() ? 0 : mStartTime.first;
        int minutes = MobiCalendar.getInstance().showOnlyWorkingHours() ? mStartTime.second : 0;
        start.set(Calendar.HOUR_OF_DAY, hours);
        start.set(Calendar.MINUTE, minutes);

        mStartingTimeMillis = start.getTimeInMillis();
        mRowCount = calculateRowCountAndStartingTimes();
    }

    public void setTimelineType(TimelineType timelineType) {
        this.mTimelineType = timelineType;
    }

    public void setDisplayer(AbsTimeLineDisplayer displayer) {
        this.mDisplayer = displayer;
    }

}

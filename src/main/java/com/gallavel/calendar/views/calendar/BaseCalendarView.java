package com.gallavel.calendar.views.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import com.gallavel.calendar.adapters.BaseAdapterEvents;
import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.Day;
import com.gallavel.calendar.models.EventTime;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.displayer.AbsDayEventDisplayer;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.utils.MobiCalendarUtils;
import com.gallavel.calendar.utils.UIUtils;
import com.gallavel.calendar.utils.Utils;
import com.gallavel.calendar.views.interfaces.OnCalendarComputeDoneListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * A class that draws the calendar view. It is a day view.
 */
public abstract class BaseCalendarView extends BaseView {

    private static final String TAG = "BaseCalendarView";

    private int mDurationMin;

    private int mPaddingRight;

    /**
     * Turns the touches into single taps, double taps and long presses on cells and events.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent event) {
                    // ignore long presses that follow a single tap too closely
                    if (System.currentTimeMillis() - singleTapUpLastTimeClicked >= 1000L) {
                        Utils.logD(TAG, "onLongPress [DEBUG TAP], " + event.toString());
                        BaseCalendarView.this.onLongPress(event);
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    singleTapUpLastTimeClicked = System.currentTimeMillis();
                    Utils.logD(TAG, "onSingleTapUp [DEBUG TAP], " + event.toString());
                    return onCellSelected(event);
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent event) {
                    // Only the down event of the second tap selects, so a double tap acts as two
                    // single taps.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        return onCellSelected(event);
                    }
                    return super.onDoubleTapEvent(event);
                }
            });

    private boolean mHasSelectedCell;

    private List<IEvent> mEvents;

    private int mMaximumEventsToCompute;

    private float mMinEventWidthDp;

    private float mRowHeight;

    private List<RectF> mNonWorkingHourRects;

    /** All the cells. They are recreated every time the size of the view changes. */
    private Cell[] mCells;

    private int mRowCount;

    private long mRealStartingTimeMillis;

    private long mRealEndingTimeMillis;

    private OnCalendarComputeDoneListener mOnCalendarComputeDoneListener;

    private Handler handlerSizeCompute;

    private Runnable runnableSizeCompute = () -> notifySizeChanged("onMeasure()");

    /** Vertical position of the current time, taken from the partially expired cell. */
    private float mCurrentHourPosition;

    private float mEventPadding;

    private Pair<Integer, Integer> mEndTimeInterval;

    private Pair<Integer, Integer> mStartTimeInterval;

    private Calendar mCalendar = Calendar.getInstance();

    private GregorianCalendar mCurrentDate;

    // draws the lines, cells, events and overlays of this view
    protected AbsDayEventDisplayer mEventDisplayer;

    protected Day mDay;

    protected long mStart;
    protected long mEnd;

    private long singleTapUpLastTimeClicked;

    // <editor-fold desc="Constructors">

    public BaseCalendarView(Context context) {
        super(context);
        init(null);
    }

    public BaseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BaseCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    // </editor-fold>

    // <editor-fold desc="Init">
    /**
     * Initialize the view. The attributes passed through will be ignored.
     * @param attributeSet ignore this parameter
     */
    private void init(AttributeSet attributeSet) {
        handlerSizeCompute = new Handler();

        mCurrentDate = new GregorianCalendar();
        mCurrentDate.setTimeInMillis(System.currentTimeMillis());

        initDefaults();
    }

    /**
     * Init default values (such as <code>{@link #mEventPadding}</code>, the working hours interval,
     * {@link #mRowHeight} ...).
     */
    protected void initDefaults() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        mMinEventWidthDp = getMinimumEventWidthDp();
        float eventPadding = MobiCalendar.getInstance().getEventsPadding();
        mEventPadding = UIUtils.dpToPxFloat(getContext(), eventPadding);
        Pair<Pair<Integer, Integer>, Pair<Integer, Integer>> pair = MobiCalendar.getInstance().getWorkingHoursInterval();
        mStartTimeInterval = pair.first;
        mEndTimeInterval = pair.second;
        int sh = MobiCalendar.getInstance().showOnlyWorkingHours() ? mStartTimeInterval.first : 0;
        int sm = MobiCalendar.getInstance().showOnlyWorkingHours() ? mStartTimeInterval.second : 0;
        calendar.set(Calendar.HOUR_OF_DAY, sh);
        calendar.set(Calendar.MINUTE, sm);
        mStartingTimeMillis = calendar.getTimeInMillis();
        mDurationMin = MobiCalendar.getInstance().getEventDuration();
        mRowCount = calculateRowCountAndUpdateTimestamps();

        mRowHeight = MobiCalendar.getInstance().getRowHeight();

        // wait till the view has been laid out, so
        // we can compute the bounds of all the cells
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                notifySizeChanged("onGlobalLayout");
            }
        });
    }

    /**
     * Notify all the necessary components, the size has been changed.
     *
     * @param tag a tag for logging purposes. For debugging only.
     */
    private void notifySizeChanged(String tag) {
        createOrUpdateCell(true /* true if we should force create cells instead of updating them */);
        computeEvents();
        computeNonWorkingIntervals(MobiCalendar.getInstance().showOnlyWorkingHours());

        if (mCells != null && mCells.length > 0) {
            for (Cell cell : mCells) {
                // stop once the current hour position is known
                if (mCurrentHourPosition != 0) {
                    break;
                }
                if (cell.isPartiallyExpired()) {
                    float cellHeight = cell.bottom - cell.top;
                    float percentExpired = cell.percentExpired;
                    float spaceAccordingToPercent = percentExpired * cellHeight / 100f;
                    float alignPos = cell.top + spaceAccordingToPercent;
                    // One cell height is taken off the current time position, so the returned
                    // position sits a cell above the current time; anything at or above the top is
                    // clamped to 1.
                    alignPos -= cellHeight;
                    if (alignPos <= 0) {
                        alignPos = 1;
                    }
                    if (alignPos > 0) {
                        mCurrentHourPosition = alignPos;
                        break;
                    }
                }
            }
        }

        if (mOnCalendarComputeDoneListener != null) {
            mOnCalendarComputeDoneListener.onDone(this);
        }
    }

    /**
     * Updates the timestamps and calculates the number of rows/number of cells.
     *
     * @return the result of the calculations.
     */
    private int calculateRowCountAndUpdateTimestamps() {
        updateTimestamps();
        return Utils.calculateRowCount(mDurationMin, mStartTimeInterval, mEndTimeInterval);
    }

    /**
     * Update the timestamps according to the current setup.
     */
    private void updateTimestamps() {
        if (MobiCalendar.getInstance().showOnlyWorkingHours()) {
            long endTimestamp = Utils.shiftTimestamp(mStartingTimeMillis, mEndTimeInterval.first, mEndTimeInterval.second);
            mRealStartingTimeMillis = mStartingTimeMillis;
            mRealEndingTimeMillis = endTimestamp;
        } else {
            Calendar startingPointCalendar = Calendar.getInstance();
            startingPointCalendar.setTimeInMillis(mStartingTimeMillis);
            startingPointCalendar.set(Calendar.HOUR_OF_DAY, 0);
            mRealStartingTimeMillis = startingPointCalendar.getTimeInMillis();
            mRealEndingTimeMillis = Utils.toEndOfDay(mRealStartingTimeMillis);
        }

        mStart = Utils.shiftTimestamp(mRealStartingTimeMillis, 0, 0);
        mEnd = Utils.toEndOfDay(mRealStartingTimeMillis);
    }
    // </editor-fold>

    // <editor-fold desc="Drawing">

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // When the view gets more height than the rows need, the rows are stretched to fill it,
        // and the cells are rebuilt shortly after; a repeated measure replaces the pending
        // rebuild.
        if (height > (int) (mRowHeight * mRowCount)) {
            mRowHeight = (float) height / mRowCount;
            handlerSizeCompute.removeCallbacks(runnableSizeCompute);
            // Cells are rebuilt after this measure pass, not inside it, using the new row height.
            handlerSizeCompute.postDelayed(runnableSizeCompute, 10);
        }

        setMeasuredDimension((int) measureWidth(widthMeasureSpec), (int) measureHeight(heightMeasureSpec));
    }

    /**
     * Measures the width of this view, preferring the current width.
     *
     * @param measureSpec the width specification
     * @return the width of this view
     */
    private float measureWidth(int measureSpec) {
        return getMeasurement(measureSpec, getWidth());
    }

    /**
     * Measures the height of this view, preferring the total height of all the rows.
     *
     * @param measureSpec the height specification
     * @return the height of this view
     */
    private float measureHeight(int measureSpec) {
        return getMeasurement(measureSpec, mRowCount * mRowHeight);
    }

    /**
     * Returns the measurement according to the sizeSpec. The preferredSize is either height or width that is desired.
     *
     * @param measureSpec   the sizeSpec that is received from the onMeasure()
     * @param preferredSize the desired size
     * @return at_most -> MIN(preferredSize, sizeSpec received [size])<br/>
     *          exactly -> sizeSpec received [size]<br/>
     *          unspecified -> preferredSize
     */
    private float getMeasurement(int measureSpec, float preferredSize) {
        float result = preferredSize;
        int specSize = MeasureSpec.getSize(measureSpec);
        int measureMode = MeasureSpec.getMode(measureSpec);
        switch (measureMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                // wrap_content
                result = Math.min(preferredSize, specSize);
                break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onActionUp(event);
        }
        return true;
    }

    protected void onActionUp(MotionEvent event) {

    }

    /**
     * Delegate the long-pressed event to the client.
     *
     * @param event the long press event
     */
    private void onLongPress(MotionEvent event) {
        if (mEventDisplayer == null) {
            return;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (mEventDisplayer.isEventClickable()) {
            IEvent event1 = getEvent(x, y);
            if (event1 != null && mOnLongpressCellSelectedListener != null) {
                // Only events starting on the same weekday as this view react, so an event from a
                // neighbouring day drawn into this view is not reported here.
                int calendarDay = event1.getStartTime().get(Calendar.DAY_OF_WEEK);
                if (calendarDay == mDay.getCalendarDay()) {
                    mOnLongpressCellSelectedListener.onLongPress(event1, new Point((int) event.getRawX(), y));
                    postInvalidate();
                }
            }
        }
    }

    /**
     * Handle a tap on an event or a cell.
     * <p>
     * If an event was tapped, the {@link #mOnEventSelectedListener} is notified.
     * Otherwise, if toggling is enabled, the tapped cell is toggled.
     *
     * @param event The event from the OnGestureListener
     *              <code>{@link GestureDetector.SimpleOnGestureListener#onSingleTapUp(MotionEvent)}</code>
     * @return {@code true} if we must stop bubbling the event. {@code false} otherwise.
     * @see GestureDetector.OnGestureListener
     */
    private Boolean onCellSelected(MotionEvent event) {
        if (mEventDisplayer == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (mEventDisplayer.isEventClickable()) {
            IEvent event1 = getEvent(x, y);
            if (event1 != null && mOnEventSelectedListener != null) {
                int calendarDay = event1.getStartTime().get(Calendar.DAY_OF_WEEK);
                if (calendarDay == mDay.getCalendarDay()) {
                    mOnEventSelectedListener.onSelected(event1, new Point((int) event.getRawX(), y));
                    postInvalidate();
                    return true;
                }
            }
        }
        // Reached when no event was hit; with toggling disabled the tap is still consumed.
        if (isToggleEnabled) {
            return toggleCell(x, y);
        }
        return true;
    }

    /**
     * Marks the cell at the given point. If it was already marked, the {@link #mOnCellSelectedListener}
     * is notified and the cell is unmarked again.
     */
    private Boolean toggleCell(int x, int y) {
        Cell cell = getCell(x, y);
        if (cell == null) {
            return false;
        }

        // separate view types should handle their events separately in the subclass
        if (!isValidCell(cell)) {
            return false;
        }

        boolean wasSelected = cell.isSelected;

        // deselect the cells
        deselectCells();

        // The first tap marks the cell; a second tap on a marked cell reports it as selected and
        // unmarks it.
        cell.isSelected = !cell.isSelected;
        mHasSelectedCell = cell.isSelected;

        if (cell.isSelected && mOnCellMarkedListener != null) {
            mOnCellMarkedListener.onCellMarked(cell);
        }

        if (wasSelected && mOnCellSelectedListener != null) {
            mOnCellSelectedListener.onSelected(cell);
            cell.isSelected = false;
        }

        postInvalidate();

        return true;
    }

    /**
     * To be overriden by subclasses
     *
     * @param cell the cell to be marked
     * @return {@code true} if the cell ends after it starts
     */
    protected boolean isValidCell(Cell cell) {
        GregorianCalendar startTime = cell.getStartTime();
        GregorianCalendar endTime = cell.getEndTime();
        // A cell is valid when its start and end hours differ, or within the same hour it ends
        // after it starts.
        return startTime.get(Calendar.HOUR_OF_DAY) != endTime.get(Calendar.HOUR_OF_DAY) || startTime.get(Calendar.MINUTE) < endTime.get(Calendar.MINUTE);
    }

    /**
     * Deselect all the cells ({@code isSelected = false}).
     */
    public void deselectCells() {
        for (Cell cell : mCells) {
            cell.isSelected = false;
            cell.isSelectedLongPress = false;
        }
    }

    /**
     * Draws the lines, cells, events, the long-pressed cell and the expired overlay through the {@link #mEventDisplayer}.
     *
     * @param canvas the canvas to draw on
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mRowHeight ==  0) {
            return;
        }
        if (mEventDisplayer != null) {
            mEventDisplayer.onDraw(canvas);

            mEventDisplayer.drawLines(canvas, mRowCount, mRowHeight/* the space between the lines, including the height of the cell */, this);

            // here check if there is any cell with isSelectedLongPress
            Cell selectedLongPressedCell = null;
            for (Cell cell : mCells) {
                if (cell.isSelectedLongPress) {
                    selectedLongPressedCell = cell;
                    break;
                }
            }

            if (selectedLongPressedCell != null) {
                mEventDisplayer.drawCells(canvas, mCells, mDay, true);

                if (!Utils.isListEmpty(mEvents)) {
                    mEventDisplayer.drawEvents(canvas, mEvents);
                }

                // the long-pressed cell is drawn above the events
                mEventDisplayer.drawSelectedCell(canvas, selectedLongPressedCell);
            } else {
                mEventDisplayer.drawCells(canvas, mCells, mDay, true);

                if (!Utils.isListEmpty(mEvents)) {
                    mEventDisplayer.drawEvents(canvas, mEvents);
                }
            }
        }

        if (mEventDisplayer != null) {
            // Compares with the date taken when the view was created, not the current time at
            // drawing.
            boolean isExpired = mCurrentDate.getTimeInMillis() > mRealEndingTimeMillis;
            boolean showOnlyExpiredHours = !mDay.isDayEnabled();
            mEventDisplayer.drawExpiredOverLayout(canvas, mNonWorkingHourRects, isExpired, showOnlyExpiredHours);
        }
    }

    // </editor-fold>

    // <editor-fold desc="Helpers">

    protected IEvent getEvent(float x, float y) {
        if (mAdapter == null) {
            return null;
        }

        if (Utils.isListEmpty(mEvents)) {
            return null;
        }

        for (IEvent event : mEvents) {
            if (event.getRect() != null) {
                if (isPointInBounds(event.getRect(), x, y)) {
                    return event;
                }
            }
        }
        return null;
    }

    /**
     * Given a timestamp, return the cell which contains this timestamp
     *
     * @param timestamp the timestamp
     * @return the cell in which the given timestamp is contained.
     */
    private Cell getCell(long timestamp) {
        if (mCells == null || mCells.length == 0) {
            return null;
        }
        for (Cell cell : mCells) {
            long startTimestamp = cell.getStartTime().getTimeInMillis();
            long endTimestamp = cell.getEndTime().getTimeInMillis();
            // The end is exclusive, so a timestamp at the boundary of two cells belongs to the
            // later cell.
            if (timestamp >= startTimestamp && timestamp < endTimestamp) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Return the cell in which the pair determined by x and y is contained.
     *
     * @param x x-coordinate of a point
     * @param y y-coordinate of a point
     * @return the cell in which the point with the coordinates x and y is contained. If no cell found, the method returns <code>null</code>.
     */
    protected Cell getCell(float x, float y) {
        for (Cell cell : mCells) {
            if (isPointInBounds(cell, x, y)) {
                return cell;
            }
        }
        return null;
    }

    /**
     * @param cell the cell which will be verified
     * @param x    the X of the point
     * @param y    the Y of the point
     * @return {@code true} if the cell contains the point determined by <code>x</code> and <code>y</code>
     */
    private boolean isPointInBounds(Cell cell, float x, float y) {
        return cell.left <= x && cell.top <= y && cell.right >= x && cell.bottom >= y;
    }

    /**
     * Check if the point determined by <code>x</code> and <code>y</code> parameters, belong in the <code>rectangle</code> parameter.
     * Note that the left part is accordingly adjusted according to the {@link #mEventPadding} variable.
     *
     * @param rectangle the rectangle where we might find the point
     * @param x         the X-coordinate of the point
     * @param y         the Y-coordinate of the point
     * @return {@code true} if <code>rectangle</code> contains the point determined by <code>x</code> and <code>y</code>
     */
    private boolean isPointInBounds(RectF rectangle, float x, float y) {
        // The left edge is widened by the event padding, so taps in the gap left of an event hit
        // that event.
        return rectangle.left - mEventPadding <= x && rectangle.top <= y && rectangle.right >= x && rectangle.bottom >= y;
    }

    // </editor-fold>

    /**
     * Compute the rectangles covering the non-working hours of {@link #mDay}.
     *
     * @param showOnlyWorkingHours whether the view starts at the working hours start instead of midnight
     */
    private void computeNonWorkingIntervals(boolean showOnlyWorkingHours) {
        if (mDay == null || !mDay.isDayEnabled()) {
            mNonWorkingHourRects = null;
            return;
        }
        List<Day.TimeInterval> timeIntervals = mDay.getTimeIntervals();
        if (Utils.isListEmpty(timeIntervals)) {
            mNonWorkingHourRects = null;
            return;
        }

        mNonWorkingHourRects = new ArrayList<>(timeIntervals.size());

        float minToPx = minToPx();

        float startingHourHours = showOnlyWorkingHours ? mStartTimeInterval.first : 0;
        float startingHourMinutes = showOnlyWorkingHours ? mStartTimeInterval.second : 0;

        float startingPositionTop = 0;
        float endingPositionTop = getHeight();

        for (Day.TimeInterval timeInterval : timeIntervals) {

            // Minutes from the end of the previous interval, or from the first visible minute, to
            // the start of this interval; this gap is non-working time and becomes a rectangle.
            float leftDiffInMinutes = (timeInterval.startHour - startingHourHours) * 60 + (timeInterval.startMin - startingHourMinutes);
            float heightOfRectangle = leftDiffInMinutes * minToPx;

            RectF rect = new RectF();
            rect.left = 0;
            rect.right = getWidth() - mPaddingRight;
            rect.top = startingPositionTop;
            rect.bottom = rect.top + heightOfRectangle;

            // Intervals that start right where the previous one ended give zero-height rectangles,
            // which are skipped.
            if (rect.height() != 0) {
                mNonWorkingHourRects.add(rect);
            }

            // for the next starting position
            float durationInMinutes = timeInterval.getDurationInMinutes();
            float heightForEvent = durationInMinutes * minToPx;
            // The working interval itself is stepped over, so the next non-working rectangle
            // starts below it.
            startingPositionTop = rect.bottom + heightForEvent;
            startingHourHours = timeInterval.endHour;
            startingHourMinutes = timeInterval.endMin;
        }

        RectF rect = new RectF();
        rect.left = 0;
        rect.right = getWidth() - mPaddingRight;
        rect.top = startingPositionTop;
        // The bottom uses the whole view height added to the top, so the last rectangle reaches
        // past the view bottom; drawing clips it.
        rect.bottom = rect.top + endingPositionTop;
        if (rect.height() > 0) {
            mNonWorkingHourRects.add(rect);
        }
    }

    /**
     * Compute the {@link List} with {@link IEvent}s that will be given to the {@link AbsDayEventDisplayer} in this class.<p>
     * If the {@link #mAdapter} variable is {@code null} this method does nothing; if there are no events, the list is cleared.</p>
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void computeEvents() {
        if (mAdapter == null) {
            return;
        }
        Map eventsMap = mAdapter.getEventsMapForInterval(mStart, mEnd);
        // Cleared before the early returns, so an empty interval drops the events of the previous
        // computation.
        mEvents = null;

        if (eventsMap == null || eventsMap.size() == 0) {
            return;
        }

        List<EventTime> eventByTime = mAdapter.getEventTimesForIntervalByHashMap(eventsMap);

        List<IEvent> processedEvents = null;

        // An index error from inconsistent adapter data is logged and leaves no events, instead of
        // breaking the drawing.
        try {
            processedEvents = (List<IEvent>) computeEvents(eventByTime, eventsMap);
        } catch (IndexOutOfBoundsException exc) {
            exc.printStackTrace();
        }

        if (Utils.isListEmpty(processedEvents)) {
            return;
        }

        mEvents = new ArrayList<>(processedEvents.size());

        float diffTop;

        float currentHours;
        float minutes;
        float durationHours;
        float durationMinutes;
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(mRealStartingTimeMillis);
        float currentTime = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);

        for (IEvent event : processedEvents) {

            float minToPx = minToPx();

            // the starting time of the event is the top
            GregorianCalendar currentEventTime = event.getStartTime();
            currentHours = currentEventTime.get(Calendar.HOUR_OF_DAY);
            minutes = currentEventTime.get(Calendar.MINUTE);
            diffTop = currentHours * 60 + minutes;
            // Minutes since the first visible minute times pixels per minute. Example: a view
            // starting at 08:00, an event at 09:30, a row height of 60 and a 30 minute cell give
            // (570 - 480) * 2 = 180 px.
            float top = (diffTop - currentTime) * minToPx;

            float left = 0 + mEventPadding;

            GregorianCalendar eventEndTime = event.getEndTime();
            float diffBottom;

            // an event ending on another day extends to the bottom of the view
            if (eventEndTime.get(Calendar.DAY_OF_MONTH) != event.getStartTime().get(Calendar.DAY_OF_MONTH)) {
                // Only the day of the month is compared, so an event ending on the same day number
                // in a later month counts as ending the same day.
                diffBottom = getHeight() - top;
            } else {
                durationHours = eventEndTime.get(Calendar.HOUR_OF_DAY);
                durationMinutes = eventEndTime.get(Calendar.MINUTE);

                diffBottom = durationHours * 60 + durationMinutes;
                diffBottom -= diffTop;
                diffBottom *= minToPx;
            }

            // Zero or negative heights come from end times at or before the start, such as an
            // event ending at midnight of the start day; they get the height of one cell.
            if (diffBottom <= 0) {
                // minimum duration for an event is the duration of each cell
                diffBottom = mDurationMin * minToPx;
            }

            RectF rect = new RectF();

            // A quarter of the padding is taken off the bottom, so events that follow each other
            // directly leave a small gap.
            float bottom = diffBottom - mEventPadding / 4f + top;

            // overlapping events share the cell width, each one in its own column
            float columnWidth = mCells[0].width() / event.getColumnCount();

            // Column index times the column width, minus one padding per preceding column, plus
            // one padding per preceding column. Example: with a column width of 100, a padding of
            // 8 and index 2, x is 2 * 92 + 16 = 200.
            float x = (event.getColumnIndex() * (columnWidth - mEventPadding) + mEventPadding * event.getColumnIndex());

            left += x;

            // truncated to whole pixels
            float right = (int) (left + columnWidth - mEventPadding);

            rect.left = left;
            rect.top = top;
            rect.right = right;
            rect.bottom = bottom;

            // A column narrower than the padding makes the left edge pass the right edge; such an
            // event gets no rect and is not drawn or tappable.
            if (rect.left > rect.right) {
                continue;
            }

            event.setRect(rect);
            mEvents.add(event);
        }
    }

    /**
     * Assigns a column index and a column count to each event, so overlapping events are laid out side by side.
     * Events that don't fit into the maximum number of columns are left out.
     *
     * @param timeArray the enter/exit times of the events
     * @param copy      a map with all the events that must be rendered, by id
     * @return the events that will be displayed, in the order they end
     * @throws IndexOutOfBoundsException may be thrown if the client passes inconsistent data
     */
    private List<? extends IEvent> computeEvents(List<EventTime> timeArray, Map<String, ? extends IEvent> copy) throws IndexOutOfBoundsException {
        List<IEvent> events = new ArrayList<>(copy.size());

        int maxColumns = copy.size();
        // don't use more columns than fit into the width of the view
        int maximumEventsToCompute = getMaximumEventsToCompute();

        if (maxColumns > maximumEventsToCompute) {
            maxColumns = maximumEventsToCompute;
        }

        // Sized after the clamp against the view width, so there is never a column for an event
        // that could not be drawn.
        boolean[] emptyColumns = new boolean[maxColumns]; // true if the column is taken

        // Starts at -1 so that the first column index used, 0, replaces it and a group of one
        // event gets a column count of 1.
        int maxIndex = -1;// we start out at -1 because we test against an index that is always at least 0
        int openEventCount = 0;
        int maxSize = 0;
        for (int i = 0; i < timeArray.size(); i++) {
            EventTime eventTime = timeArray.get(i);
            if (eventTime.type) {
                // the event starts

                // find first empty column
                int emptyIndex;
                // Scans for the lowest free column; if all maxColumns are taken, emptyIndex ends
                // equal to maxColumns, which later marks the event as overflowing.
                for (emptyIndex = 0; emptyIndex < maxColumns && emptyColumns[emptyIndex]; emptyIndex++)
                    ;

                // sets the index
                IEvent event = searchEvent(eventTime.id, copy);
                if (event != null) {
                    event.setColumnIndex(emptyIndex);
                }
                // This indicates a maxcolumn overflow! We simply discard the event if there are too many to lay out.
                if (emptyIndex != maxColumns) {
                    emptyColumns[emptyIndex] = true;
                    openEventCount++;
                    if (emptyIndex > maxIndex) {
                        maxIndex = emptyIndex;
                    }
                }
            } else {
                // the event ends, so its column becomes free
                IEvent event = searchEvent(eventTime.id, copy);
                // An end marker always follows its start marker, so the column index set at the
                // start is read back here; an event that overflowed keeps index maxColumns and is
                // left out of the result.
                int emptyIndex = event.getColumnIndex();
                if (emptyIndex != maxColumns) {
                    events.add(event);
                    emptyColumns[emptyIndex] = false;
                    // When no event is open any more, the group of overlapping events is complete;
                    // each of its events, from maxSize to the end of the list, gets maxIndex + 1
                    // columns. Example: three events overlapping in columns 0, 1 and 0 all get a
                    // column count of 2.
                    if (--openEventCount <= 0) {
                        // all the events of the finished group of overlaps get the same column count
                        for (int k = maxSize; k < events.size(); k++) {
                            events.get(k).setColumnCount(maxIndex + 1);
                        }
                        maxSize = events.size();
                        maxIndex = -1;
                    }
                }
            }
        }
        return events;
    }

    /**
     * Find the current event and return it to the client.
     *
     * @param eventID id of the event
     * @param events  a map of id to event
     * @return the current event. May return null! do a null check anyway
     */
    private IEvent searchEvent(String eventID, Map<String, ? extends IEvent> events) {
        return events.get(eventID);
    }

    /**
     * Number of event columns that fit into the width of the view; computed once.
     *
     * @return the maximum number of event columns
     */
    private int getMaximumEventsToCompute() {
        // Computed only once, on the first call with a non-zero result; a width of 0 at that time
        // gives 0, and the computation is then repeated on the next call.
        if (mMaximumEventsToCompute == 0) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            // Each column needs at least the minimum event width in pixels plus one padding.
            // Example: 40 dp at a density of 2 with a padding of 8 gives 88 px, so a 440 px wide
            // view holds 5 columns.
            float threeHours = mMinEventWidthDp * density + mEventPadding;
            mMaximumEventsToCompute = (int) (getWidth() / threeHours);
        }
        return mMaximumEventsToCompute;
    }

    @Override
    public void notifyDataChangeSet() {
        if (mCells == null) {
            return;
        }
        // Locks the cell array that was current when the call started; recreating the cells
        // replaces the array and does not take this lock.
        synchronized (mCells) {
            computeEvents();
            computeNonWorkingIntervals(MobiCalendar.getInstance().showOnlyWorkingHours());
            postInvalidate();
        }
    }

    public Cell getFirstCellForTime(int hour, int minute) {
        int cellCount = mCells != null ? mCells.length : 0;
        if (mCells == null || cellCount == 0) {
            return null;
        }

        GregorianCalendar customCalendar = new GregorianCalendar();
        customCalendar.setTimeInMillis(mCells[0].getStartTime().getTimeInMillis());
        customCalendar.set(Calendar.HOUR_OF_DAY, hour);
        customCalendar.set(Calendar.MINUTE, minute);
        long customTime = customCalendar.getTimeInMillis();

        Cell closestCellBefore = null;
        // if no cell contains the time, the last cell is returned
        for (int i = 0; i < cellCount; i++) {
            Cell cell = mCells[i];
            Cell next = null;
            if (i + 1 < cellCount) {
                next = mCells[i + 1];
            }
            GregorianCalendar startTime = cell.getStartTime();
            GregorianCalendar endTime = next != null ? next.getStartTime() : null;
            // just for the same time
            if (startTime.getTimeInMillis() == customTime) {
                return cell;
            }
            if (endTime != null) {
                // The next cell's start serves as this cell's end; both bounds are exclusive, and
                // an exact start is matched by the equality check above.
                if (startTime.before(customCalendar) && endTime.after(customCalendar)) {
                    return cell;
                }
            } else {
                closestCellBefore = cell;
            }
        }
        return closestCellBefore;
    }

    public Cell getCellBefore(Cell cell) {
        return getNeighbourCell(true /* before */, cell);
    }

    public Cell getCellAfter(Cell cell) {
        return getNeighbourCell(false /* after */, cell);
    }

    private Cell getNeighbourCell(boolean before, Cell cell) {
        if (mCells == null || mCells.length == 0) {
            return null;
        }
        int index = getCellIndex(cell);
        if (index == -1) {
            return null;
        }
        index = before ? index - 1 : index + 1;
        if (index < 0 || index >= mCells.length) {
            return null;
        }

        return mCells[index];
    }

    private int getCellIndex(Cell other) {
        if (mCells == null || mCells.length == 0) {
            return -1;
        }
        for (int i = 0; i < mCells.length; i++) {
            // Cells are matched by start time, so a cell from an earlier set of cells still finds
            // its position.
            if (mCells[i].getStartTime().equals(other.getStartTime())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The displayer, listener and events are released on detach; drawing afterwards skips the
        // displayer until a new one is set.
        mEventDisplayer = null;
        mOnCalendarComputeDoneListener = null;
        mEvents = null;
    }

    /**
     * Sets an OnCalendarComputeDoneListener to this particular view
     *
     * @param listener notified when the cells and events have been computed
     */
    @Override
    public void setOnCalendarComputeDoneListener(OnCalendarComputeDoneListener listener) {
        mOnCalendarComputeDoneListener = listener;
    }

    /**
     * Calculates the minutes based on the row's height in pixels.
     *
     * @return minutes into pixels (the height in pixels for each minute)
     */
    private float minToPx() {
        // Pixels per minute. Example: a row of 60 px for 30 minute cells gives 2 px per minute; a
        // zero duration divides by zero.
        return mRowHeight / mDurationMin;
    }

    @Override
    public Cell setCellAsSelectedIfPossible(long timestamp) {
        if (mCells == null || mCells.length == 0) {
            return null;
        }
        // A timestamp after the start of the last cell is rejected, even if it falls inside the
        // last cell.
        if (mCells[mCells.length - 1].getStartTime().getTimeInMillis() < timestamp) {
            return null;
        }

        Cell cell = getCell(timestamp);
        if (cell != null) {
            cell.isSelected = true;
            mHasSelectedCell = true;
        }

        return cell;
    }

    @Override
    public long getStartingTime() {
        return mStart;
    }

    @Override
    public long getEndingTime() {
        return mEnd;
    }

    public boolean containsSelectedCell() {
        return mHasSelectedCell;
    }

    @Override
    public void setAdapter(BaseAdapterEvents<? extends IEvent> adapter) {
        mAdapter = adapter;
    }

    @Override
    public void setDisplayer(AbsDisplayer dayDisplayer) throws ClassCastException {
        this.mEventDisplayer = (AbsDayEventDisplayer) dayDisplayer;
    }

    @Override
    public void setStartingTime(long startingTime) {
        mCalendar.setTimeInMillis(startingTime);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        mStart = mCalendar.getTimeInMillis();
        int dayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);
        mDay = MobiCalendar.getInstance().getDay(dayOfWeek);

        boolean showOnlyWorkingHours = MobiCalendar.getInstance().showOnlyWorkingHours();
        int sh = showOnlyWorkingHours ? mStartTimeInterval.first : 0;
        int sm = showOnlyWorkingHours ? mStartTimeInterval.second : 0;
        mCalendar.set(Calendar.HOUR_OF_DAY, sh);
        mCalendar.set(Calendar.MINUTE, sm);
        mStartingTimeMillis = mCalendar.getTimeInMillis();

        updateTimestampsAndCells();
    }

    @Override
    public void notifyUpdateCells() {
        updateTimestampsAndCells();
    }

    /**
     * Updates the timestamps for both starting and ending time, then updates the cells with them.
     */
    private void updateTimestampsAndCells() {
        updateTimestamps();
        createOrUpdateCell(false);
    }

    public boolean isExpired() {
        // True as soon as the first visible minute of the day has passed, not the whole day.
        return System.currentTimeMillis() > mRealStartingTimeMillis;
    }

    public boolean isCurrentDay() {
        long now = System.currentTimeMillis();
        return now >= mRealStartingTimeMillis && now <= mRealEndingTimeMillis;
    }

    public int getRightPadding() {
        return mPaddingRight;
    }

    /**
     * Create or update all the cells of this view.
     * If the {@link #getWidth()} is 0, <code>forceCreate</code> is set, or the {@link #mCells} is <code>null</code> or empty,
     * the cells are created anew; otherwise the existing cells get their times and expiration state updated.
     * <p>Note that if a cell starts at or after the DST change, the starting time of the cells is shifted by the DST offset.
     */
    private void createOrUpdateCell(boolean forceCreate) {
        float top = 0;

        if (getWidth() == 0 || forceCreate || mCells == null || mCells.length == 0) {
            forceCreate = true;
            // A new array drops every selection; the cells are filled in below.
            mCells = new Cell[mRowCount];
        }

        long start = mRealStartingTimeMillis;
        long dstOffset = MobiCalendarUtils.getDSTOffsetInMilliseconds(start);
        long dstTimestamp = dstOffset != 0 ? MobiCalendarUtils.getDSTTimestamp(mRealStartingTimeMillis) : 0;
        boolean dstStateDefined = false;

        for (int i = 0; i < mRowCount; i++) {

            // the top variable is incremented by the cell's height, so the next cell starts below the previous one
            Cell cell;
            if (forceCreate) {
                cell = new Cell();
                // The id is built from the top of the cell, so it is unique only while the row
                // heights differ.
                cell.id = "0.0" + top;
                cell.left = 0;
                cell.top = top;
                cell.right = 0 + getWidth() - mPaddingRight;
                cell.bottom = cell.top + mRowHeight;
                mCells[i] = cell;
            } else {
                cell = mCells[i];
            }

            GregorianCalendar customCalendarStartTime = cell.getStartTime();
            if (customCalendarStartTime == null) {
                customCalendarStartTime = new GregorianCalendar();
            }
            // The DST offset is applied once, at the first cell starting at or after the DST
            // change, and all following cells inherit the shifted start.
            if (!dstStateDefined && dstTimestamp != 0 && start >= dstTimestamp) {
                // from the dstTimestamp on, subtract the dstOffset once
                start -= dstOffset;
                dstStateDefined = true;
            }
            customCalendarStartTime.setTimeInMillis(start);
            GregorianCalendar customCalendarEndTime = cell.getEndTime();
            if (customCalendarEndTime == null) {
                customCalendarEndTime = new GregorianCalendar();
            }
            customCalendarEndTime.setTimeInMillis(customCalendarStartTime.getTimeInMillis());
            customCalendarEndTime.add(Calendar.MINUTE, mDurationMin);

            updateCell(cell,
                    customCalendarStartTime,
                    customCalendarEndTime);

            // Cells advance by fixed milliseconds, not calendar minutes, so only the shift above
            // corrects the wall times around DST.
            start += mDurationMin * 60 * 1000L;
            top += mRowHeight;
        }
    }

    /**
     * Updates a cell with relevant data.
     *
     * @param cell               the cell to be updated (all values already in place)
     * @param customCalendarFrom starting time of the cell
     * @param customCalendarTo   ending time of the cell
     */
    private void updateCell(Cell cell, GregorianCalendar customCalendarFrom, GregorianCalendar customCalendarTo) {

        cell.isSelected = false;
        cell.isSelectedLongPress = false;
        mHasSelectedCell = false;

        cell.setStartTime(customCalendarFrom);
        cell.setEndTime(customCalendarTo);

        // A cell is assumed fully expired until the checks below show it ends in the future.
        cell.isExpired = true;
        cell.percentExpired = 100;

        if (cell.getEndTime().getTimeInMillis() > System.currentTimeMillis()) {
            // the cell is not expired entirely.

            if (cell.getStartTime().getTimeInMillis() > System.currentTimeMillis()) {
                // means the cell is not expired, at all
                cell.isExpired = false;
                cell.percentExpired = 0;
            } else {
                // the cell is the one currently lasting

                Calendar now = Calendar.getInstance();

                now.setTimeInMillis(System.currentTimeMillis());

                int hourNow = now.get(Calendar.HOUR_OF_DAY);
                int minuteNow = now.get(Calendar.MINUTE);

                int currentTime = hourNow * 60 + minuteNow;

                int currentDayOfMonth = now.get(Calendar.DAY_OF_MONTH);

                float percentExpired;

                int cellStartTime = cell.getStartTime().get(Calendar.HOUR_OF_DAY) * 60 + cell.getStartTime().get(Calendar.MINUTE);
                int cellDayOfMonth = cell.getStartTime().get(Calendar.DAY_OF_MONTH);
                int cellEndTime = cell.getEndTime().get(Calendar.HOUR_OF_DAY) * 60 + cell.getEndTime().get(Calendar.MINUTE);

                if (cellStartTime > currentTime) {
                    cell.isExpired = false;
                    cell.percentExpired = 0;
                } else {
                    // current time is 16:04 >= 16:00 and 16:04 <= 17:00 then the percent will be 4/60 = 6%

                    if (currentDayOfMonth != cellDayOfMonth) {
                        // A cell of another day keeps the values set above: fully expired if it
                        // was marked so, unchanged otherwise.
                        return;
                    }

                    if (currentTime >= cellStartTime && currentTime <= cellEndTime) {

                        int currentMonth = now.get(Calendar.MONTH);
                        int currentYear = now.get(Calendar.YEAR);

                        int cellMonth = cell.getStartTime().get(Calendar.MONTH);
                        int cellYear = cell.getStartTime().get(Calendar.YEAR);

                        if (currentYear != cellYear || currentMonth != cellMonth) {
                            return;
                        }

                        // Example: at 16:04 in a 60 minute cell starting at 16:00, (964 - 960) *
                        // 100 / 60 gives 6 percent; values under 1 become 1 so the cell still
                        // counts as partially expired.
                        double currentPercent = (currentTime - cellStartTime) * 100f / mDurationMin;
                        if (currentPercent <= 1) {
                            currentPercent = 1;
                        }
                        percentExpired = (int) currentPercent;

                        cell.isExpired = false;
                        cell.percentExpired = (int) percentExpired;
                    }
                }
            }
        }
    }

    // <editor-fold desc="Setters/getters">

    public void setRightPadding(int right) {
        this.mPaddingRight = right;
    }

    /**
     * Enable/disable toggling a cell when it is tapped
     */
    public void setToggleEnabled(boolean isToggleEnabled) {
        this.isToggleEnabled = isToggleEnabled;
    }
    // </editor-fold>

    protected boolean isToggleEnabled = true;

}

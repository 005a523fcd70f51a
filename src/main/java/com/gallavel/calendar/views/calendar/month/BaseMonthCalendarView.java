package com.gallavel.calendar.views.calendar.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gallavel.calendar.R;
import com.gallavel.calendar.adapters.BaseAdapterEvents;
import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.displayer.AbsMonthEventDisplayer;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.models.month.CellMonth;
import com.gallavel.calendar.models.month.DayOfMonth;
import com.gallavel.calendar.models.month.DayOfWeek;
import com.gallavel.calendar.utils.Utils;
import com.gallavel.calendar.views.CalendarLinearLayout;
import com.gallavel.calendar.views.interfaces.IBaseView;
import com.gallavel.calendar.views.interfaces.OnCalendarComputeDoneListener;
import com.gallavel.calendar.views.interfaces.OnMonthCellSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Lays out a header row of day initials above a grid of ROW_COUNT rows, one column per week day.
 * Cell sizes are known only after the first layout pass. The adapter supplies the events, the
 * displayer draws them, and taps are reported as cell selections.
 */
public abstract class BaseMonthCalendarView extends View implements IBaseView {

    private static final String TAG = BaseMonthCalendarView.class.getSimpleName();

    /**
     * number of rows contained in this view.
     */
    private static final int ROW_COUNT = 6;

    /**
     * text size of header text (days of week) in sp units.
     */
    private static final int TEXT_SIZE_DAY_OF_WEEK_SP = 12;

    /**
     * string representation of days of the week
     */
    private String[] mWeekDays;
    /**
     * Instance of Paint to fill out header's background up with chosen color. Color is obtained via ContextCompat.getColor
     */
    private Paint mPaintBgTextDayOfWeek;
    /**
     * Instance of Paint to draw day of week string.
     */
    private Paint mPaintTextDayOfWeek;
    /**
     * height of view in pixels. Will be set via ViewTreeObserver's onGlobalLayout callback - {@link #init()}.
     */
    private int mHeight;
    /**
     * contains header cells location
     */
    private ArrayList<DayOfWeek> mDayOfWeek;
    /**
     * contains datasource of days, which are supposed to be shown in this matrix.
     */
    private ArrayList<DayOfMonth> mTimes;
    /**
     * contains data for the matrix of days: 6 rows and one column per day of the week.
     */
    private CellMonth mCells[][];
    /**
     * starting timestamp of first visible month days.
     */
    private long mStartingDayOfMonth;
    /**
     * ending timestamp of last visible month day.
     */
    private long mEndingDayOfMonth;
    /**
     * starting timestamp of last selected cell.
     */
    private long mLastSelectedTimeStamp;
    /**
     * datasource of events, which are going to be displayed.
     */
    private SparseArray<SparseArray<List<IEvent>>> mEvents;
    /**
     * Listener to notify clients, which cell should be selected now.
     */
    private OnMonthCellSelectedListener mOnMonthCellSelectedListener;
    /**
     * Listener to notify clients, that calendar view has been successfully measured and have all it needs.
     */
    private OnCalendarComputeDoneListener mOnCalendarComputeDoneListener;
    /**
     * reference instance for event displayer. Instance handles, how are events and cells going to be displayed.
     */
    private AbsMonthEventDisplayer mMonthDisplayer;

    /**
     * reference of adapter instance, which provides the events as IEvent models.
     */
    private BaseAdapterEvents<? extends IEvent> mAdapter;

    /**
     * timestamp of the last ACTION_DOWN, used to tell a click from a swipe.
     */
    private long mClickDuration;

    public BaseMonthCalendarView(Context context) {
        super(context);

        init();
    }

    public BaseMonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BaseMonthCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Sizes come from getWidth() and the measured height, which are zero until the view has
        // been laid out. Listening for the first global layout defers computeSizes() until those
        // values exist.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the computation and the onDone callback happen only once per
                // view, even though global layout fires on every later pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // A zero height means the view is not sized yet. The fallback below derives it
                // from the nearest CalendarLinearLayout ancestor.
                mHeight = BaseMonthCalendarView.this.getHeight();

                // in case that we don't get height of the view
                // we must wait until CalendarLinearView gets
                // height value. then we can divide it by 2 to
                // all its children (2 sliders)
                if (mHeight == 0) {
                    // Walks up the parents, starting one level above the direct parent. It stops
                    // at a CalendarLinearLayout, at the root, or at the first non-ViewGroup
                    // parent. In that last case the cast exception ends the walk and the last
                    // ancestor reached is used.
                    ViewGroup calendarLinearLayout = null;
                    try {
                        while (true) {
                            ViewGroup parent;
                            if (calendarLinearLayout == null) {
                                // one FrameLayout between, so the direct parent is not checked
                                parent = (ViewGroup) getParent();
                            } else {
                                parent = (ViewGroup) calendarLinearLayout.getParent();
                                // if there is no more parents, then break this loop
                                if (parent == null) {
                                    break;
                                }
                                // check if this parent is CalendarLinearLayout
                                if (parent instanceof CalendarLinearLayout) {
                                    calendarLinearLayout = parent;
                                    break;
                                }
                            }
                            calendarLinearLayout = parent;
                        }
                    } catch (Exception e) {
                        // stop searching and keep the last ancestor found
                    }
                    // Whatever ancestor the walk stopped on supplies the height, even if it is not
                    // a CalendarLinearLayout.
                    mHeight = calendarLinearLayout.getHeight();
                    // show only 2 sliders
                    mHeight /= 2;
                }

                // Runs after mHeight is settled, since the row height is derived from it.
                computeSizes();

                // Clients are told only after the cells and header have rectangles, so they can
                // then call the time getters.
                if (mOnCalendarComputeDoneListener != null) {
                    mOnCalendarComputeDoneListener.onDone(BaseMonthCalendarView.this);
                }
            }
        });

        Calendar calendar = Calendar.getInstance();
        // Gets string representation of days initials for selected locale.
        mWeekDays = MobiCalendar.getInstance().getDaysInitials(calendar);

        mPaintBgTextDayOfWeek = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBgTextDayOfWeek.setColor(ContextCompat.getColor(getContext(), R.color.grey_calendar_header));

        mPaintTextDayOfWeek = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintTextDayOfWeek.setColor(Color.BLACK);

        Typeface typeface = getTypefaceWeekDays();
        if (typeface != null) {
            // if clients has provided own typeface, then set it to paint
            mPaintTextDayOfWeek.setTypeface(typeface);
        } else {
            mPaintTextDayOfWeek.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }

        // 12sp is converted with the current scaled density, so the header text follows the user's
        // font size setting. The result is truncated to whole pixels.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_DAY_OF_WEEK_SP, getResources()
                .getDisplayMetrics());

        mPaintTextDayOfWeek.setTextSize(textSize);
    }

    /**
     * @return height of the header in the calendar view.
     */
    protected abstract int getHeaderViewHeight();


    /**
     * some client would like to specify different Typeface for days of week text.
     *
     * @return typeface used to draw days of week.
     */
    protected Typeface getTypefaceWeekDays() {
        return null;
    }

    /**
     * method to compute the sizes of the day cells and the header cells.
     */
    private void computeSizes() {
        // compute current sizes of matrix
        computeDaysOfMonth();
        // compute header sizes
        computeDaysOfWeek();
    }

    /**
     * method to compute rectangle's size for each day and initials of day of the week. Rectangle can be later used
     * to draw on the canvas.
     */
    private void computeDaysOfWeek() {
        // Rebuilt from scratch on each call, so header rectangles always match the current width.
        mDayOfWeek = new ArrayList<>(mWeekDays.length);
        // Integer division, e.g. 1080 / 7 = 154. The seven cells then cover 1078px and leave a 2px
        // strip at the right edge.
        int width = getWidth() / mWeekDays.length;
        int height = getHeaderViewHeight();
        int left = 0;
        int right;
        int top = 0;
        int bottom;
        for (int i = 0; i < mWeekDays.length; i++) {
            DayOfWeek dayOfWeek = new DayOfWeek();
            Rect cell = new Rect();
            cell.left = left;
            cell.top = top;
            right = cell.left + width;
            bottom = cell.top + height;

            cell.right = right;
            cell.bottom = bottom;

            dayOfWeek.setRect(cell);
            // set name, which is shown in header
            dayOfWeek.setDayName(mWeekDays[i]);

            mDayOfWeek.add(dayOfWeek);
            left += width;
        }
    }

    /**
     * method to compute starting and ending timestamp for each day.
     */
    private void computeDaysOfMonth() {
        // Without day data, the previous cells, selection and visible range are kept unchanged.
        if (Utils.isListEmpty(mTimes)) {
            return;
        }
        // Reset so that only a day flagged as selected in the new data sets it again.
        mLastSelectedTimeStamp = 0;

        // The grid needs ROW_COUNT x columns entries, e.g. 6 x 7 = 42 DayOfMonth items, consumed
        // row by row.
        int[] size = {ROW_COUNT, mWeekDays.length};
        mCells = new CellMonth[size[0]][size[1]];

        int width = getWidth() / mWeekDays.length;
        // The header is taken off the top before dividing, e.g. (960 - 80) / 6 = 146px per row
        // with 4px left over.
        int height = (mHeight - getHeaderViewHeight()) / ROW_COUNT;
        int left = 0;
        // Day rows start just below the header strip.
        int top = getHeaderViewHeight();
        int index = 0;

        for (int i = 0; i < mCells.length; i++) {
            CellMonth[] row = mCells[i];
            // every row starts at the left edge
            left = 0;
            for (int j = 0; j < row.length; j++) {
                try {
                    CellMonth dayOfMonth = new CellMonth();
                    dayOfMonth.left = left;
                    dayOfMonth.top = top;
                    dayOfMonth.right = dayOfMonth.left + width;
                    dayOfMonth.bottom = dayOfMonth.top + height;
                    // If mTimes has fewer items than the grid, the exception leaves the remaining
                    // cells null. Code reading mCells skips null cells, and the whole row
                    // continues to be attempted.
                    DayOfMonth temp = mTimes.get(index++);
                    dayOfMonth.setStartingTime(temp.getStartingTime());
                    dayOfMonth.setEndingTime(temp.getEndingTime());
                    dayOfMonth.isWithinMonth = temp.isWithinMonth();
                    dayOfMonth.isCurrentDay = temp.isCurrentDay();
                    dayOfMonth.isDateSelected = temp.isDateSelected();
                    if (dayOfMonth.isDateSelected) {
                        mLastSelectedTimeStamp = dayOfMonth.getStartingTime().getTimeInMillis();
                    }
                    dayOfMonth.month = temp.getMonth();
                    dayOfMonth.dayOfMonth = temp.getDayOfMonth();

                    // assign cell with computed right, left, top, bottom, startingTime and endingTime parameters.
                    row[j] = dayOfMonth;

                    // Advanced only when a cell was built, so a failed lookup does not shift the
                    // following cells.
                    left += width;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            // update top position
            top += height;
        }

        // inject visible starting and ending timestamp
        try {
            // The visible range spans from the start of the top-left cell to the end of the
            // bottom-right cell. It is used to ask the adapter for all events at once.
            int arraylastIndex = mWeekDays.length - 1;
            CellMonth firstCell = mCells[0][0];
            CellMonth lastCell = mCells[ROW_COUNT - 1][arraylastIndex];
            if (firstCell != null && lastCell != null) {
                GregorianCalendar startingCalendar = firstCell.getStartingTime();
                GregorianCalendar endingCalendar = lastCell.getEndingTime();
                if (startingCalendar != null && endingCalendar != null) {
                    long startingTime = startingCalendar.getTimeInMillis();
                    long endingTime = endingCalendar.getTimeInMillis();
                    // If either end is missing or zero, the previous range is kept.
                    if (startingTime != 0 && endingTime != 0) {
                        mStartingDayOfMonth = startingTime;
                        mEndingDayOfMonth = endingTime;
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * main method to set datasource of days, which is going to be used to draw days numbers.
     *
     * @param localTimes list of days with their starting and ending timestamps, filling the matrix row by row.
     */
    public void setTimes(ArrayList<DayOfMonth> localTimes) {
        // A null argument keeps the current days but still recomputes sizes and reloads events.
        if (localTimes != null) {
            mTimes = localTimes;
        }

        computeSizes();

        notifyDataChangeSet();
    }

    /**
     * check if this view has been clicked.
     * store actual timestamp of ACTION_DOWN.
     *
     * @param event motion event of click
     * @return instance of super class
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true on ACTION_DOWN keeps the gesture with this view, so ACTION_UP
                    // is delivered here. The down time is stored for the click check.
                    mClickDuration = System.currentTimeMillis();
                    return true;
                case MotionEvent.ACTION_UP:
                    // Falls through to super.onTouchEvent after handling, so the view's default up
                    // handling still runs.
                    onActionUp(event);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * event is invoked, when finger is lifted from screen, so it is going to examine where user has clicked
     * if it is click action or not.
     *
     * @param event motion event created when finger is lifted off from screen.
     */
    private void onActionUp(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Only touch duration is checked, not movement. A quick swipe that ends inside a cell also
        // counts as a click.
        if (!isClick()) {
            // intent of user was to change content via swipe.
            return;
        }

        CellMonth cell = getCell((int) x, (int) y);
        if (cell == null) {
            return;
        }
        // notify clients, that cell has been clicked.
        if (mOnMonthCellSelectedListener != null) {
            mOnMonthCellSelectedListener.onSelected(cell);
        }
    }

    /**
     * Compute if click action has been executed.
     * The finger must be lifted within 200ms after touching down.
     *
     * @return true if View have been clicked, false otherwise.
     */
    private boolean isClick() {
        // The gesture counts as a click if the finger is lifted at most 200ms after ACTION_DOWN.
        return (System.currentTimeMillis() - mClickDuration <= 200);
    }

    /**
     * compute the cell coordinates
     *
     * @param x x position of finger
     * @param y y position of finger
     * @return the day cell which was selected by the user
     */
    private CellMonth getCell(int x, int y) {
        if (mCells == null || mCells.length == 0) {
            return null;
        }

        for (CellMonth[] row : mCells) {
            for (CellMonth cell : row) {
                if (cell == null) {
                    continue;
                }
                if (isPointInBounds(cell, x, y)) {
                    return cell;
                }
            }
        }
        return null;
    }

    /**
     * check if given cell contains given position
     *
     * @param cell      cell to check
     * @param positionX x position
     * @param positionY y position
     * @return true if position is in boundaries of given cell
     */
    private boolean isPointInBounds(@NonNull CellMonth cell, int positionX, int positionY) {
        // Both edges are inclusive, so a point on a shared border matches the first cell in
        // row-major order.
        return cell.left <= positionX && cell.top <= positionY && cell.right >= positionX
                && cell.bottom >= positionY;
    }

    /**
     * draws the cells, their events and the days of week header.
     *
     * @param canvas canvas instance to draw days numbers with.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The displayer draws its own background first. Cells, events and the header are then
        // painted over it.
        if (mMonthDisplayer != null) {
            mMonthDisplayer.onDraw(canvas);
        }

        if (mCells != null) {
            if (mMonthDisplayer != null) {
                try {
                    mMonthDisplayer.drawCells(canvas, mCells);
                    // Events are drawn after the cells so they appear on top of the cell
                    // backgrounds.
                    drawEvents(canvas);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        // draw days of week in month view.
        if (mDayOfWeek != null) {
            // The header is drawn last, over anything the displayer drew in the top strip.
            drawDaysOfWeek(canvas, mDayOfWeek);
        }
    }

    /**
     * reload events from the adapter and redraw, but only once the cells are computed.
     */
    @Override
    public void notifyDataChangeSet() {
        // Before the first size computation there are no cells, so events are not fetched.
        // setTimes() calls this again once cells exist.
        if (mCells != null) {
            synchronized (mCells) {
                mEvents = getEventsForMonthView();
                // postInvalidate is used so the redraw can be requested from any thread.
                postInvalidate();
            }
        }
    }

    @Override
    public void notifyUpdateCells() {

    }

    /**
     * set adapter providing the events
     *
     * @param adapter adapter instance used for events matches
     */
    @Override
    public void setAdapter(BaseAdapterEvents<? extends IEvent> adapter) {
        mAdapter = adapter;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Since cast from this value to specified value will be safe, except for wrong implementation
     *
     * @param displayer {@link AbsDisplayer}
     * @throws ClassCastException
     */
    @Override
    public void setDisplayer(@NonNull AbsDisplayer displayer) throws ClassCastException {
        // Only an AbsMonthEventDisplayer is accepted. Any other displayer throws
        // ClassCastException here, not later when drawing.
        mMonthDisplayer = (AbsMonthEventDisplayer) displayer;
    }

    /**
     * method to draw days of the week (header).
     *
     * @param canvas canvas instance to draw given rectangle cell.
     * @param cells  array of rectangle cells with names of days of the week.
     */
    protected void drawDaysOfWeek(@NonNull Canvas canvas, @NonNull ArrayList<DayOfWeek> cells) {
        for (DayOfWeek dayOfweek : cells) {
            Rect cell = dayOfweek.getRect();
            if (cell.width() == 0) {
                continue;
            }
            String text = dayOfweek.getDayName();
            // bounds of the first character, used to center the text
            Rect mTextMeasurement = new Rect();
            // Only the first character is measured, so centering assumes single-initial labels. An
            // empty name would throw here.
            mPaintTextDayOfWeek.getTextBounds(text, 0, 1, mTextMeasurement);

            int xMiddle = cell.left + cell.width() / 2 - mTextMeasurement.width() / 2;
            // The baseline sits one glyph height above the bottom of the cell, which places the
            // initial roughly centered in a header of twice the glyph height.
            int yMiddle = cell.top + cell.height() - mTextMeasurement.height();

            canvas.drawRect(cell, mPaintBgTextDayOfWeek);
            canvas.drawText(text, xMiddle, yMiddle, mPaintTextDayOfWeek);
        }
    }

    /**
     * method to draw events instance text into calendar.
     *
     * @param canvas canvas instance to draw the data on
     */
    private void drawEvents(Canvas canvas) {
        // There is nothing to draw when the adapter returned null or no months.
        if (mEvents == null || mEvents.size() == 0) {
            return;
        }
        int length = mCells.length;
        for (int i = 0; i < length; i++) {
            CellMonth[] row = mCells[i];
            for (CellMonth cell : row) {
                if (cell != null) {
                    // days out of the current month are skipped unless the client wants them.
                    if (includeOutOfMonthEvents() || cell.isWithinMonth) {
                        drawEvents(canvas, cell);
                    }
                }
            }
        }
    }

    /**
     * some calendar will NOT show event in days which are out of scope (current month).
     * Example: month calendar view will not draw events in days from month before or upcoming month.
     *
     * @return true if clients wants to show (or draw events which are in days out of current month,
     * false otherwise.
     */
    protected abstract boolean includeOutOfMonthEvents();

    /**
     * method to notify current displayer to draw events inside actual rectangle of the cell.
     *
     * @param canvas instance of the canvas to draw the data on
     * @param cell   the cell in which we are supposed to draw inside the data
     */
    private void drawEvents(Canvas canvas, CellMonth cell) {
        GregorianCalendar startingCalendar = cell.getStartingTime();
        GregorianCalendar endingCalendar = cell.getEndingTime();
        if (startingCalendar != null && endingCalendar != null) {
            List<IEvent> events = getEventsForInterval(startingCalendar, endingCalendar);
            // if we don't have events in given day, there is nothing to draw
            if (Utils.isListEmpty(events)) {
                return;
            }

            if (mMonthDisplayer != null) {
                mMonthDisplayer.drawEvents(canvas, cell, events);
            }
        }
    }


    @Override
    public float getMinimumEventWidthDp() {
        return 0;
    }

    /**
     * method to get events for instance interval.
     *
     * @return SparseArray of SparseArray of Lists of IEvent instances. 1st key is the month,
     * 2nd key is the day of month.
     */
    protected SparseArray<SparseArray<List<IEvent>>> getEventsForMonthView() {
        // Events are requested only when an adapter with items exists and the visible range has
        // been computed. Otherwise mEvents becomes null and no events are drawn.
        if (mAdapter != null && mAdapter.getCount() > 0 && mStartingDayOfMonth != 0 && mEndingDayOfMonth != 0) {
            return mAdapter.getEventsForInterval(mStartingDayOfMonth, mEndingDayOfMonth);
        }
        return null;
    }

    /**
     * method to obtain the list of events for the day of the starting date.
     *
     * @param startingCalendar starting date of instance interval.
     * @param endingCalendar   ending date of instance interval.
     * @return list of IEvent. Method can return null.
     */
    private List<IEvent> getEventsForInterval(@NonNull GregorianCalendar startingCalendar,
                                              @NonNull GregorianCalendar endingCalendar) {
        // The lookup is keyed by Calendar.MONTH (0-based) and then DAY_OF_MONTH of the cell start.
        // The ending calendar is not used. A month shown twice in different years shares the same
        // entry.
        int month = startingCalendar.get(Calendar.MONTH);
        SparseArray<List<IEvent>> eventsDay = mEvents.get(month);
        if (eventsDay == null || eventsDay.size() == 0) {
            return null;
        }
        int day = startingCalendar.get(Calendar.DAY_OF_MONTH);
        return eventsDay.get(day);
    }

    /**
     * notify month calendar view, that cell in specified month and day has been selected and should
     * be drawn with holding aspects of selection. The old non matching cells (which is still holding the data)
     * should become unselected as well.
     *
     * @param dateInMillis timestamp of the selected date
     */
    public void markAsDateSelected(long dateInMillis) {
        // find if given timestamp is equal to this from previous selected cell.
        if (mLastSelectedTimeStamp == dateInMillis) {
            return;
        }

        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(dateInMillis);
        // Matching is done by month and day only, with the year ignored. Non-matching cells lose
        // their selection in the same pass.
        int selectedMonth = selected.get(Calendar.MONTH);
        int selectedDay = selected.get(Calendar.DAY_OF_MONTH);

        // go through every cell and find if it matches arguments (Month and Day)
        boolean foundSelected = false;
        for (CellMonth[] row : mCells) {
            if (row == null || row.length == 0) {
                continue;
            }
            for (CellMonth cell : row) {
                if (cell == null) {
                    continue;
                }

                if (cell.dayOfMonth == selectedDay
                        && cell.month == selectedMonth) {
                    // eureka, we have found it. this is it !!
                    foundSelected = true;
                    cell.isDateSelected = true;
                    mLastSelectedTimeStamp = dateInMillis;
                } else {
                    // okay, not selected.
                    cell.isDateSelected = false;
                }
            }
        }

        if (!foundSelected) {
            mLastSelectedTimeStamp = 0;
        }

        // notify UI we have found the cell and update it.
        if (foundSelected) {
            notifyDataChangeSet();
        }
    }

    /**
     * doesn't actually do anything.
     *
     * @param date date (timestamp), which we would like to select cell of
     * @return always null
     */
    @Override
    public @Nullable
    Cell setCellAsSelectedIfPossible(long date) {
        return null;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // References are released so the adapter, displayer and listeners do not outlive the
        // window. Reattaching requires setting them again.
        mAdapter = null;
        mMonthDisplayer = null;
        mOnMonthCellSelectedListener = null;
        mOnCalendarComputeDoneListener = null;
    }

    public void setOnMonthCellSelectedListener(OnMonthCellSelectedListener onMonthCellSelectedListener) {
        mOnMonthCellSelectedListener = onMonthCellSelectedListener;
    }

    @Override
    public void setOnCalendarComputeDoneListener(OnCalendarComputeDoneListener onCalendarComputeDoneListener) {
        mOnCalendarComputeDoneListener = onCalendarComputeDoneListener;
    }

    @Override
    public long getStartingTime() {
        // This assumes the grid has been computed and its first cell built. Before that, it
        // throws.
        return mCells[0][0].getStartingTime().getTimeInMillis();
    }

    @Override
    public long getEndingTime() {
        CellMonth[] row = mCells[ROW_COUNT - 1];
        CellMonth cell = row[row.length - 1];
        // A short day list leaves the last cell null, and 0 is then reported as the ending time.
        if (cell == null) {
            return 0;
        }
        return cell.getEndingTime().getTimeInMillis();
    }
}

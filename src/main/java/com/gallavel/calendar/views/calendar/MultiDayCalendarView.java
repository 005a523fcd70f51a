/*
 * Lays out one DayCalendarView column per day in a horizontal LinearLayout and acts as a single
 * calendar view by forwarding calls to those columns. The setters only store the adapter,
 * displayer and listeners, and the columns are built in the first global layout pass, which copies
 * those stored values into each child. Setters called later are not passed on, except
 * setStartingTimes, which also updates existing columns. Range and cell queries read the first
 * column, the last column, or the first column that answers. Each column reports completion to one
 * shared inner listener, which counts the reports and notifies the outer listener once the count
 * reaches the column count.
 */
package com.gallavel.calendar.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.gallavel.calendar.adapters.BaseAdapterEvents;
import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.views.interfaces.IBaseView;
import com.gallavel.calendar.views.interfaces.OnCalendarComputeDoneListener;
import com.gallavel.calendar.views.interfaces.OnCellMarkedListener;
import com.gallavel.calendar.views.interfaces.OnCellSelectedListener;
import com.gallavel.calendar.views.interfaces.OnEventSelectedListener;
import com.gallavel.calendar.views.interfaces.OnLongPressEventListener;

/**
 * Abstract view to process week and three-day views.
 */
public abstract class MultiDayCalendarView extends LinearLayout implements IBaseView {
    /**
     * Adapter for events.
     */
    protected BaseAdapterEvents<? extends IEvent> mAdapter;
    /**
     * Array of timestamps for starting times of each inner childs.
     */
    protected Long[] mStartingTimes;
    /**
     * Listener used when current cell time selection change occurs.
     */
    protected OnCellSelectedListener mOnCellSelectedListener;
    /**
     * Listener used when some event has selection change.
     */
    protected OnEventSelectedListener mOnEventSelectedListener;
    /**
     * Listener used when some cell has "mark" changed.
     */
    protected OnCellMarkedListener mOnCellMarkedListener;

    /**
     * Listener used to notify when cell was long pressed.
     */
    protected OnLongPressEventListener mOnLongpressCellSelectedListener;

    /**
     * Outer listener, notified once the number of column completion reports reaches the column
     * count.
     */
    private OnCalendarComputeDoneListener mOnCalendarComputeDoneListener;

    /**
     * Single listener handed to every column; it counts their completion reports and relays them
     * to the outer listener.
     */
    protected OnCalendarComputeDoneListener mOnCalendarComputeDoneListenerInnerViews;
    /**
     * Displayer for events.
     */
    protected AbsDisplayer mDisplayer;

    /**
     * Number of completion reports counted since the outer listener was last set;
     * setOnCalendarComputeDoneListener resets it to 0.
     */
    private int mCalendarListenerCounter;

    /**
     * Column count of the view.
     */
    protected int mColumnCount;

    /**
     * Type cached by init from getCalendarType.
     */
    protected MobiConstants.CalendarType mCalendarType;

    public MultiDayCalendarView(Context context) {
        super(context);
        // Fires the outer listener on the report that brings the count to mColumnCount and on
        // every report after it. With 7 columns the counter is 6 when the seventh report arrives,
        // and 6 + 1 >= 7 holds. The counter is checked before it is incremented, and reports still
        // count while no outer listener is set.
        mOnCalendarComputeDoneListenerInnerViews = new OnCalendarComputeDoneListener() {
            @Override
            public void onDone( IBaseView baseView) {
                if (mOnCalendarComputeDoneListener != null) {
                    if (mCalendarListenerCounter + 1 >= mColumnCount) {
                        mOnCalendarComputeDoneListener.onDone(MultiDayCalendarView.this);
                    }
                }
                mCalendarListenerCounter++;
            }
        };
        // init runs after the inner listener exists, and registers the layout callback that later
        // hands this listener to each column.
        init();
    }

    public MultiDayCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same counting listener as in the single-argument constructor.
        mOnCalendarComputeDoneListenerInnerViews = new OnCalendarComputeDoneListener() {
            @Override
            public void onDone(IBaseView baseView) {
                if (mOnCalendarComputeDoneListener != null) {
                    if (mCalendarListenerCounter + 1 >= mColumnCount) {
                        mOnCalendarComputeDoneListener.onDone(MultiDayCalendarView.this);
                    }
                }
                mCalendarListenerCounter++;
            }
        };
        init();
    }

    public MultiDayCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same counting listener as in the single-argument constructor.
        mOnCalendarComputeDoneListenerInnerViews = new OnCalendarComputeDoneListener() {
            @Override
            public void onDone( IBaseView baseView) {
                if (mOnCalendarComputeDoneListener != null) {
                    if (mCalendarListenerCounter + 1 >= mColumnCount) {
                        mOnCalendarComputeDoneListener.onDone(MultiDayCalendarView.this);
                    }
                }
                mCalendarListenerCounter++;
            }
        };
        init();
    }

    protected void init() {
        mCalendarType = getCalendarType();
        boolean showOnlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays();
        // THREE_DAY always gives 3 columns. Any other type gives the enabled-days count when only
        // working days are shown, and 7 otherwise. Example: a week view with working days only and
        // 5 enabled days gets 5 columns.
        mColumnCount = getCalendarType() == MobiConstants.CalendarType.THREE_DAY ? 3 : showOnlyWorkingDays ? MobiCalendar.getInstance().getEnabledDaysCount() : 7;
        setOrientation(LinearLayout.HORIZONTAL);
        // Columns are created after the first layout rather than in the constructor, so values set
        // between construction and layout are copied into them.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the callback first makes this block run for only one layout pass, so
                // the columns are added once.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Weeks use a 1.0 dp minimum event width per column and other types use 0.1 dp.
                // The anonymous subclass below returns this value instead of DayCalendarView's
                // own.
                float minCalendarEventWidth = getCalendarType() == MobiConstants.CalendarType.WEEK ? 1.0f : 0.1f;
                for (int i = 0; i < mColumnCount; i++) {
                    // Width 0 with weight 1.0 splits the row width equally among the columns.
                    LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
                    DayCalendarView dayCalendarView = new DayCalendarView(getContext()) {
                        @Override
                        public float getMinimumEventWidthDp() {
                            return minCalendarEventWidth;
                        }
                    };
                    dayCalendarView.setLayoutParams(layoutParams);
                    dayCalendarView.setAdapter(mAdapter);
                    // A ClassCastException from the displayer is printed, and the column is still
                    // configured and added.
                    try {
                        dayCalendarView.setDisplayer(mDisplayer);
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    dayCalendarView.setOnCellSelectedListener(mOnCellSelectedListener);
                    dayCalendarView.setOnEventSelectedListener(mOnEventSelectedListener);
                    dayCalendarView.setOnCellMarkedListener(mOnCellMarkedListener);
                    dayCalendarView.setOnLongpressCellSelectedListener(mOnLongpressCellSelectedListener);

                    // mStartingTimes must be set and hold at least mColumnCount entries by this
                    // point, or the array access throws.
                    dayCalendarView.setStartingTime(mStartingTimes[i]);
                    dayCalendarView.setOnCalendarComputeDoneListener(mOnCalendarComputeDoneListenerInnerViews);
                    addView(dayCalendarView);
                }
                // Only the container's own cell-selection reference is cleared, after every column
                // has received it. A later setOnCellSelectedListener call stores a value that no
                // column reads.
                mOnCellSelectedListener = null;
            }
        });
    }

    /**
     * Override of {@link #dispatchTouchEvent(MotionEvent)} method which, when the touch is
     * released, deselects the selected cells of columns lying outside the touch position.
     *
     * @param ev motion event.
     *
     * @return True, if the event was handled by the view, false otherwise.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children receive the event first; their result is returned unchanged after the check
        // below.
        boolean b = super.dispatchTouchEvent(ev);
        // On release, columns lying wholly left or wholly right of the touch x lose their
        // selection and redraw. Example with 100 px columns and x = 250: the columns spanning
        // 0-100 and 100-200 have right < x, the one at 300-400 has left > x, and only 200-300
        // keeps its selection. At x = 200 neither neighbouring column matches either branch, so
        // both keep theirs.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) ev.getX();
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                // The cast holds because init adds only DayCalendarView children.
                BaseCalendarView baseCalendarView = (BaseCalendarView) getChildAt(i);
                if (baseCalendarView.containsSelectedCell()) {
                    if (baseCalendarView.getLeft() < x && baseCalendarView.getRight() < x) {
                        baseCalendarView.deselectCells();
                        baseCalendarView.notifyDataChangeSet();
                    } else if (baseCalendarView.getLeft() > x && baseCalendarView.getRight() > x) {
                        baseCalendarView.deselectCells();
                        baseCalendarView.notifyDataChangeSet();
                    }
                }
            }
        }
        return b;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the adapter and listener references, including the shared inner listener, when the
        // view leaves the window.
        mAdapter = null;
        mOnCellSelectedListener = null;
        mOnEventSelectedListener = null;
        mOnLongpressCellSelectedListener = null;
        mOnCalendarComputeDoneListener = null;
        mOnCalendarComputeDoneListenerInnerViews = null;
        mOnCellMarkedListener = null;
    }

    @Override
    public void setOnCalendarComputeDoneListener(OnCalendarComputeDoneListener onCalendarComputeDoneListener) {
        // Resetting the counter means only reports arriving after this call count toward the
        // column total.
        mCalendarListenerCounter = 0;
        mOnCalendarComputeDoneListener = onCalendarComputeDoneListener;
    }

    @Override
    public void setAdapter(BaseAdapterEvents<? extends IEvent> adapterEvents) {
        mAdapter = adapterEvents;
    }

    @Override
    public void setDisplayer(AbsDisplayer displayer) throws ClassCastException {
        // Only stored here; it reaches the columns in the first layout pass.
        mDisplayer = displayer;
    }

    @Override
    public void notifyDataChangeSet() {
        // Passes the call to each column; before the first layout there are no children, so
        // nothing happens.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            BaseCalendarView dayCalendarView = (BaseCalendarView) getChildAt(i);
            dayCalendarView.notifyDataChangeSet();
        }
    }

    @Override
    public void notifyUpdateCells() {
        // Same pass-through as notifyDataChangeSet, for cell updates.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            BaseCalendarView dayCalendarView = (BaseCalendarView) getChildAt(i);
            dayCalendarView.notifyUpdateCells();
        }
    }

    /**
     * The listener setters only store the value; the columns copy it in the first layout pass.
     */
    public void setOnLongpressCellSelectedListener(OnLongPressEventListener onLongpressCellSelectedListener) {
        mOnLongpressCellSelectedListener = onLongpressCellSelectedListener;
    }

    public void setOnCellSelectedListener(OnCellSelectedListener onCellSelectedListener) {
        mOnCellSelectedListener = onCellSelectedListener;
    }

    public void setOnEventSelectedListener(OnEventSelectedListener onEventSelectedListener) {
        mOnEventSelectedListener = onEventSelectedListener;
    }

    public void setOnCellMarkedListener(OnCellMarkedListener onCellMarkedListener) {
        mOnCellMarkedListener = onCellMarkedListener;
    }

    /**
     * Setter to set multiple starting times, one per column. A column without its own time
     * takes the previous one, or 0.
     *
     * @param startingTimes timestamps in long.
     */
    public void setStartingTimes(Long... startingTimes) {
        // Keeps the array for the first layout pass as well. If called before that pass there are
        // no children, and only this assignment happens.
        mStartingTimes = startingTimes;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            BaseCalendarView dayCalendarView = (BaseCalendarView) getChildAt(i);
            long ScheduleStartingTime = 0l;
            try {
                // Example with three columns: times {a, b} give a, b, b; times {a} give a, a, 0,
                // because index i - 1 is also out of range for the third column.
                ScheduleStartingTime = mStartingTimes[i];
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
                try {
                    ScheduleStartingTime = mStartingTimes[i - 1];
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            dayCalendarView.setStartingTime(ScheduleStartingTime);
            // Each column redraws from its new starting time at once.
            dayCalendarView.notifyDataChangeSet();
        }
    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public Cell setCellAsSelectedIfPossible(long selectedCell) {
        // Columns are tried left to right, and the first non-null cell is returned without asking
        // later columns. Returns null when no column accepts the time or before any columns exist.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            BaseCalendarView dayCalendarView = (BaseCalendarView) getChildAt(i);
            Cell cell = dayCalendarView.setCellAsSelectedIfPossible(selectedCell);
            if (cell != null) {
                return cell;
            }
        }
        return null;
    }

    @Override
    public long getStartingTime() {
        // The range starts at the first column's starting time, or 0 before any columns exist.
        if (getChildCount() == 0) {
            return 0l;
        } else {
            BaseCalendarView dayCalendarView = (BaseCalendarView) getChildAt(0);
            return dayCalendarView.getStartingTime();
        }
    }

    @Override
    public long getEndingTime() {
        // The range ends at the last column's ending time, or 0 before any columns exist.
        int childCount = getChildCount();
        if (childCount == 0) {
            return 0l;
        } else {
            BaseCalendarView dayCalendarView = (BaseCalendarView) getChildAt(childCount - 1);
            return dayCalendarView.getEndingTime();
        }
    }

    public Cell getFirstCellForTime(int hour, int minute) {
        // Only the first column is searched.
        if (getChildCount() == 0) {
            return null;
        } else {
            BaseCalendarView dayCalendarView = (BaseCalendarView) getChildAt(0);
            return dayCalendarView.getFirstCellForTime(hour, minute);
        }
    }

    /**
     * Method which returns the neighbouring Cell object in the defined direction (before or after).
     *
     * @param before is calendar needs cell before cell param value
     * @param cell is input cell object
     * @return Cell object if exists or NULL
     */
    public Cell getNeighbourCell(boolean before, Cell cell) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return null;
        } else {
            // Each column is asked in order and the first non-null neighbour is returned, so a
            // column further left takes precedence.
            for (int i = 0; i < childCount; i++) {
                BaseCalendarView dayCalendarView = (BaseCalendarView) getChildAt(i);
                Cell neighbourCell;
                if (before) {
                    neighbourCell = dayCalendarView.getCellBefore(cell);
                } else {
                    neighbourCell = dayCalendarView.getCellAfter(cell);
                }
                if (neighbourCell != null) {
                    return neighbourCell;
                }
            }
        }
        return null;
    }
}

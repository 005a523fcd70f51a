package com.gallavel.calendar.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gallavel.calendar.adapters.BaseAdapterEvents;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.views.interfaces.IBaseView;
import com.gallavel.calendar.views.interfaces.OnCellMarkedListener;
import com.gallavel.calendar.views.interfaces.OnCellSelectedListener;
import com.gallavel.calendar.views.interfaces.OnEventSelectedListener;
import com.gallavel.calendar.views.interfaces.OnLongPressEventListener;

/**
 * Base class for most of the views which represents Calendar. Contains needed setters for
 * listener objects.
 */
public abstract class BaseView extends View implements IBaseView {

    /**
     * Adapter which defines additional data.
     */
    protected BaseAdapterEvents<? extends IEvent> mAdapter;
    /**
     * Starting time at edge cell.
     */
    protected long mStartingTimeMillis;

    /**
     * Listener used when current cell time selection change occurs.
     */
    protected OnCellSelectedListener mOnCellSelectedListener;

    /**
     * Listener used to notify when cell was long pressed.
     */
    protected OnLongPressEventListener mOnLongpressCellSelectedListener;

    /**
     * Listener used when some event has selection change.
     */
    protected OnEventSelectedListener mOnEventSelectedListener;

    /**
     * Listener used when some cell has "mark" changed.
     */
    protected OnCellMarkedListener mOnCellMarkedListener;


    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Setter to set adapter
     *
     * @param adapterEvents instance of {@link BaseAdapterEvents}, which extends from {@link IEvent}
     */
    @Override
    public void setAdapter(BaseAdapterEvents<? extends IEvent> adapterEvents) {
        // Only stores the reference; it takes effect when the subclass next reads it.
        mAdapter = adapterEvents;
    }

    /**
     * Setter to set edge starting time.
     *
     * @param startingTimeMillis timestamp
     */
    public void setStartingTime(long startingTimeMillis) {
        // Stored only; callers that need a redraw must trigger it themselves, as setStartingTimes
        // in MultiDayCalendarView does.
        mStartingTimeMillis = startingTimeMillis;
    }

    /**
     * Setter to set cell selection listener.
     */
    public void setOnCellSelectedListener(OnCellSelectedListener onCellSelectedListener) {
        mOnCellSelectedListener = onCellSelectedListener;
    }

    /**
     * Setter to set event selection listener.
     */
    public void setOnEventSelectedListener(OnEventSelectedListener onEventSelectedListener) {
        mOnEventSelectedListener = onEventSelectedListener;
    }

    /**
     * Setter to set mark cell change listener.
     */
    public void setOnCellMarkedListener(OnCellMarkedListener onCellMarkedListener) {
        mOnCellMarkedListener = onCellMarkedListener;
    }

    /**
     * Setter to set cell long press listener.
     */
    public void setOnLongpressCellSelectedListener(OnLongPressEventListener onLongpressCellSelectedListener) {
        mOnLongpressCellSelectedListener = onLongpressCellSelectedListener;
    }

    /**
     * Dropping the adapter and listeners on detach lets a removed view stop holding them; they
     * must be set again if the view is attached once more.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAdapter = null;
        mOnCellSelectedListener = null;
        mOnEventSelectedListener = null;
        mOnCellMarkedListener = null;
        mOnLongpressCellSelectedListener = null;
    }
}

/*
 * Sets up a month calendar view on the base month view: the MONTH calendar type, a 40 dp header
 * converted to pixels once in init(), and events drawn in days from neighbouring months too. The
 * base class reads the header height only when it lays out cells, from its layout callback or
 * setTimes, so it is ready by then.
 */
package com.gallavel.calendar.views.calendar.month;

import android.content.Context;
import android.util.AttributeSet;

import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.utils.UIUtils;

/**
 * View for drawing month calendar elements.
 */
public class AbsMonthCalendarView extends BaseMonthCalendarView {

    private int mHeaderHeight;

    private static final int HEADER_HEIGHT_DP = 40;

    public AbsMonthCalendarView(Context context) {
        super(context);
        init();
    }

    public AbsMonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsMonthCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Overridable: a subclass override replaces this body, leaving this class's header field at
     * zero, so such a subclass must also override getHeaderViewHeight.
     */
    protected void init() {
        mHeaderHeight = UIUtils.dpToPx(getContext(), HEADER_HEIGHT_DP);
    }

    @Override
    public MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.MONTH;
    }

    @Override
    protected int getHeaderViewHeight() {
        return mHeaderHeight;
    }

    @Override
    protected boolean includeOutOfMonthEvents() {
        return true;
    }

}

/*
 * Month view variant with a 30 dp header that draws no events in days outside the shown month. Its
 * init() override already runs from the parent constructors through dynamic dispatch, so its own
 * header field is set before these constructors call init() again, and getHeaderViewHeight reads
 * this field.
 */
package com.gallavel.calendar.views.calendar.month;

import android.content.Context;
import android.util.AttributeSet;

import com.gallavel.calendar.utils.UIUtils;

public class MonthCalendarView extends AbsMonthCalendarView {

    private int mHeaderHeight;

    private static final int HEADER_HEIGHT_DP = 30;

    public MonthCalendarView(Context context) {
        super(context);
        init();
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MonthCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        mHeaderHeight = UIUtils.dpToPx(getContext(), HEADER_HEIGHT_DP);

    }

    @Override
    protected int getHeaderViewHeight() {
        return mHeaderHeight;
    }

    @Override
    protected boolean includeOutOfMonthEvents() {
        // With false, the base drawEvents skips each cell whose isWithinMonth is false.
        return false;
    }

}

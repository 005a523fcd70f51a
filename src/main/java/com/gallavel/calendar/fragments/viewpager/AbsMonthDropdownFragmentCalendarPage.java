/*
 * A month page whose only change from its parent is the view it creates:
 * instantiateMonthCalendarView returns a MonthCalendarView, and both constructors pass straight to
 * the parent's.
 */
package com.gallavel.calendar.fragments.viewpager;

import com.gallavel.calendar.models.month.DayOfMonth;
import com.gallavel.calendar.views.calendar.month.AbsMonthCalendarView;
import com.gallavel.calendar.views.calendar.month.MonthCalendarView;

import java.util.ArrayList;

public abstract class AbsMonthDropdownFragmentCalendarPage extends AbsMonthFragmentCalendarPage {

    public AbsMonthDropdownFragmentCalendarPage() {
        super();
    }

    public AbsMonthDropdownFragmentCalendarPage(ArrayList<DayOfMonth> daysOfMonth) {
        super(daysOfMonth);
    }

    @Override
    protected AbsMonthCalendarView instantiateMonthCalendarView() {
        return new MonthCalendarView(getContext());
    }
}

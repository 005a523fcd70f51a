package com.gallavel.calendar.fragments.viewpager;

import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.views.DaysHorizontalView;
import com.gallavel.calendar.views.WeekDaysHorizontalView;
import com.gallavel.calendar.views.calendar.MultiDayCalendarView;
import com.gallavel.calendar.views.calendar.WeekCalendarView;

/**
 * This abstract class can be used to create week pages based on {@link BaseFragmentCalendarPage}.
 */

public abstract class AbsWeekFragmentCalendarPage<T extends IEvent> extends MultiDayFragmentCalendarPage<T> {


    /**
     * The Constructor of this fragment
     *
     * @param startingTimes the epoch time from where we start drawing the calendar
     */
    public AbsWeekFragmentCalendarPage(Long... startingTimes) {
        super(startingTimes);
    }


    @Override
    protected DaysHorizontalView getDaysHorizontalView() {
        // The second argument is passed as 0; this class gives it no other value.
        return new WeekDaysHorizontalView(getActivity(), 0);
    }

    @Override
    protected MultiDayCalendarView getMultiDayCalendarView() {
        return new WeekCalendarView(getActivity());
    }

    @Override
    protected MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.WEEK;
    }


    @Override
    public long getSelectedStartingTime() {

        // This only delegates to the parent; it exists as a hook for subclasses to override.
        return super.getSelectedStartingTime();

    }

}

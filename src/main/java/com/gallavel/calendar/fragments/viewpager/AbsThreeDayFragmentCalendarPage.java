package com.gallavel.calendar.fragments.viewpager;

import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.views.DaysHorizontalView;
import com.gallavel.calendar.views.ThreeDaysHorizontalView;
import com.gallavel.calendar.views.calendar.MultiDayCalendarView;
import com.gallavel.calendar.views.calendar.ThreeDayCalendarView;

/**
 * This abstract class can be used to create three day pages based on {@link BaseFragmentCalendarPage}.
 */

public abstract class AbsThreeDayFragmentCalendarPage<T extends IEvent> extends MultiDayFragmentCalendarPage<T> {


    /**
     * The Constructor of this fragment
     *
     * @param startingTimes the epoch time from where we start drawing the calendar
     */
    public AbsThreeDayFragmentCalendarPage(Long... startingTimes) {
        // The varargs are passed on unchanged; each entry is one day column's start time.
        super(startingTimes);
    }

    @Override
    protected DaysHorizontalView getDaysHorizontalView() {
        // getActivity() is used here, so this is only valid while the fragment is attached.
        return new ThreeDaysHorizontalView(getActivity());
    }

    @Override
    protected MultiDayCalendarView getMultiDayCalendarView() {
        return new ThreeDayCalendarView(getActivity());
    }

    @Override
    protected MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.THREE_DAY;
    }

}

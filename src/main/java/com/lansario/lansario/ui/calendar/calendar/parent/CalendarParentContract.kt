package com.lansario.lansario.ui.calendar.calendar.parent

import android.content.Context
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.model.calendar.absence.SSpecialDate
import com.lansario.lansario.mvp.BasePresenter
import com.lansario.lansario.mvp.BaseView
import com.lansario.lansario.ui.eventinvitations.FilterItem

/**
 * Pairs the calendar screen with the presenter that loads its events and availability details.
 */
class CalendarParentContract {

    interface View : BaseView<Presenter> {

        fun getViewContext(): Context

        fun eventsLoaded(events: List<Event>?)

        fun openAvailabilityDetails(availabilityRequest: SAvailabilityRequest?)
    }

    interface Presenter : BasePresenter {

        /**
         * Loads every event whose range lies strictly inside the given bounds; the bounds are kept
         * for later refreshes.
         */
        fun getCalendarData(startTime: Long, endTime: Long, filterItems: List<FilterItem>, availabilityFilter: Boolean)

        /**
         * Reloads with the bounds from the last getCalendarData call, or zero bounds if none was
         * made yet.
         */
        fun refreshCalendarData(filterItems: List<FilterItem>, availabilityFilter: Boolean)

        fun getSpecialDate(id: Long): SSpecialDate?

        fun getAvailability(id: Long)

    }

}

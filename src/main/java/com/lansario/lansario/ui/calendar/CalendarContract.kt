/*
 * Pairs a calendar view that can be told to redraw its content with a presenter that receives busy
 * and special date lists, deletes absences, refreshes and supplies filters and busy dates.
 */
package com.lansario.lansario.ui.calendar

import com.lansario.lansario.model.calendar.absence.SBusyDate
import com.lansario.lansario.model.calendar.absence.SSpecialDate
import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.ui.absence.editabsence.EEditAbsenceType
import com.lansario.lansario.ui.eventinvitations.FilterItem

interface CalendarContract {

    interface View : BaseGeneralView<Presenter> {
        fun refreshCalendarContent()
    }

    interface Presenter : BaseGeneralPresenter {
        fun busyDatesResult(busyDates: List<SBusyDate>)
        fun specialDatesResult(specialDates: List<SSpecialDate>)
        /**
         * deleteType is nullable, so a delete can be requested without a delete type.
         */
        fun deleteAbsence(id: Long, deleteType: EEditAbsenceType?)
        var availabilityFilter: Boolean
        fun refresh()
        fun getFilters(): List<FilterItem>
        fun getBusyDate(id: Long): SBusyDate?
    }
}

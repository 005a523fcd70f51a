/*
 * Loads the calendar's data from the server in a fixed chain and keeps it in local storage before
 * asking the view to redraw. start sets up the status filters and begins the chain. Each result
 * callback saves its data and only then fires the next request, so busy dates, special dates,
 * availabilities and time slots are fetched in that order, and the view refreshes once, after the
 * last save. Deleting an absence stores the id and sends the request; on success it removes the
 * local copy and reruns the whole chain.
 */
package com.lansario.lansario.ui.calendar

import com.lansario.lansario.model.availability.SAvailability
import com.lansario.lansario.model.availability.SAvailabilityTimeSlot
import com.lansario.lansario.model.calendar.absence.SBusyDate
import com.lansario.lansario.model.calendar.absence.SSpecialDate
import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.availability.GetAllAvailabilitiesRequest
import com.lansario.lansario.network.availability.GetAllTimeSlotsForCalendar
import com.lansario.lansario.network.calendar.DeleteCalendarBusyDateRequest
import com.lansario.lansario.network.calendar.GetCalendarBusyDatesRequest
import com.lansario.lansario.network.calendar.GetCalendarSpecialDatesRequest
import com.lansario.lansario.ui.absence.editabsence.EEditAbsenceType
import com.lansario.lansario.ui.availability.AvailabilityRealm
import com.lansario.lansario.ui.calendar.calendar.parent.CalendarRealm
import com.lansario.lansario.ui.eventinvitations.AllFilterItemAllAssignments
import com.lansario.lansario.ui.eventinvitations.FilterItem
import com.lansario.lansario.utils.Enums

class CalendarPresenter(
    view: CalendarContract.View,
    val realm: CalendarRealm,
    private val availabilityRealm: AvailabilityRealm
) : AbstractPresenter<CalendarContract.View>(view, realm), CalendarContract.Presenter {

    /**
     * Kept between deleteAbsence and absenceDeleted because the success callback receives no id;
     * it holds only the id of the latest delete request.
     */
    private var absenceIdToDelete: Long = 0
    override var availabilityFilter: Boolean = true

    override fun start() {
        super.start()

        initFilters()
        getBusyDates()
    }

    override fun refresh() {
        getBusyDates()
    }

    private fun getBusyDates() = GetCalendarBusyDatesRequest(this).execute()

    override fun busyDatesResult(busyDates: List<SBusyDate>) {
        realm.saveBusyDatesToDataBase(busyDates)
        getSpecialDates()
    }

    private fun getSpecialDates() = GetCalendarSpecialDatesRequest(this).execute()

    override fun specialDatesResult(specialDates: List<SSpecialDate>) {
        realm.saveSpecialDatesToDataBase(specialDates)
        getAllAvailabilitiesRequest()
    }

    private fun getAllAvailabilitiesRequest() = GetAllAvailabilitiesRequest(this).execute()

    fun allAvailabilitiesResult(availabilities: kotlin.collections.List<SAvailability>) {
        availabilityRealm.saveAvailabilitiesToDataBase(availabilities)
        getAllTimeSlots()
    }

    private fun getAllTimeSlots() = GetAllTimeSlotsForCalendar(this).execute()

    /**
     * Last link of the chain: the view redraws only here, after all four data sets are saved.
     */
    fun allTimeSlotsResult(timeSlots: kotlin.collections.List<SAvailabilityTimeSlot>) {
        availabilityRealm.saveTimeSlots(timeSlots)
        view.refreshCalendarContent()
    }

    private val filters = mutableListOf<FilterItem>()

    /**
     * Appends rather than replaces, so each call adds four more items to the same list.
     */
    private fun initFilters() {
        filters.add(
            AllFilterItemAllAssignments(false)
        )

        filters.add(
            FilterItem(Enums.Status.ASSIGNED, true)
        )

        filters.add(
            FilterItem(Enums.Status.CONFIRMED, true)
        )

        filters.add(
            FilterItem(Enums.Status.APPLIED, false)
        )
    }

    /**
     * Returns the live list, so a caller's edits also change the presenter's filters.
     */
    override fun getFilters(): MutableList<FilterItem> {
        return filters
    }

    override fun deleteAbsence(absenceId: Long, deleteType: EEditAbsenceType?) {
        absenceIdToDelete = absenceId
        // A null delete type is sent as an empty string; otherwise it is turned into its API
        // string using the presenter's context.
        DeleteCalendarBusyDateRequest(
            this,
            absenceId,
            deleteType?.let { EEditAbsenceType.getRepeatsTypeByApiString(context, it) } ?: "")
            .execute()
    }

    fun absenceDeleted() {
        realm.deleteAbsence(absenceIdToDelete)
        refresh()
    }

    override fun getBusyDate(id: Long): SBusyDate? {
        return realm.getBusyDate(id)
    }

}

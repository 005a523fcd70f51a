/*
 * Builds the list of calendar events for a time window from locally stored data and hands it to
 * the view. getCalendarData stores the window and empties the shared events list. It then appends
 * mapped assignments, busy dates, special dates and, when asked, availabilities, in that order,
 * before pushing the list to the view. refreshCalendarData repeats this with the stored window,
 * while availability details go through a request object given this presenter, and
 * availabilityDetailsResult passes a loaded request on to the view.
 */
package com.lansario.lansario.ui.calendar.calendar.parent

import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.model.SProvider
import com.lansario.lansario.model.availability.AvailabilityToCalendarEventsMapper
import com.lansario.lansario.model.availability.SAvailability
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.model.calendar.AssignmentToEventMapper
import com.lansario.lansario.model.calendar.BusyDateToCalendarMapper
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.model.calendar.SpecialDateToCalendarMapper
import com.lansario.lansario.model.calendar.absence.SBusyDate
import com.lansario.lansario.model.calendar.absence.SSpecialDate
import com.lansario.lansario.network.availability.GetCalendarAvailabilityDetailsRequest
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider
import com.lansario.lansario.ui.availability.AvailabilityRealm
import com.lansario.lansario.ui.calendar.calendar.daily.CalendarDayContract
import com.lansario.lansario.ui.eventinvitations.FilterItem
import io.realm.RealmResults

open class CalendarParentPresenter(calendarView: CalendarParentContract.View) : CalendarDayContract.Presenter {

    private val calendarView: CalendarParentContract.View

    private val realm: CalendarRealm
    private val availabilityRealm: AvailabilityRealm

    /**
     * A single list reused across loads; the view gets this same instance from eventsLoaded and
     * getEvents, so it is emptied and refilled on every getCalendarData call.
     */
    private val events: MutableList<Event> = ArrayList()

    /**
     * Window of the last load; both stay 0 until getCalendarData runs, so a refreshCalendarData
     * before that queries from 0 to 0.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    init {
        this.calendarView = calendarView
        realm = CalendarRealm()
        availabilityRealm = AvailabilityRealm()
    }

    protected fun getCalendarView(): CalendarParentContract.View {
        return calendarView
    }

    fun getEvents(): MutableList<Event> {
        return events
    }

    override fun getCalendarData(startTime: Long, endTime: Long, filterItems: List<FilterItem>, availabilityFilter: Boolean) {
        this.startTime = startTime
        this.endTime = endTime
        // Clearing first keeps a reload from stacking new events onto the previous ones.
        events.clear()
        getEvents(filterItems)
        getBusyDates()
        getSpecialDates()
        // Availabilities are added only when the availability filter is on; the other three
        // sources are queried on every load.
        if (availabilityFilter) {
            getAvailabilities()
        }
        // Runs once after all sources are appended, so the view gets one update per load.
        dataLoaded()
    }

    private fun getEvents(filterItems: List<FilterItem>) {
        convertAssignmentsToCalendarEvents(realm.getCalendarAssignments(startTime, endTime, filterItems))
    }

    /**
     * Open so a subclass can change how assignments become events; a null result (CalendarRealm
     * returns null when no provider is set) adds nothing, and each element is asserted non-null
     * before mapping.
     */
    protected open fun convertAssignmentsToCalendarEvents(assignments: RealmResults<SAssignment?>?) {
        if (assignments != null) {
            assignments.forEach { assignment ->
                events.add(AssignmentToEventMapper(calendarView.getViewContext()).transform(assignment!!))
            }
        }
    }

    private fun getBusyDates() {
        convertBusyDatesToCalendarEvents(realm.getBusyDates(startTime, endTime))
    }

    private fun convertBusyDatesToCalendarEvents(busyDates: RealmResults<SBusyDate>?) {
        if (busyDates != null) {
            busyDates.forEach { date ->
                events.add(BusyDateToCalendarMapper(calendarView.getViewContext()).transform(date))
            }
        }
    }

    private fun getSpecialDates() {
        convertSpecialDatesToCalendarEvents(realm.getSpecialDates(startTime, endTime))
    }

    private fun convertSpecialDatesToCalendarEvents(specialDates: RealmResults<SSpecialDate>?) {
        if (specialDates != null) {
            specialDates.forEach { date ->
                events.add(SpecialDateToCalendarMapper(calendarView.getViewContext()).transform(date))
            }
        }
    }

    private fun getAvailabilities() {
        convertAvailabilitiesToCalendarEvents(availabilityRealm.availabilities)
    }

    /**
     * Nothing is added unless both the availabilities and the stored time slots are non-null;
     * transform returns a collection for each availability, which is appended whole.
     */
    private fun convertAvailabilitiesToCalendarEvents(availabilities: List<SAvailability>?) {
        if (availabilities != null) {
            val timeSlots = availabilityRealm.timeSlots
            if (timeSlots != null) {
                availabilities.forEach { availability ->
                    val availabilityEvents = AvailabilityToCalendarEventsMapper(timeSlots, isMonthView).transform(availability)
                    events.addAll(availabilityEvents)
                }
            }
        }
    }

    /**
     * Defaults to false and is passed to the availability mapper; a subclass can override it to
     * switch the mapper's mode.
     */
    protected open val isMonthView: Boolean get() = false

    private fun dataLoaded() {
        calendarView.eventsLoaded(events)
    }

    override fun refreshCalendarData(filterItems: List<FilterItem>, availabilityFilter: Boolean) {
        getCalendarData(startTime, endTime, filterItems, availabilityFilter)
    }

    override fun getSpecialDate(id: Long): SSpecialDate? {
        return realm.getSpecialDate(id)
    }

    override fun getAvailability(id: Long) {
        // The request is given this presenter; availabilityDetailsResult is the method that
        // forwards a loaded request to the view.
        GetCalendarAvailabilityDetailsRequest(this, id).execute()
    }

    override fun start() {}

    override fun stop() {}

    fun getCurrentProvider(): SProvider? {
        return BaseRealmGetCurrentProvider().currentProvider
    }

    fun availabilityDetailsResult(availabilityRequest: SAvailabilityRequest) {
        calendarView.openAvailabilityDetails(availabilityRequest)
    }
}

/*
 * Holds what a calendar container needs between its callbacks: an event adapter created on demand,
 * and the presenter the container assigns in onViewCreated. Loads go from the container through
 * loadInterval or loadAppointments to the presenter, using the parent CalendarFragment's filters.
 * Results come back through eventsLoaded, which swaps the adapter's list and redraws the pages.
 * Taps are forwarded to the parent fragment; availability requests are first fetched by the
 * presenter before AvailabilitiesCalendarActivity opens.
 */
package com.lansario.lansario.ui.calendar.calendar

import com.gallavel.calendar.fragments.containers.BaseCalendarFragmentContainer
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.availability.AvailabilitiesCalendarActivity
import com.lansario.lansario.ui.calendar.CalendarFragment
import com.lansario.lansario.ui.calendar.calendar.adapters.AdapterEvents
import com.lansario.lansario.ui.calendar.calendar.parent.CalendarParentPresenter
import com.lansario.lansario.utils.Functions

/**
 * What the day and week calendar containers share, though they extend different library
 * containers: the event adapter, loading events through the presenter with the parent
 * CalendarFragment's filters, and routing page taps to that fragment.
 */
class CalendarContainerDelegate(private val container: BaseCalendarFragmentContainer, private val tag: String) {
    /**
     * Assigned by the container in onViewCreated. Loads and refreshes check it first, while the
     * open methods below expect it to be set already.
     */
    lateinit var presenter: CalendarParentPresenter

    private var adapterEvents: AdapterEvents? = null

    /**
     * Null when the container is not a child of a CalendarFragment; the calls routed to it then do
     * nothing.
     */
    private val calendarFragment: CalendarFragment?
        get() = container.parentFragment as? CalendarFragment

    /**
     * Created before the container's superclass builds its view, so eventAdapter returns it.
     */
    fun createEventAdapter() {
        adapterEvents = AdapterEvents(null)
    }

    fun eventAdapter(): AdapterEvents = adapterEvents ?: AdapterEvents(null).also { adapterEvents = it }

    fun loadInterval(interval: () -> Pair<Long, Long>) {
        // The interval is read inside the try, so an exception from computing it or from the load
        // is printed and is not passed on to the calling lifecycle callback.
        try {
            val (startTime, endTime) = interval()
            loadAppointments(startTime, endTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads through the presenter with the parent's filters; results come back in eventsLoaded.
     */
    fun loadAppointments(startTime: Long, endTime: Long) {
        // Calls made before onViewCreated has assigned the presenter, or after the container is
        // destroyed, are logged and dropped.
        if (container.isDestroyed || !::presenter.isInitialized) {
            Functions.logD(tag, "Unable to load appointments, the fragment is destroyed or not ready")
            return
        }
        val calendarFragment = calendarFragment ?: return
        presenter.getCalendarData(startTime, endTime, calendarFragment.filters, calendarFragment.availabilityFilter)
    }

    fun eventsLoaded(events: List<Event>) {
        // Results that arrive after the container has lost its activity or been destroyed are
        // ignored.
        if (container.activity == null || container.isDestroyed) {
            return
        }
        adapterEvents?.notifyDataChangeSet(events)
        container.notifyCalendarPages()
    }

    fun refreshCalendarData() {
        if (!::presenter.isInitialized) return
        val calendarFragment = calendarFragment ?: return
        presenter.refreshCalendarData(calendarFragment.filters, calendarFragment.availabilityFilter)
    }

    /**
     * Details open only after the presenter returns the request, through openAvailabilityRequest.
     */
    fun openAvailabilityDetails(event: Event) {
        presenter.getAvailability(event.id)
    }

    fun openAvailabilityRequest(availabilityRequest: SAvailabilityRequest) {
        // The from and to date strings become timestamps, and a set completedAt is passed as a
        // true flag.
        container.activity?.let {
            AvailabilitiesCalendarActivity.openForResult(
                it,
                availabilityRequest.id,
                Functions.getTimestampFromDateString(availabilityRequest.from),
                Functions.getTimestampFromDateString(availabilityRequest.to),
                availabilityRequest.status.ordinal,
                availabilityRequest.isNew,
                availabilityRequest.completedAt != null
            )
        }
    }

    fun openSpecialDateDetails(event: Event) {
        // When the presenter returns null for this id, nothing opens.
        val specialDate = presenter.getSpecialDate(event.id) ?: return
        calendarFragment?.openSpecialDateDetails(specialDate)
    }

    fun openAssignmentDetails(assignmentId: Long, status: Int) {
        // The Long id is narrowed to Int for the fragment, so ids outside the Int range wrap.
        calendarFragment?.openAssignmentDetails(assignmentId.toInt(), status)
    }

    fun editAbsence(eventId: Long) {
        calendarFragment?.editAbsence(eventId)
    }

    fun deleteAbsence(eventId: Long) {
        calendarFragment?.deleteAbsence(eventId)
    }
}

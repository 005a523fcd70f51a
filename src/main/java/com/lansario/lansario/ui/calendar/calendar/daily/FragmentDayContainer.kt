package com.lansario.lansario.ui.calendar.calendar.daily

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.gallavel.calendar.adapters.AbsDayPagerAdapter
import com.gallavel.calendar.adapters.BaseAdapterEvents
import com.gallavel.calendar.adapters.BasePagerAdapter
import com.gallavel.calendar.fragments.containers.AbsDayCalendarFragmentContainer
import com.gallavel.calendar.fragments.viewpager.AbsDayFragmentCalendarPage
import com.gallavel.calendar.models.interfaces.IEvent
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.availability.AvailabilitiesCalendarActivity
import com.lansario.lansario.ui.calendar.CalendarFragment
import com.lansario.lansario.ui.calendar.calendar.UtilsFromAppointfix
import com.lansario.lansario.ui.calendar.calendar.adapters.AdapterEvents
import com.lansario.lansario.ui.calendar.calendar.pages.FragmentDayCalendarPage
import com.lansario.lansario.ui.calendar.calendar.parent.CalendarParentPresenter
import com.lansario.lansario.utils.Functions

/**
 * Day calendar container: three day pages, events loaded through the shared calendar presenter
 * with the parent CalendarFragment's filters, and page taps routed to that fragment.
 */
class FragmentDayContainer : AbsDayCalendarFragmentContainer, CalendarDayContract.View {
    private val startingTime: Long
    private lateinit var presenter: CalendarParentPresenter

    private var adapterEvents: AdapterEvents? = null

    constructor(startingTime: Long) : super() {
        this.startingTime = startingTime
    }

    /**
     * With no starting time given, the calendar opens at the current moment.
     */
    constructor() : super() {
        startingTime = System.currentTimeMillis()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before the superclass builds its view, so instantiateEventAdapter returns it.
        adapterEvents = AdapterEvents(null)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = CalendarParentPresenter(this)
        // Reports the initial day to the parent fragment's header.
        onDateSelected(startingTime)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UtilsFromAppointfix.onSaveInstanceFragment(outState)
    }

    override fun onCalendarComputeReady() {
        super.onCalendarComputeReady()
        Functions.logD(TAG, "onCalendarComputeReady")
        loadAppointmentsForCurrentDatesInterval()
    }

    @Synchronized
    override fun notifyDataChangeSet() {
        loadAppointmentsForCurrentDatesInterval()
    }

    private fun loadAppointmentsForCurrentDatesInterval() {
        try {
            loadAppointments(startingDateForCalendar, endingDateForCalendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads through the presenter with the parent's filters; results come back in eventsLoaded.
     */
    private fun loadAppointments(startTime: Long, endTime: Long) {
        if (isDestroyed || !::presenter.isInitialized) {
            Functions.logD(TAG, "Unable to load appointments, the fragment is destroyed or not ready")
            return
        }
        val calendarFragment = parentFragment as? CalendarFragment ?: return
        presenter.getCalendarData(startTime, endTime, calendarFragment.filters, calendarFragment.availabilityFilter)
    }

    override fun eventsLoaded(events: List<Event>?) {
        // Results that arrive after the fragment is detached or destroyed are dropped.
        if (activity == null || isDestroyed) {
            return
        }
        adapterEvents?.notifyDataChangeSet(events)
        notifyCalendarPages()
    }

    override fun onDateSelected(startingTime: Long) {
        (parentFragment as? CalendarFragment)?.displayDaySelected(startingTime)
    }

    override fun onPageChanged(startingTime: Long, endingTime: Long, direction: Int) {
        loadAppointments(startingTime, endingTime)
    }

    override fun instantiatePagerAdapter(fragmentManager: FragmentManager, startingTime: Long): BasePagerAdapter {
        return object : AbsDayPagerAdapter(fragmentManager, startingTime) {
            override fun instantiateFragment(timestamp: Long, position: Int): AbsDayFragmentCalendarPage<*> {
                return FragmentDayCalendarPage(timestamp, position)
            }
        }
    }

    override fun instantiateEventAdapter(): BaseAdapterEvents<out IEvent> {
        return adapterEvents ?: AdapterEvents(null).also { adapterEvents = it }
    }

    override fun getStartingTime(): Long {
        return startingTime
    }

    override fun getViewContext(): Context {
        return requireContext()
    }

    override fun isUiBlocked(): Boolean = false

    override fun setUiBlocked(uiBlocked: Boolean) {}

    fun refreshCalendarData() {
        if (!::presenter.isInitialized) return
        val calendarFragment = parentFragment as? CalendarFragment ?: return
        presenter.refreshCalendarData(calendarFragment.filters, calendarFragment.availabilityFilter)
    }

    /**
     * Adds an absence on the day shown, which the parent keeps as its current date.
     */
    fun startAddAbsenceActivity() {
        (parentFragment as? CalendarFragment)?.startAddAbsenceActivity()
    }

    /**
     * Details open only after the presenter returns the request, through the override below.
     */
    fun openAvailabilityDetails(event: Event) {
        presenter.getAvailability(event.id)
    }

    override fun openAvailabilityDetails(availabilityRequest: SAvailabilityRequest?) {
        val request = availabilityRequest ?: return
        activity?.let {
            AvailabilitiesCalendarActivity.openForResult(
                it,
                request.id,
                Functions.getTimestampFromDateString(request.from),
                Functions.getTimestampFromDateString(request.to),
                request.status.ordinal,
                request.isNew,
                request.completedAt != null
            )
        }
    }

    fun openSpecialDateDetails(event: Event) {
        val specialDate = presenter.getSpecialDate(event.id) ?: return
        (parentFragment as? CalendarFragment)?.openSpecialDateDetails(specialDate)
    }

    fun openAssignmentDetails(assignmentId: Long, status: Int) {
        (parentFragment as? CalendarFragment)?.openAssignmentDetails(assignmentId.toInt(), status)
    }

    fun editAbsence(eventId: Long) {
        (parentFragment as? CalendarFragment)?.editAbsence(eventId)
    }

    fun deleteAbsence(eventId: Long) {
        (parentFragment as? CalendarFragment)?.deleteAbsence(eventId)
    }

    companion object {
        private const val TAG = "FragmentDayContainer"
    }
}

package com.lansario.lansario.ui.calendar.calendar.weekly

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.gallavel.calendar.adapters.BaseAdapterEvents
import com.gallavel.calendar.adapters.BasePagerAdapter
import com.gallavel.calendar.fragments.containers.AbsWeekCalendarFragmentContainer
import com.gallavel.calendar.models.displayer.AbsTimeLineDisplayer
import com.gallavel.calendar.models.interfaces.IEvent
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.availability.AvailabilitiesCalendarActivity
import com.lansario.lansario.ui.calendar.CalendarFragment
import com.lansario.lansario.ui.calendar.calendar.UtilsFromAppointfix
import com.lansario.lansario.ui.calendar.calendar.adapters.AdapterEvents
import com.lansario.lansario.ui.calendar.calendar.adapters.PagerAdapterWeek
import com.lansario.lansario.ui.calendar.calendar.displayers.timeline.MultidayTimelineDisplayer
import com.lansario.lansario.utils.Functions

/**
 * Week calendar container that loads events through its week presenter with the parent
 * CalendarFragment's filters and routes page taps to that fragment.
 */
class FragmentWeekContainer : AbsWeekCalendarFragmentContainer, CalendarWeekContract.View, OnOpenDayViewListener<Event> {
    private val startingTime: Long
    private lateinit var presenter: CalendarWeekPresenter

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
        presenter = CalendarWeekPresenter(this)
        // Reports the initial week to the parent fragment's header.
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
        (parentFragment as? CalendarFragment)?.displayWeekSelected(startingTime)
    }

    override fun onPageChanged(startingTime: Long, endingTime: Long, direction: Int) {
        loadAppointments(startingTime, endingTime)
    }

    override fun instantiatePagerAdapter(fragmentManager: FragmentManager, startingTime: Long): BasePagerAdapter {
        val adapter = PagerAdapterWeek(fragmentManager, startingTime)
        adapter.onOpenDayViewListener = this
        return adapter
    }

    override fun instantiateEventAdapter(): BaseAdapterEvents<out IEvent> {
        return adapterEvents ?: AdapterEvents(null).also { adapterEvents = it }
    }

    override fun getStartingTime(): Long {
        return startingTime
    }

    override fun getTimeLineDisplayer(): AbsTimeLineDisplayer {
        return MultidayTimelineDisplayer(requireContext(), true)
    }

    /**
     * A release on a cell whose events were missed by the tap opens that day in the day view,
     * where the events are wide enough to pick one.
     */
    override fun openDayView(eventsCount: Int, event: Event?, startTime: Long) {
        if (event == null && eventsCount > 0) {
            (parentFragment as? CalendarFragment)?.switchCalendarToDayCalendar(startTime)
        }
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
     * Redraws the time line, for example when the tab is shown again after the time moved on.
     */
    fun refreshTimelineView() {
        getmTimeLineView()?.postInvalidate()
    }

    fun startAddAbsenceActivity(timestamp: Long) {
        (parentFragment as? CalendarFragment)?.startAddAbsenceActivity(timestamp)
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
        private const val TAG = "FragmentWeekContainer"
    }
}

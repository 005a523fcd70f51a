/*
 * Shows the week calendar inside the parent CalendarFragment, with pages from PagerAdapterWeek and
 * a MultidayTimelineDisplayer for the time line. Like the day container, it creates its event
 * adapter before the library view, assigns a CalendarWeekPresenter once the view exists, and loads
 * events through a CalendarContainerDelegate. It also acts as each page's OnOpenDayViewListener,
 * so a release on a cell with events but none hit switches the parent to the day calendar, and it
 * reports the shown week to the parent's header.
 */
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
import com.lansario.lansario.ui.calendar.CalendarFragment
import com.lansario.lansario.ui.calendar.calendar.UtilsFromAppointfix
import com.lansario.lansario.ui.calendar.calendar.CalendarContainerDelegate
import com.lansario.lansario.ui.calendar.calendar.adapters.PagerAdapterWeek
import com.lansario.lansario.ui.calendar.calendar.displayers.timeline.MultidayTimelineDisplayer
import com.lansario.lansario.utils.Functions

/**
 * Week calendar container that loads events through its week presenter with the parent
 * CalendarFragment's filters and routes page taps to that fragment.
 */
class FragmentWeekContainer : AbsWeekCalendarFragmentContainer, CalendarWeekContract.View, OnOpenDayViewListener<Event> {
    /**
     * Returned by getStartingTime. The no-arg constructor, which the fragment manager also uses
     * when it recreates the container, sets it to the current time.
     */
    private val startingTime: Long
    private val delegate = CalendarContainerDelegate(this, TAG)

    constructor(startingTime: Long) : super() {
        this.startingTime = startingTime
    }

    constructor() : super() {
        startingTime = System.currentTimeMillis()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        delegate.createEventAdapter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned after super.onViewCreated, so any load requested earlier is logged and dropped
        // by the delegate. Later computes and page changes load normally.
        delegate.presenter = CalendarWeekPresenter(this)
        // Reports the initial week to the parent fragment's header.
        onDateSelected(startingTime)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The superclass writes its state first, then UtilsFromAppointfix receives the same
        // bundle.
        UtilsFromAppointfix.onSaveInstanceFragment(outState)
    }

    override fun onCalendarComputeReady() {
        super.onCalendarComputeReady()
        Functions.logD(TAG, "onCalendarComputeReady")
        // Loads the span from startingDateForCalendar to endingDateForCalendar; both are read only
        // when the delegate runs the lambda.
        delegate.loadInterval { startingDateForCalendar to endingDateForCalendar }
    }

    /**
     * Synchronized on this container, so overlapping notifications request their loads one after
     * another.
     */
    @Synchronized
    override fun notifyDataChangeSet() {
        delegate.loadInterval { startingDateForCalendar to endingDateForCalendar }
    }

    override fun eventsLoaded(events: List<Event>) = delegate.eventsLoaded(events)

    override fun onDateSelected(startingTime: Long) {
        (parentFragment as? CalendarFragment)?.displayWeekSelected(startingTime)
    }

    override fun onPageChanged(startingTime: Long, endingTime: Long, direction: Int) {
        // A page change loads just the new week's interval. The delegate drops the load while the
        // presenter is unset.
        delegate.loadAppointments(startingTime, endingTime)
    }

    override fun instantiatePagerAdapter(fragmentManager: FragmentManager, startingTime: Long): BasePagerAdapter {
        val adapter = PagerAdapterWeek(fragmentManager, startingTime)
        // Set before the adapter is returned, so every page it instantiates gets this container as
        // its listener.
        adapter.onOpenDayViewListener = this
        return adapter
    }

    override fun instantiateEventAdapter(): BaseAdapterEvents<out IEvent> = delegate.eventAdapter()

    override fun getStartingTime(): Long {
        return startingTime
    }

    override fun getTimeLineDisplayer(): AbsTimeLineDisplayer {
        // A new displayer is built on each call, and it needs an attached context because
        // requireContext throws otherwise.
        return MultidayTimelineDisplayer(requireContext(), true)
    }

    /**
     * A release on a cell whose events were missed by the tap opens that day in the day view,
     * where the events are wide enough to pick one.
     */
    override fun openDayView(eventsCount: Int, event: Event?, startTime: Long) {
        // Example: a release on empty space in a cell with 2 events gives a null event and a count
        // of 2, so the day at startTime opens. A hit on an event, or a cell with 0 events, does
        // nothing here.
        if (event == null && eventsCount > 0) {
            (parentFragment as? CalendarFragment)?.switchCalendarToDayCalendar(startTime)
        }
    }

    override fun getViewContext(): Context {
        return requireContext()
    }

    override fun isUiBlocked(): Boolean = false

    override fun setUiBlocked(uiBlocked: Boolean) {}

    fun refreshCalendarData() = delegate.refreshCalendarData()

    /**
     * Redraws the time line, for example when the tab is shown again after the time moved on.
     */
    fun refreshTimelineView() {
        // postInvalidate may be called off the main thread; nothing happens while the time line
        // view is null.
        getmTimeLineView()?.postInvalidate()
    }

    fun startAddAbsenceActivity(timestamp: Long) {
        (parentFragment as? CalendarFragment)?.startAddAbsenceActivity(timestamp)
    }

    fun openAvailabilityDetails(event: Event) = delegate.openAvailabilityDetails(event)

    /**
     * Called back by the presenter after the Event overload above asked for the request by id.
     */
    override fun openAvailabilityDetails(availabilityRequest: SAvailabilityRequest) = delegate.openAvailabilityRequest(availabilityRequest)

    fun openSpecialDateDetails(event: Event) = delegate.openSpecialDateDetails(event)

    fun openAssignmentDetails(assignmentId: Long, status: Int) = delegate.openAssignmentDetails(assignmentId, status)

    fun editAbsence(eventId: Long) = delegate.editAbsence(eventId)

    fun deleteAbsence(eventId: Long) = delegate.deleteAbsence(eventId)

    companion object {
        private const val TAG = "FragmentWeekContainer"
    }
}

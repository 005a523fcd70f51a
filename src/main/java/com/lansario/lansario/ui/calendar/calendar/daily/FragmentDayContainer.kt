/*
 * Shows the day calendar inside the parent CalendarFragment. It creates its event adapter before
 * the library builds the view, assigns a CalendarParentPresenter once the view exists, and loads
 * events whenever the library reports that the calendar is computed, that the data changed or that
 * the page moved. Loading, result handling and tap routing all go through a
 * CalendarContainerDelegate, so this class mainly adapts the library's callbacks to it and reports
 * the shown day to the parent.
 */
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
import com.lansario.lansario.ui.calendar.CalendarFragment
import com.lansario.lansario.ui.calendar.calendar.UtilsFromAppointfix
import com.lansario.lansario.ui.calendar.calendar.CalendarContainerDelegate
import com.lansario.lansario.ui.calendar.calendar.pages.FragmentDayCalendarPage
import com.lansario.lansario.ui.calendar.calendar.parent.CalendarParentPresenter
import com.lansario.lansario.utils.Functions

/**
 * Day calendar container: three day pages, events loaded through the shared calendar presenter
 * with the parent CalendarFragment's filters, and page taps routed to that fragment.
 */
class FragmentDayContainer : AbsDayCalendarFragmentContainer, CalendarDayContract.View {
    /**
     * Fixed at construction and returned by getStartingTime.
     */
    private val startingTime: Long
    /**
     * Built along with this container; its methods read the container's state only when they are
     * called.
     */
    private val delegate = CalendarContainerDelegate(this, TAG)

    constructor(startingTime: Long) : super() {
        this.startingTime = startingTime
    }

    /**
     * The fragment manager recreates fragments through this constructor, so a restored container
     * starts at the current time rather than at the day it showed before.
     */
    constructor() : super() {
        startingTime = System.currentTimeMillis()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        delegate.createEventAdapter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned after super.onViewCreated, so any load requested before this line is logged and
        // dropped by the delegate's readiness check.
        delegate.presenter = CalendarParentPresenter(this)
        // Reports the initial day to the parent fragment's header.
        onDateSelected(startingTime)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The superclass writes its own state first, then the same bundle is passed to
        // UtilsFromAppointfix.
        UtilsFromAppointfix.onSaveInstanceFragment(outState)
    }

    override fun onCalendarComputeReady() {
        super.onCalendarComputeReady()
        Functions.logD(TAG, "onCalendarComputeReady")
        // The library's start and end for the calendar are read only when the delegate runs the
        // lambda inside its try, so an exception from computing them is caught there.
        delegate.loadInterval { startingDateForCalendar to endingDateForCalendar }
    }

    /**
     * Synchronized on this container, so overlapping data-change notifications request their loads
     * one after another.
     */
    @Synchronized
    override fun notifyDataChangeSet() {
        delegate.loadInterval { startingDateForCalendar to endingDateForCalendar }
    }

    override fun eventsLoaded(events: List<Event>) = delegate.eventsLoaded(events)

    override fun onDateSelected(startingTime: Long) {
        (parentFragment as? CalendarFragment)?.displayDaySelected(startingTime)
    }

    /**
     * Loads only the interval of the page just shown, as the library passes it.
     */
    override fun onPageChanged(startingTime: Long, endingTime: Long, direction: Int) {
        delegate.loadAppointments(startingTime, endingTime)
    }

    override fun instantiatePagerAdapter(fragmentManager: FragmentManager, startingTime: Long): BasePagerAdapter {
        return object : AbsDayPagerAdapter(fragmentManager, startingTime) {
            override fun instantiateFragment(timestamp: Long, position: Int): AbsDayFragmentCalendarPage<*> {
                return FragmentDayCalendarPage(timestamp, position)
            }
        }
    }

    override fun instantiateEventAdapter(): BaseAdapterEvents<out IEvent> = delegate.eventAdapter()

    override fun getStartingTime(): Long {
        return startingTime
    }

    override fun getViewContext(): Context {
        // Throws while the fragment is detached, so the presenter must ask for it only while the
        // fragment is attached.
        return requireContext()
    }

    override fun isUiBlocked(): Boolean = false

    override fun setUiBlocked(uiBlocked: Boolean) {}

    fun refreshCalendarData() = delegate.refreshCalendarData()

    /**
     * Adds an absence on the day shown, which the parent keeps as its current date.
     */
    fun startAddAbsenceActivity() {
        (parentFragment as? CalendarFragment)?.startAddAbsenceActivity()
    }

    fun openAvailabilityDetails(event: Event) = delegate.openAvailabilityDetails(event)

    /**
     * Called by the presenter with the loaded request; the Event overload above starts that load.
     */
    override fun openAvailabilityDetails(availabilityRequest: SAvailabilityRequest) = delegate.openAvailabilityRequest(availabilityRequest)

    fun openSpecialDateDetails(event: Event) = delegate.openSpecialDateDetails(event)

    fun openAssignmentDetails(assignmentId: Long, status: Int) = delegate.openAssignmentDetails(assignmentId, status)

    fun editAbsence(eventId: Long) = delegate.editAbsence(eventId)

    fun deleteAbsence(eventId: Long) = delegate.deleteAbsence(eventId)

    companion object {
        private const val TAG = "FragmentDayContainer"
    }
}

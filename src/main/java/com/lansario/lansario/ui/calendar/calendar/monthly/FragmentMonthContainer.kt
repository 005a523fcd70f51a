package com.lansario.lansario.ui.calendar.calendar.monthly

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.gallavel.calendar.adapters.BaseAdapterEvents
import com.gallavel.calendar.adapters.BasePagerAdapter
import com.gallavel.calendar.fragments.containers.AbsMonthFragmentContainer
import com.gallavel.calendar.models.interfaces.IEvent
import com.gallavel.calendar.models.month.CellMonth
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.model.calendar.ECalendarEventType
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.availability.AvailabilitiesCalendarActivity
import com.lansario.lansario.ui.calendar.AbsenceActionPopups
import com.lansario.lansario.ui.calendar.AbsenceActions
import com.lansario.lansario.ui.calendar.CalendarFragment
import com.lansario.lansario.ui.calendar.calendar.UtilsFromAppointfix
import com.lansario.lansario.ui.calendar.calendar.adapters.AdapterEvents
import com.lansario.lansario.ui.calendar.calendar.adapters.PagerAdapterMonth
import com.lansario.lansario.utils.Functions

/**
 * Month calendar container that loads events through the parent CalendarFragment's presenter and
 * routes cell taps to that fragment.
 */
class FragmentMonthContainer : AbsMonthFragmentContainer, CalendarMonthContract.View {
    private val startingTime: Long
    private lateinit var presenter: CalendarMonthPresenter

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
        // The adapter is created before the superclass builds its view, so instantiateEventAdapter
        // returns it instead of null.
        adapterEvents = AdapterEvents(null)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()

        // Reports the initial month to the parent fragment; a zero starting time skips this
        // report.
        if (startingTime != 0L) {
            onDateSelectedCustom(startingTime)
        }

        // The presenter is assigned only after the view is created, which is why
        // refreshCalendarData checks isInitialized first.
        presenter = CalendarMonthPresenter(this)
    }

    private fun initListeners() {
        setOnMonthSelectedListener { date, _ ->
            onDateSelectedCustom(date.timeInMillis)
        }
    }

    private fun onDateSelectedCustom(timestamp: Long) {
        // Every call to the parent casts it to CalendarFragment, so this container must be hosted
        // by one; without a parent the call does nothing.
        if (parentFragment != null) {
            (parentFragment as CalendarFragment).displayMonthSelected(timestamp)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UtilsFromAppointfix.onSaveInstanceFragment(outState)
    }


    override fun onCalendarComputeReady() {
        super.onCalendarComputeReady()
        Functions.logD(TAG, "onCalendarComputeReady")
        // The first load covers the first cell's start up to the last cell's end.
        loadAppointments()
    }

    /**
     * Synchronized so overlapping change notifications do not reload the same interval at the same
     * time.
     */
    @Synchronized
    override fun notifyDataChangeSet() {
        Functions.logD(TAG, "Container notify data change set")

        loadAppointmentForCurrentDatesInterval()
    }

    private fun loadAppointmentForCurrentDatesInterval() {
        // Exceptions while reading the current interval are only printed, so a failed reload
        // leaves the existing events in place.
        try {
            if (isDestroyed) {
                Functions.logD(TAG, "Unable to load appointments, the fragment is destroyed")
                return
            }

            loadAppointments(startingDateForCalendar, endingDateForCalendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadAppointments() {
        if (isDestroyed) {
            Functions.logD(TAG, "Unable to load appointments, the fragment is destroyed")
            return
        }

        val startingTimestamp = firstCellFromContainer.startingTime.timeInMillis
        val endTimestamp = lastCellFromContainer.endingTime.timeInMillis

        loadAppointments(startingTimestamp, endTimestamp)
    }

    private fun loadAppointments(startTime: Long, endTime: Long) {
        if (isDestroyed) {
            Functions.logD(TAG, "Unable to load appointments, the fragment is destroyed")
            return
        }

        // Loading goes through the parent's presenter with the parent's filters; the results come
        // back through eventsLoaded.
        if (parentFragment != null) {
            (parentFragment as CalendarFragment).run {
                presenter.getCalendarData(
                    startTime,
                    endTime, filters, availabilityFilter
                )
            }
        }
    }

    override fun eventsLoaded(events: List<Event>) {
        // No timing start is recorded here, so the logged duration is measured from zero rather
        // than from the request.
        onEventsLoaded(events, null, 0)
    }

    private fun onEventsLoaded(events: List<Event>?, throwable: Throwable?, debugStartTime: Long) {
        // Results that arrive after the fragment is detached or destroyed are dropped.
        if (activity == null || isDestroyed) {
            return
        }

        Functions.logD(
            TAG,
            "Event loader completed in: " + (System.currentTimeMillis() - debugStartTime) +
                    " ms on Month View, total events: ${events?.size}, throwable: $throwable"
        )

        adapterEvents?.notifyDataChangeSet(events)
        notifyCalendarPages()
    }

    override fun onPageChanged(
        negativeVisibleTimestamp: Long, positiveVisibleTimestamp: Long, direction: Int
    ) {
        loadAppointments(negativeVisibleTimestamp, positiveVisibleTimestamp)
    }

    override fun instantiatePagerAdapter(
        fm: FragmentManager, startingTime: Long
    ): BasePagerAdapter {
        return PagerAdapterMonth(fm, startingTime)
    }

    override fun instantiateEventAdapter(): BaseAdapterEvents<out IEvent>? {
        return adapterEvents
    }

    override fun getStartingTime(): Long {
        return startingTime
    }


    /**
     * Opens the first event found in the tapped cell, or starts adding an absence when the cell
     * has no events; the returned string is always empty.
     */
    fun onMonthCellSelected(cell: CellMonth): String {
        val startTime = cell.startingTime.timeInMillis

        val events = adapterEvents?.getEventsForInterval(startTime, cell.endingTime.timeInMillis)

        if (events != null && events.size() > 0) {
            var pos = 0
            val size = events.size()
            while (pos < size) {
                val key = events.keyAt(pos)
                val value = events.valueAt(pos)

                if (value != null) {
                    var pos1 = 0
                    val size1 = value.size()
                    while (pos1 < size1) {
                        val key1 = value.keyAt(pos1)
                        val value1 = value.valueAt(pos1)

                        // Returns on the first event, so only one event per tap is ever opened.
                        for (each in value1) {
                            artificialClick(each, Point(cell.centerX(), cell.centerY()))

                            return ""
                        }
                        pos1++
                    }
                }
                pos++
            }
        } else {
            startAddAbsenceActivity(cell.startingTime.timeInMillis)
        }
        return ""
    }

    override fun getViewContext(): Context {
        return requireContext()
    }

    override fun isUiBlocked(): Boolean = false

    override fun setUiBlocked(uiBlocked: Boolean) {}

    fun refreshCalendarData() {
        try {
            if (!::presenter.isInitialized) return
            if (parentFragment != null) {
                (parentFragment as CalendarFragment).run {
                    presenter.refreshCalendarData(
                        filters, availabilityFilter
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun artificialClick(event: IEvent?, point: Point) {
        // Every event in the adapter is assumed to be this app's Event; any other IEvent throws a
        // ClassCastException here.
        val castedEvent = event as Event
        when (castedEvent.eventType) {
            ECalendarEventType.ASSIGNMENT -> {
                openAssignmentDetails(castedEvent.id, castedEvent.state.state)
            }
            ECalendarEventType.BUSY_DATE -> {
                showAbsenceActionPopup(castedEvent, point)
            }
            ECalendarEventType.SPECIAL_DATE -> {
                openSpecialDateDetails(castedEvent)
            }
            ECalendarEventType.AVAILABILITY -> {
                openAvailabilityDetails(castedEvent)
            }
            else -> {}
        }
    }

    private fun openSpecialDateDetails(event: Event?) {
        if (event != null) {
            val specialDate = presenter.getSpecialDate(event.id)

            if (specialDate != null && parentFragment != null) {
                (parentFragment as CalendarFragment).openSpecialDateDetails(specialDate)
            }
        }
    }

    private fun showAbsenceActionPopup(event: Event, point: Point) {
        // The popup forwards edit and delete actions back through this container to the parent
        // fragment.
        object : AbsenceActions() {
            override fun editAbsence(eventId: Long) {
                this@FragmentMonthContainer.editAbsence(eventId)
            }

            override fun deleteAbsence(eventId: Long) {
                this@FragmentMonthContainer.deleteAbsence(eventId)
            }
        }.run { AbsenceActionPopups(requireView(), this).setupPopupWindow(event, point, 0) }
    }

    private fun editAbsence(eventId: Long) {
        if (parentFragment != null) {
            (parentFragment as CalendarFragment).editAbsence(eventId)
        }
    }

    private fun deleteAbsence(eventId: Long) {
        if (parentFragment != null) {
            (parentFragment as CalendarFragment).deleteAbsence(eventId)
        }
    }

    private fun openAssignmentDetails(assignmentId: Long, status: Int) {
        if (parentFragment != null) {
            (parentFragment as CalendarFragment).openAssignmentDetails(assignmentId.toInt(),status)
        }
    }

    private fun startAddAbsenceActivity(timestamp: Long) {
        if (parentFragment != null) {
            (parentFragment as CalendarFragment).startAddAbsenceActivity(timestamp)
        }
    }

    private fun openAvailabilityDetails(availability: Event?) {
        if (availability != null) {
            // Details open only after the presenter returns the request, through the
            // openAvailabilityDetails override below.
            presenter.getAvailability(availability.id)
        }
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    override fun openAvailabilityDetails(availabilityRequest: SAvailabilityRequest) {
        activity?.let {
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

    companion object {
        private const val TAG = "FragmentMonthContainer"

        private const val MAX_APPOINTMENT_SERVICE_RECTANGLE_COUNT = 4
    }
}

/*
 * Shows one day of the calendar and routes taps on it to the enclosing FragmentDayContainer. The
 * base page builds the layout and calls back into this class for its start time, right padding,
 * time-line width and displayers. Taps on empty cells open the add-absence flow. Taps on events
 * branch on the event type to detail screens or to an edit and delete popup for absences.
 */
package com.lansario.lansario.ui.calendar.calendar.pages

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.gallavel.calendar.fragments.viewpager.AbsDayFragmentCalendarPage
import com.gallavel.calendar.models.Cell
import com.gallavel.calendar.models.displayer.AbsDisplayer
import com.gallavel.calendar.models.displayer.AbsTimeLineDisplayer
import com.gallavel.calendar.utils.UIUtils
import com.gallavel.calendar.views.DateThumbnailTextView
import com.gallavel.calendar.views.TimeLineView
import com.lansario.lansario.R
import com.lansario.lansario.model.calendar.ECalendarEventType
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.AbsenceActionPopups
import com.lansario.lansario.ui.calendar.AbsenceActions
import com.lansario.lansario.ui.calendar.calendar.UtilsFromAppointfix
import com.lansario.lansario.ui.calendar.calendar.daily.FragmentDayContainer
import com.lansario.lansario.ui.calendar.calendar.displayers.DayEventDisplayer
import com.lansario.lansario.ui.calendar.calendar.displayers.timeline.DayTimelineDisplayer

class FragmentDayCalendarPage : AbsDayFragmentCalendarPage<Event> {

    /**
     * The day this page shows. It comes from the constructor, or from the current time when none
     * is given, and setStartingTime can replace it later.
     */
    private var mStartingTime: Long = 0
    private var mPaddingRight: Int = 0

    private var mColorGreen = 0
    private var mColorGray = 0
    private var mColorRegular = 0

    /**
     * Used only to label the page in getDebugIdentifier.
     */
    private var index = 0

    constructor() : super() {
        mStartingTime = System.currentTimeMillis()
        init()
    }

    constructor(startingTime: Long, index: Int) : super() {
        mStartingTime = startingTime
        this.index = index
        init()
    }

    /**
     * Resources are resolved before super.populateLayout runs. requireContext throws if the
     * fragment is not attached.
     */
    override fun populateLayout(rlContainer: RelativeLayout) {
        mColorGreen = ContextCompat.getColor(requireContext(), R.color.calendar_date_current_day)
        mColorGray = ContextCompat.getColor(requireContext(), R.color.calendar_date_inactive)
        mColorRegular = ContextCompat.getColor(requireContext(), R.color.calendar_date_normal)
        mPaddingRight = resources.getDimensionPixelSize(R.dimen.padding_global)
        super.populateLayout(rlContainer)
    }

    override fun initTimeLineView(): TimeLineView {
        val view = super.initTimeLineView()
        // When there is no context, the view keeps the layout params the base class gave it.
        getContext()?.also { ctx ->
            val width = UIUtils.fractionDimension(ctx, R.dimen.time_line_view_width)
            view.layoutParams = LinearLayout.LayoutParams(width.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        return view
    }

    private fun init() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UtilsFromAppointfix.onSaveInstanceFragment(outState)
    }

    /**
     * Every empty-cell tap goes to the container's add-absence flow.
     */
    override fun onCellSelected(cell: Cell) {
        startAddAbsenceActivity(cell.startTime.timeInMillis)
    }

    private fun startAddAbsenceActivity(newStartingTime: Long) {
        val parentFragment = parentFragment
        // Does nothing without a parent fragment. The cast throws if the parent is some other
        // fragment type, and every parent call in this class relies on the same cast.
        parentFragment?.let {
            (it as FragmentDayContainer).startAddAbsenceActivity()
        }
    }

    override fun onCellLongPress(cell: Event, point: Point) {}

    override fun onEventSelected(cell: Event?, point: Point) {
        cell?.let {
            // A null event or a null event type ends the call with no action. Types not listed
            // here are ignored.
            when (it.eventType ?: return) {
                ECalendarEventType.ASSIGNMENT -> this.openAssignmentDetails(cell.id, cell.state.state)
                ECalendarEventType.BUSY_DATE -> showAbsenceActionPopup(cell, point)
                ECalendarEventType.SPECIAL_DATE -> openSpecialDateDetails(cell)
                ECalendarEventType.AVAILABILITY -> openAvailabilityDetails(cell)
                else -> {}
            }
       }
    }

    private fun openAvailabilityDetails(cell: Event) {
        val parentFragment = parentFragment
        parentFragment?.let {
            (it as FragmentDayContainer).openAvailabilityDetails(cell)
        }
    }

    private fun openSpecialDateDetails(cell: Event) {
        val parentFragment = parentFragment
        parentFragment?.let {
            (it as FragmentDayContainer).openSpecialDateDetails(cell)
        }
    }

    private fun openAssignmentDetails(id: Long, status: Int) {
        val parentFragment = parentFragment
        parentFragment?.let {
            (it as FragmentDayContainer).openAssignmentDetails(id, status)
        }
    }

    private fun showAbsenceActionPopup(event: Event, point: Point) {
        // Edit and delete choices from the popup go straight to the container, using the absence's
        // id.
        val implementation = object : AbsenceActions() {
            override fun editAbsence(eventId: Long) {
                val parentFragment = parentFragment
                parentFragment?.let {
                    (it as FragmentDayContainer).editAbsence(eventId)
                }
            }

            override fun deleteAbsence(eventId: Long) {
                val parentFragment = parentFragment
                parentFragment?.let {
                    (it as FragmentDayContainer).deleteAbsence(eventId)
                }
            }
        }

        // Passing containerScrolledY lets the popup be placed for the day view's current scroll
        // offset.
        AbsenceActionPopups(
            requireView(),
            implementation
        ).setupPopupWindow(event, point, containerScrolledY)
    }

    override fun getStartingTime(): Long {
        return mStartingTime
    }

    override fun setStartingTime(startingTime: Long) {
        // The local copy is updated before super, so getStartingTime already returns the new time
        // while the base class handles the change.
        mStartingTime = startingTime
        super.setStartingTime(startingTime)
    }

    /**
     * Day pages hide the date thumbnail instead of updating it.
     */
    override fun updateDateThumbnailViewTime(tvDateThumbnail: DateThumbnailTextView) {
        tvDateThumbnail.visibility = View.GONE
    }

    override fun getViewPaddingRight(): Int {
        return mPaddingRight
    }

    /**
     * Each call builds a new displayer, so callers should not expect the same instance twice.
     */
    override fun getTimeLineDisplayer(): AbsTimeLineDisplayer = DayTimelineDisplayer(requireContext(), false)

    override fun getEventDisplayer(): AbsDisplayer = DayEventDisplayer(requireContext())

    /**
     * Example: the page built with index 3 reports "DAY#3".
     */
    override fun getDebugIdentifier(): String? {
        return "DAY#$index"
    }

}

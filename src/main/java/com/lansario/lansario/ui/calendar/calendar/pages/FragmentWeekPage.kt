/*
 * A week page in the calendar pager that turns taps into actions handled by the parent
 * FragmentWeekContainer. Taps on empty cells start adding an absence at the cell's start time.
 * Taps on events are routed by event type to assignment details, an absence popup, special date
 * details or availability details. Each handler casts parentFragment to FragmentWeekContainer and
 * drops the tap when there is no parent. The page builds a LocalMultiDayCalendarView and copies
 * the toggle flag and onOpenDayViewListener into it, so the listener must be set before the view
 * is requested.
 */
package com.lansario.lansario.ui.calendar.calendar.pages

import android.graphics.Point
import android.os.Bundle

import com.gallavel.calendar.fragments.viewpager.AbsWeekFragmentCalendarPage
import com.gallavel.calendar.models.Cell
import com.gallavel.calendar.models.displayer.AbsDisplayer
import com.lansario.lansario.model.calendar.ECalendarEventType
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.AbsenceActionPopups
import com.lansario.lansario.ui.calendar.AbsenceActions
import com.lansario.lansario.ui.calendar.calendar.UtilsFromAppointfix
import com.lansario.lansario.ui.calendar.calendar.displayers.DayEventDisplayerForMonth
import com.lansario.lansario.ui.calendar.calendar.displayers.HorizontalDateThumbnailDisplayer
import com.lansario.lansario.ui.calendar.calendar.weekly.FragmentWeekContainer
import com.lansario.lansario.ui.calendar.calendar.weekly.OnOpenDayViewListener

open class FragmentWeekPage : AbsWeekFragmentCalendarPage<Event> {
	/**
	 * Only read by getDebugIdentifier; index 2 gives "WEEK#2".
	 */
	protected var index = 0
	/**
	 * Backs getStartingTime and setStartingTime, so the base page reads and replaces it through
	 * those overrides.
	 */
	protected var mStartingTime: Long = 0
	var onOpenDayViewListener: OnOpenDayViewListener<Event>? = null

	/**
	 * With no times given, the page starts at the current moment.
	 */
	constructor() : super() {
		mStartingTime = System.currentTimeMillis()
	}

	/**
	 * All times are spread into the base constructor, and the first one becomes this page's start.
	 * An empty array throws on startingTimes[0].
	 */
	constructor(index: Int, startingTimes: Array<Long>) : super(*startingTimes) {
		this.index = index
		mStartingTime = startingTimes[0]
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Runs after super so the extra state lands in the same bundle.
		UtilsFromAppointfix.onSaveInstanceFragment(outState)
	}

	override fun onCellSelected(cell: Cell) 	{
			// The cell's start is passed in epoch milliseconds, so a tap on a cell starting at
			// 09:00 opens adding at that instant.
			startAddAbsenceActivity(cell.getStartTime().getTimeInMillis())
	}

    /**
     * If the parent is not a FragmentWeekContainer the cast throws ClassCastException. With no
     * parent at all, nothing happens.
     */
    private fun startAddAbsenceActivity(timestamp: Long) {
        parentFragment?.let {
            (it as FragmentWeekContainer).startAddAbsenceActivity(timestamp)
        }
    }

	override fun onEventSelected(event: Event?, point: Point) {
		// Null events are ignored, and types not listed fall into the empty else branch.
		if (event == null) return
		when (event.eventType) {
            ECalendarEventType.ASSIGNMENT -> {
                openAssignmentDetails(event.id, event.state.state)
            }
            ECalendarEventType.BUSY_DATE -> {
                // The tap point is forwarded so the popup can be placed at it.
                showAbsenceActionPopup(event, point)
            }
            ECalendarEventType.SPECIAL_DATE-> {
                openSpecialDateDetails(event)
            }
            ECalendarEventType.AVAILABILITY-> {
                openAvailabilityDetails(event)
            }
            else -> {}
        }
	}
	private fun openAvailabilityDetails(event: Event) {
        parentFragment?.let {
            (it as FragmentWeekContainer).openAvailabilityDetails(event)
        }
	}
	private fun openSpecialDateDetails(event: Event) {
        parentFragment?.let {
            (it as FragmentWeekContainer).openSpecialDateDetails(event)
        }
	}
	private fun openAssignmentDetails(assignmentId: Long, status: Int) {
        parentFragment?.let {
            (it as FragmentWeekContainer).openAssignmentDetails(assignmentId, status)
        }
	}
	/**
	 * The popup is anchored to the page's root view and offset by containerScrolledY. requireView
	 * throws if the view is not created yet.
	 */
	private fun showAbsenceActionPopup(pEvent: Event, point: Point) {
		// Both callbacks only forward the event id to the container, which does the actual edit or
		// delete.
		val listener: AbsenceActions = object : AbsenceActions() {
			override fun editAbsence(eventId: Long) {
                parentFragment?.let {
                    (it as FragmentWeekContainer).editAbsence(eventId)
                }
			}

			override fun deleteAbsence(eventId: Long) {
                parentFragment?.let {
                    (it as FragmentWeekContainer).deleteAbsence(eventId)
                }
			}
		}
		AbsenceActionPopups(requireView(), listener)
				.setupPopupWindow(pEvent, point, containerScrolledY)
	}

	/**
	 * Long presses on events are deliberately ignored.
	 */
	override fun onEventLongPress(event: Event, point: Point) {
	}

	override fun getEventDisplayer(): AbsDisplayer {
		return DayEventDisplayerForMonth(requireContext()
		)
	}

	override fun getHorizontalDayThumbnailDisplayer(): HorizontalDateThumbnailDisplayer {
		return HorizontalDateThumbnailDisplayer(requireContext()
		)
	}

	override fun getStartingTime(): Long {
		return mStartingTime
	}

	override fun setStartingTime(startingTime: Long) {
		mStartingTime = startingTime
	}

	override fun getDebugIdentifier(): String {
		return "WEEK#$index"
	}

	/**
	 * Returns null while detached from a context. Each call builds a new view holding the
	 * listener's value at that moment, so a listener assigned later does not reach it.
	 */
	override fun getMultiDayCalendarView(): LocalMultiDayCalendarView? {
		val context = context
		return if (context == null) {
			null
		} else {
			val multiDayCalendarView = LocalMultiDayCalendarView(context)
			multiDayCalendarView.isCellToggleEnabled = this.isToggleEnabled()
			multiDayCalendarView.onOpenDayViewListener = onOpenDayViewListener
			multiDayCalendarView
		}
	}

	/**
	 * Subclasses can override this to return false, which turns off cell toggling in every view
	 * built by getMultiDayCalendarView.
	 */
	open fun isToggleEnabled(): Boolean {
		return true
	}
}

/*
 * Provides a week calendar page for availability that turns off toggling and ignores cell taps.
 * Its day header uses a warning icon. Event taps and long presses go to the parent
 * AvailabilityFragmentWeekContainer. The created header view is kept so updateDayIcon can mark
 * days later; calls made before it exists do nothing.
 */
package com.lansario.lansario.ui.availability.calendar

import android.graphics.Point
import com.gallavel.calendar.models.Cell
import com.gallavel.calendar.views.DaysHorizontalView
import com.gallavel.calendar.views.WeekDaysHorizontalView
import com.lansario.lansario.R
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.calendar.pages.FragmentWeekPage

class FragmentWeekPageAvailability : FragmentWeekPage {
    private var daysHorizontalView: DaysHorizontalView? = null

    constructor() : super() {
        // With no arguments the page starts at the current time.
        mStartingTime = System.currentTimeMillis()
    }

    constructor(index: Int, startingTimes: Array<Long>) : super(index, startingTimes) {
        this.index = index
        // The first entry of startingTimes is this page's start; an empty array throws.
        mStartingTime = startingTimes[0]
    }

    override fun onCellSelected(cell: Cell) {
        //From the calendar date ,when a cell is selected.
    }

    override fun isToggleEnabled(): Boolean {
        return false
    }

    override fun getDaysHorizontalView(): DaysHorizontalView {
        return WeekDaysHorizontalView(activity, R.drawable.ic_warning_small).also { daysHorizontalView = it }
    }

    fun updateDayIcon(daysWithErrors: Set<Int>) {
        daysHorizontalView?.updateDayIcon(daysWithErrors)
    }

    override fun onEventSelected(event: Event?, point: Point) {
        // A missing parent or a null event is ignored; the parent must be an
        // AvailabilityFragmentWeekContainer or the cast throws.
        parentFragment?.let {
            event?.let { event->
                (it as AvailabilityFragmentWeekContainer).availabilityClicked(event.availabilityTimestamp)
            }
        }
    }

    /**
     * The page's vertical scroll offset is passed along with the press point.
     */
    override fun onEventLongPress(event: Event, point: Point) {
        parentFragment?.let {
            (it as AvailabilityFragmentWeekContainer).availabilityLongClicked(event, point, containerScrolledY)
        }
    }
}

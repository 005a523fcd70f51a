/*
 * A single-day column that reacts when the finger is lifted over a valid cell. It counts the
 * laid-out events whose rectangles lie fully inside that cell and picks out the tapped event when
 * the displayer allows clicks and the event starts on this column's day. It then reports the
 * count, that event or null, and the cell's start time to onOpenDayViewListener. Counting walks
 * the adapter's nested sparse arrays for the whole interval from mStart to mEnd and tests each
 * event rectangle against the cell.
 */
package com.lansario.lansario.ui.calendar.calendar.pages

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent

import com.gallavel.calendar.models.Cell
import com.gallavel.calendar.views.calendar.DayCalendarView
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.calendar.weekly.OnOpenDayViewListener
import com.lansario.lansario.utils.Functions

import java.util.Calendar

open class LocalDayCalendarView : DayCalendarView {
    var onOpenDayViewListener: OnOpenDayViewListener<Event>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet) : super(context, set)
    constructor(context: Context, set: AttributeSet, defStyle: Int) : super(context, set, defStyle)

    override fun onActionUp(ev: MotionEvent) {
        // The base release handling runs first. The day-view callback is then added on top of it.
        super.onActionUp(ev)
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        val cell = getCell(x.toFloat(), y.toFloat())
        if ((cell != null) && (isValidCell(cell))) {
            val eventsCountInCell = getEventsCountInCell(cell)
            Functions.logD("Count", "Events count in cell: $eventsCountInCell")
            // Stays null when the displayer is not clickable, when no event is under the finger,
            // or when the event starts on another day.
            var event : Event? = null
            if (mEventDisplayer.isEventClickable) {
                val foundEvent = getEvent(x.toFloat(), y.toFloat())
                // Only pass along an event that starts on this column's day
                if (foundEvent != null && foundEvent.startTime[Calendar.DAY_OF_WEEK] == mDay.calendarDay) {
                    event = foundEvent as Event
                }
            }
            // Called even when the count is zero and no event was hit, so the listener decides
            // what an empty cell opens.
            onOpenDayViewListener?.openDayView(eventsCountInCell, event, cell.startTime.timeInMillis)
        }
    }

    /**
     * Events that extend past the cell are not counted. For a cell with top 100 and bottom 160, a
     * rect from 110 to 150 counts, but one from 110 to 200 does not.
     */
    private fun getEventsCountInCell(cell: Cell?): Int {
        var result = 0
        if (mAdapter != null) {
            val list = mAdapter.getEventsForInterval(mStart, mEnd)

            if ((list != null) && (list.size() != 0)) {
                for (i in 0 until list.size()) {
                    val key = list.keyAt(i)
                    val sparseArray = list.valueAt(i)

                    if (sparseArray != null) {
                        for (j in 0 until sparseArray.size()) {
                            val innerKey = sparseArray.keyAt(j)

                            for (k in sparseArray.valueAt(j)) {
                                // Events that have not been laid out yet have no rect and cannot
                                // be matched to a cell.
                                if (k.rect == null) {
                                    continue
                                }
                                val rectF = k.rect
                                if (isEventInCellPointInBounds(cell, rectF!!)) {
                                    result++
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    private fun isEventInCellPointInBounds(cell: Cell?, rectF: RectF): Boolean {
        // Edges count as inside. The cell is dereferenced with !!, so a null cell throws.
        return (cell!!.left <= rectF.left) && (cell.top <= rectF.top) && (cell.right >= rectF.right) && (cell.bottom >= rectF.bottom)
    }
}

package com.lansario.lansario.ui.calendar.calendar.weekly

/**
 * Told by a week column which cell was released: how many events lie in it, the tapped event (or
 * null) and the cell's start time.
 */
interface OnOpenDayViewListener<T> {
    /**
     * Implementations must handle a null event, as a released cell may hold none.
     */
    fun openDayView(eventsCount: Int, event: T?, startTime: Long)
}

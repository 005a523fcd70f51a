/*
 * Callback contract for reporting a timeline's scroll offsets and scroll end.
 */
package com.gallavel.calendar.fragments

interface MultiDayInteractionListener {
    fun onTimeLineScrolled(scrollX: Int, scrollY: Int)
    fun onTimeLineScrollEnded()
}

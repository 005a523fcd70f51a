/*
 * Describes a colored segment of an event; the mappers use a single segment at 100 percent, marked
 * first and last.
 */
package com.lansario.lansario.model.calendar

class EventRect {
    var percentage: Int = 0
    var color: Int = 0
    var isFirst: Boolean = false
    var isLast: Boolean = false

    fun copy(): EventRect {
        val clone = EventRect()
        clone.percentage = percentage
        clone.color = color
        clone.isFirst = isFirst
        clone.isLast = isLast
        return clone
    }
}

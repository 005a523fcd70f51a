/*
 * Calendar entry kinds. Event converts them to and from ordinals, so their order matters.
 */
package com.lansario.lansario.model.calendar

enum class ECalendarEventType {
    ASSIGNMENT, BUSY_DATE, SPECIAL_DATE, AVAILABILITY
}

/*
 * Turns a special date into a calendar Event named after it, drawn as a single full-height block
 * in the special-date color.
 */
package com.lansario.lansario.model.calendar

import android.content.Context
import androidx.core.content.ContextCompat
import com.lansario.lansario.R
import com.lansario.lansario.model.calendar.absence.SSpecialDate

class SpecialDateToCalendarMapper(val context: Context) : BaseMapper<Event, SSpecialDate> {
    override fun transform(obj: SSpecialDate): Event {
        // No state is given, so it defaults to ASSIGNED. The description and the name set below
        // both come from the special date's name.
        val appointment = Event(
            id = obj.id,
            description = obj.name,
            startDateTime = obj.startTimestamp,
            endDateTime = obj.endTimestamp,
            eventType = ECalendarEventType.SPECIAL_DATE
        )
        appointment.setInstanceId(obj.id.toString())
        appointment.setStartTime(obj.startTimestamp)
        appointment.setEndTime(obj.endTimestamp)
        val eventName = obj.getName()
        appointment.setName(eventName)
        val rectangles = mutableListOf<EventRect>()
        val rect = EventRect()
        rect.percentage = 100
        // Every special date gets this same color.
        rect.color = ContextCompat.getColor(context, R.color.special_date)
        rect.isFirst = true
        rect.isLast = true
        rectangles.add(rect)
        appointment.setEventRects(rectangles)
        return appointment
    }
}

/*
 * Turns a busy date into a grey calendar Event, labelled with the localized text of its type and
 * drawn as one block covering the full height.
 */
package com.lansario.lansario.model.calendar

import android.content.Context
import androidx.core.content.ContextCompat
import com.lansario.lansario.R
import com.lansario.lansario.model.calendar.absence.SBusyDate

class BusyDateToCalendarMapper(val context: Context) : BaseMapper<Event, SBusyDate> {
    override fun transform(obj: SBusyDate): Event {
        val eventName = context.getString(obj.getType().text)
        // State is not passed, so it keeps the Event default of ASSIGNED. The id is also stored
        // below as the instance id string.
        val appointment = Event(
            id = obj.getId(),
            description = eventName,
            startDateTime = obj.getStartTimestamp(),
            endDateTime = obj.getEndTimestamp(),
            eventType = ECalendarEventType.BUSY_DATE,
        )
        appointment.setInstanceId(obj.id.toString())
        appointment.setStartTime(obj.startTimestamp)
        appointment.setEndTime(obj.endTimestamp)
        appointment.setName(eventName)
        val rectangles = mutableListOf<EventRect>()
        val rect = EventRect()
        rect.percentage = 100
        // Every busy date gets this one fixed color, whatever its type.
        rect.color = ContextCompat.getColor(context, R.color.busy_date_grey)
        rect.isFirst = true
        rect.isLast = true
        rectangles.add(rect)
        appointment.setEventRects(rectangles)
        return appointment
    }
}

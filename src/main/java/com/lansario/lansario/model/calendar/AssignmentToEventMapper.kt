/*
 * Turns an assignment into a calendar Event drawn as one full-height block colored by the
 * assignment's status. The label comes from an overridable naming step, so a subclass can change
 * only the text.
 */
package com.lansario.lansario.model.calendar

import android.content.Context
import androidx.core.content.ContextCompat
import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.utils.Enums

open class AssignmentToEventMapper(val context: Context) : BaseMapper<Event, SAssignment> {
    /**
     * obj.status must resolve to a status, or the !! below throws. sortStart and sortEnd fill the
     * millisecond fields, which give the duration. They also fill the calendar times, which set
     * the hour and minute.
     */
    override fun transform(obj: SAssignment): Event {
        val status = Enums.Status.getStatusByState(obj.status)
        val eventName = getEventName(obj)
        val appointment = Event(
            id = obj.id.toLong(),
            description = eventName,
            startDateTime = obj.sortStart,
            endDateTime = obj.sortEnd,
            state = status!!,
            eventType = ECalendarEventType.ASSIGNMENT
        )
        appointment.setInstanceId(obj.id.toString())
        appointment.setStartTime(obj.sortStart)
        appointment.setEndTime(obj.sortEnd)
        appointment.setName(eventName)
        val rectangles = mutableListOf<EventRect>()
        val rect = EventRect()
        rect.percentage = 100
        rect.color = ContextCompat.getColor(context, status.colorId)
        rect.isFirst = true
        rect.isLast = true
        rectangles.add(rect)
        appointment.setEventRects(rectangles)
        return appointment
    }

    protected open fun getEventName(obj: SAssignment): String {
        return obj.eventProjectName +
                " - " + obj.eventName + "\n\n" +
                obj.location + "\n\n" +
                obj.eventFunctionNameWithDescription
    }
}

package com.lansario.lansario.model.availability

import androidx.core.content.ContextCompat
import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.model.calendar.BaseMapper
import com.lansario.lansario.model.calendar.ECalendarEventType
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.model.calendar.EventRect
import com.lansario.lansario.ui.availability.EAvailabilityTimeInterval
import com.lansario.lansario.ui.calendar.calendar.AppointmentStatus
import com.lansario.lansario.utils.Functions
import java.util.Calendar

class AvailabilityDefinitionToEventsMapper(private val availabilitiesToMap: SAvailability) : BaseMapper<List<Event>, SAvailabilityDefinition> {

    /**
     * Maps each requested availability to one calendar event, or to two when its slot runs past
     * midnight.
     */
    override fun transform(obj: SAvailabilityDefinition): List<Event> {
        val result = ArrayList<Event>()

        val availabilities = obj.requestedAvailabilities
        val timeSlots = obj.timeSlots

        // Throws when requestedAvailabilities or timeSlots is null.
        for (availability in availabilities!!) {
            val slotId = availability.timeSlotId
            val dateString = availability.date

            val slot = timeSlots!!.firstOrNull() { slot: SAvailabilityTimeSlot ->
                slot.id == slotId
            }

            // A slot id that matches no time slot gives category 0 and "null" times in the date
            // strings.
            val typeId = slot?.timeSlotCategoryId ?: 0L

            val fromTimeStamp = Functions.getTimestampFromDateTimeString("$dateString ${slot?.from}")
            val toTimeStamp = Functions.getTimestampFromDateTimeString("$dateString ${slot?.to}")

            val from = Calendar.getInstance()
            from.timeInMillis = fromTimeStamp

            val to = Calendar.getInstance()
            to.timeInMillis = toTimeStamp

            // An end before the start means the slot crosses midnight, for example 22:00 to 06:00.
            if (from.timeInMillis > to.timeInMillis) {
                //We have to create two events start -> start day -23:59:59 and 00:00:00 -> end
                to.set(Calendar.DAY_OF_YEAR, to.get(Calendar.DAY_OF_YEAR) + 1)
                val newStartTimeStamp = to.timeInMillis
                val endTimestamp = prepareTimestamp(fromTimeStamp, 23, 59, 59)
                val eventId = getEventId(fromTimeStamp, slotId!!)
                // The first part runs from the slot start to 23:59:59 on the start day.
                result.add(getEvent(eventId, fromTimeStamp, endTimestamp, fromTimeStamp, availability!!, typeId))
                val newEndTimestamp = prepareTimestamp(newStartTimeStamp, 0, 0, 0)
                // The second part runs from 00:00:00 to the shifted end. Both parts keep the
                // original start as availabilityTimestamp.
                val event = getEvent(getEventId(newEndTimestamp, slotId), newEndTimestamp, newStartTimeStamp, fromTimeStamp, availability, typeId)
                event.secondPartOfTheTimeSlot = true
                result.add(event)
            } else {
                val eventId = getEventId(fromTimeStamp, slotId!!)
                result.add(getEvent(eventId, fromTimeStamp, toTimeStamp, fromTimeStamp, availability!!, typeId))
            }
        }

        return result
    }

    /**
     * Keeps the date of ts and sets the time of day; milliseconds are left unchanged.
     */
    private fun prepareTimestamp(ts: Long, hours: Int, minutes: Int, seconds: Int): Long {
        val ts1 = Calendar.getInstance()
        ts1.timeInMillis = ts
        ts1.set(Calendar.HOUR_OF_DAY, hours)
        ts1.set(Calendar.MINUTE, minutes)
        ts1.set(Calendar.SECOND, seconds)
        return ts1.timeInMillis
    }

    private fun getEvent(id: Long, startTime: Long, endTime: Long, availabilityTimestamp: Long, slot: SRequestedAvailabilityTimeSlot, typeId: Long): Event {
        val current = Calendar.getInstance()
        current.timeInMillis = startTime
        val eventColor = EAvailabilityTimeInterval.getEventColorByInterval(typeId).colorRes
        val eventColorValue = ContextCompat.getColor(App.getInstance(), eventColor)
        val event = Event(id, "", startTime, endTime, type = ECalendarEventType.ASSIGNMENT)
        event.instanceId = id.toString()
        event.startTime = startTime
        event.endTime = endTime
        // The fill is always the normal colour and only the dash uses the category colour; the
        // fill switches to the selected colour further down.
        event.color = ContextCompat.getColor(App.getInstance(), R.color.availability_normal)
        event.dashColor = eventColorValue
        event.status = AppointmentStatus.PENDING_APPOINTMENT
        event.availabilityTimestamp = availabilityTimestamp
        event.timeSlotId = slot.timeSlotId

        // A single rect covers 100% and is both first and last, so the event is drawn as one solid
        // block.
        val eventRects = ArrayList<EventRect>(1).apply {
            add(EventRect().apply {
                percentage = 100
                color = eventColorValue
                isFirst = true
                isLast = true
            })
        }

        event.eventRects = eventRects

        event.selected = hasAvailabilityAlready(slot)
        if (event.selected) {
            event.color = ContextCompat.getColor(App.getInstance(), R.color.availability_selected)
        }
        return event
    }

    /**
     * Matches on both slot id and date, because the same slot repeats on different days.
     */
    private fun hasAvailabilityAlready(slot: SRequestedAvailabilityTimeSlot): Boolean {
        var counter = 0
        availabilitiesToMap.availabilities!!.forEach { availability ->
            if (availability.timeSlotId == slot.timeSlotId && availability.date == slot.date) {
                counter++
            }
        }
        return counter > 0
    }

    /**
     * An id is the start time plus the slot id. It is unique only while two slots never give the
     * same sum.
     */
    private fun getEventId(startTimestamp: Long, slotId: Long): Long {
        return startTimestamp + slotId
    }
}

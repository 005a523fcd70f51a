package com.lansario.lansario.model.availability

import androidx.core.content.ContextCompat
import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.model.calendar.BaseMapper
import com.lansario.lansario.model.calendar.ECalendarEventType
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.model.calendar.EventRect
import com.lansario.lansario.ui.calendar.calendar.AppointmentStatus
import com.lansario.lansario.utils.Functions
import java.util.Calendar

/**
 * Maps the availabilities of one request to calendar events, using the given time slots to turn
 * each item's date and slot hours into timestamps.
 */
class AvailabilityToCalendarEventsMapper(private val timeSlots : List<SAvailabilityTimeSlot>,
                                         private val isMonthView : Boolean = false) : BaseMapper<List<Event>, SAvailability>{

    private var currentMillis = System.currentTimeMillis()

    /**
     * Truncates currentMillis to midnight of today, so only items starting after that moment are
     * kept as events.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentMillis
        calendar.set(Calendar.HOUR_OF_DAY,0)
        calendar.set(Calendar.MINUTE,0)
        calendar.set(Calendar.SECOND,0)
        currentMillis = calendar.timeInMillis
    }

    override fun transform(obj: SAvailability): MutableList<Event> {
        val events = mutableListOf<Event>()
        // Throws if availabilities is null; an empty list yields no events.
        obj.availabilities!!.forEach { availabilityItem ->
            val timeSlot = timeSlots.find { it.id == availabilityItem.timeSlotId }
            // An item whose time slot id is not found gets category 0 and builds its times from
            // the text "null".
            var eventSubCategoryId = timeSlot?.timeSlotCategoryId ?: 0
            val date = availabilityItem.date

            val startTime = "$date ${timeSlot?.from}"
            val endTime = "$date ${timeSlot?.to}"
            val startTimestamp = Functions.getTimestampFromDateTimeString(startTime)
            val endTimestamp = Functions.getTimestampFromDateTimeString(endTime)

            val startCal = Calendar.getInstance()
            startCal.timeInMillis = startTimestamp
            val endCal = Calendar.getInstance()
            endCal.timeInMillis = endTimestamp

            // if the time slot crosses to other day
            if(startCal.timeInMillis > endCal.timeInMillis){
                // Moves the end to the next day before its timestamp is read, so nextDayTimeStamp
                // is the real end of the slot.
                endCal.set(Calendar.DAY_OF_YEAR,endCal.get(Calendar.DAY_OF_YEAR) + 1)
                val nextDayTimeStamp = endCal.timeInMillis

                // The first part runs from the start to 23:59:59 of the start day.
                var timestamp =  prepareTimestamp(startTimestamp,23,59,59)
                var splittedEvent = getEvent(obj.availabilityRequestId, startTimestamp, timestamp, startTimestamp, timeSlot, eventSubCategoryId)
                if(startTimestamp > currentMillis){
                    events.add(splittedEvent)
                }

                // The month view shows only the first part of a slot crossing midnight.
                if(!isMonthView) {
                    // The second part runs from midnight of the next day to the real end.
                    timestamp = prepareTimestamp(nextDayTimeStamp, 0, 0, 0)
                    splittedEvent =
                        getEvent(obj.availabilityRequestId,
                            timestamp,
                            nextDayTimeStamp,
                            startTimestamp,
                            timeSlot,
                            eventSubCategoryId)
                    splittedEvent.secondPartOfTheTimeSlot = true
                    // Past items are filtered by the start of the whole slot, so both parts are
                    // kept or dropped together.
                    if(startTimestamp > currentMillis){
                        events.add(splittedEvent)
                    }
                }
            }else{
                val event = getEvent(obj.availabilityRequestId, startTimestamp, endTimestamp, startTimestamp,timeSlot,eventSubCategoryId)
                if(startTimestamp > currentMillis){
                    events.add(event)
                }
            }
        }

        return events
    }

    /**
     * Returns the timestamp with its time of day set to the given hour, minute and second;
     * milliseconds stay as they were.
     */
    private fun prepareTimestamp(timestamp : Long, hour : Int, minute : Int, seconds : Int) : Long{
        val splittedCal = Calendar.getInstance()
        splittedCal.timeInMillis = timestamp
        splittedCal.set(Calendar.HOUR_OF_DAY,hour)
        splittedCal.set(Calendar.MINUTE,minute)
        splittedCal.set(Calendar.SECOND,seconds)

        return splittedCal.timeInMillis
    }

    private fun getEvent(
        availabilityRequestId : Long,
        startTimestamp : Long, endTimestamp : Long,
        availabilityTimestamp : Long,timeSlot : SAvailabilityTimeSlot?,
        eventSubCategory : Long): Event {

        Calendar.getInstance().timeInMillis = startTimestamp
        val eventContext = App.getInstance()

        val ignoredColor = ContextCompat.getColor(eventContext,R.color.ignored)

        val splittedEvent = Event(availabilityRequestId,"",startTimestamp, endTimestamp,null,ECalendarEventType.AVAILABILITY)
        // Start time is part of the id, so the two parts of one slot get different instance ids.
        splittedEvent.instanceId = "$availabilityRequestId$startTimestamp"
        splittedEvent.startTime = startTimestamp
        splittedEvent.endTime = endTimestamp
        splittedEvent.status = AppointmentStatus.AVAILABILITY_SLOT
        splittedEvent.availabilityTimestamp = availabilityTimestamp
        splittedEvent.timeSlotId = timeSlot?.id ?: 0

        val eventRectsList = ArrayList<EventRect>(1)

        // A single rect over the full width, both first and last, colored as ignored.
        eventRectsList.add(EventRect().apply {
            percentage = 100
            color = ignoredColor
            isFirst = true
            isLast = true
        })
        splittedEvent.eventRects = eventRectsList
        return splittedEvent
    }
}

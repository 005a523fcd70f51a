/*
 * Implements the calendar library's IEvent for one calendar entry and keeps two time forms side by
 * side. The millisecond fields alone give the duration. The GregorianCalendar start and end are
 * the other form, and each set caches their hour and minute. The mappers set both forms from the
 * same timestamps. Type and status cross the IEvent boundary as ints, converted through enum
 * ordinals.
 */
package com.lansario.lansario.model.calendar

import android.graphics.RectF
import com.gallavel.calendar.models.interfaces.IEvent
import com.lansario.lansario.ui.calendar.calendar.AppointmentStatus
import com.lansario.lansario.utils.Enums
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * startDateTime and endDateTime are independent of the calendar times, and changing one form does
 * not update the other.
 */
class Event(
    val id: Long = 0,
    val description: String = "",
    var startDateTime: Long = 0,
    var endDateTime: Long = 0,
    var state: Enums.Status = Enums.Status.ASSIGNED,
    var eventType: ECalendarEventType
) : IEvent {
    var availabilityTimestamp: Long = 0
    private var color: Int = 0
    private var startHour: Int = 0
    private var startMin: Int = 0
    private var endHour: Int = 0
    private var endMin: Int = 0
    private var dashColor: Int = 0
    var secondPartOfTheTimeSlot: Boolean = false
    fun isSecondPartOfTheTimeSlot(): Boolean = secondPartOfTheTimeSlot
    private var mobiType: Int = 0
    var selected: Boolean = false
    private var instanceId: String = ""
    private var rect: RectF = RectF()
    private var startDate: GregorianCalendar? = null
    private var endDate: GregorianCalendar? = null
    private var originalTimeZone: TimeZone = TimeZone.getDefault()
    var timeSlotId: Long = 0
    private var name: String = ""
    private var columnCount: Int = 0
    private var columnIndex: Int = 0
    private var eventRects: List<EventRect> = mutableListOf()
    /**
     * This is kept apart from state: it is the library-side appointment status, defaulting to
     * ACCEPTED, while state carries the assignment status.
     */
    var status: AppointmentStatus = AppointmentStatus.ACCEPTED

    override fun setInstanceId(id: String) {
        instanceId = id
    }

    override fun getInstanceId(): String = instanceId

    override fun setRect(rect: RectF) {
        this.rect = rect
    }

    override fun getRect(): RectF = rect

    override fun setColumnCount(count: Int) {
        columnCount = count
    }

    override fun getColumnCount(): Int = columnCount

    override fun setColumnIndex(columnIndex: Int) {
        this.columnIndex = columnIndex
    }

    override fun getColumnIndex(): Int = columnIndex

    override fun getOriginalTimeZone(): TimeZone = originalTimeZone

    override fun setOriginalTimeZone(timeZone: TimeZone) {
        originalTimeZone = timeZone
    }

    /**
     * A null calendar clears startDate but leaves startHour and startMin at their previous values.
     */
    override fun setStartTime(startTime: GregorianCalendar?) {
        startDate = startTime
        startDate ?: return
        startHour = startDate!!.get(Calendar.HOUR_OF_DAY)
        startMin = startDate!!.get(Calendar.MINUTE)
    }

    override fun getStartTime(): GregorianCalendar? = startDate

    /**
     * Same rule as setStartTime: null keeps the last endHour and endMin.
     */
    override fun setEndTime(endTime: GregorianCalendar?) {
        endDate = endTime
        endDate ?: return
        endHour = endDate!!.get(Calendar.HOUR_OF_DAY)
        endMin = endDate!!.get(Calendar.MINUTE)
    }

    override fun getEndTime(): GregorianCalendar? = endDate

    override fun getStartHour(): Int = startHour

    override fun getStartMin(): Int = startMin

    override fun getEndHour(): Int = endHour

    override fun getEndMin(): Int = endMin

    override fun setColor(color: Int) {
        this.color = color
    }

    override fun getColor(): Int = color

    override fun setDashColor(color: Int) {
        dashColor = color
    }

    override fun getDashColor(): Int = dashColor

    override fun setName(name: String) {
        this.name = name
    }

    override fun getName(): String = name

    /**
     * Uses only the millisecond fields, whatever the calendars hold. For example, start 09:00 and
     * end 10:30 on the same day give 5,400,000 ms.
     */
    override fun getDurationMillis(): Long = endDateTime - startDateTime

    override fun setType(type: Int) {
        mobiType = type
    }

    override fun getType(): Int = mobiType

    /**
     * Reuses the existing calendar when there is one, so a GregorianCalendar passed to the other
     * overload is changed in place. A newly created calendar uses the default time zone, so the
     * hour and minute are local.
     */
    fun setStartTime(timestamp: Long) {
        if (startDate == null) {
            startDate = GregorianCalendar()
        }
        startDate!!.timeInMillis = timestamp
        startHour = startDate!!.get(GregorianCalendar.HOUR_OF_DAY)
        startMin = startDate!!.get(GregorianCalendar.MINUTE)
    }

    fun setEndTime(timestamp: Long) {
        if (endDate == null) {
            endDate = GregorianCalendar()
        }
        endDate!!.timeInMillis = timestamp
        endHour = endDate!!.get(GregorianCalendar.HOUR_OF_DAY)
        endMin = endDate!!.get(GregorianCalendar.MINUTE)
    }

    fun setEventRects(rects: List<EventRect>) {
        eventRects = rects
    }

    fun getEventRects(): List<EventRect> = eventRects

    override fun setAssignmentType(type: Int) {
        // Accepts only 0 to 3, and any other value throws ArrayIndexOutOfBoundsException from the
        // array lookup.
        eventType = ECalendarEventType.values()[type]
    }

    override fun getAssignmentType(): Int = eventType.ordinal

    override fun setAssignmentStatus(type: Int) {
        // Same ordinal lookup on Enums.Status, and an out-of-range index throws.
        state = Enums.Status.values()[type]
    }

    override fun getAssignmentStatus(): Int = state.ordinal
}

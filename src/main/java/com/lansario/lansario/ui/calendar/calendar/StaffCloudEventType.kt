/*
 * Maps event type codes to constants; any unknown code falls back to APPOINTMENT instead of
 * failing.
 */
package com.lansario.lansario.ui.calendar.calendar

enum class StaffCloudEventType(val value: Int) {
    APPOINTMENT(0),
    PERSONAL_EVENT(1),
    ONLINE_APPOINTMENT(2),
    NONAPPOINTFIX(254),
    FEEDBACK(0xff);


    companion object {
        private val map = values().associateBy(StaffCloudEventType::value)
        fun fromInt(type: Int) = map[type]?: APPOINTMENT
    }
}

package com.lansario.lansario.model.calendar

/**
 * One calendar of the device's calendar provider, as read by CalendarManager.getCalendars.
 */
class Calendar {
    var id: Long? = null
    var name: String? = null
    var owner: String? = null
    var account: String? = null
    var location: String? = null
    /**
     * Holds a CalendarContract access level. The default 0 equals CAL_ACCESS_NONE.
     */
    var accessLevel: Int = 0
}

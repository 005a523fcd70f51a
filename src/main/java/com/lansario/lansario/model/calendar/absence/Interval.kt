package com.lansario.lansario.model.calendar.absence

/**
 * Start and end time of an absence that lasts part of a day, as API time strings ("HH:mm");
 * empty until the user picks a time.
 */
data class Interval(
    var start: String = "",
    var end: String = "",
)

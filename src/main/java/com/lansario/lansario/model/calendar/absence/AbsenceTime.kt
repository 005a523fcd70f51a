/*
 * The time part of an absence: a mode, plus date, interval and preset values.
 */
package com.lansario.lansario.model.calendar.absence

data class AbsenceTime(
    var mode: EAbsenceMode = EAbsenceMode.full_day,
    var date: String = "",
    var interval: Interval = Interval(),
    var preset: Long = 0,
)

package com.lansario.lansario.ui.calendar

/**
 * Callbacks from the absence menu; both receive the event id of the pressed absence.
 */
interface AbsenceActions {
    fun editAbsence(eventId: Long)
    fun deleteAbsence(eventId: Long)
}

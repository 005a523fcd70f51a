/*
 * Callbacks to edit or delete an absence by event id.
 */
package com.lansario.lansario.ui.calendar

abstract class AbsenceActions {
    abstract fun editAbsence(eventId: Long)
    abstract fun deleteAbsence(eventId: Long)
}

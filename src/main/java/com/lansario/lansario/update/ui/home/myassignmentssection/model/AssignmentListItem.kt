/*
 * Models rows of the home assignments list, each exposing an Int id taken from its payload.
 */
package com.lansario.lansario.update.ui.home.myassignmentssection.model

import com.lansario.lansario.update.data.model.assignment.Assignment

sealed class AssignmentListItem {
    abstract val id: Int

    data class AssignmentData(
        val assignment: Assignment,
        val checkIn: CheckInData,
        val isSavedToCalendar: Boolean
    ) : AssignmentListItem() {
        override val id: Int
            get() = assignment.id
    }

    data class MoreData(val providerId: String, val count: Int) : AssignmentListItem() {
        override val id: Int
            get() = providerId.hashCode()
    }
}

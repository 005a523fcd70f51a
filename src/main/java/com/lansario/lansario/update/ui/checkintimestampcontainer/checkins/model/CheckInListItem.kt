/*
 * Sealed row type for a check-in list: one header built from an assignment and a check-in type,
 * then one row per check-in, each exposing an id as its key.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.model

import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.model.checkin.CheckIn
import com.lansario.lansario.update.data.model.checkin.CheckInType

sealed class CheckInListItem {

    abstract val id: Int

    data class HeaderData(
        val assignment: Assignment,
        val lastState: CheckInType
    ) : CheckInListItem() {
        /**
         * Constant -1, so every header has the same id regardless of its assignment or state.
         */
        override val id: Int
            get() = -1
    }

    data class CheckInData(
        val checkIn: CheckIn
    ) : CheckInListItem() {
        override val id: Int
            get() = checkIn.id
    }
}

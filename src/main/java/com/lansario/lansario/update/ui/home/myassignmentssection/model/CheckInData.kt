/*
 * Holds break hours, worked hours and the last check-in state for one assignment row.
 */
package com.lansario.lansario.update.ui.home.myassignmentssection.model

import com.lansario.lansario.update.data.model.checkin.CheckInType

data class CheckInData(
    val breakHours: Long,
    val workedHours: Long,
    val lastCheckInState: CheckInType
)

/*
 * Immutable holder grouping a nullable assignment, a list of check-ins and a flag for check-ins
 * not yet uploaded.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.model

import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.model.checkin.CheckIn

data class CheckInPageData(
    val assignment: Assignment?,
    val checkIns: List<CheckIn>,
    val hasNotUploadedCheckIns: Boolean
)

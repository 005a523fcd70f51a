/*
 * Groups the inputs of one check-in: the assignment, when it happened, its type, how it is
 * verified, and a hash that may be null.
 */
package com.lansario.lansario.update.data.repository.checkin.model

import com.lansario.lansario.update.data.model.assignment.configuration.checkins.CheckInVerificationType
import com.lansario.lansario.update.data.model.checkin.CheckInType
import org.threeten.bp.LocalDateTime

data class CheckInParams(
    val assignmentId: Int,
    val timestamp: LocalDateTime,
    val type: CheckInType,
    val verificationType: CheckInVerificationType,
    val hash: String?
)

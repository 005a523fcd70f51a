/*
 * One recorded check-in step for an assignment and provider: its time, its CheckInType, how it was
 * verified, an optional hash, and whether it has been uploaded.
 */
package com.lansario.lansario.update.data.model.checkin

import com.lansario.lansario.update.data.model.assignment.configuration.checkins.CheckInVerificationType
import org.threeten.bp.LocalDateTime

data class CheckIn(
        val id : Int,
        val assignmentId : Int,
        val providerId : String,
        val isUploaded : Boolean,
        val timestamp : LocalDateTime,
        val type : CheckInType,
        val source: CheckInVerificationType,
        val hash: String?
)

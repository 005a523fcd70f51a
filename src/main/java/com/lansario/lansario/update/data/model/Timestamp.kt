/*
 * One time entry for an assignment, with coordinates, optional remarks and derived flags.
 */
package com.lansario.lansario.update.data.model

import org.threeten.bp.LocalDateTime

data class Timestamp(
    val id: Int,
    val assignmentId: Int,
    val providerId: String,
    val timestamp: LocalDateTime,
    val latitude: Double,
    val longitude: Double,
    val remarks: String?,
    val hasFiles: Boolean,
) {
    val hasRemarks get() = !remarks.isNullOrBlank()
    /**
     * Location counts as absent when either coordinate is exactly 0.0.
     */
    val hasLocation get() = latitude != 0.0 && longitude != 0.0
}

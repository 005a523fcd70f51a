/*
 * Immutable event record: id, name, status, and start and end milliseconds.
 */
package com.lansario.lansario.model.calendar

import com.lansario.lansario.utils.Enums

data class ApiEvent(
    val id: Long,
    val name: String,
    val status: Enums.Status,
    val startDateTimeMillis: Long,
    val endDateTimeMillis: Long
)

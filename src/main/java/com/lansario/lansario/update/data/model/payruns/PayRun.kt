/*
 * Holds one pay run as an immutable value, with nullable start and end timestamps, a list of
 * project strings and attached File records.
 */
package com.lansario.lansario.update.data.model.payruns

import com.lansario.lansario.update.data.model.file.File
import org.threeten.bp.LocalDateTime

data class PayRun(
    val id: Int,
    val name: String,
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val projects: List<String>,
    val files: List<File>
)

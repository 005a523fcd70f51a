/*
 * Converts date strings and epoch milliseconds into LocalDateTime values; string input tries a
 * "yyyy-MM-dd HH:mm:ss" pattern first and falls back to a date-only "yyyy-MM-dd" pattern at
 * midnight.
 */
package com.lansario.lansario.update.data.mapper

import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class DateMapper @Inject constructor() {

    /**
     * Any failure of the full pattern triggers the fallback; if the date-only pattern also fails,
     * its parse exception reaches the caller.
     */
    fun mapFromString(data: String): LocalDateTime =
        try {
            parseFromDateAndTime(data)
        } catch (error: Throwable) {
            parseFromDate(data)
        }


    private fun parseFromDateAndTime(data: String): LocalDateTime {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return LocalDateTime.parse(data, formatter)
    }

    private fun parseFromDate(data: String): LocalDateTime {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return LocalDate.parse(data, formatter).atStartOfDay()
    }

    /**
     * Uses the device's default zone, so the same milliseconds can give different local times on
     * different devices.
     */
    fun mapFromLong(data: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(data), ZoneId.systemDefault())

}

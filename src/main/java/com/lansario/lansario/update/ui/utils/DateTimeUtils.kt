/*
 * Turns LocalDateTime values into display and server strings: fixed-pattern dates, times of day
 * that follow the device's 12/24-hour setting, a countdown phrase built from string resources, and
 * a today/yesterday/full-date label. A formatter is built from its pattern on every call. The
 * countdown and relative-date helpers read the current clock and the system zone, so their results
 * change with time and with device settings.
 */
package com.lansario.lansario.update.ui.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.lansario.lansario.R
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object DateTimeUtils {
    fun formatToPattern(data: LocalDateTime, pattern: String): String = data.format(DateTimeFormatter.ofPattern(pattern))
    /**
     * Seconds are included here. In 12-hour mode the pattern letter a adds the locale's AM/PM
     * marker, so 14:05:09 becomes 02:05:09 PM.
     */
    fun formatToTimeLong(context: Context, data: LocalDateTime): String {
        val is24HourFormat = DateFormat.is24HourFormat(context)
        return if (is24HourFormat) {
            data.format(DateTimeFormatter.ofPattern("HH:mm:ss"))
        } else {
            data.format(DateTimeFormatter.ofPattern("hh:mm:ss a"))
        }
    }

    fun formatToTimeShort(context: Context, data: LocalDateTime): String {
        val is24HourFormat = DateFormat.is24HourFormat(context)
        return if (is24HourFormat) {
            data.format(DateTimeFormatter.ofPattern("HH:mm"))
        } else {
            data.format(DateTimeFormatter.ofPattern("hh:mm a"))
        }
    }

    fun formatToDate(data: LocalDateTime): String = DateTimeFormatter.ofPattern("dd.MM.yyyy").format(data)

    fun formatToDateWithoutYear(data: LocalDateTime): String = DateTimeFormatter.ofPattern("EEE, d MMM").format(data)

    /**
     * This always uses 24-hour HH, whatever the device setting, so 2:05 PM is written as 14:05:00.
     */
    fun formatToServerTimestamp(data: LocalDateTime): String = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(data)

    fun formatToYear(data: LocalDateTime): String = data.year.toString()

    fun formatToDateWithDayNameAndYear(data: LocalDateTime): String = DateTimeFormatter.ofPattern("EEE, MMM d, yyyy").format(data)

    /**
     * The largest remaining unit wins. For example, 2 days 3 hours gives the days string with 2, 1
     * day 5 hours gives the single-day string, and 90 minutes gives the single-hour string. A
     * target in the past has negative parts, so it falls through to the single-minute string, as
     * do 0 and 1 minutes.
     */
    fun formatToDurationLeft(context: Context, data: LocalDateTime): String {
        val duration = Duration.between(LocalDateTime.now(), data)
        val days = duration.toDaysPart()
        val hours = duration.toHoursPart()
        val minutes = duration.toMinutesPart()
        return when {
            days > 1L -> context.getString(R.string.availability_days_until_event, days)
            days > 0L -> context.getString(R.string.availability_day_until_event)
            hours > 1 -> context.getString(R.string.availability_hours_until_event, hours)
            hours > 0 -> context.getString(R.string.availability_hour_until_event)
            minutes > 1 -> context.getString(R.string.availability_minutes_until_event, minutes)
            else -> context.getString(R.string.availability_minute_until_event)
        }
    }

    fun formatToRelativeDate(context: Context, data: LocalDateTime): String {
        val now = LocalDateTime.now()

        // DateUtils.isToday takes epoch milliseconds, so the value is converted in the system
        // zone. Dropping the fraction of a second cannot change which day it falls on.
        val timestampInMs = data.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000

        return if (DateUtils.isToday(timestampInMs)) {
            context.getString(R.string.message_group_header_today)
        } else if (data.toLocalDate() == now.toLocalDate().minusDays(1)) {
            context.getString(R.string.message_group_header_yesterday)
        } else {
            formatToDateWithDayNameAndYear(data)
        }
    }
}

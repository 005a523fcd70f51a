/*
 * Stateless helpers that turn millisecond timestamps into display strings for the calendar
 * timeline. Some follow the system time format through DateFormat.getTimeFormat. Others choose an
 * "HH:mm" or 12-hour pattern from UtilsFromAppointfix's flag and format it with SimpleDateFormat
 * in the default locale. The date helpers take an explicit Locale instead. The Activity overloads
 * only forward to the Context versions, and formatHoursWithPaddedZeros trims the minutes from
 * whole-hour system strings.
 */
package com.lansario.lansario.ui.calendar.calendar.displayers.timeline

import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import com.lansario.lansario.ui.calendar.calendar.UtilsFromAppointfix
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeFormat {

    companion object {

        fun formatTime(activity: Activity, timestamp: Long): String {
            return formatTimeWithContext(activity, timestamp)
        }

        fun formatTimeWithContext(context: Context, timestamp: Long): String {
            return DateFormat.getTimeFormat(context).format(Date(timestamp))
        }

        fun formatDateRange(activity: Activity, start: Long, end: Long): String {
            return formatDateRangeWithContext(activity, start, end)
        }

        /**
         * A true flag selects HH:mm for both ends. In 12-hour mode the start drops the AM/PM
         * marker while the end keeps it, so 9:00 to 10:30 gives "9:00 - 10:30 AM" in an English
         * locale.
         */
        fun formatDateRangeWithContext(context: Context, start: Long, end: Long): String {
            val is24HourFormat = UtilsFromAppointfix.getCurrentTimeFormatWithContext(context)
            val timeFormatString = if (is24HourFormat) "HH:mm" else "h:mm"
            val sB = SimpleDateFormat(timeFormatString, Locale.getDefault()).format(Date(start))
            val timeFormatEnd = if (!is24HourFormat) "h:mm a" else "HH:mm"
            val sE = SimpleDateFormat(timeFormatEnd, Locale.getDefault()).format(Date(end))

            return "$sB - $sE"
        }


        /**
         * Unlike formatDateRange, this single time keeps its marker in 12-hour mode, giving "2:05
         * PM" or "14:05".
         */
        fun formatTimeShort(context: Activity, timestamp: Long): String {
            val is24HourFormat = UtilsFromAppointfix.getCurrentTimeFormat(context)
            val timeFormatString = if (is24HourFormat) "HH:mm" else "h:mm a"
            return SimpleDateFormat(timeFormatString, Locale.getDefault()).format(Date(timestamp))
        }


        fun formatMediumDate(timestamp: Long, locale: Locale): String {
            val format = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, locale)
            return format.format(Date(timestamp))
        }

        fun formatLongDate(timestamp: Long, locale: Locale): String {
            val format = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, locale)
            return format.format(Date(timestamp))
        }

        /**
         * formatDate and formatDateTime differ only in parameter order. The pattern uses
         * SimpleDateFormat syntax, and an invalid pattern throws IllegalArgumentException.
         */
        fun formatDate(timestamp: Long, pattern: String, locale: Locale): String {
            val format = SimpleDateFormat(pattern, locale)
            return format.format(Date(timestamp))
        }

        fun formatDateTime(pattern: String, timestamp: Long, locale: Locale): String {
            val format = SimpleDateFormat(pattern, locale)
            return format.format(Date(timestamp))
        }

        /**
         * Puts the abbreviated weekday name ("E") and a comma in front of the locale's MEDIUM
         * date.
         */
        fun formatMediumDateWithWeekOfDay(timestamp: Long, locale: Locale): String {
            val dow = formatDate(timestamp, "E", locale)
            val shortDate = formatMediumDate(timestamp, locale)
            return "$dow, $shortDate"
        }


        /**
         * Only in 12-hour mode, the system string is split on spaces. When the minutes are "00",
         * the result is the hour followed by the second token, so "3:00 PM" becomes "3 PM" and
         * "3:15 PM" stays unchanged. A string with no colon, or a whole hour with no space, raises
         * an index exception that is logged, and the system string is returned as it was.
         */
        fun formatHoursWithPaddedZeros(activity: Activity, timestamp: Long): String {
            val is24HourFormat = UtilsFromAppointfix.getCurrentTimeFormat(activity)
            var hours: String

            hours = formatTimeWithContext(activity, timestamp)
            if (!is24HourFormat) {
                try {
                    val nums = hours.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // drop the ":00" minutes when the time is on the full hour
                    if (nums[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1] == "00") {
                        hours = nums[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] + " " + nums[1]
                    }
                } catch (ignored: ArrayIndexOutOfBoundsException) {
                    ignored.printStackTrace()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }

            }
            return hours
        }
    }
}

/*
 * Moves timestamps to the edges of a day, week, month or year, rounds minutes up to a step, and
 * formats times as text. Each method uses a fresh Calendar in the device's default time zone and
 * locale, so results shift with those settings. The larger spans first move the date and then call
 * shiftToStartOfDay or shiftToEndOfDay, which both go through shiftTimestamp, to set the time.
 */
package com.lansario.lansario.ui.calendar.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtils {
    companion object {
        const val MINUTE_IN_MILLIS = 60 * 1000L
        const val DAY_IN_MILLIS = 24 * 3600 * 1000L
        /**
         * Keeps the date, sets the given hour and minute, and zeroes seconds and millis; e.g.
         * 14:37:12 with (9, 0) gives 09:00:00.000 on the same day.
         */
        fun shiftTimestamp(timestamp: Long, hour: Int, minutes: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minutes)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }

        fun shiftToStartOfDay(timestamp: Long): Date {
            return shiftTimestamp(timestamp, 0, 0)
        }

        /**
         * Ends at 23:59:00.000, so times within the last minute of the day fall after this value.
         */
        fun shiftToEndOfDay(timestamp: Long): Date {
            return shiftTimestamp(timestamp, 23, 59)
        }

        fun shiftToStartOfWeek(timestamp: Long): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            // The week start comes from the default locale's firstDayOfWeek, for example Sunday or
            // Monday.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
            calendar.timeInMillis = shiftToStartOfDay(calendar.timeInMillis).time
            return calendar.time
        }

        /**
         * Moves six days past the week start and sets 23:59, so the span covers seven days.
         */
        fun shiftToEndOfWeek(timestamp: Long): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            calendar.timeInMillis = shiftToStartOfWeek(calendar.timeInMillis).time
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            calendar.timeInMillis = shiftToEndOfDay(calendar.timeInMillis).time
            return calendar.time
        }

        fun shiftToStartOfMonth(timestamp: Long): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.timeInMillis = shiftToStartOfDay(calendar.timeInMillis).time
            return calendar.time
        }

        fun shiftToEndOfMonth(timestamp: Long): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            // The real last day of this month, e.g. 30 for a 30-day month, is read before a second
            // Calendar is moved to it.
            val maxDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val calendar2 = Calendar.getInstance()
            calendar2.timeInMillis = timestamp
            calendar2.set(Calendar.DAY_OF_MONTH, maxDaysOfMonth)
            calendar2.timeInMillis = shiftToEndOfDay(calendar2.timeInMillis).time
            return calendar2.time
        }

        fun shiftToStartOfYear(timestamp: Long): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            calendar.set(Calendar.MONTH, Calendar.JANUARY)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.timeInMillis = shiftToStartOfDay(calendar.timeInMillis).time
            return calendar.time
        }

        fun shiftToEndOfYear(timestamp: Long): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            calendar.set(Calendar.MONTH, Calendar.DECEMBER)
            // Read after switching to December, so it is always 31.
            val maxDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val calendar2 = Calendar.getInstance()
            calendar2.timeInMillis = timestamp
            calendar2.set(Calendar.MONTH, Calendar.DECEMBER)
            calendar2.set(Calendar.DAY_OF_MONTH, maxDaysOfMonth)
            calendar2.timeInMillis = shiftToEndOfDay(calendar2.timeInMillis).time
            return calendar2.time
        }

        /**
         * Rounds minutes up to the next multiple of step; e.g. 10:07 with step 15 gives mod 7,
         * adds 8 and returns 10:15, while 10:30 is returned unchanged. Seconds and millis are
         * kept, and a step of 0 throws ArithmeticException from the remainder.
         */
        fun shiftToNextUpcomingTimeByStep(timestamp: Long, step: Int): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val minutes = calendar.get(Calendar.MINUTE)
            val mod = minutes % step
            val minutesUntilNextTime = if (mod > 0) step - mod else 0

            if (minutesUntilNextTime > 0) {
                calendar.add(Calendar.MINUTE, minutesUntilNextTime)
            }

            return calendar.timeInMillis
        }

        fun millisToDate(time: Long, timeZone: TimeZone): String {
            val dateFormat = SimpleDateFormat("HH:mm:ss dd.MM.yyyy Z", Locale.getDefault())
            dateFormat.timeZone = timeZone
            return dateFormat.format(Date(time))
        }

        /**
         * Same pattern without the offset, formatted in the default time zone.
         */
        fun millisToDate(time: Long): String {
            val dateFormat = SimpleDateFormat("HH:mm:ss dd.MM.yyyy", Locale.getDefault())
            return dateFormat.format(Date(time))
        }
    }
}

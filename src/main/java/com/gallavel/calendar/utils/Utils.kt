package com.gallavel.calendar.utils

import android.util.Log
import android.util.Pair
import java.util.Calendar

import kotlin.jvm.JvmStatic

object Utils {

    private const val MINUTES_IN_DAY = 24 * 60

    /**
     * A null list counts as empty.
     */
    @JvmStatic
    fun isListEmpty(list: List<*>?): Boolean = list == null || list.isEmpty()

    @JvmStatic
    fun logD(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * The same day as timestamp at hour:minute, with seconds and milliseconds cleared; an hour of
     * 24 gives midnight at the end of that day.
     */
    @JvmStatic
    fun shiftTimestamp(timestamp: Long, hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * The last millisecond of the day of timestamp, 23:59:59.999.
     */
    @JvmStatic
    fun toEndOfDay(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    @JvmStatic
    fun extractHourFromMillis(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    @JvmStatic
    fun extractMinutesFromMillis(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return calendar.get(Calendar.MINUTE)
    }

    /**
     * Number of rows of durationMin minutes needed to cover start to end, both (hour, minute); a
     * last partial row counts as a row. Example: 08:00 to 17:30 in 60 minute rows gives 10. An
     * empty or missing interval, such as (-1, -1) when no day is enabled, covers the whole day.
     */
    @JvmStatic
    fun calculateRowCount(durationMin: Int, start: Pair<Int, Int>, end: Pair<Int, Int>): Int {
        // A duration of zero or less gives no rows and keeps the division below from dividing by
        // zero.
        if (durationMin <= 0) {
            return 0
        }
        // A null hour or minute in either pair throws when it is unboxed here.
        var minutes = (end.first * 60 + end.second) - (start.first * 60 + start.second)
        if (start.first < 0 || end.first < 0 || minutes <= 0) {
            // The whole day is 1440 minutes: 24 rows of 60 minutes, or 48 of 30.
            minutes = MINUTES_IN_DAY
        }
        // Rounds up: 570 minutes in 60-minute rows gives (570 + 59) / 60 = 10.
        return (minutes + durationMin - 1) / durationMin
    }
}

package com.gallavel.calendar.utils

import com.gallavel.calendar.models.MobiCalendar
import com.gallavel.calendar.models.month.DayOfMonth
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

import kotlin.jvm.JvmStatic

/**
 * Date computations of the calendar views: the days shown on each page, the day grids of the
 * month views and the enabled-day searches. Day steps are calendar days in the default time zone,
 * so the time of day is kept across daylight saving changes.
 */
object MobiCalendarUtils {

    private const val DAYS_IN_WEEK = 7
    /**
     * Six weeks hold any month. A 31-day month whose 1st falls on the last day of the week needs 6
     * + 31 = 37 cells, which is still six rows.
     */
    private const val WEEKS_IN_MONTH_GRID = 6

    /**
     * Whether the week day of timestamp is enabled in the calendar settings.
     */
    @JvmStatic
    fun isDayEnabled(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return MobiCalendar.getInstance().isDayEnabled(calendar.get(Calendar.DAY_OF_WEEK))
    }

    /**
     * The same time of day, days calendar days later (earlier when negative).
     */
    @JvmStatic
    fun getTimestamp(timestamp: Long, days: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Adding days keeps the wall-clock time, so a step across the day the clocks go forward is
        // 23 hours, not 24. Year ends roll over.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.timeInMillis
    }

    /**
     * The day after startingTime (before it when direction is negative); with the working days
     * filtered, the first enabled day in that direction. If no day of the week is enabled, the
     * neighbour day is returned.
     */
    @JvmStatic
    fun getNewValidTimestamp(areWorkingDaysFiltered: Boolean, startingTime: Long, direction: Int): Long {
        // A direction of 0 counts as forward.
        val step = if (direction < 0) -1 else 1
        val neighbour = getTimestamp(startingTime, step)
        if (!areWorkingDaysFiltered) {
            return neighbour
        }
        // The search starts at the neighbour, so startingTime itself is never returned. Seven
        // tries meet every day of the week once.
        var timestamp = neighbour
        for (i in 0 until DAYS_IN_WEEK) {
            if (isDayEnabled(timestamp)) {
                return timestamp
            }
            timestamp = getTimestamp(timestamp, step)
        }
        return neighbour
    }

    /**
     * The first enabled day from timestamp on, timestamp included, searching one week in the
     * given direction; 0 if no day of the week is enabled.
     */
    @JvmStatic
    fun getFirstAvailableTimestampInclusive(timestamp: Long, direction: Int): Long {
        // A direction of 0 counts as forward.
        val step = if (direction < 0) -1 else 1
        var day = timestamp
        for (i in 0 until DAYS_IN_WEEK) {
            if (isDayEnabled(day)) {
                return day
            }
            day = getTimestamp(day, step)
        }
        return 0L
    }

    /**
     * dayCount consecutive days from startingTime in the given direction, in ascending order.
     * When exclusive, startingTime itself is not one of them; when only working days are shown,
     * disabled days are skipped. Example: 3 days backwards from Thursday, exclusive, gives Monday,
     * Tuesday, Wednesday.
     */
    @JvmStatic
    fun getStartingTimes(
        dayCount: Int,
        onlyWorkingDays: Boolean,
        exclusive: Boolean,
        startingTime: Long,
        direction: Int
    ): Array<Long> {
        val step = if (direction < 0) -1 else 1
        // A negative dayCount gives an empty array.
        val times = ArrayList<Long>(maxOf(dayCount, 0))
        var day = if (exclusive) getTimestamp(startingTime, step) else startingTime
        // Bounded, so a week without enabled days cannot loop forever.
        var remainingSteps = maxOf(dayCount, 0) * DAYS_IN_WEEK + DAYS_IN_WEEK
        // The result is shorter than dayCount only when no day of the week is enabled.
        while (times.size < dayCount && remainingSteps-- > 0) {
            if (!onlyWorkingDays || isDayEnabled(day)) {
                times.add(day)
            }
            day = getTimestamp(day, step)
        }
        if (step < 0) {
            // A backward search collects the newest day first.
            times.reverse()
        }
        return times.toTypedArray()
    }

    /**
     * Days of the three pages of a multi-day pager: the page before startingTime, the page
     * starting at startingTime and the page after it.
     */
    @JvmStatic
    fun getStartingTimes(startingTime: Long, dayCount: Int, onlyWorkingDays: Boolean): Array<Array<Long>> {
        val current = getStartingTimes(dayCount, onlyWorkingDays, false, startingTime, 1)
        // An empty current page, from dayCount 0 or no enabled day, falls back to startingTime.
        val first = if (current.isNotEmpty()) current[0] else startingTime
        val last = if (current.isNotEmpty()) current[current.size - 1] else startingTime
        // Exclusive searches from the first and the last shown day make the three pages follow
        // each other without a gap or a shared day.
        val previous = getStartingTimes(dayCount, onlyWorkingDays, true, first, -1)
        val next = getStartingTimes(dayCount, onlyWorkingDays, true, last, 1)
        return arrayOf(previous, current, next)
    }

    /**
     * Midnight at the start of the week that contains timestamp; the week starts on the week
     * start day of the calendar settings.
     */
    @JvmStatic
    fun getShiftedTimestamp(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // The time of day is cleared before stepping back, so the result is midnight.
        toStartOfDay(calendar)
        // For example, with a Monday week start, Thursday 15:00 steps back 3 days to Monday 00:00.
        calendar.add(Calendar.DAY_OF_YEAR, -daysSinceWeekStart(calendar))
        return calendar.timeInMillis
    }

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val firstCalendar = Calendar.getInstance()
        firstCalendar.timeInMillis = first
        val secondCalendar = Calendar.getInstance()
        secondCalendar.timeInMillis = second
        // Both days are read in the default time zone. 31 December and 1 January differ by year,
        // so they never match.
        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
            firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun isSameMonth(first: Long, second: Long): Boolean {
        val firstCalendar = Calendar.getInstance()
        firstCalendar.timeInMillis = first
        val secondCalendar = Calendar.getInstance()
        secondCalendar.timeInMillis = second
        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
            firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH)
    }

    /**
     * Midnight of the first day of the month that contains timestamp.
     */
    @JvmStatic
    fun getFirstDateOfMonth(timestamp: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        toStartOfDay(calendar)
        return calendar
    }

    /**
     * The day grid of the month that contains timestamp: six weeks, each starting on the week
     * start day, the first of them holding the 1st of the month. With only working days shown,
     * disabled days are left out, so every week has as many days as the header has initials.
     *
     * @param currentTime  now; the day containing it is marked as the current day
     * @param selectedTime the selected date, or 0 for none
     * @param timestamp    any time in the month to show
     */
    @JvmStatic
    fun getCalendarDays(currentTime: Long, selectedTime: Long, timestamp: Long): ArrayList<DayOfMonth> {
        val firstOfMonth = getFirstDateOfMonth(timestamp)
        val month = firstOfMonth.get(Calendar.MONTH)
        val onlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays()

        val day = GregorianCalendar()
        day.timeInMillis = firstOfMonth.timeInMillis
        // For example, with a Monday week start and the 1st on a Wednesday, the grid starts 2 days
        // earlier, on the Monday before.
        day.add(Calendar.DAY_OF_YEAR, -daysSinceWeekStart(day))

        val days = ArrayList<DayOfMonth>(WEEKS_IN_MONTH_GRID * DAYS_IN_WEEK)
        // All 42 days are always walked; with only working days shown, the list holds 6 entries
        // per enabled weekday, for example 30 for five days.
        for (i in 0 until WEEKS_IN_MONTH_GRID * DAYS_IN_WEEK) {
            val start = day.timeInMillis
            if (!onlyWorkingDays || isDayEnabled(start)) {
                val startingTime = GregorianCalendar()
                startingTime.timeInMillis = start
                val endingTime = GregorianCalendar()
                endingTime.timeInMillis = Utils.toEndOfDay(start)
                days.add(
                    DayOfMonth(
                        startingTime,
                        endingTime,
                        day.get(Calendar.MONTH) == month,
                        isSameDay(start, currentTime),
                        selectedTime != 0L && isSameDay(start, selectedTime)
                    )
                )
            }
            // Calendar-day steps keep each start at midnight across daylight saving changes.
            day.add(Calendar.DAY_OF_YEAR, 1)
        }
        return days
    }

    /**
     * The day grid of the month before the one that contains timestamp.
     */
    @JvmStatic
    fun getCalendarDaysBefore(currentTime: Long, selectedTime: Long, timestamp: Long): ArrayList<DayOfMonth> =
        getCalendarDays(currentTime, selectedTime, shiftMonth(timestamp, -1))

    /**
     * The day grid of the month after the one that contains timestamp.
     */
    @JvmStatic
    fun getCalendarDaysAfter(currentTime: Long, selectedTime: Long, timestamp: Long): ArrayList<DayOfMonth> =
        getCalendarDays(currentTime, selectedTime, shiftMonth(timestamp, 1))

    /**
     * How much the UTC offset changes during the day that starts at dayStart: the offset at the
     * end of the day minus the offset at dayStart; 0 on days without a daylight saving change.
     * Example: +3600000 on the day clocks go forward by an hour.
     */
    @JvmStatic
    fun getDSTOffsetInMilliseconds(dayStart: Long): Long {
        val timeZone = TimeZone.getDefault()
        // Negative, -3600000, on the day the clocks go back an hour.
        return (timeZone.getOffset(Utils.toEndOfDay(dayStart)) - timeZone.getOffset(dayStart)).toLong()
    }

    /**
     * The first instant after dayStart, on the same day, at which the UTC offset differs from the
     * one at dayStart; 0 if the offset does not change that day.
     */
    @JvmStatic
    fun getDSTTimestamp(dayStart: Long): Long {
        val timeZone = TimeZone.getDefault()
        val startOffset = timeZone.getOffset(dayStart)
        var low = dayStart
        var high = Utils.toEndOfDay(dayStart)
        // Only the offsets at the two ends of the day are compared, so a change that is undone
        // within the same day returns 0.
        if (timeZone.getOffset(high) == startOffset) {
            return 0L
        }
        // The offset at low equals the start offset and the offset at high differs.
        while (high - low > 1) {
            val middle = low + (high - low) / 2
            if (timeZone.getOffset(middle) == startOffset) {
                low = middle
            } else {
                high = middle
            }
        }
        // high is the first millisecond that carries the new offset.
        return high
    }

    private fun shiftMonth(timestamp: Long, months: Int): Long {
        // Starting from the 1st keeps the day valid in every month, so the result is midnight of
        // the 1st of the target month.
        val calendar = getFirstDateOfMonth(timestamp)
        calendar.add(Calendar.MONTH, months)
        return calendar.timeInMillis
    }

    /**
     * Days from the week start day back to the day of calendar, 0 to 6.
     */
    private fun daysSinceWeekStart(calendar: Calendar): Int {
        val weekStartDay = MobiCalendar.getInstance().weekStartDay
        // value is compared with Calendar.DAY_OF_WEEK, so it must use the same numbering, with
        // SUNDAY as 1.
        val weekStart = weekStartDay?.value ?: Calendar.SUNDAY
        // Adding 7 keeps the operand of % non-negative: Sunday (1) with a Monday start (2) gives
        // (1 - 2 + 7) % 7 = 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) - weekStart + DAYS_IN_WEEK) % DAYS_IN_WEEK
    }

    /**
     * Only the time fields are set, so the date stays as it was.
     */
    private fun toStartOfDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }
}

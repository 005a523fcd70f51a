/*
 * Maps zero-based months to quarters, builds one header per week between two timestamps, and reads
 * the week-of-year of a timestamp. getWeekHeaders calls getWeekOfYear for each header and marks
 * only the first header as selected.
 */
package com.lansario.lansario.ui.availability.calendar

import com.lansario.lansario.model.availability.AvailabilityHeader
import com.lansario.lansario.model.availability.EQuarter
import java.util.Calendar

class AvailabilityUtils {
    companion object {
        /**
         * Months are zero-based as in Calendar.MONTH, so 4 (May) falls in 3..5 and gives QUARTER2;
         * any value outside 0..11 falls back to QUARTER1.
         */
        fun getQuarterByMonth(month: Int): EQuarter {
            return when (month) {
                in 0..2 -> EQuarter.QUARTER1
                in 3..5 -> EQuarter.QUARTER2
                in 6..8 -> EQuarter.QUARTER3
                in 9..11 -> EQuarter.QUARTER4
                else -> EQuarter.QUARTER1
            }
        }

        fun getWeekHeaders(startingTime: Long, endingTime: Long): MutableList<AvailabilityHeader> {
            val startingCalendar = Calendar.getInstance()
            startingCalendar.timeInMillis = startingTime
            // Moves to the Monday of the same week as the default locale defines it, keeping the
            // time of day, so the first header can land before or after startingTime.
            startingCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

            val endingCalendar = Calendar.getInstance()
            endingCalendar.timeInMillis = endingTime

            val availabilityHeaders = mutableListOf<AvailabilityHeader>()

            // The check is strictly before the end, so if that Monday is not earlier than
            // endingTime the list stays empty.
            while (startingCalendar < endingCalendar) {
                availabilityHeaders.add(
                    AvailabilityHeader(
                        startingCalendar.timeInMillis,
                        weekOfYear = getWeekOfYear(startingCalendar.timeInMillis)
                    )
                )
                // Steps exactly seven days; a day-of-year past the year's end rolls into the next
                // year because Calendar is lenient by default.
                startingCalendar.set(Calendar.DAY_OF_YEAR, startingCalendar.get(Calendar.DAY_OF_YEAR) + 7)
            }
            if (availabilityHeaders.size > 0)
                availabilityHeaders[0].selected = true

            return availabilityHeaders
        }

        fun getWeekOfYear(timestamp: Long): Int {
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = timestamp
            return startCalendar.get(Calendar.WEEK_OF_YEAR)
        }
    }
}

/*
 * Holds default calendar settings and the date patterns offered for reminders.
 */
package com.lansario.lansario.ui.calendar.calendar

import com.gallavel.calendar.models.MobiConstants

class SettingsConstants {

    companion object {
        @Deprecated("Use enum instead")
        const val NOTIFICATION_TYPE_TIME_TO_SEND_REMINDER = 1
        @Deprecated("Use enum instead")
        const val NOTIFICATION_TYPE_FAIL_REMINDER = 2
        @Deprecated("Use enum instead")
        const val NOTIFICATION_TYPE_SUBSCRIPTION_ALERTS = 3

        const val DEFAULT_CALENDAR_TIME_SLOT = 60

        const val DEFAULT_SHOW_ONLY_WORKING_HOURS = false

        val DEFAULT_START_OF_WEEK = MobiConstants.WeekStartDay.SUNDAY

        /**
         * Patterns use SimpleDateFormat letters, e.g. "EEEE, MMM d" gives the full weekday name,
         * the short month name and an unpadded day.
         */
        val REMINDER_DATE_FORMAT_PATTERNS = arrayOf(
            "dd-MM-yyyy",
            "dd/MM/yyyy",
            "MM/dd/yyyy",
            "yyyy/dd/MM",
            "EEEE, MM d",
            "EEEE, MMM d",
            "EEEE, d MMM",
            "EE, MMM dd",
            "EE, dd MM",
            "MMM dd, EE"
        )

        /**
         * Hands out the same array instance, so writing into the result changes the shared
         * patterns for every caller.
         */
        fun getReminderDateFormatPatterns(): Array<String> {
            return REMINDER_DATE_FORMAT_PATTERNS
        }
    }

}

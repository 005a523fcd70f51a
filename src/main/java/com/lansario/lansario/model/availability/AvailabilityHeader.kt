/*
 * Holds one week's header state as a timestamp plus flags. It builds the header label from the
 * stored week number, the quarter of the timestamp's month and the timestamp's year.
 */
package com.lansario.lansario.model.availability

import android.content.Context
import com.lansario.lansario.R
import com.lansario.lansario.ui.availability.calendar.AvailabilityUtils
import java.util.Calendar

data class AvailabilityHeader(val timestamp: Long,
                              var checked: Boolean = false,
                              var isWarningPresent: Boolean = false,
                              val weekOfYear: Int = 0,
                              var isEditable: Boolean = false,
                              var selected: Boolean = false) {
    private var timestampToDisplay = ""

    fun getTimestampToDisplay(context: Context): String {
        // A non-empty timestampToDisplay is returned as-is, without recomputing the label.
        if (timestampToDisplay.isNotEmpty()) return timestampToDisplay

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Calendar.MONTH is 0-based, so January is 0.
        val quarterEnum = AvailabilityUtils.getQuarterByMonth(calendar.get(Calendar.MONTH))
        val year = calendar.get(Calendar.YEAR)
        // The quarter number is the enum ordinal plus one. For example, ordinal 1 gives quarter 2.
        // weekOfYear comes from the constructor, not from the timestamp.
        return context.getString(R.string.availability_week_quarter, weekOfYear, quarterEnum.ordinal.plus(1), year)
    }
}

/*
 * A named set of time intervals from the API, which may be flagged as the default, with a helper
 * that turns the intervals into one readable line.
 */
package com.lansario.lansario.model.calendar.absence

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom
import com.lansario.lansario.model.calendar.PresetInterval

data class Presets(
    val id: Long = 0,
    val name: String = "",
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    val intervals: List<PresetInterval> = listOf()
) {
    /**
     * Formats each interval's start and end with DateUtilsCustom and joins the pairs with ", "; an
     * empty list gives an empty string.
     */
    fun getIntervalsString(context: Context): String {
        var intervalString = ""
        intervals?.forEach { interval ->
            val start = DateUtilsCustom.getTimeStringFromApiTimeString(context, interval.start)
            val end = DateUtilsCustom.getTimeStringFromApiTimeString(context, interval.end)

            // The first pair gets no separator, so two intervals give "start1 - end1, start2 -
            // end2".
            intervalString += if (intervalString.isEmpty()) {
                "$start - $end"
            } else {
                ", $start - $end"
            }
        }

        return intervalString
    }
}

/*
 * Repeat periods, each carrying a string resource for its displayed label. The companion turns
 * either a displayed label or an API name back into a constant, and returns day when nothing
 * matches.
 */
package com.lansario.lansario.model.calendar.absence

import android.content.Context

import com.lansario.lansario.R

/*
    API types
    "day"
    "week"
    "month"
    "year"
 */
enum class ERepeatsType(val resId: Int) {
    day(R.string.repeats_daily),
    week(R.string.repeats_weekly),
    month(R.string.repeats_monthly),
    year(R.string.repeats_yearly);

    companion object {
        const val YEARLY_REPEAT_MONTHS = 12

        /**
         * Resolves each constant's label through the Context and returns the first match, so the
         * input must be exactly the text the UI showed; unmatched text gives day.
         */
        fun getRepeatsTypeByDisplayedString(context: Context, value: String): ERepeatsType {
            return when (value) {
                context.getString(day.resId) -> day
                context.getString(week.resId) -> week
                context.getString(month.resId) -> month
                context.getString(year.resId) -> year
                else -> day
            }
        }

        /**
         * Compares with the constant names, so "week" gives week while "Week" or an empty string
         * gives day.
         */
        fun getRepeatsTypeByApiString(context: Context, value: String): ERepeatsType {
            return when (value) {
                day.name -> day
                week.name -> week
                month.name -> month
                year.name -> year
                else -> day
            }
        }
    }
}

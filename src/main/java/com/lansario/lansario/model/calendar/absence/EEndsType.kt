/*
 * Ways a repeating absence can end, with a lookup from text.
 */
package com.lansario.lansario.model.calendar.absence

import android.content.Context

enum class EEndsType {
    occurrences,

    date;


    companion object {

        /**
         * Compares value with each constant's name, so any other string, including a differently
         * cased one, falls back to occurrences.
         */
        fun getEndsTypeByString(context: Context, value: String): EEndsType {
            return when (value) {
                occurrences.toString() -> occurrences
                date.toString() -> date
                else -> occurrences
            }
        }
    }
}

/*
 * Small Android helpers: one reads whether the user has chosen 24-hour time, and the others empty
 * a saved-state bundle.
 */
package com.lansario.lansario.ui.calendar.calendar

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.Fragment

class UtilsFromAppointfix {

    companion object {
        /**
         * True when the device is set to 24-hour time.
         */
        fun getCurrentTimeFormatWithContext(context: Context): Boolean {
            return DateFormat.is24HourFormat(context)
        }

        fun getCurrentTimeFormat(activity: Activity): Boolean {
            return getCurrentTimeFormatWithContext(activity)
        }

        /**
         * Clears the bundle so nothing is saved for a later restore; a null bundle is ignored.
         */
        fun onSaveInstanceFragment(clazz: Class<out Fragment>, outState: Bundle?) {
            if (outState != null) {
                outState.clear()
            }
        }

        fun onSaveInstanceFragment(outState: Bundle?) {
            if (outState != null) {
                outState.clear()
            }
        }
    }

}

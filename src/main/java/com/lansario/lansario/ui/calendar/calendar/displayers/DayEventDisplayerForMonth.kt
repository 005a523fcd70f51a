/*
 * Fixes the inherited DayEventDisplayer font size at 14f for month cells.
 */
package com.lansario.lansario.ui.calendar.calendar.displayers

import android.content.Context

class DayEventDisplayerForMonth(context: Context) : DayEventDisplayer(context) {
    override val fontSize: Float
        get() = 14f
}

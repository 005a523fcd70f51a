/*
 * Configures the shared calendar instance once at app startup: it is initialized with the context,
 * then given an event duration, Monday as the first weekday, all days and hours shown, and an
 * expired-cell colour.
 */
package com.lansario.lansario.update.startup

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.startup.Initializer
import com.gallavel.calendar.models.MobiCalendar
import com.gallavel.calendar.models.MobiConstants
import com.lansario.lansario.R

class MobiCalendarInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        MobiCalendar.getInstance().apply {
            init(context)
            setEventDuration(60)
            setWeekStartDay(MobiConstants.WeekStartDay.MONDAY)
            setShowOnlyWorkingDays(false)
            setShowOnlyWorkingHours(false)
            setExpiredCellColor(ContextCompat.getColor(context, R.color.expired_cell_color))
        }
    }

    /**
     * An empty list means App Startup runs this initializer without waiting for any other.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

/*
 * Parent calendar presenter for the month screen; its only change is reporting itself as a month
 * view.
 */
package com.lansario.lansario.ui.calendar.calendar.monthly

import com.lansario.lansario.ui.calendar.calendar.parent.CalendarParentPresenter

class CalendarMonthPresenter (private val weekView: CalendarMonthContract.View) :
    CalendarParentPresenter(weekView) {

    override val isMonthView: Boolean
        get() = true
}

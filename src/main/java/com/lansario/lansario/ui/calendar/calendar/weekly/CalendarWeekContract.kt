/*
 * Week view and presenter contracts, adding nothing to the shared calendar parent contracts.
 */
package com.lansario.lansario.ui.calendar.calendar.weekly

import com.lansario.lansario.ui.calendar.calendar.parent.CalendarParentContract

class CalendarWeekContract {

    interface View : CalendarParentContract.View

    interface Presenter : CalendarParentContract.Presenter
}

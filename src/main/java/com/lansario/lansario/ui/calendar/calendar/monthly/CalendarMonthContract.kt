/*
 * Groups the month screen's View and Presenter, which add nothing to the shared parent calendar
 * contract.
 */
package com.lansario.lansario.ui.calendar.calendar.monthly

import com.lansario.lansario.ui.calendar.calendar.parent.CalendarParentContract

class CalendarMonthContract {

    interface View : CalendarParentContract.View
    interface Presenter : CalendarParentContract.Presenter
}

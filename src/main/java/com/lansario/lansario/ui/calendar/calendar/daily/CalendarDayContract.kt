package com.lansario.lansario.ui.calendar.calendar.daily

import com.lansario.lansario.ui.calendar.calendar.parent.CalendarParentContract

/**
 * Day-specific view and presenter types; the day view needs nothing beyond the shared calendar
 * contract.
 */
class CalendarDayContract {

    /**
     * Adds no members; the shared contract is all the day view must implement.
     */
    interface View : CalendarParentContract.View

    interface Presenter : CalendarParentContract.Presenter
}

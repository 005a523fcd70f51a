/*
 * Defines the contract between the availability week calendar screen and its presenter. The
 * presenter pushes mapped calendar events and rule-check results to the view. The view asks the
 * presenter for the events, the availability to save, the loaded definition, and whether every
 * rule is met.
 */
package com.lansario.lansario.ui.availability.calendar

import com.lansario.lansario.model.availability.AvailabilityRuleCategory
import com.lansario.lansario.model.availability.SAvailability
import com.lansario.lansario.model.availability.SAvailabilityDefinition
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.mvp.BasePresenter
import com.lansario.lansario.mvp.BaseView

class AvailabilityCalendarWeekContract {

    interface View: BaseView<AvailabilityCalendarWeekContract.Presenter> {
        fun eventsLoaded(events: List<Event>?)
        fun updateRulesView(rulesToCheckList: MutableList<AvailabilityRuleCategory>)
    }

    interface Presenter : BasePresenter {
        fun displayCalendarData(startTimeParam: Long, endTimeParam: Long)
        fun getEvents(): List<Event>
        fun setEvents(events: MutableList<Event>)
        fun getAvailabilityToSave(): SAvailability
        fun reloadAvailabilitiesAfterRefreshFromNetwork()
        fun clearAll()
        fun getDefinition(): SAvailabilityDefinition
        fun verifyRules()
        fun areRulesFilled(): Boolean
    }
}

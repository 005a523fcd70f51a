/*
 * Declares the presenter and view interfaces of the availability calendar. The presenter starts a
 * save and receives the definition, details and save results. The view is told when rules can be
 * shown, when data has loaded and when a submit has finished.
 */
package com.lansario.lansario.ui.availability

import com.lansario.lansario.model.availability.SAvailability
import com.lansario.lansario.model.availability.SAvailabilityDefinition
import com.lansario.lansario.model.availability.SAvailabilityRule
import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView

class AvailabilityCalendarContract {
    interface Presenter : BaseGeneralPresenter {
        fun availabilityDetailsResult(availabilities: SAvailability)
        fun availabilityDefinitionResult(availabilityDefinitions: SAvailabilityDefinition)
        /**
         * Starts the save; the outcome comes back through saveAvailabilitiesResult.
         */
        fun saveAvailabilityRequest(availability: SAvailability)
        fun saveAvailabilitiesResult(availabilities: SAvailability)
    }

    interface View : BaseGeneralView<Presenter> {
        fun availabilitiesSubmitted()
        fun displayRulesView(rules: List<SAvailabilityRule>)
        fun availabilitiesLoadedFromNetwork()
    }
}

/*
 * Loads and submits one availability request's data, choosing its source when the presenter is
 * constructed. Online, it fetches the definition, stores it and shows its rules, and only then
 * fetches the availability details, which are stored before the view is told that loading has
 * finished. Offline, it reads both from the local database and hands the stored availability to
 * the same details callback. A save goes through a network request whose result marks the request
 * as submitted locally and informs the view. The request classes receive this presenter and call
 * back into its result methods.
 */
package com.lansario.lansario.ui.availability

import com.lansario.lansario.model.availability.SAvailability
import com.lansario.lansario.model.availability.SAvailabilityDefinition
import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.availability.GetAvailabilityDetailsRequest
import com.lansario.lansario.network.availability.GetAvailabilityRequestDefinitionRequest
import com.lansario.lansario.network.availability.SaveAvailabilitiesRequest
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider
import com.lansario.lansario.utils.Functions

class AvailabilityCalendarPresenter(view: AvailabilityCalendarContract.View,
                                    private val availabilityRequestId: Long,
                                    private val availabilityRealm: AvailabilityRealm,
                                    isNew: Boolean)
    : AbstractPresenter<AvailabilityCalendarContract.View>(view, BaseRealmGetCurrentProvider()), AvailabilityCalendarContract.Presenter {

    /**
     * Runs at construction, so on the offline path the view receives its callbacks before the
     * constructor returns. When isNew is set, the request is marked as not new on both paths.
     */
    init {
        if (Functions.isOnline(context)) {
            getAvailabilityRequestRules()
        } else {
            loadOffline()
        }
        if (isNew) {
            markAvailabilityRequestAsNotNew()
        }
    }

    private fun markAvailabilityRequestAsNotNew() {
        availabilityRealm.markAvailabilityRequestAsNotNew(availabilityRequestId)
    }

    /**
     * Passes the availability before the rules, the reverse of the online order.
     * availabilityDetailsResult writes the stored object back and still calls
     * availabilitiesLoadedFromNetwork. Either step is skipped when nothing is stored.
     */
    private fun loadOffline() {
        val availabilities = availabilityRealm.getAvailability(availabilityRequestId)
        availabilities?.let { availabilityDetailsResult(it) }

        val availabilityDefinition = availabilityRealm.getAvailabilityDefinition(availabilityRequestId)
        availabilityDefinition?.let {
            val rules = it.rules
            view.displayRulesView(rules)
        }
    }

    private fun getAvailabilityRequestRules() {
        GetAvailabilityRequestDefinitionRequest(this, availabilityRequestId).execute()
    }

    /**
     * Stores the definition before showing the rules so that loadOffline can find it later. The
     * details request is made only from here, so details are fetched only after a definition
     * arrives.
     */
    override fun availabilityDefinitionResult(availabilityDefinition: SAvailabilityDefinition) {
        availabilityRealm.saveAvailabilityDefinitionToDataBase(availabilityDefinition)
        val rules = availabilityDefinition.rules
        view.displayRulesView(rules)
        getAvailabilities()
    }

    private fun getAvailabilities() {
        GetAvailabilityDetailsRequest(this, availabilityRequestId).execute()
    }

    override fun availabilityDetailsResult(availability: SAvailability) {
        availabilityRealm.saveAvailabilityToDataBase(availability)
        availabilitiesLoadedFromNetwork()
    }

    private fun availabilitiesLoadedFromNetwork() {
            view.availabilitiesLoadedFromNetwork()
    }

    override fun saveAvailabilityRequest(availability: SAvailability) {
        SaveAvailabilitiesRequest(this, availability).execute()
    }

    override fun saveAvailabilitiesResult(availability: SAvailability) {
        // Marks the local request by the availabilityRequestId carried in the result, not by the
        // id held in this presenter.
        availabilityRealm.setAvailabilityAsSubmitted(availability.availabilityRequestId)
        view.availabilitiesSubmitted()
    }
}

/*
 * Defines the view and presenter interfaces for the availability requests screen. The view
 * receives either the full stored list or a filtered one. The presenter exposes its filters as a
 * mutable list that the screen serializes and refills.
 */
package com.lansario.lansario.ui.availabilityrequests

import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.ui.availabilityrequests.filters.AvailabilityRequestFilterItem

class AvailabilityRequestsContract {
    interface View : BaseGeneralView<Presenter> {
        fun initAvailabilityRequestsLocal(availabilityRequests: List<SAvailabilityRequest>)
        fun updateAvailabilityRequestsNetwork(availabilityRequests: List<SAvailabilityRequest>)
    }

    interface Presenter : BaseGeneralPresenter {
        /**
         * The activity serializes this list for the filter screen and refills it through
         * clearFilters and addFilters.
         */
        val filters: MutableList<AvailabilityRequestFilterItem>
        fun loadAvailabilityRequests()
        fun availabilityRequestsResult(availabilityRequests: List<SAvailabilityRequest>)
        fun clearFilters()
        fun addFilters(newFilters: List<AvailabilityRequestFilterItem>)
        fun reLoadLocalAvailabilityRequests()
    }
}

/*
 * Holds the availability requests in memory, keeps them in step with the local store, and filters
 * and orders them for display. Construction adds the default filters and then loads at once. The
 * stored list is shown first, and then a network request is started with this presenter passed to
 * it. availabilityRequestsResult saves a fetched list and reloads it from the store. The
 * per-status filter counts are recomputed whenever the in-memory list is replaced, while filtering
 * runs only when updateAvailabilityRequests is called.
 */
package com.lansario.lansario.ui.availabilityrequests

import com.lansario.lansario.R
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.availability.GetAvailabilityRequestsList
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider
import com.lansario.lansario.ui.availability.AvailabilityRealm
import com.lansario.lansario.ui.availabilityrequests.filters.AllAvailabilityRequestsFilterItem
import com.lansario.lansario.ui.availabilityrequests.filters.AvailabilityRequestFilterItem
import com.lansario.lansario.utils.Enums
import java.util.Collections

class AvailabilityRequestsPresenter(
    view: AvailabilityRequestsContract.View,
    private val availabilityRealm: AvailabilityRealm
) : AbstractPresenter<AvailabilityRequestsContract.View>(
    view,
    BaseRealmGetCurrentProvider()
), AvailabilityRequestsContract.Presenter {

    /**
     * Index 0 is treated as the catch-all item, which setFilterCounts skips. The other items are
     * matched against each request's status state.
     */
    override val filters = mutableListOf<AvailabilityRequestFilterItem>()

    /**
     * Starts empty and is replaced only by a non-null read from the store, so a null read keeps
     * the previous list.
     */
    private var availabilityRequests: List<SAvailabilityRequest> = emptyList()

    /**
     * Runs inside the constructor, so the view receives a list before the activity's initPresenter
     * returns.
     */
    init {
        initFilters()
        loadAvailabilityRequests()
    }

    override fun loadAvailabilityRequests() {
        loadLocalAvailabilityRequests()
        GetAvailabilityRequestsList(this).execute()
    }

    private fun loadLocalAvailabilityRequests() {
        availabilityRealm.availabilityRequests?.let {
            availabilityRequests = it
            setFilterCounts()
        }

        view.initAvailabilityRequestsLocal(availabilityRequests)
    }

    override fun availabilityRequestsResult(availabilityRequests: List<SAvailabilityRequest>) {
        availabilityRealm.saveAvailabilityRequestsToDataBase(availabilityRequests)
        // Reads the list back from the store instead of using the argument, so the screen shows
        // what was saved. A null read gives an empty list.
        this.availabilityRequests = availabilityRealm.availabilityRequests?.toList() ?: emptyList()
        setFilterCounts()
        view.initAvailabilityRequestsLocal(this.availabilityRequests)
    }

    fun updateAvailabilityRequests() {
        view.updateAvailabilityRequestsNetwork(filterRequests())
    }

    private fun filterRequests(): List<SAvailabilityRequest> {
        val filteredRequests = mutableListOf<SAvailabilityRequest>()

        for (request in availabilityRequests) {
            val requestStatus = request.status.state

            // A request passes only if a checked filter's id equals its state. Otherwise NO_FILTER
            // is used, which matches only a state of -1. A request with state 2 is kept if a
            // checked filter has id 2, and dropped if that filter is unchecked or absent.
            val activeStatusId =
                filters.find { it.isChecked && it.id == requestStatus }?.id ?: NO_FILTER

            if (requestStatus == activeStatusId) {
                filteredRequests.add(request)
            }
        }

        // New requests come first
        Collections.sort(
            filteredRequests
        ) { o1, o2 ->
            when {
                // Collections.sort is stable, so requests keep their stored order within the new
                // group and within the rest.
                o1?.isNew == true && o2?.isNew == false -> -1
                o1?.isNew == false && o2?.isNew == true -> 1
                else -> 0
            }
        }

        return filteredRequests
    }

    override fun clearFilters() {
        filters.clear()
    }

    override fun addFilters(newFilters: List<AvailabilityRequestFilterItem>) {
        filters.addAll(newFilters)
    }

    private fun initFilters() {
        filters.add(
            AllAvailabilityRequestsFilterItem(
                true,
                R.string.availability_requests_filter_all
            )
        )
        // Every filter starts checked, so by default each request whose state matches any filter
        // id passes.
        filters.add(AvailabilityRequestFilterItem(Enums.AvailabilityRequestStatus.OPEN, true))
        filters.add(AvailabilityRequestFilterItem(Enums.AvailabilityRequestStatus.SUBMITTED, true))
        filters.add(AvailabilityRequestFilterItem(Enums.AvailabilityRequestStatus.BLOCKED, true))
    }

    private fun setFilterCounts() {
        // Needs at least one filter, because on an empty list subList(1, 0) throws. States 1, 1, 3
        // give a filter with id 1 a count of 2.
        for (f in filters.subList(1, filters.size)) {
            f.count = availabilityRequests.count { it.status.state == f.id }
        }
    }

    /**
     * Like the initial load, this shows the full stored list, with no filters applied.
     */
    override fun reLoadLocalAvailabilityRequests() {
        loadLocalAvailabilityRequests()
    }
}

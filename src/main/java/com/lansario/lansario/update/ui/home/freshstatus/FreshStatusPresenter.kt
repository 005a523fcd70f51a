/*
 * Fetches status events from the repository on the presenter scope, keeps them as a queue and
 * shows only the head one. On success, loadFreshStatusEvents replaces the stored list. On failure,
 * it forwards a mapped error. Both paths then call setUiBlocked(false). closeItem drops the head
 * and redisplays, so events are dismissed one at a time until the view is told to hide.
 */
package com.lansario.lansario.update.ui.home.freshstatus

import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.update.data.model.freshworks.FreshStatus
import com.lansario.lansario.update.data.repository.freshworks.FreshworksRepository
import com.lansario.lansario.update.extensions.presenterScope
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.launch

class FreshStatusPresenter(
    view: FreshStatusContract.View,
    private val freshworksRepository: FreshworksRepository
) : AbstractPresenter<FreshStatusContract.View>(view) {

    /**
     * closeItem shrinks this list. Once it is empty, displayItems hides the view instead of
     * showing an event.
     */
    private var events: List<FreshStatus> = emptyList()

    private val contractView =
        view

    fun loadFreshStatusEvents() {
        presenterScope.launch {
            freshworksRepository
                .getFreshStatus()
                .onSuccess { freshStatusEvents ->
                    Functions.logD(TAG, "Freshstatus get success")
                    onEventsLoaded(freshStatusEvents)
                    view.setUiBlocked(false)
                }
                .onFailure {
                    sendApiErrorToView(ApiErrorHandling.getError(it))
                    Functions.logE(TAG, "Freshstatus get error")
                    view.setUiBlocked(false)
                }
        }
    }

    fun closeItem() {
        events.firstOrNull()?.let {
            // minus removes only the first equal element, so a duplicate later in the list stays;
            // for example, [A, B] becomes [B] and B is shown next.
            events = events.minus(it)
        }
        displayItems()
    }

    private fun onEventsLoaded(freshStatusEvents: List<FreshStatus>) {
        this.events = freshStatusEvents
        displayItems()
    }

    private fun displayItems() {
        val item = events.firstOrNull()
        when (item) {
            is FreshStatus.Incident, is FreshStatus.Maintenance -> {
                contractView.showFreshStatusEvent(item)
            }
            null -> contractView.hideFreshStatusEvent()
        }
    }

    companion object {
        private const val TAG = "FreshStatusPresenter"
    }
}

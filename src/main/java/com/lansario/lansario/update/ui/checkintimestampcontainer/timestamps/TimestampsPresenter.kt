/*
 * Shows an assignment's timestamps as a list. On start, one coroutine fetches timestamps from the
 * network into a state flow, and another combines that flow with local assignment updates to
 * rebuild the list on every change of either. A failed fetch is sent to the view as an API error
 * but leaves the flow untouched, so the list still renders from its last value, which starts out
 * empty.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps

import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.update.data.model.Timestamp
import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository
import com.lansario.lansario.update.data.repository.timestamp.TimestampRepository
import com.lansario.lansario.update.extensions.presenterScope
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.args.TimestampArgs
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.model.TimestampListItem
import com.lansario.lansario.utils.Functions

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

class TimestampsPresenter(
    view: TimestampsContract.View,
    private val assignmentRepository: AssignmentRepository,
    private val timestampsRepository: TimestampRepository,
    private val args: TimestampArgs
): AbstractPresenter<TimestampsContract.View>(view) {

    private var dataSubscription: Job? = null

    /**
     * Starts empty so combine can emit as soon as the assignment flow does, before the fetch
     * completes.
     */
    private val timestampsFlow = MutableStateFlow<List<Timestamp>>(emptyList())

    companion object {
        private const val TAG = "TimestampsPresenter"
    }

    override fun start() {
        super.start()
        loadDataFromNetwork()
        subscribeToDataUpdates()
    }

    private fun loadDataFromNetwork() {
        presenterScope.launch {
            try {
                val timestamps = timestampsRepository.refreshTimestampsForAssignment(args.assignmentId).getOrThrow()
                timestampsFlow.value = timestamps
                Functions.logE(TAG, "Load data from network success")
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Throwable) {
                sendApiErrorToView(ApiErrorHandling.getError(e))
                Functions.logE(TAG, "Load data from network error")
            }
        }
    }

    private fun subscribeToDataUpdates() {
        // Cancels any earlier collector so a repeated start() does not leave two subscriptions
        // pushing lists to the view.
        dataSubscription?.cancel()
        dataSubscription = null
        dataSubscription = presenterScope.launch {
            combine(
                assignmentRepository.getLocalAssignmentUpdates(args.assignmentId),
                timestampsFlow
            ) { assignment, timestamps ->
                TimestampsPageData(args.assignmentId, assignment, timestamps)
            }
                .onEach { onTimestampsLoaded(it) }
                .catch {
                    // catch completes the flow, so after an error no further updates reach the
                    // view until subscribeToDataUpdates runs again.
                    sendApiErrorToView(ApiErrorHandling.getError(it))
                    Functions.logE(TAG, "Subscribe to data from local error")
                }
                .collect()
        }
    }

    private fun onTimestampsLoaded(data: TimestampsPageData) {
        // A null assignment or any null along this chain means no header; only an explicit true
        // adds it.
        val headerData = if (data.assignment?.openActions?.livestamps?.isOpen == true) {
            TimestampListItem.HeaderData(data.assignmentId)
        } else {
            null
        }
        val listData = mutableListOf<TimestampListItem>()
        headerData?.let(listData::add)
        // Order is reversed: repository order [t1, t2, t3] appears as an optional header, then t3,
        // t2, t1.
        listData.addAll(data.timestamps.reversed().map { TimestampListItem.TimestampData(it) })
        view.showListState(listData)
    }

    /**
     * Bundles one combine emission so onTimestampsLoaded receives the assignment id, assignment
     * and timestamps together.
     */
    private data class TimestampsPageData(
        val assignmentId: Int,
        val assignment: Assignment?,
        val timestamps: List<Timestamp>
    )
}

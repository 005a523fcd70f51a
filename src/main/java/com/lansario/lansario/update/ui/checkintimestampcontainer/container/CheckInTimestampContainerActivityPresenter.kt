/*
 * Shows one assignment by watching its locally stored updates while also asking the repository to
 * refresh it from the network. start() launches both in presenterScope: the local stream is
 * subscribed first, then the refresh. Only non-null assignments from the local stream reach the
 * view, through onAssignmentLoaded. The refresh result itself is discarded. Errors from either
 * path become API errors shown by the view.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.container

import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository
import com.lansario.lansario.update.extensions.presenterScope
import com.lansario.lansario.update.ui.checkintimestampcontainer.args.CheckInTimestampContainerArgs
import com.lansario.lansario.utils.Functions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CheckInTimestampContainerActivityPresenter(
    view: CheckInTimestampContainerContract.View,
    private val assignmentRepository: AssignmentRepository,
    private val args: CheckInTimestampContainerArgs
) : AbstractPresenter<CheckInTimestampContainerContract.View>(view) {
    
    private val contractView: CheckInTimestampContainerContract.View = view
    
    private var assignmentSubscription: Job? = null
    
    override fun start() {
        super.start()
        // Subscribing first means the local stream is already being collected when the network
        // refresh is launched.
        subscribeToAssignmentUpdates()
        loadDataFromNetwork()
    }

    private fun loadDataFromNetwork() {
        presenterScope.launch {
            try {
                // refreshAssignment returns a Result; a failure goes to the error branch
                assignmentRepository.refreshAssignment(args.assignmentId).getOrThrow()
                Functions.logD(TAG, "Load assignment from network success")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                sendApiErrorToView(ApiErrorHandling.getError(e))
                Functions.logE(TAG, "Load assignment from network error")
            }
        }
    }

    private fun subscribeToAssignmentUpdates() {
        // cancel() returns Unit, so the let block runs whenever a job existed. Any earlier
        // collection is stopped, which keeps a repeated start from collecting the stream twice.
        assignmentSubscription?.cancel()?.let { assignmentSubscription = null }
        assignmentSubscription = presenterScope.launch {
            // Once catch handles an error the flow completes, so later local changes are not
            // delivered until the stream is subscribed again.
            assignmentRepository.getLocalAssignmentUpdates(args.assignmentId)
                    .onEach { assignment ->
                        if (assignment == null) return@onEach
                        onAssignmentLoaded(assignment)
                    }
                    .catch { e ->
                        sendApiErrorToView(ApiErrorHandling.getError(e))
                        Functions.logE(TAG, "Subscribe to assignment from local error")
                    }
                    .collect()
        }
    }

    fun onAssignmentLoaded(assignment: Assignment) {
        view.showAddWorkData(assignment)
    }
    
    companion object {
        private const val TAG = "CheckInTimestampContainerActivityPresenter"
    }
}

/*
 * Presents the check-in list for the assignment named in args. start() opens one long-lived
 * subscription and fires a one-shot network refresh. The subscription combines the local
 * assignment, its check-ins and a not-uploaded flag, then maps each snapshot into list items for
 * the view. Errors from either path reach the view through sendApiErrorToView.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.checkins

import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.update.data.model.checkin.CheckInType
import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository
import com.lansario.lansario.update.extensions.presenterScope
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.args.CheckInArgs
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.model.CheckInListItem
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.model.CheckInPageData
import com.lansario.lansario.utils.Functions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class CheckInsPresenter(
        private val view: CheckInsContract.View,
        private val assignmentRepository: AssignmentRepository,
        private val checkInRepository: CheckInRepository,
        private val args: CheckInArgs
) : AbstractPresenter<CheckInsContract.View>(view), CheckInsContract.Presenter {

    /**
     * Kept so a new subscription can cancel the previous collector instead of running two at once.
     */
    private var checkInsSubscription: Job? = null

    override fun start() {
        super.start()
        subscribeToLocalData()
        loadDataFromNetwork()
    }

    private fun loadDataFromNetwork() {
        presenterScope.launch {
            val assignmentId = args.assignmentId
            // Cancellation is propagated, every other failure is reported to the view
            val result = try {
                // getOrThrow turns a failed Result into an exception, so repository failures and
                // thrown errors both end in the catch below.
                Result.success(checkInRepository.refreshCheckInsForAssignment(assignmentId).getOrThrow())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            if (result.isSuccess) {
                Functions.logE(TAG, "Load data from network success")
            } else {
                sendApiErrorToView(ApiErrorHandling.getError(result.exceptionOrNull()))
                Functions.logE(TAG, "Load data from network error")
            }
        }
    }

    private fun subscribeToLocalData() {
        // Cancelling first means calling start() again leaves only one collector alive.
        checkInsSubscription?.cancel()
        checkInsSubscription = null

        checkInsSubscription = presenterScope.launch {
            // combine emits only after every source has produced a value, then again on any
            // change.
            combine(
                    assignmentRepository.getLocalAssignmentUpdates(args.assignmentId)
                            .filterNotNull(),
                    checkInRepository.getLocalCheckInsForAssignmentUpdates(args.assignmentId),
                    checkInRepository.hasNotUploadedCheckInsUpdates(args.assignmentId)) { assignment, checkIns, hasNotUploadedCheckIns ->
                CheckInPageData(assignment, checkIns, hasNotUploadedCheckIns)
            }
                    .onEach {
                        onCheckInsLoaded(it)
                    }
                    .catch {
                        sendApiErrorToView(ApiErrorHandling.getError(it))
                        Functions.logE(TAG, "Check in flow error")
                    }
                    .collect()
        }
    }


    private fun onCheckInsLoaded(data: CheckInPageData) {
        // Type of the last check-in in the list, or NONE when the list is empty.
        val checkItems = data.checkIns.lastOrNull()?.type ?: CheckInType.NONE
        // The header exists only while the assignment's check-in action is open.
        val button = data.assignment
                ?.takeIf { it.openActions.checkins.isOpen }
                ?.let { CheckInListItem.HeaderData(it, checkItems) }
        // The header comes first, then the check-ins in reverse order, e.g. [A, B, C] with an open
        // action gives [Header(type of C), C, B, A].
        val items = listOfNotNull(button) +
                data.checkIns
                        .reversed()
                        .map { CheckInListItem.CheckInData(it) }
        view.showListState(items)
        view.showNotUploadedState(data.hasNotUploadedCheckIns)
    }


    companion object {
        private const val TAG = "CheckInsPresenter"
    }
}

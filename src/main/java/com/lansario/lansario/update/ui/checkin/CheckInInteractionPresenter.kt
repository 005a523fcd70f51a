/*
 * Records work and break check-ins for an assignment. Each of the four public start/end methods
 * blocks the UI and hands its check-in type to manageCheckIn. That method loads the configuration
 * and then does one of two things: it submits the check-in at once, or, when verification is
 * required, it caches the request and asks the view to show a verification screen. The view later
 * passes the scanned hash to onVerificationCodeResult, which reads the cached request, validates
 * the code and submits. Failures are sent to the view through sendApiErrorToView, and the UI is
 * unblocked afterwards.
 */
package com.lansario.lansario.update.ui.checkin

import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.model.assignment.configuration.checkins.CheckInVerificationType
import com.lansario.lansario.update.data.model.checkin.CheckInType
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository
import com.lansario.lansario.update.data.repository.checkin.model.CheckInParams
import com.lansario.lansario.update.data.repository.code.CheckInValidationCodeRepository
import com.lansario.lansario.update.data.repository.configuration.ConfigurationRepository
import com.lansario.lansario.update.extensions.presenterScope
import com.lansario.lansario.utils.Functions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

class CheckInInteractionPresenter(
    val checkInView: CheckInInteractionContract.View,
    private val checkInRepository: CheckInRepository,
    private val configurationRepository: ConfigurationRepository,
    private val checkInValidationCodeRepository: CheckInValidationCodeRepository
) :
    AbstractPresenter<CheckInInteractionContract.View>(checkInView) {

    /**
     * Set only when a check-in needs verification, and read by onVerificationCodeResult. These
     * fields are not cleared after use, so a later result reuses the last cached request.
     */
    private var checkInCachedAssignment: Assignment? = null

    private var checkInCachedType: CheckInType? = null

    /**
     * Stays QR until a configuration that requires validation overwrites it.
     */
    private var checkInCachedVerificationType: CheckInVerificationType = CheckInVerificationType.QR

    /**
     * The UI stays blocked until the coroutine launched in manageCheckIn finishes.
     */
    fun startWork(assignment: Assignment) {
        view.setUiBlocked(true)
        manageCheckIn(assignment, CheckInType.WORK_START)
    }

    fun startBreak(assignment: Assignment) {
        view.setUiBlocked(true)
        manageCheckIn(assignment, CheckInType.BREAK_START)
    }

    fun endBreak(assignment: Assignment) {
        view.setUiBlocked(true)
        manageCheckIn(assignment, CheckInType.BREAK_END)
    }

    fun endWork(assignment: Assignment) {
        view.setUiBlocked(true)
        manageCheckIn(assignment, CheckInType.WORK_END)
    }

    fun onVerificationCodeResult(hash: String) {
        val assignment = checkInCachedAssignment
        val type = checkInCachedType
        val verificationType = checkInCachedVerificationType
        // No cached request means no check-in is awaiting verification, so the result is dropped
        // and the UI is unblocked.
        if (assignment == null || type == null) {
            view.setUiBlocked(false)
            return
        }
        // The validity check runs outside the coroutine. When it returns false, takeIf yields null
        // and control falls to the run branch, which shows the wrong-code popup.
        checkInValidationCodeRepository.isValid(
            code = hash,
            eventId = assignment.eventId,
            projectId = assignment.projectId,
            providerId = assignment.providerId,
            eventFunctionId = assignment.eventFunctionId
        )
            .takeIf { valid -> valid }
            ?.also {
                presenterScope.launch {
                    kotlin.runCatching {
                        // The scanned hash is sent as the check-in's hash, unlike the direct path,
                        // which sends null.
                        doCheckIn(
                            assignmentId = assignment.id,
                            hash = hash,
                            checkInType = type,
                            checkInVerificationType = verificationType
                        )
                    }.onSuccess {
                        Functions.logD(TAG, "Check in success")
                    }.onFailure { error ->
                        // Cancellation is propagated instead of being reported as an error
                        if (error is CancellationException) throw error
                        sendApiErrorToView(ApiErrorHandling.getError(error))
                        Functions.logE(TAG, "Check in error")
                    }
                    // Reached after success or after an error has been reported, but not after a
                    // rethrown cancellation.
                    view.setUiBlocked(false)
                }
            } ?: run {
            view.showWrongVerificationCodePopup()
            view.setUiBlocked(false)
        }
    }

    private fun manageCheckIn(assignment: Assignment, checkInType: CheckInType) {
        presenterScope.launch {
            runCatching {
                // The remote configuration is used when online and the local copy when offline.
                // getOrThrow turns a failed Result into an exception that runCatching reports.
                val configuration = if (Functions.isOnline(context)) {
                    configurationRepository.getConfiguration(assignment.id).getOrThrow()
                } else {
                    configurationRepository.getLocalConfiguration(assignment.id).getOrThrow()
                }
                // The flag map is keyed by checkInType.type, and a missing key counts as false.
                // For example, with no entry for WORK_START the check-in is sent immediately with
                // a null hash.
                val requireValidation =
                    configuration.checkins.verificationFlag[checkInType.type] ?: false
                val checkInVerificationType = configuration.checkins.verificationType
                if (requireValidation) {
                    checkInCachedAssignment = assignment
                    checkInCachedType = checkInType
                    checkInCachedVerificationType = checkInVerificationType
                    // The coroutine then completes and unblocks the UI while the verification view
                    // is shown. The actual submission happens later, in onVerificationCodeResult.
                    view.showCheckInVerificationView(checkInVerificationType)
                } else {
                    doCheckIn(
                        assignmentId = assignment.id,
                        hash = null,
                        checkInType = checkInType,
                        checkInVerificationType = checkInVerificationType,
                    )
                }
            }.onSuccess {
                Functions.logD(TAG, "Check in success")
            }.onFailure { error ->
                // Cancellation is propagated instead of being reported as an error
                if (error is CancellationException) throw error
                sendApiErrorToView(ApiErrorHandling.getError(error))
                Functions.logE(TAG, "Check in error")
            }
            view.setUiBlocked(false)
        }
    }

    private suspend fun doCheckIn(
        assignmentId: Int,
        hash: String?,
        checkInType: CheckInType,
        checkInVerificationType: CheckInVerificationType,
    ) {
        // The timestamp is taken when the request is built, which is after verification on the
        // verified path. getOrThrow rethrows a failure to the caller's runCatching.
        checkInRepository.createCheckIn(
            checkInParams = CheckInParams(
                assignmentId = assignmentId,
                timestamp = LocalDateTime.now(),
                type = checkInType,
                verificationType = checkInVerificationType,
                hash = hash
            )
        ).getOrThrow()
    }

    companion object {
        /**
         * Log tag used for both the success and the error messages.
         */
        private const val TAG = "CheckInInteractionPresenter"
    }
}

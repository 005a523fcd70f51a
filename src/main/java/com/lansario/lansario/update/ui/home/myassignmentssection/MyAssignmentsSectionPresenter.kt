/*
 * Presents a home-screen section listing at most three of the user's assignments, each with worked
 * and break time derived from its check-ins, followed by one trailing item that carries the total
 * assignment count. Calling start launches a one-shot network refresh and a long-lived
 * subscription to local updates. Both of these, and the local reload after calendar operations,
 * feed onAssignmentsWithCheckInsLoaded. That method groups check-ins by assignment, computes time
 * totals through calculateCheckInData and hands the built items to the view. A result from the
 * contract-signing screen triggers a delayed refetch of one assignment, which is saved locally and
 * then either confirmed or has its open actions updated.
 */
package com.lansario.lansario.update.ui.home.myassignmentssection

import android.app.Activity
import android.content.Intent
import androidx.core.os.BundleCompat
import com.google.gson.Gson
import com.lansario.lansario.R
import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.model.SConfiguration
import com.lansario.lansario.network.assignments.GetAssignmentDetailsRequestCallback
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.ui.myassignments.MyAssignmentsBaseListContract
import com.lansario.lansario.ui.myassignments.MyAssignmentsBasePresenter
import com.lansario.lansario.ui.myassignments.MyAssignmentsRealm
import com.lansario.lansario.update.data.model.checkin.CheckIn
import com.lansario.lansario.update.data.model.checkin.CheckInType
import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository
import com.lansario.lansario.update.data.repository.configuration.ConfigurationRepository
import com.lansario.lansario.update.data.repository.providermodules.ProviderModuleSettingsRepository
import com.lansario.lansario.update.extensions.presenterScope
import com.lansario.lansario.update.ui.assignment.signcontract.SignContractWebViewActivity
import com.lansario.lansario.update.ui.home.myassignmentssection.model.AssignmentListItem
import com.lansario.lansario.update.ui.home.myassignmentssection.model.AssignmentSectionData
import com.lansario.lansario.update.ui.home.myassignmentssection.model.CheckInData
import com.lansario.lansario.utils.Constants
import com.lansario.lansario.utils.Enums.Status
import com.lansario.lansario.utils.Functions.isOnline
import com.lansario.lansario.utils.Functions.logD
import com.lansario.lansario.utils.Functions.logE
import com.lansario.lansario.utils.Functions.setColorDrawableAndTextForAssignment
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/**
 * Members such as showLoadingDialog, dismissLoadingDialog, changeStatus, getCurrentProvider and
 * isItemSavedToCalendar are used in this class without being declared in it.
 */
class MyAssignmentsSectionPresenter(
    private val view: MyAssignmentsSectionContract.View,
    private val assignmentRepository: AssignmentRepository,
    private val configurationRepository: ConfigurationRepository,
    internal val checkInRepository: CheckInRepository,
    private val providerModuleSettingsRepository: ProviderModuleSettingsRepository,
    private val myAssignmentsRealm: MyAssignmentsRealm
) : MyAssignmentsBasePresenter(
    view,
    myAssignmentsRealm
), MyAssignmentsBaseListContract.Presenter {

    companion object {
        private const val TAG = "MyAssignmentsUpcomingSectionPresenter"
    }

    /**
     * Holds the running local-update collection so that subscribeToLocalData can cancel the
     * previous one first, which leaves at most one subscription referenced by this field.
     */
    private var assignmentsSubscription: Job? = null

    override fun start() {
        super.start()

        // The network load and the subscription run concurrently, so the view can receive section
        // data from either one, in either order.
        loadDataFromNetwork()
        subscribeToLocalData()
    }

    private fun loadDataFromNetwork() {
        presenterScope.launch {
            runCatching {
                // The identifiers returned by the refresh are used only to refresh configurations;
                // getOrThrow turns a failed Result into an exception, which runCatching routes to
                // onFailure.
                val assignmentsIdentifiers = assignmentRepository.refreshAssignmentsForMe().getOrThrow()
                configurationRepository.refreshConfigurationsForAssignments(
                    assignmentsIdentifiers.map { it.id }
                )

                // The limit of 3 matches take(3) in subscribeToLocalData, so both paths show the
                // same number of items.
                val assignments = assignmentRepository.getLocalAssignmentsForMe(3).getOrThrow()
                val assignmentsIds = assignments.map { it.id }

                // This counts every local assignment, not just the shown ones; with 7 stored,
                // three are listed and MoreData receives 7.
                val assignmentsCount = assignmentRepository.getLocalAssignmentsCountForMe().getOrThrow().toInt()

                // Check-ins are refreshed and then read back from the local store only if the
                // provider has the check-ins module and there are ids; otherwise the list is empty
                // and every assignment gets zero times with state NONE.
                val checkIns = if (providerModuleSettingsRepository.hasCurrentProviderCheckinsModule() && assignmentsIds.isNotEmpty()) {
                    checkInRepository.refreshCheckinsForMultipleAssignments(assignmentsIds).getOrThrow()
                    checkInRepository.getLocalCheckInsForMultipleAssignments(assignmentsIds).getOrThrow()
                } else {
                    listOf()
                }

                AssignmentSectionData(
                    assignmentsList = assignments,
                    allAssignmentsCount = assignmentsCount,
                    allCheckIns = checkIns
                )
            }.onSuccess {
                onAssignmentsWithCheckInsLoaded(it)
                logD(TAG, "Load data from network success")
            }.onFailure {
                // Cancellation is propagated, not reported as an error
                if (it is CancellationException) throw it
                // Every non-cancellation failure from any step above is mapped to a single error
                // and sent to the view.
                val error = ApiErrorHandling.getError(it)
                sendApiErrorToView(error)
                logE(TAG, "Load data from network error")
            }
        }
    }

    private fun loadDataFromLocal() {
        presenterScope.launch {
            runCatching {
                val assignments = assignmentRepository.getLocalAssignmentsForMe(3).getOrThrow()
                val assignmentsIds = assignments.map { it.id }

                val assignmentsCount = assignmentRepository.getLocalAssignmentsCountForMe().getOrThrow().toInt()

                // Unlike the network path, this reads local check-ins without checking the
                // provider module, and it does so even when the id list is empty.
                val checkIns = checkInRepository.getLocalCheckInsForMultipleAssignments(assignmentsIds).getOrThrow()

                AssignmentSectionData(
                    assignmentsList = assignments,
                    allAssignmentsCount = assignmentsCount,
                    allCheckIns = checkIns
                )
            }.onSuccess {
                onAssignmentsWithCheckInsLoaded(it)
                logD(TAG, "Load data from local success")
            }.onFailure {
                // Cancellation is propagated, not reported as an error
                if (it is CancellationException) throw it
                val error = ApiErrorHandling.getError(it)
                sendApiErrorToView(error)
                logE(TAG, "Load data from local error")
            }
        }
    }

    private fun subscribeToLocalData() {
        assignmentsSubscription?.cancel()
        assignmentsSubscription = null

        assignmentsSubscription = presenterScope.launch {
            // transformLatest cancels the inner check-in flow whenever a new assignment list
            // arrives, so check-ins always belong to the latest three ids, while the count is
            // taken from the full list before it is cut.
            assignmentRepository.getLocalAssignmentsForMeUpdates()
                .transformLatest { assignmentsFlowResult ->
                    val assignmentsCount = assignmentsFlowResult.size
                    val assignments = assignmentsFlowResult.take(3)
                    val assignmentsIds = assignments.map { it.id }

                    // Each check-in emission rebuilds the section data with the same assignments
                    // and count, so a change to check-ins alone refreshes the list.
                    emitAll(
                        checkInRepository.getLocalCheckInsForMultipleAssignmentsUpdates(assignmentsIds)
                            .map { checkInsFlowResult ->
                                AssignmentSectionData(
                                    assignmentsList = assignments,
                                    allAssignmentsCount = assignmentsCount,
                                    allCheckIns = checkInsFlowResult
                                )
                            }
                    )
                }.onEach {
                    onAssignmentsWithCheckInsLoaded(it)
                }.catch {
                    // catch handles failures from upstream and from onEach, then completes the
                    // flow; no further updates are collected until subscribeToLocalData runs
                    // again.
                    val error = ApiErrorHandling.getError(it)
                    sendApiErrorToView(error)
                    logE(TAG, "Assignments with check in flow error")
                }.collect()
        }
    }

    /**
     * Walks the check-ins in the given order, adding the gap between each consecutive pair to work
     * or break time by their types. For example, WORK_START 09:00, BREAK_START 12:00, BREAK_END
     * 12:30 and WORK_END 17:00 give 7.5 h of work (27,000,000 ms), 30 min of break (1,800,000 ms)
     * and a last state of WORK_END.
     */
    private fun calculateCheckInData(list: List<CheckIn>): CheckInData {
        if (list.isEmpty()) return CheckInData(0L, 0L, CheckInType.NONE)

        var totalWorkingTime: Duration = Duration.ZERO
        var totalBreakTime: Duration = Duration.ZERO
        var lastCheckIn: CheckInType = CheckInType.NONE
        var lastCheckInDateTime: LocalDateTime? = null

        var previousCheckIn: CheckIn? = null
        var currentCheckIn: CheckIn? = null
        for (elem in list) {
            currentCheckIn = elem
            lastCheckIn = currentCheckIn.type
            val previousCheckInDateTime = previousCheckIn?.timestamp
            val currentCheckInDateTime = currentCheckIn.timestamp

            // A pair with a missing timestamp adds nothing, but that entry still becomes both the
            // last type and the previous entry for the next pair.
            if (previousCheckIn != null && previousCheckInDateTime != null && currentCheckInDateTime != null) {
                val previousCheckInType = previousCheckIn.type
                val currentCheckInType = currentCheckIn.type
                val diff = Duration.between(
                    previousCheckInDateTime,
                    currentCheckInDateTime
                )
                // Any pair not listed here, such as two WORK_START entries in a row, adds no time.
                when {
                    previousCheckInType == CheckInType.WORK_START && currentCheckInType == CheckInType.BREAK_START -> {
                        totalWorkingTime = totalWorkingTime.plus(diff)
                    }
                    previousCheckInType == CheckInType.BREAK_END && currentCheckInType == CheckInType.BREAK_START -> {
                        totalWorkingTime = totalWorkingTime.plus(diff)
                    }
                    previousCheckInType == CheckInType.BREAK_END && currentCheckInType == CheckInType.WORK_END -> {
                        totalWorkingTime = totalWorkingTime.plus(diff)
                    }
                    previousCheckInType == CheckInType.WORK_START && currentCheckInType == CheckInType.WORK_END -> {
                        totalWorkingTime = totalWorkingTime.plus(diff)
                    }
                    previousCheckInType == CheckInType.BREAK_START && currentCheckInType == CheckInType.BREAK_END -> {
                        totalBreakTime = totalBreakTime.plus(diff)
                    }
                    previousCheckInType == CheckInType.BREAK_START && currentCheckInType == CheckInType.WORK_END -> {
                        totalBreakTime = totalBreakTime.plus(diff)
                    }
                }
            }
            previousCheckIn = currentCheckIn
        }

        // Only the final element's timestamp counts here; if it is null, no open interval is
        // added.
        lastCheckInDateTime = list.lastOrNull()?.timestamp

        if (lastCheckInDateTime != null) {
            // An interval that is still open runs until now on the device clock; a last WORK_START
            // at 09:00 read at 11:15 adds 2 h 15 min of work.
            val diff = Duration.between(lastCheckInDateTime, LocalDateTime.now())
            when (lastCheckIn) {
                CheckInType.WORK_START,
                CheckInType.BREAK_END -> {
                    totalWorkingTime = totalWorkingTime.plus(diff)
                }
                CheckInType.BREAK_START -> {
                    totalBreakTime = totalBreakTime.plus(diff)
                }
                else -> Unit
            }
        }

        // Both totals are returned in milliseconds, as toMillis gives them.
        return CheckInData(
            breakHours = totalBreakTime.toMillis(),
            workedHours = totalWorkingTime.toMillis(),
            lastCheckInState = lastCheckIn
        )
    }

    /**
     * The single sink for network, local and flow results; an empty list shows the empty state and
     * skips building items.
     */
    fun onAssignmentsWithCheckInsLoaded(result: AssignmentSectionData) {
        val (assignments, assignmentsCount, checkIns) = result

        if (assignments.isEmpty()) {
            view.showEmptyState()

        } else {
            // Check-ins whose assignmentId matches none of the shown assignments are grouped here
            // but never looked up.
            val checkInsMapped = hashMapOf<Int?, MutableList<CheckIn>>()
            checkIns.forEach { checkIn ->
                val assignmentCheckIns = checkInsMapped.getOrPut(checkIn.assignmentId) { mutableListOf() }
                assignmentCheckIns.add(checkIn)
            }

            val assignmentsList = assignments.map {
                // An assignment with no check-ins gets the empty-list result of zero times and
                // state NONE.
                val checkInData = calculateCheckInData(checkInsMapped[it.id] ?: emptyList())
                val addedToCalendar = isItemSavedToCalendar(it.id)

                AssignmentListItem.AssignmentData(
                    it,
                    checkInData,
                    addedToCalendar
                )
            }.toMutableList<AssignmentListItem>()

            // MoreData always goes after the assignment items; it uses the first assignment's
            // providerId, or an empty string if that is null.
            assignmentsList +=
                AssignmentListItem.MoreData(assignments.firstOrNull()?.providerId.orEmpty(), assignmentsCount)

            view.showListState(assignmentsList, assignmentsCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code REQUEST_CODE_ASSIGNMENT_DETAILS parses the returned assignment but takes no
        // further action with it.
        if (requestCode == Constants.REQUEST_CODE_ASSIGNMENT_DETAILS && resultCode == Activity.RESULT_OK && data != null) {
            // The extra holds the assignment as JSON, which Gson parses into SAssignment.
            val assignmentJson = data.getStringExtra("key_assignment")
            val assignment = Gson().fromJson(assignmentJson, SAssignment::class.java)
            logD("TEST", "PseudoFilter: refreshAssignmentItem from getAssignmentsProjectLinkResult")

        } else if (requestCode == Constants.REQUEST_CODE_ASSIGNMENT_CONTRACTS && data != null) {
            // BundleCompat reads the typed Parcelable in a way that works across Android API
            // levels.
            val args = data.extras?.let {
                BundleCompat.getParcelable(it, "sign_form_args", SignContractWebViewActivity.Args::class.java)
            }
            if (args != null) {
                // The contracts request code is handled whatever the resultCode is, as long as the
                // args carry an assignment id.
                refreshAssignmentWithDelay(args.assignmentId)
            }
        }
    }

    override fun sendStatusChangeResult(assignments: ArrayList<SAssignment>?) {
        // The base handling runs first; a null or empty list skips the local status update.
        super.sendStatusChangeResult(assignments)

        if (!assignments.isNullOrEmpty()) {
            myAssignmentsRealm.changeStatusForSelectedAssignments(assignments)
            logD("TEST", "PseudoFilter: refreshAssignmentItem from sendStatusChangeResult")
        }
    }

    /**
     * Also called from refreshAssignment when the fetched assignment is not auto-confirmed; a null
     * or empty list changes nothing.
     */
    fun sendOpenActionsChangeResult(assignments: List<SAssignment>?) {
        if (!assignments.isNullOrEmpty()) {
            myAssignmentsRealm.changeOpenActionsForSelectedAssignments(assignments)
            logD("TEST", "PseudoFilter: refreshAssignmentItem from sendOpenActionsChangeResult")
        }
    }

    /**
     * The loading dialog appears before the one-second delay, and every branch of
     * refreshAssignment dismisses it.
     */
    private fun refreshAssignmentWithDelay(assignmentId: Int) {
        showLoadingDialog(R.string.loading)
        presenterScope.launch {
            delay(1.toDuration(DurationUnit.SECONDS))
            refreshAssignment(assignmentId)
        }
    }

    private fun refreshAssignment(assignmentId: Int) {

        val provider = getCurrentProvider()
        // When offline or with no current provider nothing is requested, and the loading dialog
        // shown by refreshAssignmentWithDelay is dismissed.
        if (isOnline(context) && provider != null) {

            // The request map sends a single key with an empty value.
            val request = mapOf("open-actions-data" to "")
            GetAssignmentDetailsRequestCallback(
                provider.identifier,
                provider.token,
                request,
                assignmentId.toString(),
                object : GetAssignmentDetailsRequestCallback.Callback {
                    override fun onSuccess(assignment: SAssignment) {
                        // Status is compared as a string with the state of Status.CONFIRMED.
                        val isConfirmed = assignment.status.equals(Status.CONFIRMED.state)
                        val hasNoContract = !assignment.hasContract()
                        val hasConfirm = assignment.hasConfirm()
                        setColorDrawableAndTextForAssignment(assignment)

                        // The fetched assignment is saved in every success case, before the status
                        // or open-actions update.
                        myAssignmentsRealm.saveToDataBase(assignment)

                        // An assignment that offers a confirm action, has no contract and is not
                        // yet confirmed is changed to CONFIRMED with an empty second argument; any
                        // other assignment only has its open actions updated locally.
                        if (hasNoContract && hasConfirm && !isConfirmed)
                            changeStatus(
                                listOf(assignment.id),
                                "",
                                Status.CONFIRMED.state
                            )
                        else
                            sendOpenActionsChangeResult(listOf(assignment))

                        dismissLoadingDialog()
                    }

                    // The error text is ignored; only the dialog is dismissed.
                    override fun onError(error: String?) {
                        dismissLoadingDialog()
                    }
                }).execute()
        } else {
            dismissLoadingDialog()
        }
    }

    //region Ignored Overrides

    override fun openFillForm(assignment: SAssignment?) {
        //Ignored
    }

    override fun openCheckIn(assignment: SAssignment) {
        //Ignored
    }

    override fun onSelectArchivedAssignment(assignment: SAssignment) {
        //Ignored
    }

    override fun onSelectAssignment(assignment: SAssignment) {
        //Ignored
    }

    /**
     * Assignment results delivered through this override are dropped, because this section gets
     * its data from the repositories instead.
     */
    override fun getAssignmentsResult(assignments: ArrayList<SAssignment>?) {
        //Ignored
    }

    override fun sendConfigurationResult(configuration: SConfiguration) {
        //Ignored
    }

    /**
     * Unlike the other overrides in this region, this one forwards to the view.
     */
    override fun backToFirst() {
        view.backToFirst()
    }

    //endregion

    override fun refreshItemsAfterCalendarOperation() {
        // Reloading from local storage rebuilds every item, so each one gets a fresh
        // isItemSavedToCalendar flag after the calendar change.
        super.refreshItemsAfterCalendarOperation()
        loadDataFromLocal()
    }

}

/*
 * Converts Realm assignment records (SAssignment) into Assignment models, giving every nullable
 * source field a default so the result never lacks its text fields, open actions or start and end
 * times. The list overload hands each record to the single-record overload and drops any record
 * that fails. Nested open-action flags go through two private helpers, and the injected DateMapper
 * parses date strings and sort longs.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.model.SActionFlag
import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.model.SOpenActions
import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.model.assignment.Status
import com.lansario.lansario.update.data.model.assignment.actions.ActionFlag
import com.lansario.lansario.update.data.model.assignment.actions.OpenActions
import com.lansario.lansario.utils.Functions

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

/**
 * Instance of this class is used for mapping data received from Realm
 * to necessary app classes
 */
class AssignmentMapper @Inject constructor(
    private val dateMapper: DateMapper
) {

    /**
     * Keeps input order and logs and leaves out any record whose mapping throws, so three inputs
     * with a failure in the second yield two Assignments.
     */
    fun mapFromRealm(data: List<SAssignment>): List<Assignment> =
        data.mapNotNull { assignment ->
            try {
                mapFromRealm(assignment)
            } catch (e: Throwable) {
                // Only the message is logged; returning null then tells mapNotNull to skip this
                // record.
                Functions.logE(TAG, e.message)
                null
            }
        }

    /**
     * Unlike the list overload, this one lets any exception reach the caller. A missing start or
     * end becomes the current time at the moment of mapping, while missing break times stay null.
     */
    fun mapFromRealm(data: SAssignment): Assignment = with(data) {
        Assignment(
            id = id,
            location = location ?: "",
            status = mapStatusFromRealm(status),
            autoAssigned = autoAssigned,
            openActions = openActions?.let { mapOpenActionsFromRealm(it) } ?: OpenActions.default,
            start = start?.let { dateMapper.mapFromString(it) } ?: LocalDateTime.now(),
            end = end?.let { dateMapper.mapFromString(it) } ?: LocalDateTime.now(),
            breakStart = breakStart?.let { dateMapper.mapFromString(it) },
            breakEnd = breakEnd?.let { dateMapper.mapFromString(it) },
            sortStart = dateMapper.mapFromLong(sortStart),
            sortEnd = dateMapper.mapFromLong(sortEnd),
            eventId = eventId,
            eventName = eventName ?: "",
            projectId = projectId,
            projectName = eventProjectName ?: "",
            eventFunctionId = eventFunctionId,
            eventFunctionName = eventFunctionName ?: "",
            eventFunctionDescription = eventFunctionDescription ?: "",
            employeeId = employeeId,
            providerId = providerIdentifier,
            notes = notes
        )
    }

    /**
     * Each of the nine action groups that is absent from the record becomes ActionFlag.default
     * rather than null.
     */
    private fun mapOpenActionsFromRealm(data: SOpenActions): OpenActions = with(data) {
        OpenActions(
            confirmation = confirmation?.let { mapOpenActionFlagFromRealm(it) } ?: ActionFlag.default,
            livestamps = livestamps?.let { mapOpenActionFlagFromRealm(it) } ?: ActionFlag.default,
            checkins = checkins?.let { mapOpenActionFlagFromRealm(it) } ?: ActionFlag.default,
            workTimeProposals = workTimeProposals?.let { mapOpenActionFlagFromRealm(it) } ?: ActionFlag.default,
            wageProposals = wageProposals?.let { mapOpenActionFlagFromRealm(it) } ?: ActionFlag.default,
            dataCollection = dataCollection?.let { mapOpenActionFlagFromRealm(it) } ?: ActionFlag.default,
            reportingForms = reportingForms?.let { mapOpenActionFlagFromRealm(it) } ?: ActionFlag.default,
            confirmAssignments = confirmAssignments?.let { mapOpenActionFlagFromRealm(it) } ?: ActionFlag.default,
            assignmentContract = assignmentContract?.let { mapOpenActionFlagFromRealm(it) } ?: ActionFlag.default
        )
    }

    /**
     * Copies only the open and required booleans.
     */
    private fun mapOpenActionFlagFromRealm(data: SActionFlag): ActionFlag =
        ActionFlag(
            isOpen = data.isOpen,
            isRequired = data.isRequired
        )

    /**
     * Picks the first Status entry whose value equals the stored int, and an int that matches no
     * entry is treated as DENIED instead of failing.
     */
    private fun mapStatusFromRealm(status: Int): Status =
        Status.entries.firstOrNull { it.value == status } ?: Status.DENIED

    companion object {
        private const val TAG = "AssignmentMapper"
    }
}

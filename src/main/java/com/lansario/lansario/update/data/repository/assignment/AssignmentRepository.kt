/*
 * Provides one place for screens to get a provider's assignments, either fresh from the server or
 * from the local Realm store. Every method first looks up the current provider in ProviderRealm
 * and uses its identifier, token or employee id. Refresh methods send a request, add colour,
 * drawable and text through Functions, save the result in AssignmentRealm, and then map the
 * fetched objects to Assignment. Local reads and update flows read only AssignmentRealm. Suspend
 * methods return failures as Result values and let cancellation through.
 */
package com.lansario.lansario.update.data.repository.assignment

import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.model.SProvider
import com.lansario.lansario.update.data.error.ProviderNotFoundException
import com.lansario.lansario.update.data.local.AssignmentRealm
import com.lansario.lansario.update.data.local.ProviderRealm
import com.lansario.lansario.update.data.mapper.AssignmentMapper
import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.remote.assignment.GetAssignmentByIdRequest
import com.lansario.lansario.update.data.remote.assignment.GetAssignmentsRequest
import com.lansario.lansario.utils.Enums
import com.lansario.lansario.utils.Functions
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class AssignmentRepository @Inject constructor(
    private val providerRealm: ProviderRealm,
    private val assignmentRealm: AssignmentRealm,
    private val assignmentMapper: AssignmentMapper
) {

    /**
     * Fetches one assignment by id with the provider's credentials, saves it, and returns the
     * request's object mapped to Assignment. Any request, save or mapping error becomes
     * Result.failure.
     */
    suspend fun refreshAssignment(id: Int): Result<Assignment> =
        try {
            val provider = providerRealm.getProvider()
            if (provider != null) {
                val identifier = provider.identifier
                val token = provider.token

                val assignmentFromRequest = GetAssignmentByIdRequest(
                    id, identifier, token
                ).execute()

                saveAssignment(provider, assignmentFromRequest)

                Result.success(assignmentMapper.mapFromRealm(assignmentFromRequest))
            } else {
                // Thrown inside the try so the catch below turns a missing provider into
                // Result.failure, not a crash.
                throw ProviderNotFoundException()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            Result.failure(error)
        }

    /**
     * The provider lookup happens only when the flow is collected. A missing provider is thrown to
     * the collector, not wrapped in a Result.
     */
    fun getLocalAssignmentUpdates(id: Int): Flow<Assignment?> =
        flow {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()
            val results = assignmentRealm.getAssignmentUpdates(provider, id)
            // A null from the store stays null, so collectors see a deleted or absent assignment
            // as null. distinctUntilChanged drops emissions whose mapped value equals the last
            // one.
            val assignmentFlow = results.map { assignment ->
                assignment?.let { assignmentMapper.mapFromRealm(it) }
            }.distinctUntilChanged()
            emitAll(assignmentFlow)
        }

    /**
     * With no ids, the request filters this employee's assignments by four statuses. With ids, it
     * filters by those ids and sends no status filter.
     */
    suspend fun refreshAssignmentsForMe(assignmentIds: List<Int> = emptyList()): Result<List<Assignment>> =
        try {
            val provider = providerRealm.getProvider()
            if (provider != null) {
                val employeeId = provider.employee.id
                val params = mutableMapOf(
                    "embed" to "work-times",
                    "open-actions-data" to "",
                    "employee_id" to employeeId.toString()
                )

                if (assignmentIds.isEmpty()) {
                    // The four states are joined with commas into one query value.
                    params["status"] = listOf(
                        Enums.Status.ASSIGNED.state,
                        Enums.Status.CONFIRMED.state,
                        Enums.Status.APPLIED.state,
                        Enums.Status.APPLIED_MAYBE.state
                    ).joinToString(separator = ",")
                } else {
                    // For example, ids [3, 7] give the parameter id=3,7.
                    params["id"] = assignmentIds.joinToString(separator = ",")
                }

                val identifier = provider.identifier
                val token = provider.token

                val assignmentsFromRequest = GetAssignmentsRequest(
                    params, identifier, token, true
                ).execute()

                // Saved before mapping, so the local store is updated even if the caller ignores
                // the result.
                saveAssignments(provider, assignmentsFromRequest)

                Result.success(assignmentMapper.mapFromRealm(assignmentsFromRequest))
            } else {
                throw ProviderNotFoundException()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            Result.failure(error)
        }

    /**
     * Reads only the local store; maxCount is passed straight to getMyAssignments, and null is
     * allowed.
     */
    suspend fun getLocalAssignmentsForMe(maxCount: Long? = null): Result<List<Assignment>> =
        try {
            val provider = providerRealm.getProvider()
            if (provider != null) {
                val results = assignmentRealm.getMyAssignments(provider, maxCount)
                Result.success(assignmentMapper.mapFromRealm(results))
            } else {
                throw ProviderNotFoundException()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            Result.failure(error)
        }

    /**
     * Like getLocalAssignmentUpdates, but each emitted list is mapped as a whole, and a list equal
     * to the last one is not re-emitted.
     */
    fun getLocalAssignmentsForMeUpdates(): Flow<List<Assignment>> =
        flow {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()
            val results = assignmentRealm.getMyAssignmentUpdates(provider)
            val assignmentsFlow = results.map {
                assignmentMapper.mapFromRealm(it)
            }.distinctUntilChanged()
            emitAll(assignmentsFlow)
        }

    /**
     * The store's count is widened to Long before it is wrapped in the Result.
     */
    suspend fun getLocalAssignmentsCountForMe(): Result<Long> =
        try {
            val provider = providerRealm.getProvider()
            if (provider != null) {
                val count = assignmentRealm.getMyAssignmentsCount(provider)
                Result.success(count.toLong())
            } else {
                throw ProviderNotFoundException()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            Result.failure(error)
        }

    suspend fun getAssignmentsForNotifications() {
        // TODO: Implement
    }

    suspend fun getAssignmentsForInvitations() {
        // TODO: Implement
    }

    suspend fun getAssignmentsForSync() {
        val params = mapOf(
            "embed" to "work-times"
        )

        // TODO: Implement
    }

    /**
     * Decorates the assignment through Functions and stores the returned object, not the input.
     */
    private suspend fun saveAssignment(provider: SProvider, assignment: SAssignment) {
        val assignmentToSave = Functions.setColorDrawableAndTextForAssignment(assignment)
        assignmentRealm.saveAssignment(provider, assignmentToSave)
    }

    private suspend fun saveAssignments(provider: SProvider, assignments: List<SAssignment>) {
        // The list is copied into a new ArrayList before it goes to the Functions helper.
        val assignmentsToSave = Functions.setColorDrawableAndTextForAssignments(ArrayList(assignments))
        assignmentRealm.saveAssignments(provider, assignmentsToSave)
    }
}

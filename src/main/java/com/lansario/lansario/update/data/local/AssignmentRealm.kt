/*
 * Stores and queries SAssignment records in Realm, always scoped to one provider by its
 * identifier. The list, stream and count queries share one filter: status is neither APPLIED nor
 * APPLIED_MAYBE, and either sortEnd is later than the current UTC timestamp or a check-in or
 * livestamp is still open. Lists are sorted by sortStart. Results are detached with copyFromRealm,
 * so callers get unmanaged objects. The save methods set providerIdentifier before writing, so
 * saved records match these queries.
 */
package com.lansario.lansario.update.data.local

import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.model.SProvider
import com.lansario.lansario.utils.Enums
import com.lansario.lansario.utils.Functions

import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait
import io.realm.kotlin.toFlow

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Singleton
class AssignmentRealm @Inject constructor(private val realm: Realm) {
    /**
     * Emits null when there is no match or the object is no longer valid, otherwise a detached
     * copy, and emits again whenever the matching record changes.
     */
    fun getAssignmentUpdates(provider: SProvider, id: Int): Flow<SAssignment?> = realm
        .where(SAssignment::class.java)
        .equalTo("providerIdentifier", provider.identifier)
        .and()
        .equalTo("id", id)
        .findFirstAsync().toFlow().map { if (it == null || !it.isValid()) null else realm.copyFromRealm(it) }

    /**
     * Suspends for the first emission of the async result, so it returns one snapshot; if the flow
     * ends without emitting, an empty list is returned.
     */
    suspend fun getMyAssignments(provider: SProvider, limit: Long? = null): List<SAssignment> = realm.where(SAssignment::class.java)
        .equalTo("providerIdentifier", provider.identifier)
        .and()
        .notEqualTo("status", Enums.Status.APPLIED.state)
        .and()
        .notEqualTo("status", Enums.Status.APPLIED_MAYBE.state)
        .and()
        .beginGroup()
            .greaterThan("sortEnd", Functions.getCurrentUTCTimestamp())
            .or()
            .beginGroup()
                .equalTo("openActions.checkins.open", true)
                .or()
                .equalTo("openActions.livestamps.open", true)
            .endGroup()
        .endGroup()
        .sort("sortStart")
        .run {
            // A limit of 3, for example, keeps only the three earliest assignments by sortStart;
            // null means no cap.
            if (limit != null) {
                this.limit(limit)
            }
            findAllAsync()
                .toFlow().firstOrNull()
                ?.filter { it.isValid() }
                ?.let { realm.copyFromRealm(it) } ?: emptyList()
        }


    /**
     * The current timestamp is read once, when the query is built, so an assignment whose sortEnd
     * passes later stays in the stream.
     */
    fun getMyAssignmentUpdates(provider: SProvider): Flow<List<SAssignment>> = realm.where(SAssignment::class.java)
        .equalTo("providerIdentifier", provider.identifier)
        .and()
        .notEqualTo("status", Enums.Status.APPLIED.state)
        .and()
        .notEqualTo("status", Enums.Status.APPLIED_MAYBE.state)
        .and()
        .beginGroup()
            .greaterThan("sortEnd", Functions.getCurrentUTCTimestamp())
            .or()
            .beginGroup()
                .equalTo("openActions.checkins.open", true)
                .or()
                .equalTo("openActions.livestamps.open", true)
            .endGroup()
        .endGroup()
        .sort("sortStart")
        .findAllAsync()
        .toFlow().map { assignments -> realm.copyFromRealm(assignments.filter { it.isValid() }) }

    /**
     * Counts the same set that getMyAssignments would return without a limit.
     */
    suspend fun getMyAssignmentsCount(provider: SProvider): Long = realm.where(SAssignment::class.java)
        .equalTo("providerIdentifier", provider.identifier)
        .and()
        .notEqualTo("status", Enums.Status.APPLIED.state)
        .and()
        .notEqualTo("status", Enums.Status.APPLIED_MAYBE.state)
        .and()
        .beginGroup()
            .greaterThan("sortEnd", Functions.getCurrentUTCTimestamp())
            .or()
            .beginGroup()
                .equalTo("openActions.checkins.open", true)
                .or()
                .equalTo("openActions.livestamps.open", true)
            .endGroup()
        .endGroup()
        .sort("sortStart")
        .count()


    /**
     * Sets providerIdentifier on the caller's object inside the transaction before insertOrUpdate.
     */
    suspend fun saveAssignment(provider: SProvider, assignment: SAssignment) = realm.executeTransactionAwait {
        assignment.providerIdentifier = provider.identifier
        it.insertOrUpdate(assignment)
    }

    /**
     * Each item is stamped with the provider before the batch insertOrUpdate.
     */
    suspend fun saveAssignments(provider: SProvider, assignments: List<SAssignment>) = realm.executeTransactionAwait {
        assignments.forEach { it.providerIdentifier = provider.identifier }
        it.insertOrUpdate(assignments)
    }

}

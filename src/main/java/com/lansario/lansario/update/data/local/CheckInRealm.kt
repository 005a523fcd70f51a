/*
 * Stores and reads one provider's check-ins in a local Realm database. Reads filter by provider
 * identifier (and assignment), sort by ascending timestamp, drop invalid objects and return
 * unmanaged copies: suspend reads take the first emitted result, while the Updates and
 * hasNotUploadedCheckIns flows emit again on each change. Saves move the incoming id into serverId
 * and assign a local id from getNextId inside the same transaction. A serverId of 0 marks a
 * check-in not yet uploaded, which the upload queries and the delete in saveCheckIns depend on.
 */
package com.lansario.lansario.update.data.local

import com.lansario.lansario.model.SCheckIn
import com.lansario.lansario.model.SProvider
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.executeTransactionAwait
import io.realm.kotlin.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckInRealm @Inject constructor(private val realm: Realm) {

    suspend fun getCheckInsForAssignment(
        provider: SProvider, assignmentId: Int
    ): List<SCheckIn> {
        val providerIdentifier = provider.identifier
        // The query runs asynchronously, and firstOrNull suspends until its first result arrives;
        // if the flow ends without one, an empty list is returned.
        val results = realm.where(SCheckIn::class.java)
            .equalTo("providerIdentifier", providerIdentifier)
            .equalTo("assignmentId", assignmentId).sort("timestamp", Sort.ASCENDING)
            .findAllAsync().toFlow().firstOrNull() ?: return emptyList()
        // copyFromRealm detaches the objects, so callers can keep and change them without a write
        // transaction.
        return realm.copyFromRealm(results.filter { it.isValid })
    }

    fun getCheckInsForAssignmentUpdates(
        provider: SProvider, assignmentId: Int
    ): Flow<List<SCheckIn>> {
        val providerIdentifier = provider.identifier
        return realm.where(SCheckIn::class.java)
            .equalTo("providerIdentifier", providerIdentifier)
            .equalTo("assignmentId", assignmentId).sort("timestamp", Sort.ASCENDING)
            .findAllAsync().toFlow().map {
                // Every change to the matching rows produces a freshly copied full list.
                realm.copyFromRealm(it.filter { checkIn -> checkIn.isValid })
            }
    }

    suspend fun getCheckInsForMultipleAssignments(
        provider: SProvider, assignmentIds: List<Int>
    ): List<SCheckIn> {
        val providerIdentifier = provider.identifier
        val results = realm.where(SCheckIn::class.java)
            .equalTo("providerIdentifier", providerIdentifier).and()
            .`in`("assignmentId", assignmentIds.toTypedArray<Int>())
            .sort("timestamp", Sort.ASCENDING).findAllAsync().toFlow()
            .firstOrNull() ?: return emptyList()
        return realm.copyFromRealm(results.filter { it.isValid })
    }

    fun getCheckInsForMultipleAssignmentsUpdates(
        provider: SProvider, assignmentIds: List<Int>
    ): Flow<List<SCheckIn>> {
        val providerIdentifier = provider.identifier
        return realm.where(SCheckIn::class.java)
            .equalTo("providerIdentifier", providerIdentifier).and()
            .`in`("assignmentId", assignmentIds.toTypedArray<Int>())
            .sort("timestamp", Sort.ASCENDING).findAllAsync()
            .toFlow().map { results ->
                realm.copyFromRealm(results.filter { it.isValid })
            }
    }

    suspend fun saveCheckIn(provider: SProvider, checkIn: SCheckIn) {
        realm.executeTransactionAwait {
            //auto-generate local id
            val providerIdentifier = provider.identifier
            // Reading the max id inside the transaction keeps it consistent with the insert; with
            // max id 7, this check-in gets id 8, and its incoming id becomes serverId, so an
            // incoming id of 0 leaves it marked as not uploaded.
            val id = getNextId(it)
            checkIn.serverId = checkIn.id
            checkIn.id = id
            checkIn.providerIdentifier = providerIdentifier
            it.insertOrUpdate(checkIn)
        }
    }

    suspend fun updateCheckInWithServerId(checkInId: Int, serverId: Int) {
        realm.executeTransactionAwait {
            val checkIn = it.where(SCheckIn::class.java)
                .equalTo("id", checkInId).findFirst() ?: throw IllegalStateException("Check in not found")
            checkIn.serverId = serverId
            it.insertOrUpdate(checkIn)
        }
    }

    suspend fun saveCheckIns(provider: SProvider, checkIns: List<SCheckIn>) {
        realm.executeTransactionAwait {
            val providerIdentifier = provider.identifier
            //delete previously downloaded checkins of these assignments
            val oldCheckIns = it.where(SCheckIn::class.java).equalTo(
                "providerIdentifier",
                providerIdentifier
            ).and().notEqualTo("serverId", 0).and()
                .`in`("assignmentId", checkIns.map { checkIn -> checkIn.assignmentId }.toTypedArray<Int>())
                .findAll()
            // Only rows with a nonzero serverId in the incoming assignments are removed, so local
            // check-ins still waiting for upload survive a download.
            oldCheckIns.deleteAllFromRealm()

            //save checkins and auto-generate local ids
            var id = getNextId(it)
            checkIns.forEach { checkIn ->
                checkIn.serverId = checkIn.id
                checkIn.id = id++
                checkIn.providerIdentifier = providerIdentifier
            }
            it.insertOrUpdate(checkIns)
        }
    }

    fun hasNotUploadedCheckIns(
        provider: SProvider, assignmentId: Int
    ): Flow<Boolean> {
        val providerIdentifier = provider.identifier
        // Emits true while at least one check-in for this assignment has serverId 0, and emits
        // again whenever that set changes.
        return realm.where(SCheckIn::class.java)
            .equalTo("providerIdentifier", providerIdentifier)
            .equalTo("assignmentId", assignmentId).equalTo("serverId", 0)
            .findAllAsync().toFlow().map { checkIns -> checkIns.size }
            .map { size -> size > 0 }
    }

    suspend fun getNotUploadedCheckIns(provider: SProvider): List<SCheckIn> {
        val providerIdentifier = provider.identifier
        val results = realm.where(SCheckIn::class.java)
            .equalTo("providerIdentifier", providerIdentifier).equalTo("serverId", 0)
            .findAllAsync().toFlow().firstOrNull() ?: return emptyList()
        return realm.copyFromRealm(results.filter { it.isValid })
    }

    /**
     * max returns null on an empty table, so the first id is 1.
     */
    internal fun getNextId(realm: Realm): Int =
            1 + (realm.where(SCheckIn::class.java).max("id")?.toInt() ?: 0)
}

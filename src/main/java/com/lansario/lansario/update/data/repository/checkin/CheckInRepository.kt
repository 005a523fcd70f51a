/*
 * Moves check-ins for the stored provider between server requests and the local Realm store,
 * always returning the mapped `CheckIn` model. Each operation first loads the provider from
 * `ProviderRealm` and fails with `ProviderNotFoundException` when none is stored. Suspend methods
 * wrap the outcome in `Result` but rethrow cancellation, while the Flow methods let errors reach
 * the collector. Server refreshes and check-in creation write into `CheckInRealm` before mapping.
 * Creation takes an online or offline path depending on connectivity, and `sendOfflineCheckIns`
 * later uploads the pending ones and links each local record to its server id.
 */
package com.lansario.lansario.update.data.repository.checkin

import android.content.Context
import com.lansario.lansario.model.SCheckIn
import com.lansario.lansario.model.SProvider
import com.lansario.lansario.update.data.error.ProviderNotFoundException
import com.lansario.lansario.update.data.local.CheckInRealm
import com.lansario.lansario.update.data.local.ProviderRealm
import com.lansario.lansario.update.data.mapper.CheckInMapper
import com.lansario.lansario.update.data.model.assignment.configuration.checkins.CheckInVerificationType
import com.lansario.lansario.update.data.model.checkin.CheckIn
import com.lansario.lansario.update.data.remote.checkin.CreateCheckInRequest
import com.lansario.lansario.update.data.remote.checkin.GetCheckInsForAssignmentRequest
import com.lansario.lansario.update.data.remote.checkin.GetCheckInsForMultipleAssignmentsRequest
import com.lansario.lansario.update.data.repository.checkin.model.CheckInParams
import com.lansario.lansario.update.ui.utils.DateTimeUtils
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.LocalDateTimeFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Holds no mutable state of its own: every field is an injected `val`, and all data lives in the
 * Realm stores, so one shared instance serves every caller.
 */
@Singleton
class CheckInRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val providerRealm: ProviderRealm,
    private val checkInRealm: CheckInRealm,
    private val checkInMapper: CheckInMapper
) {

    suspend fun refreshCheckinsForMultipleAssignments(assignmentIds: List<Int>): Result<List<CheckIn>> {
        return try {
            // An empty id list succeeds before the provider lookup, so no request is sent and a
            // missing provider is not reported in that case.
            if (assignmentIds.isEmpty()) return Result.success(emptyList())

            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            val result = GetCheckInsForMultipleAssignmentsRequest(
                assignmentIds,
                provider.identifier,
                provider.token
            ).execute()

            // The save runs before mapping, so a failing save turns the whole call into
            // `Result.failure` even though the server request succeeded.
            saveCheckIns(provider, result)

            Result.success(checkInMapper.mapFromRealm(result))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    suspend fun refreshCheckInsForAssignment(assignmentId: Int): Result<List<CheckIn>> {
        return try {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            val result = GetCheckInsForAssignmentRequest(
                assignmentId,
                provider.identifier,
                provider.token
            ).execute()

            saveCheckIns(provider, result)

            Result.success(checkInMapper.mapFromRealm(result))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    suspend fun getLocalCheckInsForAssignment(assignmentId: Int): Result<List<CheckIn>> {
        return try {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            // Reads only the local store and makes no network call, so it returns whatever the
            // last refresh or creation saved.
            val result = checkInRealm.getCheckInsForAssignment(provider, assignmentId)

            Result.success(checkInMapper.mapFromRealm(result))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    fun getLocalCheckInsForAssignmentUpdates(assignmentId: Int): Flow<List<CheckIn>> {
        // The provider lookup runs lazily on each collection, so a missing provider surfaces as an
        // exception in the collector rather than as a `Result`.
        return flow {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            val flow = checkInRealm.getCheckInsForAssignmentUpdates(provider, assignmentId)
                .onEach {
                    it.toString()
                }
                .map {
                    // Drops entries whose `isValid` is false before mapping.
                    // `distinctUntilChanged` then skips a mapped list equal to the previous one.
                    checkInMapper.mapFromRealm(it.filter { checkIn -> checkIn.isValid })
                }
                .distinctUntilChanged()

            emitAll(flow)
        }
    }

    fun getLocalCheckInsForMultipleAssignmentsUpdates(assignmentIds: List<Int>): Flow<List<CheckIn>> {
        return flow {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            // Unlike the single-assignment stream, this one maps every emitted entry without an
            // `isValid` filter.
            val flow = checkInRealm.getCheckInsForMultipleAssignmentsUpdates(provider, assignmentIds)
                .map {
                    checkInMapper.mapFromRealm(it)
                }
                .distinctUntilChanged()

            emitAll(flow)
        }
    }

    suspend fun getLocalCheckInsForMultipleAssignments(assignmentIds: List<Int>): Result<List<CheckIn>> {
        return try {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            val result = checkInRealm.getCheckInsForMultipleAssignments(provider, assignmentIds)

            Result.success(checkInMapper.mapFromRealm(result))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    fun hasNotUploadedCheckInsUpdates(assignmentId: Int): Flow<Boolean> {
        return flow {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            // `distinctUntilChanged` collapses repeats, so an upstream sequence of true, true,
            // false reaches the collector as true, false.
            val result = checkInRealm.hasNotUploadedCheckIns(provider, assignmentId)
                .distinctUntilChanged()

            emitAll(result)
        }
    }

    suspend fun getNotUploadedCheckIns(): Result<List<CheckIn>> {
        return try {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            // Covers every assignment of the provider, not just one.
            val result =  checkInRealm.getNotUploadedCheckIns(provider)

            Result.success(checkInMapper.mapFromRealm(result))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    /**
     * Both save helpers only delegate to `CheckInRealm` with the current provider.
     */
    private suspend fun saveCheckIns(
        provider: SProvider,
        checkIns: List<SCheckIn>
    ) {
        checkInRealm.saveCheckIns(provider, checkIns)
    }

    private suspend fun saveCheckIn(
        provider: SProvider,
        checkIn: SCheckIn
    ) {
        checkInRealm.saveCheckIn(provider, checkIn)
    }

    suspend fun createCheckIn(checkInParams: CheckInParams): Result<CheckIn> {
        return try {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            // Connectivity is checked once, at call time. If the device is online but the request
            // then fails, the error is returned as a failure and there is no fallback to the
            // offline path.
            val createCheckIn = if (Functions.isOnline(applicationContext)) {
                createOnlineCheckIn(provider, checkInParams)
            } else {
                createOfflineCheckIn(provider, checkInParams)
            }

            // Both paths persist the resulting check-in: the online one as the server returned it,
            // the offline one as built locally for later upload.
            saveCheckIn(provider, createCheckIn)
            Result.success(checkInMapper.mapFromRealm(createCheckIn))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    suspend fun sendOfflineCheckIns(): Result<List<CheckIn>> {
        return try {
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

            // `getOrThrow` turns a failed lookup into an exception, which the catch-all below
            // converts back into a failure.
            val offlineCheckIns = getNotUploadedCheckIns().getOrThrow()

            if (offlineCheckIns.isEmpty()) {
                return Result.success(emptyList())
            }

            val result = mutableListOf<CheckIn>()

            // Uploads run one by one. If, say, the second of three fails, the first stays linked
            // to its server id, the whole call returns a failure, and the rest remain pending for
            // the next call.
            offlineCheckIns.forEach { checkIn ->
                val params = CheckInParams(
                    assignmentId = checkIn.assignmentId,
                    timestamp = checkIn.timestamp,
                    type = checkIn.type,
                    verificationType = checkIn.source,
                    hash = checkIn.hash
                )
                val serverCheckIn = createOnlineCheckIn(provider, params)
                checkInRealm.updateCheckInWithServerId(checkIn.id, serverCheckIn.id)
                // The returned copies are marked uploaded only in memory; the stored record
                // changes only through `updateCheckInWithServerId` above.
                result.add(checkIn.copy(isUploaded = true))
            }

            Result.success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    private suspend fun createOnlineCheckIn(
        provider: SProvider,
        checkInParams: CheckInParams
    ): SCheckIn {
        val queryParams: MutableMap<String, Any> = mutableMapOf()

        // The online path formats the timestamp with `DateTimeUtils.formatToServerTimestamp`,
        // while the offline path stores it through `LocalDateTimeFormatter`.
        queryParams["timestamp"] = DateTimeUtils.formatToServerTimestamp(checkInParams.timestamp)
        queryParams["source"] = checkInParams.verificationType.source
        queryParams["type"] = checkInParams.type.type

        // A null or empty hash leaves the key out of the request entirely.
        if (!checkInParams.hash.isNullOrEmpty()) {
            queryParams["hash"] = checkInParams.hash
        }

        return CreateCheckInRequest(
            assignmentId = checkInParams.assignmentId,
            params = queryParams,
            providerIdentifier = provider.identifier,
            providerToken = provider.token
        ).execute()
    }

    /**
     * Builds an unsaved local check-in with no server id, with the source of the params'
     * verificationType.
     */
    private fun createOfflineCheckIn(
        provider: SProvider,
        checkInParams: CheckInParams
    ): SCheckIn {
        val checkIn = SCheckIn()
        checkIn.providerIdentifier = provider.identifier
        checkIn.assignmentId = checkInParams.assignmentId
        // The string is produced by `LocalDateTimeFormatter`. On upload, `sendOfflineCheckIns`
        // passes the stored timestamp back through `CheckInParams`, and it is formatted again for
        // the server.
        checkIn.timestamp = LocalDateTimeFormatter.formatLocalDateTimeToString(
            checkInParams.timestamp
        )
        checkIn.type = checkInParams.type.type
        checkIn.source = checkInParams.verificationType.source
        // The hash is copied as is, including null or empty, and is only filtered out later if the
        // check-in is sent online.
        checkIn.hash = checkInParams.hash
        return checkIn
    }
}

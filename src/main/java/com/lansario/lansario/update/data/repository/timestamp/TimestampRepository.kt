/*
 * Fetches an assignment's timestamps from the remote service and maps them to model objects,
 * wrapping any failure in a Result instead of throwing. The stored provider supplies the
 * identifier and token sent with the request.
 */
package com.lansario.lansario.update.data.repository.timestamp

import com.lansario.lansario.update.data.error.ProviderNotFoundException
import com.lansario.lansario.update.data.local.ProviderRealm
import com.lansario.lansario.update.data.mapper.TimestampMapper
import com.lansario.lansario.update.data.model.Timestamp
import com.lansario.lansario.update.data.remote.timestamp.GetTimestampsForAssignmentRequest
import com.lansario.lansario.update.extensions.suspendRunCatching
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimestampRepository @Inject constructor(
    private val providerRealm: ProviderRealm,
    private val timestampMapper: TimestampMapper,
) {
    suspend fun refreshTimestampsForAssignment(
        assignmentId: Int
    ): Result<List<Timestamp>> = suspendRunCatching {
        // A missing provider stops before any network call and comes back as a failed Result
        // carrying ProviderNotFoundException.
        val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()
        val remoteTimestamps =
            GetTimestampsForAssignmentRequest(assignmentId, provider.identifier, provider.token).execute()
        timestampMapper.mapFromRealm(remoteTimestamps)
    }
}

/*
 * Loads assignment configurations from the remote service, using the stored provider's identifier
 * and token, or from the local store, and maps them to Configuration models. Each method wraps its
 * outcome in a Result: a missing provider, a missing local entry or any thrown error becomes a
 * failure. CancellationException is rethrown so coroutine cancellation still propagates. Only the
 * multi-assignment refresh writes fetched data to the local store, which getLocalConfiguration
 * later reads.
 */
package com.lansario.lansario.update.data.repository.configuration

import com.lansario.lansario.update.data.error.ProviderNotFoundException
import com.lansario.lansario.update.data.local.ConfigurationRealm
import com.lansario.lansario.update.data.local.ProviderRealm
import com.lansario.lansario.update.data.mapper.ConfigurationMapper
import com.lansario.lansario.update.data.model.assignment.configuration.Configuration
import com.lansario.lansario.update.data.remote.configuration.GetConfigurationRequest
import com.lansario.lansario.update.data.remote.configuration.GetConfigurationsForMultipleAssignmentsRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigurationRepository @Inject constructor(
    private val providerRealm: ProviderRealm,
    private val configurationRealms: ConfigurationRealm,
    private val configurationMapper: ConfigurationMapper,
) {
    suspend fun refreshConfigurationsForAssignments(assignmentIds: List<Int>): Result<List<Configuration>> {
        return try {
            // Without a stored provider there are no credentials for the request, so the call
            // fails with ProviderNotFoundException before any network work.
            val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()
            val configurationRealm = GetConfigurationsForMultipleAssignmentsRequest(
                assignmentIds = assignmentIds,
                providerIdentifier = provider.identifier,
                providerToken = provider.token,
            ).execute()
            // Saving comes before mapping, so the store is updated even if mapping then throws and
            // the call returns a failure.
            configurationRealms.saveConfigurations(configurationRealm)
            Result.success(configurationMapper.mapFromRealm(configurationRealm))
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of being wrapped in a failure
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getConfiguration(assignmentId: Int): Result<Configuration> = try {
        val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()
        // Unlike the refresh, this fetched configuration is not saved, so getLocalConfiguration
        // will not see it.
        val configurationRealm = GetConfigurationRequest(
            assignmentId = assignmentId,
            providerIdentifier = provider.identifier,
            providerToken = provider.token,
        ).execute()
        Result.success(configurationMapper.mapFromRealm(configurationRealm))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun getLocalConfiguration(assignmentId: Int): Result<Configuration> = try {
        val configurationRealm = configurationRealms.getConfiguration(assignmentId)
            ?: throw IllegalStateException("Configuration not found for assignment id: $assignmentId")
        Result.success(configurationMapper.mapFromRealm(configurationRealm))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

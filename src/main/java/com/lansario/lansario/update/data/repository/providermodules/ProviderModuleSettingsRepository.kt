/*
 * Answers which modules the current provider has: one method runs an availability request with the
 * provider's identifier and token, the other reads a checkins flag from the local datasource by
 * identifier. As a singleton, all injection sites share one instance and its two dependencies.
 */
package com.lansario.lansario.update.data.repository.providermodules

import com.lansario.lansario.update.data.error.ProviderNotFoundException
import com.lansario.lansario.update.data.local.ProviderModuleSettingsDatasource
import com.lansario.lansario.update.data.local.ProviderRealm
import com.lansario.lansario.update.data.remote.providermodules.GetProviderModulesAvailabilityRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProviderModuleSettingsRepository @Inject constructor(
    private val providerRealm: ProviderRealm,
    private val providerModuleSettingsDatasource: ProviderModuleSettingsDatasource,
) {
    // Cancellation is rethrown so coroutine cancellation is not swallowed into a failure result
    suspend fun getProviderModulesAvailability(): Result<Unit> = try {
        val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

        // The response is not read here, so success only means execute returned without throwing.
        GetProviderModulesAvailabilityRequest(provider.identifier, provider.token).execute()

        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun hasCurrentProviderCheckinsModule(): Boolean {
        // Unlike the Result-returning method, a missing provider here throws
        // ProviderNotFoundException straight to the caller.
        val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

        return providerModuleSettingsDatasource.hasCheckins(provider.identifier)
    }
}

/*
 * Reads the stored provider and maps it from its local storage form into the Provider model,
 * returning the outcome as a Result rather than throwing.
 */
package com.lansario.lansario.update.data.repository.provider

import com.lansario.lansario.update.data.error.ProviderNotFoundException
import com.lansario.lansario.update.data.local.ProviderRealm
import com.lansario.lansario.update.data.mapper.ProviderMapper
import com.lansario.lansario.update.data.model.provider.Provider
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ProviderRepository @Inject constructor(
    private val providerRealm: ProviderRealm,
    private val providerMapper: ProviderMapper,
) {
    // Cancellation is rethrown so coroutine cancellation is not swallowed into a failure result
    suspend fun getProvider(): Result<Provider> = try {
        // An absent provider is thrown so the generic catch turns it into a failed Result, the
        // same way a mapper error would be.
        val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

        Result.success(providerMapper.mapFromRealm(provider))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

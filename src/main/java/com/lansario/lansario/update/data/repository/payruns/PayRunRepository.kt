/*
 * Fetches the stored provider's pay runs over the network, maps them to models and returns them
 * sorted descending by start date, wrapped in a Result so callers check for failure instead of
 * catching.
 */
package com.lansario.lansario.update.data.repository.payruns

import com.lansario.lansario.update.data.error.ProviderNotFoundException
import com.lansario.lansario.update.data.local.ProviderRealm
import com.lansario.lansario.update.data.mapper.PayRunMapper
import com.lansario.lansario.update.data.model.payruns.PayRun
import com.lansario.lansario.update.data.remote.payslips.GetPayRunsRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject

class PayRunRepository @Inject constructor(
    private val providerRealm: ProviderRealm,
    private val payRunMapper: PayRunMapper,
) {
    // Cancellation is rethrown so coroutine cancellation is not swallowed into a failure result
    suspend fun getPayRuns(): Result<List<PayRun>> = try {
        // No stored provider becomes a failed Result holding ProviderNotFoundException, through
        // the generic catch below.
        val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

        // Descending sort example: start dates in March, January and May come out as May, March,
        // January.
        Result.success(
            GetPayRunsRequest(provider.identifier, provider.token)
                .execute()
                .let(payRunMapper::mapFromDto)
                .sortedByDescending(PayRun::startDate)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

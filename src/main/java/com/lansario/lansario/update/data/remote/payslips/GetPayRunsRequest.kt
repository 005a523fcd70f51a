/*
 * Fetches the pay runs for one provider as a suspend call. execute builds a provider-specific URL
 * and hands an authenticated GET to executeRequest, tagged with TAG. It turns the request's
 * success and error callbacks into the coroutine's result. parseResponse converts the body into
 * PayRunDto objects, and cancelRequest cancels by the same TAG.
 */
package com.lansario.lansario.update.data.remote.payslips

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.update.data.remote.payslips.model.PayRunDto
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetPayRunsRequest(
    private val providerIdentifier: String,
    private val providerToken: String
) : BaseRequest<List<PayRunDto>>() {

    companion object {
        const val TAG = "GetPayRunsRequest"
        private const val ENDPOINT = "payslips"
    }

    override suspend fun execute(): List<PayRunDto> {
        // Each callback resumes the continuation with either the parsed list or an exception.
        return suspendCancellableCoroutine { continuation ->
            val url = "${BASE_URL_PREFIX}$providerIdentifier.$BASE_URL$ENDPOINT"
            Functions.logD(TAG, "Get pay runs url: $url")
            executeRequest(
                StringRequestGet(
                    url,
                    BearerAuthentication(providerToken),
                    { response ->
                        try {
                            // Parsing errors are caught here so the caller gets them as an
                            // exception.
                            continuation.resume(parseResponse(response))
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    },
                    { error ->
                        continuation.resumeWithException(error)
                    }
                ),
                TAG
            )
        }
    }

    override fun parseResponse(response: String): List<PayRunDto> {
        val gson = Gson()
        // An anonymous TypeToken subclass keeps the generic List<PayRunDto> type, which erasure
        // would otherwise drop.
        val listType = object : TypeToken<List<PayRunDto>>() {}.type
        // Gson returns null for an empty body, so that case yields an empty list.
        return gson.fromJson(response, listType) ?: emptyList()
    }

    override fun cancelRequest() {
        // Uses the tag passed to executeRequest, so it matches requests started here.
        super.cancelRequest(TAG)
    }
}

/*
 * Fetches a provider's feature list over an HTTP GET and hands the raw body back to a suspending
 * caller. execute builds the provider-specific URL, queues a bearer-authenticated request under
 * TAG, and suspends until Volley calls one of the listeners. Success resumes the caller with the
 * body, and any failure resumes it with an exception. cancelRequest uses the same tag.
 */
package com.lansario.lansario.update.data.remote.providermodules

import com.android.volley.Response
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetProviderModulesAvailabilityRequest(
        private val providerIdentifier: String,
        private val providerToken: String
):BaseRequest<String>(){
    companion object {
        private const val ENDPOINT="tenant/features"
        private const val TAG = "GetProviderModulesAvailabilityRequest"
    }

    override suspend fun execute(): String {
        // The URL is the prefix, then the provider identifier and a dot, then the shared base and
        // the endpoint. Identifier acme yields prefix + "acme." + base + "tenant/features".
        return suspendCancellableCoroutine { continuation ->
            val url = BASE_URL_PREFIX + providerIdentifier + "." + BASE_URL + ENDPOINT
            Functions.logD(TAG,"Get provider modules url: $url")
            executeRequest(
                    StringRequestGet(
                            url,
                            BearerAuthentication(providerToken),
                            Response.Listener { response ->
                                try {
                                    // A null body fails the !! check, and the catch below passes
                                    // that failure to the caller as an exception instead of
                                    // leaving the coroutine suspended.
                                    continuation.resume(parseResponse(response!!))
                                } catch (e: Exception) {
                                    continuation.resumeWithException(e)
                                }
                            },
                            Response.ErrorListener { error ->
                                continuation.resumeWithException(error!!)
                            }
                    ),
                    TAG
            )
        }
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }

    /**
     * Returns the body unchanged, because no JSON is parsed for this request.
     */
    override fun parseResponse(response: String): String {
        return response
    }
}

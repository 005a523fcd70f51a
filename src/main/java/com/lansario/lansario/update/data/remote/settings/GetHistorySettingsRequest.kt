/*
 * Loads one history settings object from the provider's settings endpoint and returns it to a
 * suspending caller. execute builds the provider URL, queues a bearer-authenticated GET under TAG,
 * and suspends. The success listener deserializes the body with Gson and resumes with the result.
 * A null body, a parse failure or a Volley error resumes the coroutine with an exception instead.
 * TAG is public, and cancelRequest passes it to the base class so cancellation goes by tag.
 */
package com.lansario.lansario.update.data.remote.settings

import com.android.volley.Response
import com.google.gson.Gson
import com.lansario.lansario.model.settings.SHistorySettings
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetHistorySettingsRequest(
        private val providerIdentifier: String,
        private val providerToken: String
):BaseRequest<SHistorySettings>(){
    companion object {
        private const val ENDPOINT="settings/13"
        const val TAG = "GetHistorySettingsRequest"
    }

    override suspend fun execute(): SHistorySettings {
        return suspendCancellableCoroutine { continuation ->
            val url = BASE_URL_PREFIX + providerIdentifier + "." + BASE_URL + ENDPOINT
            Functions.logD(TAG,"Get history settings url: $url")
            executeRequest(
                    StringRequestGet(
                            url,
                            BearerAuthentication(providerToken),
                            Response.Listener { response ->
                                try {
                                    // parseResponse throws on malformed JSON or on a JSON null
                                    // body, so every parse failure reaches the caller through
                                    // resumeWithException.
                                    val settings = parseResponse(response!!)
                                    continuation.resume(settings)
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

    override fun parseResponse(response: String): SHistorySettings {
        val settings = Gson().fromJson(response,SHistorySettings::class.java)
        // Gson returns null for a JSON null document, and the !! turns that into an exception
        // instead of a null result.
        return settings!!
    }

    /**
     * Passes the same tag that execute uses when queuing the request.
     */
    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }

}

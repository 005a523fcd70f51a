/*
 * Fetches several settings objects in one call by sending their identifiers as a comma-separated
 * query parameter. The objects come back as a list to a suspending caller. execute builds the URL,
 * queues a bearer-authenticated GET, and suspends until Volley responds. On success it
 * deserializes a JSON array of SHistorySettings, and on failure it resumes the coroutine with an
 * exception. Unlike the single-object request, a JSON null body yields an empty list rather than
 * an error.
 */
package com.lansario.lansario.update.data.remote.settings

import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.lansario.model.settings.SHistorySettings
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetSettingsRequest(
        private val settingsIdentifiers: List<String>,
        private val providerIdentifier: String,
        private val providerToken: String
):BaseRequest<List<SHistorySettings>>(){
    companion object {
        private const val ENDPOINT="settings"
        const val TAG = "GetHistorySettingsRequest"
    }

    override suspend fun execute(): List<SHistorySettings> {
        // Identifiers are joined in list order with commas and appended as given. ["a","b"] ends
        // the URL with settings?identifier=a,b, and an empty list leaves identifier= with no
        // value.
        return suspendCancellableCoroutine { continuation ->
            val url = BASE_URL_PREFIX + providerIdentifier + "." + BASE_URL + ENDPOINT+"?identifier="+settingsIdentifiers.joinToString(",")
            Functions.logD(TAG,"Get history settings url: $url")
            executeRequest(
                    StringRequestGet(
                            url,
                            BearerAuthentication(providerToken),
                            Response.Listener { response ->
                                try {
                                    // A null body fails the !! check, and malformed JSON makes
                                    // Gson throw. Both reach the caller through
                                    // resumeWithException.
                                    val list = parseResponse(response!!)
                                    continuation.resume(list)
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

    override fun parseResponse(response: String): List<SHistorySettings> {
        // The TypeToken keeps the element type, so Gson builds SHistorySettings objects rather
        // than generic maps.
        val list: List<SHistorySettings>? = Gson().fromJson<List<SHistorySettings>>(response,object : TypeToken<ArrayList<SHistorySettings>>(){}.type)
        // A JSON null document makes Gson return null, which becomes an empty list here.
        return list ?: emptyList()
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }

}

/*
 * Posts a check-in for one assignment and suspends the caller until the server replies, then
 * returns the parsed SCheckIn. execute builds the provider-specific URL, turns the params map into
 * a JSON body and hands a bearer-authenticated POST to the base class. The Volley listeners resume
 * the coroutine with either the result or an exception. Cancelling the coroutine cancels the
 * request by its tag.
 */
package com.lansario.lansario.update.data.remote.checkin

import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lansario.lansario.model.SCheckIn
import com.lansario.lansario.network.general.RequestPost
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.error.NetworkException
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Request class for creating a check-in for an assignment.
 * Uses POST method to submit the check-in data.
 */
class CreateCheckInRequest(
    private val assignmentId: Int,
    private val params: Map<String, Any>,
    private val providerIdentifier: String,
    private val providerToken: String
) : BaseRequest<SCheckIn>() {

    companion object {
        private const val TAG = "CreateCheckInRequest"
        /**
         * The %d is filled with assignmentId, so 42 gives "assignments/42/checkins", which is
         * appended after the provider host.
         */
        private const val ENDPOINT = "assignments/%d/checkins"
    }

    override suspend fun execute(): SCheckIn {
        return suspendCancellableCoroutine { continuation ->
            val url = "${BASE_URL_PREFIX}${providerIdentifier}.${BASE_URL}" + String.format(ENDPOINT, assignmentId)

            Functions.logD(TAG, "Post check in url: $url")

            // serializeNulls keeps map entries whose value is null as JSON null; without it Gson
            // would drop those keys from the body.
            val gson = GsonBuilder()
                .serializeNulls()
                .create()
            val requestBody = gson.toJson(params)

            Functions.logD(TAG, "Post check in body: $requestBody")

            // Only one of these two listeners is called, and each resumes the continuation once,
            // with either a parsed result or an exception.
            val request = RequestPost(
                url,
                BearerAuthentication(providerToken),
                requestBody,
                Response.Listener { response ->
                    try {
                        val result = parseResponse(response)
                        continuation.resume(result)
                    } catch (e: Exception) {
                        // Parse failures are wrapped in NetworkException with the cause kept,
                        // including the !! failure on an empty body; Volley errors in the error
                        // listener are passed through unchanged.
                        continuation.resumeWithException(
                            NetworkException("Post check in parse error: ${e.message}", e)
                        )
                    }
                },
                Response.ErrorListener { error ->
                    continuation.resumeWithException(error)
                }
            )

            executeRequest(request, TAG)

            // Cancelling the suspended caller also cancels the network request through
            // cancelRequest, which uses the same TAG given to executeRequest.
            continuation.invokeOnCancellation {
                cancelRequest()
            }
        }
    }

    override fun parseResponse(response: String): SCheckIn {
        // Gson returns null for an empty body, and the !! turns that into an exception, so the
        // listener reports it as a parse error.
        return Gson().fromJson(response, SCheckIn::class.java)!!
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }
}

/*
 * Fetches all check-ins of one assignment with an authenticated GET and suspends the caller until
 * a list arrives. execute builds the provider-specific URL, queues the request through the base
 * class and resumes the coroutine from the Volley listeners. parseResponse turns the JSON array
 * into SCheckIn objects. Cancelling the coroutine cancels the request by its tag.
 */
package com.lansario.lansario.update.data.remote.checkin

import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.lansario.model.SCheckIn
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Request class for getting check-ins for a specific assignment.
 * Uses GET method to retrieve check-ins for an assignment.
 */
class GetCheckInsForAssignmentRequest(
    private val assignmentId: Int,
    private val providerId: String,
    private val providerToken: String
) : BaseRequest<List<SCheckIn>>() {

    companion object {
        private const val TAG = "GetCheckInsForAssignment"
        /**
         * Same path as the create request; the %d becomes assignmentId, so 7 gives
         * "assignments/7/checkins".
         */
        private const val ENDPOINT = "assignments/%d/checkins"
    }

    override suspend fun execute(): List<SCheckIn> {
        return suspendCancellableCoroutine { continuation ->
            val url = "${BASE_URL_PREFIX}${providerId}.${BASE_URL}" + String.format(ENDPOINT, assignmentId)
            Functions.logD(TAG, "Get checkins for assignment: $url")

            // The response body arrives as a raw string and is parsed in the success listener.
            val request = StringRequestGet(
                url,
                BearerAuthentication(providerToken),
                Response.Listener { response ->
                    try {
                        val result = parseResponse(response)
                        continuation.resume(result)
                    } catch (e: Exception) {
                        // Unlike the other two check-in requests, parse exceptions reach the
                        // caller as they are, not wrapped in NetworkException.
                        continuation.resumeWithException(e)
                    }
                },
                Response.ErrorListener { error ->
                    continuation.resumeWithException(error)
                }
            )

            executeRequest(request, TAG)

            // Registered after the request is queued, so cancelling the caller also cancels the
            // request under TAG.
            continuation.invokeOnCancellation {
                cancelRequest()
            }
        }
    }

    override fun parseResponse(response: String): List<SCheckIn> {
        // Logs the whole response body before it is parsed.
        Functions.logD(TAG, "Get checkins for assignment: $response")
        // The anonymous TypeToken subclass keeps the ArrayList<SCheckIn> element type at runtime,
        // which Gson needs in order to build SCheckIn objects rather than generic maps.
        return Gson().fromJson(response, object : TypeToken<ArrayList<SCheckIn>>() {}.type)
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }
}

/*
 * Fetches check-ins for several assignments in one authenticated GET and suspends the caller until
 * the list arrives. The IDs are passed together as a single query parameter. execute builds the
 * URL, queues the request through the base class and resumes the coroutine from the Volley
 * listeners, which deliver either the parsed list or an exception. Cancelling the coroutine
 * cancels the request through the tag held in TAG.
 */
package com.lansario.lansario.update.data.remote.checkin

import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.lansario.model.SCheckIn
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.error.NetworkException
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Request class for getting check-ins for multiple assignments.
 * Uses GET method with query parameters for assignment IDs.
 */
class GetCheckInsForMultipleAssignmentsRequest(
    private val assignmentIds: List<Int>,
    private val providerId: String,
    private val providerToken: String
) : BaseRequest<List<SCheckIn>>() {

    companion object {
        private const val TAG = "tag_get_checkins_for_multiple_assignments"
        /**
         * This endpoint path has no assignment segment; the IDs go in the query string instead.
         */
        private const val URL_SUFFIX_GET_CHECKINS_FOR_MULTIPLE_ASSIGNMENTS = "checkins"
    }

    override suspend fun execute(): List<SCheckIn> {
        return suspendCancellableCoroutine { continuation ->
            val assignmentIdList = assignmentIds.joinToString(",")
            // For [3, 7, 12] the URL ends in "checkins?assignment_id=3,7,12", so all the
            // assignments are fetched in one request rather than one request each.
            val url = "${BASE_URL_PREFIX}${providerId}.${BASE_URL}${URL_SUFFIX_GET_CHECKINS_FOR_MULTIPLE_ASSIGNMENTS}?assignment_id=${assignmentIdList}"

            Functions.logD(TAG, "Get checkins for multiple assignments: $url")

            val request = StringRequestGet(
                url,
                BearerAuthentication(providerToken),
                Response.Listener { response ->
                    try {
                        val result = parseResponse(response)
                        continuation.resume(result)
                    } catch (e: Exception) {
                        // Parse failures are wrapped in NetworkException with the cause kept;
                        // Volley errors in the error listener are passed through unchanged.
                        continuation.resumeWithException(
                            NetworkException("Get checkins for multiple assignments parse error: ${e.message}", e)
                        )
                    }
                },
                Response.ErrorListener { error ->
                    continuation.resumeWithException(error)
                }
            )

            executeRequest(request, TAG)

            // Cancelling the suspended caller also cancels the queued request.
            continuation.invokeOnCancellation {
                cancelRequest()
            }
        }
    }

    override fun parseResponse(response: String): List<SCheckIn> {
        Functions.logD(TAG, "Get checkins for multiple assignments: $response")
        // The TypeToken keeps the element type so Gson builds SCheckIn objects; the body must be a
        // JSON array for this to succeed.
        return Gson().fromJson(response, object : TypeToken<ArrayList<SCheckIn>>() {}.type)
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }
}

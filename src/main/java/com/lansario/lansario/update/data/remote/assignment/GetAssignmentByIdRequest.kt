/*
 * Fetches one assignment by its numeric id from the provider's API host and returns it from a
 * suspending call. execute builds the URL from the provider id, the shared base URL and a fixed
 * query parameter. It then queues a Volley GET with bearer authentication and the standard retry
 * policy, and suspends until one of the listeners resumes it. Successful bodies go through
 * parseResponse, which fills in derived sort timestamps and the provider id.
 */
package com.lansario.lansario.update.data.remote.assignment

import com.android.volley.Response
import com.google.gson.Gson
import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.network.general.NetworkUtils
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.error.NetworkException
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Request for fetching a single assignment by ID.
 * 
 * Returns an [SAssignment], requested together with its open actions data.
 * 
 * @param assignmentId The assignment ID to fetch
 * @param providerId The provider ID for API URL
 * @param providerToken The provider token for authentication
 */
class GetAssignmentByIdRequest(
    private val assignmentId: Int,
    private val providerId: String,
    private val providerToken: String
) : BaseRequest<SAssignment>() {

    companion object {
        private const val TAG = "GetAssignmentByIdRequest"
        private const val ENDPOINT = "assignments/"
    }

    /**
     * Fixed query parameters: only the open-actions-data key is set, so every call asks for open
     * actions along with the assignment.
     */
    private val params: Map<String, String>

    init {
        params = mutableMapOf<String, String>().apply {
            put("open-actions-data", "")
        }
    }

    override suspend fun execute(): SAssignment = suspendCancellableCoroutine { continuation ->
        val url = BASE_URL_PREFIX + providerId + "." + BASE_URL + 
                ENDPOINT + assignmentId + 
                NetworkUtils.prepareGetParams(params, "?")
        
        Functions.logD("tag_get_assignment_details_callback", "Get assignment details: $url")

        val request = StringRequestGet(
            url,
            BearerAuthentication(providerToken),
            Response.Listener { response ->
                try {
                    continuation.resume(parseResponse(response))
                } catch (e: Exception) {
                    // Parse failures, Gson errors included, become NetworkException, while the
                    // Volley errors below are passed on unwrapped.
                    continuation.resumeWithException(
                        NetworkException("Get assignment details parse error: ${e.message}", e)
                    )
                }
            },
            Response.ErrorListener { error ->
                continuation.resumeWithException(error)
            }
        )

        executeRequest(request, TAG)
    }

    override fun parseResponse(response: String): SAssignment {
        val data = Gson().fromJson(response, SAssignment::class.java)
        // sortStart and sortEnd are timestamps derived from the start and end date-time strings.
        data.sortStart = Functions.getTimestampFromDateTimeString(data.start)
        data.sortEnd = Functions.getTimestampFromDateTimeString(data.end)
        data.providerIdentifier = providerId
        return data
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }
}

/*
 * Fetches a list of assignments for one provider through a suspending call, optionally limited to
 * those ending after the current UTC time. execute joins the provider host, base URL, assignments
 * path and the query built by getParams. It queues an authenticated Volley GET with retries and
 * resumes with the parsed list or an error. parseResponse decodes the JSON array, and
 * prepareAssignments stamps each item with sort timestamps and the provider id. Cancelling the
 * coroutine cancels requests queued under TAG.
 */
package com.lansario.lansario.update.data.remote.assignment

import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
 * Request for fetching a list of assignments.
 * 
 * Supports filtering by various query parameters and optionally by future events only.
 * Returns the list of assignments.
 * 
 * @param params Query parameters for filtering
 * @param providerIdentifier The provider ID for API URL
 * @param providerToken The provider token for authentication
 * @param onlyFutureEvents If true, only fetch assignments ending after the current UTC time
 */
class GetAssignmentsRequest(
    private val params: Map<String, String>,
    private val providerIdentifier: String,
    private val providerToken: String,
    private val onlyFutureEvents: Boolean = false
) : BaseRequest<List<SAssignment>>() {

    companion object {
        const val TAG = "GetAssignmentsRequest"
        private const val URL_SUFFIX_ASSIGNMENTS = "assignments"
    }

    /**
     * The query is the caller's params, then "&with-stats", then "&end=>" with the URL-encoded
     * current UTC time when onlyFutureEvents is set.
     */
    private fun getParams(params: Map<String, String>): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(NetworkUtils.prepareGetParams(params, "?"))
        // Always add the with-stats flag
        stringBuilder.append("&with-stats")
        if (onlyFutureEvents) {
            stringBuilder.append("&end=>")
            stringBuilder.append(NetworkUtils.encodeValue(Functions.getDateTimeUTCForRequest()))
        }
        return stringBuilder.toString()
    }

    override suspend fun execute(): List<SAssignment> = suspendCancellableCoroutine { continuation ->
        val url = BASE_URL_PREFIX + providerIdentifier + "." + BASE_URL + 
                URL_SUFFIX_ASSIGNMENTS + getParams(params)
        
        Functions.logD(TAG, "Get assignments url: $url")

        val request = StringRequestGet(
            url,
            BearerAuthentication(providerToken),
            Response.Listener { response ->
                try {
                    continuation.resume(parseResponse(response))
                } catch (e: Exception) {
                    continuation.resumeWithException(
                        NetworkException("Get assignments parse error: ${e.message}", e)
                    )
                }
            },
            Response.ErrorListener { error ->
                continuation.resumeWithException(error)
            }
        )

        executeRequest(request, TAG)

        // Registered after queuing. Because TAG is shared by every instance, cancelling one
        // coroutine also cancels any other pending GetAssignmentsRequest.
        continuation.invokeOnCancellation {
            cancelRequest()
        }
    }

    override fun parseResponse(response: String): List<SAssignment> {
        // The TypeToken keeps the ArrayList<SAssignment> element type, which a plain class literal
        // would lose to erasure.
        val data: ArrayList<SAssignment> = Gson().fromJson(
            response,
            object : TypeToken<ArrayList<SAssignment>>() {}.type
        )
        return prepareAssignments(data)
    }

    /**
     * Mutates each assignment in place and returns the same list, in response order. An empty
     * array yields an empty list.
     */
    private fun prepareAssignments(data: ArrayList<SAssignment>): ArrayList<SAssignment> {
        for (assignment in data) {
            assignment.sortStart = Functions.getTimestampFromDateTimeString(assignment.start)
            assignment.sortEnd = Functions.getTimestampFromDateTimeString(assignment.end)
            assignment.providerIdentifier = providerIdentifier
        }
        return data
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }
}

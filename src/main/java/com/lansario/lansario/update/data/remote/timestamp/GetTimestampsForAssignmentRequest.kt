/*
 * Fetches the timestamps of one assignment from a provider-specific address and returns them to a
 * suspending caller. execute builds the URL, hands a bearer-authenticated GET request to
 * executeRequest from BaseRequest, and turns its success and error callbacks into resuming the
 * coroutine. parseResponse converts the JSON array into STimestamp objects and tags each with the
 * provider id. Cancelling the coroutine cancels the request through the same TAG it was queued
 * with.
 */
package com.lansario.lansario.update.data.remote.timestamp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.lansario.model.STimestamp
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GetTimestampsForAssignmentRequest(
    private val assignmentId: Int,
    private val providerId: String,
    private val providerToken: String
) : BaseRequest<List<STimestamp>>() {

    companion object {
        private const val TAG = "GetTimestampsForAssignmentRequest"
        /**
         * The %d is filled with assignmentId, so 42 gives "assignments/42/livestamps".
         */
        private const val ENDPOINT = "assignments/%d/livestamps"
    }

    override suspend fun execute(): List<STimestamp> {
        // The URL is BASE_URL_PREFIX, then providerId, then a dot, then BASE_URL, then the
        // formatted endpoint.
        return suspendCancellableCoroutine { continuation ->
            val url = "$BASE_URL_PREFIX$providerId.$BASE_URL${
                String.format(
                    ENDPOINT,
                    assignmentId
                )
            }"
            Functions.logD(TAG, "Get timestamps for assignment: $url")
            executeRequest(
                StringRequestGet(
                    url,
                    BearerAuthentication(providerToken),
                    {
                        // Parse errors are passed to the continuation rather than thrown inside
                        // the callback, so the caller of execute receives them as exceptions.
                        try {
                            val timestamps = parseResponse(it)
                            continuation.resume(timestamps)
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    },
                    {
                        continuation.resumeWithException(it)
                    }
                ),
                TAG
            )

            // Registered after the request is queued, so a cancelled coroutine also cancels the
            // network request tagged with TAG.
            continuation.invokeOnCancellation {
                cancelRequest()
            }
        }
    }

    override fun parseResponse(response: String): List<STimestamp> {
        Functions.logD(TAG, "Get timestamp for assignment: $response")

        // The TypeToken supplies the element type so Gson builds STimestamp objects; an empty JSON
        // array gives an empty list.
        val timestamps = Gson().fromJson<List<STimestamp>>(
            response,
            object : TypeToken<ArrayList<STimestamp>>() {}.type
        )

        // plannerId is overwritten on every item with the providerId this request was built with.
        timestamps.forEach { it.plannerId = providerId }
        return timestamps
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }
}

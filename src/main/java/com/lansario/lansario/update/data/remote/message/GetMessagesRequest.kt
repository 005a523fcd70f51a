/*
 * Fetches the messages of one conversation with an authenticated GET and returns them from a
 * suspending call. execute builds the provider-specific URL, queues a StringRequestGet through
 * executeRequest and suspends until one of its two callbacks resumes the coroutine. The success
 * callback runs parseResponse, which turns the JSON array into messages and fills in derived
 * fields through prepareMessages. Parse failures are wrapped in NetworkException, and network
 * errors pass through unchanged.
 */
package com.lansario.lansario.update.data.remote.message

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.lansario.model.messages.SMessage
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.error.NetworkException
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetMessagesRequest(
    private val conversationId: String,
    private val providerId: String,
    private val providerToken: String
) : BaseRequest<List<SMessage>>() {

    companion object {
        private const val TAG = "tag_messages_from_conversation"
        private const val URL_SUFFIX_MESSAGES_FROM_CONVERSATION = "messages/conversations/"
        private const val URL_SUFFIX_TYPE = "?type=messages"
    }

    override suspend fun execute(): List<SMessage> {
        return suspendCancellableCoroutine { continuation ->
            val url = BASE_URL_PREFIX + providerId + "." + BASE_URL + URL_SUFFIX_MESSAGES_FROM_CONVERSATION + conversationId + URL_SUFFIX_TYPE
            Functions.logD(TAG, "Get messages url: $url")

            val request = StringRequestGet(
                url,
                BearerAuthentication(providerToken),
                { response ->
                    try {
                        // Any exception here resumes the coroutine with NetworkException rather
                        // than escaping the callback. That includes a body that Gson reads as
                        // null, which fails the non-null list type.
                        val result = parseResponse(response)
                        continuation.resume(result)
                    } catch (e: Exception) {
                        continuation.resumeWithException(
                            NetworkException("Get messages parse error: ${e.message}", e)
                        )
                    }
                },
                { error ->
                    continuation.resumeWithException(error)
                }
            )

            executeRequest(request, TAG)

            // This is registered after the request is queued. Cancelling the coroutine then calls
            // cancelRequest, which passes the same TAG given to executeRequest.
            continuation.invokeOnCancellation {
                cancelRequest()
            }
        }
    }

    override fun parseResponse(response: String): List<SMessage> {
        val listType = object : TypeToken<ArrayList<SMessage>>() {}.type
        val messageList: ArrayList<SMessage> = Gson().fromJson(response, listType)
        return prepareMessages(messageList)
    }

    private fun prepareMessages(messageList: ArrayList<SMessage>): ArrayList<SMessage> {
        // Each message is changed in place and the same list is returned. The date string becomes
        // creationDateTimestamp, isReadForUI is seeded from the server's isRead, and
        // providerIdentifier records the provider the list was fetched from.
        for (message in messageList) {
            val timestamp = Functions.getTimestampFromDateTimeString(message.creationDateString)
            message.creationDateTimestamp = timestamp
            message.isReadForUI = message.isRead
            message.providerIdentifier = providerId
        }
        return messageList
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }
}

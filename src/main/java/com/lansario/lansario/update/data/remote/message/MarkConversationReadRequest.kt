/*
 * Marks a whole conversation as read with an authenticated PUT and returns the message list the
 * server sends back. execute builds the conversation URL, serialises an SMarkAsRead with isRead
 * set to true as the body, and queues a StringRequestPut. It then suspends until a callback
 * resumes it. The response goes through the same Gson parsing and per-message enrichment used when
 * fetching messages. Parse failures become NetworkException, and cancelling the coroutine cancels
 * the request under TAG.
 */
package com.lansario.lansario.update.data.remote.message

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.lansario.model.messages.SMarkAsRead
import com.lansario.lansario.model.messages.SMessage
import com.lansario.lansario.network.general.StringRequestPut
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.error.NetworkException
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MarkConversationReadRequest(
    private val conversationId: String,
    private val providerId: String,
    private val providerToken: String
) : BaseRequest<List<SMessage>>() {

    companion object {
        private const val TAG = "tag_mark_conversation_read"
        private const val URL_SUFFIX = "messages/conversations/"
    }

    override suspend fun execute(): List<SMessage> {
        return suspendCancellableCoroutine { continuation ->
            val url = BASE_URL_PREFIX + providerId + "." + BASE_URL + URL_SUFFIX + conversationId
            Functions.logD(TAG, "Mark as read conversation url: $url")

            // The body carries only the read flag set to true. Its JSON field names are whatever
            // Gson derives from SMarkAsRead.
            val markAsRead = SMarkAsRead().apply {
                isRead = true
            }
            val requestBody = Gson().toJson(markAsRead)

            val request = StringRequestPut(
                url,
                BearerAuthentication(providerToken),
                requestBody,
                { response ->
                    try {
                        // Any exception here resumes the coroutine with NetworkException,
                        // including a body Gson reads as null. Errors from the network callback
                        // are passed on as they arrive.
                        val result = parseResponse(response)
                        continuation.resume(result)
                    } catch (e: Exception) {
                        continuation.resumeWithException(
                            NetworkException("Mark as read conversation error: ${e.message}", e)
                        )
                    }
                },
                { error ->
                    continuation.resumeWithException(error)
                }
            )

            executeRequest(request, TAG)

            // This is registered after queuing, so a cancelled coroutine also triggers
            // cancelRequest with the TAG used to queue the PUT.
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
        // Each returned message is changed in place. creationDateTimestamp is derived from the
        // date string, isReadForUI copies the server's isRead, and providerIdentifier is set to
        // this request's provider.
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

/*
 * Sends a new message with an authenticated POST and returns the message object the server echoes
 * back. execute serialises the SendMessageParam with Gson as the body, queues a RequestPost to the
 * provider's messages endpoint, and suspends until a callback resumes it. On success the response
 * is read as a single SMessage, and its creation date is then replaced with the device's current
 * local time. Parse failures are wrapped in NetworkException, and coroutine cancellation cancels
 * the request under TAG.
 */
package com.lansario.lansario.update.data.remote.message

import com.google.gson.Gson
import com.lansario.lansario.model.messages.SMessage
import com.lansario.lansario.network.general.RequestPost
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.error.NetworkException
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.update.data.remote.message.param.SendMessageParam
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.suspendCancellableCoroutine
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SendMessageRequest(
    private val params: SendMessageParam,
    private val providerId: String,
    private val providerToken: String
) : BaseRequest<SMessage>() {

    companion object {
        private const val TAG = "tag_send_message"
        private const val URL_SUFFIX_MESSAGE = "messages"
    }

    override suspend fun execute(): SMessage {
        return suspendCancellableCoroutine { continuation ->
            val url = BASE_URL_PREFIX + providerId + "." + BASE_URL + URL_SUFFIX_MESSAGE
            Functions.logD(TAG, "Send message url: $url")

            // The JSON fields follow the SendMessageParam properties as Gson serialises them.
            val requestBody = Gson().toJson(params)

            val request = RequestPost(
                url,
                BearerAuthentication(providerToken),
                requestBody,
                { response ->
                    try {
                        // Any exception while reading the single message, such as a malformed
                        // body, resumes the coroutine with NetworkException.
                        val result = parseResponse(response)
                        continuation.resume(result)
                    } catch (e: Exception) {
                        continuation.resumeWithException(
                            NetworkException("Send message parse error: ${e.message}", e)
                        )
                    }
                },
                { error ->
                    continuation.resumeWithException(error)
                }
            )

            executeRequest(request, TAG)

            // This is registered after executeRequest, so cancelling the suspended caller calls
            // cancelRequest with the same TAG.
            continuation.invokeOnCancellation {
                cancelRequest()
            }
        }
    }

    override fun parseResponse(response: String): SMessage {
        val sentMessage: SMessage = Gson().fromJson(response, SMessage::class.java)
        return prepareMessage(sentMessage)
    }

    private fun prepareMessage(sentMessage: SMessage): SMessage {
        // Only creationDateString is set here. It holds the local device time in the form
        // year-month-day hours:minutes:seconds, with a 24-hour clock. Whatever date the server
        // returned is discarded, and creationDateTimestamp and providerIdentifier stay as Gson
        // left them.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val currentDate = LocalDateTime.now()
        sentMessage.creationDateString = formatter.format(currentDate)
        return sentMessage
    }

    override fun cancelRequest() {
        super.cancelRequest(TAG)
    }
}

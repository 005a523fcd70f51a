/*
 * Fetches, sends and marks read the messages of one conversation, using a local store and remote
 * requests signed with the stored provider's identifier and token. Every remote call first loads
 * the provider and fails with ProviderNotFoundException when none is stored. Messages returned by
 * a fetch or a mark-read are saved locally before they are mapped to Message. Sending is followed
 * by a refresh, so the local store also holds the sent message.
 */
package com.lansario.lansario.update.data.repository.messages

import com.lansario.lansario.update.data.error.ProviderNotFoundException
import com.lansario.lansario.update.data.local.MessageRealm
import com.lansario.lansario.update.data.local.ProviderRealm
import com.lansario.lansario.update.data.mapper.MessageMapper
import com.lansario.lansario.update.data.model.message.Message
import com.lansario.lansario.update.data.remote.message.GetMessagesRequest
import com.lansario.lansario.update.data.remote.message.MarkConversationReadRequest
import com.lansario.lansario.update.data.remote.message.SendMessageRequest
import com.lansario.lansario.update.data.remote.message.param.SendMessageParam
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MessagesRepository @Inject constructor(
    private val providerRealm: ProviderRealm,
    private val messageRealm: MessageRealm,
    private val messageMapper: MessageMapper
) {

    // Cancellation is rethrown, every other failure ends up in the returned Result
    suspend fun getLocalMessagesFromConversation(conversationId: String): Result<List<Message>> = runCatching {
        // Reads only the local store, with no network call, so it shows whatever the last refresh
        // or mark-read saved.
        messageRealm.getMessages(conversationId).map(messageMapper::mapFromRealm)
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun refreshMessagesFromConversation(conversationId: String): Result<List<Message>> = runCatching {
        val providerDocument = providerRealm.getProvider() ?: throw ProviderNotFoundException()
        val messages = GetMessagesRequest(
            conversationId,
            providerDocument.identifier,
            providerDocument.token,
        ).execute()
        // Saving comes before mapping, so a failed save turns the call into a failure even though
        // the server answered.
        messageRealm.saveMessages(messages)
        messageMapper.mapFromRealm(messages)
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun sendMessage(params: SendMessageParam) = runCatching {
        val providerDocument = providerRealm.getProvider() ?: throw ProviderNotFoundException()
        val message = SendMessageRequest(
            params,
            providerDocument.identifier,
            providerDocument.token,
        ).execute()

        // Only after a fixed three-second pause does the refresh run, so a successful send takes
        // at least that long.
        delay(3.toDuration(DurationUnit.SECONDS))

        // getOrThrow makes a failed refresh fail the whole send, although the message was already
        // delivered. The refreshed list itself is dropped.
        refreshMessagesFromConversation(params.conversationId).getOrThrow()

        // Returns the message from the send response, not from the refreshed list.
        messageMapper.mapFromRealm(message)
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun markAsReadRequest(conversationId: String): Result<List<Message>> = runCatching {
        val providerDocument = providerRealm.getProvider() ?: throw ProviderNotFoundException()
        val messages = MarkConversationReadRequest(
            conversationId,
            providerDocument.identifier,
            providerDocument.token,
        ).execute()

        // As with a refresh, the server's reply replaces what is stored locally for this
        // conversation.
        messageRealm.saveMessages(messages)
        messageMapper.mapFromRealm(messages)
    }.onFailure { if (it is CancellationException) throw it }
}

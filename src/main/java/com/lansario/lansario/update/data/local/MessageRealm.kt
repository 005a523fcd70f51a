package com.lansario.lansario.update.data.local

import com.lansario.lansario.model.messages.SMessage
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.executeTransactionAwait
import javax.inject.Inject
import javax.inject.Singleton

/**
 * getMessages reads the injected Realm directly, so it must run on that Realm's thread.
 */
@Singleton
class MessageRealm @Inject constructor(private val realm: Realm) {

    /**
     * The conversation's stored messages, newest first, as unmanaged copies.
     */
    fun getMessages(conversationId: String): List<SMessage> = realm.where(SMessage::class.java)
        .equalTo("conversationIdentifier", conversationId)
        .sort("creationDateTimestamp", Sort.DESCENDING)
        .findAll()
        .let { realm.copyFromRealm(it) }

    /**
     * Messages are keyed by id, so a message saved again (for example after it was read) replaces
     * the stored one.
     */
    suspend fun saveMessages(messages: List<SMessage>) = realm.executeTransactionAwait {
        // The whole list is written in one transaction; a failure stores none of it.
        it.insertOrUpdate(messages)
    }
}

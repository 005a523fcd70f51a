/*
 * Conversation list rows are either a date header or a conversation item, each with an integer id
 * used for diffing.
 */
package com.lansario.lansario.update.ui.conversations.model

import org.threeten.bp.LocalDateTime

sealed class ConversationListItem {

    abstract val id: Int

    data class Header(
        val date: LocalDateTime
    ) : ConversationListItem() {
        override val id: Int
            get() = date.hashCode()
    }

    data class Item(
        override val id: Int,

        val content: String,
        val unreadMessages: Int,
        val isRead: Boolean

    ) : ConversationListItem()
}

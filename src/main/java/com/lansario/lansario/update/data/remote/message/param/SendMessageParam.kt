/*
 * Carries the recipient, subject, body text, conversation id and read flag of a message,
 * serialized by Gson.
 */
package com.lansario.lansario.update.data.remote.message.param

import com.google.gson.annotations.SerializedName
import com.lansario.lansario.update.data.model.message.User

data class SendMessageParam(
    val to: User,
    val subject: String,
    val text: String,
    @SerializedName("conversation_identifier")
    val conversationId: String,
    @SerializedName("is_read")
    val isRead: Boolean
)

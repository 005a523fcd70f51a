/*
 * Holds one message as an immutable value, with sender and recipient as User records and
 * attachments as File records.
 */
package com.lansario.lansario.update.data.model.message

import com.lansario.lansario.update.data.model.file.File
import org.threeten.bp.LocalDateTime

/**
 * The attachments list and the hasAttachments flag are separate fields, as are isRead and
 * isReadForUi, so nothing here keeps either pair in step.
 */
data class Message(
    val id: Int,
    val conversationId: String,
    val subject: String,
    val text: String,
    val plainText: String?,
    val attachments: List<File>,
    val hasAttachments: Boolean,
    val date: LocalDateTime,
    val type: String,
    val isRead: Boolean,
    val isReadForUi: Boolean,
    val to: User,
    val from: User
)

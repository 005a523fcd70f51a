/*
 * Builds Message models from stored SMessage objects, sending the creation date string through
 * DateMapper and both sender and recipient through UserMapper; the list overload maps each item in
 * order.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.dynamicforms.elements.DFFilesGeneral
import com.lansario.lansario.model.messages.SMessage
import com.lansario.lansario.update.data.model.file.File
import com.lansario.lansario.update.data.model.message.Message
import javax.inject.Inject

class MessageMapper @Inject constructor(
    private val userMapper: UserMapper,
    private val dateMapper: DateMapper
) {

    fun mapFromRealm(data: List<SMessage>): List<Message> = data.map { mapFromRealm(it) }

    fun mapFromRealm(data: SMessage): Message = Message(
        id = data.id,
        conversationId = data.conversationIdentifier,
        subject = data.subject ?: "",
        text = data.text ?: "",
        plainText = data.plainText,
        attachments = data.attachments?.map { attachment ->
            File(
                id = -1,
                name = DFFilesGeneral.getLastPartFromUrl(attachment),
                url = attachment
            )
        } ?: emptyList(),
        hasAttachments = data.isHasAttachments,
        date = dateMapper.mapFromString(data.creationDateString),
        type = data.type,
        isRead = data.isRead,
        isReadForUi = data.isReadForUI,
        to = userMapper.mapFromRealm(data.to),
        from = userMapper.mapFromRealm(data.from)
    )

}

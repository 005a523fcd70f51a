package com.lansario.lansario.model.messages;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that sends a message. Gson drops the conversation identifier when it is
 * null, which starts a new conversation.
 */
public class SNewSendMessage {

    /**
     * Serialized as a nested object built from SUser's own fields.
     */
    private SUser to;
    private String subject;
    /**
     * HTML text; line breaks are sent as &lt;br/&gt;.
     */
    private String text;
    /**
     * Sent under "is_read". Stays false unless setRead is called.
     */
    @SerializedName("is_read")
    private boolean isRead;
    @SerializedName("conversation_identifier")
    private String conversationIdentifier;

    public void setTo(SUser to) {
        this.to = to;
    }

    /**
     * Nothing here checks the subject; a null subject is dropped like the conversation identifier.
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setConversationIdentifier(String conversationIdentifier) {
        this.conversationIdentifier = conversationIdentifier;
    }
}

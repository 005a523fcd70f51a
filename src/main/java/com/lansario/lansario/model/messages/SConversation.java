package com.lansario.lansario.model.messages;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm Model Class - Conversation object used to store various metadata and messages related to
 * a specific conversation.
 */


public class SConversation extends RealmObject {


    /**
     * The primary key, so a conversation identifier must be unique: saving another conversation
     * with the same identifier collides with or replaces the stored row.
     */
    @PrimaryKey
    private String conversationIdentifier; // Property - identifier used for organizing related messages into a thread.
    /**
     * None of these fields have SerializedName annotations, so this object is built in the app
     * rather than read straight from JSON.
     */
    private String providerIdentifier; // Property - identifier of the message provider.
    private String bodyText; // Property - body text.
    private String plainBodyText; // Property - plain text version of body text.
    private String senderName; // Property - name of the sender.
    private String messageEventName; // Property - category of message being sent.
    /**
     * A long in epoch time; the example value 1700000000000 is in milliseconds only if the writer
     * stores it that way, so check callers before comparing.
     */
    private long creationDate; // Property - date of which the message was sent in epoch time.
    private boolean isRead; // Property - value representing if the message has been read.
    private RealmList<SMessage> messages; // Property - list of messages associated with the conversation.
    /**
     * Stored separately from messages, so it is not recomputed and must be updated whenever the
     * read flags of the messages change.
     */
    private int numberOfUnreadMessages; // Property - number of unread messages.
    private boolean isHeader; // Property - value representing if the item is a header or a message in the adapter.

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public SConversation() {
    }

    public String getConversationIdentifier() {
        return conversationIdentifier;
    }

    public void setConversationIdentifier(String conversationIdentifier) {
        this.conversationIdentifier = conversationIdentifier;
    }

    public String getProviderIdentifier() {
        return providerIdentifier;
    }

    public void setProviderIdentifier(String providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }

    public String getBodyText() {
        return bodyText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public String getPlainBodyText() {
        return plainBodyText;
    }

    public void setPlainBodyText(String plainBodyText) {
        this.plainBodyText = plainBodyText;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMessageEventName() {
        return messageEventName;
    }

    public void setMessageEventName(String messageEventName) {
        this.messageEventName = messageEventName;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public RealmList<SMessage> getMessages() {
        return messages;
    }

    public void setMessages(RealmList<SMessage> messages) {
        this.messages = messages;
    }

    public int getNumberOfUnreadMessages() {
        return numberOfUnreadMessages;
    }

    public void setNumberOfUnreadMessages(int numberOfUnreadMessages) {
        this.numberOfUnreadMessages = numberOfUnreadMessages;
    }

    /**
     * Throws NullPointerException while messages is unset, for example on an unmanaged object that
     * never had setMessages called; an empty list returns 0.
     */
    public int getNumberOfMessagesContained() {
        return messages.size();
    }

    /**
     * A header row has no real conversation behind it, so code must not treat its fields as
     * message data.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }
}

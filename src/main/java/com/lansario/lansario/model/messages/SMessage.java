package com.lansario.lansario.model.messages;

import com.google.gson.annotations.SerializedName;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Realm Model Class - Message object used to store various metadata and messages related to
 * a specific message.
 */


public class SMessage extends RealmObject {


    /**
     * The primary key: saving a message with an existing id targets the stored row, and the id
     * defaults to 0 when the JSON omits it.
     */
    @PrimaryKey
    private int id;
    /**
     * Indexed because messages are looked up by conversation identifier to group them into
     * threads.
     */
    @Index
    @SerializedName(value = "conversation_identifier")
    private String conversationIdentifier;
    private String subject; // Property - subject of the message.
    private String text; // Property - body text of message.
    @SerializedName(value = "plain_text")
    private String plainText; // Property - body plain text of message.
    private RealmList<String> attachments; // Property - attachments of message.
    /**
     * The raw created_at string from JSON; creationDateTimestamp is not filled by Gson and must be
     * derived from it before sorting by time.
     */
    @SerializedName(value = "created_at")
    private String creationDateString; // Property - time of which the message was created in string format.
    private long creationDateTimestamp; // Property - time of which the message was created in epoch time.
    private boolean hasAttachments; // Property - value representing if the message has any attachments.
    private String type; // Property - type of message.
    /**
     * The server's read state, kept apart from isReadForUI, so marking a message read locally does
     * not change this field.
     */
    @SerializedName(value = "is_read")
    private boolean isRead;
    private SUser to; // Property - user object containing details of who the message was sent to.
    private SUser from; // Property - user object containing details of who the message was sent from.
    private String providerIdentifier; // Property - property used to differentiate which provider sent the message.
    private boolean isReadForUI; //Property - set by the application to indicate the message is read.
    private RealmList<SAssignmentRef> payload;
    private boolean isHeader; // Property - value representing if the item is a header or a message in the adapter
    private boolean isExpanded;
    @Ignore
    EventInvitationsProject project;

    /**
     * Realm needs a public no-argument constructor.
     */
    public SMessage() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConversationIdentifier() {
        return conversationIdentifier;
    }

    public void setConversationIdentifier(String conversationIdentifier) {
        this.conversationIdentifier = conversationIdentifier;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getText() {
        return text;
    }

    public String getPlainText() {
        return plainText;
    }

    public void setPlainText(String plainText) {
        this.plainText = plainText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RealmList<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<String> attachments) {
        this.attachments = attachments;
    }

    public String getCreationDateString() {
        return creationDateString;
    }

    public void setCreationDateString(String creationDateString) {
        this.creationDateString = creationDateString;
    }

    public boolean isHasAttachments() {
        return hasAttachments;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public SUser getTo() {
        // A missing recipient yields a fresh empty SUser, whose getters return "" and 0; that
        // object is not stored, so changing it does not change the message.
        return to != null ? to : new SUser();
    }

    public void setTo(SUser to) {
        this.to = to;
    }

    public SUser getFrom() {
        // Like getTo, this returns a detached empty SUser when the field is null.
        return from != null ? from : new SUser();
    }

    public void setFrom(SUser from) {
        this.from = from;
    }

    public long getCreationDateTimestamp() {
        return creationDateTimestamp;
    }

    public void setCreationDateTimestamp(long creationDateTimestamp) {
        this.creationDateTimestamp = creationDateTimestamp;
    }

    public String getProviderIdentifier() {
        // Never null, so filtering by provider can compare the value directly.
        return providerIdentifier != null ? providerIdentifier : "";
    }

    public void setProviderIdentifier(String providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }

    public boolean isReadForUI() {
        return isReadForUI;
    }

    public void setReadForUI(boolean isReadForUI) {
        this.isReadForUI = isReadForUI;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public RealmList<SAssignmentRef> getPayload() {
        // May return null when the JSON has no payload.
        return payload;
    }

    public void setPayload(RealmList<SAssignmentRef> payload) {
        this.payload = payload;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public EventInvitationsProject getProject() {
        return project;
    }

    public void setProject(EventInvitationsProject project) {
        this.project = project;
    }
}

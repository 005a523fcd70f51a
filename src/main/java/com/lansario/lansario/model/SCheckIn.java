package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One check-in (work start, break start, break end or work end) of an assignment, as sent by the
 * server and as stored on the device. Stored records carry a local id; the server's id is kept in
 * serverId, where 0 marks a check-in not yet uploaded.
 */
public class SCheckIn extends RealmObject {

    /**
     * The server's id when parsed from a response; replaced by the local id before saving.
     */
    @PrimaryKey
    private int id;

    private int serverId;

    @SerializedName(value = "assignment_id", alternate = {"assignmentId"})
    private int assignmentId;

    /**
     * Date-time string ("yyyy-MM-dd HH:mm:ss"); the stored check-ins are sorted by it.
     */
    private String timestamp;

    /**
     * Verification code scanned for the check-in; may be null or empty.
     */
    private String hash;

    /**
     * How the check-in was verified (see CheckInVerificationType).
     */
    private int source;

    /**
     * Kind of check-in, a CheckInType code: 1 work start, 2 break start, 3 break end, 4 work end.
     */
    private int type;

    private int status;

    @SerializedName(value = "created_at", alternate = {"createdAt"})
    private String createdAt;

    /**
     * Set on the device to the provider the check-in belongs to; not part of the server data.
     */
    private String providerIdentifier;

    public int getId() {
        return id;
    }

    /**
     * Realm does not allow changing the primary key of a stored record, so the local id must be
     * set before the first save.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getServerId() {
        return serverId;
    }

    /**
     * A nonzero value marks the check-in as uploaded; 0 keeps it pending.
     */
    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Realm sorts strings as text, so the order matches time only for zero-padded values:
     * "09:05:00" sorts before "10:00:00", but "9:05:00" sorts after it.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted here; nothing checks that it is one of the codes 1 to 4.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getProviderIdentifier() {
        return providerIdentifier;
    }

    public void setProviderIdentifier(String providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }
}

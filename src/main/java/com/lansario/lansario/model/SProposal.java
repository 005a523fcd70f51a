package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

/**
 * What work-time and wage proposals share: the proposal id and the planner's answer. A non-empty
 * acceptedAt or rejectedAt closes the proposal for editing; requestedUpdates holds the changes the
 * planner asks for.
 */
public class SProposal {

    private int id;

    /**
     * The annotation has no alternate, so only the snake_case key is read.
     */
    @SerializedName("accepted_at")
    private String acceptedAt;

    @SerializedName("rejected_at")
    private String rejectedAt;

    @SerializedName("requested_updates")
    private String requestedUpdates;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Both null and empty mean no answer yet, so check for emptiness, not only for null.
     */
    public String getAcceptedAt() {
        return acceptedAt;
    }

    public String getRejectedAt() {
        return rejectedAt;
    }

    public String getRequestedUpdates() {
        return requestedUpdates;
    }
}

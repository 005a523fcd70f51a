/*
 * Holds one assignment's contract signing data as plain mutable fields that Gson can fill from
 * JSON; the getters and setters pass values straight through, with no checks or copies.
 */
package com.lansario.lansario.model.assignment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SAssignmentContractData {

    private int assignmentId;
    /**
     * Gson maps this field to the JSON key signatureLink, so renaming the Java field keeps the
     * wire name.
     */
    @SerializedName("signatureLink")
    private String signatureUrl;
    private String signatureRequestId;
    private String signatureRequestDocumentId;
    /**
     * The setter and getter share this list by reference, so changes made through either side show
     * up here.
     */
    private List<SAssignmentContractDataStatus> statuses;

    public SAssignmentContractData() {
    }

    public int getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(final int assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(final String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public String getSignatureRequestId() {
        return signatureRequestId;
    }

    public void setSignatureRequestId(final String signatureRequestId) {
        this.signatureRequestId = signatureRequestId;
    }

    public String getSignatureRequestDocumentId() {
        return signatureRequestDocumentId;
    }

    public void setSignatureRequestDocumentId(final String signatureRequestDocumentId) {
        this.signatureRequestDocumentId = signatureRequestDocumentId;
    }

    public List<SAssignmentContractDataStatus> getStatuses() {
        return statuses;
    }

    public void setStatuses(final List<SAssignmentContractDataStatus> statuses) {
        this.statuses = statuses;
    }
}

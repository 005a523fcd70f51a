package com.lansario.lansario.model;

/**
 * Body of the request that changes the status of assignments: {"status": .., "remarks": ".."}.
 * The assignment ids travel in the URL.
 */
public class SStatusChange {

    /**
     * New status code (see Enums.Status).
     */
    private int status;
    private String remarks;

    /**
     * Takes any int; nothing checks that it is a known status code.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}

package com.lansario.lansario.model.assignment;

/**
 * One entry of the assignment-contract list: the assignment it belongs to and its signing data.
 * Filled by Gson from the server response; not persisted.
 */
public class SAssignmentContract {

    /**
     * Gson leaves 0 when the key is missing, so check it before matching contracts to assignments.
     */
    private int assignmentId;
    /**
     * Null when the response has no data key.
     */
    private SAssignmentContractData data;

    public int getAssignmentId() {
        return assignmentId;
    }

    public SAssignmentContractData getData() {
        return data;
    }
}

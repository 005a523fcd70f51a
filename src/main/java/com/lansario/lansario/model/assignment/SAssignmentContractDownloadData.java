/*
 * Wraps one contract payload string in a final public field, set once.
 */
package com.lansario.lansario.model.assignment;

public class SAssignmentContractDownloadData {

    public final String data;

    public SAssignmentContractDownloadData(final String contractData) {
        data = contractData;
    }
}

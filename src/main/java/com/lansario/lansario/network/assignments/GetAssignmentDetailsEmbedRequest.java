/*
 * Assignment details request that also asks the server to embed work-times and paysheets.
 */
package com.lansario.lansario.network.assignments;

import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;

import java.util.Map;

public class GetAssignmentDetailsEmbedRequest extends GetAssignmentDetailsRequest{
    public GetAssignmentDetailsEmbedRequest(Map<String, String> params, String assignmentId, AssignmentDetailsPresenter presenter) {
        super(params, assignmentId, presenter);

        // Writes into the caller's map, which the superclass keeps by reference, so that map also
        // gains the embed key and any earlier embed value is replaced.
        this.params.put("embed", "work-times,paysheets");
    }
}

/*
 * Requests one assignment's details like its parent, but replaces the embed parameter so work
 * times and paysheets are included.
 */
package com.lansario.lansario.network;

import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;

import java.util.Map;

public class GetAssignmentDetailsEmbedRequest extends GetAssignmentDetailsRequest {

    public GetAssignmentDetailsEmbedRequest(Map<String, String> parameters, String assignmentId, AssignmentDetailsPresenter presenter) {
        super(parameters, assignmentId, presenter);
        params.put("embed", "work-times,paysheets");
    }
}

/*
 * Loads one assignment by id from the current provider's staff.cloud API and passes it to the
 * assignment details presenter. The constructor captures the provider identifier and token.
 * execute builds a bearer-authenticated GET to assignments/<id> plus the query map, and Volley
 * routes the body to parseResponse or the error to the presenter. A parsed assignment gets sort
 * timestamps and the provider identifier before delivery.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class GetAssignmentDetailsRequest extends BaseRequest {

    private static final String URL_GET_ASSIGNMENT_DETAILS = "assignments/";
    public static final String TAG_GET_ASSIGNMENT_DETAILS = "tag_get_assignment_details";

    private String providerToken;
    /**
     * Protected and held by reference so subclasses can change query parameters after
     * construction, before execute reads them.
     */
    protected Map<String, String> params;
    private String assignmentId;
    private AssignmentDetailsPresenter presenter;
    private String providerIdentifier;

    public GetAssignmentDetailsRequest(Map<String, String> parameters, String assignmentId, AssignmentDetailsPresenter presenter) {
        this.params = parameters;
        this.assignmentId = assignmentId;
        this.presenter = presenter;

        // Without a current provider both fields stay null and execute later returns without
        // sending anything or notifying the presenter.
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerToken = currentProvider.getToken();
            providerIdentifier = currentProvider.getIdentifier();
        }
    }

    @Override
    public void execute() {
        if (providerIdentifier == null || providerToken == null) {
            return;
        }
        String urlAssignmentDetails = "https://" + providerIdentifier
                + ".staff.cloud/api/v1/" + URL_GET_ASSIGNMENT_DETAILS + assignmentId + getParams(params);
        Functions.logD(TAG_GET_ASSIGNMENT_DETAILS, "Get assignment details: " + urlAssignmentDetails);
        StringRequestGet requestGetAssignmentDetails = new StringRequestGet(urlAssignmentDetails, new BearerAuthentication(providerToken),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error)));
        executeRequest(requestGetAssignmentDetails, TAG_GET_ASSIGNMENT_DETAILS);
    }

    private String getParams(Map<String, String> parameters) {
        return NetworkUtils.prepareGetParams(parameters, "?");
    }

    @Override
    protected void parseResponse(String responseString) {
        Functions.logD(TAG_GET_ASSIGNMENT_DETAILS, "Get assignment details response: " + responseString);
        // Stays null on a parse exception, so after the error is reported nothing is delivered;
        // Gson also returns null for an empty body, which is skipped the same way.
        SAssignment assignment = null;
        try {
            Gson gson = new Gson();
            assignment = gson.fromJson(responseString, SAssignment.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            presenter.sendApiErrorToView("Get assignment details parse error: " + ex.getMessage());
        }
        if (assignment != null && presenter != null && presenter.getCurrentProvider() != null) {
            SAssignment preparedAssignment = prepareAssignment(assignment);
            presenter.getAssignmentDetailsResult(preparedAssignment);
        }
    }

    /**
     * Fills sort start and end from the date strings and tags the assignment with the provider it
     * was fetched from, modifying and returning the same object.
     */
    private SAssignment prepareAssignment(SAssignment assignment) {
        assignment.setSortStart(Functions.getTimestampFromDateTimeString(assignment.getStart()));
        assignment.setSortEnd(Functions.getTimestampFromDateTimeString(assignment.getEnd()));
        assignment.setProviderIdentifier(providerIdentifier);
        return assignment;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_GET_ASSIGNMENT_DETAILS);
    }
}

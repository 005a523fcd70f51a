/*
 * Fetches the details of one assignment for the assignment details presenter. The constructor
 * copies the host and token from the presenter's current provider at creation time. execute builds
 * the URL from them, the assignment id and the query map, and queues a GET under
 * TAG_GET_ASSIGNMENT_DETAILS. A 404 reaches the presenter as a null result and other failures as
 * error text. A parsed assignment is given sort timestamps and its provider identifier before
 * delivery.
 */
package com.lansario.lansario.network.assignments;

import com.google.gson.Gson;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class GetAssignmentDetailsRequest extends BaseRequest {
    public static final String TAG_GET_ASSIGNMENT_DETAILS = "tag_get_assignment_details";

    private static final String URL_GET_ASSIGNMENT_DETAILS = "assignments/";

    private String providerToken, providerIdentifier;
    /**
     * Protected so that a subclass can add query keys in its constructor before execute reads
     * them.
     */
    protected Map<String, String> params;
    private String assignmentId;
    private AssignmentDetailsPresenter presenter;

    public GetAssignmentDetailsRequest(Map<String, String> params, String assignmentId, AssignmentDetailsPresenter presenter) {

        this.params = params;
        this.assignmentId = assignmentId;
        this.presenter = presenter;

        // Read only once, here. A provider change after construction is not picked up, and with no
        // provider both fields stay null, so execute does nothing.
        SProvider currentProvider = presenter.getCurrentProvider();

        if (currentProvider != null) {
            this.providerToken = currentProvider.getToken();
            this.providerIdentifier = currentProvider.getIdentifier();
        }
    }

    @Override
    public void execute() {
        if (providerIdentifier != null && providerToken != null) {
            String url = "https://"
                    + providerIdentifier
                    + ".staff.cloud/api/v1/"
                    + URL_GET_ASSIGNMENT_DETAILS
                    + assignmentId
                    + getParams(params);

            Functions.logD(TAG_GET_ASSIGNMENT_DETAILS, "Get assignment details: " + url);

            executeRequest(new StringRequestGet(url, new BearerAuthentication(providerToken), this::parseResponse, error -> {
                // An assignment the server does not know (404) goes to the presenter's not-found branch.
                if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                    presenter.getAssignmentDetailsResult(null);
                } else {
                    presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                }
            }), TAG_GET_ASSIGNMENT_DETAILS);
        }
    }

    private String getParams(Map<String, String> params) {
        return NetworkUtils.prepareGetParams(params, "?");
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_GET_ASSIGNMENT_DETAILS, "Get assignment details response: " + response);
        // Stays null when parsing throws, so the check below skips delivery once the error has
        // been sent.
        SAssignment assignment = null;
        try {
            assignment = new Gson().fromJson(response, SAssignment.class);
        } catch (Exception e) {
            e.printStackTrace();
            this.presenter.sendApiErrorToView("Get assignment details parse error: " + e.getMessage());
        }
        if (presenter != null && assignment != null) {
            // The provider is checked again when the response arrives. A result that comes after
            // the presenter has lost its provider is dropped without any callback.
            if (presenter.getCurrentProvider() != null) {
                assignment = prepareAssignment(assignment);
                presenter.getAssignmentDetailsResult(assignment);
            }
        }
    }

    /**
     * Converts start and end into timestamps through Functions for sorting and tags the assignment
     * with the host identifier it was loaded from. The object is changed in place and then
     * returned.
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

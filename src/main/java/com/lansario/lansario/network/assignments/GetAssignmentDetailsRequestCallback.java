/*
 * Fetches the details of one assignment the same way as GetAssignmentDetailsRequest, but for
 * callers without a presenter, and reports through its own Callback. Host and token are passed in
 * directly. execute queues a GET under its own tag, so this request and the presenter version can
 * be cancelled separately. parseResponse gives the parsed assignment its sort timestamps and
 * provider identifier before onSuccess. Every failure, a 404 included, arrives at onError with a
 * message.
 */
package com.lansario.lansario.network.assignments;

import com.google.gson.Gson;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class GetAssignmentDetailsRequestCallback extends BaseRequest {

    public static final String TAG_GET_ASSIGNMENT_DETAILS = "tag_get_assignment_details_callback";

    private static final String URL_GET_ASSIGNMENT_DETAILS = "assignments/";

    private String providerToken, providerIdentifier;
    protected Map<String, String> params;
    private String assignmentId;
    private Callback callback;

    public GetAssignmentDetailsRequestCallback(String providerIdentifier, String providerToken, Map<String, String> params, String assignmentId, Callback callback) {

        this.providerToken = providerToken;
        this.providerIdentifier = providerIdentifier;
        this.params = params;
        this.assignmentId = assignmentId;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // A null identifier or token means no request is made and no callback fires.
        if (providerIdentifier != null && providerToken != null) {
            String url = "https://"
                    + providerIdentifier
                    + ".staff.cloud/api/v1/"
                    + URL_GET_ASSIGNMENT_DETAILS
                    + assignmentId
                    + getParams(params);

            Functions.logD(TAG_GET_ASSIGNMENT_DETAILS, "Get assignment details: " + url);

            executeRequest(new StringRequestGet(url, new BearerAuthentication(providerToken), this::parseResponse, error -> callback.onError(ApiErrorHandling.getError(error))), TAG_GET_ASSIGNMENT_DETAILS);
        }
    }

    private String getParams(Map<String, String> params) {
        return NetworkUtils.prepareGetParams(params, "?");
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_GET_ASSIGNMENT_DETAILS, "Get assignment details response: " + response);
        try {
            SAssignment assignment = new Gson().fromJson(response, SAssignment.class);
            // If Gson returns null, prepareAssignment throws on it and the catch reports onError,
            // so onSuccess is never given null.
            assignment = prepareAssignment(assignment);
            callback.onSuccess(assignment);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("Get assignment details parse error: " + e.getMessage());
        }
    }

    /**
     * Converts start and end into timestamps for sorting and records which host the assignment
     * came from, changing the object in place.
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

    public interface Callback {
        void onSuccess(SAssignment assignment);

        void onError(String error);
    }
}

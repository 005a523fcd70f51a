/*
 * Sends new times for one assignment as a PUT and reports plain success or failure. The
 * constructor keeps the provider host, token, assignment id and a string map. execute serialises
 * that map into a JSON object body and queues the request under TAG_ASSIGNMENT_EDIT_TIME. The
 * response body is only logged, so any successful response counts as success.
 */
package com.lansario.lansario.network.assignments;

import com.google.gson.GsonBuilder;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestPut;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class EditTimeRequest extends BaseRequest {

    public static final String TAG_ASSIGNMENT_EDIT_TIME = "tag_assignment_edit_time";

    /**
     * The assignment id is a String here and goes into %s unchanged, e.g. "15" gives
     * assignments/15/time.
     */
    private static final String URL_SUFFIX_EDIT_TIME = "assignments/%s/time";

    private String providerToken, providerIdentifier;
    private String assignmentId;
    private final Callback callback;
    private Map<String, String> params;

    public EditTimeRequest(String providerIdentifier, String providerToken, String assignmentId,
                            Map<String, String> params, Callback callback) {

        this.callback = callback;
        this.assignmentId = assignmentId;

        this.providerIdentifier = providerIdentifier;
        this.providerToken = providerToken;
        this.params = params;
    }

    @Override
    public void execute() {
        // A missing identifier or token skips the request entirely, so the callback is never
        // invoked.
        if (providerIdentifier != null && providerToken != null) {
            String url = "https://"
                    + providerIdentifier
                    + ".staff.cloud/api/v1/"
                    + String.format(URL_SUFFIX_EDIT_TIME, assignmentId);

            Functions.logD(TAG_ASSIGNMENT_EDIT_TIME, "Edit assignment time: " + url);

            // Each map entry becomes a JSON string property, e.g. a key start with value 08:00
            // becomes {"start":"08:00"}.
            String bodyParams = new GsonBuilder().create().toJson(params);

            executeRequest(
                    new StringRequestPut(url, new BearerAuthentication(providerToken), bodyParams, this::parseResponse, error -> callback.onError(ApiErrorHandling.getError(error))),
                TAG_ASSIGNMENT_EDIT_TIME
            );
        }
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_ASSIGNMENT_EDIT_TIME, "Update assignment time response: " + response);
        // No parsing is done, so the callback learns only that the call succeeded and gets no data
        // from the server.
        callback.onSuccess();
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_ASSIGNMENT_EDIT_TIME);
    }

    public interface Callback {
        void onSuccess();

        void onError(String error);
    }


}

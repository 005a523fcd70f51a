/*
 * Creates a livestamp for one assignment and hands the created STimestamp back to the
 * add-timestamp presenter. execute reads the presenter's current provider and returns when there
 * is none. Otherwise it posts the params map as JSON, with nulls kept, to
 * assignments/{id}/livestamps. parseResponse decodes the reply with Gson and passes it to
 * createTimestampResponse, while network and parse errors go to sendApiErrorToView.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.STimestamp;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.addtimestamp.AddTimestampPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class CreateTimestampsRequest extends BaseRequest {
    private static final String TAG = "CreateTimestampsRequest";
    /**
     * %d takes the int assignmentId, so 42 gives assignments/42/livestamps.
     */
    private static final String ENDPOINT = "assignments/%d/livestamps";

    private final Map<String, Object> params;
    private final AddTimestampPresenter presenter;
    private final int assignmentId;

    public CreateTimestampsRequest(AddTimestampPresenter presenter, int assignmentId, Map<String, Object> params) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
        this.params = params;
    }

    @Override
    public void execute() {
        final SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            return;
        }
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + String.format(ENDPOINT, assignmentId);
        Functions.logD(TAG, "createTimestampRequestUrl: " + url);

        // serializeNulls keeps params entries with null values as JSON null; without it Gson
        // leaves those keys out of the body.
        final String jsonParams = new GsonBuilder()
                .serializeNulls()
                .create()
                .toJson(params);

        Functions.logD(TAG, "createTimestampRequestParams: " + jsonParams);
        executeRequest(new RequestPost(
                url, new BearerAuthentication(provider.getToken()),
                jsonParams,
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        ), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Create timestamp response: " + response);
        try {
            final STimestamp timestamp = new Gson().fromJson(response, STimestamp.class);
            // Called inside the try, so an exception thrown by the presenter's callback is also
            // reported as a create timestamp parse error.
            presenter.createTimestampResponse(timestamp);
            Functions.logD(TAG, "Create timestamp response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Create timestamp parse error: " + e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        // Cancels by the same TAG passed to executeRequest.
        super.cancelRequest(TAG);
    }
}

/*
 * Posts a check-in for one assignment and reports the created SCheckIn or an error message to a
 * CheckInRequestInterface. Unlike the presenter-based requests beside it, this one takes its
 * provider at construction and its assignment id as a string. execute turns the params map into
 * JSON with null values kept. Every callback to the interface has a null check, so with a null
 * interface the results are dropped.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansario.lansario.model.SCheckIn;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.checkins.CheckInRequestInterface;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class CreateCheckInRequest extends BaseRequest {
    /**
     * Used as the log tag and as the request tag for executeRequest and cancelRequest. Its value
     * equals the TAG in CreateTimestampsRequest.
     */
    private static final String TAG = "CreateTimestampsRequest";
    /**
     * Filled in with String.format, so assignmentId "17" gives assignments/17/checkins.
     */
    private static final String ENDPOINT = "assignments/%s/checkins";

    private final Map<String, Object> params;
    private final SProvider provider;
    private final CheckInRequestInterface checkInRequestInterface;
    private final String assignmentId;

    public CreateCheckInRequest(CheckInRequestInterface checkInRequestInterface, String assignmentId, Map<String, Object> params, SProvider provider) {
        this.checkInRequestInterface = checkInRequestInterface;
        this.assignmentId = assignmentId;
        this.params = params;
        this.provider = provider;
    }

    @Override
    public void execute() {
        // With no provider there is no subdomain or token, so nothing is sent and no callback
        // fires.
        if (provider == null) {
            return;
        }
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + String.format(ENDPOINT, assignmentId);
        Functions.logD(TAG, "createCheckInRequestUrl: " + url);

        // serializeNulls keeps map entries whose value is null as JSON null, e.g. {"note":null},
        // where default Gson would leave the key out.
        final String jsonParams = new GsonBuilder()
                .serializeNulls()
                .create()
                .toJson(params);

        Functions.logD(TAG, "createCheckInRequestParams: " + jsonParams);
        executeRequest(new RequestPost(
                url, new BearerAuthentication(provider.getToken()),
                jsonParams,
                response -> parseResponse(response),
                error -> {
                    if (checkInRequestInterface != null) {
                        checkInRequestInterface.createCheckInError(ApiErrorHandling.getError(error));
                    }
                }
        ), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Create CheckIn response: " + response);
        try {
            // An exception thrown by the success callback is also caught below and reported
            // through createCheckInError.
            final SCheckIn checkIn = new Gson().fromJson(response, SCheckIn.class);
            if (checkInRequestInterface != null) {
                checkInRequestInterface.createCheckInResponse(checkIn);
            }
            Functions.logD(TAG, "Create check in response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            if (checkInRequestInterface != null) {
                checkInRequestInterface.createCheckInError("Create check in parse error: " + e.getMessage());
            }
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

/*
 * Loads the livestamp entries of one assignment and delivers them as an STimestamp list to the
 * timestamps presenter. execute uses the provider current at call time, formats the assignment id
 * into the endpoint and sends an authenticated GET. On both failure paths, a Volley error or a
 * parse exception, the presenter gets the error text and then getTimestampsError. This gives the
 * presenter a separate error signal either way.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.STimestamp;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.timestamps.TimestampsPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * GET request to get timestamps for assignment details.
 */
public class GetTimestampsRequest extends BaseRequest {

    private static final String TAG = "GetTimestampsRequest";
    private static final String ENDPOINT = "assignments/%s/livestamps";

    private TimestampsPresenter presenter;
    private String assignmentId;

    public GetTimestampsRequest(TimestampsPresenter presenter, String assignmentId) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        // With no provider, nothing is sent and neither the result nor the error callback fires.
        if (currentProvider == null) {
            return;
        }

        // Example: assignmentId "7" gives the path assignments/7/livestamps.
        String endpoint = String.format(ENDPOINT, assignmentId);
        String getTimestampsUrl = "https://" + currentProvider.getIdentifier() + ".roster-api.example/api/v1/" + endpoint;
        Functions.logD(TAG, "getTimestampsUrl: " + getTimestampsUrl);

        StringRequestGet request = new StringRequestGet(
                getTimestampsUrl,
                new BearerAuthentication(currentProvider.getToken()),
                response -> parseResponse(response),
                error -> {
                    presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                    presenter.getTimestampsError();
                }
        );

        executeRequest(request, TAG);
    }

    @Override
    protected void parseResponse(String json) {
        Functions.logD(TAG, "Get timestamps request: " + json);
        List<STimestamp> timestamps = null;
        try {
            Gson gson = new Gson();
            Type listOfTimestamps = new TypeToken<ArrayList<STimestamp>>() {
            }.getType();
            // An empty body gives null here, and that null is passed to the presenter as the
            // result.
            timestamps = gson.fromJson(json, listOfTimestamps);
            // The delivery sits inside the try, so if the presenter callback throws, the catch
            // still sends error text and getTimestampsError after the result call.
            presenter.getTimestampsResponse(timestamps);
            Functions.logD(TAG, "Get timestamps response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get timestamps parse error: " + e.getMessage());
            presenter.getTimestampsError();
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

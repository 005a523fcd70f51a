/*
 * Loads the open actions of one assignment with an authenticated GET and delivers the decoded
 * SOpenActions to the assignment details presenter. execute takes the host and token from the
 * presenter's current provider and does nothing when there is none. The path is built as
 * assignments/<id>/open-actions, so for id 42 it ends in api/v1/assignments/42/open-actions.
 * Volley sends success to parseResponse and failures to the presenter's error channel.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lansario.lansario.model.SOpenActions;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;
import com.lansario.lansario.utils.Functions;

/**
 * Class that is responsible to make get open actions request
 */

public class OpenActionsGetRequest extends BaseRequest {

    private static final String URL_SUFFIX_ASSIGNMENTS = "assignments/"; // ID
    public static final String TAG_OPEN_ACTIONS = "tag_open_actions";
    private static final String URL_SUFFIX_OPEN_ACTIONS = "/open-actions";


    private AssignmentDetailsPresenter presenter;
    /**
     * Concatenated as a decimal int with no validation, so zero or negative ids are sent as they
     * are.
     */
    private int assignmentId; // assignment id

    public OpenActionsGetRequest(int assignmentId, AssignmentDetailsPresenter presenter) {
        this.assignmentId = assignmentId;
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider == null) {
            return;
        }
        String url = "https://" + currentProvider.getIdentifier() + ".crewhub.example/api/v1/" + URL_SUFFIX_ASSIGNMENTS + assignmentId + URL_SUFFIX_OPEN_ACTIONS;
        Functions.logD(TAG_OPEN_ACTIONS, "Get open actions url: " + url);
        StringRequestGet stringRequest = new StringRequestGet(url, new BearerAuthentication(currentProvider.getToken()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseResponse(response);
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        presenter.sendApiErrorToView(ApiErrorHandling.getError(volleyError));
                    }
                });
        executeRequest(stringRequest, TAG_OPEN_ACTIONS);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_OPEN_ACTIONS, "Get open actions response:" + response);

        // Empty default, still delivered to the presenter when decoding throws.
        SOpenActions openActions = new SOpenActions();
        try {
            // For an empty response body Gson returns null instead of throwing, so in that case
            // null, not the default, reaches the presenter.
            openActions = new Gson().fromJson(response, SOpenActions.class);
        } catch (Exception e) {
            e.printStackTrace();
            // The error is sent before the result call below, so the presenter sees the error
            // first and then the empty default.
            presenter.sendApiErrorToView("Get configuration parse error: " + e.getMessage());
        }

        if (presenter != null) {
            presenter.sendOpenActionsResult(openActions);
        }

    }

    @Override
    public void cancelRequest() {
        // Uses the same tag as execute so the queued request can be found and cancelled.
        super.cancelRequest(TAG_OPEN_ACTIONS);
    }
}

/*
 * Fetches the check-ins of one assignment and reports them to the check-ins presenter. execute
 * reads the current provider when it runs rather than at construction, so the request uses
 * whichever provider is active then. Each failure path (no provider, network error, parse error)
 * ends with getCheckInsError, and the last two first send a message to the view.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SCheckIn;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.checkins.CheckInsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.List;

public class GetCheckInsRequest extends BaseRequest {

    private static final String TAG = "GetCheckInsRequest";

    /**
     * Formatted with the assignment id, so id "42" gives assignments/42/checkins.
     */
    private static final String ENDPOINT = "assignments/%s/checkins";

    private CheckInsPresenter presenter;
    private String assignmentId;

    public GetCheckInsRequest(CheckInsPresenter presenter, String assignmentId) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
    }

    @Override
    public void execute() {
        // Provider is read at execute time; a missing current provider is reported as an error.
        SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            presenter.getCheckInsError();
            return;
        }
        String apiUrl = "https://" + provider.getIdentifier()
                + ".staff.cloud/api/v1/"
                + String.format(ENDPOINT, assignmentId);
        Functions.logD(TAG, "getCheckinsUrl: " + apiUrl);
        StringRequestGet stringRequest = new StringRequestGet(apiUrl, new BearerAuthentication(provider.getToken()),
                response -> parseResponse(response),
                error -> {
                    presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                    presenter.getCheckInsError();
                });
        executeRequest(stringRequest, TAG);
    }

    @Override
    protected void parseResponse(String responseString) {
        Functions.logD(TAG, "Get check ins request: " + responseString);
        try {
            Gson gson = new Gson();
            List<SCheckIn> checkIns = gson.fromJson(responseString, new TypeToken<ArrayList<SCheckIn>>() {
            }.getType());
            // Inside the try, so an exception thrown by the presenter while handling the list is
            // also reported as a parse error; the list may be null when the body is empty, since
            // Gson returns null for empty input.
            presenter.getCheckInResponseFromServer(checkIns);
            Functions.logD(TAG, "Get check ins response parsed ok");
        } catch (Exception ex) {
            ex.printStackTrace();
            presenter.sendApiErrorToView("Get check ins parse error: " + ex.getMessage());
            presenter.getCheckInsError();
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

/*
 * Fetches the history settings entry from the current provider's staff.cloud API and passes the
 * parsed SHistorySettings to the home fragment presenter. execute reads the provider when it runs.
 * Network errors reach the view through ApiErrorHandling, and parse errors as the raw exception
 * message.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.settings.SHistorySettings;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.ui.home.HomeFragmentPresenter;
import com.lansario.lansario.utils.Functions;

public class GetHistorySettingsRequest extends BaseRequest {

    private static final String TAG = "GetHistorySettingsRequest";

    private static final String ENDPOINT = "settings/13";

    private HomeFragmentPresenter presenter;

    public GetHistorySettingsRequest(HomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        // The provider is dereferenced directly, so a current provider must be set before execute
        // is called.
        SProvider provider = presenter.getCurrentProvider();
        String apiUrl = "https://" + provider.getIdentifier()
                + ".staff.cloud/api/v1/"
                + ENDPOINT;
        Functions.logD(TAG, "getHistorySettingsUrl: " + apiUrl);
        // This StringRequestGet overload receives the raw token string rather than a
        // BearerAuthentication wrapper.
        StringRequestGet stringRequest = new StringRequestGet(apiUrl, provider.getToken(),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error)));
        executeRequest(stringRequest, TAG);
    }

    @Override
    protected void parseResponse(String responseString) {
        Functions.logD(TAG, "Get history settings request: " + responseString);
        try {
            Gson gson = new Gson();
            SHistorySettings historySettings = gson.fromJson(responseString, SHistorySettings.class);
            // Inside the try, so an exception from this presenter callback is also reported
            // through sendApiErrorToView; an empty body arrives here as null.
            presenter.wagePastAssignmentsSettingsResult(historySettings);
            Functions.logD(TAG, "Get history settings response parsed ok");
        } catch (Exception ex) {
            ex.printStackTrace();
            presenter.sendApiErrorToView(ex.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

/*
 * Loads wage settings from a fixed settings path on the current provider's API and hands the
 * parsed object to the shared assignment-and-message presenter. The flow goes from execute,
 * through an authenticated GET, to parseResponse, and then to wageSettingsResult. Both failure
 * paths only send a message to the view. Neither has a separate error callback.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.settings.SWageSettings;
import com.lansario.lansario.mvp.BaseAssignmentAndMessagePresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

public class GetWageSettingsRequest extends BaseRequest {

    private static final String TAG = "GetWageProposalsRequest";

    /**
     * This path is constant and does not depend on any assignment.
     */
    private static final String ENDPOINT = "settings/78";

    private BaseAssignmentAndMessagePresenter presenter;

    public GetWageSettingsRequest(BaseAssignmentAndMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();

        // Without a current provider the request is silently skipped and the presenter is never
        // called.
        if (provider == null) return;

        String getWageProposalsUrl = "https://" +
                provider.getIdentifier() + ".crewportal.example/api/v1/" +
                ENDPOINT;
        Functions.logD(TAG, "getWageSettingsUrl: " + getWageProposalsUrl);

        // The provider's token is attached as bearer authentication.
        StringRequestGet getWageProposalsRequest = new StringRequestGet(getWageProposalsUrl, new BearerAuthentication(provider.getToken()), response -> {
            parseResponse(response);
        }, error -> {
            presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
        });

        executeRequest(getWageProposalsRequest, TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get wage settings request: " + response);

        try {
            Gson gson = new Gson();
            SWageSettings wageSettings = gson.fromJson(response, SWageSettings.class);

            presenter.wageSettingsResult(wageSettings);

            Functions.logD(TAG, "Get wage settings response parsed ok");
        } catch(Exception e){
            e.printStackTrace();
            // Parse failures send the raw exception message, while transport failures go through
            // ApiErrorHandling first.
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }

}

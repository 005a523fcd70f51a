/*
 * Loads the proposal settings for the current provider from a fixed settings endpoint and passes
 * the parsed object to the presenter. execute checks the provider at call time, builds the
 * authenticated GET and routes the body to parseResponse. Volley errors and parse failures both
 * reach the presenter as error text. The TAG used in execute is the one cancelRequest passes to
 * the base class.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.settings.SProposalSettings;
import com.lansario.lansario.mvp.BaseAssignmentAndMessagePresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

/**
 * GET request to get proposal settings.
 */
public class GetProposalSettingsRequest extends BaseRequest {

    private static final String TAG = "GetProposalSettingsRequest";
    private static final String ENDPOINT = "settings/79";

    private BaseAssignmentAndMessagePresenter presenter;

    public GetProposalSettingsRequest(BaseAssignmentAndMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        // With no provider, no request is made and no callback fires.
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider == null) {
            return;
        }

        String getProposalSettingsUrl = "https://" + currentProvider.getIdentifier() + ".roster-api.example/api/v1/" + ENDPOINT;
        Functions.logD(TAG, "getProposalSettingsUrl: " + getProposalSettingsUrl);

        StringRequestGet request = new StringRequestGet(
                getProposalSettingsUrl,
                new BearerAuthentication(currentProvider.getToken()),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        );

        executeRequest(request, TAG);
    }

    @Override
    protected void parseResponse(String json) {
        Functions.logD(TAG, "Get proposal settings request: " + json);
        SProposalSettings proposalSettings = null;
        try {
            Gson gson = new Gson();
            // A body that Gson reads as null, such as an empty one, is passed on as a null
            // settings object.
            proposalSettings = gson.fromJson(json, SProposalSettings.class);
            // This call sits inside the try, so an exception thrown by the presenter callback is
            // also caught and reported to the presenter as an error message.
            presenter.proposalSettingsResult(proposalSettings);
            Functions.logD(TAG, "Get proposal settings response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

/*
 * Fetches the tenant's currency settings from settings record 2 and hands the decoded
 * SwCurrencySettings to the presenter. execute builds the URL from the current provider's
 * identifier and queues an authenticated GET under TAG, which cancelRequest also uses.
 * parseResponse decodes the body. Both transport and parse failures go to sendApiErrorToView, and
 * nothing is sent without a current provider.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.settings.SwCurrencySettings;
import com.lansario.lansario.mvp.BaseAssignmentAndMessagePresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

public class GetCurrencySettingsRequest extends BaseRequest {
    private static final String TAG = "GetWageProposalsRequest";
    private static final String ENDPOINT = "settings/2";

    private BaseAssignmentAndMessagePresenter presenter;

    public GetCurrencySettingsRequest(BaseAssignmentAndMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        if (provider == null)
            return;
        String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + ENDPOINT;
        Functions.logD(TAG, "getCurrencySettingsUrl: " + url);

        // Success goes through parseResponse, while a Volley error is turned into a message by
        // ApiErrorHandling.
        StringRequestGet getCurrencySettingRequest = new StringRequestGet(url, new BearerAuthentication(provider.getToken()), response -> {
            parseResponse(response);
        }, error -> {
            presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
        });
        executeRequest(getCurrencySettingRequest, TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get currency settings request: " + response);
        try {
            SwCurrencySettings currencySettings = new Gson().fromJson(response, SwCurrencySettings.class);
            presenter.currencySettingsResult(currencySettings);
            Functions.logD(TAG, "Get currency settings response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the sibling requests, the raw exception message is passed on without a
            // descriptive prefix.
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

/*
 * Fetches one settings record for the current provider over an authenticated GET and passes the
 * parsed result to the presenter. execute builds the URL from the provider's identifier and uses
 * its bearer token, queues a string request, and a successful body then flows into parseResponse.
 * There Gson turns it into SConfirmStateSettings for confirmStateSettings; HTTP failures and parse
 * failures both end in sendApiErrorToView.
 */
package com.lansario.lansario.network.settings;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.settings.SConfirmStateSettings;
import com.lansario.lansario.mvp.BaseAssignmentAndMessagePresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

public class SettingsConfirmStateRequest extends BaseRequest
{
    private static final String TAG = "GetWageProposalsRequest";
    private final static String ENDPOINT = "settings/103";

    private final BaseAssignmentAndMessagePresenter presenter;

    public SettingsConfirmStateRequest(BaseAssignmentAndMessagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void execute()
    {
        SProvider provider = presenter.getCurrentProvider();
        // Without a provider there is neither host nor token, so the call ends here and the
        // presenter receives neither settings nor an error.
        if (provider == null)
        {
            return;
        }

        // The provider identifier becomes the subdomain, so identifier abc targets the abc host
        // with path api/v1/settings/103.
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + ENDPOINT;
        Functions.logD(TAG, "SettingsConfirmStateRequest: " + url);

        StringRequestGet sr = new StringRequestGet(url, new BearerAuthentication(provider.getToken()),
                this::parseResponse, r->{
            presenter.sendApiErrorToView(ApiErrorHandling.getError(r));
        });

        executeRequest(sr, TAG);
    }

    @Override
    protected void parseResponse(String response)
    {
        Functions.logD(TAG, "Get SettingsConfirmStateRequest: " + response);

        try {
            // Any exception from Gson or from the presenter callback is caught below, and the view
            // gets its message instead of settings.
            SConfirmStateSettings confirmStateSettings = new Gson().fromJson(response, SConfirmStateSettings.class);
            presenter.confirmStateSettings(confirmStateSettings);
            Functions.logD(TAG, "SettingsConfirmStateRequest response parsed ok");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    @Override
    public void cancelRequest()
    {
        // Cancels by the same TAG that execute handed to executeRequest.
        super.cancelRequest(TAG);
    }
}

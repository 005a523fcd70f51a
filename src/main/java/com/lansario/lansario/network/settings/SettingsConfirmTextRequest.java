/*
 * Loads a settings record for the current provider with an authenticated GET and gives the parsed
 * SConfirmTextSettings to the presenter. execute checks the provider, derives the URL and bearer
 * token from it and queues the request. The response then reaches parseResponse, which
 * deserializes it with Gson and calls confirmTextSettings; a failed request or a failed parse is
 * reported through sendApiErrorToView.
 */
package com.lansario.lansario.network.settings;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.settings.SConfirmTextSettings;
import com.lansario.lansario.mvp.BaseAssignmentAndMessagePresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

public class SettingsConfirmTextRequest extends BaseRequest
{
    private static final String TAG = "GetWageProposalsRequest";
    private final static String ENDPOINT = "settings/104";

    private final BaseAssignmentAndMessagePresenter presenter;

    public SettingsConfirmTextRequest(BaseAssignmentAndMessagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void execute()
    {
        SProvider provider = presenter.getCurrentProvider();
        // A missing provider ends the call silently; no callback reaches the presenter.
        if (provider == null)
        {
            return;
        }

        // For identifier abc this yields the abc subdomain with path api/v1/settings/104.
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + ENDPOINT;
        Functions.logD(TAG, "SettingsConfirmStateText: " + url);

        StringRequestGet sr = new StringRequestGet(url, new BearerAuthentication(provider.getToken()),
                this::parseResponse, r->{
            presenter.sendApiErrorToView(ApiErrorHandling.getError(r));
        });
        executeRequest(sr, TAG);
    }

    @Override
    protected void parseResponse(String response)
    {
        Functions.logD(TAG, "SettingsConfirmStateText request: " + response);

        try {
            // A parse error or an exception thrown by confirmTextSettings falls into the catch,
            // which reports the exception message to the view.
            SConfirmTextSettings textSettings = new Gson().fromJson(response, SConfirmTextSettings.class);
            presenter.confirmTextSettings(textSettings);
            Functions.logD(TAG, "SettingsConfirmStateText response parsed ok");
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
        // Uses the TAG passed to executeRequest, so both must stay the same.
        super.cancelRequest(TAG);
    }
}

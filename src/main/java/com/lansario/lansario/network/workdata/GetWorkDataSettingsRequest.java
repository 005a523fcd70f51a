/*
 * Reads the project-scoped settings record 117 for the current provider and passes it, parsed as
 * SHistorySettings, to the workdata presenter. execute needs a provider for the subdomain and
 * bearer token and adds the project id as entityId. parseResponse deserializes the body with Gson
 * and calls showWorkDataSettings, while request errors and parse errors reach sendApiErrorToView.
 */
package com.lansario.lansario.network.workdata;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.settings.SHistorySettings;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

public class GetWorkDataSettingsRequest extends BaseRequest
{
    private static final String TAG = "GetWageProposalsRequest";

    private final WorkdataPresenter presenter;
    private final String projectId;

    public GetWorkDataSettingsRequest(WorkdataPresenter presenter, String projectId)
    {
        this.presenter = presenter;
        this.projectId = projectId;
    }

    @Override
    public void execute()
    {
        SProvider provider = presenter.getCurrentProvider();
        if (provider == null)
        {
            return;
        }

        // The endpoint id is written into the URL here; projectId 42 under identifier abc gives
        // the abc subdomain with api/v1/settings/117?entityId=42.
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/settings/117?entityId=" + projectId;
        Functions.logD(TAG, "GetWorkDataSettingsRequest url: " + url);

        StringRequestGet sr = new StringRequestGet(url, new BearerAuthentication(provider.getToken()),
                this::parseResponse, r->{
            presenter.sendApiErrorToView(ApiErrorHandling.getError(r));
        });
        executeRequest(sr, TAG);
    }

    @Override
    protected void parseResponse(String response)
    {
        Functions.logD(TAG, "GetWorkDataSettingsRequest response: " + response);

        try {
            // Exceptions from parsing or from showWorkDataSettings are caught, and their message
            // is shown as an API error.
            SHistorySettings settings = new Gson().fromJson(response, SHistorySettings.class);
            presenter.showWorkDataSettings(settings);
            Functions.logD(TAG, "GetWorkDataSettingsRequest response parsed ok");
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
        // Must use the TAG that execute gave executeRequest.
        super.cancelRequest(TAG);
    }
}

/*
 * Requests a project-scoped settings record for the current provider and hands the parsed
 * SSignWorkDataSettings to the workdata presenter. The project id given at construction is sent as
 * the entityId query parameter, and the provider supplies both the subdomain and the bearer token.
 * On success parseResponse deserializes the body with Gson and calls showSignWorkDataSettings;
 * HTTP errors and parse errors go to sendApiErrorToView.
 */
package com.lansario.lansario.network.workdata;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.settings.SSignWorkDataSettings;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

public class GetShowSignWorkDataRequest extends BaseRequest
{
    private static final String TAG = "GetWageProposalsRequest";
    private final static String ENDPOINT = "settings/102";

    private final WorkdataPresenter presenter;
    /**
     * Fixed per instance; a new request object is needed for another project.
     */
    private final String projectId;

    public GetShowSignWorkDataRequest(WorkdataPresenter presenter, String projectId)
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

        // projectId is appended as plain text, so abc and 42 give the abc subdomain with
        // api/v1/settings/102?entityId=42; a null projectId becomes the text null.
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + ENDPOINT + "?entityId=" + projectId;
        Functions.logD(TAG, "GetShowSignWorkDataRequest url: " + url);

        StringRequestGet sr = new StringRequestGet(url, new BearerAuthentication(provider.getToken()),
                this::parseResponse, r->{
            presenter.sendApiErrorToView(ApiErrorHandling.getError(r));
        });
        executeRequest(sr, TAG);
    }

    @Override
    protected void parseResponse(String response)
    {
        Functions.logD(TAG, "GetShowSignWorkDataRequest response: " + response);

        try {
            // A Gson failure or an exception from the presenter callback is caught and its message
            // sent to the view.
            SSignWorkDataSettings settings = new Gson().fromJson(response, SSignWorkDataSettings.class);
            presenter.showSignWorkDataSettings(settings);
            Functions.logD(TAG, "GetShowSignWorkDataRequest response parsed ok");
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
        // Cancels using the TAG that execute queued the request under.
        super.cancelRequest(TAG);
    }
}

/*
 * Fetches the project progress settings of the current provider and hands the parsed object to the
 * presenter. execute GETs a fixed settings endpoint on the provider's host with a Bearer
 * credential and queues it under TAG. The success lambda runs parseResponse, which converts the
 * JSON with Gson into SProjectProgressSettings. Network errors and parse errors both end up at
 * sendApiErrorToView; parse errors carry the exception message.
 */
package com.lansario.lansario.network.project;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.settings.SProjectProgressSettings;
import com.lansario.lansario.mvp.BaseAssignmentAndMessagePresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

/**
 * Fetches the project progress settings.
 */
public class GetProjectProgressSettingsRequest extends BaseRequest {

    private static final String TAG = "GetWageProposalsRequest";
    private static final String ENDPOINT = "settings/99";

    private BaseAssignmentAndMessagePresenter presenter;

    public GetProjectProgressSettingsRequest(BaseAssignmentAndMessagePresenter assignmentAndMessagePresenter) {
        presenter = assignmentAndMessagePresenter;
    }
    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        // Without a current provider no request is made, and the presenter gets neither settings
        // nor an error.
        if (currentProvider==null) {
            return;
        }
        String url = "https://" + currentProvider.getIdentifier() + ".shiftportal.example/api/v1/" + ENDPOINT;

        Functions.logD(TAG, "GetProjectProgressSettingsRequest url: " + url);


        StringRequestGet request = new StringRequestGet(url, new BearerAuthentication(currentProvider.getToken()),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error)));

        executeRequest(request, TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "GetProjectProgressSettingsRequest response: " + response);
        // Any exception, including one thrown inside presenter.projectProgressSettings, is caught
        // here and reported as an error message. An empty body makes Gson return null, and that
        // null is passed on as it is.
        try {
            SProjectProgressSettings data = new Gson().fromJson(response, SProjectProgressSettings.class);
            presenter.projectProgressSettings(data);
            Functions.logD(TAG, "GetProjectProgressSettingsRequest response parsed ok");
        }
        catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

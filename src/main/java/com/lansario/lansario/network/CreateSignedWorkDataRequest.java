/*
 * Posts signed work data to the provider's assignments/signed-work-data endpoint on behalf of the
 * work data presenter. execute reads the provider at call time and sends nothing when there is
 * none. It turns the SignWorkDataParams object into JSON with null fields kept. The response body
 * is only logged; success is signalled by calling createCreateSignedWorkDataResponse without any
 * parsed data.
 */
package com.lansario.lansario.network;

import com.google.gson.GsonBuilder;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.SignWorkDataParams;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

/**
 * Request for create Signed WorkData post request
 */
public class CreateSignedWorkDataRequest extends BaseRequest {
    private static final String TAG = "CreateSignedWorkDataRequest";
    private static final String ENDPOINT = "assignments/signed-work-data";
    private final SignWorkDataParams params;
    private final WorkdataPresenter presenter;

    public CreateSignedWorkDataRequest(WorkdataPresenter presenter, SignWorkDataParams params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void execute() {
        final SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            return;
        }
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + ENDPOINT;
        Functions.logD(TAG, "CreateSignedWordDataRequest: " + url);

        // serializeNulls writes null fields of params as JSON null instead of leaving them out of
        // the body.
        final String jsonParams = new GsonBuilder()
                .serializeNulls()
                .create()
                .toJson(params);

        // Logged with Functions.logAll rather than logD, unlike the URL and response lines.
        Functions.logAll(TAG, "CreateSignedWordDataRequestParams: " + jsonParams);

        executeRequest(new RequestPost(
                url, new BearerAuthentication(provider.getToken()),
                jsonParams,
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        ), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "CreateSignedWordDataRequest response: " + response);
        // Any successful response counts as success, whatever its body; nothing is parsed.
        presenter.createCreateSignedWorkDataResponse();
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

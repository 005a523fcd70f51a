/*
 * Loads a key-value map of locations for the current provider with an authenticated GET and passes
 * it to the special-date details presenter. execute builds the provider-specific URL and queues
 * the request with retries. The success callback feeds parseResponse, and both network errors and
 * parse failures are reported through the presenter's error method.
 */
package com.lansario.lansario.network.calendar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.calendar.specialdate.SpecialDateDetailsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class GetLocationsRequest extends BaseRequest {

    private static final String TAG = GetLocationsRequest.class.getSimpleName();

    private static final String ENDPOINT = "collections/7/values";

    private SpecialDateDetailsPresenter presenter;

    public GetLocationsRequest(SpecialDateDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        // Without a current provider no request is made and the presenter is not notified.
        if (provider == null) return;
        String url = BASE_URL_PREFIX + provider.getIdentifier() + "." + BASE_URL + ENDPOINT;
        Functions.logD(TAG, "getLocationsUrl: " + url);
        executeRequest(new StringRequestGet(url, new BearerAuthentication(provider.getToken()),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))),
                TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get locations request: " + response);
        try {
            // The body must be a JSON object whose values are strings; any other shape makes Gson
            // throw, and the catch sends the exception message to the view.
            Map<String, String> locations = new Gson().fromJson(response,
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            presenter.locationsReturned(locations);
            Functions.logD(TAG, "Get locations response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        // Cancels everything queued under this class's tag, so other in-flight requests of this
        // type are cancelled as well.
        super.cancelRequest(TAG);
    }
}

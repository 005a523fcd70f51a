/*
 * Deletes one device token record on the server and reports the deleted id to the presenter. The
 * provider identifier and access token come in through the constructor instead of from the
 * presenter. execute combines them with the numeric token id into a DELETE URL, authenticated
 * through BearerAuthentication and queued under TAG_UNREGISTER_TOKEN for cancelRequest. Request
 * errors go to sendApiErrorToView, while parseResponse decides success from the body.
 */
package com.lansario.lansario.network.notifications;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestDelete;
import com.lansario.lansario.utils.Functions;

/**
 * Handles unregister device token request to api/v1/device-tokens/
 */

public class UnregisterDeviceTokenRequest extends BaseRequest {

    private static final String TAG_UNREGISTER_TOKEN = "unregister_token";

    protected static final String URL_SUFFIX_DEVICE_TOKENS = "device-tokens/";

    private AbstractPresenter presenter;

    private String providerIdentifier = "";

    private String providerToken = "";

    /**
     * Holds -1 only until the constructor overwrites it; any id passed, including -1, is appended
     * to the URL unchanged.
     */
    private int tokenId = -1;

    public UnregisterDeviceTokenRequest(AbstractPresenter presenter, int tokenId, final String providerIdentifier, final String providerToken) {
        this.presenter = presenter;
        this.tokenId = tokenId;
        this.providerIdentifier = providerIdentifier;
        this.providerToken = providerToken;
    }

    @Override
    public void execute() {

        // The id is appended as a decimal number right after the suffix's trailing slash, so id 42
        // yields a path ending in device-tokens/42.
        final String url = "https://" + providerIdentifier + ".crewportal.example/api/v1/" + URL_SUFFIX_DEVICE_TOKENS + tokenId;

        Functions.logD(TAG, "Unregister token url: " + url);

        StringRequest stringRequest = new StringRequestDelete(url, new BearerAuthentication(providerToken), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                parseResponse(response);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
            }
        });

        executeRequest(stringRequest, TAG_UNREGISTER_TOKEN);

    }

    @Override
    protected void parseResponse(String response) {

        Functions.logD(TAG, "Unregister token response: " + response);

        // Only a null or empty body counts as success; a non-empty body is logged and nothing is
        // sent to the presenter.
        if (response == null || response.isEmpty()) {
            if (presenter != null) {
                presenter.sendResultFromDeleteTokenRequest(tokenId);

            }
        }

    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_UNREGISTER_TOKEN);
    }
}

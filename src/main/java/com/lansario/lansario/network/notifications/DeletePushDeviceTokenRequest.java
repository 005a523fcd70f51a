/*
 * Asks the provider's API to remove a registered push device token, then tells the presenter which
 * local token id was removed. execute builds a DELETE URL from the provider identifier and the
 * push token. It signs the request with the provider auth token as a Bearer credential and queues
 * it under a fixed tag. Success goes to parseResponse, and failure goes to the presenter as an API
 * error. cancelRequest cancels whatever is queued under that same tag.
 */
package com.lansario.lansario.network.notifications;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestDelete;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

public class DeletePushDeviceTokenRequest extends BaseRequest {

    private static final String TAG_DELETE_PUSH_TOKEN = "delete_push_token";
    protected static final String URL_SUFFIX_DEVICE_TOKENS = "device-tokens/token/";

    /**
     * Local id passed back to the presenter on success; the URL uses pushToken, not this id.
     */
    private int tokenId;
    private String providerIdentifier;
    private String providerToken;
    private String pushToken;

    private AbstractPresenter presenter;

    public DeletePushDeviceTokenRequest(AbstractPresenter presenter, int tokenId, String providerIdentifier, String providerAuthToken, String pushToken) {
        this.presenter = presenter;
        this.tokenId = tokenId;
        this.providerIdentifier = providerIdentifier;
        this.pushToken = pushToken;
        this.providerToken = providerAuthToken;
    }

    @Override
    public void execute() {
        String url = "https://" + providerIdentifier + ".shiftportal.example/api/v1/" + URL_SUFFIX_DEVICE_TOKENS + pushToken;
        Functions.logD(TAG, "Delete token url: " + url);

        StringRequestDelete request = new StringRequestDelete(url, new BearerAuthentication(providerToken), new Response.Listener<String>() {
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
        executeRequest(request, TAG_DELETE_PUSH_TOKEN);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Delete token response: " + response);
        // Only a null or empty body counts as a successful delete; a non-empty body leads to no
        // callback at all.
        if (response == null || response.isEmpty()) {
            if (presenter != null) {
                presenter.sendResultFromDeleteTokenRequest(tokenId);
            }
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_DELETE_PUSH_TOKEN);
    }
}

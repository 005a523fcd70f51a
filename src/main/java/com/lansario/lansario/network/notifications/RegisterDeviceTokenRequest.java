/*
 * Registers the device's push token with the currently selected provider and hands the stored
 * result back to the presenter. execute serializes the SDeviceToken to JSON with Gson and POSTs
 * it, using the provider's token as a Bearer credential. The response is parsed back into an
 * SDeviceToken, stamped with the provider identifier and passed to the presenter. Network errors
 * go to the presenter's API error path.
 */
package com.lansario.lansario.network.notifications;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SDeviceToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.mvp.BaseRegisterNotificationsTokenPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;

public class RegisterDeviceTokenRequest extends BaseRequest {

    private static final String TAG_REGISTER_TOKEN = "register_token";
    protected static final String BASE_URL_PREFIX = "https://";
    protected static final String URL_SUFFIX_DEVICE_TOKENS = "device-tokens";

    private SDeviceToken deviceToken;
    private BaseRegisterNotificationsTokenPresenter presenter;

    public RegisterDeviceTokenRequest(BaseRegisterNotificationsTokenPresenter presenter, SDeviceToken deviceToken) {
        this.presenter = presenter;
        this.deviceToken = deviceToken;
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        // With no provider selected there is no host or credential, so nothing is sent and the
        // presenter is never called back.
        if (currentProvider==null) {
            return;
        }
        String url = BASE_URL_PREFIX + currentProvider.getIdentifier() + ".shiftportal.example/api/v1/" + URL_SUFFIX_DEVICE_TOKENS;

        Functions.logD(TAG, "Register token url: " + url);
        Gson gson = new Gson();
        String jsonToken = gson.toJson(deviceToken);

        RequestPost request = new RequestPost(url, new BearerAuthentication(currentProvider.getToken()), jsonToken,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                    }
                });

        executeRequest(request, TAG_REGISTER_TOKEN);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_REGISTER_TOKEN, "Response register token: " + response);
        SDeviceToken deviceToken = null;
        try {
            Gson gson = new Gson();
            deviceToken = gson.fromJson(response, SDeviceToken.class);
        } catch (Exception e) {
            deviceToken = new SDeviceToken();
            e.printStackTrace();
            PopupUtils.showPopup(App.getInstance(), "Get configuration parse error: " + e.getMessage());
        }

        // The identifier comes from the presenter's current provider, not from the response body,
        // and overwrites whatever Gson parsed into that field.
        deviceToken = setProviderIdentifier(deviceToken);

        if (presenter != null) {
            presenter.getResultFromRegisterTokenRequest(deviceToken);
        }
    }

    /**
     * Looks up the provider again when the response arrives, so if the selection changed after
     * execute, the new provider's identifier is used.
     */
    private SDeviceToken setProviderIdentifier(SDeviceToken deviceToken) {
        deviceToken.setProviderIdentifier(presenter.getCurrentProvider().getIdentifier());
        return deviceToken;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_REGISTER_TOKEN);
    }

}

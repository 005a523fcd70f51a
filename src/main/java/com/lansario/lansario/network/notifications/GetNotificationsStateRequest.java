/*
 * Fetches the server's record for one device token and hands it, parsed as a list of SAssignment,
 * to the settings presenter. execute reads the current provider, appends the token to the
 * device-tokens path on that provider's subdomain and queues an authenticated GET under
 * TAG_GET_NOTIFICATIONS_STATE, which is also the tag cancelRequest uses. A successful body goes
 * through parseResponse to getNotificationsStateRequestResponse. A failed request is reported to
 * sendApiErrorToView unless its message is the not-found one.
 */
package com.lansario.lansario.network.notifications;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.ui.settings.SettingsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;

/**
 * Handles get device token notifications state request to api/v1/device-tokens/token/
 */

public class GetNotificationsStateRequest extends BaseRequest {

    private static final String TAG_GET_NOTIFICATIONS_STATE = "get_notifications_state";

    protected static final String BASE_URL_PREFIX = "https://";

    protected static final String URL_SUFFIX_DEVICE_TOKENS = "device-tokens/token/";

    private SettingsPresenter presenter;

    /**
     * Concatenated into the URL as is, so a null token becomes the text null in the path.
     */
    private String deviceToken = null;


    public GetNotificationsStateRequest(SettingsPresenter presenter, String deviceToken) {

        this.presenter = presenter;
        this.deviceToken = deviceToken;

    }

    @Override
    public void execute() {

        SProvider sProvider = presenter.getCurrentProvider();

        Gson gson = new Gson();
        String deviceTokenRequestString = gson.toJson(deviceToken);


        final String url = BASE_URL_PREFIX + sProvider.getIdentifier() + ".crewportal.example/api/v1/" + URL_SUFFIX_DEVICE_TOKENS + deviceToken;

        Functions.logD(TAG, "GetNotificationsStateRequest url: " + url);

        StringRequest stringRequest = new StringRequestGet(url, sProvider.getToken(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseResponse(response);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String message = ApiErrorHandling.getError(error);
                // compareTo is nonzero whenever the text differs, so only that exact not-found
                // message is withheld from the view, and in that case the presenter gets no
                // callback at all.
                if (message.compareTo("The resource you requested could not be found.") != 0)
                    presenter.sendApiErrorToView(message);
            }
        });

        executeRequest(stringRequest, TAG_GET_NOTIFICATIONS_STATE);
    }

    @Override
    protected void parseResponse(String response) {

        Functions.logD(TAG_GET_NOTIFICATIONS_STATE, "Response GetNotificationsStateRequest: " + response);
        // Starts empty so that, if parsing throws, the presenter still receives an empty list
        // right after the error message.
        ArrayList<SAssignment> notifications = new ArrayList<>();

        try {

            Gson gson = new Gson();
            notifications = gson.fromJson(response, new TypeToken<ArrayList<SAssignment>>() {
            }.getType());

        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("GetNotificationsStateRequest parse error: " + e.getMessage());
        }

        if (presenter != null) {
            // Reached after both a clean parse and a parse failure, so one response can produce an
            // error and a result.
            presenter.getNotificationsStateRequestResponse(notifications);
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_GET_NOTIFICATIONS_STATE);
    }
}

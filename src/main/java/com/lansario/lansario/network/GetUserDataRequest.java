/*
 * Loads a user data form for an id and a form id and passes the parsed dynamic fields to the user
 * data presenter. execute builds an authenticated GET from the current provider's identifier and
 * token, with resolveConditionValues=false in the query. It routes the body to parseResponse and
 * sends Volley errors to the presenter as text. Parsing is delegated to
 * ParseResponseUtils.parseDynamicForms.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.dynamicforms.SDynamicFields;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.userdata.UserDataPresenter;
import com.lansario.lansario.utils.Functions;

/**
 * GET request to get user data from REST API.
 */
public class GetUserDataRequest extends BaseRequest {

    private static final String TAG_USER_DATA = "tag_user_data";
    private static final String URL_SUFFIX_EMPLOYEES = "employees/";
    private static final String URL_SUFFIX_FORMS = "/forms/";

    private UserDataPresenter presenter;
    /**
     * This value becomes the path segment after employees/ in the request URL.
     */
    private int eventId;
    private int formId;

    public GetUserDataRequest(UserDataPresenter presenter, int eventId, int formId) {
        this.presenter = presenter;
        this.eventId = eventId;
        this.formId = formId;
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        // With no provider, no request is made and the presenter gets no callback.
        if (currentProvider == null) {
            return;
        }

        // Example: eventId 5 and formId 3 give employees/5/forms/3?resolveConditionValues=false.
        String url = "https://" + currentProvider.getIdentifier() + ".roster-api.example/api/v1/"
                + URL_SUFFIX_EMPLOYEES + eventId + URL_SUFFIX_FORMS + formId + "?resolveConditionValues=false";
        Functions.logD(TAG_USER_DATA, "Get user data url: " + url);

        StringRequestGet request = new StringRequestGet(
                url,
                new BearerAuthentication(currentProvider.getToken()),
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
                }
        );
        executeRequest(request, TAG_USER_DATA);
    }

    @Override
    protected void parseResponse(String json) {
        Functions.logAll(TAG_USER_DATA, "Get user data response:" + json);

        // Starts as an empty SDynamicFields, so after a parse error the presenter gets the error
        // text and then this empty object rather than null.
        SDynamicFields userDataResponse = new SDynamicFields();
        try {
            userDataResponse = ParseResponseUtils.parseDynamicForms(json);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get user data parse error: " + e.getMessage());
        }

        // Unlike the other requests here, delivery does not depend on a provider still being set.
        if (presenter != null) {
            presenter.getResultFromUserDataRequest(userDataResponse);
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_USER_DATA);
    }
}

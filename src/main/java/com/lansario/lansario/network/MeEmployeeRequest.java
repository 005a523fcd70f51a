/*
 * Fetches the employee record at the provider's "me" endpoint with an authenticated GET and passes
 * the decoded SEmployee to a connect presenter. Unlike the requests that ask a presenter for the
 * current provider, this one gets its provider from the caller, which fixes the host and token
 * when it is constructed. Volley sends success to parseResponse. Transport errors and parse
 * failures both reach the presenter as error strings.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.mvp.BaseConnectPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

public class MeEmployeeRequest extends BaseRequest {

    /**
     * The same value is used to queue the request in execute and to cancel it in cancelRequest.
     */
    public static final String TAG_ME_EMPLOYEE = "tag_me_employee";

    private BaseConnectPresenter presenter;
    /**
     * Used directly in execute with no null check, so it must be non-null by the time execute
     * runs.
     */
    private SProvider provider;

    private static final String URL_SUFFIX_ME_EMPLOYEE = "me";

    public MeEmployeeRequest(SProvider provider, BaseConnectPresenter presenter) {
        this.presenter = presenter;
        this.provider = provider;
    }

    @Override
    public void execute() {
        String url = "https://" + provider.getIdentifier() + ".crewhub.example/api/v1/" + URL_SUFFIX_ME_EMPLOYEE;
        Functions.logD(TAG, "Me employee url: " + url);
        StringRequestGet stringRequest = new StringRequestGet(url, new BearerAuthentication(provider.getToken()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseResponse(response);
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        presenter.sendApiErrorToView(ApiErrorHandling.getError(volleyError));
                    }
                });
        executeRequest(stringRequest, TAG_ME_EMPLOYEE);
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_ME_EMPLOYEE);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Me employee response:" + response);

        try {
            // The presenter call sits inside the same try, so an exception thrown while the
            // presenter handles the employee is also reported as a parse error.
            SEmployee employee = new Gson().fromJson(response, SEmployee.class);
            presenter.getMeEmployeeResult(employee);
            Functions.logD(TAG, "Me employee response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Me employee parse error: " + e.getMessage());
        }

    }
}

/*
 * Exchanges employee credentials for an API token at the provider's employees/token endpoint.
 * execute turns the SEmployeeForRequest into JSON with GsonUtils and posts it without bearer
 * authentication, using executeRequestWithoutRetry rather than executeRequest. parseResponse
 * decodes an SToken and calls authenticateResult only with a non-empty token. A parse failure or a
 * missing token goes to sendApiErrorToView instead.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SEmployeeForRequest;
import com.lansario.lansario.model.apiresponseobjects.SToken;
import com.lansario.lansario.mvp.BaseConnectPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.GsonUtils;

public class AuthenticateRequest extends BaseRequest {
    public static final String TAG_AUTHENTICATE = "tag_authenticate";
    private static final String URL_SUFFIX_AUTHENTICATE = "employees/token";
    private final BaseConnectPresenter presenter;
    private final SEmployeeForRequest employee;

    /**
     * creates new Instance of AuthenticateRequest
     * @param sEmployeeForRequest employee object sent with the request
     * @param presenter presenter
     */
    public AuthenticateRequest(SEmployeeForRequest sEmployeeForRequest, BaseConnectPresenter presenter) {
        this.presenter = presenter;
        this.employee = sEmployeeForRequest;
    }

    /**
     * executes POST request for Authenticate
     */
    @Override
    public void execute() {
        final String url = "https://" + employee.getProviderIdentifier() + ".staff.cloud/api/v1/" + URL_SUFFIX_AUTHENTICATE;
        final String params = GsonUtils.convertSEmployeeForReqToJson(employee);
        Functions.logD(TAG, "Authentication url: " + url);
        executeRequestWithoutRetry(new RequestPost(
                url, params,
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        ), TAG_AUTHENTICATE);
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_AUTHENTICATE);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Authentication response:" + response);
        String token = "";
        try {
            SToken sToken = new Gson().fromJson(response, SToken.class);
            // Gson returns null for an empty body, so a null sToken throws here and is caught
            // below as a parse error.
            token = sToken.getToken();
            Functions.logD(TAG, "Authentication response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Authentication parse error: " + e.getMessage());
            // Returning here means a parse failure yields one error message, not the "Token not
            // returned" one as well.
            return;
        }
        // A null or empty token is reported instead of being passed on as a result.
        if (token == null || token.isEmpty()) {
            presenter.sendApiErrorToView("Token not returned");
        } else {
            presenter.authenticateResult(token);
        }
    }
}

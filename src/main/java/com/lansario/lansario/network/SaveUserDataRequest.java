/*
 * Saves edited user data with an authenticated PUT to the employee's form endpoint and reports the
 * outcome to the user data presenter. The caller supplies the JSON body already serialized, and
 * execute sends it unchanged using the current provider's host and token. The success body is not
 * parsed and only triggers saveResults. On failure, an error whose text contains validation_error
 * is decoded into per-field messages for the view. Any other failure, or an error body that cannot
 * be read, is shown as a general API error.
 */
package com.lansario.lansario.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.apierrors.SErrorPut;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestPut;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.userdata.UserDataPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.HashMap;

public class SaveUserDataRequest extends BaseRequest {

    /**
     * Sent verbatim as the PUT body, so it must already be JSON in the shape the endpoint expects.
     */
    private String jsonValuesToSave;
    private UserDataPresenter presenter;
    private static final String TAG_SAVE_USER_DATA = "tag_save_user_data";
    private static final String URL_SUFFIX = "employees/"; //employees/:employeeId/forms/7
    private static final String ADDITIONAL_URL_SUFFIX = "/forms/7"; //employees/:employeeId/forms/7


    /**
     * Placed between employees/ and the forms suffix, so 15 gives employees/15 followed by that
     * suffix.
     */
    private int userId;

    public SaveUserDataRequest(String jsonValuesToSave, UserDataPresenter presenter, int userId) {
        this.jsonValuesToSave = jsonValuesToSave;
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider == null) {
            return;
        }
        String url = "https://" + currentProvider.getIdentifier() + ".crewhub.example/api/v1/" + URL_SUFFIX + userId + ADDITIONAL_URL_SUFFIX;

        Functions.logD(TAG_SAVE_USER_DATA, "Save user data url: " + url + " params:" + jsonValuesToSave);
        StringRequestPut stringRequest = new StringRequestPut(url, new BearerAuthentication(currentProvider.getToken()), jsonValuesToSave, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseResponse(response);
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = String.valueOf(volleyError);
                        Functions.logD(TAG_SAVE_USER_DATA, "Save user data error:" + error);
                        String returnedError = ApiErrorHandling.getError(volleyError);
                        if(returnedError.contains("validation_error")){//in case of validation error, showing user errors for certain fields
                            NetworkResponse response = volleyError.networkResponse;
                            String jsonString;
                            try {
                                // Decodes the error body with the charset named in the response
                                // headers, falling back to UTF-8 when none is given.
                                jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                                Gson gson = new Gson();
                                SErrorPut errorPut = gson.fromJson(jsonString, SErrorPut.class);
                                // Maps each field name to its list of messages, which the
                                // presenter can show next to the matching inputs.
                                HashMap<String, ArrayList<String>> validationErrors = errorPut.getValidationErrors();
                                // If the body parses but contains no validation errors, nothing at
                                // all is sent to the presenter.
                                if (validationErrors != null) {
                                    if (presenter != null) {
                                        presenter.showValidationErrorToView(validationErrors);
                                    }
                                }
                            }catch (Exception e){
                                // A missing network response or a body that does not parse as
                                // SErrorPut lands here and falls back to the general error text.
                                e.printStackTrace();
                                presenter.sendApiErrorToView(ApiErrorHandling.getError(volleyError));
                            }
                        }else{
                            presenter.sendApiErrorToView(ApiErrorHandling.getError(volleyError));
                        }
                    }
                });
        executeRequest(stringRequest, TAG_SAVE_USER_DATA);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_SAVE_USER_DATA, "Save user data response:" + response);
        // The response body is only logged; success is reported without reading it.
        if (presenter != null) {
            presenter.saveResults();
        }

    }

    /**
     * Sets each assignment's sort start and end from the timestamps of its start and end date-time
     * strings, changing the passed list in place and returning that same list.
     */
    private ArrayList<SAssignment> prepareAssignments(ArrayList<SAssignment> assignments) {
        for (SAssignment assignment : assignments) {
            assignment.setSortStart(Functions.getTimestampFromDateTimeString(assignment.getStart()));
            assignment.setSortEnd(Functions.getTimestampFromDateTimeString(assignment.getEnd()));
        }
        return assignments;
    }

    @Override
    public void cancelRequest() {
        // Cancels under the same tag that execute queued the request with.
        super.cancelRequest(TAG_SAVE_USER_DATA);
    }


}

/*
 * Creates a busy date (an Absence) for the current provider's employee with a POST. It tells the
 * add-absence presenter when this succeeds or why it failed. The provider is captured once in the
 * constructor, and execute works from that snapshot. execute stamps the employee id into the
 * Absence, serialises it with nulls kept and sends it through BaseRequest. Success calls
 * absenceAdded without reading the body, and failures go through showNetworkError.
 */
package com.lansario.lansario.network.calendar;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.model.calendar.absence.Absence;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.absence.addabsence.AddAbsencePresenter;
import com.lansario.lansario.utils.Functions;

public class AddCalendarBusyDateRequest extends BaseRequest {

    private static final String TAG = AddCalendarBusyDateRequest.class.getSimpleName();
    private static final String ENDPOINT = "busy-dates";
    private AddAbsencePresenter presenter;
    private Absence absence;
    /**
     * Read from the presenter at construction rather than in execute, so a provider change between
     * the two is not seen.
     */
    private SProvider provider;

    public AddCalendarBusyDateRequest(AddAbsencePresenter presenter, Absence absence) {
        this.presenter = presenter;
        this.absence = absence;
        this.provider = presenter.getCurrentProvider();
    }

    @Override
    public void execute() {
        // With no provider nothing is sent and the presenter hears nothing.
        if(provider == null) return;

        String url = "https://" + provider.getIdentifier() + ".workforce.example/api/v1/" + ENDPOINT;
        Functions.logD(TAG, "createBusyDateRequestUrl: " + url);

        // Overwrites the employee id on the caller's own Absence before serialising; this needs
        // the provider to have a non-null employee.
        absence.setEmployeeId(provider.getEmployee().getId());

        // serializeNulls writes null fields as explicit JSON nulls instead of leaving them out.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String bodyJson = gson.toJson(absence);
        Functions.logD(TAG, "createBusyDateRequestParams: " + bodyJson);

        executeRequest(new RequestPost(
                url,
                new BearerAuthentication(provider.getToken()),
                bodyJson,
                response -> parseResponse(response),
                error -> {
                    showNetworkError(error);
                }
        ), TAG);
    }

    /**
     * Decodes the error body with the charset named in its headers, falling back to UTF-8 when
     * none is given, then parses it as SErrorGet.
     */
    private void showNetworkError(VolleyError error) {
        // get response content and parse it in SErrorGet
        if (error.networkResponse != null) {
            try {
                String bodyString = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers, "utf-8"));
                Gson gson = new Gson();
                SErrorGet data = gson.fromJson(bodyString, SErrorGet.class);
                if(presenter != null){
                    // Only a body containing the word overlaps forwards the server's own message;
                    // any other error body gets the generic ApiErrorHandling text.
                    if(bodyString.contains("overlaps")){
                        presenter.sendApiErrorToView(data.getMessage());
                    }else{
                        presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                    }
                }
            } catch (Exception e) {
                // If decoding or parsing throws, the generic ApiErrorHandling text is sent
                // instead.
                e.printStackTrace();
                presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
            }
        }else{
            if(presenter != null){
                presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
            }
        }
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Create busy date response: " + response);
        try {
            if (presenter != null) {
                // The body is only logged; any successful response counts as added.
                presenter.absenceAdded();
            }

            Functions.logD(TAG, "Create busy date in response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            if (presenter != null) {
                presenter.sendApiErrorToView("Create busy date in parse error: " + e.getMessage());
            }
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

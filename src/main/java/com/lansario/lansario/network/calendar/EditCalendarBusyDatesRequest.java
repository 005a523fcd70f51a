/*
 * Updates an existing busy date with a PUT and tells the edit-absence presenter when it finishes
 * or why it failed. execute stamps the current employee id into the Absence and targets the
 * absence id on the provider's subdomain with an optional entries scope. It sends the Gson JSON of
 * the whole object through BaseRequest. Success calls editAbsenceRequestFinished without reading
 * the body. Failures go through showNetworkError, which forwards the server's message for overlap
 * conflicts and a generic mapped error otherwise.
 */
package com.lansario.lansario.network.calendar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.model.calendar.absence.Absence;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestPut;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.absence.editabsence.EditAbsencePresenter;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;

public class EditCalendarBusyDatesRequest extends BaseRequest {

    private static final String TAG = EditCalendarBusyDatesRequest.class.getSimpleName();
    private static final String ENDPOINT = "busy-dates/";
    private EditAbsencePresenter presenter;
    private Absence absence;
    // value of the "entries" query parameter; empty means none is sent
    private String editType;

    public EditCalendarBusyDatesRequest(EditAbsencePresenter presenter, Absence absence, String editType) {
        this.presenter = presenter;
        this.absence = absence;
        this.editType = editType;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        // With no current provider nothing is sent.
        if (provider == null) return;

        // Overwrites the employee id on the caller's own Absence before it is serialised; the
        // provider must have a non-null employee.
        absence.setEmployeeId(provider.getEmployee().getId());

        // Absence id 9 with editType E gives busy-dates/9?entries=E; editType must not be null,
        // and an empty one adds no query.
        String url = "https://" + provider.getIdentifier() + ".workforce.example/api/v1/" + ENDPOINT + absence.getId();
        if (editType.length() > 0) {
            url += "?entries=" + editType;
        }

        // Plain Gson leaves null fields out of the JSON, whereas the add request writes them as
        // explicit nulls.
        Gson gson = new Gson();
        String updatedData = gson.toJson(absence);

        Functions.logD(TAG, "Edit busy date url: " + url + " data:" + updatedData);

        executeRequest(new StringRequestPut(
                url,
                new BearerAuthentication(provider.getToken()),
                updatedData,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseResponse(response);
                    }
                },
                error -> {
                    showNetworkError(error);
                }
        ), TAG);
    }

    /**
     * Reads the error body with the charset named in its headers, or UTF-8 if none is given, and
     * parses it as SErrorGet.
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
                    // any other error body gets the ApiErrorHandling text.
                    if(bodyString.contains("overlaps")){
                        presenter.sendApiErrorToView(data.getMessage());
                    }else{
                        presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                    }
                }
            } catch (Exception e) {
                // A body that fails to decode or parse falls back to the generic ApiErrorHandling
                // text.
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
        Functions.logD(TAG, "Save user data response:" + response);
        // The body is only logged; any successful response counts as finished.
        if (presenter != null) {
            presenter.editAbsenceRequestFinished();
        }
    }

    /**
     * Converts each assignment's start and end strings into sort timestamps in place and returns
     * the same list object.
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
        super.cancelRequest(TAG);
    }
}

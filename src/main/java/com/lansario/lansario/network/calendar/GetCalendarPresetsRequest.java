/*
 * Fetches the absence presets for the presenter's current provider and passes the parsed list back
 * to that presenter. execute sends an authenticated GET to the provider's own subdomain, queued
 * under TAG, and its success callback runs parseResponse. Network errors and parse failures both
 * end in sendApiErrorToView, and cancelRequest uses the same TAG.
 */
package com.lansario.lansario.network.calendar;

import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.calendar.absence.Presets;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.ui.absence.base.AbsenceParentPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.List;

public class GetCalendarPresetsRequest extends BaseRequest {

    private static final String TAG = GetCalendarPresetsRequest.class.getSimpleName();

    private static final String ENDPOINT = "busy-dates-presets";

    private AbsenceParentPresenter presenter;

    public GetCalendarPresetsRequest(AbsenceParentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {

        // Read when execute runs rather than in the constructor, so the URL and token follow
        // whichever provider is current at that moment.
        SProvider sProvider = presenter.getCurrentProvider();
        String presetsUrl = "https://" + sProvider.getIdentifier() + ".crewportal.example/api/v1/" + ENDPOINT;

        Functions.logD(TAG, "getPresetsUrl: " + presetsUrl);

        StringRequest stringRequest = new StringRequestGet(presetsUrl, sProvider.getToken(), response -> {
            parseResponse(response);

        }, error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error)));

        executeRequest(stringRequest, TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get presets request: " + response);

        try {

            Gson gson = new Gson();
            // The anonymous TypeToken keeps the ArrayList<Presets> element type at runtime so Gson
            // builds Presets objects; a body that is not a JSON array throws into the catch below.
            List<Presets> implicitAbsencesMap = gson.fromJson(response, new TypeToken<ArrayList<Presets>>() {
            }.getType());

            presenter.presetsResult(implicitAbsencesMap);

            Functions.logD(TAG, "Get presets response parsed ok");

        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView(e.getMessage());
        }

    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

/*
 * Calls the same employees/{id}/availabilities endpoint as GetAllAvailabilitiesRequest, but
 * decodes the body as SAvailabilityTimeSlot items for CalendarPresenter. execute looks up the
 * provider and employee when it runs and queues an authenticated GET. parseResponse hands the list
 * to allTimeSlotsResult, and any network or decoding failure reaches sendApiErrorToView.
 */
package com.lansario.lansario.network.availability;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailabilityTimeSlot;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.calendar.CalendarPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetAllTimeSlotsForCalendar extends BaseRequest {
    private static final String ENDPOINT_PREFIX = "employees/";
    private static final String ENDPOINT_SUFFIX = "/availabilities";
    /**
     * Taken from GetAvailabilityDetailsRequest's name, so this tag string is identical to the one
     * used by that class.
     */
    private static final String TAG = GetAvailabilityDetailsRequest.class.getSimpleName();

    private CalendarPresenter presenter;
    private String providerIdentifier;


    public GetAllTimeSlotsForCalendar(CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            // Does nothing when no provider is selected; the presenter gets neither a result nor
            // an error.
            return;
        }
        providerIdentifier = provider.getIdentifier();
        SEmployee employee = provider.getEmployee();
        // Stays 0 if the provider has no employee, so the path becomes employees/0/availabilities.
        long providerId = 0;
        if (employee != null) {
            providerId = employee.getId();
        }

        String url = "https://" + providerIdentifier + ".scheduler-api.example/api/v1/" + ENDPOINT_PREFIX + providerId + ENDPOINT_SUFFIX;
        Functions.logD(TAG, "Get employee all time slots url: " + url);

        executeRequest(new StringRequestGet(
                url,
                new BearerAuthentication(provider.getToken()),
                response -> parseResponse(response),
                error -> {
                    String errorDescription = ApiErrorHandling.getError(error);
                    presenter.sendApiErrorToView(errorDescription);
                }), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        List<SAvailabilityTimeSlot> availabilitiesList;
        Functions.logD(TAG, "Get employee all time slots dates request: " + response);
        try {
            final Gson gson = new Gson();
            Type assignmentsListType = new TypeToken<ArrayList<SAvailabilityTimeSlot>>() {}.getType();
            availabilitiesList = gson.fromJson(response, assignmentsListType);
            // Sits inside the try, so an exception raised by the presenter callback is also
            // reported as an error message.
            presenter.allTimeSlotsResult(availabilitiesList);
            Functions.logD(TAG, "Get employee all time slots response parsed ok");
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

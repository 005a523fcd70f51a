/*
 * Loads every busy date of the current provider's employee for the calendar and hands them to the
 * calendar presenter ready for display. execute sends a GET filtered by employee_id through
 * BaseRequest. parseResponse decodes a JSON array of SBusyDate and fills in each entry in place
 * with timestamps, a repeat flag and the provider identifier. It then passes the list to
 * busyDatesResult. Network and parse errors reach the view through sendApiErrorToView.
 */
package com.lansario.lansario.network.calendar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.calendar.absence.SBusyDate;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.calendar.CalendarPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetCalendarBusyDatesRequest extends BaseRequest {

    private static final String TAG = GetCalendarBusyDatesRequest.class.getSimpleName();
    private static final String ENDPOINT = "busy-dates";
    /**
     * The query key here is employee_id, while the availability requests use employeeId.
     */
    private static final String PARAMETER = "?employee_id=";
    private CalendarPresenter presenter;
    /**
     * Set in execute and read in prepareBusyDates, so each entry is tagged with the provider that
     * was current when the request was sent.
     */
    private String providerIdentifier;

    public GetCalendarBusyDatesRequest(CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        if(provider == null) return;
        providerIdentifier = provider.getIdentifier();

        SEmployee employee = provider.getEmployee();
        // Falls back to 0 when the provider has no employee, giving ?employee_id=0.
        long employeeId = employee != null ? employee.getId() : 0;

        String url = "https://" + providerIdentifier + ".workforce.example/api/v1/" + ENDPOINT + PARAMETER + employeeId;

        Functions.logD(TAG, "getBusyDatesUrl: " + url);

        executeRequest(new StringRequestGet(
                url,
                new BearerAuthentication(provider.getToken()),
                response -> parseResponse(response),
                error -> {
                    presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                }
        ), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get busy dates request: " + response);
        try{
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<SBusyDate>>(){}.getType();
            // An empty array gives an empty list that still reaches the presenter; a body Gson
            // reads as null makes the loop throw, and the error path runs.
            List<SBusyDate> busyDates = gson.fromJson(response, type);
            busyDates = prepareBusyDates(busyDates);
            presenter.busyDatesResult(busyDates);
            Functions.logD(TAG, "Get busy dates response parsed ok");
        }catch (Exception e){
            e.printStackTrace();
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    /**
     * Mutates each entry of the given list and returns that same list.
     */
    private List<SBusyDate> prepareBusyDates(List<SBusyDate> busyDates){
        for (SBusyDate busyDate : busyDates) {
            busyDate.setStartTimestamp(Functions.getTimestampFromDateTimeString(busyDate.getStart()));
            busyDate.setEndTimestamp(Functions.getTimestampFromDateTimeString(busyDate.getEnd()));
            // An entry counts as repeating only when it has a busy date entry with a non-null
            // repeats configuration; a missing entry means no repeat.
            busyDate.setHasRepeat(busyDate.getBusyDateEntry() != null && busyDate.getBusyDateEntry().getRepeatsConfiguration() != null);
            busyDate.setProviderIdentifier(providerIdentifier);
        }
        return busyDates;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

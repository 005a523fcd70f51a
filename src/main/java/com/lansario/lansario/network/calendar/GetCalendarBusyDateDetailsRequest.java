/*
 * Loads one busy date by id for the edit-absence screen. execute fetches it with a GET on the
 * provider's subdomain. parseResponse decodes a single SBusyDate, adds start and end timestamps
 * and the provider identifier, and passes it to busyDateDetailsResult. Network and parse errors
 * both go to sendApiErrorToView.
 */
package com.lansario.lansario.network.calendar;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.calendar.absence.SBusyDate;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.absence.editabsence.EditAbsencePresenter;
import com.lansario.lansario.utils.Functions;

public class GetCalendarBusyDateDetailsRequest extends BaseRequest{

    /**
     * The tag is taken from GetCalendarBusyDatesRequest, so this class's log lines and the tag
     * passed to executeRequest and cancelRequest carry that class's name.
     */
    private static final String TAG = GetCalendarBusyDatesRequest.class.getSimpleName();
    private static final String ENDPOINT = "busy-dates/";
    private EditAbsencePresenter presenter;
    private long id;
    /**
     * Set in execute and read later in prepareBusyDates, so parseResponse relies on execute having
     * run first.
     */
    private String providerIdentifier;

    public GetCalendarBusyDateDetailsRequest(EditAbsencePresenter presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        if(provider == null) return;
        providerIdentifier = provider.getIdentifier();

        // For id 42 the URL ends busy-dates/42, with no employee filter.
        String url = "https://" + providerIdentifier + ".workforce.example/api/v1/" + ENDPOINT + id;

        Functions.logD(TAG, "getBusyDateDetailsUrl: " + url);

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
        Functions.logD(TAG, "Get busy date details request: " + response);
        try {
            Gson gson = new Gson();
            SBusyDate busyDate = gson.fromJson(response, SBusyDate.class);
            // A body Gson reads as null makes prepareBusyDates throw, and the catch then reports
            // that to the view.
            busyDate = prepareBusyDates(busyDate);
            presenter.busyDateDetailsResult(busyDate);
            Functions.logD(TAG, "Get busy dates response parsed ok");
        }catch (Exception e){
            e.printStackTrace();
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    /**
     * Fills the derived fields in place from the start and end date-time strings and returns the
     * same object.
     */
    private SBusyDate prepareBusyDates(SBusyDate busyDate){
        busyDate.setStartTimestamp(Functions.getTimestampFromDateTimeString(busyDate.getStart()));
        busyDate.setEndTimestamp(Functions.getTimestampFromDateTimeString(busyDate.getEnd()));
        busyDate.setProviderIdentifier(providerIdentifier);
        return busyDate;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

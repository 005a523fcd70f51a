/*
 * Fetches the current provider's special dates with an authenticated GET and turns the JSON array
 * into special-date objects. Each date gets a start timestamp, an end-of-day timestamp and the
 * provider identifier before the list goes to the calendar presenter. execute must run first,
 * because it captures the identifier that prepareSpecialDates copies onto every date. Volley's
 * success callback is what calls parseResponse, and network errors and parse failures both go to
 * the presenter's error path.
 */
package com.lansario.lansario.network.calendar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.calendar.absence.SSpecialDate;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.calendar.CalendarPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GetCalendarSpecialDatesRequest extends BaseRequest {

    private static final String TAG = GetCalendarSpecialDatesRequest.class.getSimpleName();

    private static final String ENDPOINT = "special-dates";

    private CalendarPresenter presenter;

    /**
     * Set in execute and read while the response is parsed, so each returned date carries the
     * provider the request was made for.
     */
    private String providerIdentifier;

    public GetCalendarSpecialDatesRequest(CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        // With no current provider nothing is sent, and the presenter gets no callback of any
        // kind.
        if (provider == null) return;
        providerIdentifier = provider.getIdentifier();
        String url = BASE_URL_PREFIX + provider.getIdentifier() + "." + BASE_URL + ENDPOINT;
        Functions.logD(TAG, "getSpecialDatesUrl: " + url);
        executeRequest(new StringRequestGet(url, new BearerAuthentication(provider.getToken()),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))),
                TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get special dates request: " + response);
        try {
            List<SSpecialDate> specialDates = new Gson().fromJson(response,
                    new TypeToken<ArrayList<SSpecialDate>>() {
                    }.getType());
            // If the body is JSON null, Gson returns null and the loop throws; the catch below
            // reports that through the error path.
            specialDates = prepareSpecialDates(specialDates);
            presenter.specialDatesResult(specialDates);
            Functions.logD(TAG, "Get special dates response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    private List<SSpecialDate> prepareSpecialDates(List<SSpecialDate> specialDates) {
        // One Calendar is reused for all dates, and each iteration first resets it from that
        // date's parsed timestamp.
        Calendar cal = Calendar.getInstance();
        for (SSpecialDate date : specialDates) {
            long ts = DateUtilsCustom.getTimestampFromApiDateString(date.getDate());
            date.setStartTimestamp(ts);
            cal.setTimeInMillis(ts);

            // The end is the same calendar day at 23:59:59 in the device's default time zone.
            // Milliseconds are not reset and carry over from ts, so 09:00:00.500 gives an end of
            // 23:59:59.500.
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            date.setEndTimestamp(cal.getTimeInMillis());

            date.setProviderIdentifier(providerIdentifier);
        }
        return specialDates;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

/*
 * Deletes one busy date, with an optional entries scope, by calling the API directly through
 * OkHttp rather than through executeRequest. execute builds the URL from the busy date id and
 * editType. It then sends a DELETE with an empty JSON body and bearer, content-type and
 * phone-language headers. On a 2xx response it calls absenceDeleted on the calendar presenter.
 * Results are handled inside the callback, not in parseResponse.
 */
package com.lansario.lansario.network.calendar;

import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.ui.calendar.CalendarPresenter;
import com.lansario.lansario.ui.settings.LanguageHelper;
import com.lansario.lansario.utils.Functions;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DeleteCalendarBusyDateRequest extends BaseRequest {

    private static final String TAG = DeleteCalendarBusyDateRequest.class.getSimpleName();
    private static final String ENDPOINT = "busy-dates/";
    private long busyDateId;
    private CalendarPresenter presenter;
    // value of the "entries" query parameter; empty means none is sent
    private String editType;

    public DeleteCalendarBusyDateRequest(CalendarPresenter presenter, long busyDateId, String editType) {
        this.presenter = presenter;
        this.busyDateId = busyDateId;
        this.editType = editType;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        // With no current provider nothing is sent.
        if(provider == null) return;

        String url = "https://" + provider.getIdentifier() + ".workforce.example/api/v1/" + ENDPOINT + busyDateId;
        // editType must not be null; an empty string adds no query. For id 42 and a non-empty
        // editType E the URL ends busy-dates/42?entries=E.
        if (editType.length() > 0) {
            url += "?entries=" + editType;
        }
        Functions.logD(TAG, "deleteBusyDateRequestUrl: " + url);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // A fresh client is built for each call, and the request is enqueued on it directly
        // instead of being handed to executeRequest.
        OkHttpClient client = new OkHttpClient();
        // The DELETE carries an empty body of JSON media type rather than no body.
        RequestBody body = RequestBody.create("", mediaType);
        Request request = new Request.Builder()
                .url(url)
                .delete(body)
                .addHeader("Authorization", "Bearer " + provider.getToken())
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept-Language", LanguageHelper.getPhoneLanguage())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are only logged; the presenter is not called.
                Functions.logD(TAG, "Delete busy date failure");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx codes end here with only a log line, so the presenter gets no callback.
                if (!response.isSuccessful()) {
                    Functions.logD(TAG, "Delete busy date failure: " + response.code());
                    return;
                }
                Functions.logD(TAG, "Delete busy date success");
                // Only successful HTTP responses are treated as a deletion, and
                // this runs on OkHttp's callback thread, not the main thread.
                presenter.absenceDeleted();
            }
        });
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "deleteBusyDateRequest: " + response);
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

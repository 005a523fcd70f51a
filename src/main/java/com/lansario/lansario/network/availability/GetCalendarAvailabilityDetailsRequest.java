/*
 * Fetches one availability request by id for the current provider's employee and gives the first
 * parsed entry to the calendar parent presenter. execute reads the provider from the presenter and
 * builds a GET URL on the provider's own subdomain. It sends that URL through BaseRequest with a
 * bearer token. The response comes back into parseResponse, which decodes a JSON array and passes
 * on only element zero.
 */
package com.lansario.lansario.network.availability;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailabilityRequest;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.calendar.calendar.parent.CalendarParentPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GetCalendarAvailabilityDetailsRequest extends BaseRequest {

    private static final String TAG = GetCalendarAvailabilityDetailsRequest.class.getSimpleName();
    private static final String ENDPOINT = "availability-requests";
    private CalendarParentPresenter presenter;
    private String providerIdentifier;
    /**
     * Boxed Long; a null id is written into the URL as the text null by string concatenation.
     */
    private Long availabilityRequestId;

    public GetCalendarAvailabilityDetailsRequest(CalendarParentPresenter presenter, Long availabilityRequestId) {
        this.presenter = presenter;
        this.availabilityRequestId = availabilityRequestId;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            // With no current provider nothing is sent and the presenter gets no callback.
            return;
        }
        providerIdentifier = provider.getIdentifier();

        SEmployee employee = provider.getEmployee();
        // Falls back to 0 when the provider has no employee, so the query still carries
        // employeeId=0.
        long employeeId = employee != null ? employee.getId() : 0;

        String url = "https://" + providerIdentifier + ".workforce.example/api/v1/" + ENDPOINT + "?id=" + availabilityRequestId + "&employeeId=" + employeeId;

        Functions.logD(TAG, "Get employee availability request url: " + url);

        executeRequest(new StringRequestGet(
                url,
                new BearerAuthentication(provider.getToken()),
                response -> parseResponse(response),
                error -> {
                }
        ), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get employee availability request: " + response);
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SAvailabilityRequest objects rather than maps.
            Type type = new TypeToken<ArrayList<SAvailabilityRequest>>() {}.getType();
            ArrayList<SAvailabilityRequest> availabilityRequests = gson.fromJson(response, type);
            // Only the first entry is used; an empty array, or a body Gson reads as null, leads to
            // no presenter call.
            if (availabilityRequests != null && availabilityRequests.size() > 0) {
                SAvailabilityRequest availabilityRequest = availabilityRequests.get(0);
                presenter.availabilityDetailsResult(availabilityRequest);
            }
            Functions.logD(TAG, "Get employee availability request response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelRequest() {
        // Cancels by the same TAG that execute passed to executeRequest.
        super.cancelRequest(TAG);
    }
}

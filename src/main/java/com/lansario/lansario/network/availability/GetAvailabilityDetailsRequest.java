/*
 * Loads a single availability for one availability request of the current employee and passes it
 * to AvailabilityCalendarPresenter. execute combines the stored request id with the employee id
 * into the URL and queues an authenticated GET. parseResponse decodes one JSON object into
 * SAvailability, and failures reach sendApiErrorToView.
 */
package com.lansario.lansario.network.availability;

import com.google.gson.Gson;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailability;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.availability.AvailabilityCalendarPresenter;
import com.lansario.lansario.utils.Functions;

public class GetAvailabilityDetailsRequest extends BaseRequest {
    private static final String TAG = GetAvailabilityDetailsRequest.class.getSimpleName();
    private static final String ENDPOINT = "availability-requests-availabilities/";

    private AvailabilityCalendarPresenter presenter;
    private String providerIdentifier;
    /**
     * Id of the availability request to load; it goes into the path between the endpoint and the
     * employeeId query.
     */
    private Long availabilityRequestId;


    public GetAvailabilityDetailsRequest(AvailabilityCalendarPresenter presenter, Long availabilityRequestId) {
        this.presenter = presenter;
        this.availabilityRequestId = availabilityRequestId;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            // Without a current provider nothing is sent and the presenter hears nothing.
            return;
        }
        providerIdentifier = provider.getIdentifier();
        SEmployee employee = provider.getEmployee();
        // Remains 0 when the provider has no employee, giving ?employeeId=0 in the query.
        long providerId = 0;
        if (employee != null) {
            providerId = employee.getId();
        }

        String url = "https://" + providerIdentifier + ".scheduler-api.example/api/v1/" + ENDPOINT + availabilityRequestId + "?employeeId=" + providerId;
        Functions.logD(TAG, "Get employee availability url: " + url);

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
        SAvailability availability;
        Functions.logD(TAG, "Get employee availability dates request: " + response);
        try {
            final Gson gson = new Gson();
            // Decodes a single JSON object rather than an array, so no TypeToken is needed here.
            availability = gson.fromJson(response, SAvailability.class);
            presenter.availabilityDetailsResult(availability);
            Functions.logD(TAG, "Get employee availability response parsed ok");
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

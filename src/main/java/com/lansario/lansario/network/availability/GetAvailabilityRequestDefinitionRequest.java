/*
 * Loads one availability-request definition, selected by id, for the current employee and hands it
 * to AvailabilityCalendarPresenter. execute builds the URL from the request id and employee id and
 * queues an authenticated GET. parseResponse decodes the JSON object into SAvailabilityDefinition,
 * and network or decoding errors go to sendApiErrorToView.
 */
package com.lansario.lansario.network.availability;

import com.google.gson.Gson;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailabilityDefinition;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.availability.AvailabilityCalendarPresenter;
import com.lansario.lansario.utils.Functions;

public class GetAvailabilityRequestDefinitionRequest extends BaseRequest {
    /**
     * Built from GetAvailabilityDetailsRequest's name, so it has the same value as that class's
     * tag and serves as both the log tag and the cancel tag here.
     */
    private static final String TAG = GetAvailabilityDetailsRequest.class.getSimpleName();
    private static final String ENDPOINT = "availability-requests-definitions/";

    private AvailabilityCalendarPresenter presenter;
    private String providerIdentifier;
    private Long availabilityRequestId;


    public GetAvailabilityRequestDefinitionRequest(AvailabilityCalendarPresenter presenter, Long availabilityRequestId) {
        this.presenter = presenter;
        this.availabilityRequestId = availabilityRequestId;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        // No provider means no request and no presenter callback.
        if (provider == null) {
            return;
        }
        providerIdentifier = provider.getIdentifier();
        SEmployee employee = provider.getEmployee();
        // Falls back to 0 when there is no employee attached to the provider.
        long providerId = 0;
        if (employee != null) {
            providerId = employee.getId();
        }
        String url = "https://" + providerIdentifier + ".scheduler-api.example/api/v1/" + ENDPOINT + availabilityRequestId + "?employeeId=" + providerId;
        Functions.logD(TAG, "Get availability definition url: " + url);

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
        SAvailabilityDefinition availabilityDefinition;
        Functions.logD(TAG, "Get availability definition request: " + response);
        try {
            final Gson gson = new Gson();
            // Expects a single JSON object; the decoded result and any exception from the callback
            // after it are handled inside the same try.
            availabilityDefinition = gson.fromJson(response, SAvailabilityDefinition.class);
            presenter.availabilityDefinitionResult(availabilityDefinition);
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

/*
 * Saves the edited availabilities of one availability request with a PUT and reports either the
 * server's returned availability or an error to the availability calendar presenter. execute
 * serialises only the availabilities list of the held SAvailability and targets that object's
 * request id on the provider's subdomain. It then hands the call to BaseRequest. Success flows
 * into parseResponse, and failures go to sendApiErrorToView.
 */
package com.lansario.lansario.network.availability;

import com.google.gson.Gson;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailability;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestPut;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.availability.AvailabilityCalendarPresenter;
import com.lansario.lansario.utils.Functions;

public class SaveAvailabilitiesRequest extends BaseRequest {

    private static final String TAG = "GetAvailabilityDetailsRequest";
    private static final String ENDPOINT = "availability-requests-availabilities/";
    private AvailabilityCalendarPresenter presenter;
    private String providerIdentifier;
    private SAvailability availability;

    public SaveAvailabilitiesRequest(AvailabilityCalendarPresenter presenter, SAvailability availability) {
        this.presenter = presenter;
        this.availability = availability;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            return;
        }
        providerIdentifier = provider.getIdentifier();

        SEmployee employee = provider.getEmployee();
        // Falls back to 0 when the provider has no employee, so the query reads employeeId=0.
        long employeeId = employee != null ? employee.getId() : 0;

        // For availabilityRequestId 7 and employee 5 the path ends
        // availability-requests-availabilities/7?employeeId=5; the id sits in the path, not in a
        // query parameter.
        String url = "https://" + providerIdentifier + ".workforce.example/api/v1/" + ENDPOINT + availability.getAvailabilityRequestId() + "?employeeId=" + employeeId;
        Gson gson = new Gson();
        // Only the list is sent as the body, so other fields of the SAvailability do not reach the
        // server.
        String requestData = gson.toJson(availability.getAvailabilities());

        Functions.logD(TAG, "Save availability url: " + url + " content: " + requestData);

        executeRequest(new StringRequestPut(
                url,
                new BearerAuthentication(provider.getToken()),
                requestData,
                response -> parseResponse(response),
                error -> {
                    // ApiErrorHandling turns the Volley error into the text the view shows.
                    presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                }
        ), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Save availability dates request: " + response);
        try {
            Gson gson = new Gson();
            // The server's answer is decoded as a single SAvailability object, not a list.
            SAvailability savedAvailability = gson.fromJson(response, SAvailability.class);
            presenter.saveAvailabilitiesResult(savedAvailability);
            Functions.logD(TAG, "Save availability response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure reaches the view as the exception's message, which can be null.
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

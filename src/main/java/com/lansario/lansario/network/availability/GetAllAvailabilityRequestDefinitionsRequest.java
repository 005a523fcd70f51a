/*
 * Fetches the availability-request definitions for the current provider's employee and hands the
 * decoded list to HomeFragmentPresenter. execute reads the provider at call time and queues an
 * authenticated GET with the employee id as a query parameter. parseResponse decodes the JSON
 * array with Gson. Errors from the network or from decoding both go to sendApiErrorToView.
 */
package com.lansario.lansario.network.availability;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailabilityDefinition;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.home.HomeFragmentPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetAllAvailabilityRequestDefinitionsRequest extends BaseRequest {
    /**
     * Derived from GetAvailabilityDetailsRequest's class name, so it holds the same tag value as
     * that class; both execute and cancelRequest use it.
     */
    private static final String TAG = GetAvailabilityDetailsRequest.class.getSimpleName();
    private static final String ENDPOINT = "availability-requests-definitions";

    private HomeFragmentPresenter presenter;
    private String providerIdentifier;

    public GetAllAvailabilityRequestDefinitionsRequest(HomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            // Returns without sending anything or notifying the presenter when there is no current
            // provider.
            return;
        }
        providerIdentifier = provider.getIdentifier();
        SEmployee employee = provider.getEmployee();
        // Falls back to 0 when there is no employee, so the query becomes ?employeeId=0.
        long providerId = 0;
        if (employee != null) {
            providerId = employee.getId();
        }
        String url = "https://" + providerIdentifier + ".scheduler-api.example/api/v1/" + ENDPOINT + "?employeeId=" + providerId;
        Functions.logD(TAG, "Get all availability definition url: " + url);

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
        List<SAvailabilityDefinition> availabilityList;
        Functions.logD(TAG, "Get all availability definition request: " + response);
        try {
            final Gson gson = new Gson();
            Type assignmentsListType = new TypeToken<ArrayList<SAvailabilityDefinition>>() {}.getType();
            availabilityList = gson.fromJson(response, assignmentsListType);
            // Called inside the try, so an exception thrown by the presenter here is also reported
            // as an API error.
            presenter.allAvailabilityDefinitionResult(availabilityList);
            Functions.logD(TAG, "Get all employee availability response parsed ok");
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

/*
 * Loads every availability of the current provider's employee and passes the decoded list to the
 * presenter that asked. execute reads the provider when it runs, builds an employee-scoped URL and
 * queues an authenticated GET. parseResponse decodes a JSON array with Gson and dispatches on the
 * presenter's concrete type. Network errors and decoding failures are both reported through
 * sendApiErrorToView.
 */
package com.lansario.lansario.network.availability;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailability;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.calendar.CalendarPresenter;
import com.lansario.lansario.ui.home.HomeFragmentPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetAllAvailabilitiesRequest extends BaseRequest {
    private static final String ENDPOINT_PREFIX = "employees/";
    private static final String ENDPOINT_SUFFIX = "/availabilities";
    /**
     * The tag is derived from GetAvailabilityDetailsRequest's name, so its value equals the tag of
     * that class and of the other availability requests that declare it the same way.
     */
    private static final String TAG = GetAvailabilityDetailsRequest.class.getSimpleName();

    private AbstractPresenter presenter;
    private String providerIdentifier;

    public GetAllAvailabilitiesRequest(AbstractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        // With no provider there is no request and no callback to the presenter.
        if (provider == null) {
            return;
        }
        providerIdentifier = provider.getIdentifier();
        SEmployee employee = provider.getEmployee();
        // Defaults to 0 when the provider has no employee, which gives a path such as
        // employees/0/availabilities.
        long providerId = 0;
        if (employee != null) {
            providerId = employee.getId();
        }

        String url = "https://" + providerIdentifier + ".scheduler-api.example/api/v1/" + ENDPOINT_PREFIX + providerId + ENDPOINT_SUFFIX;
        Functions.logD(TAG, "Get employee all availabilities url: " + url);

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
        List<SAvailability> availabilitiesList;
        Functions.logD(TAG, "Get employee all availabilities dates request: " + response);
        try {
            final Gson gson = new Gson();
            Type assignmentsListType = new TypeToken<ArrayList<SAvailability>>() {}.getType();
            availabilitiesList = gson.fromJson(response, assignmentsListType);
            // Only HomeFragmentPresenter and CalendarPresenter receive the list. For any other
            // presenter it is decoded and dropped, and the success line is still logged.
            if (presenter instanceof HomeFragmentPresenter) {
                ((HomeFragmentPresenter) presenter).allAvailabilitiesResult(availabilitiesList);
            } else if (presenter instanceof CalendarPresenter) {
                ((CalendarPresenter) presenter).allAvailabilitiesResult(availabilitiesList);
            }
            Functions.logD(TAG, "Get employee all availabilities response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            // Catches decoding failures and any exception thrown by the presenter callbacks above,
            // and reports the exception message as the error.
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

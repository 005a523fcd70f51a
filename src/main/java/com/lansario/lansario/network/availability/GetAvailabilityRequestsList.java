/*
 * Fetches the availability requests addressed to the current provider's employee and delivers the
 * list to either AvailabilityRequestsPresenter or HomeFragmentPresenter. execute reads the
 * provider at call time, builds employees/{id}/availability-requests and queues an authenticated
 * GET. parseResponse decodes the JSON array with Gson and dispatches on the presenter type.
 * Network and decoding errors both go through sendApiErrorToView.
 */
package com.lansario.lansario.network.availability;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailabilityRequest;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.availabilityrequests.AvailabilityRequestsPresenter;
import com.lansario.lansario.ui.home.HomeFragmentPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetAvailabilityRequestsList extends BaseRequest {
    /**
     * Unlike the sibling availability requests, this tag comes from this class's own name.
     */
    private static final String TAG = GetAvailabilityRequestsList.class.getSimpleName();
    private static String ENDPOINT_START = "employees/";
    private static String ENDPOINT_END = "/availability-requests";

    private AbstractPresenter presenter;
    private String providerIdentifier;

    public GetAvailabilityRequestsList(AbstractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();
        // Returns without sending anything or calling back when there is no current provider.
        if (provider == null) {
            return;
        }
        providerIdentifier = provider.getIdentifier();
        SEmployee employee = provider.getEmployee();
        // Left at 0 when the provider has no employee, giving employees/0/availability-requests.
        long providerId = 0;
        if (employee != null) {
            providerId = employee.getId();
        }
        String url = "https://" + providerIdentifier + ".scheduler-api.example/api/v1/" + ENDPOINT_START + providerId + ENDPOINT_END;
        Functions.logD(TAG, "Get employee availability requests url: " + url);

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
        List<SAvailabilityRequest> availabilityRequestsList;
        Functions.logD(TAG, "Get employee availability requests request: " + response);
        try {
            final Gson gson = new Gson();
            Type assignmentsListType = new TypeToken<ArrayList<SAvailabilityRequest>>() {}.getType();
            availabilityRequestsList = gson.fromJson(response, assignmentsListType);
            // Any presenter other than AvailabilityRequestsPresenter is cast to
            // HomeFragmentPresenter. If that cast throws, the exception lands in the catch below
            // and is reported like a decoding error.
            if(presenter instanceof AvailabilityRequestsPresenter) {
                ((AvailabilityRequestsPresenter) presenter).availabilityRequestsResult(availabilityRequestsList);
            } else {
                ((HomeFragmentPresenter) presenter).availabilityRequestsResult(availabilityRequestsList);
            }
            Functions.logD(TAG, "Get employee availability requests response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            // Reports the exception message, whether it came from decoding, the cast or the
            // presenter callback.
            presenter.sendApiErrorToView(e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

/*
 * Fetches the details of one location for the assignment details presenter. The constructor takes
 * a snapshot of the current provider's token and identifier. execute uses them to send an
 * authenticated GET and passes the body to parseResponse, or passes the Volley error to the
 * presenter as text. The same tag is given to executeRequest and cancelRequest, so a pending call
 * can be cancelled.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SAssignmentLocation;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

/**
 * GET request to get location details.
 */
public class GetLocationsRequest extends BaseRequest {

    public static final String TAG_GET_LOCATION_DETAILS = "tag_get_location_details";
    private static final String URL_GET_LOCATION_DETAILS = "locations/";

    private AssignmentDetailsPresenter presenter;
    protected Map<String, String> params;
    private String locationId;

    private String providerToken;
    private String providerIdentifier;

    public GetLocationsRequest(Map<String, String> paramsMap, String locationId, AssignmentDetailsPresenter presenter) {
        this.params = paramsMap;
        this.locationId = locationId;
        this.presenter = presenter;

        // The provider is read only once, here, so later changes to the presenter's provider do
        // not change the host or token this request uses.
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerToken = currentProvider.getToken();
            providerIdentifier = currentProvider.getIdentifier();
        }
    }

    @Override
    public void execute() {
        // If no provider was set at construction, nothing is sent and the presenter gets no
        // callback at all.
        if (providerIdentifier == null || providerToken == null) {
            return;
        }

        // Example: identifier "abc" and locationId "12" put the host on the abc subdomain, with a
        // path ending in api/v1/locations/12.
        String getLocationUrl = "https://" + providerIdentifier + ".roster-api.example/api/v1/" + URL_GET_LOCATION_DETAILS + locationId;
        Functions.logD(TAG_GET_LOCATION_DETAILS, "Get location info: " + getLocationUrl);

        StringRequestGet request = new StringRequestGet(
                getLocationUrl,
                new BearerAuthentication(providerToken),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        );

        executeRequest(request, TAG_GET_LOCATION_DETAILS);
    }

    @Override
    protected void parseResponse(String json) {
        Functions.logD(TAG_GET_LOCATION_DETAILS, "Get location info: response: " + json);
        // This stays null if Gson throws, so after a parse error the presenter gets the error text
        // and then a null location.
        SAssignmentLocation locationResult = null;
        try {
            Gson gson = new Gson();
            locationResult = gson.fromJson(json, SAssignmentLocation.class);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get location info parse error: " + e.getMessage());
        }
        // This check reads the presenter's provider again instead of the snapshot, so the result
        // is dropped if the provider has been cleared in the meantime.
        if (presenter != null && presenter.getCurrentProvider() != null) {
            Functions.logD(TAG_GET_LOCATION_DETAILS, "Get location details response: "
                    + (locationResult != null ? locationResult.getAdditionalInformation() : null));
            presenter.getLocationResult(locationResult);
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_GET_LOCATION_DETAILS);
    }
}

/*
 * Fetches the current provider's assignment list from the staff.cloud API and hands it to an
 * assignment presenter. The constructors capture the provider's identifier and token once. execute
 * builds a bearer-authenticated GET from them, and the Volley callbacks route the body to
 * parseResponse or the error to the presenter. Parsed assignments get sort timestamps and the
 * provider identifier, and are delivered only if the presenter's current provider still matches
 * the one the request was built for.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.mvp.BaseForAssignmentPresenter;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.Map;

public class AssignmentsGetRequest extends BaseRequest {

    private static final String URL_SUFFIX_ASSIGNMENTS = "assignments";
    public static final String TAG_ASSIGNMENTS = "tag_assignments";

    private BaseForAssignmentPresenter presenter;
    private Map<String, String> params;
    private String providerIdentifier;
    private String providerToken;
    /**
     * When true, getParams adds an end filter so only assignments ending after now are requested;
     * only the three-argument constructor sets it.
     */
    private boolean onlyFutureEvents = false;

    /**
     * Writes embed=work-times into the caller's map, so the map must be mutable and the caller
     * sees the added entry.
     */
    public AssignmentsGetRequest(Map<String, String> parameters, BaseForAssignmentPresenter presenter) {
        parameters.put("embed", "work-times");
        this.params = parameters;
        this.presenter = presenter;

        // Without a current provider both fields stay null and execute later sends nothing.
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerIdentifier = currentProvider.getIdentifier();
            providerToken = currentProvider.getToken();
        }
    }

    /**
     * Stores the caller's map as given; unlike the two-argument constructor, no embed entry is
     * added here.
     */
    public AssignmentsGetRequest(Map<String, String> parameters, BaseForAssignmentPresenter presenter, boolean onlyFutureEvents) {
        this.params = parameters;
        this.presenter = presenter;
        this.onlyFutureEvents = onlyFutureEvents;

        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerIdentifier = currentProvider.getIdentifier();
            providerToken = currentProvider.getToken();
        }
    }

    private String getParams(Map<String, String> parameters) {
        String parametersString = NetworkUtils.prepareGetParams(parameters, "?");
        // If prepareGetParams returns "?embed=work-times", the result is "?embed=work-times&end=>"
        // followed by the encoded current UTC time; only the time value passes through
        // encodeValue, the ">" operator is appended as is.
        if (onlyFutureEvents) {
            // only assignments ending after the current UTC time
            parametersString = parametersString + "&end=" + ">" + NetworkUtils.encodeValue(Functions.getDateTimeUTCForRequest());
        }
        return parametersString;
    }

    @Override
    public void execute() {
        // Returns without calling the presenter, so a view waiting for this request receives
        // neither data nor an error.
        if (providerIdentifier == null || providerToken == null) {
            return;
        }
        String urlAssignments = "https://" + providerIdentifier + ".staff.cloud/api/v1/" + URL_SUFFIX_ASSIGNMENTS + getParams(params);
        Functions.logD(TAG_ASSIGNMENTS, "Get assignments url: " + urlAssignments);
        StringRequestGet request = new StringRequestGet(urlAssignments, new BearerAuthentication(providerToken),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                    }
                });
        executeRequest(request, TAG_ASSIGNMENTS);
    }

    @Override
    protected void parseResponse(String responseString) {
        Functions.logD(TAG_ASSIGNMENTS, "Get assignments response: " + responseString);
        // Starts empty so that after a parse exception the delivery step below still has a
        // non-null list and passes an empty result, following the error already sent to the view.
        ArrayList<SAssignment> assignments = new ArrayList<>();
        try {
            Gson gson = new Gson();
            assignments = gson.fromJson(responseString, new TypeToken<ArrayList<SAssignment>>() {
            }.getType());
            // Gson yields null for an empty body; replacing it keeps prepareAssignments from
            // iterating null.
            if (assignments == null) {
                assignments = new ArrayList<>();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            presenter.sendApiErrorToView("Get assignments parse error: " + ex.getMessage());
        }
        // ignore responses that belong to a provider other than the current one
        if (presenter != null && presenter.getCurrentProvider() != null
                && presenter.getCurrentProvider().getIdentifier().equalsIgnoreCase(providerIdentifier)) {
            ArrayList<SAssignment> preparedAssignments = prepareAssignments(assignments);
            presenter.getAssignmentsResult(preparedAssignments);
        }
    }

    private ArrayList<SAssignment> prepareAssignments(ArrayList<SAssignment> assignments) {
        // Mutates each parsed object in place and returns the same list; sort fields hold
        // timestamps derived from the start and end strings.
        for (SAssignment assignment : assignments) {
            assignment.setSortStart(Functions.getTimestampFromDateTimeString(assignment.getStart()));
            assignment.setSortEnd(Functions.getTimestampFromDateTimeString(assignment.getEnd()));
            assignment.setProviderIdentifier(providerIdentifier);
        }
        return assignments;
    }

    @Override
    public void cancelRequest() {
        // Uses the same tag as execute so the base class can cancel this request's queued call.
        super.cancelRequest(TAG_ASSIGNMENTS);
    }


}

/*
 * Fetches the current provider's assignments and hands them to a BaseForAssignmentPresenter, ready
 * for sorting. The constructor takes a copy of the provider's identifier and token. execute builds
 * the query with getParams and queues an authenticated GET under TAG_ASSIGNMENTS. parseResponse
 * decodes the JSON array with Gson, discards it if the presenter's provider has changed, and
 * otherwise prepares each item and delivers the list. Network and decoding failures both reach
 * sendApiErrorToView.
 */
package com.lansario.lansario.network.assignments;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.mvp.BaseForAssignmentPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class GetAssignmentsRequest extends BaseRequest {

    /**
     * This is the queue tag in execute and cancelRequest and also the log tag, so cancelling
     * affects whatever is queued under this string.
     */
    public static final String TAG_ASSIGNMENTS = "tag_assignments";
    private static final String URL_SUFFIX_ASSIGNMENTS = "assignments";

    private BaseForAssignmentPresenter presenter;
    /**
     * The identifier and token are copied once in the constructor, so a later provider switch does
     * not redirect this request, and parseResponse compares the live provider against this copy.
     */
    private String providerIdentifier;
    private String providerToken;
    private Map<String, String> params;
    private boolean onlyFutureEvents = false;

    /**
     * This puts embed=work-times into the caller's own map before keeping a reference to it, so
     * the caller sees that entry afterwards; the three-argument constructor does not add it.
     */
    public GetAssignmentsRequest(Map<String, String> params, BaseForAssignmentPresenter presenter) {
        params.put("embed", "work-times");
        this.params = params;
        this.presenter = presenter;
        SProvider curProvider = presenter.getCurrentProvider();
        // Without a current provider both fields stay null, which makes execute return without
        // sending anything.
        if (curProvider != null) {
            providerIdentifier = curProvider.getIdentifier();
            providerToken = curProvider.getToken();
        }
    }

    public GetAssignmentsRequest(Map<String, String> params, BaseForAssignmentPresenter presenter, boolean onlyFutureEvents) {
        this.params = params;
        this.presenter = presenter;
        this.onlyFutureEvents = onlyFutureEvents;
        SProvider curProvider = presenter.getCurrentProvider();
        if (curProvider != null) {
            providerIdentifier = curProvider.getIdentifier();
            providerToken = curProvider.getToken();
        }
    }

    /**
     * Starts from prepareGetParams with a "?" prefix and always appends the with-stats flag. When
     * onlyFutureEvents is set it also adds an end parameter: ">" followed by the URL-encoded
     * current UTC date-time.
     */
    private String getParams(Map<String, String> params) {
        String url = NetworkUtils.prepareGetParams(params, "?");
        url += "&with-stats";
        if (onlyFutureEvents) {
            url += "&end=>" + NetworkUtils.encodeValue(Functions.getDateTimeUTCForRequest());
        }
        return url;
    }

    @Override
    public void execute() {
        // Returns silently, so neither the result callback nor the error callback of the presenter
        // is called.
        if (providerIdentifier == null || providerToken == null) {
            return;
        }
        String url = "https://" + providerIdentifier + ".scheduler-api.example/api/v1/" + URL_SUFFIX_ASSIGNMENTS + getParams(params);
        Functions.logD(TAG_ASSIGNMENTS, "Get assignments url: " + url);

        executeRequest(new StringRequestGet(
                url,
                new BearerAuthentication(providerToken),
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
                }), TAG_ASSIGNMENTS);
    }

    @Override
    protected void parseResponse(String response) {
        // The list starts empty so the code after the catch still has one when decoding throws. In
        // that case the presenter gets the error message and, if the provider checks pass, an
        // empty result as well.
        ArrayList<SAssignment> assignmentsList = new ArrayList<>();
        ArrayList<SAssignment> preparedAssignments;
        try {
            final Gson gson = new Gson();
            Type assignmentsListType = new TypeToken<ArrayList<SAssignment>>() {
            }.getType();
            assignmentsList = gson.fromJson(response, assignmentsListType);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get assignments parse error: " + e.getMessage());
        }
        // The provider checks run after decoding, so a parse error is still reported even when the
        // result itself is then discarded.
        if (presenter == null || presenter.getCurrentProvider() == null) {
            return;
        }
        // Ignore results that belong to a provider which is no longer the current one
        if (!presenter.getCurrentProvider().getIdentifier().equalsIgnoreCase(providerIdentifier)) {
            return;
        }
        preparedAssignments = prepareAssignments(assignmentsList);
        presenter.getAssignmentsResult(preparedAssignments);
    }

    /**
     * Mutates each assignment in place and returns the same list. sortStart and sortEnd are
     * converted from the start and end strings, and each item is tagged with the identifier this
     * request was sent to.
     */
    private ArrayList<SAssignment> prepareAssignments(ArrayList<SAssignment> assignmentsList) {
        for (SAssignment assignment: assignmentsList) {
            assignment.setSortStart(Functions.getTimestampFromDateTimeString(assignment.getStart()));
            assignment.setSortEnd(Functions.getTimestampFromDateTimeString(assignment.getEnd()));
            assignment.setProviderIdentifier(providerIdentifier);
        }
        return assignmentsList;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_ASSIGNMENTS);
    }
}

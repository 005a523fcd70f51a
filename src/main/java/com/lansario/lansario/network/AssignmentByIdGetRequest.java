/*
 * Fetches one assignment by its id from the provider's staff.cloud API and hands it to the
 * notifications presenter. The constructor copies the presenter's current provider identifier and
 * token once. execute builds the GET URL from them and the query params, then runs a
 * bearer-authenticated request under a fixed tag. On success, parseResponse decodes the JSON and
 * delivers the result only if the presenter's provider still matches the copied identifier; before
 * delivery, prepareAssignment fills in the sort timestamps and the provider identifier. Any
 * network error is shown as the assignment no longer existing.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.notifications.NotificationsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class AssignmentByIdGetRequest extends BaseRequest {
    public static final String TAG_ASSIGNMENTS_BY_ID = "tag_assignments_by_id";
    private static final String URL_SUFFIX_ASSIGNMENTS = "assignments/";
    /**
     * Set only in the constructor and only when a provider exists; it stays null otherwise, and
     * execute then sends nothing.
     */
    private String providerIdentifier;
    private String providerToken;
    private final int eventId;
    private final Map<String, String> params;
    private final NotificationsPresenter presenter;

    /**
     * creates new AssignmentByIdGetRequest request
     * */
    public AssignmentByIdGetRequest(Map<String, String> params, NotificationsPresenter presenter, int eventId) {
        this.presenter = presenter;
        this.params = params;
        this.eventId = eventId;
        // The provider is read once here, so a later provider change does not alter the URL or
        // token this request uses.
        final SProvider provider = presenter.getCurrentProvider();
        if (provider != null) {
            providerIdentifier = provider.getIdentifier();
            providerToken = provider.getToken();
        }
    }

    private String getParams(Map<String, String> params) {
        return NetworkUtils.prepareGetParams(params, "?");
    }

    /**
     * executes GET assignments by id request
     * */
    @Override
    public void execute() {
        if (providerIdentifier != null && providerToken != null) {
            final String url = "https://" + providerIdentifier + ".staff.cloud/api/v1/" + URL_SUFFIX_ASSIGNMENTS + eventId + getParams(params);
            Functions.logD(TAG_ASSIGNMENTS_BY_ID, "Get assignments by id url: " + url);
            executeRequest(new StringRequestGet(
                    url, new BearerAuthentication(providerToken),
                    response -> parseResponse(response),
                    error -> {
                        // Every error, whatever its cause, maps to the same string resource. The
                        // message is sent only while the presenter still has a context, because
                        // the resource lookup needs one.
                        if (presenter.getContext() != null) {
                            presenter.sendApiErrorToView(presenter.getContext().getResources().getString(R.string.notification_assignment_no_longer_exists));
                        }
                    }
            ), TAG_ASSIGNMENTS_BY_ID);
        }
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_ASSIGNMENTS_BY_ID, "Get assignments by id response: " + response);
        // Created up front so that if Gson throws, the error is reported and this default instance
        // stays in assignment.
        SAssignment assignment = new SAssignment();
        try {
            assignment = new Gson().fromJson(response, SAssignment.class);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get assignments by id parse error: " + e.getMessage());
        }
        // Drops the result if the user switched provider after construction. The comparison
        // ignores case, so "Acme" matches "acme".
        if (presenter != null && presenter.getCurrentProvider() != null &&  presenter.getCurrentProvider().getIdentifier().equalsIgnoreCase(providerIdentifier)) {
            assignment = prepareAssignment(assignment);
            presenter.getResultFromAssignmentByIdRequest(assignment);
        }
    }

    /**
     * Changes and returns the same instance. Sort start and end come from the start and end
     * date-time strings, and the assignment is tagged with the copied provider identifier.
     */
    private SAssignment prepareAssignment(SAssignment assignment) {
        assignment.setSortStart(Functions.getTimestampFromDateTimeString(assignment.getStart()));
        assignment.setSortEnd(Functions.getTimestampFromDateTimeString(assignment.getEnd()));
        assignment.setProviderIdentifier(providerIdentifier);
        return assignment;
    }

    @Override
    public void cancelRequest() {
        // Cancels by the same tag constant that execute passes to executeRequest.
        super.cancelRequest(TAG_ASSIGNMENTS_BY_ID);
    }
}

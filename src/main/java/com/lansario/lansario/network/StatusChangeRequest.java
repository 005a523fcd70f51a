/*
 * Sends a PUT that sets one status and remark on a group of assignments, then hands the assignment
 * list the server returns back to the presenter. The constructor turns the id list into a string
 * once. execute builds the provider-specific URL, serialises an SStatusChange body with Gson and
 * queues a StringRequestPut under TAG_STATUS_CHANGE. On success Volley calls parseResponse, which
 * decodes the list, fills sort timestamps and passes it to sendStatusChangeResult. On failure the
 * mapped error goes to sendApiErrorToView, and cancelRequest uses the same tag.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SStatusChange;
import com.lansario.lansario.mvp.BaseAssignmentsPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestPut;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.List;

public class StatusChangeRequest extends BaseRequest{
    /**
     * The joined id string is appended directly after this suffix as the value of the id query
     * parameter.
     */
    private static final String URL_SUFFIX = "assignments/status?id=";
    private static final String TAG_STATUS_CHANGE = "tag_status_change";

    private BaseAssignmentsPresenter presenter;

    private int status;
    private String remarks;
    private String assignmentsIds;

    public StatusChangeRequest(int status, String remarks, List<Integer> statusChangeAssignments, BaseAssignmentsPresenter presenter) {
        this.presenter = presenter;
        this.status = status;
        this.remarks = remarks;
        // The string is computed here, so changes to the caller's list after construction do not
        // change the URL.
        assignmentsIds = Functions.getEventIdsAsString(statusChangeAssignments);
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        // Without a provider there is no host or token, so nothing is sent and neither presenter
        // callback fires.
        if (currentProvider == null) {
            return;
        }

        String url = "https://" + currentProvider.getIdentifier() + ".rosterhub.example/api/v1/" + URL_SUFFIX + assignmentsIds;

        SStatusChange statusChange = new SStatusChange();
        statusChange.setStatus(status);
        statusChange.setRemarks(remarks);

        Gson gson = new Gson();

        // The body carries only the status and remarks; which assignments to change travels in the
        // URL.
        String params = gson.toJson(statusChange);

        Functions.logD(TAG_STATUS_CHANGE, "Change assignment status url: " + url + " params:" + params);

        executeRequest(new StringRequestPut( url, new BearerAuthentication(currentProvider.getToken()), params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
            }
        }), TAG_STATUS_CHANGE);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_STATUS_CHANGE, "Change assignment status response:" + response);

        ArrayList<SAssignment> assignments = new ArrayList<>();

        try {
            Gson gson = new Gson();
            // Gson returns null for an empty body, and the check below turns that into an empty
            // list so the loop in prepareAssignments never sees null.
            assignments = gson.fromJson(response, new TypeToken<ArrayList<SAssignment>>(){}.getType());
            if (assignments == null) {
                assignments = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a parse failure the method goes on: assignments still holds the initial empty
            // list, so the presenter gets both the error and an empty result.
            presenter.sendApiErrorToView("Change assignment parse error: " + e.getMessage());
        }

        if (presenter != null) {
            assignments = prepareAssignments(assignments);
            presenter.sendStatusChangeResult(assignments);
        }
    }

    /**
     * Converts each assignment's start and end strings into the sort timestamps, changing the list
     * in place and returning the same instance.
     */
    private ArrayList<SAssignment> prepareAssignments(ArrayList<SAssignment> assignments) {
        for (SAssignment assignment : assignments) {
            assignment.setSortStart(Functions.getTimestampFromDateTimeString(assignment.getStart()));
            assignment.setSortEnd(Functions.getTimestampFromDateTimeString(assignment.getEnd()));
        }

        return assignments;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_STATUS_CHANGE);
    }
}

/*
 * Loads the list of work-time proposals for one assignment and passes it to the assignment details
 * presenter. execute takes the host and bearer token from the presenter's current provider and
 * queues a GET keyed by this class's simple name. The body goes to parseResponse, and network
 * failures go to sendApiErrorToView. Every parse failure becomes error text for the view.
 * Malformed JSON is not turned into a null result as it is for wage proposals.
 */
package com.lansario.lansario.network.archive;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmList;

public class GetAssignmentWorkTimeProposalsRequest extends BaseRequest {
    private static final String TAG = GetAssignmentWorkTimeProposalsRequest.class.getSimpleName();
    /**
     * Filled with the assignment id through String.format, e.g. 7 yields
     * assignments/7/work-time-proposals.
     */
    private static final String ENDPOINT = "assignments/%s/work-time-proposals";

    private int assignmentId;
    private AssignmentDetailsPresenter presenter;

    public GetAssignmentWorkTimeProposalsRequest(AssignmentDetailsPresenter presenter, int assignmentId) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
    }

    @Override
    public void execute() {
        SProvider searchedProvider = presenter.getCurrentProvider();
        // Without a provider the request is never queued and the presenter hears nothing back.
        if (searchedProvider == null) {
            return;
        }
        String getAssignmentWorkTimeProposalsRequestUrl = "https://" + searchedProvider.getIdentifier() +
                ".staff.cloud/api/v1/" +
                String.format(ENDPOINT, assignmentId);
        Functions.logD(TAG, "getAssignmentWorkTimeProposalsRequestUrl: " + getAssignmentWorkTimeProposalsRequestUrl);

        executeRequest(new StringRequestGet(getAssignmentWorkTimeProposalsRequestUrl, new BearerAuthentication(searchedProvider.getToken()), this::parseResponse, error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get assignment work time proposals request: " + response);
        try {
            // The anonymous TypeToken subclass keeps the element type at runtime, which a plain
            // class literal would lose to erasure, so Gson can build SAssignmentWorkTimeProposal
            // elements.
            RealmList<SAssignmentWorkTimeProposal> proposalsList = new Gson().fromJson(response, new TypeToken<RealmList<SAssignmentWorkTimeProposal>>() {}.getType());
            presenter.getWorkTimeProposalResponse(proposalsList);
            Functions.logD(TAG, "Get assignment work time proposals response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get assignment work time proposals parse error: " + e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

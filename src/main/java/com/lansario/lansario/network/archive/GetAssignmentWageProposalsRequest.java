/*
 * Fetches the wage proposal of one assignment for the assignment details screen and returns it to
 * the presenter. execute takes the host and bearer token from the presenter's current provider and
 * queues a GET under TAG. The body goes to parseResponse, and network failures reach the presenter
 * as error text. A malformed JSON body is reported as a null proposal, not as an error, while any
 * other parse failure becomes an error message for the view.
 */
package com.lansario.lansario.network.archive;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.archived.SAssignmentWageProposal;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;
import com.lansario.lansario.utils.Functions;

public class GetAssignmentWageProposalsRequest extends BaseRequest {

    /**
     * The tag is the presenter class's simple name, not this class's. It is the key both for
     * queueing in execute and for cancelRequest, so both must keep using the same value.
     */
    private static final String TAG = AssignmentDetailsPresenter.class.getSimpleName();
    /**
     * The %s takes the assignment id, e.g. 42 gives assignments/42/wage-proposals.
     */
    private static final String ENDPOINT = "assignments/%s/wage-proposals";

    private int assignmentId;
    private AssignmentDetailsPresenter presenter;

    public GetAssignmentWageProposalsRequest(AssignmentDetailsPresenter presenter, int assignmentId) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
    }

    @Override
    public void execute() {
        // With no current provider there is neither a host nor a token, so the call returns
        // without queueing and the presenter gets no callback at all.
        SProvider searchedProvider = presenter.getCurrentProvider();
        if (searchedProvider == null) {
            return;
        }
        String getWageProposalsUrl = "https://" + searchedProvider.getIdentifier() +
                ".staff.cloud/api/v1/" +
                String.format(ENDPOINT, assignmentId);
        Functions.logD(TAG, "getWageProposalsUrl: " + getWageProposalsUrl);

        executeRequest(new StringRequestGet(getWageProposalsUrl, new BearerAuthentication(searchedProvider.getToken()), this::parseResponse, error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get wage proposals request: " + response);
        try {
            SAssignmentWageProposal wageProposal = new Gson().fromJson(response, SAssignmentWageProposal.class);
            presenter.getWageProposalResponse(wageProposal);
            Functions.logD(TAG, "Get wage proposals response parsed ok");
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
            presenter.getWageProposalResponse(null);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get wage proposals parse error: " + e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }

}

/*
 * Sends the caller's field map as JSON in a PUT that updates one wage proposal of one assignment,
 * then passes the SWageProposal the server returns to WorkdataPresenter. execute needs the current
 * provider for the host and bearer token, and queues the request under the class-name tag. A
 * method reference routes success to parseResponse, and a lambda maps Volley errors for the view.
 * parseResponse decodes a single object and calls createUpdateWageProposalResponse, or reports the
 * failure instead.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWageProposal;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestPut;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class UpdateWageProposalRequest extends BaseRequest {

    private static final String TAG = UpdateWageProposalRequest.class.getSimpleName();

    /**
     * %1$s is the assignment id and %2$s the wage proposal id; for example, "7" and "15" give
     * assignments/7/wage-proposals/15.
     */
    private static final String ENDPOINT = "assignments/%1$s/wage-proposals/%2$s";

    private WorkdataPresenter presenter;

    /**
     * Values are plain Objects, so Gson writes each one according to its runtime type.
     */
    private Map<String, Object> params;

    private String assignmentId;
    private String wageProposalId;

    public UpdateWageProposalRequest(WorkdataPresenter presenter, String assignmentId,  String wageProposalId, Map<String, Object> params) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
        this.params = params;
        this.wageProposalId = wageProposalId;
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider == null) {
            return;
        }

        String url = "https://" + currentProvider.getIdentifier() + ".rosterhub.example/api/v1/"
                + String.format(ENDPOINT, assignmentId, wageProposalId);

        Functions.logD(TAG, "updateWageProposalsRequestUrl: " + url);
        Functions.logD(TAG, "UpdateWageProposalRequestParams: " +  params);

        // A default Gson leaves out map entries whose value is null, so such keys are not sent in
        // the body.
        Gson gson = new GsonBuilder().create();

        String body = gson.toJson(params);

        executeRequest(new StringRequestPut(
                url,
                new BearerAuthentication(currentProvider.getToken()),
                body,
                this::parseResponse,
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        ), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Update wage proposal response: " + response);

        try {
            // Gson returns null for an empty body, and that null is passed on to the presenter as
            // is.
            SWageProposal responseWageProposal = new Gson().fromJson(response, SWageProposal.class);
            presenter.createUpdateWageProposalResponse(responseWageProposal);
            Functions.logD(TAG, "Update wage proposal response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            // This also catches exceptions thrown inside the presenter callback above, which are
            // then reported with the parse-error message.
            presenter.sendApiErrorToView("Update wage proposal parse error: " + e.getMessage());
        }

    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

/*
 * Fetches the wage proposal for one assignment from the current provider's API and passes it to
 * the workdata presenter. execute builds the provider-specific URL and sends an authenticated GET
 * through executeRequest under TAG. A successful response goes to parseResponse. A transport
 * failure and a parse failure both end in getWageProposalsError, and a transport failure is also
 * shown in the view. cancelRequest passes the same TAG that execute used.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWageProposal;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

public class GetWageProposalsRequest extends BaseRequest {

    private static final String TAG = "GetWageProposalsRequest";

    private static final String ENDPOINT = "assignments/%s/wage-proposals";

    private WorkdataPresenter presenter;
    private String assignmentId;


    public GetWageProposalsRequest(WorkdataPresenter presenter, String assignmentId) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();

        // With no current provider nothing is sent and no presenter callback runs, so the
        // presenter gets neither a result nor an error.
        if (provider == null) return;

        // The host is a subdomain named by the provider identifier. For assignmentId "42" the path
        // becomes "assignments/42/wage-proposals", and a null id is formatted as "null".
        String getWageProposalsUrl = "https://" +
                provider.getIdentifier() + ".crewportal.example/api/v1/" +
                String.format(ENDPOINT, assignmentId);
        Functions.logD(TAG, "getWageProposalsUrl: " + getWageProposalsUrl);

        StringRequestGet getWageProposalsRequest = new StringRequestGet(getWageProposalsUrl, new BearerAuthentication(provider.getToken()), response -> {
            parseResponse(response);
        }, error -> {
            presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
            presenter.getWageProposalsError();
        });

        executeRequest(getWageProposalsRequest, TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get wage proposals request: " + response);

        try {
            Gson gson = new Gson();
            // The body is read as one object, not as a list.
            SWageProposal wageProposal = gson.fromJson(response, SWageProposal.class);

            presenter.getWageProposalsResponse(wageProposal);

            Functions.logD(TAG, "Get wage proposals response parsed ok");
        } catch(Exception e){
            e.printStackTrace();
            // Parse failures only log the stack trace and call the error callback, with no message
            // to the view.
            presenter.getWageProposalsError();
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }

}

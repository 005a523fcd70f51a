/*
 * Fetches the list of wage types that can still be proposed for an assignment and gives the list
 * to the workdata presenter. execute builds the URL from the provider identifier and the
 * assignment id, sends an authenticated GET tagged with TAG, and routes the body to parseResponse.
 * Transport and parse failures only report to the view, with no error callback, so the presenter
 * sees nothing but the message when the call fails.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWageTypeProposal;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GetWageTypeProposalsRequest extends BaseRequest {

    private static final String TAG = "GetWageTypeProposalsRequest";

    /**
     * The %s is filled with assignmentId, for example
     * "assignments/7/wage-proposals/proposable-wage-types" for id "7".
     */
    private static final String ENDPOINT = "assignments/%s/wage-proposals/proposable-wage-types";

    private WorkdataPresenter presenter;
    private String assignmentId;


    public GetWageTypeProposalsRequest(WorkdataPresenter presenter, String assignmentId) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();

        // No provider means no request and no callback.
        if (provider == null) return;

        String getWageTypesProposalsUrl = "https://" +
                provider.getIdentifier() + ".crewportal.example/api/v1/" +
                String.format(ENDPOINT, assignmentId);
        Functions.logD(TAG, "getWageTypesProposalsUrl: " + getWageTypesProposalsUrl);

        StringRequestGet getWageTypesProposalsRequest = new StringRequestGet(getWageTypesProposalsUrl, new BearerAuthentication(provider.getToken()), response -> {
            parseResponse(response);
        }, error -> {
            presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
        });

        executeRequest(getWageTypesProposalsRequest, TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get wage type proposals request: " + response);

        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SWageTypeProposal objects instead of generic maps.
            Type token = new TypeToken<ArrayList<SWageTypeProposal>>() {
            }.getType();
            // An empty body or a JSON null makes Gson return null, and that null is passed to the
            // presenter as it is.
            ArrayList<SWageTypeProposal> wageTypeProposals = gson.fromJson(response, token);

            presenter.getWageTypeProposalsResponse(wageTypeProposals);

            Functions.logD(TAG, "Get wage type proposals response parsed ok");
        } catch(Exception e){
            e.printStackTrace();
            // The prefix tells this parse failure apart from other requests' messages in the view.
            presenter.sendApiErrorToView("Get wage type proposals parse error: " + e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }

}

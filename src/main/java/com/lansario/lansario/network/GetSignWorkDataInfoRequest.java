/*
 * Fetches the list of signed work data approvers for one assignment and hands it to the work data
 * presenter. The constructor takes a snapshot of the current provider's token and identifier.
 * execute fills the assignment id into the endpoint template, sends an authenticated GET and
 * routes the body to parseResponse and Volley errors to the presenter. Gson parses the body into a
 * list of SignedWorkDataInfo, and the result is delivered only while the presenter still has a
 * provider.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.SignedWorkDataInfo;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * GET request to get the signed work data approvers of an assignment from REST API.
 */
public class GetSignWorkDataInfoRequest extends BaseRequest {

    public static final String TAG_GET_ASSIGNMENT_DETAILS = "tag_get_assignment_details";
    private static final String URL_GET_ASSIGNMENT_DETAILS = "assignments/%s/signed-work-data-approvers";

    private WorkdataPresenter presenter;
    private String assignmentId;

    private String providerToken;
    private String providerIdentifier;

    public GetSignWorkDataInfoRequest(WorkdataPresenter presenter, String assignmentId) {
        this.assignmentId = assignmentId;
        this.presenter = presenter;

        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerToken = currentProvider.getToken();
            providerIdentifier = currentProvider.getIdentifier();
        }
    }

    @Override
    public void execute() {
        // If no provider was set at construction, nothing is sent and the presenter gets no
        // callback.
        if (providerIdentifier == null || providerToken == null) {
            return;
        }

        // Example: assignmentId "42" gives the path assignments/42/signed-work-data-approvers.
        String detailsUrlFormatted = String.format(URL_GET_ASSIGNMENT_DETAILS, assignmentId);
        String getAssignmentUrl = "https://" + providerIdentifier + ".roster-api.example/api/v1/" + detailsUrlFormatted;
        Functions.logD(TAG_GET_ASSIGNMENT_DETAILS, "GetSignWorkDataInfoRequest details: " + getAssignmentUrl);

        StringRequestGet request = new StringRequestGet(
                getAssignmentUrl,
                new BearerAuthentication(providerToken),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        );

        executeRequest(request, TAG_GET_ASSIGNMENT_DETAILS);
    }

    @Override
    protected void parseResponse(String json) {
        Functions.logD(TAG_GET_ASSIGNMENT_DETAILS, "GetSignWorkDataInfoRequest response: " + json);
        // This stays null if parsing throws, so a parse error is followed by a null list being
        // delivered, provided a provider is still set.
        List<SignedWorkDataInfo> signedWorkDataInfoList = null;
        try {
            Gson gson = new Gson();
            Type listOfAssignments = new TypeToken<ArrayList<SignedWorkDataInfo>>() { }.getType();
            // An empty body yields null from Gson, and that null is passed on unchanged.
            signedWorkDataInfoList = gson.fromJson(json, listOfAssignments);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("GetSignWorkDataInfoRequest parse error: " + e.getMessage());
        }
        // Reads the provider again rather than using the snapshot, so the response is dropped if
        // the provider has been cleared since execute.
        if (presenter != null && presenter.getCurrentProvider() != null) {
            presenter.getSignWorkDataInfoRequestResponse(signedWorkDataInfoList);
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_GET_ASSIGNMENT_DETAILS);
    }
}

/*
 * Updates one work-time proposal of an assignment with a PUT whose JSON body comes from a string
 * map, then parses the SWorkTimeProposal the server returns and hands it to WorkdataPresenter.
 * execute builds the URL from the current provider and the two ids, serialises the map with null
 * values kept, and queues the request under the class-name tag. parseResponse uses a Gson with a
 * LocalDateTime adapter, so date-time values in the response must match "yyyy-MM-dd HH:mm:ss". Any
 * failure is reported through sendApiErrorToView.
 */
package com.lansario.lansario.network;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWorkTimeProposal;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestPut;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class UpdateWorkTimeProposalRequest extends BaseRequest {

    private static final String TAG = UpdateWorkTimeProposalRequest.class.getSimpleName();

    /**
     * %1$s is the assignment id and %2$s the work-time proposal id; for example, "7" and "3" give
     * assignments/7/work-time-proposals/3.
     */
    private static final String ENDPOINT = "assignments/%1$s/work-time-proposals/%2$s";

    private WorkdataPresenter presenter;

    /**
     * Keys and values are strings; a null value is still sent, because of serializeNulls below.
     */
    private Map<String, String> params;

    private String assignmentId;
    private String workTimeProposalId;

    public UpdateWorkTimeProposalRequest(WorkdataPresenter presenter, String assignmentId,  String workTimeProposalId, Map<String, String> params) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
        this.params = params;
        this.workTimeProposalId = workTimeProposalId;
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider == null) {
            // Nothing is sent and no callback fires when there is no current provider.
            return;
        }

        String url = "https://" + currentProvider.getIdentifier() + ".rosterhub.example/api/v1/"
                + String.format(ENDPOINT, assignmentId, workTimeProposalId);

        Functions.logD(TAG, "updateWorkTimeProposalsRequestUrl: " + url);

        // With serializeNulls, a key mapped to null is written as "key":null instead of being
        // dropped, so the server sees the field explicitly.
        String body = new GsonBuilder()
                .serializeNulls()
                .create()
                .toJson(params);

        // This logs the serialised JSON, including the null entries, rather than the map.
        Functions.logD(TAG, "updateWorkTimeProposalsRequestParams: " +  body);

        executeRequest(new StringRequestPut(
                url,
                new BearerAuthentication(currentProvider.getToken()),
                body,
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        ), TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Update work time proposal response: " + response);

        try {
            // The adapter parses every LocalDateTime in the response with a space between date and
            // time; an ISO string with a 'T' separator throws, which the catch below reports.
            SWorkTimeProposal responseWorkTimeProposal = new GsonBuilder()
                    .registerTypeAdapter(LocalDateTime.class, (JsonDeserializer<LocalDateTime>) (json, typeOfT, context) -> LocalDateTime.parse(json.getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                    .create().fromJson(response, SWorkTimeProposal.class);
            presenter.createUpdateWorkTimeProposalResponse(responseWorkTimeProposal);
            Functions.logD(TAG, "Update work time proposal response parsed ok");
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions from the adapter, from Gson and from the presenter callback all end here
            // as a single error message.
            presenter.sendApiErrorToView("Update work time proposal parse error: " + e.getMessage());
        }

    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }
}

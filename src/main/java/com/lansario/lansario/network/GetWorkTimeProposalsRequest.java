/*
 * Fetches the work time proposals for an assignment and delivers them as a list to the workdata
 * presenter. execute sends an authenticated GET to the assignment's work-time-proposals path.
 * parseResponse then uses a Gson instance with a custom LocalDateTime reader so that date-time
 * fields in SWorkTimeProposal can be filled from strings. Both transport and parse failures show a
 * message in the view and then call getWorkTimeProposalError.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWorkTimeProposal;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class GetWorkTimeProposalsRequest extends BaseRequest {

    private static final String TAG = "GetWorkTimeProposalsRequest";

    private static final String ENDPOINT = "assignments/%s/work-time-proposals";

    private WorkdataPresenter presenter;
    private String assignmentId;

    public GetWorkTimeProposalsRequest(WorkdataPresenter presenter, String assignmentId) {
        this.presenter = presenter;
        this.assignmentId = assignmentId;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();

        // A missing provider ends the call silently, with no error callback.
        if (provider == null) return;

        String getWorkTimeProposalsRequestUrl = "https://" + provider.getIdentifier() + ".crewportal.example/api/v1/" +
                String.format(ENDPOINT, assignmentId);
        Functions.logD(TAG, "getWorkTimeProposalsRequestUrl: " + getWorkTimeProposalsRequestUrl);

        StringRequestGet getWorkTimeProposalsRequest = new StringRequestGet(getWorkTimeProposalsRequestUrl, new BearerAuthentication(provider.getToken()), response -> {
            parseResponse(response);
        }, error -> {
            presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
            // The error callback runs after the view message, on the same path that parse failures
            // take below.
            presenter.getWorkTimeProposalError();
        });

        executeRequest(getWorkTimeProposalsRequest, TAG);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get work time proposals request: " + response);

        try {
            // Each LocalDateTime field must be a string that matches the pattern exactly, with a
            // space between date and time and whole seconds only. A value with a 'T' separator,
            // fractional seconds or an offset throws, and that rejects the whole list through the
            // catch below.
            JsonDeserializer<LocalDateTime> deserializer = (json, type, jsonDeserializationContext) -> {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                return LocalDateTime.parse(json.getAsString(), formatter);
            };
            // Only LocalDateTime uses the custom reader, and all other fields use Gson's default
            // mapping.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(LocalDateTime.class, deserializer)
                    .create();

            // The type token keeps the element type so Gson builds SWorkTimeProposal objects.
            Type token = new TypeToken<ArrayList<SWorkTimeProposal>>() {
            }.getType();
            ArrayList<SWorkTimeProposal> workTimeProposals = gson.fromJson(response, token);

            // An empty or JSON-null body yields a null list, which is passed on unchanged.
            presenter.getWorkTimeProposalResponse(workTimeProposals);

            Functions.logD(TAG, "Get work time proposals response parsed ok");
        } catch(Exception e){
            e.printStackTrace();
            presenter.sendApiErrorToView("Get work time proposals parse error: " + e.getMessage());
            presenter.getWorkTimeProposalError();
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG);
    }

}

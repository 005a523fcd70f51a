/*
 * Sends a POST that creates a work-time proposal for one assignment on the current provider's
 * tenant API and returns the decoded proposal to the workdata presenter. execute builds the tenant
 * URL, turns the string params into JSON and queues the request under TAG. parseResponse decodes
 * the body with a custom LocalDateTime reader. Transport errors and parse errors both end in
 * sendApiErrorToView, and nothing is sent without a current provider.
 */
package com.lansario.lansario.network;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWorkTimeProposal;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class CreateWorkTimeProposalRequest extends BaseRequest {
  private static final String TAG = "CreateWorkTimeProposalRequest";
  private static final String ENDPOINT = "assignments/%s/work-time-proposals";

  private WorkdataPresenter presenter;
  private String assignmentId;
  private Map<String, String> params;

  public CreateWorkTimeProposalRequest(WorkdataPresenter presenter, String assignmentId, Map<String, String> params) {
    this.presenter = presenter;
    this.assignmentId = assignmentId;
    this.params = params;
  }

  @Override
  public void execute() {
    SProvider provider = presenter.getCurrentProvider();
    if (provider == null)
      return;
    String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + String.format(ENDPOINT, assignmentId);
    Functions.logD(TAG, "createWorkTimeProposalsRequestUrl: " + url);

    // serializeNulls keeps keys whose value is null, so a map holding "end" with a null value is
    // sent as {"end":null} instead of dropping the key, unlike the wage proposal request.
    String jsonParams = new GsonBuilder().serializeNulls().create().toJson(params);
    Functions.logD(TAG, "createWorkTimeProposalsRequestParams: " + jsonParams);

    // The lambda delegates to parseResponse so that decoding and its error reporting stay in one
    // place.
    RequestPost createWorkTimeProposalRequest = new RequestPost(url, new BearerAuthentication(provider.getToken()), jsonParams, response -> {
      parseResponse(response);
    }, error -> {
      presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
    });
    executeRequest(createWorkTimeProposalRequest, TAG);
  }

  @Override
  protected void parseResponse(String response) {
    Functions.logD(TAG, "Create work time proposal response: " + response);
    try {
      // The adapter is used only for LocalDateTime fields and expects text shaped like yyyy-MM-dd
      // HH:mm:ss, with a space rather than the ISO "T". Any other shape throws
      // DateTimeParseException, which the catch below reports as a parse error.
      JsonDeserializer<LocalDateTime> deserializer = (json, typeOfT, context) -> LocalDateTime.parse(json.getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
      SWorkTimeProposal workTimeProposal = new GsonBuilder().registerTypeAdapter(LocalDateTime.class, deserializer).create().fromJson(response, SWorkTimeProposal.class);
      presenter.createUpdateWorkTimeProposalResponse(workTimeProposal);
      Functions.logD(TAG, "Create work time proposal response parsed ok");
    } catch (Exception e) {
      e.printStackTrace();
      presenter.sendApiErrorToView("Create work time proposal parse error: " + e.getMessage());
    }
  }

  @Override
  public void cancelRequest() {
    super.cancelRequest(TAG);
  }
}

/*
 * Sends a POST that creates a wage proposal for one assignment on the current provider's tenant
 * API, then hands the decoded proposal back to the workdata presenter. execute builds the tenant
 * URL from the provider identifier and the assignment id, turns the params map into JSON and
 * queues the request under TAG. A successful response goes through parseResponse, while transport
 * errors go straight to the presenter as an error message. Nothing is sent when no provider is
 * selected.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWageProposal;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class CreateWageProposalRequest extends BaseRequest {
  private static final String TAG = "CreateWageProposalRequest";
  private static final String ENDPOINT = "assignments/%s/wage-proposals";

  private final WorkdataPresenter presenter;
  private final String assignmentId;
  private final Map<String, Object> params;

  public CreateWageProposalRequest(WorkdataPresenter presenter, String assignmentId, Map<String, Object> params) {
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
    Functions.logD(TAG, "createWageProposalsRequestUrl: " + url);
    Functions.logD(TAG, "CreateWageProposalRequestParams: " + params);

    // Gson without serializeNulls leaves out map entries whose value is null, so those keys are
    // not sent at all.
    String jsonParams = new GsonBuilder().create().toJson(params);
    RequestPost createWageProposalRequest = new RequestPost(url, new BearerAuthentication(provider.getToken()), jsonParams, this::parseResponse, error -> {
      presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
    });
    executeRequest(createWageProposalRequest, TAG);
  }

  @Override
  protected void parseResponse(String response) {
    Functions.logD(TAG, "Create wage proposal response: " + response);
    // Any decoding failure, such as a body that does not fit SWageProposal, is reported to the
    // view, and createUpdateWageProposalResponse is then not called.
    try {
      SWageProposal wageProposal = new Gson().fromJson(response, SWageProposal.class);
      presenter.createUpdateWageProposalResponse(wageProposal);
      Functions.logD(TAG, "Create wage proposal response parsed ok");
    } catch (Exception e) {
      e.printStackTrace();
      presenter.sendApiErrorToView("Create wage proposal parse error: " + e.getMessage());
    }
  }

  @Override
  public void cancelRequest() {
    super.cancelRequest(TAG);
  }
}

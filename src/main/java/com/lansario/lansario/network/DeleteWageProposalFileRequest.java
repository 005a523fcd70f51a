/*
 * Sends an HTTP DELETE with a JSON body that removes files from one wage proposal of an
 * assignment. Unlike the requests that use executeRequest, it creates its own OkHttp client and
 * call and sets the bearer, content-type and language headers by hand. The result is only logged.
 * Neither success nor failure reaches the presenter, and this path does not call parseResponse.
 * Nothing is sent without a current provider.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.ui.settings.LanguageHelper;
import com.lansario.lansario.ui.workdata.WorkdataPresenter;
import com.lansario.lansario.utils.Functions;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DeleteWageProposalFileRequest extends BaseRequest {
  private static final String TAG = "DeleteWageProposalFileRequest";
  /**
   * Positional specifiers put the assignment id first and the proposal id second. Ids 42 and 7
   * give assignments/42/wage-proposals/7/delete-files.
   */
  private static final String ENDPOINT = "assignments/%1$s/wage-proposals/%2$s/delete-files";

  private WorkdataPresenter presenter;
  private String assignmentId;
  private String wageProposalId;
  private Map<String, Object> params;

  public DeleteWageProposalFileRequest(WorkdataPresenter presenter, String assignmentId, String wageProposalId, Map<String,Object> params) {
    this.presenter = presenter;
    this.assignmentId = assignmentId;
    this.wageProposalId = wageProposalId;
    this.params = params;
  }

  @Override
  public void execute() {
    SProvider provider = presenter.getCurrentProvider();
    if (provider == null)
      return;
    String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + String.format(ENDPOINT, assignmentId, wageProposalId);
    Functions.logD(TAG, "deleteFileRequestUrl: " + url);

    String jsonParams = new Gson().toJson(params);
    Functions.logD(TAG, "deleteFilesRequestParams: " + jsonParams);

    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    OkHttpClient client = new OkHttpClient();
    // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
    RequestBody requestBody = RequestBody.create(jsonParams, mediaType);
    Request deleteRequest = new Request.Builder()
        .url(url)
        .delete(requestBody)
        .addHeader("Authorization", "Bearer " + provider.getToken())
        .addHeader("Content-Type", "application/json")
        .addHeader("Accept-Language", LanguageHelper.getPhoneLanguage())
        .build();

    // enqueue returns at once, and the callbacks run later on OkHttp's background threads.
    // onResponse fires for any HTTP status, including 4xx and 5xx, so "Delete success" only means
    // that a response arrived.
    client.newCall(deleteRequest).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Functions.logD(TAG, "Delete failure");
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        Functions.logD(TAG, "Delete success");
      }
    });
  }

  @Override
  protected void parseResponse(String response) {
    Functions.logD(TAG, "deleteFileRequest: " + response);
  }

  @Override
  public void cancelRequest() {
    super.cancelRequest(TAG);
  }
}

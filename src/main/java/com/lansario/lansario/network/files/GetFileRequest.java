/*
 * Fetches one file's details by numeric id for the current provider and returns them through a
 * caller-supplied callback rather than the presenter. The constructor captures the provider
 * identifier and token, so a provider change after construction does not affect execute. The
 * request is sent once without retries, and on success parseResponse turns the JSON into an
 * upload-file result.
 */
package com.lansario.lansario.network.files;

import com.google.gson.Gson;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.mvp.BaseFileUploadPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

public class GetFileRequest extends BaseRequest {

    public static final String TAG_GET_FILE = "tag_get_file";
    private static final String URL_SUFFIX_GET_FILE = "files";

    /**
     * Appended to the files path, so id 42 gives "files/42".
     */
    private int fileId;
    private BaseFileUploadPresenter presenter;

    private String providerIdentifier;
    private String providerToken;

    private Callback callback;

    public GetFileRequest(BaseFileUploadPresenter presenter, int fileId, Callback callback) {
        this.presenter = presenter;
        this.fileId = fileId;
        this.callback = callback;

        // The presenter is only read here; execute later uses the captured identifier and token.
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerIdentifier = currentProvider.getIdentifier();
            providerToken = currentProvider.getToken();
        }
    }

    public void execute() {
        // If the presenter had no provider at construction, both fields stay null, execute does
        // nothing, and the callback never fires.
        if (providerIdentifier == null || providerToken == null) return;
        String url = BASE_URL_PREFIX + providerIdentifier + "." + BASE_URL + URL_SUFFIX_GET_FILE
                + "/" + fileId;
        // TAG here resolves to the base class's instance field with the value "BaseRequest", since
        // this class declares no TAG of its own.
        Functions.logD(TAG, "Get file url: " + url + " file id: " + fileId);

        executeRequestWithoutRetry(new StringRequestGet(url, new BearerAuthentication(providerToken),
                response -> parseResponse(response),
                error -> callback.onError(ApiErrorHandling.getError(error))), TAG_GET_FILE);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Get file response:" + response);
        try {
            SUploadFileResult result = new Gson().fromJson(response, SUploadFileResult.class);
            Functions.logD(TAG, "Upload file response parsed ok");
            callback.onSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures reach the same onError as network errors, with a prefix that tells
            // them apart.
            callback.onError("Upload file parse error: " + e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        // Uses a public shared tag, so every pending get-file request queued under it is
        // cancelled, not only this one.
        super.cancelRequest(TAG_GET_FILE);
    }

    /**
     * Implemented by callers to receive either the parsed file result or a readable error string.
     */
    public interface Callback {
        void onSuccess(SUploadFileResult fileResult);

        void onError(String error);
    }
}

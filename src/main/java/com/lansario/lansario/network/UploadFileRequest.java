/*
 * Uploads a byte array as a named file with a POST and returns the server's SUploadFileResult to a
 * BaseFileUploadPresenter, marked with the dynamic field it belongs to. The provider identifier
 * and token are read in the constructor, not in execute. So execute uses the provider that was
 * current at construction and skips silently if either value was missing. The request goes through
 * executeRequestWithoutRetry under TAG_AUTHENTICATE. Success is parsed in parseResponse, and
 * errors are mapped and forwarded to sendApiErrorToView.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.mvp.BaseFileUploadPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

public class UploadFileRequest extends BaseRequest{
    /**
     * Path segment for uploads: the final URL ends in /api/v1/files.
     */
    private static final String URL_SUFFIX_AUTHENTICATE = "files";
    public static final String TAG_AUTHENTICATE = "tag_upload_file";

    private BaseFileUploadPresenter presenter;

    private String fileName;
    private String dynamicFieldId;
    /**
     * The caller's array is kept by reference, so changes to it before execute change what is
     * uploaded.
     */
    private byte[] photo;
    private String mimeType;
    private String providerIdentifier;
    private String providerToken;

    /**
     * This variant leaves dynamicFieldId null, and parseResponse then sets null as the result's
     * field id.
     */
    public UploadFileRequest(BaseFileUploadPresenter<?> presenter, byte[] data, String fileName, String mimeType) {
        super();
        this.presenter = presenter;
        photo = data;
        // The name is passed through Functions.replaceStringFromFileName before it is stored and
        // sent.
        this.fileName = Functions.replaceStringFromFileName(fileName);

        // The provider is captured now, so switching providers between construction and execute
        // does not change the target host or token.
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerIdentifier = currentProvider.getIdentifier();
            providerToken = currentProvider.getToken();
        }

        this.mimeType = mimeType;
    }

    /**
     * Same as the constructor above, plus a field id that parseResponse copies onto the upload
     * result.
     */
    public UploadFileRequest(BaseFileUploadPresenter<?> presenter, byte[] data, String fileName, String dynamicFieldId, String mimeType) {
        super();
        this.presenter = presenter;
        photo = data;
        this.fileName = Functions.replaceStringFromFileName(fileName);

        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerIdentifier = currentProvider.getIdentifier();
            providerToken = currentProvider.getToken();
        }

        this.dynamicFieldId = dynamicFieldId;

        this.mimeType = mimeType;
    }

    @Override
    public void execute() {
        // Both values are needed, one for the host and one for the bearer header; if either is
        // missing nothing is sent.
        if (providerIdentifier == null || providerToken == null) {
            return;
        }

        String url = "https://" + providerIdentifier + ".rosterhub.example/api/v1/" + URL_SUFFIX_AUTHENTICATE;

        Functions.logD(TAG, "Upload file url: " + url + " file name: " + fileName);

        executeRequestWithoutRetry(new RequestPost(url,
                new BearerAuthentication(providerToken), photo, fileName, mimeType, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
            }
        }), TAG_AUTHENTICATE);
    }

    @Override
    public void cancelRequest() {
        // Cancels by TAG_AUTHENTICATE, the tag execute queued the upload under.
        super.cancelRequest(TAG_AUTHENTICATE);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG, "Upload file response:" + response);

        try {
            Gson gson = new Gson();
            SUploadFileResult uploadFileResult = gson.fromJson(response, SUploadFileResult.class);
            Functions.logD(TAG, "Upload file response parsed ok");

            // For an empty body Gson returns null, and this call then throws; the catch reports
            // that as an upload parse error.
            uploadFileResult.setDynamicFieldId(dynamicFieldId);
            presenter.uploadFileResult(uploadFileResult);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Upload file parse error: " + e.getMessage());
        }
    }
}

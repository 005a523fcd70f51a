/*
 * A POST request that sends either a UTF-8 string body or raw file bytes and hands the response
 * string to the given listener. Which constructor is used decides which body field gets filled,
 * and getBody and getHeaders both branch on that. A string body wins when present. In the
 * byte-array case the JSON content type from the base headers is replaced by the file's own MIME
 * type, and a file-name header is added.
 */
package com.lansario.lansario.network.general;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.lansario.lansario.utils.Functions;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class RequestPost extends StringRequestBase {
    /**
     * Charset for request.
     */
    private static final String PROTOCOL_CHARSET = "utf-8";
    /**
     * Kept here because deliverResponse is overridden and calls it directly.
     */
    private final Response.Listener<String> mListener;
    private String mRequestBody;
    private byte[] mRequestBodyByteArray;
    private String mFileName;
    private String mimeType;

    // Normal post request
    public RequestPost(String url, String requestBody, Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
        // Without authentication the base class adds only the language header.
        super(Method.POST, url, listener, errorListener);
        mListener = listener;
        mRequestBody = requestBody;
    }

    public RequestPost(String url, Authentication authentication, String requestBody,
                       Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, authentication, listener, errorListener);
        mListener = listener;
        mRequestBody = requestBody;
    }

    // File upload request
    public RequestPost(String url, Authentication authentication, byte[] requestBody,
                       String fileName, String mimeType, Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
        // Setting the byte array here is what makes getHeaders swap the JSON Content-Type for the
        // file's MIME type.
        super(Method.POST, url, authentication, listener, errorListener);
        mListener = listener;
        mRequestBodyByteArray = requestBody;
        mFileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }

    @Override
    public byte[] getBody() {
        try {
            byte[] body = null;
            // When there is neither a string nor a byte body, null is returned and the POST is
            // sent with an empty body.
            if (mRequestBody == null) {
                if (mRequestBodyByteArray != null) {
                    body = mRequestBodyByteArray;
                }
            } else {
                body = mRequestBody.getBytes(PROTOCOL_CHARSET);
            }
            return body;
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    mRequestBody, PROTOCOL_CHARSET);
            return null;
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The base class builds a fresh map on every call, so removing and adding entries here
        // does not affect other requests.
        Map<String, String> headers = super.getHeaders();
        if (mRequestBodyByteArray != null) { // upload file case
            // Removed even when no MIME type is given, so an upload with an empty mimeType is sent
            // with no Content-Type header.
            headers.remove("Content-Type");
            if (!TextUtils.isEmpty(mimeType)) {
                headers.put("Content-Type", mimeType);
            }
            if (!TextUtils.isEmpty(mFileName)) {
                headers.put("X-File-Name", mFileName);
                Functions.logD("TEST", "Upload file url:  header file name: " + mFileName);
                // Only header names are logged, so the authorization token stays out of the log
                Functions.logD("TEST", "Header: file upload Upload file url: " + headers.keySet().toString());
            }
        }
        return headers;
    }
}

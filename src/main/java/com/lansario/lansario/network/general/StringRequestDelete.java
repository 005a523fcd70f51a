package com.lansario.lansario.network.general;

import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

/**
 * Helper class for DELETE method requests, for more info see {@link com.android.volley.toolbox.StringRequest}
 * A DELETE request can carry an optional body, just like PUT or POST.
 */
public class StringRequestDelete extends StringRequestBase {

    /**
     * The request body is encoded with this charset; any change here alters the bytes sent.
     */
    private static final String PROTOCOL_CHARSET = "utf-8";

    private final Response.Listener<String> mListener;
    /**
     * Stays null when no body is given, so no body is sent.
     */
    private String mRequestBody;

    /**
     * Creates a new request with the given method.
     *
     * @param url           URL to fetch the string at
     * @param listener      Listener to receive the String response
     * @param errorListener Error listener, or null to ignore errors
     */
    public StringRequestDelete(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.DELETE, url, listener, errorListener);
        mListener = listener;
    }

    /**
     * The Authentication is passed on to the base class; this class never reads it itself.
     */
    public StringRequestDelete(String url, Authentication authentication, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.DELETE, url, authentication, listener, errorListener);
        mListener = listener;
    }

    /**
     * Only this constructor sets a body, so the other two always send a DELETE with no body.
     */
    public StringRequestDelete(String url, Authentication authentication, String requestBody, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.DELETE, url, authentication, listener, errorListener);
        mListener = listener;
        mRequestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body gives a null array rather than an empty one.
            return mRequestBody == null ? null : mRequestBody.getBytes( PROTOCOL_CHARSET );
        } catch (UnsupportedEncodingException uee) {
            // An unknown charset is logged and the request goes out with no body instead of
            // failing.
            uee.printStackTrace();
            return null;
        }
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}

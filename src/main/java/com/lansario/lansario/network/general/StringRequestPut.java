package com.lansario.lansario.network.general;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

/**
 * PUT request whose body is a string sent in PROTOCOL_CHARSET.
 */
public class StringRequestPut extends StringRequestBase {

    private static final String PROTOCOL_CHARSET = "utf-8";

    private final Response.Listener<String> mListener;
    private String mRequestBody;

    /**
     * Creates a new PUT request.
     *
     * @param url                URL to fetch the string at
     * @param requestBody        body param
     * @param listener           Listener to receive the String response
     * @param errorListener      Error listener, or null to ignore errors
     */
    public StringRequestPut(String url, String requestBody, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.PUT, url, listener, errorListener);
        mListener = listener;
        // A null requestBody is allowed and sends a PUT with no body.
        mRequestBody = requestBody;
    }

    public StringRequestPut(String url, Authentication authentication, String requestBody, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.PUT, url, authentication, listener, errorListener);
        mListener = listener;
        mRequestBody = requestBody;
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body gives a null array, not an empty one.
            return mRequestBody == null ? null : mRequestBody.getBytes( PROTOCOL_CHARSET );
        } catch (UnsupportedEncodingException uee) {
            // An unknown charset is logged through Volley, and the PUT then goes out with no body.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, PROTOCOL_CHARSET);
            return null;
        }
    }

}

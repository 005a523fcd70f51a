package com.lansario.lansario.network.general;

import com.android.volley.Response;

/**
 * Helper class for GET method requests.
 */
public class StringRequestGet extends StringRequestBase {

    /**
     * Kept here because deliverResponse has to call it; it is the same listener given to the base
     * class.
     */
    private final Response.Listener<String> mListener;

    /**
     * Creates a new request with the given method.
     *
     * @param url           URL to fetch the string at
     * @param listener      Listener to receive the String response
     * @param errorListener Error listener, or null to ignore errors
     */
    public StringRequestGet(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        mListener = listener;
    }

    /**
     * Same GET, with the authentication handed to the base class.
     */
    public StringRequestGet(String url, Authentication authentication, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, authentication, listener, errorListener);
        mListener = listener;
    }

    @Override
    protected void deliverResponse(String response) {
        // Every response string goes to the listener unchanged, even an empty one.
        mListener.onResponse(response);
    }

}

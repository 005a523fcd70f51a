/*
 * Common base for API calls. Subclasses build a URL from the two public constants and queue a
 * Volley request under a tag through the application's shared queue. They parse the body in
 * parseResponse and cancel by that same tag. The two queueing helpers differ only in retry count.
 */
package com.lansario.lansario.network.general;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.lansario.lansario.application.App;

public abstract class BaseRequest {

    protected final String TAG = "BaseRequest";

    private static final String API_VERSION = "v1/";
    public static final String BASE_URL = "workforce.example/api/" + API_VERSION;
    public static final String BASE_URL_PREFIX = "https://";

    /**
     * Timeout for the first attempt, in milliseconds.
     */
    private static final int REQ_TIMEOUT = 30000;
    private static final int REQ_RETRY = 3;

    public abstract void execute();

    public abstract void cancelRequest();

    protected abstract void parseResponse(String response);

    protected static <T> void executeRequest(Request<T> request, String tag) {
        // With 3 retries a request can make up to four attempts, and Volley's retry policy grows
        // the timeout by the backoff multiplier after each one.
        request.setRetryPolicy(new DefaultRetryPolicy(REQ_TIMEOUT, REQ_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request, tag);
    }

    protected static <T> void executeRequestWithoutRetry(Request<T> request, String tag) {
        // Zero retries means a single attempt, so a timeout or error goes straight to the error
        // listener.
        request.setRetryPolicy(new DefaultRetryPolicy(REQ_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request, tag);
    }

    protected void cancelRequest(String requestTag) {
        App.getInstance().cancelPendingRequests(requestTag);
    }
}

package com.lansario.lansario.update.data.remote

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.lansario.lansario.application.App

/**
 * Base class for all network requests.
 * 
 * Provides common functionality for:
 * - API base URL configuration
 * - Request timeout and retry logic
 * - Request queuing and cancellation
 */
abstract class BaseRequest<T> {
    private val API_VERSION = "v1/"
    protected val BASE_URL_PREFIX = "https://"
    /**
     * Host-relative part of the URL. Callers build the full URL as BASE_URL_PREFIX + providerId +
     * "." + BASE_URL, so every provider gets its own subdomain.
     */
    protected val BASE_URL = "workforce-api.example/api/" + API_VERSION
    /**
     * Volley takes this value in milliseconds.
     */
    private val REQ_TIMEOUT = 30000  // 30 seconds
    private val REQ_RETRY = 3  // Retry up to 3 times

    /**
     * Execute the request and return the parsed result.
     * 
     * @return Parsed response of type T
     * @throws NetworkException if the response can't be parsed
     */
    abstract suspend fun execute(): T

    /**
     * Parse the raw string response into the expected model type.
     * 
     * @param response Raw JSON string
     * @return Parsed model object
     */
    protected abstract fun parseResponse(response: String): T

    /**
     * Cancel the pending request.
     */
    abstract fun cancelRequest()

    /**
     * Execute a request with standard configuration.
     * 
     * @param request Configured request
     * @param tag Tag for request cancellation
     */
    protected fun <T> executeRequest(request: Request<T>, tag: String?) {
        // With DefaultRetryPolicy, each retry multiplies the timeout by the backoff multiplier. Up
        // to 4 attempts can be made in total, so the overall wait can be far longer than 30
        // seconds.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                REQ_TIMEOUT,
                REQ_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        App.getInstance().addToRequestQueue(request, tag)
    }

    /**
     * Execute a request without retry.
     * 
     * @param request Configured request
     * @param tag Tag for request cancellation
     */
    protected fun <T> executeRequestWithoutRetry(request: Request<T>, tag: String?) {
        // Zero retries means one attempt only. Use this for requests that must not be sent twice.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                REQ_TIMEOUT,
                0,  // No retry
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        App.getInstance().addToRequestQueue(request, tag)
    }

    /**
     * Cancel all pending requests with the given tag.
     * 
     * @param tag The tag to cancel
     */
    protected fun cancelRequest(tag: String) {
        // Only requests queued with this exact tag are dropped. Every instance of a request class
        // shares one TAG, so this cancels all of them.
        App.getInstance().cancelPendingRequests(tag)
    }
}

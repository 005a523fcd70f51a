/*
 * Turns failures from network calls into one display string. Both getError overloads take the same
 * steps. They first check for being offline, then decode the raw error body in the response's
 * charset. Next they pick a parser by substring: credential validation errors, availability rule
 * errors, a generic "errors" list, and last a code, description and message object. A 403 for an
 * inactive or blocked account returns the raw body, and an invalid token returns a fixed marker.
 * If any decoding or parsing step throws, the HTTP status code is mapped to a standard reason
 * phrase instead.
 */
package com.lansario.lansario.network.general;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.model.apierrors.SErrorField;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.model.apierrors.SErrorPut;
import com.lansario.lansario.model.apierrors.SErrors;
import com.lansario.lansario.model.availability.AvailabilityError;
import com.lansario.lansario.model.availability.AvailabilityErrorPayload;
import com.lansario.lansario.update.data.error.NetworkException;
import com.lansario.lansario.update.data.error.ProviderNotFoundException;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ApiErrorHandling {

    private static final String UNKNOWN_ERROR = "Unknown error";
    public static final String API_ERROR_INVALID_CREDENTIALS_DESCRIPTION = "Please specify both " +
            "username and password in valid json format.";

    private static final int ERROR_CODE_400 = 400; // Bad Request
    private static final int ERROR_CODE_401 = 401; // Unauthorized
    private static final int ERROR_CODE_403 = 403; // Forbidden
    private static final int ERROR_CODE_404 = 404; // Not Found
    private static final int ERROR_CODE_405 = 405; // Method Not Allowed
    private static final int ERROR_CODE_500 = 500; // Internal Server Error
    private static final int ERROR_CODE_429 = 429; // Too Many Requests
    private static final int ERROR_CODE_415 = 415; // Unsupported Media Type
    private static final int ERROR_CODE_503 = 503; // Service Unavailable
    private static final int ERROR_CODE_422 = 422; // Unprocessable Entity
    private static final int ERROR_CODE_410 = 410; // Gone

    private static final String TAG = ApiErrorHandling.class.getSimpleName();

    /**
     * Accepts any Throwable. Two app-specific exceptions are checked first, and only Volley errors
     * go through body parsing. Any other type, and a Volley error without a network response,
     * yields the unknown-error text.
     */
    public static String getError(Throwable error) {
        if (error instanceof ProviderNotFoundException) {
            return "This user does not exist";
        } else if (error instanceof NetworkException) {
            // Passes the exception's own message through unchanged, which can be null.
            return error.getMessage();
        } else if (error instanceof VolleyError) {
            VolleyError volleyError = (VolleyError) error;
            // Whether the device is offline is judged only from the text of the Volley error
            // message, as hasInternetAccess shows.
            if (!hasInternetAccess(volleyError)) {
                return String.valueOf(R.string.you_are_offline);
            }

            if (volleyError.networkResponse != null) {
                try {
                    // Decodes the bytes with the charset named in the Content-Type header, falling
                    // back to UTF-8 when the header names none.
                    String errorResponse = new String(volleyError.networkResponse.data,
                            HttpHeaderParser.parseCharset(volleyError.networkResponse.headers, "utf-8"));
                    Functions.logD(TAG, "Error from api: " + errorResponse);
                    if (TextUtils.isEmpty(errorResponse)) {
                        return UNKNOWN_ERROR;
                    }
                    // The checks run in this order and the first match wins. An availability-rule
                    // body that also contains the word "errors" therefore goes to the availability
                    // parser, not the generic list.
                    if (errorResponse.contains("invalid_credentials")) {
                        return getValidationErrorsList(errorResponse);
                    }
                    if (errorResponse.contains("The provided availabilities does not match the request rules")) {
                        return getAvailabilityErrorsList(errorResponse);
                    }
                    if (errorResponse.contains("errors")) {
                        return getErrorsList(errorResponse);
                    }

                    // Reached only when no substring matched. A body that is not a JSON object
                    // makes Gson throw, and a missing code makes the comparisons below throw; both
                    // end in the catch.
                    SErrorGet errorGet = new Gson().fromJson(errorResponse,
                            SErrorGet.class);
                    String errorCode = errorGet.getCode();
                    // For a 403 whose code marks the account as inactive or blocked, the whole raw
                    // body is returned, so the caller receives JSON text rather than a message.
                    if (shouldLogOutUser(errorGet, volleyError)) {
                        return errorResponse;
                    }
                    // Compared ignoring case, so "INVALID_ACCESS_TOKEN" also returns the fixed
                    // lowercase marker.
                    if (errorCode.equalsIgnoreCase("invalid_access_token")) {
                        return "invalid_access_token";
                    }
                    // Description and message go on two lines, and a missing field appears as the
                    // text "null".
                    return errorGet.getDescription() + "\n" + errorGet.getMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                    // For example, a 422 whose body is not JSON gives "Unprocessable Entity",
                    // while a 502 gives the unknown-error text because it is not mapped.
                    return getErrorMessageByStatusCode(volleyError.networkResponse.statusCode);
                }
            }
        }

        return UNKNOWN_ERROR;
    }

    /**
     * Same steps as the Volley branch of the Throwable overload. Java picks this overload at
     * compile time whenever the argument's static type is VolleyError.
     */
    public static String getError(VolleyError volleyError) {
        if (!hasInternetAccess(volleyError)) {
            return String.valueOf(R.string.you_are_offline);
        }

        if (volleyError.networkResponse != null) {
            try {
                String errorResponse = new String(volleyError.networkResponse.data,
                        HttpHeaderParser.parseCharset(volleyError.networkResponse.headers, "utf-8"));
                Functions.logD(TAG, "Error from api: " + errorResponse);
                if (TextUtils.isEmpty(errorResponse)) {
                    return UNKNOWN_ERROR;
                }
                if (errorResponse.contains("invalid_credentials")) {
                    return getValidationErrorsList(errorResponse);
                }
                if (errorResponse.contains("The provided availabilities does not match the request rules")) {
                    return getAvailabilityErrorsList(errorResponse);
                }
                if (errorResponse.contains("errors")) {
                    return getErrorsList(errorResponse);
                }

                SErrorGet errorGet = new Gson().fromJson(errorResponse,
                        SErrorGet.class);
                String errorCode = errorGet.getCode();
                if (shouldLogOutUser(errorGet, volleyError)) {
                    return errorResponse;
                }
                if (errorCode.equalsIgnoreCase("invalid_access_token")) {
                    return "invalid_access_token";
                }
                return errorGet.getDescription() + "\n" + errorGet.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                return getErrorMessageByStatusCode(volleyError.networkResponse.statusCode);
            }
        }
        return UNKNOWN_ERROR;
    }

    /**
     * Callers must make sure networkResponse is non-null, and both do. Only status 403 together
     * with one of the two codes matches, so a 401 with "account_blocked" returns false.
     */
    private static boolean shouldLogOutUser(SErrorGet errorGet, VolleyError volleyError) {
        return volleyError.networkResponse.statusCode == ERROR_CODE_403
                && (errorGet.getCode().equals("inactive_user") ||
                errorGet.getCode().equals("account_blocked"));
    }

    /**
     * Returns false when the message contains any of the listed connection exception names. A null
     * message counts as having access, so the normal parsing path runs.
     */
    private static boolean hasInternetAccess(VolleyError volleyError) {
        String message = volleyError.getMessage();
        if (message != null) {
            Functions.logD(TAG, "Volley error message: " + message);
            if (message.contains("java.net.UnknownHostException") ||
                    volleyError.getMessage().contains("java.net.ConnectException") ||
                    volleyError.getMessage().contains("java.net.sockettimeoutexception") ||
                    volleyError.getMessage().contains("com.android.volley.NoConnectionError")) {

                return false;
            }
        }
        return true;
    }

    /**
     * Joins each field's message with a trailing newline, so errors "A" and "B" give "A\nB\n". An
     * empty list gives the unknown-error text, and a missing array throws, which getError catches.
     */
    private static String getErrorsList(String errorResponse) {
        SErrors errors = new Gson().fromJson(errorResponse, SErrors.class);
        List<SErrorField> errorList = errors.getErrors();
        String errorBuilder = "";
        for (SErrorField error : errorList) {
            errorBuilder = errorBuilder + error.getMessage() + "\n";
        }
        if (errorBuilder.length() == 0) {
            return UNKNOWN_ERROR;
        }
        return errorBuilder;
    }

    /**
     * Joins the payload entries' descriptions the same way getErrorsList joins messages, with the
     * same empty-list fallback.
     */
    private static String getAvailabilityErrorsList(String errorResponse) {
        AvailabilityError errors = new Gson().fromJson(errorResponse, AvailabilityError.class);
        List<AvailabilityErrorPayload> errorList = errors.getPayload();
        String errorBuilder = "";
        for (AvailabilityErrorPayload error : errorList) {
            errorBuilder = errorBuilder + error.getDescription() + "\n";
        }
        if (errorBuilder.length() == 0) {
            return UNKNOWN_ERROR;
        }
        return errorBuilder;
    }

    /**
     * Builds "code description\nmessage\n" and then one line per validation field holding its
     * messages in list form, such as "[Password is required]". Field order follows the HashMap, so
     * these lines can come in any order.
     */
    private static String getValidationErrorsList(String errorResponse) {
        SErrorPut errorPut = new Gson().fromJson(errorResponse, SErrorPut.class);
        String errorBuilder = errorPut.getCode() + " " + errorPut.getDescription() + "\n" +
                errorPut.getMessage() + "\n";
        HashMap<String, ArrayList<String>> errorMap = errorPut.getValidationErrors();
        if (errorMap != null) {
            Set<String> keySet = errorMap.keySet();
            for (String key : keySet) {
                ArrayList<String> errorList = errorMap.get(key);
                errorBuilder = errorBuilder + errorList.toString() + "\n";
            }
        }
        return errorBuilder;
    }

    /**
     * Only the eleven listed codes are mapped; anything else, including 0 or 502, returns the
     * unknown-error text.
     */
    private static String getErrorMessageByStatusCode(int statusCode) {
        switch (statusCode) {
            case ERROR_CODE_400:
                return "Bad Request";

            case ERROR_CODE_401:
                return "Unauthorized";

            case ERROR_CODE_403:
                return "Forbidden";

            case ERROR_CODE_404:
                return "Not found";

            case ERROR_CODE_405:
                return "Method Not Allowed";

            case ERROR_CODE_410:
                return "Gone";

            case ERROR_CODE_415:
                return "Unsupported Media Type";

            case ERROR_CODE_422:
                return "Unprocessable Entity";

            case ERROR_CODE_429:
                return "Too Many Requests";

            case ERROR_CODE_500:
                return "Internal Server Error";

            case ERROR_CODE_503:
                return "Service Unavailable";
        }
        return UNKNOWN_ERROR;
    }
}

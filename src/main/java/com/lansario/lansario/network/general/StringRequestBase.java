/*
 * A Volley string request that attaches the app's standard headers. getHeaders builds a new map on
 * each call. With an Authentication it adds the authorization value, a JSON content type and an
 * app-version header. In both cases it adds an Accept-Language header from the phone language
 * unless that has been switched off. Subclasses such as RequestPost call it and adjust the result.
 */
package com.lansario.lansario.network.general;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.collection.ArrayMap;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lansario.lansario.application.App;
import com.lansario.lansario.ui.settings.LanguageHelper;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

public class StringRequestBase extends StringRequest {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Null when the constructor without it is used; such requests send only the language header.
     */
    protected Authentication authentication;

    /**
     * False by default; it must be set before the request is queued, because Volley reads the
     * headers when it sends the request.
     */
    private boolean avoidAddingLanguageHeader;

    public StringRequestBase(int method, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public StringRequestBase(int method, String url, Authentication authentication,
                             Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.authentication = authentication;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (authentication != null) {
            Map<String, String> headers = new ArrayMap<>();
            // The value is put in as is, so token() must return the full header value, including
            // any scheme prefix.
            String authorization = authentication.token();
            headers.put("Authorization", authorization);
            headers.put("Content-Type", "application/json");
            headers.put("Custom-user-agent", getVersionHeader());
            if (!avoidAddingLanguageHeader) {
                headers = addLanguageHeader(headers);
            }
            // Only header names are logged, so the authorization token stays out of the log
            Functions.logD(TAG, "Header: " + headers.keySet().toString());
            return headers;
        } else {
            Map<String, String> headers = new ArrayMap<>();
            if (!avoidAddingLanguageHeader) {
                headers = addLanguageHeader(headers);
            }
            return headers;
        }
    }

    /**
     * Combines this app's installed version name and code into one text; if the package lookup
     * fails the header value is empty.
     */
    private String getVersionHeader() {
        try {
            Context context = App.getInstance();
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            return "Roster version name: " + versionName + " and version code: " + versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Changes the given map and returns that same map, so the assignment at the call sites always
     * keeps the same object.
     */
    private Map<String, String> addLanguageHeader(Map<String, String> headers) {
        String language = LanguageHelper.getPhoneLanguage();
        Functions.logD(TAG, "Language header added:" + language);
        headers.put("Accept-Language", language);
        return headers;
    }

    public void setAvoidAddingLanguageHeader(boolean avoidAddingLanguageHeader) {
        this.avoidAddingLanguageHeader = avoidAddingLanguageHeader;
    }
}

/*
 * Looks up the tenant accounts linked to an email address and reports them to the add-provider
 * presenter. The URL is the shared api.staff.cloud host rather than a tenant subdomain, and no
 * provider or bearer token is involved. execute appends the email as a query string and queues the
 * request. parseResponse decodes SAccounts and passes on a list. Transport and parse errors go to
 * the presenter as error messages.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.apiresponseobjects.SAccounts;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.ui.addprovider.AddProviderPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindProvidersRequest extends BaseRequest {
	private final String TAG_FIND_PROVIDERS = "tag_find_providers";
	private final String URL_FIND_PROVIDERS = "https://api.staff.cloud/api/v1/tenants";
	private String email;
	private AddProviderPresenter presenter;

	public FindProvidersRequest(String email, AddProviderPresenter presenter) {
		this.email = email;
		this.presenter = presenter;
	}

	/**
	 * Wraps the single email value in a map and lets NetworkUtils.prepareGetParams build the query
	 * string, with "?" as its leading separator.
	 */
	private String getParams(String email){
		Map<String, String> map = new HashMap<>();
		map.put("email", email);
		return NetworkUtils.prepareGetParams(map, "?");
	}

	@Override
	public void execute() {
		String url = URL_FIND_PROVIDERS + getParams(email);
		Functions.logD(TAG, "Find providers url: " + url);
		StringRequestGet findProvidersRequest = new StringRequestGet(url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				parseResponse(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
			}
		});

		// The flag is set before executeRequest, so it already applies when the request is queued.
		findProvidersRequest.setAvoidAddingLanguageHeader(true);

		executeRequest(findProvidersRequest, TAG_FIND_PROVIDERS);

	}

	@Override
	public void cancelRequest() {
		super.cancelRequest(TAG_FIND_PROVIDERS);
	}

	@Override
	protected void parseResponse(String response) {
		Functions.logD(TAG, "Find providers response:" + response);
		SAccounts accounts = null;
		try {
			accounts = new Gson().fromJson(response, SAccounts.class);
		} catch (Exception exception) {
			exception.printStackTrace();
			presenter.sendApiErrorToView("Find providers parse error: " + exception.getMessage());
			// The early return means findProvidersResult is never called after a parse error. The
			// view gets only the error.
			return;
		}

		// When decoding yields null, for example for an empty body, or the accounts list is
		// missing, the presenter still gets an empty list rather than null.
		List<SProvider> providers = new ArrayList<>();
		if(accounts != null && accounts.getAccounts() != null)
			providers = accounts.getAccounts();

		presenter.findProvidersResult(providers);
	}
}

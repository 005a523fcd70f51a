/*
 * Fetches a collection from a URL that the caller supplies, reads it as Map<Integer, String> and
 * gives it back to the presenter that asked for it, together with the attributeId and levelId.
 * execute sends the request with the current provider's bearer token. parseResponse decodes the
 * body, and returnResult passes the result on according to the presenter's concrete type. The
 * fields and returnResult are protected, so subclasses can reuse the request and change where the
 * result goes.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;
import com.lansario.lansario.ui.userdata.UserDataPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.HashMap;
import java.util.Map;

public class GetCollectionRequest extends BaseRequest {
	private static final String TAG_COLLECTION = "tag_collection";
	private String url;
	/**
	 * attributeId and levelId are never sent to the server. They are only passed back with the
	 * result so the presenter can match it to the attribute that asked for it.
	 */
	protected int attributeId;
	protected BaseGeneralPresenter presenter;
	protected String levelId;

	public GetCollectionRequest(BaseGeneralPresenter presenter, String url, int attributeId, String levelId) {
		this.presenter = presenter;
		this.url = url;
		this.attributeId = attributeId;
		this.levelId = levelId;
	}

	@Override
	public void execute() {
		SProvider provider = presenter.getCurrentProvider();
		if(provider == null)
			return;

		// The URL is used exactly as given. The provider is only the source of the token, not of
		// the host name.
		StringRequestGet collectionRequest = new StringRequestGet(url, new BearerAuthentication(provider.getToken()), new Response.Listener<String>() {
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
			
		executeRequest(collectionRequest, TAG_COLLECTION);
	}

	@Override
	protected void parseResponse(String response) {
		Functions.logAll(TAG_COLLECTION, "Get collection response:" + response);
		Map<Integer, String> map = new HashMap<>();
		try {
			// JSON object keys are always strings, and Gson turns them into Integer. So
			// {"1":"Red","2":"Blue"} becomes 1→Red and 2→Blue, while a key that is not a number
			// throws and ends in the catch.
			map = new Gson().fromJson(response, new TypeToken<Map<Integer, String>>() {}.getType());
		} catch (Exception exception) {
			exception.printStackTrace();
			presenter.sendApiErrorToView("Get collection parse error: " + exception.getMessage());
		}

		// After a parse error, map is still the empty HashMap. The presenter then gets both an
		// error message and an empty result.
		returnResult(map);
	}

	/**
	 * Only UserDataPresenter and AssignmentDetailsPresenter get the result. For any other
	 * presenter type, or a null presenter, it is dropped without notice.
	 */
	protected void returnResult(Map<Integer, String> map) {
		if(presenter != null) {
			if(presenter instanceof UserDataPresenter)
				((UserDataPresenter)presenter).getResultFromCollectionRequest(map, attributeId, levelId);
			else if (presenter instanceof AssignmentDetailsPresenter)
				((AssignmentDetailsPresenter) presenter).getResultFromCollectionRequest(map, attributeId, levelId);
		}
	}

	@Override
	public void cancelRequest() {
		super.cancelRequest(TAG_COLLECTION);
	}
}

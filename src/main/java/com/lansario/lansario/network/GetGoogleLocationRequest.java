/*
 * Geocodes a place with the Google Geocoding API and gives the coordinates of the first match to
 * the location presenter. execute turns the caller's params into the query string and sends a GET
 * with no provider or token. parseResponse walks results[0].geometry.location with org.json and
 * maps that object to SLocationFromGoogleApi with Gson. A transport error is reported as location
 * not found, while a response with an unexpected shape ends with a null location.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lansario.lansario.model.SLocationFromGoogleApi;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.ui.projectdetails.LocationPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGoogleLocationRequest extends BaseRequest {
	private static final String TAG_LOCATION = "tag_location";
	private static final String URL_PREFIX = "https://maps.googleapis.com/maps/api/geocode/json";

	private LocationPresenter presenter;
	private Map<String, String> params;

	public GetGoogleLocationRequest(LocationPresenter presenter, Map<String, String> params) {
		this.presenter = presenter;
		this.params = params;
	}

	private String getParams(Map<String, String> params){
		return NetworkUtils.prepareGetParams(params, "?");
	}

	@Override
	public void execute() {
		String url = URL_PREFIX + getParams(params);
		StringRequestGet studentRequest = new StringRequestGet(url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				parseResponse(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// The error itself is not passed on. Every transport failure looks the same to the
				// presenter.
				presenter.setLocationNotFound();
			}
		});

		executeRequest(studentRequest, TAG_LOCATION);
	}

	@Override
	public void cancelRequest() {
		super.cancelRequest(TAG_LOCATION);
	}

	@Override
	protected void parseResponse(String response) {
		Functions.logD(TAG_LOCATION, "Get location from api response: " + response);
		Gson gson = new Gson();
		SLocationFromGoogleApi location = null;
		try {
			JSONObject obj = new JSONObject(response);
			JSONArray array = obj.getJSONArray("results");
			// Only the first result is used. An empty results array makes getJSONObject(0) throw
			// JSONException, which leaves location null.
			JSONObject result = array.getJSONObject(0);
			JSONObject geometry = result.getJSONObject("geometry");
			// getString on a nested object returns its JSON text, such as {"lat":1.5,"lng":2.5},
			// which Gson then maps to the model.
			String locationToParse = geometry.getString("location");
			Functions.logD(TAG_LOCATION, "Location from api response: " + locationToParse);
			location = gson.fromJson(locationToParse, SLocationFromGoogleApi.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The presenter is also called with null when results, geometry or location is missing, so
		// it has to handle a null location.
		if(presenter != null)
			presenter.getLocationResultFromGoogleApi(location);
	}
}

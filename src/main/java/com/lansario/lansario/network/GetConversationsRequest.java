/*
 * Downloads the current provider's message conversations, optionally filtered by creation date,
 * and sends them to a messages presenter as SMessage objects ready for the UI. execute builds the
 * tenant URL and queues an authenticated GET. parseResponse first rewrites two JSON fragments by
 * plain text replacement, then decodes with a Gson set up for Realm models: it skips fields
 * declared by RealmObject and reads string arrays into RealmList. prepareMessages then fills in
 * fields derived on the client. Parse errors are reported, and the presenter still gets a list.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.mvp.BaseMessagesPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;

public class GetConversationsRequest extends BaseRequest {
	public static final String TAG_CONVERSATIONS = "tag_conversations";
	private static final String URL_SUFFIX_MESSAGES_FROM_CONVERSATION = "messages/conversations";

	private BaseMessagesPresenter presenter;
	private final LocalDate startDate;

	public GetConversationsRequest(LocalDate startDate, BaseMessagesPresenter presenter) {
		this.presenter = presenter;
		this.startDate = startDate;
	}

	@Override
	public void execute() {
		SProvider provider = presenter.getCurrentProvider();
		if(provider == null)
			return;
		String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + URL_SUFFIX_MESSAGES_FROM_CONVERSATION;
		// LocalDate.toString yields ISO yyyy-MM-dd, so the query becomes created_at=>yyyy-MM-dd,
		// with the ">" sent as part of the value. Without a start date, no filter is added.
		if(startDate != null)
			url += "?created_at=>" + startDate;
		Functions.logD(TAG_CONVERSATIONS, "Get messages from conversation url: " + url);
		StringRequestGet requestGet = new StringRequestGet(url, new BearerAuthentication(provider.getToken()), new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
		        parseResponse(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
					}
				}
		);
		executeRequest(requestGet, TAG_CONVERSATIONS);
	}

	@Override
	protected void parseResponse(String response) {
		Functions.logD(TAG_CONVERSATIONS, "Get messages from conversation response:" + response);
		// Plain text replacement before decoding: an empty payload array becomes null, and null
		// attachments become an empty array. Each pattern matches only with that exact single
		// leading space and spacing, so JSON formatted another way passes through unchanged.
		response = response.replace(" \"payload\": []", "\"payload\": null");
		response = response.replace(" \"attachments\": null", "\"attachments\": []");

		ArrayList<SMessage> messages = new ArrayList<>();

		try {
			// The adapter below is registered for exactly this generic type, so it applies only to
			// fields declared as RealmList<String>.
			Type classType = new TypeToken<RealmList<String>>() {}.getType();
			// Fields declared by RealmObject are skipped; string lists are read through a custom adapter
			messages = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
				@Override
				public boolean shouldSkipField(FieldAttributes f) {
					return f.getDeclaringClass().equals(RealmObject.class);
				}

				@Override public boolean shouldSkipClass(Class<?> clazz) {
					return false;
				}
			}).registerTypeAdapter(classType, new TypeAdapter<RealmList<String>>() {
				@Override
				public void write(JsonWriter out, RealmList<String> value) throws IOException {
				}

				@Override
				public RealmList<String> read(JsonReader in) throws IOException {
					RealmList<String> realmStrings = new RealmList<>();
					in.beginArray();
					while (in.hasNext()) {
						realmStrings.add(in.nextString());
					}
					in.endArray();
					return realmStrings;
				}
			}).create().fromJson(response, new TypeToken<ArrayList<SMessage>>() {}.getType());
		} catch (Exception exception) {
			exception.printStackTrace();
			presenter.sendApiErrorToView("Get messages from conversation parse error: " + exception.getMessage());
		}

		// If decoding failed, messages is still the empty list, so the presenter gets an empty
		// result after the error message.
		messages = prepareMessages(messages);
		if(presenter != null)
			presenter.sendMessagesResult(messages);
	}

	/**
	 * Edits each message in place: it turns the creation date string into a timestamp, tags the
	 * message with the current provider's identifier and copies the read flag into the UI read
	 * state.
	 */
	private ArrayList<SMessage> prepareMessages(ArrayList<SMessage> messages) {
		for (SMessage message : messages) {
			message.setCreationDateTimestamp(Functions.getTimestampFromDateTimeString(message.getCreationDateString()));
			// getCurrentProvider is called again for every message, so this relies on a provider
			// still being selected when the response arrives.
			message.setProviderIdentifier(presenter.getCurrentProvider().getIdentifier());
			message.setReadForUI(message.isRead());
		}
		return messages;
	}

	@Override
	public void cancelRequest() {
		super.cancelRequest(TAG_CONVERSATIONS);
	}
}

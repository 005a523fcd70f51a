/*
 * Loads every message of one conversation and hands them, prepared for display, to a messages
 * presenter. execute reads the current provider and builds an authenticated GET to the
 * conversation's messages endpoint with a type=messages query. It routes the body to parseResponse
 * and any Volley error to the presenter. parseResponse patches two exact JSON fragments and
 * deserialises with a Gson set up for Realm model classes. prepareMessages then fills derived
 * fields on each message before delivery, and the shared tag lets cancelRequest drop the pending
 * call.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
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

/**
 * GET request to get all messages for one conversation from REST API.
 */
public class GetMessagesFromConversationRequest extends BaseRequest {

    public static final String TAG_MESSAGES_FROM_CONVERSATION = "tag_messages_from_conversation";
    private static final String URL_SUFFIX_MESSAGES_FROM_CONVERSATION = "messages/conversations/";
    private static final String URL_SUFFIX_TYPE = "?type=messages";
    private BaseMessagesPresenter presenter;
    private String conversationIdentifier;

    public GetMessagesFromConversationRequest(String conversationIdentifier, BaseMessagesPresenter presenter) {
        this.presenter = presenter;
        this.conversationIdentifier = conversationIdentifier;
    }

    @Override
    public void execute() {
        // The provider is read when execute runs, not in the constructor; if none is selected,
        // nothing is sent and no callback fires.
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider == null) {
            return;
        }

        String url = "https://" + currentProvider.getIdentifier() + ".roster-api.example/api/v1/"
                + URL_SUFFIX_MESSAGES_FROM_CONVERSATION + conversationIdentifier + URL_SUFFIX_TYPE;
        Functions.logD(TAG_MESSAGES_FROM_CONVERSATION, "Get messages from conversation url: " + url);

        StringRequestGet request = new StringRequestGet(
                url,
                new BearerAuthentication(currentProvider.getToken()),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                    }
                }
        );
        executeRequest(request, TAG_MESSAGES_FROM_CONVERSATION);
    }

    @Override
    protected void parseResponse(String json) {
        Functions.logD(TAG_MESSAGES_FROM_CONVERSATION, "Get messages from conversation response:" + json);
        // These are plain text replacements that match only the exact fragments shown, including
        // the single leading space. An empty payload array becomes null and a null attachments
        // value becomes an empty array; JSON with other spacing is left unchanged.
        json = json.replace(" \"payload\": []", "\"payload\": null");
        json = json.replace(" \"attachments\": null", "\"attachments\": []");

        ArrayList<SMessage> messages = new ArrayList<>();
        try {
            // This type token for RealmList<String> lets the custom adapter below be registered
            // for exactly that field type.
            Type stringType = new TypeToken<RealmList<String>>() {}.getType();
            Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Fields declared on RealmObject itself are skipped, so Gson maps only the
                    // fields of the model subclasses.
                    return f.getDeclaringClass().equals(RealmObject.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }

            }).registerTypeAdapter(stringType, new TypeAdapter<RealmList<String>>() {

                @Override
                public RealmList<String> read(JsonReader jsonReader) throws IOException {
                    // Reads a JSON array of strings element by element into a new RealmList.
                    RealmList<String> list = new RealmList<>();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        list.add(jsonReader.nextString());
                    }
                    jsonReader.endArray();
                    return list;
                }

                // Serialising writes nothing; this Gson instance is only used for fromJson below.
                @Override
                public void write(JsonWriter writer, RealmList<String> strings) throws IOException {
                }
            }).create();

            Type listOfMessages = new TypeToken<ArrayList<SMessage>>() {}.getType();
            messages = gson.fromJson(json, listOfMessages);
            // Gson returns null for an empty body, and the empty list keeps the loop in
            // prepareMessages from failing.
            if (messages == null) {
                messages = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a parse failure, messages is still the empty list created above, so the
            // presenter receives the error text followed by an empty result.
            presenter.sendApiErrorToView("Get messages from conversation parse error: " + e.getMessage());
        }

        messages = prepareMessages(messages);
        if (presenter != null) {
            presenter.sendMessagesResult(messages);
        }
    }

    private ArrayList<SMessage> prepareMessages(ArrayList<SMessage> messages) {
        for (SMessage message : messages) {
            // Derives the numeric creation timestamp from the message's date string.
            message.setCreationDateTimestamp(Functions.getTimestampFromDateTimeString(message.getCreationDateString()));
            // Reads the provider again for every message; if none is selected any more when the
            // response arrives, the identifier stays null.
            SProvider currentProvider = presenter.getCurrentProvider();
            String providerIdentifier = currentProvider != null ? currentProvider.getIdentifier() : null;
            message.setProviderIdentifier(providerIdentifier);

            // Copies the stored read flag into the separate flag the UI uses.
            message.setReadForUI(message.isRead());
        }

        return messages;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_MESSAGES_FROM_CONVERSATION);
    }
}

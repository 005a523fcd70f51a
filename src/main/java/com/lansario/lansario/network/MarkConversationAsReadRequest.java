/*
 * Marks one conversation as read by sending a PUT with a JSON body, built from an SMarkAsRead with
 * read set to true, to that conversation's URL. The returned message list is parsed into SMessage
 * objects by a Gson instance set up for Realm types. prepareMessages then gives each message a
 * timestamp derived from its creation date string and the current provider's identifier. The flow
 * runs from execute, through the PUT, to parseResponse and then prepareMessages. Failures are only
 * reported to the view.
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
import com.lansario.lansario.model.messages.SMarkAsRead;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestPut;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.update.ui.messages.MessagesPresenter;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class MarkConversationAsReadRequest extends BaseRequest {
    private static final String TAG_MARK_CONVERSATION_READ = "tag_mark_conversation_read";

    /**
     * The conversation identifier is appended right after the trailing slash, with no encoding.
     */
    private static final String URL_SUFFIX = "messages/conversations/";

    private MessagesPresenter presenter;
    private String conversationIdentifier;


    public MarkConversationAsReadRequest(String conversationIdentifier, MessagesPresenter presenter) {
        this.presenter = presenter;
        this.conversationIdentifier = conversationIdentifier;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();

        if (provider == null) return;

        String markConversationReadUrl = "https://" + provider.getIdentifier() + ".crewportal.example/api/v1/" + URL_SUFFIX + conversationIdentifier;
        // The body is the Gson serialization of an SMarkAsRead, so its field names come from that
        // class.
        SMarkAsRead markAsRead = new SMarkAsRead();
        markAsRead.setRead(true);
        Gson gson = new Gson();
        String markAsReadObjectString = gson.toJson(markAsRead);
        Functions.logD(TAG_MARK_CONVERSATION_READ, "Mark conversation as read url: " + markConversationReadUrl + markAsReadObjectString);

        // The PUT carries the JSON string as its body and the provider token as bearer
        // authentication.
        StringRequestPut markConversationReadRequest = new StringRequestPut(markConversationReadUrl, new BearerAuthentication(provider.getToken()), markAsReadObjectString,
                new com.android.volley.Response.Listener<String>() {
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

        executeRequest(markConversationReadRequest, TAG_MARK_CONVERSATION_READ);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_MARK_CONVERSATION_READ, "Mark conversation as read response:" + response);

        // The list starts empty, so if parsing throws, prepareMessages loops over nothing.
        ArrayList<SMessage> messages = new ArrayList<>();

        // Normalize payload and attachments so they fit the message model types
        response = response.replace(" \"payload\": []", "\"payload\": null");
        // Both search strings start with a space, so only occurrences preceded by exactly that
        // space are rewritten, and the space is dropped. For example ' "attachments": null'
        // becomes '"attachments": []'.
        response = response.replace(" \"attachments\": null", "\"attachments\": []");
        try {
            // The adapter below is registered for exactly RealmList<String>, so only fields of
            // that declared type use it.
            Type realmListType = new TypeToken<RealmList<String>>(){}.getType();

            Gson gson = new GsonBuilder()
                    .setExclusionStrategies(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            return f.getDeclaringClass().equals(RealmObject.class);
                        }

                        @Override public boolean shouldSkipClass(Class<?> clazz) {
                            return false;
                        }
                    })
                    .registerTypeAdapter(realmListType, new TypeAdapter<RealmList<String>>() {
                        @Override
                        public RealmList<String> read(JsonReader reader) throws IOException {
                            RealmList<String> list = new RealmList<>();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                list.add(reader.nextString());
                            }
                            reader.endArray();
                            return list;
                        }
                        @Override
                        public void write(JsonWriter writer, RealmList<String> list) throws IOException {

                        }
                    })
                    .create();

            Type token = new TypeToken<ArrayList<SMessage>>() {}.getType();
            // A JSON null or empty body makes Gson return null, so an empty list is used instead.
            messages = gson.fromJson(response, token);
            // The null check must follow fromJson, because the loop in prepareMessages would fail
            // on a null list.
            if (messages == null) messages = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Mark conversation as read parse error: " + e.getMessage());
        }

        prepareMessages(messages);
    }

    /**
     * Updates each message in place and returns the same list it was given. Each message gets a
     * timestamp parsed from its creation date string by Functions.getTimestampFromDateTimeString
     * and the identifier of the provider that is current when the response is handled.
     */
    private ArrayList<SMessage> prepareMessages(ArrayList<SMessage> messages) {
        for (SMessage message : messages) {
            message.setCreationDateTimestamp(Functions.getTimestampFromDateTimeString(message.getCreationDateString()));
            // Reads the provider again per message; if none is selected any more when the
            // response arrives, the identifier stays null.
            SProvider currentProvider = presenter.getCurrentProvider();
            message.setProviderIdentifier(currentProvider != null ? currentProvider.getIdentifier() : null);
        }

        return messages;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_MARK_CONVERSATION_READ);
    }
}

/*
 * Sends a PUT that marks one notification as read and returns the server's copy of the message to
 * the notifications presenter. execute takes the host and bearer token from the presenter's
 * current provider and appends the notification id to the messages path. It sends an SMarkAsRead
 * with read set to true, serialized by Gson, as the body. On success Volley calls parseResponse,
 * which patches the raw JSON and decodes it into an SMessage with a Gson set up for Realm types.
 * HTTP failures reach the presenter as an API error string, and cancelRequest uses the same tag
 * that execute queued under.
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
import com.lansario.lansario.ui.notifications.NotificationsPresenter;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;
import java.lang.reflect.Type;

public class MarkNotificationAsReadRequest extends BaseRequest {

    /**
     * Serves both as the source of the current provider in execute and as the receiver of results
     * and errors.
     */
    private NotificationsPresenter presenter;
    private static final String TAG_MARK_NOTIFICATION_READ = "tag_mark_notification_read";
    private static final String URL_SUFFIX = "messages/"; //endpoint:id

    /**
     * Appended directly after the "messages/" suffix, so it must be the bare id with no slash; for
     * id "abc" the path ends in messages/abc.
     */
    private String notificationId; // notification id

    public MarkNotificationAsReadRequest(NotificationsPresenter presenter, String notificationId) {
        this.presenter = presenter;
        this.notificationId = notificationId;
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        // Without a current provider there is no host or token, so nothing is sent and the
        // presenter gets no callback at all.
        if (currentProvider == null) {
            return;
        }
        String url = "https://" + currentProvider.getIdentifier() + ".crewhub.example/api/v1/" + URL_SUFFIX + notificationId;

        SMarkAsRead message = new SMarkAsRead();
        message.setRead(true);

        // The body is whatever Gson makes of the SMarkAsRead object with read set to true; the
        // request carries no other fields.
        String data = new Gson().toJson(message);
        Functions.logD(TAG_MARK_NOTIFICATION_READ, "Mark notification as read url: " + url + data);

        StringRequestPut stringRequest = new StringRequestPut(url, new BearerAuthentication(currentProvider.getToken()), data, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseResponse(response);
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        presenter.sendApiErrorToView(ApiErrorHandling.getError(volleyError));
                    }
                });
        executeRequest(stringRequest, TAG_MARK_NOTIFICATION_READ);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_MARK_NOTIFICATION_READ, "Mark notification as read response:" + response);
        // empty payload becomes null, null attachments become an empty list
        response = response.replace(" \"payload\": []", "\"payload\": null");
        response = response.replace(" \"attachments\": null", "\"attachments\": []");
        // Created before decoding so that a parse failure still leaves a non-null, empty message
        // to deliver below.
        SMessage message = new SMessage();
        try {
            // The TypeToken keys the adapter registered below to RealmList<String> fields, so
            // other field types keep Gson's default handling.
            Type listType = new TypeToken<RealmList<String>>(){}.getType();
            Gson gson = new GsonBuilder()
                    .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Fields declared on RealmObject itself are excluded, so Gson maps only the
                    // fields of SMessage and its nested models and not Realm's base-class state.
                    return f.getDeclaringClass().equals(RealmObject.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).registerTypeAdapter(listType, new TypeAdapter<RealmList<String>>() {

                @Override
                public RealmList<String> read(JsonReader reader) throws IOException {
                    // Expects a JSON array of strings: ["a","b"] becomes a RealmList holding "a"
                    // and "b", while a nested object or array inside it makes nextString throw,
                    // and the outer catch reports that.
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
            }).create();

            // The empty default is replaced only when decoding completes without an exception.
            message = gson.fromJson(response, SMessage.class);

        } catch (Exception e) {
            e.printStackTrace();
            // The empty SMessage created above is still delivered afterwards, so on a parse
            // failure the presenter receives both an error and a result.
            presenter.sendApiErrorToView("Mark notification read parse error: " + e.getMessage());
        }

        if (presenter != null) {
            presenter.getResultFromMarkAsReadRequest(message);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancels under the tag that execute passed to executeRequest; changing one without the
        // other would leave the request uncancellable.
        super.cancelRequest(TAG_MARK_NOTIFICATION_READ);
    }
}

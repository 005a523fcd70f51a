/*
 * Fetches the message list for the current provider and delivers it, prepared, to a messages
 * presenter. Both constructors take a snapshot of the provider's identifier and token. execute
 * adds a plain-text flag to the query parameters, builds the authenticated GET and routes the
 * response to parseResponse. Results are delivered only if the presenter's current provider still
 * matches the snapshot, and each message is stamped with the snapshot identifier. The tag used in
 * execute is the one cancelRequest passes to the base class.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.mvp.BaseMessagesPresenter;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * GET request to get messages from REST API.
 */
public class GetMessagesRequest extends BaseRequest {

    public static final String TAG_MESSAGES = "tag_messages";
    private static final String URL_SUFFIX_MESSAGES = "messages";
    private BaseMessagesPresenter presenter;
    private Map<String, String> params;
    private String providerToken;
    private String providerIdentifier;

    public GetMessagesRequest(Map<String, String> params, BaseMessagesPresenter presenter) {
        this.presenter = presenter;
        this.params = params;

        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerIdentifier = currentProvider.getIdentifier();
            providerToken = currentProvider.getToken();
        }
    }

    /**
     * With this constructor params stays null, and execute creates a map whose only entry is the
     * plain-text flag.
     */
    public GetMessagesRequest(BaseMessagesPresenter presenter) {
        this.presenter = presenter;

        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            providerIdentifier = currentProvider.getIdentifier();
            providerToken = currentProvider.getToken();
        }
    }

    @Override
    public void execute() {
        if (providerIdentifier == null || providerToken == null) {
            return;
        }

        if (params == null) {
            params = new HashMap<>();
        }
        // The flag goes into the caller's own map, overwriting any earlier value for that key.
        params.put("with-plain-text", "1");

        // NetworkUtils.prepareGetParams builds the query part from the map, with "?" as its
        // prefix.
        String url = "https://" + providerIdentifier + ".roster-api.example/api/v1/" + URL_SUFFIX_MESSAGES + getParams(params);

        Functions.logD(TAG_MESSAGES, "Get messages url: " + url);

        StringRequestGet request = new StringRequestGet(
                url,
                new BearerAuthentication(providerToken),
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
        executeRequest(request, TAG_MESSAGES);
    }

    private String getParams(Map<String, String> params) {
        return NetworkUtils.prepareGetParams(params, "?");
    }

    @Override
    protected void parseResponse(String json) {
        ArrayList<SMessage> messages = new ArrayList<>();
        try {
            Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Fields declared on RealmObject itself are skipped, so only the model's own
                    // fields are mapped.
                    return f.getDeclaringClass().equals(RealmObject.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }

            }).create();
            Type listOfMessages = new TypeToken<ArrayList<SMessage>>() {}.getType();
            messages = gson.fromJson(json, listOfMessages);
            // Gson returns null for an empty body; an empty list is used instead so later steps
            // can iterate it.
            if (messages == null) {
                messages = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a parse failure the empty list still goes through the provider check below and
            // may be delivered.
            presenter.sendApiErrorToView("Get messages parse error: " + e.getMessage());
        }

        // Compares the presenter's current provider with the identifier captured at construction,
        // ignoring case. Example: captured "abc" and current "ABC" means the result is delivered;
        // current "xyz" means the response is discarded.
        if (presenter != null && presenter.getCurrentProvider() != null && presenter.getCurrentProvider().getIdentifier().equalsIgnoreCase(providerIdentifier)) {
            messages = prepareMessages(messages);
            presenter.sendMessagesResult(messages);
        }
    }

    private ArrayList<SMessage> prepareMessages(ArrayList<SMessage> messages) {
        for (SMessage message : messages) {
            message.setCreationDateTimestamp(Functions.getTimestampFromDateTimeString(message.getCreationDateString()));
            // Uses the snapshot identifier, which the check in parseResponse has just matched
            // against the current provider.
            message.setProviderIdentifier(providerIdentifier);
            message.setReadForUI(message.isRead());
        }

        return messages;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_MESSAGES);
    }
}

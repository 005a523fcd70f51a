/*
 * Posts a new message to the messages endpoint for the reply-to-conversation screen and returns
 * the created message to its presenter. Apart from the presenter type, the flow matches
 * SendMessageRequest: the body is built by serializing the SNewSendMessage with Gson, and the
 * current provider supplies the host and token, with nothing sent when there is no provider. The
 * response has an empty payload array rewritten to null before it is decoded into SMessage. Volley
 * errors reach the presenter as strings.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.messages.SNewSendMessage;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.replytoconversation.ReplyToConversationPresenter;
import com.lansario.lansario.utils.Functions;

public class SendMessageRequestOld extends BaseRequest {

    private ReplyToConversationPresenter presenter;
    /**
     * Same value as the tag in SendMessageRequest, so both classes queue and cancel under one tag.
     */
    private static final String TAG_SEND_MESSAGE = "tag_send_message";
    private static final String URL_SUFFIX_MESSAGE = "messages";

    /**
     * Serialized only in execute, so it reflects its state at send time rather than at
     * construction.
     */
    SNewSendMessage newMessage;
    String messageBody;

    public SendMessageRequestOld(SNewSendMessage newMessage, ReplyToConversationPresenter presenter) {
        this.newMessage = newMessage;
        this.presenter = presenter;
    }

    @Override
    public void execute() {

        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider == null) {
            return;
        }
        String url = "https://" + currentProvider.getIdentifier() + ".crewhub.example/api/v1/" + URL_SUFFIX_MESSAGE;

        String data = new Gson().toJson(newMessage);

        Functions.logD(TAG_SEND_MESSAGE, "send message url: " + url + data);

        RequestPost stringRequest = new RequestPost(url, new BearerAuthentication(currentProvider.getToken()), data, new Response.Listener<String>() {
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
        executeRequest(stringRequest, TAG_SEND_MESSAGE);
    }

    @Override
    protected void parseResponse(String response) {
        // Only the exact text with a single space before "payload" and an empty array is rewritten
        // to null; any other spacing passes through unchanged.
        response = response.replace(" \"payload\": []", "\"payload\": null");

        // Empty default, still handed to the presenter if decoding throws.
        SMessage message = new SMessage();
        try {
            message = new Gson().fromJson(response, SMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get configuration parse error: " + e.getMessage());
        }


        if (presenter != null) {
            // Also reached after a parse error, so the presenter may get the error followed by the
            // empty message.
            presenter.sendResultFromSendMessageRequest(message);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancels by the shared send-message tag used in execute.
        super.cancelRequest(TAG_SEND_MESSAGE);
    }

}

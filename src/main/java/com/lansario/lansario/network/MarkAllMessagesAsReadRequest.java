/*
 * Asks the current provider's API to mark every message as read with an authenticated GET, then
 * tells the messages presenter that the call finished. The response body is only logged and never
 * parsed. Any successful response triggers getResultFromMarkAllAsReadRequest, and a failure only
 * sends the API error to the view.
 */
package com.lansario.lansario.network;

import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.messages.MessagesPresenter;
import com.lansario.lansario.utils.Functions;

public class MarkAllMessagesAsReadRequest extends BaseRequest {
    private static final String TAG_MARK_ALL_MESSAGES_AS_READ = "tag_mark_all_notifications_as_read";

    /**
     * The last segment, "message", picks the item type, while the notifications request uses
     * "notification" under the same path.
     */
    private static final String URL_SUFFIX = "messages/mark-all-as-read/message";

    private MessagesPresenter presenter;


    public MarkAllMessagesAsReadRequest(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();

        // With no provider the call does nothing and no callback fires.
        if (provider == null) return;

        String markAllMessagesAsReadUrl = "https://" + provider.getIdentifier()+ ".crewportal.example/api/v1/" + URL_SUFFIX;
        Functions.logD(TAG_MARK_ALL_MESSAGES_AS_READ, "Mark all messages as read url: " + markAllMessagesAsReadUrl);

        StringRequestGet markAllMessagesAsReadRequest = new StringRequestGet(markAllMessagesAsReadUrl, new BearerAuthentication(provider.getToken()), response -> {
           parseResponse(response);
        }, error -> {
            presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
        });

        executeRequest(markAllMessagesAsReadRequest, TAG_MARK_ALL_MESSAGES_AS_READ);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_MARK_ALL_MESSAGES_AS_READ, "Mark all messages as read response:" + response);

        // The body's content is never checked, so the callback runs on every successful response.
        if (presenter != null) {
            presenter.getResultFromMarkAllAsReadRequest();
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_MARK_ALL_MESSAGES_AS_READ);
    }
}

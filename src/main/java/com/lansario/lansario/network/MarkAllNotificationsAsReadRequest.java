/*
 * Asks the current provider's API to mark every notification as read with an authenticated GET,
 * then tells the notifications presenter that the call finished. The body is only logged. Success
 * of any kind triggers getResultFromMarkAllAsReadRequest. Failures pass through ApiErrorHandling
 * to the view, and the presenter gets no dedicated error callback.
 */
package com.lansario.lansario.network;

import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.notifications.NotificationsPresenter;
import com.lansario.lansario.utils.Functions;

public class MarkAllNotificationsAsReadRequest extends BaseRequest {
    private static final String TAG_MARK_ALL_NOTIFICATIONS_AS_READ = "tag_mark_all_notifications_as_read";

    /**
     * The last segment, "notification", selects notifications on the same mark-all-as-read path
     * that the messages request uses with "message".
     */
    private static final String URL_SUFFIX = "messages/mark-all-as-read/notification";

    private NotificationsPresenter presenter;


    public MarkAllNotificationsAsReadRequest(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();

        // A missing provider skips the request without informing the presenter.
        if (provider == null) return;

        String markAllNotificationsAsReadUrl = "https://" + provider.getIdentifier()+ ".crewportal.example/api/v1/" + URL_SUFFIX;
        Functions.logD(TAG_MARK_ALL_NOTIFICATIONS_AS_READ, "Mark all notifications as read url: " + markAllNotificationsAsReadUrl);

        StringRequestGet markAllNotificationsAsReadRequest = new StringRequestGet(markAllNotificationsAsReadUrl, new BearerAuthentication(provider.getToken()), response -> {
           parseResponse(response);
        }, error -> {
            presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
        });

        executeRequest(markAllNotificationsAsReadRequest, TAG_MARK_ALL_NOTIFICATIONS_AS_READ);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_MARK_ALL_NOTIFICATIONS_AS_READ, "Mark all notifications as read response:" + response);

        // The response content is ignored, and only reaching this point counts as success.
        if (presenter != null) {
            presenter.getResultFromMarkAllAsReadRequest();
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_MARK_ALL_NOTIFICATIONS_AS_READ);
    }
}

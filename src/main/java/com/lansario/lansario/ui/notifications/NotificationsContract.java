/*
 * Defines both sides of the notifications screen. View is what the fragment offers for display:
 * the list, empty state, refresh spinner, row expansion, navigation to events and the unread
 * count. Presenter is what the fragment and the adapter call to load notifications, mark them
 * read, open them and expand a row.
 */
package com.lansario.lansario.ui.notifications;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.mvp.BaseGeneralView;
import com.lansario.lansario.mvp.BaseMessagesPresenter;

import java.util.List;

public class NotificationsContract {

    interface View extends BaseGeneralView<Presenter> {

        void showData(List<SMessage> notificationList);

        void showEmptyView();

        void hideEmptyView();

        void setSwipeRefreshing(boolean isRefreshing);

        void startActivityForEvents(List<Integer> assignmentList, boolean isAssignment);

        void markedAllAsRead();

        void showMarkAllAsRead(boolean positive);

        /**
         * Expands the row at adapterPosition using the message's project; NotificationsFragment
         * checks the position against the adapter's projects array.
         */
        void expand(SMessage message, int adapterPosition);

        void updateUnreadCount(int unreadCount);
    }

    interface Presenter extends BaseMessagesPresenter {

        void getNotifications();

        void markNotificationAsRead(SMessage sMessage);

        void markAllNotificationsAsRead();

        void getResultFromMarkAsReadRequest(SMessage sMessage);

        void getResultFromMarkAllAsReadRequest();

        void onClickNotification(SMessage sMessage);

        void getResultFromAssignmentByIdRequest(SAssignment assignment);

        /**
         * Called by the adapter when a collapsed row is tapped, with the row's current adapter
         * position.
         */
        void showMore(SMessage sMessage, int adapterPosition);
    }
}

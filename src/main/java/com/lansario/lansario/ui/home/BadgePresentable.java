/*
 * Receiver for updated unread-message and unseen-notification counts, given as boxed Integers.
 */
package com.lansario.lansario.ui.home;

public interface BadgePresentable {
    void updateUnreadMessagesCount(Integer unreadMessagesCount);

    void updateUnseenNotificationsCount(Integer unseenNotificationsCount);
}

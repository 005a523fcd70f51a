/*
 * Callback that hands its implementer live Realm results of SMessage notifications.
 */
package com.lansario.lansario.ui.notifications

import com.lansario.lansario.model.messages.SMessage
import io.realm.RealmResults

interface NotificationsInterface {
    fun getNotifications(sMessages: RealmResults<SMessage>)
}

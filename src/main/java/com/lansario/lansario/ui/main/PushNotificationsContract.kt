/*
 * Pairs a general view with a presenter that registers notification tokens and can resync the push
 * token on demand.
 */
package com.lansario.lansario.ui.main

import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.mvp.BaseRegisterNotificationsTokenPresenter

class PushNotificationsContract {
    interface View : BaseGeneralView<Presenter>

    interface Presenter : BaseRegisterNotificationsTokenPresenter {
        fun syncPushToken()
    }
}

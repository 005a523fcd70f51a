/*
 * Re-sends the stored push token to the backend when the current provider has push enabled. start
 * and syncPushToken both run the same check: the token and a per-provider switch are read from
 * private shared preferences, and only a non-empty token becomes an android SDeviceToken sent by
 * RegisterDeviceTokenRequest. The request reports back through getResultFromRegisterTokenRequest,
 * which hands the result to baseRealmGetCurrentProvider for saving.
 */
package com.lansario.lansario.ui.main

import android.content.Context
import com.lansario.lansario.model.SDeviceToken
import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.notifications.RegisterDeviceTokenRequest
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider
import com.lansario.lansario.ui.main.PushNotificationsContract.Presenter
import com.lansario.lansario.ui.main.PushNotificationsContract.View
import com.lansario.lansario.utils.Functions

class PushNotificationsPresenter(view: View) : AbstractPresenter<View>(view, BaseRealmGetCurrentProvider()),
    Presenter {

    private val TAG = javaClass.simpleName

    override fun start() {
        registerNotificationToken()
    }

    private fun registerNotificationToken() {
        // Resend the token to the backend if push notifications are enabled
        val pushToken = getPushToken()
        if (getPushNotificationState()) {
            Functions.logD(TAG, "$TAG" + "Reregister with token = $pushToken")
            enablePushNotificationsRequest()
        }
    }

    private fun enablePushNotificationsRequest() {
        val registrationToken = getPushToken()
        Functions.logD(TAG, "$TAG" + "sendRegistrationTokenToServer registration token = $registrationToken")
        // A null or empty token sends no request, so no result comes back to be saved.
        if (registrationToken != null && !registrationToken.isEmpty()) {
            val data = SDeviceToken()
            data.platform = "android"
            data.deviceToken = registrationToken
            RegisterDeviceTokenRequest(this, data).execute()
        }
    }

    private fun getPushToken(): String? {
        val prefs = context.getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE)
        return prefs.getString("fcm_token", null)
    }

    private fun getPushNotificationState(): Boolean {
        val prefs = context.getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE)
        // With no current provider the state is false. Otherwise the key gets the provider
        // identifier appended, so each provider keeps its own switch, and a switch that was never
        // set counts as enabled.
        return if (currentProvider != null) {
            prefs.getBoolean("prefs_push_state" + currentProvider.identifier, true)
        } else {
            false
        }
    }

    override fun getResultFromRegisterTokenRequest(data: SDeviceToken?) {
        baseRealmGetCurrentProvider?.saveDeviceToken(data)
    }

    override fun syncPushToken() {
        registerNotificationToken()
    }
}

package com.lansario.lansario.update.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.lansario.lansario.BuildConfig
import com.lansario.lansario.model.push.SPushData
import com.lansario.lansario.realm.RealmUtils
import com.lansario.lansario.service.GetNotificationsIntentObject
import com.lansario.lansario.service.PushNotificationUtils
import com.lansario.lansario.ui.addprovider.AddProviderActivity
import com.lansario.lansario.ui.main.MainActivity
import com.lansario.lansario.ui.tutorial.WelcomeActivity
import com.lansario.lansario.utils.Functions

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without Play services the screen stays open on the system resolution prompt and no
        // navigation happens.
        if (checkPlayServices()) {
            checkFirstRun()
        }
    }

    /**
     * Checks if the user has google play services installed
     */
    private fun checkPlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            googleApiAvailability.makeGooglePlayServicesAvailable(this)
            return false
        }
        return true
    }

    /**
     * Decides if the user will see the tutorial or go to the main screen
     */
    private fun checkFirstRun() {
        val savedVersion = RealmUtils.getSavedVersion()
        // The first launch of a new build stores its VERSION_CODE, so later launches compare
        // against it.
        val newVersion = BuildConfig.VERSION_CODE
        if (newVersion == savedVersion) {
            startNormal()
        } else {
            // -1 from storage means no version was saved yet, so only a fresh install sees the
            // welcome screen. An upgrade records the new version and takes the normal path.
            RealmUtils.setSavedVersion(newVersion)
            if (savedVersion == -1) {
                val intent = Intent(this, WelcomeActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                startNormal()
            }
        }
    }

    /**
     * Redirects the user to the push target, the main screen or the add provider screen
     */
    private fun startNormal() {
        val pushData = getPushData()
        if (RealmUtils.isAnyProviderSaved()) {
            // 0 means no usable related entity (missing, "null" or not a number), so the app opens
            // the main screen instead of a push target.
            if (pushData.relatedEntityId != 0) {
                openFromPush(pushData)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        } else {
            val intent = Intent(this, AddProviderActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Opens the screen that corresponds to the push data, if any
     */
    private fun openFromPush(pushData: SPushData) {
        // The callback finishes the splash whether or not a target intent was found. A null intent
        // leaves the user with no new screen.
        GetNotificationsIntentObject { pendingIntent ->
            if (pendingIntent != null) {
                startActivity(pendingIntent)
            }
            finish()
        }.getIntentForOpenCorrespondingScreen(this, pushData)
    }

    /**
     * Reads the push notification params from the intent extras
     */

    private fun getPushData(): SPushData {
        val pushData = SPushData()
        if (intent != null && intent.extras != null) {
            pushData.providerId = intent.getStringExtra("provider_id")
            pushData.type = intent.getStringExtra("type")
            val relatedId = intent.getStringExtra("related_entity_id")
            // The literal "null" text is treated as absent. For example "42" gives 42 and "abc"
            // gives 0.
            if (relatedId != null && !relatedId.equals("null", ignoreCase = true)) {
                pushData.relatedEntityId = relatedId.toIntOrNull() ?: 0
            }
            pushData.assignments = PushNotificationUtils.getAssignments(intent.getStringExtra("Assignment"))
        }
        Functions.logD("Splash: ", "providerId: ${pushData.providerId}, type: ${pushData.type}, entityId:${pushData.relatedEntityId}")
        return pushData
    }
}

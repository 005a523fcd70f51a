/*
 * Launch screen that decides where the app starts. It requires Google Play services and otherwise
 * stops after showing the platform's prompt. It then compares the version code stored in Realm
 * with this build's code to choose between the welcome flow on first install and a normal start,
 * storing the new code so that branch runs only once. A normal start goes to provider setup when
 * no provider is saved, to the screen named by a push payload when one is present, and otherwise
 * to the main screen. The splash finishes itself after it navigates.
 */
package com.lansario.lansario.ui.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lansario.lansario.BuildConfig;
import com.lansario.lansario.model.push.SPushData;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.service.GetNotificationsIntentObject;
import com.lansario.lansario.service.PushNotificationUtils;
import com.lansario.lansario.ui.addprovider.AddProviderActivity;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.utils.Functions;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When Play services are missing, no navigation happens and this activity stays open
        // behind the prompt.
        if (checkPlayServices()) {
            checkFirstRun();
        }
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            // The prompt is shown but its result is not awaited; false is returned either way.
            googleAPI.makeGooglePlayServicesAvailable(this);
            return false;
        }
        return true;
    }

    private void checkFirstRun() {
        // A value of -1 is treated as "nothing stored yet", meaning a first install.
        int savedVersionCode = RealmUtils.getSavedVersion();
        // VERSION_CODE is the version stamp this build writes; an equal saved value means an
        // ordinary launch.
        if (BuildConfig.VERSION_CODE == savedVersionCode) {
            // regular app launch. No first run
            startNormal();
        } else if (savedVersionCode == -1) {
            // first run
            Intent intent = new Intent(SplashActivity.this, WelcomeActivity.class);
            startActivity(intent);
            // Stored after launching the welcome screen, so the next launch of the same build
            // takes the regular branch.
            RealmUtils.setSavedVersion(BuildConfig.VERSION_CODE);
            finish();
        } else {
            // update app
            RealmUtils.setSavedVersion(BuildConfig.VERSION_CODE);
            startNormal();
        }
    }

    private void startNormal() {
        SPushData data = getPushData();
        if (RealmUtils.isAnyProviderSaved()) {
            // A related entity id of 0 is taken to mean the launch did not come from a push with a
            // target.
            if (data.getRelatedEntityId() != 0) {
                openFromPush(data);
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            startActivity(new Intent(SplashActivity.this, AddProviderActivity.class));
            finish();
        }
    }

    private void openFromPush(SPushData data) {
        // The callback finishes the splash whether or not an intent was built; a null intent just
        // closes it without opening anything.
        new GetNotificationsIntentObject(new GetNotificationsIntentObject.ReturnAssignmentsIntentInterface() {
            @Override
            public void returnAssignmentIntent(Intent intent) {

                if (intent != null)
                    startActivity(intent);
                finish();
            }
        }).getIntentForOpenCorrespondingScreen(this, data);
    }

    private SPushData getPushData() {
        SPushData data = new SPushData();
        Intent intent = getIntent();
        // Without extras the SPushData is returned as constructed, so it carries no push target.
        if (intent != null && intent.getExtras() != null) {
            data.setProviderId(intent.getStringExtra("provider_id"));
            data.setType(intent.getStringExtra("type"));
            String relatedEntityId = intent.getStringExtra("related_entity_id");
            // Skips empty values and the literal text "null"; any other non-numeric text makes
            // Integer.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(relatedEntityId) && !relatedEntityId.equalsIgnoreCase("null")) {
                data.setRelatedEntityId(Integer.valueOf(relatedEntityId));
            }
            data.setAssignments(PushNotificationUtils.getAssignments(intent.getStringExtra("Assignment")));
        }
        Functions.logD("Splash: ", "providerId: " + data.getProviderId() + ", type: " + data.getType() + ", entityId: " + data.getRelatedEntityId());
        return data;
    }


}

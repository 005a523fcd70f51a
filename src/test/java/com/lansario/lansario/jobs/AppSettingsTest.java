/*
 * Reaches the settings screen from the main screen, through the profile row and then the settings
 * row. The push switch starts on and is turned off and on, which sends the stored device token to
 * the server in a POST. It is then turned off, which sends a DELETE naming the stored registration
 * id. The location switch is flipped once. A second settings screen built from the same intent
 * shows both switch states as they were kept.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.settings.SettingsActivity;
import com.lansario.lansario.ui.settings.SettingsRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Profile → Settings turns push off and on for the company and the location on timestamps; both are kept. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void pushAndLocationSwitchesAreSentKeptAndReadBack() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        // The token is stored before the main screen starts, so the settings screen finds it when
        // it reads the preferences.
        ProfileTest.connectJane();
        // the push token Firebase gave this device, kept where the messaging service keeps it
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE)
                .edit().putString("fcm_token", "fcm-j29").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_data).performClick();
        main.findViewById(R.id.settings).performClick();
        // Removes the started intent from the queue; it is reused below to build the settings
        // screen twice.
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        assertTrue(toSettings.getComponent().getClassName().equals(SettingsActivity.class.getName()));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();

        CompoundButton push = settings.findViewById(R.id.sw_notifications);
        assertTrue(push.isChecked());
        // The first click turns push off and the second turns it back on, and the second one
        // registers the token.
        push.performClick();
        push.performClick();
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.method().equals("POST")
                && r.path().endsWith("/device-tokens") && r.body().contains("fcm-j29"))
                && new SettingsRealm().getTokenId("northwind") != 0); // the id that the switch turned off removes
        // The third click turns push off again.
        push.performClick();
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.method().equals("DELETE")
                && r.path().matches(".*/device-tokens/\\d+")));
        // No wait follows; the second screen reads the location switch straight after the click.
        settings.findViewById(R.id.sw_location).performClick();

        // A new activity instance, so its switches show what was stored, not the state of the
        // first screen.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.sw_notifications)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.sw_location)).isChecked());
    }
}

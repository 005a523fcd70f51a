/*
 * Checks the Profile tab of the main screen against the stub server. connectJane stores a
 * connected employee and provider through AddProviderRealm. The test then opens MainActivity, taps
 * the user-data tab and reads the card and employer contact fields once the employer email has
 * appeared. It also checks that a settings request naming the general employee email setting was
 * sent, and that the email and phone buttons start mailto and tel intents. Other tests reuse
 * connectJane as their setup.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.ui.addprovider.AddProviderRealm;
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The Profile tab shows the employee's card and the employer's contacts; the mail link opens the mail app. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Jane is connected to northwind, saved the way "Add provider" saves her (ConnectAndLogInTest). */
    static void connectJane() {
        // The test expects the card to show these values: first and last name give "Jane Doe" and
        // the initials "JD". Other tests rely on id 7 and the northwind identifier and token.
        SEmployee jane = new SEmployee();
        jane.setId(7);
        jane.setFirstName("Jane");
        jane.setLastName("Doe");
        jane.setEmail("jane.doe@northwind.example");
        jane.setMobile("+41 79 555 01 23");
        SProvider provider = new SProvider();
        provider.setIdentifier("northwind");
        provider.setName("Northwind Event Staff");
        provider.setToken("northwind-test-token");
        provider.setEmployee(jane);
        new AddProviderRealm().saveProviderToken(provider);
    }

    @Test
    public void profileTabShowsCardAndEmployerContacts() {
        // The server handle is kept so the requests the app sent can be inspected after the screen
        // has loaded.
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_data).performClick();

        TextView employerEmail = main.findViewById(R.id.tvEmployerEmail);
        // The employer email is the value the test waits on. The name, initials and phone
        // assertions that follow are read without a further wait, after that load has reached the
        // screen.
        TestHost.waitUntil(() -> "staff@northwind.example".contentEquals(employerEmail.getText()));
        assertEquals("Jane Doe", text(main, R.id.tvUserName));
        assertEquals("JD", text(main, R.id.tvUserImage));
        assertEquals("Northwind Event Staff", text(main, R.id.tvEmployerName));
        assertEquals("+41 44 555 00 00", text(main, R.id.tvEmployerPhone));
        assertEquals(View.VISIBLE, main.findViewById(R.id.history).getVisibility());
        assertTrue(server.received().stream().anyMatch(r -> r.path().endsWith("/settings")
                && r.target().contains("setting_general_email_for_employees")));

        main.findViewById(R.id.btnEmployerEmail).performClick();
        // Each getNextStartedActivity call consumes one recorded start. The mail intent is
        // therefore taken first, and the phone button's intent is the one read after it.
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:staff@northwind.example", mail.getDataString());
        main.findViewById(R.id.btnEmployerPhone).performClick();
        assertEquals("tel:+41 44 555 00 00", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Casts the found view to TextView, so an id that is not a text view fails the test with a
     * ClassCastException.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}

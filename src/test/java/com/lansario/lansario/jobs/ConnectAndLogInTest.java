/*
 * Walks a first-run user from SplashActivity through WelcomeActivity to AddProviderActivity. It
 * searches for a company by email and connects to it through the dialog the search result opens.
 * The valid flow first enters a wrong password and expects the field error, then the right one,
 * and checks that MainActivity starts, the current provider is stored with a token and the stub
 * server received the token POST. The other test checks that a malformed email shows a popup.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.ui.addprovider.AddProviderActivity;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.tutorial.WelcomeActivity;
import com.lansario.lansario.update.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A new user goes from the launcher through Welcome to "Add provider", finds the company and logs in. */
@RunWith(RobolectricTestRunner.class)
public class ConnectAndLogInTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Each test starts with its own stub server and with Play services reported present.
        server = TestHost.server();
        TestHost.playServicesPresent();
    }

    @Test
    public void newUserFindsCompanyByEmailAndLogsIn() {
        AddProviderActivity addProvider = openAddProviderFromFirstRun();
        search(addProvider, "jane.doe@northwind.example");
        RecyclerView providers = addProvider.findViewById(R.id.rvProviders);
        TestHost.waitUntil(() -> providers.getAdapter() != null && providers.getAdapter().getItemCount() == 1);
        // Zero is an UNSPECIFIED measure spec; the layout that follows binds the single result's
        // holder.
        providers.measure(0, 0);
        providers.layout(0, 0, 1000, 1000);
        providers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnAddProvider).performClick();

        // The add button opens the connect dialog, the latest one shown.
        MaterialDialog connect = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The screen blocks input while loading; typing or confirming before it clears would be
        // ignored.
        TestHost.waitUntil(() -> !addProvider.isUiBlocked());
        ((EditText) connect.findViewById(R.id.etPassword)).setText("wrong-password");
        connect.getActionButton(DialogAction.POSITIVE).performClick();
        // A wrong password keeps the dialog open and shows the password error.
        TestHost.waitUntil(() -> connect.findViewById(R.id.txtPassError).isShown());

        ((EditText) connect.findViewById(R.id.etPassword)).setText("Northwind-2024!");
        TestHost.waitUntil(() -> !addProvider.isUiBlocked());
        connect.getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.waitUntil(() -> nextStarted(addProvider) != null);

        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        SProvider provider = RealmUtils.getCurrentProvider();
        assertEquals("northwind", provider.getIdentifier());
        assertTrue(provider.getToken().length() > 0);
        // Login goes through a POST to the employees/token endpoint.
        assertTrue(server.received().stream().anyMatch(r -> r.method().equals("POST") && r.path().endsWith("employees/token")));
    }

    @Test
    public void invalidEmailShowsThePopup() {
        AddProviderActivity addProvider = openAddProviderFromFirstRun();
        search(addProvider, "not-an-email");
        // An invalid address is rejected at once, without a request, so the popup is already the
        // latest dialog.
        MaterialDialog popup = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(addProvider.getString(R.string.invalid_email), popup.getContentView().getText().toString());
    }

    /**
     * Filled by nextStarted; JUnit builds a new instance for each test, so it starts null every
     * time.
     */
    private Intent started;

    private Intent nextStarted(Activity activity) {
        // Only the first non-null intent is taken; asking the shadow again would pop the next one,
        // or null.
        if (started == null) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    private static AddProviderActivity openAddProviderFromFirstRun() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first run the splash's first started activity is taken to be Welcome.
        Intent toWelcome = shadowOf(splash).getNextStartedActivity();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, toWelcome).setup().get();
        welcome.findViewById(R.id.btnAddProvider).performClick();
        Intent toAddProvider = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(AddProviderActivity.class, toAddProvider).setup().get();
    }

    private static void search(AddProviderActivity addProvider, String email) {
        ((EditText) addProvider.findViewById(R.id.etSearch)).setText(email);
        addProvider.findViewById(R.id.btnSearch).performClick();
        // Gives the search a turn of TestHost.waitUntil before the caller checks its results.
        TestHost.waitUntil(() -> true);
    }
}

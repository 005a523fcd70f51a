/*
 * Exercises the company drawer on the main screen with one or two saved companies. connectJane and
 * connectSam store northwind and bluebay through AddProviderRealm. A new push token is registered
 * through the messaging service, so removing a company has a token to delete. row() lays out the
 * drawer list and finds a row by its provider name. The tests click rows and their delete icons,
 * confirm through the latest MaterialDialog, and then check the title, the current provider in
 * RealmUtils, the DELETE request sent to the removed tenant and, when no company is left, the
 * start of AddProviderActivity.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.service.LansaRioFirebaseMessagingService;
import com.lansario.lansario.ui.addprovider.AddProviderActivity;
import com.lansario.lansario.ui.addprovider.AddProviderRealm;
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The Home drawer switches to another connected company and removes companies after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class SwitchOrRemoveCompanyTest {

    @Test
    public void switchToAnotherCompanyThenRemoveBoth() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        connectSam();
        ProfileTest.connectJane();
        // Registering fcm-j2 after both companies are saved gives the later northwind DELETE a
        // known token to name in its path.
        Robolectric.buildService(LansaRioFirebaseMessagingService.class).create().get().onNewToken("fcm-j2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.tv_provider_title);
        // The wait expects northwind, which was saved last, to be the company shown on start.
        TestHost.waitUntil(() -> "Northwind Event Staff".contentEquals(title.getText()));

        // onNewToken has already sent requests to bluebay. Counting the requests before the click
        // lets the next wait look only at later ones, so those earlier requests cannot satisfy it.
        int before = server.received().size();
        row(main, "Bluebay Hospitality").performClick();
        TestHost.waitUntil(() -> server.received().stream().skip(before).anyMatch(r -> "bluebay".equals(r.tenant())));
        assertEquals("Bluebay Hospitality", title.getText().toString());
        assertEquals("bluebay", RealmUtils.getCurrentProvider().getIdentifier());

        row(main, "Northwind Event Staff").findViewById(R.id.iv_delete_provider).performClick();
        // The most recently shown dialog here is the delete confirmation opened by the icon click.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.delete_popup_message), confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.method().equals("DELETE")
                && "northwind".equals(r.tenant()) && r.path().endsWith("device-tokens/token/fcm-j2")));
        // After northwind is removed, only bluebay's row is left in the drawer.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_providers)).getAdapter().getItemCount());

        row(main, "Bluebay Hospitality").findViewById(R.id.iv_delete_provider).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // With no company left, the main screen starts AddProviderActivity and finishes itself.
        assertEquals(AddProviderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Removing the only company tells its server to drop this phone's push token and opens "Add provider"; the
     * Profile tab, reloading for no company, leads there too instead of crashing the app.
     */
    @Test
    public void removeTheLastCompany() {
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions on this thread are collected instead of ending the run, so a crash
        // surfaces as a non-empty list in the final check.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        Robolectric.buildService(LansaRioFirebaseMessagingService.class).create().get().onNewToken("fcm-last");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.tv_provider_title);
        TestHost.waitUntil(() -> "Northwind Event Staff".contentEquals(title.getText()));

        row(main, "Northwind Event Staff").findViewById(R.id.iv_delete_provider).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.method().equals("DELETE")
                && "northwind".equals(r.tenant()) && r.path().endsWith("device-tokens/token/fcm-last")));
        assertEquals(AddProviderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(null, RealmUtils.getCurrentProvider());
        // The handler is reset before the crash list is compared, so a failing comparison does not
        // leave the collector installed for later tests.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(List.of(), crashes);
    }

    /**
     * Removing the current company moves Home to the next one (Bluebay, with nothing to send and no availability
     * requests): the removed company's work-data count and availability requests leave Home at once.
     */
    @Test
    public void removeTheCurrentCompany() {
        // Sam's company is saved before home() builds the main screen, which gives the drawer a
        // second row to move to.
        TestHost.server();
        connectSam();
        MainActivity main = ToCompleteTest.home().get();
        View workDataCount = main.findViewById(R.id.tvSendWorkDataCount);
        View requests = main.findViewById(R.id.rvAvailabilityRequests);
        // Waiting until the requests list is shown makes the later not-shown check prove that the
        // removal hid it.
        TestHost.waitUntil(requests::isShown);

        row(main, "Northwind Event Staff").findViewById(R.id.iv_delete_provider).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The title and both views are checked right after the confirm click, with no wait in
        // between.
        assertEquals("Bluebay Hospitality", ((TextView) main.findViewById(R.id.tv_provider_title)).getText().toString());
        assertEquals(View.GONE, workDataCount.getVisibility());
        assertFalse(requests.isShown());
    }

    /** Sam's Bluebay account, saved as connected. */
    private static void connectSam() {
        SEmployee sam = new SEmployee();
        sam.setId(3);
        sam.setFirstName("Sam");
        sam.setLastName("Miller");
        SProvider bluebay = new SProvider();
        bluebay.setIdentifier("bluebay");
        bluebay.setName("Bluebay Hospitality");
        bluebay.setToken("bluebay-test-token");
        bluebay.setEmployee(sam);
        new AddProviderRealm().saveProviderToken(bluebay);
    }

    private static View row(MainActivity main, String name) {
        RecyclerView providers = main.findViewById(R.id.rv_providers);
        // Measuring and laying out the list at 1000 by 1000 pixels makes the RecyclerView create
        // its row views. Without this, getChildCount would find no rows to search.
        providers.measure(0, 0);
        providers.layout(0, 0, 1000, 1000);
        for (int i = 0; i < providers.getChildCount(); i++) {
            View row = providers.getChildAt(i);
            // contentEquals compares against the view's text whatever CharSequence type it holds.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_provider_name)).getText())) {
                return row;
            }
        }
        // Fails with the missing name when no laid-out row carries that text.
        throw new AssertionError("no drawer row " + name);
    }
}

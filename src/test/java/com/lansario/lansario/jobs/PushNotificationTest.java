/*
 * Drives the app's Firebase messaging service directly, with nothing delivered by Firebase. setUp
 * saves two connected companies, bluebay and northwind, and creates the service. Each test then
 * feeds it a push built by push() or a new token. tapIntentOfTheNotification waits for the single
 * posted notification, clears it and returns the intent its tap would send, so several pushes in
 * one test can each be checked in turn. Outgoing requests, such as the assignment query or the
 * device-token posts, are read back from the stub server.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.service.LansaRioFirebaseMessagingService;
import com.lansario.lansario.ui.addprovider.AddProviderRealm;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsUpcomingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * A push handed to the app's FirebaseMessagingService (the RemoteMessage Firebase builds from the
 * delivered bundle) becomes a system notification whose tap opens the screen it is about; a new token is
 * registered with every connected company.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * Kept from setUp so the tests can read back the requests the service caused.
     */
    private StubServer server;
    private LansaRioFirebaseMessagingService service;

    @Before
    public void setUp() {
        server = TestHost.server();
        // Two tenants with different employee ids are saved, so the token test expects exactly two
        // device-token posts, one per tenant.
        connect("bluebay", "bluebay-test-token", 3);
        connect("northwind", "northwind-test-token", 7);
        // Robolectric runs the service's create step, so onMessageReceived and onNewToken can be
        // called directly on the instance.
        service = Robolectric.buildService(LansaRioFirebaseMessagingService.class).create().get();
    }

    @Test
    public void pushAboutOneAssignmentOpensItsDetailsAndAMessageOpensTheMessagesTab() {
        // A single id in the Assignment list leads to the details screen. The provider_id extra is
        // the northwind value that push() always puts in the data keys.
        service.onMessageReceived(push("notification", "[{\"id\":101}]"));
        Intent details = tapIntentOfTheNotification();
        assertEquals(AssignmentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("key_assignment").contains("\"id\":101"));
        assertEquals("northwind", details.getStringExtra("provider_id"));

        // A message push carries no Assignment key, because push() leaves it out when given null.
        service.onMessageReceived(push("message", null));
        Intent messages = tapIntentOfTheNotification();
        assertEquals(MainActivity.class.getName(), messages.getComponent().getClassName());
        // The default is false, so an intent without this extra fails the check.
        assertTrue(messages.getBooleanExtra("key_open_messages_tab", false));
    }

    /** A push about several confirmed or assigned assignments opens the upcoming list with just those. */
    @Test
    public void pushAboutSeveralAssignmentsOpensTheirList() {
        // Two ids lead to the upcoming list. The list then asks for just those two, which the
        // request check sees as id=103%2C106, with the comma URL-encoded.
        service.onMessageReceived(push("notification", "[{\"id\":103},{\"id\":106}]"));
        Intent list = tapIntentOfTheNotification();
        assertEquals(MyAssignmentsUpcomingActivity.class.getName(), list.getComponent().getClassName());
        MyAssignmentsUpcomingActivity upcoming = Robolectric.buildActivity(MyAssignmentsUpcomingActivity.class, list).setup().get();
        RecyclerView rows = upcoming.findViewById(R.id.rv_upcoming);
        // The row count must reach exactly two, matching the two ids in the push.
        TestHost.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(server.received().stream().anyMatch(r -> r.path().endsWith("/assignments")
                && r.target().contains("id=103%2C106")));
    }

    @Test
    public void newTokenIsRegisteredWithEveryConnectedCompany() {
        service.onNewToken("fcm-token-2");
        // One POST per connected company is expected, so the test waits for two before checking
        // their bodies.
        TestHost.waitUntil(() -> tokenPosts().size() == 2);
        assertTrue(tokenPosts().stream().allMatch(r -> r.body().contains("\"device_token\":\"fcm-token-2\"")));
        // Sorting the tenant names makes the comparison independent of the order in which the
        // posts arrived.
        assertEquals(List.of("bluebay", "northwind"), tokenPosts().stream().map(StubServer.Received::tenant).sorted().toList());
    }

    /**
     * Keeps only POSTs whose path ends in /device-tokens, so other traffic to the stub does not
     * count.
     */
    private List<StubServer.Received> tokenPosts() {
        return server.received().stream()
                .filter(r -> r.method().equals("POST") && r.path().endsWith("/device-tokens")).toList();
    }

    /** What Firebase delivers: a notification part (gcm.n.e, title, body) and the data keys. */
    private static RemoteMessage push(String type, String assignments) {
        // Every push gets the same title, body and provider_id. related_entity_id is given as the
        // text null rather than being left out.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "Northwind Events");
        bundle.putString("gcm.notification.body", "Something new for you");
        bundle.putString("provider_id", "northwind");
        bundle.putString("type", type);
        bundle.putString("related_entity_id", "null");
        // A null assignments argument leaves the Assignment key out entirely instead of storing a
        // null value.
        if (assignments != null) {
            bundle.putString("Assignment", assignments);
        }
        return new RemoteMessage(bundle);
    }

    /** The one notification posted; it is then cleared as a tap would clear it (auto-cancel). */
    private Intent tapIntentOfTheNotification() {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The size must be exactly one, so a push that posted two notifications would not satisfy
        // the wait.
        TestHost.waitUntil(() -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Cancelling everything empties the manager, so the next push in the same test is again
        // the only notification and the size check can pass.
        manager.cancelAll();
        // Robolectric's PendingIntent shadow gives back the intent wrapped in the notification's
        // content intent, which is what a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static void connect(String tenant, String token, int employeeId) {
        SEmployee employee = new SEmployee();
        employee.setId(employeeId);
        SProvider provider = new SProvider();
        provider.setIdentifier(tenant);
        provider.setToken(token);
        provider.setEmployee(employee);
        new AddProviderRealm().saveProviderToken(provider);
    }
}

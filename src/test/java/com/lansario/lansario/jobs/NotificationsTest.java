/*
 * Tests the notifications list against the stub server, with Jane signed in before each test. The
 * first test opens the list directly; the second goes through Home's bell. Both lay the list out
 * repeatedly and idle so that the delayed read mark is sent, and then check which PUTs and GETs
 * the server received. The second test also expands an assignment card and follows its link to the
 * assignment's details.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.notifications.NotificationsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.StubServer;

/** The Home bell opens the notifications; the unread one is marked read when shown, then all are marked read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Set afresh in setUp before each test, and read by received().
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestHost.server();
        ProfileTest.connectJane();
    }

    @Test
    public void listShowsNotificationsMarksTheUnreadOneAndThenAll() {
        // The intent HomeFragment's bell builds (NotificationsActivity.open).
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class)).setup().get();
        RecyclerView list = notifications.findViewById(R.id.rv_notifications);
        // Each poll lays the list out so that rows are bound, then idles 2 s so that the read mark
        // can go out, until both items exist and the PUT for 3001 has arrived.
        TestHost.waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            TestHost.idleFor(Duration.ofSeconds(2));
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && received("PUT", "/messages/3001");
        });
        assertTrue(server.received().stream().anyMatch(r -> r.method().equals("GET") && r.path().endsWith("/messages")
                && r.target().contains("type=notification")));
        // Only the unread notification, 3001, is marked; 3002 gets no PUT.
        assertTrue(server.received().stream().noneMatch(r -> r.method().equals("PUT") && r.path().endsWith("/messages/3002")));

        notifications.findViewById(R.id.tv_mark_all_as_read).performClick();
        // Mark-all-as-read is sent as a GET to this path.
        TestHost.waitUntil(() -> received("GET", "/messages/mark-all-as-read/notification"));
        // Marking all as read keeps both items in the list.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * From Home (whose sync stored assignment 104), the bell, then a tap on the "Assignment confirmed"
     * card: it expands with the assignment looked up on the server, and its "Go to assignments" link
     * opens assignment 104's details.
     */
    @Test
    public void tapExpandsAOneAssignmentNotificationAndItsLinkOpensTheAssignment() {
        ActivityController<MainActivity> home = ToCompleteTest.home();
        shadowOf(home.get()).clearNextStartedActivities(); // Home's notification permission request
        home.get().findViewById(R.id.btnNotifications).performClick();
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // the sync's and the list's own GET messages are stored before 3001's read mark goes out, 2 s after it shows
        TestHost.waitForAnswers();
        RecyclerView list = notifications.findViewById(R.id.rv_notifications);
        TestHost.waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            TestHost.idleFor(Duration.ofSeconds(2));
            // The unread icon of row 0 must be gone as well, which shows that the row was redrawn
            // as read.
            return list.getAdapter().getItemCount() == 2 && received("PUT", "/messages/3001")
                    && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgUnreadNotificationIcon)
                    .getVisibility() == View.GONE;
        });
        // Row 1 holds the assignment notification.
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Assignment confirmed", ((TextView) card.findViewById(R.id.txtNotificationTitle)).getText().toString());

        card.performClick();
        // Expanding changes the row's layout, so each poll lays the list out again before it
        // checks the link.
        TestHost.waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return link(list).getVisibility() == View.VISIBLE;
        });
        assertEquals("Go to assignments", link(list).getText().toString());
        // Assignment 104 is looked up through an id query parameter, which may come first or later
        // in the query.
        assertTrue(server.received().stream().anyMatch(r -> r.method().equals("GET") && r.path().endsWith("/assignments")
                && (r.target().contains("?id=104") || r.target().contains("&id=104"))));

        link(list).performClick();
        // peek leaves the started intent in place for getNextStartedActivity below.
        TestHost.waitUntil(() -> shadowOf(notifications).peekNextStartedActivity() != null);
        assertTrue(received("GET", "/assignments/104"));
        Intent details = shadowOf(notifications).getNextStartedActivity();
        // The key_assignment extra holds the assignment as JSON, and Gson reads it back to check
        // its id.
        assertEquals(104, new Gson().fromJson(details.getStringExtra("key_assignment"), SAssignment.class).getId());
    }

    private static TextView link(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtGoToAssignmentDetails);
    }

    private boolean received(String method, String pathEnd) {
        // True if any request with this method has a path ending in pathEnd.
        return server.received().stream().anyMatch(r -> r.method().equals(method) && r.path().endsWith(pathEnd));
    }
}

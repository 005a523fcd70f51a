package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.notifications.NotificationsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** J17: the Home bell opens the notifications; the unread one is marked read when shown, then all are marked read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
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
        TestHost.waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && received("PUT", "/messages/3001");
        });
        assertTrue(server.received().stream().anyMatch(r -> r.method().equals("GET") && r.path().endsWith("/messages")
                && r.target().contains("type=notification")));
        assertTrue(server.received().stream().noneMatch(r -> r.method().equals("PUT") && r.path().endsWith("/messages/3002")));

        notifications.findViewById(R.id.tv_mark_all_as_read).performClick();
        TestHost.waitUntil(() -> received("GET", "/messages/mark-all-as-read/notification"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private boolean received(String method, String pathEnd) {
        return server.received().stream().anyMatch(r -> r.method().equals(method) && r.path().endsWith(pathEnd));
    }
}

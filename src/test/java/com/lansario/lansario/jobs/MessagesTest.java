package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/**
 * J16: the Messages tab lists the conversations; one is opened and marked read, a reply is sent (an
 * empty one is not), and everything is marked read. The tab is opened by the intent a message push builds
 * (MainActivity with key_open_messages_tab); the conversation screen is started from the intent the tab
 * sends, by its class name (update MessagesActivity is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestHost.server();
        WriteToPlannerTest.connectJane();
    }

    @Test
    public void openConversationReplyAndMarkAllRead() throws ClassNotFoundException {
        Intent toMessagesTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("key_open_messages_tab", true);
        MainActivity host = Robolectric.buildActivity(MainActivity.class, toMessagesTab).setup().get();
        RecyclerView list = host.findViewById(R.id.rv_messages);
        TestHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals("com.lansario.lansario.update.ui.messages.MessagesActivity", open.getComponent().getClassName());
        assertEquals("conv-2001", open.getStringExtra("key_conversation_identifier"));
        Activity conversation = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        TestHost.waitUntil(() -> received("PUT", "/messages/conversations/conv-2001").size() == 1);

        conversation.findViewById(R.id.imgWriteReply).performClick();
        ((EditText) conversation.findViewById(R.id.etWriteReply)).setText("See you\nthere");
        conversation.findViewById(R.id.imgWriteReply).performClick();
        TestHost.waitUntil(() -> !received("POST", "/messages").isEmpty());
        List<StubServer.Received> posts = received("POST", "/messages");
        assertEquals(1, posts.size());
        assertTrue(posts.get(0).body().contains("See you<br/>there"));
        assertTrue(posts.get(0).body().contains("conv-2001"));
        assertTrue(posts.get(0).body().contains("\"userId\":5"));

        host.findViewById(R.id.tv_mark_all_as_read).performClick();
        TestHost.waitUntil(() -> received("GET", "/messages/mark-all-as-read/message").size() == 1);
    }

    private List<StubServer.Received> received(String method, String pathEnd) {
        return server.received().stream()
                .filter(r -> r.method().equals(method) && r.path().endsWith(pathEnd)).toList();
    }
}

/*
 * Follows the message flow for one conversation. setUp points the app at a fresh stub server and
 * signs Jane in. The test then opens MainActivity on the Messages tab, clicks the only
 * conversation, and builds MessagesActivity from the intent that click started. The received
 * helper filters the stub's request log by HTTP method and path suffix, and each step waits on
 * that log because the app's requests complete asynchronously.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.update.ui.messages.MessagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * The Messages tab lists the conversations; one is opened and marked read, a reply is sent (an
 * empty one is not), and everything is marked read. The tab is opened by the intent a message push builds
 * (MainActivity with key_open_messages_tab); the conversation screen is started from the intent the tab
 * sends.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Set anew before each test and read by received, so the log it filters belongs to the current
     * test's server.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestHost.server();
        ProfileTest.connectJane();
    }

    @Test
    public void openConversationReplyAndMarkAllRead() {
        Intent toMessagesTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("key_open_messages_tab", true);
        MainActivity host = Robolectric.buildActivity(MainActivity.class, toMessagesTab).setup().get();
        RecyclerView list = host.findViewById(R.id.rv_messages);
        TestHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Unspecified measure specs and a 1000 by 1000 layout make the list bind its first row.
        // Without them, findViewHolderForAdapterPosition(0) would return no holder and the click
        // would throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(MessagesActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("conv-2001", open.getStringExtra("key_conversation_identifier"));
        MessagesActivity conversation = Robolectric.buildActivity(MessagesActivity.class, open).setup().get();
        // Opening the conversation must send exactly one PUT for it, which marks it read.
        TestHost.waitUntil(() -> received("PUT", "/messages/conversations/conv-2001").size() == 1);
        List<StubServer.Received> fetched = received("GET", "/messages/conversations/conv-2001");
        // Every GET for the conversation carries the type=messages query, and the request list
        // becomes the failure message.
        assertTrue(fetched.toString(), !fetched.isEmpty() && fetched.stream().allMatch(r -> r.target().endsWith("/conv-2001?type=messages")));

        // Send is clicked while the reply field is still empty. The single POST asserted below
        // shows that this click sent nothing.
        conversation.findViewById(R.id.imgWriteReply).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // typing: the send button's 1 s debounce passes
        ((EditText) conversation.findViewById(R.id.etWriteReply)).setText("See you\nthere");
        conversation.findViewById(R.id.imgWriteReply).performClick();
        TestHost.waitUntil(() -> !received("POST", "/messages").isEmpty());
        List<StubServer.Received> posts = received("POST", "/messages");
        assertEquals(1, posts.size());
        JsonObject sent = JsonParser.parseString(posts.get(0).body()).getAsJsonObject(); // Gson writes < > as \u003c \u003e
        // The newline typed into the reply reaches the server as <br/>.
        assertEquals("See you<br/>there", sent.get("text").getAsString());
        assertEquals("conv-2001", sent.get("conversation_identifier").getAsString());
        assertEquals(5, sent.getAsJsonObject("to").get("userId").getAsInt());

        // Mark-all is on the host's Messages tab, not on the conversation screen.
        host.findViewById(R.id.tv_mark_all_as_read).performClick();
        TestHost.waitUntil(() -> received("GET", "/messages/mark-all-as-read/message").size() == 1);
    }

    /**
     * Filters on path, which excludes the query string, so a request matches whatever parameters
     * it carries.
     */
    private List<StubServer.Received> received(String method, String pathEnd) {
        return server.received().stream()
                .filter(r -> r.method().equals(method) && r.path().endsWith(pathEnd)).toList();
    }
}

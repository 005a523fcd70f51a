/*
 * Opens ReplyToConversationActivity with the extras a planner message icon supplies and taps its
 * send button twice. The first tap, with an empty body, must show a toast and send nothing. The
 * second, with text, must post exactly one message to user 5 and close the screen. setUp calls
 * TestHost.server() and connectJane before each test, so the activity is built with a server and
 * Jane's session in place.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.ui.replytoconversation.ReplyToConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** From an assignment's planner "message" icon, write to the planner (POST messages); an empty body is refused. */
@RunWith(RobolectricTestRunner.class)
public class WriteToPlannerTest {
    /**
     * Assigned in setUp before each test and read when the received requests are inspected.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestHost.server();
        ProfileTest.connectJane();
    }

    @Test
    public void plannerGetsTheMessageAndAnEmptyBodyIsRefused() {
        ReplyToConversationActivity reply = Robolectric.buildActivity(ReplyToConversationActivity.class,
                newPlannerMessageIntent()).setup().get();

        // With an empty body the send action shows the message_empty_body toast instead of
        // posting.
        reply.findViewById(R.id.ib_toolbar_action).performClick();
        assertEquals(reply.getString(R.string.message_empty_body), ShadowToast.getTextOfLatestToast());
        TestHost.waitUntil(() -> true); // the user reads the toast: the button takes taps again

        ((EditText) reply.findViewById(R.id.et_reply_message_body)).setText("Hello Lukas,\nsee you there.");
        // The second tap, now with text, is expected to post and finish the screen.
        reply.findViewById(R.id.ib_toolbar_action).performClick();
        TestHost.waitUntil(reply::isFinishing);

        // Exactly one POST to /messages must exist, which also shows the refused first tap sent
        // nothing.
        StubServer.Received[] posts = server.received().stream()
                .filter(r -> r.method().equals("POST") && r.path().endsWith("/messages"))
                .toArray(StubServer.Received[]::new);
        assertEquals(1, posts.length);
        JsonObject sent = JsonParser.parseString(posts[0].body()).getAsJsonObject(); // Gson writes < > as \u003c \u003e
        // The line break typed in the body arrives as <br/> in "text".
        assertEquals("Hello Lukas,<br/>see you there.", sent.get("text").getAsString());
        // The recipient id 5 comes from the SUser serialized into key_user.
        assertEquals(5, sent.getAsJsonObject("to").get("userId").getAsInt());
    }

    /** The intent AssignmentDetailsActivity builds for its planner message icon. */
    private static Intent newPlannerMessageIntent() {
        // The planner is passed as Gson JSON under key_user; its userId of 5 is what the message
        // is addressed to.
        SUser planner = new SUser();
        planner.setUserId(5);
        planner.setUserType("planner");
        planner.setName("Lukas Meier");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyToConversationActivity.class);
        intent.putExtra("key_subject", "Summer Gala");
        // key_is_new_message is true, so the screen composes a new message instead of replying in
        // a conversation.
        intent.putExtra("key_is_new_message", true);
        intent.putExtra("key_send_to", "Lukas Meier");
        intent.putExtra("key_user", new Gson().toJson(planner));
        return intent;
    }
}

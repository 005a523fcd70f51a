package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.ui.addprovider.AddProviderRealm;
import com.lansario.lansario.ui.replytoconversation.ReplyToConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J15: from an assignment's planner "message" icon, write to the planner (POST messages); an empty body is refused. */
@RunWith(RobolectricTestRunner.class)
public class WriteToPlannerTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestHost.server();
        connectJane();
    }

    @Test
    public void plannerGetsTheMessageAndAnEmptyBodyIsRefused() {
        ReplyToConversationActivity reply = Robolectric.buildActivity(ReplyToConversationActivity.class,
                newPlannerMessageIntent()).setup().get();

        reply.findViewById(R.id.ib_toolbar_action).performClick();
        assertEquals(reply.getString(R.string.message_empty_body), ShadowToast.getTextOfLatestToast());

        ((EditText) reply.findViewById(R.id.et_reply_message_body)).setText("Hello Lukas,\nsee you there.");
        reply.findViewById(R.id.ib_toolbar_action).performClick();
        TestHost.waitUntil(reply::isFinishing);

        StubServer.Received[] posts = server.received().stream()
                .filter(r -> r.method().equals("POST") && r.path().endsWith("/messages"))
                .toArray(StubServer.Received[]::new);
        assertEquals(1, posts.length);
        assertTrue(posts[0].body().contains("Hello Lukas,<br/>see you there."));
        assertTrue(posts[0].body().contains("\"userId\":5"));
    }

    /** The intent AssignmentDetailsActivity builds for its planner message icon. */
    private static Intent newPlannerMessageIntent() {
        SUser planner = new SUser();
        planner.setUserId(5);
        planner.setUserType("planner");
        planner.setName("Lukas Meier");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyToConversationActivity.class);
        intent.putExtra("key_subject", "Summer Gala");
        intent.putExtra("key_is_new_message", true);
        intent.putExtra("key_send_to", "Lukas Meier");
        intent.putExtra("key_user", new Gson().toJson(planner));
        return intent;
    }

    /** Jane's company stored as connected, the way AddProviderPresenter stores it after logging in. */
    static void connectJane() {
        SEmployee jane = new SEmployee();
        jane.setId(7);
        jane.setFirstName("Jane");
        jane.setLastName("Doe");
        jane.setEmail("jane.doe@northwind.example");
        SProvider provider = new SProvider();
        provider.setIdentifier("northwind");
        provider.setName("Northwind Events");
        provider.setToken("northwind-test-token");
        provider.setEmployee(jane);
        new AddProviderRealm().saveProviderToken(provider);
    }
}

package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.update.ui.assignment.signcontract.SignContractWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.URL;

import stubserver.StubServer;

/** J7: "Confirm and sign" on details opens the contract's signature page in the app's web view; once signed, the assignment is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class SignContractTest {

    @Test
    public void signingTheContractConfirmsTheAssignment() throws Exception {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        AssignmentDetailsActivity details = AssignmentDetailsTest.openRow(103);
        TextView action = details.findViewById(R.id.btn_long_action);
        TestHost.waitUntil(() -> details.getString(R.string.action_confirm_sign).contentEquals(action.getText())
                && !details.isUiBlocked());

        action.performClick();
        ShadowActivity.IntentForResult[] sign = new ShadowActivity.IntentForResult[1];
        // the list's start of these details (104) is recorded first on the host
        TestHost.waitUntil(() -> (sign[0] = shadowOf(details).getNextStartedActivityForResult()) != null
                && sign[0].requestCode == 110);
        assertEquals(SignContractWebViewActivity.class.getName(), sign[0].intent.getComponent().getClassName());
        SignContractWebViewActivity page = Robolectric.buildActivity(SignContractWebViewActivity.class, sign[0].intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.wbContent)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/api/v1/assignment-contract/103/sign"));

        // the provider's page signs when visited (the host's web view loads nothing)
        try (InputStream in = new URL(url).openStream()) {
            in.readAllBytes();
        }
        shadowOf(details).receiveResult(sign[0].intent, Activity.RESULT_OK, shadowOf(page).getResultIntent());

        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.method().equals("PUT")) && !details.isUiBlocked());
        StubServer.Received put = server.received().stream().filter(r -> r.method().equals("PUT")).findFirst().get();
        assertTrue(put.target(), put.target().endsWith("/assignments/status?id=103"));
        assertTrue(put.body(), put.body().contains("\"status\":7"));
    }
}

/*
 * Walks assignment 103 through signing and then through the signed-contract download, against the
 * stub server. The first test waits for the details action to show the confirm-and-sign label,
 * taps it and takes the started-for-result intent with request code 110. It builds the web view
 * activity from that intent, visits the loaded URL itself so the stub records the signature, and
 * hands the result back to details, expecting a status PUT. The second test signs beforehand
 * inside openRow's hook, taps the contract button, and checks the chooser's view intent, the saved
 * file name and the PDF header.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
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
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * "Confirm and sign" on details opens the contract's signature page in the app's web view; once signed, the
 * assignment is confirmed. A signed contract's PDF is saved to Downloads and offered to a viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class SignContractTest {

    @Test
    public void signingTheContractConfirmsTheAssignment() throws Exception {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        // AssignmentDetailsTest.openRow supplies the details screen for assignment 103 with Jane
        // connected.
        AssignmentDetailsActivity details = AssignmentDetailsTest.openRow(103);
        TextView action = details.findViewById(R.id.btn_long_action);
        // The wait needs both the label and an unblocked UI, so the click is not taken while
        // details are still loading.
        TestHost.waitUntil(() -> details.getString(R.string.action_confirm_sign).contentEquals(action.getText())
                && !details.isUiBlocked());

        action.performClick();
        // A one-element array lets the polling lambda keep the intent it took, because a lambda
        // cannot assign a local variable. Each poll consumes one recorded start, so starts with
        // another request code are skipped.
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
            // Reading the whole response makes the request to the signature URL complete before
            // the result is returned to details.
            in.readAllBytes();
        }
        // Answers the recorded start with RESULT_OK and the page's own result intent. After this
        // the test expects the status update to be sent.
        shadowOf(details).receiveResult(sign[0].intent, Activity.RESULT_OK, shadowOf(page).getResultIntent());

        // Waits for a PUT and for the UI to unblock before taking the first PUT the server
        // received.
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.method().equals("PUT")) && !details.isUiBlocked());
        StubServer.Received put = server.received().stream().filter(r -> r.method().equals("PUT")).findFirst().get();
        assertTrue(put.target(), put.target().endsWith("/assignments/status?id=103"));
        assertTrue(put.body(), put.body().contains("\"status\":7"));
    }

    /** Once signed, "Contract" on details saves contract_<id>.pdf to Downloads and offers to open it. */
    @Test
    public void theSignedContractIsSavedToDownloadsAndOffered() throws Exception {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        // Jane signed it earlier, on the provider's signature page
        AssignmentDetailsActivity details = AssignmentDetailsTest.openRow(103, () -> {
            // The host is taken from the first request the server received, so at least one
            // request must have been made before the hook runs. An IOException is rethrown as
            // IllegalStateException, so the hook itself throws no checked exception.
            try (InputStream in = new URL("https://" + server.received().get(0).host()
                    + "/api/v1/assignment-contract/103/sign").openStream()) {
                in.readAllBytes();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        View contract = details.findViewById(R.id.contract_layout);
        // The contract section must be visible and the UI unblocked before the button is tapped.
        TestHost.waitUntil(() -> contract.getVisibility() == View.VISIBLE && !details.isUiBlocked());

        details.findViewById(R.id.tv_contract_button).performClick();
        Intent[] next = new Intent[1];
        // Each poll consumes one recorded start, so starts that are not a chooser are passed over
        // until the chooser appears.
        TestHost.waitUntil(() -> (next[0] = shadowOf(details).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(next[0].getAction()));
        assertTrue(server.received().stream().anyMatch(r -> r.target().endsWith("/assignment-contract/file?assignment_id=103")));
        // The chooser carries the real view intent in EXTRA_INTENT, and that intent's URI points
        // at the saved file.
        Intent view = next[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        ContentResolver resolver = details.getContentResolver();
        try (Cursor saved = resolver.query(view.getData(), new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null);
             InputStream pdf = resolver.openInputStream(view.getData())) {
            // The query yields the saved file's display name. The first four bytes read from the
            // same URI are compared, as ASCII, with the PDF file signature.
            assertTrue(saved.moveToFirst());
            assertEquals("contract_103.pdf", saved.getString(0));
            assertEquals("%PDF", new String(pdf.readNBytes(4), StandardCharsets.US_ASCII));
        }
    }
}

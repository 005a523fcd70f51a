/*
 * Drives the app's check-in screens under Robolectric against a stub server and checks which
 * check-ins reach it. Each flow connects a user, opens Home, and moves between separately built
 * activities by hand: a helper pulls the intent an activity started and builds the next screen
 * from it, and scanner results are fed back with receiveResult. The helpers row and
 * waitForFirstAction poll list rows until their labels match. sent then looks up the POSTed
 * check-in of a given type for assignment 104. network switches the shadow connection so offline
 * check-outs queue and upload once CONNECTIVITY_ACTION is broadcast.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.update.data.model.checkin.CheckInType;
import com.lansario.lansario.update.data.repository.code.CheckInValidationCodeRepository;
import com.lansario.lansario.update.ui.checkintimestampcontainer.container.CheckInTimestampContainerActivity;
import com.lansario.lansario.update.ui.scanner.NfcScannerActivity;
import com.lansario.lansario.update.ui.scanner.QrScannerActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubdevice.NdefTextTag;
import stubserver.StubServer;

/**
 * Today's assignment (104, a QR code asked for check-in and check-out) is checked in from the Home card with the
 * event's code, paused and resumed in the check-in container, and checked out offline: queued, then sent when the
 * connection returns.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    /**
     * Set by tapStartOnHomeCard or by the NFC test; sent reads it, so no test may call sent before
     * one of them has run.
     */
    private StubServer server;

    /**
     * The event 12 code checks in (type 1), the second action pauses (type 2), the first resumes
     * (type 3), and the offline check-out (type 4) is only posted after the connection returns.
     */
    @Test
    public void checkInPauseResumeAndCheckOutOffline() {
        MainActivity main = tapStartOnHomeCard();
        RecyclerView cards = main.findViewById(R.id.rvMyAssignments);
        // Event 12 is the code main accepts; the same payload with event 11 is rejected in
        // refusedCameraThenCodeOfAnotherEvent.
        String eventCode = code("{\"type\":\"event\",\"eventId\":12}");
        scan(main, eventCode);
        TestHost.waitUntil(() -> sent(1) != null);
        // The check-in carries the scanned text unchanged in its "hash" field.
        assertEquals(eventCode, sent(1).get("hash").getAsString());

        // Once checked in, the card's bottom timestamp button leads to the container instead of
        // the scanner.
        row(cards, 0).findViewById(R.id.btnBottomTimestamp).performClick();
        Intent toContainer = started(main, CheckInTimestampContainerActivity.class);
        CheckInTimestampContainerActivity container =
                Robolectric.buildActivity(CheckInTimestampContainerActivity.class, toContainer).setup().get();
        ((TabLayout) container.findViewById(R.id.tlTabs)).getTabAt(0).select();
        RecyclerView checkIns = container.findViewById(R.id.rv_checkins);
        // WORK_END as the first action shows the check-in from the Home card has been recorded.
        waitForFirstAction(container, checkIns, CheckInType.WORK_END);

        // The second action, pressed while the first action reads WORK_END, posts type 2 and turns
        // the first action into BREAK_END.
        row(checkIns, 0).findViewById(R.id.ll_second_action).performClick();
        TestHost.waitUntil(() -> sent(2) != null);
        waitForFirstAction(container, checkIns, CheckInType.BREAK_END);
        row(checkIns, 0).findViewById(R.id.ll_first_action).performClick();
        TestHost.waitUntil(() -> sent(3) != null);
        waitForFirstAction(container, checkIns, CheckInType.WORK_END);

        // Offline from here, so the check-out below must queue rather than post.
        network(false);
        row(checkIns, 0).findViewById(R.id.ll_first_action).performClick();
        // The check-out still asks for the QR code, so a scan result has to be delivered before
        // anything is recorded.
        scan(container, eventCode);
        View notUploaded = container.findViewById(R.id.txt_no_internet_connection);
        // The no-connection banner shows once the check-out is stored but not uploaded.
        TestHost.waitUntil(notUploaded::isShown);
        assertEquals(null, sent(4));

        network(true);
        // The shadow connection change alone sends no broadcast, so CONNECTIVITY_ACTION is sent by
        // hand to start the upload of the queued check-out.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Waits for both the upload and the banner going away, so a posted check-out with the
        // banner still up does not pass.
        TestHost.waitUntil(() -> sent(4) != null && !notUploaded.isShown());
        assertEquals(eventCode, sent(4).get("hash").getAsString());
    }

    /**
     * QR asked, from the Home card: the refused camera shows why and a way to settings; allowed there, the scanner
     * runs, and a code of another event shows the invalid-code popup and checks nothing in.
     */
    @Test
    public void refusedCameraThenCodeOfAnotherEvent() {
        // tapStartOnHomeCard has pressed Start; with QR verification this opens QrScannerActivity
        // for a result.
        MainActivity main = tapStartOnHomeCard();
        ShadowActivity.IntentForResult toScanner = startedForResult(main, QrScannerActivity.class);
        ActivityController<QrScannerActivity> scanner = Robolectric.buildActivity(QrScannerActivity.class, toScanner.intent).setup();
        QrScannerActivity qr = scanner.get();
        // Robolectric answers no permission request, so the test calls onRequestPermissionsResult
        // itself with the request code the scanner last used and a denial.
        qr.onRequestPermissionsResult(shadowOf(qr).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(qr.findViewById(R.id.tvCameraPermissionDeniedDescription).isShown());
        qr.findViewById(R.id.mbtOpenSettings).performClick();
        // The settings button opens this app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(qr).getNextStartedActivity().getAction());

        // Stopping, granting and restarting makes the scanner check the permission again during
        // its lifecycle, as on returning from settings.
        scanner.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanner.restart().resume();
        assertTrue(qr.findViewById(R.id.zxsvScannerView).isShown());
        assertFalse(qr.findViewById(R.id.tvCameraPermissionDeniedDescription).isShown());

        // The scanner's own result is not forwarded; main receives a scan of event 11, a different
        // event from the assignment's.
        shadowOf(main).receiveResult(toScanner.intent, Activity.RESULT_OK,
                new Intent().putExtra("barcode_args", code("{\"type\":\"event\",\"eventId\":11}")));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals(main.getString(R.string.invalid_qr_code),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        // Type 1 is the check-in; none was posted for the rejected code.
        assertEquals(null, sent(1));
    }

    /**
     * NFC asked, from the check-in list: with NFC off the scanner explains how to turn it on; once on, the tag held
     * to the phone gives the event's code and checks in with it. Offline, the check-out by tag is queued and sent
     * when the connection returns, still as an NFC one.
     */
    @Test
    public void nfcOffThenTagChecksIn() {
        // This test needs the server before connecting, to switch assignment 104's check-ins to
        // NFC verification in the stub's state.
        server = TestHost.server();
        server.state().tenant("northwind").map("configurations").getAsJsonObject("104").getAsJsonObject("checkins")
                .addProperty("verificationType", "nfc");
        TestHost.playServicesPresent();
        // Both the system feature and the shadow hardware flag are set so a default NfcAdapter
        // exists; it starts disabled so the scanner shows the NFC-off explanation.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(nfc).setEnabled(false);
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.rvMyAssignments);
        // Here the card shows its bottom timestamp button, which opens the check-in container
        // directly.
        TestHost.waitUntil(() -> row(cards, 0) != null && row(cards, 0).findViewById(R.id.btnBottomTimestamp).isShown());
        row(cards, 0).findViewById(R.id.btnBottomTimestamp).performClick();
        CheckInTimestampContainerActivity container = Robolectric.buildActivity(CheckInTimestampContainerActivity.class,
                started(main, CheckInTimestampContainerActivity.class)).setup().get();
        ((TabLayout) container.findViewById(R.id.tlTabs)).getTabAt(0).select();
        RecyclerView checkIns = container.findViewById(R.id.rv_checkins);
        // WORK_START as the first action means nothing has been checked in yet.
        waitForFirstAction(container, checkIns, CheckInType.WORK_START);

        row(checkIns, 0).findViewById(R.id.ll_first_action).performClick();
        ShadowActivity.IntentForResult toScanner = startedForResult(container, NfcScannerActivity.class);
        ActivityController<NfcScannerActivity> scanner = Robolectric.buildActivity(NfcScannerActivity.class, toScanner.intent).setup();
        NfcScannerActivity reader = scanner.get();
        assertTrue(reader.findViewById(R.id.tvNfcPermissionDeniedDescription).isShown());
        reader.findViewById(R.id.mbtOpenSettings).performClick();
        // With NFC off, the settings button opens the wireless settings rather than the app's
        // details.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(reader).getNextStartedActivity().getAction());

        // Pausing and resuming lets the scanner re-read the adapter state, now enabled, and show
        // the scan hint.
        scanner.pause();
        shadowOf(nfc).setEnabled(true);
        scanner.resume();
        assertTrue(reader.findViewById(R.id.tvScanHint).isShown());
        String eventCode = code("{\"type\":\"event\",\"eventId\":12}");
        holdTag(container, toScanner, scanner, nfc, eventCode);
        // The scanner closes itself after reading the tag.
        assertTrue(reader.isFinishing());
        TestHost.waitUntil(() -> sent(1) != null);
        assertEquals(eventCode, sent(1).get("hash").getAsString());
        // The NFC check-in is posted with source 3.
        assertEquals(3, sent(1).get("source").getAsInt());

        waitForFirstAction(container, checkIns, CheckInType.WORK_END);
        network(false);
        row(checkIns, 0).findViewById(R.id.ll_first_action).performClick();
        // A fresh scanner is opened for the offline check-out; the adapter is still enabled from
        // above.
        toScanner = startedForResult(container, NfcScannerActivity.class);
        holdTag(container, toScanner, Robolectric.buildActivity(NfcScannerActivity.class, toScanner.intent).setup(), nfc, eventCode);
        View notUploaded = container.findViewById(R.id.txt_no_internet_connection);
        TestHost.waitUntil(notUploaded::isShown);
        network(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Type 4 is the check-out that was queued while offline.
        TestHost.waitUntil(() -> sent(4) != null);
        // The queued check-out keeps source 3 after upload.
        assertEquals(3, sent(4).get("source").getAsInt());
    }

    /** The tag holding this text held to the open NFC scanner, whose result goes back to the screen that opened it. */
    private static void holdTag(Activity activity, ShadowActivity.IntentForResult toScanner,
                                ActivityController<NfcScannerActivity> scanner, NfcAdapter nfc, String text) {
        // The adapter shadow keeps the PendingIntent the resumed scanner registered; its saved
        // intent, given the tag-discovered action and an NDEF tag holding the text, is delivered
        // as a new intent. This fails if the scanner has not registered one, for example when it
        // was resumed with NFC off.
        scanner.newIntent(new Intent(shadowOf(shadowOf(nfc).getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, NdefTextTag.of(text)));
        // Separately built activities are not linked, so the scanner's result code and data are
        // passed to the opener by hand.
        shadowOf(activity).receiveResult(toScanner.intent, shadowOf(scanner.get()).getResultCode(),
                shadowOf(scanner.get()).getResultIntent());
    }

    /** The code's type says what it must match: the project, the tenant, the event or the event function. */
    @Test
    public void verificationCodeRules() {
        // isValid's four trailing arguments are matched against the event id (12), the project
        // (4), the tenant identifier and the event function (58), as the cases show.
        CheckInValidationCodeRepository codes = new CheckInValidationCodeRepository();
        String[][] cases = {
            {"{\"type\":\"project\",\"project\":4}", "true"}, {"{\"type\":\"project\",\"project\":3}", "false"},
            {"{\"type\":\"tenant\",\"tenant_identifier\":\"northwind\"}", "true"},
            {"{\"type\":\"tenant\",\"tenant_identifier\":\"bluebay\"}", "false"},
            {"{\"type\":\"event\",\"eventId\":12,\"project\":4}", "true"},
            {"{\"type\":\"event\",\"eventId\":11,\"project\":4}", "false"},
            {"{\"type\":\"eventFunction\",\"eventFunction\":58,\"project\":4}", "true"},
            {"{\"type\":\"eventFunction\",\"eventFunction\":57,\"project\":4}", "false"}};
        for (String[] c : cases) {
            // The payload is the assertion message, so a failure names the case that broke.
            assertEquals(c[0], Boolean.parseBoolean(c[1]), codes.isValid(code(c[0]), 12, 4, "northwind", 58));
        }
        // Text that is not a three-part code yields false rather than an exception.
        assertFalse(codes.isValid("not a code", 12, 4, "northwind", 58));
    }

    /** A QR code as the events print them: a JWT whose payload names what it stands for. */
    static String code(String payload) {
        // URL-safe Base64 without padding, the encoding JWT segments use.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The header is fixed and the third part is a constant, so only the payload varies; the
        // cases in verificationCodeRules that expect true show that isValid accepts it without
        // checking that part.
        return b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".c2lnbmF0dXJl";
    }

    /** The QR scanner opened for a result and read this text. */
    private static void scan(Activity activity, String text) {
        // Waits for the activity to open QrScannerActivity for a result, then answers it as the
        // scanner does, with the text in "barcode_args".
        ShadowActivity.IntentForResult scanner = startedForResult(activity, QrScannerActivity.class);
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("barcode_args", text));
        TestHost.waitUntil(() -> true);
    }

    /**
     * Polls until the activity has started the given screen for a result and returns that request.
     * Each poll removes one request from the shadow's queue, so requests for other screens taken
     * while waiting are lost to later callers.
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<?> screen) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        TestHost.waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // A request without a component (an implicit intent) never matches.
            if (next != null && next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Same polling as startedForResult, over activities started without a result; non-matching
     * intents are used up the same way.
     */
    static Intent started(Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        TestHost.waitUntil(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Measures and lays out the list at 1000 by 2000 so RecyclerView binds its holders; without a
     * layout pass findViewHolderForAdapterPosition finds none. Null means the position is not laid
     * out yet, so callers use it inside waits.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Waits until row 0 exists and its first-action text equals the label of the given check-in
     * type.
     */
    private static void waitForFirstAction(Activity activity, RecyclerView list, CheckInType action) {
        String label = activity.getString(action.getActionStringId());
        TestHost.waitUntil(() -> row(list, 0) != null
                && label.contentEquals(((TextView) row(list, 0).findViewById(R.id.txt_first_action)).getText()));
    }

    /** The check-in of this type that assignment 104 received, else null. */
    private JsonObject sent(int type) {
        // Each POST to this path must have a JSON object body with an integer "type", or parsing
        // throws; if several share a type, the first received wins.
        return server.received().stream()
                .filter(r -> r.method().equals("POST") && r.path().endsWith("/assignments/104/checkins"))
                .map(r -> JsonParser.parseString(r.body()).getAsJsonObject())
                .filter(b -> b.get("type").getAsInt() == type)
                .findFirst().orElse(null);
    }

    /**
     * Sets the shadow's active network to Wi-Fi, connected or disconnected; code that queries
     * ConnectivityManager sees it, while receivers need a separate broadcast.
     */
    static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, network type, subtype 0, available, then state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Jane's Home, and "Start" on its first assignment card once it shows. */
    private MainActivity tapStartOnHomeCard() {
        // Sets the server field that sent reads.
        server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.rvMyAssignments);
        // Row 0 only exists once the assignments have loaded, so this waits for the card and its
        // Start button before tapping.
        TestHost.waitUntil(() -> row(cards, 0) != null && row(cards, 0).findViewById(R.id.btnStart).isShown());
        row(cards, 0).findViewById(R.id.btnStart).performClick();
        return main;
    }
}

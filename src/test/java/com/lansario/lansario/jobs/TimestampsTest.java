/*
 * Drives the timestamp flow through Robolectric activities against a StubServer. Home's assignment
 * card opens the timestamp container, the container's first row opens the add screen, and saving
 * posts to assignment 104's livestamps endpoint. Both tests use openTimestampsTab and then
 * openAddTimestamp, in that order, because the add screen is launched from a row of the open
 * container. After a save, each test pauses and resumes the container and expects its list to grow
 * from one row to two. The new row's icons must match what was attached. The photo test also
 * checks that the file upload request comes before the timestamp request that lists one file id.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.addtimestamp.AddTimestampActivity;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.settings.SettingsRealm;
import com.lansario.lansario.update.ui.checkintimestampcontainer.container.CheckInTimestampContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.util.List;

import stubserver.StubServer;

/**
 * Home card "Add timestamp" opens the Timestamps tab; a timestamp with a remark, or with the device location
 * and a camera photo, is added and appears in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TimestampsTest {

    @Test
    public void timestampWithRemarkAddedAndListed() {
        // Server, Play Services and Jane's session are set up before any activity is built,
        // because openTimestampsTab expects Home to show an assignment card straight away.
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        // openTimestampsTab returns only when the list holds exactly one row, so a count of 2
        // later means exactly one stamp was added.
        ActivityController<CheckInTimestampContainerActivity> container = openTimestampsTab(server);
        RecyclerView stamps = container.get().findViewById(R.id.rv_timestamps);
        // Row 0 carries the add control (fl_add_timestamp_row), which is why the saved stamp is
        // looked for at row 1 afterwards.
        AddTimestampActivity add = openAddTimestamp(container);
        ((EditText) add.findViewById(R.id.et_add_timestamp_remarks)).setText("Gate B opened");
        add.findViewById(R.id.btnSave).performClick();
        TestHost.waitUntil(add::isFinishing);
        // The remark is compared as the parsed "remarks" field rather than as raw body text, so
        // JSON formatting and field order do not matter.
        assertTrue(server.received().stream().anyMatch(r -> r.method().equals("POST")
                && r.path().endsWith("/assignments/104/livestamps")
                && "Gate B opened".equals(JsonParser.parseString(r.body()).getAsJsonObject().get("remarks").getAsString())));

        // The test relies on this pause and resume to make the container show the saved stamp; the
        // wait below would time out if the list were not refreshed.
        container.pause().resume();
        TestHost.waitUntil(() -> stamps.getAdapter().getItemCount() == 2);
        View added = CheckInTest.row(stamps, 1);
        // A stamp saved with a remark is marked on its row by the message icon.
        assertEquals(View.VISIBLE, added.findViewById(R.id.iv_timestamp_message).getVisibility());
    }

    /** Location on in Settings and allowed, the device at a known place; a photo taken with the camera is attached. */
    @Test
    public void timestampWithLocationAndPhotoUploadsFileFirst() throws Exception {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        // Both the in-app location setting and the runtime permissions are switched on; the test
        // sets each one before the screens are opened.
        new SettingsRealm().saveLocation(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // The simulated fix is stamped with the current time. Its coordinates are the ones the
        // timestamp body must carry, within 1e-6.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(47.3769);
        here.setLongitude(8.5417);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        ActivityController<CheckInTimestampContainerActivity> container = openTimestampsTab(server);
        RecyclerView stamps = container.get().findViewById(R.id.rv_timestamps);
        AddTimestampActivity add = openAddTimestamp(container);

        // Attach opens a fragment tagged "dialog". The wait also requires its view, because a
        // fragment that has been added may not have created its view yet.
        add.findViewById(R.id.tv_add_timestamp_attach_file).performClick();
        TestHost.waitUntil(() -> add.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && add.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
        add.getSupportFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.btn_take_photo).performClick();
        // The camera intent is only recorded, not run. The test plays the camera's part by writing
        // a 4x4 JPEG at quality 90 to the EXTRA_OUTPUT uri the app supplied.
        Intent camera = shadowOf(add).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries null data, so the screen has to read the photo from the uri it
        // passed. The attachment preview becoming visible shows that it did.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        TestHost.waitUntil(() -> add.findViewById(R.id.rl_add_timestamp_attachment_image_container).isShown());

        // Requests made before saving, such as the list load, are skipped by remembering the count
        // here and looking only at what comes after.
        int before = server.received().size();
        add.findViewById(R.id.btnSave).performClick();
        TestHost.waitUntil(add::isFinishing);
        List<StubServer.Received> posts = server.received().subList(before, server.received().size());
        // The first request after saving must be the POST to /files and the second the livestamp.
        // The livestamp's files_ids must hold one entry.
        assertEquals("POST", posts.get(0).method());
        assertTrue(posts.get(0).path().endsWith("/files"));
        assertTrue(posts.get(1).path().endsWith("/assignments/104/livestamps"));
        JsonObject stamp = JsonParser.parseString(posts.get(1).body()).getAsJsonObject();
        assertEquals(1, stamp.getAsJsonArray("files_ids").size());
        assertEquals(47.3769, stamp.get("latitude").getAsDouble(), 1e-6);
        assertEquals(8.5417, stamp.get("longitude").getAsDouble(), 1e-6);

        container.pause().resume();
        TestHost.waitUntil(() -> stamps.getAdapter().getItemCount() == 2);
        View added = CheckInTest.row(stamps, 1);
        // A stamp with a photo and coordinates shows both the attachment and the location icon.
        assertEquals(View.VISIBLE, added.findViewById(R.id.iv_timestamp_attachment).getVisibility());
        assertEquals(View.VISIBLE, added.findViewById(R.id.iv_timestamp_location).getVisibility());
    }

    /**
     * Builds Home, waits until the first card's timestamp button is shown and taps it, then builds
     * the container from the intent Home started. It returns once the container has requested
     * assignment 104's livestamps and its list holds a single row.
     */
    private static ActivityController<CheckInTimestampContainerActivity> openTimestampsTab(StubServer server) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.rvMyAssignments);
        TestHost.waitUntil(() -> CheckInTest.row(cards, 0) != null
                && CheckInTest.row(cards, 0).findViewById(R.id.btnBottomTimestamp).isShown());
        CheckInTest.row(cards, 0).findViewById(R.id.btnBottomTimestamp).performClick();

        // The container is built from the intent Home actually launched, so it receives whatever
        // extras Home put in it.
        Intent toContainer = CheckInTest.started(main, CheckInTimestampContainerActivity.class);
        ActivityController<CheckInTimestampContainerActivity> container =
                Robolectric.buildActivity(CheckInTimestampContainerActivity.class, toContainer).setup();
        RecyclerView stamps = container.get().findViewById(R.id.rv_timestamps);
        // The request and the row count are both awaited, because the request can be seen before
        // the adapter has been filled.
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.path().endsWith("/assignments/104/livestamps"))
                && CheckInTest.row(stamps, 0) != null && stamps.getAdapter().getItemCount() == 1);
        return container;
    }

    /**
     * Taps the add control on row 0 of the container's list and builds the add screen from the
     * intent the container started.
     */
    private static AddTimestampActivity openAddTimestamp(ActivityController<CheckInTimestampContainerActivity> container) {
        RecyclerView stamps = container.get().findViewById(R.id.rv_timestamps);
        CheckInTest.row(stamps, 0).findViewById(R.id.fl_add_timestamp_row).performClick();
        Intent toAdd = CheckInTest.started(container.get(), AddTimestampActivity.class);
        return Robolectric.buildActivity(AddTimestampActivity.class, toAdd).setup().get();
    }
}

/*
 * Tests the assignment details screen reached from the upcoming list. openRow builds that list and
 * lays it out until the row for the wanted id is bound. It then runs a hook, taps the row, checks
 * the started intent carries that assignment as JSON, and builds the details screen from it,
 * waiting for the answers to every request sent. The tests compare the bound texts, map marker,
 * toolbar colour and action button with the server's seed data; they confirm the assignment, try
 * confirming while offline, or delete the assignment from the server data just before the tap.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsUpcomingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubdevice.DeviceMap;
import stubdevice.ShadowDeviceGeocoder;
import stubserver.StubServer;

/**
 * A row of the upcoming list opens the assignment's details (status colour, times, location with its
 * place marked on the map, planner, client, notes, team, action button); "Confirm" there asks first,
 * then PUTs the status, and the screen turns confirmed; an assignment the server no longer knows shows an
 * error and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentDetailsTest {
    /**
     * Reset by setUp before each test; the tests read the requests it received and edit its data.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Resets the server and the Realm store, then connects the test user, so every test starts
        // from the same seed data.
        server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
    }

    @Test
    public void rowOpensDetailsAndConfirmTurnsItConfirmed() {
        // Gives the shadow geocoder coordinates for the location name, so the map marker's
        // position can be checked below.
        ShadowDeviceGeocoder.place("Lakeside Congress Hall", 47.3555, 8.5422);
        AssignmentDetailsActivity details = openRow(106);
        TextView team = details.findViewById(R.id.tv_team_number);
        // These fields can still be empty when openRow returns, so the test waits until they are
        // bound.
        TestHost.waitUntil(() -> "Lukas Meier".contentEquals(text(details, R.id.tv_planner_name))
                && team.getText().length() > 0
                && text(details, R.id.tv_additional_information).length() > 0);
        assertEquals("Summer Season - Harbour Festival", text(details, R.id.tv_project_and_event_name));
        // The text itself is the failure message, so a failure shows what was bound.
        assertTrue(text(details, R.id.tv_date_and_time), text(details, R.id.tv_date_and_time).contains("10:00"));
        assertEquals("Lakeside Congress Hall", text(details, R.id.tv_location));
        // The map is set up after the screen, so the test waits until the last map created has its
        // camera before reading its markers.
        TestHost.waitUntil(() -> DeviceMap.last() != null && DeviceMap.last().camera != null);
        // The marker sits on the coordinates given to the geocoder above.
        assertEquals(new LatLng(47.3555, 8.5422), DeviceMap.last().markers.get(0).getPosition());
        assertEquals("Staff entrance at the back, ring twice.", text(details, R.id.tv_additional_information));
        assertEquals("Lakeside Conventions AG", text(details, R.id.tv_client_name));
        assertEquals("Anna Keller", text(details, R.id.tv_contact_name));
        assertEquals("Meet at gate B.", text(details, R.id.tvNotesNote));
        assertTrue(team.getText().toString().startsWith("1"));
        // Before the confirmation the toolbar has the colour for the assigned status.
        assertEquals(toolbarColour(R.color.assigned), colour(details));
        View confirm = details.findViewById(R.id.btn_long_action);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals(details.getString(R.string.action_confirm), ((TextView) confirm).getText().toString());

        ((EditText) details.findViewById(R.id.et_remarks)).setText("See you there");
        // The click only opens a dialog; nothing is sent until its positive button is pressed on
        // the next line.
        confirm.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The button hides and the screen unblocks once the server's answer is handled.
        TestHost.waitUntil(() -> confirm.getVisibility() == View.GONE && !details.isUiBlocked());

        // findFirst().get() fails the test if no PUT was received.
        StubServer.Received put = server.received().stream().filter(r -> r.method().equals("PUT")).findFirst().get();
        assertTrue(put.target(), put.target().endsWith("/assignments/status?id=106"));
        // The body must hold the status value and the remarks typed before the tap.
        assertTrue(put.body(), put.body().contains("\"status\":7") && put.body().contains("See you there"));
        assertEquals(toolbarColour(R.color.confirmed), colour(details));
    }

    /** Offline, "Confirm" says so and sends nothing; the screen stays as it was and takes taps again. */
    @Test
    public void offlineConfirmIsRefusedAndSendsNothing() {
        // No place is given to the geocoder here, since this test does not check the map.
        AssignmentDetailsActivity details = openRow(106);
        View confirm = details.findViewById(R.id.btn_long_action);
        // Waits until the screen unblocks, so the click below is not ignored.
        TestHost.waitUntil(() -> "Lukas Meier".contentEquals(text(details, R.id.tv_planner_name)) && !details.isUiBlocked());
        CheckInTest.network(false);

        confirm.performClick();
        // While offline, the latest dialog is the offline message, not the confirmation.
        MaterialDialog offline = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.you_are_offline), offline.getContentView().getText().toString());
        offline.getActionButton(DialogAction.POSITIVE).performClick();
        // After the message is dismissed the screen must unblock and still have sent no PUT.
        TestHost.waitUntil(() -> !details.isUiBlocked());
        assertTrue(server.received().stream().noneMatch(r -> r.method().equals("PUT")));
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals(toolbarColour(R.color.assigned), colour(details));

        CheckInTest.network(true);
        confirm.performClick(); // taken again: now it asks to confirm
        // A new dialog, so the second tap reached the confirmation step.
        assertNotSame(offline, ShadowDialog.getLatestDialog());
        // The method reference binds to the dialog that is latest at this moment, so the wait is
        // for that confirmation dialog to show.
        TestHost.waitUntil(ShadowDialog.getLatestDialog()::isShowing);
    }

    /** The planner removed the assignment after the list was loaded: details say so and close, dropping the row. */
    @Test
    public void anAssignmentTheServerDoesNotKnowShowsAnErrorAndCloses() {
        // The hook deletes assignment 106 from the tenant's data after its row is shown but before
        // the tap, so the details request finds nothing.
        AssignmentDetailsActivity details = openRow(106, () -> server.state().tenant("northwind").list("assignments")
                .remove(server.state().tenant("northwind").find("assignments", 106)));
        TestHost.waitUntil(details::isFinishing);
        assertEquals("This event was not found", ShadowToast.getTextOfLatestToast());
        // A result of OK with this extra tells the list screen to drop the row.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertTrue(shadowOf(details).getResultIntent().hasExtra("key_should_remove_assignment_from_list"));
    }

    /**
     * The upcoming list as Home's "see all" opens it (UpcomingAssignmentsTest), then a tap on the row of the given assignment; the details
     * screen is returned once the app has the answers to its requests.
     */
    static AssignmentDetailsActivity openRow(int id) {
        // The hook does nothing.
        return openRow(id, () -> { });
    }

    /** As above; beforeTap runs once the row is shown. */
    static AssignmentDetailsActivity openRow(int id, Runnable beforeTap) {
        MyAssignmentsUpcomingActivity upcoming = Robolectric.buildActivity(MyAssignmentsUpcomingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAssignmentsUpcomingActivity.class)).setup().get();
        RecyclerView list = upcoming.findViewById(R.id.rv_upcoming);
        // One-element array so the lambda can write to it; -1 means the row has not been found
        // yet.
        int[] position = {-1};
        TestHost.waitUntil(() -> {
            // Without a window the list is measured and laid out by hand at 1000 by 20000 pixels,
            // so rows far down are bound too; the 100 ms idle runs the updates the list posted.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Scans every row and keeps the last index with the id; a row whose event name is
            // still null is not taken.
            for (int k = 0; list.getAdapter() != null && k < list.getAdapter().getItemCount(); k++) {
                SAssignment a = ((com.lansario.lansario.ui.myassignments.MyAssignmentsAdapter) list.getAdapter()).getAdapterData().get(k);
                if (a.getId() == id && a.getEventName() != null) {
                    position[0] = k;
                }
            }
            // The row also needs a bound view holder before it can be tapped.
            return position[0] >= 0 && list.findViewHolderForAdapterPosition(position[0]) != null;
        });
        beforeTap.run();
        // A click on the row's item view stands for the tap.
        list.findViewHolderForAdapterPosition(position[0]).itemView.performClick();
        Intent next = shadowOf(upcoming).getNextStartedActivity();
        // The started intent carries the tapped assignment as JSON under this key.
        assertEquals(id, new Gson().fromJson(next.getStringExtra("key_assignment"), SAssignment.class).getId());
        AssignmentDetailsActivity details = Robolectric.buildActivity(AssignmentDetailsActivity.class, next).setup().get();
        // Waits until every request sent by the details screen has been answered.
        TestHost.waitForAnswers();
        return details;
    }

    private static String text(AssignmentDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static int colour(AssignmentDetailsActivity details) {
        // The cast fails if the toolbar background is not a plain colour.
        return ((ColorDrawable) details.findViewById(R.id.collapse_toolbar).getBackground()).getColor();
    }

    private static int toolbarColour(int colorId) {
        // Resolves the colour resource the same way the screen does, for an exact comparison.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), colorId);
    }
}

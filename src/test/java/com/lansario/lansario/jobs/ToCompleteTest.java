/*
 * Tests the list of assignments left to complete, against a stub server. home() sets the clock to
 * real time, signs Jane in and waits until the sync shows one item of work data to send.
 * openFromHome clicks a Home counter, stops Home and builds the list activity from the intent the
 * click started, with its rows laid out. back finishes the list and resumes Home, so one Home can
 * open several lists in turn. row and text read views from the laid-out rows, and the tests check
 * those views, the popups, and the requests and state the stub records.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsToCompleteActivity;
import com.lansario.lansario.update.ui.checkintimestampcontainer.container.CheckInTimestampContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Home's "to complete" counters open the list filtered to all / work data / forms; checked rows are confirmed with remarks after a popup. */
@RunWith(RobolectricTestRunner.class)
public class ToCompleteTest {

    /** Jane's Home, once the sync has counted what is left to complete. */
    static ActivityController<MainActivity> home() {
        // the app reads "now" from System.currentTimeMillis(), which Robolectric serves from its paused
        // clock (1970); today's date lets the seeded past assignments count as ended
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        // Must run before MainActivity is built so that Home's first sync sees the presence and
        // the signed-in user.
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TextView workDataCount = home.get().findViewById(R.id.tvSendWorkDataCount);
        // The counter reading "(1)" shows that the sync has finished counting. contentEquals
        // compares the CharSequence, whether or not the text is styled.
        TestHost.waitUntil(() -> "(1)".contentEquals(workDataCount.getText()));
        return home;
    }

    /** Taps a Home counter and opens the "to complete" list it starts, its rows laid out. */
    static MyAssignmentsToCompleteActivity openFromHome(ActivityController<MainActivity> home, int counter, int rows) {
        shadowOf(home.get()).clearNextStartedActivities(); // Home's notification permission request
        home.get().findViewById(counter).performClick();
        // The intent the counter click started carries the list's filter, so the list activity is
        // built from it rather than from a fresh intent.
        Intent toList = shadowOf(home.get()).getNextStartedActivity();
        // Moves Home to the background as real navigation would. back relies on this state to
        // restart and resume it.
        home.pause().stop();
        MyAssignmentsToCompleteActivity list = Robolectric.buildActivity(MyAssignmentsToCompleteActivity.class, toList).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_open);
        // Rows load asynchronously; the expected count shows that the filter has been applied.
        TestHost.waitUntil(() -> rv.getAdapter().getItemCount() == rows);
        rv.measure(0, 0);
        // A 3000-pixel height leaves room to bind every expected row, which row() needs to find a
        // holder.
        rv.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Back from a list to Home. */
    private static void back(ActivityController<MainActivity> home, MyAssignmentsToCompleteActivity list) {
        // The back button must finish the list; the assertion below checks this.
        list.findViewById(R.id.btnBack).performClick();
        assertTrue(list.isFinishing());
        // Reverses the pause and stop from openFromHome.
        home.restart().resume();
        // Home blocks its UI while reloading. The next counter click waits until the block is
        // lifted.
        TestHost.waitUntil(() -> !home.get().isUiBlocked());
    }

    static View row(MyAssignmentsToCompleteActivity list, int position) {
        // Returns a row's view only if the list was laid out beforehand; otherwise no holder
        // exists and this throws.
        return ((RecyclerView) list.findViewById(R.id.rv_open)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws a ClassCastException if the view with that id is not a TextView.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void countersOpenFilteredListsAndCheckedRowsAreConfirmed() {
        StubServer server = TestHost.server();
        ActivityController<MainActivity> home = home();
        // The forms counter shows one item, matching the single row expected in the forms list
        // below.
        assertEquals("(1)", ((TextView) home.get().findViewById(R.id.tvFillReportCount)).getText().toString());

        MyAssignmentsToCompleteActivity workData = openFromHome(home, R.id.rlSendWorkData, 1);
        assertEquals("Spring Reception", text(row(workData, 0), R.id.tv_title_event));
        assertEquals(View.VISIBLE, row(workData, 0).findViewById(R.id.btnWorkData).getVisibility());
        back(home, workData);

        MyAssignmentsToCompleteActivity forms = openFromHome(home, R.id.rlFillForms, 1);
        assertEquals("Staff Workshop", text(row(forms, 0), R.id.tv_title_event));
        assertEquals(View.VISIBLE, row(forms, 0).findViewById(R.id.btnFillForm).getVisibility());
        back(home, forms);

        // The unfiltered list has two rows, one from each filtered list, and the workshop comes
        // first.
        MyAssignmentsToCompleteActivity all = openFromHome(home, R.id.btnSeeAllToComplete, 2);
        View workshop = row(all, 0);
        assertEquals("Staff Workshop", text(workshop, R.id.tv_title_event));
        // The second row's checkbox is invisible, so only the workshop can be selected.
        assertEquals(View.INVISIBLE, row(all, 1).findViewById(R.id.checkbox_item_my_assignments).getVisibility());
        workshop.findViewById(R.id.checkbox_item_my_assignments).performClick();
        assertEquals(View.VISIBLE, all.findViewById(R.id.bottom_action_view).getVisibility());
        // The selected count reads "1" after one checkbox is ticked.
        assertEquals("1", ((TextView) all.findViewById(R.id.tv_selected_events_number)).getText().toString());
        ((EditText) all.findViewById(R.id.et_remarks)).setText("Worked as planned.");
        // Clearing the log leaves only the requests caused by confirming.
        server.clearReceived();

        all.findViewById(R.id.btn_confirm).performClick();
        MaterialDialog popup = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirm opens this popup first, and nothing is sent until its positive button is
        // pressed.
        assertEquals("I confirm that I will work this assignment as planned.", popup.getContentView().getText().toString());
        popup.getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.method().equals("PUT")));
        StubServer.Received put = server.received().stream().filter(r -> r.method().equals("PUT")).findFirst().get();
        assertEquals("/api/v1/assignments/status", put.path());
        // The PUT names assignment 108 in its query, and its body carries status 7 together with
        // the typed remarks.
        assertTrue(put.target().endsWith("id=108"));
        assertTrue(put.body().contains("\"status\":7") && put.body().contains("\"remarks\":\"Worked as planned.\""));
        TestHost.waitUntil(() -> !all.isUiBlocked());
        // After the confirmation succeeds the bottom bar is hidden, and the stub's stored status
        // for 108 becomes 7.
        assertEquals(View.GONE, all.findViewById(R.id.bottom_action_view).getVisibility());
        assertEquals(7, server.state().tenant("northwind").find("assignments", 108).get("status").getAsInt());
    }

    /** Opened for the assignments that a notification names, the list shows only those. */
    @Test
    public void listFromANotificationShowsOnlyItsAssignments() {
        TestHost.server();
        ActivityController<MainActivity> home = home();
        shadowOf(home.get()).clearNextStartedActivities();
        home.get().findViewById(R.id.btnSeeAllToComplete).performClick();
        // The notification extra is added to the intent Home built. It lists only id 108, so the
        // list shows one row instead of the usual two.
        Intent toList = shadowOf(home.get()).getNextStartedActivity().putExtra("key_assignment_list_from_notification", "[108]");
        MyAssignmentsToCompleteActivity list = Robolectric.buildActivity(MyAssignmentsToCompleteActivity.class, toList).setup().get();
        // Waits for the list's requests to be answered before counting rows.
        TestHost.waitForAnswers();
        RecyclerView rv = list.findViewById(R.id.rv_open);
        TestHost.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        assertEquals("Staff Workshop", text(row(list, 0), R.id.tv_title_event));
    }

    /** A row's timestamp button opens the timestamps, also where the assignment has report forms. */
    @Test
    public void timestampButtonOpensTimestampsOfAnAssignmentWithForms() {
        StubServer server = TestHost.server();
        JsonObject open = new JsonObject();
        open.addProperty("open", true);
        // Marks the livestamps action of assignment 108 as open in the stub, before Home loads it.
        server.state().tenant("northwind").find("assignments", 108).getAsJsonObject("open_actions").add("livestamps", open);
        MyAssignmentsToCompleteActivity all = openFromHome(home(), R.id.btnSeeAllToComplete, 2);
        assertEquals("Staff Workshop", text(row(all, 0), R.id.tv_title_event));
        shadowOf(all).clearNextStartedActivities();
        row(all, 0).findViewById(R.id.btnTimestamp).performClick();
        // The timestamp screen may start asynchronously, so the test peeks until an intent is
        // there before reading it.
        TestHost.waitUntil(() -> shadowOf(all).peekNextStartedActivity() != null);
        assertEquals(CheckInTimestampContainerActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    /** Offline, "Confirm" sends nothing: the app says so, the selection stays and the screen is usable again. */
    @Test
    public void offlineConfirmKeepsTheSelection() {
        StubServer server = TestHost.server();
        MyAssignmentsToCompleteActivity all = openFromHome(home(), R.id.btnSeeAllToComplete, 2);
        // The first row is selected while the app is still online.
        row(all, 0).findViewById(R.id.checkbox_item_my_assignments).performClick();
        // The network goes off only after the list has loaded and a row is selected, so only the
        // confirmation meets the offline state.
        CheckInTest.network(false);
        server.clearReceived();

        all.findViewById(R.id.btn_confirm).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The offline message replaces the confirm popup as the latest dialog.
        assertEquals(all.getString(R.string.you_are_offline),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertEquals(View.VISIBLE, all.findViewById(R.id.bottom_action_view).getVisibility());
        assertEquals("1", ((TextView) all.findViewById(R.id.tv_selected_events_number)).getText().toString());
        TestHost.waitUntil(() -> !all.isUiBlocked());
        // The log was cleared just before confirming, so an empty log means the confirmation sent
        // nothing.
        assertTrue(server.received().isEmpty());
    }
}

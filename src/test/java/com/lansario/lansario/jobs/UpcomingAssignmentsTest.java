/*
 * Checks the upcoming-assignments list, which Home's "see all" link opens, against the StubServer
 * data. It covers the list's request filters, its row order and its "Confirm all" action. The list
 * should show assignments 104, 103 and 106, and only 106 should be confirmed to status 7. A second
 * test clears the tenant's assignments and expects the empty view with no "Confirm all". The
 * helpers rows, ids and status read the MyAssignmentsAdapter's data after idling the main looper,
 * so the assertions see what the adapter actually holds.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsUpcomingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** Home's "see all" opens the upcoming assignments; "Confirm all" confirms the assigned ones that need it and have no contract. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingAssignmentsTest {

    @Test
    public void seeAllListsUpcomingAndConfirmAllConfirmsTheEligibleOnes() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        // Home is set up first; the "see all" link only becomes visible after Home's own load,
        // which the next wait covers.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View seeAll = main.findViewById(R.id.txtMyAssignmentsSeeAll);
        TestHost.waitUntil(() -> seeAll.getVisibility() == View.VISIBLE);
        seeAll.performClick();
        // Home's intent is captured rather than run, checked for its target, and then used to
        // build the upcoming screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAssignmentsUpcomingActivity.class.getName(), next.getComponent().getClassName());

        MyAssignmentsUpcomingActivity upcoming = Robolectric.buildActivity(MyAssignmentsUpcomingActivity.class, next).setup().get();
        RecyclerView list = upcoming.findViewById(R.id.rv_upcoming);
        View confirmAll = upcoming.findViewById(R.id.btnSave);
        // the list's own request: no end filter, unlike Home's
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.path().endsWith("/assignments")
                && r.target().contains("employee_id=7") && r.target().contains("status=6%2C7%2C3%2C4")
                && !r.target().contains("end=")) && ids(list).contains(106));
        assertEquals(List.of(104, 103, 106), ids(list)); // assigned and confirmed ones still to come, by start
        // "Confirm all" is visible because at least one listed assignment still needs confirming.
        assertEquals(View.VISIBLE, confirmAll.getVisibility());

        confirmAll.performClick();
        // Tapping "Confirm all" opens a MaterialDialog; only its positive button sends the
        // confirmation.
        MaterialDialog popup = (MaterialDialog) ShadowDialog.getLatestDialog();
        popup.getActionButton(DialogAction.POSITIVE).performClick();
        // The test waits for the button to hide and for the UI to unblock, so the list shows the
        // state after the server's answer.
        TestHost.waitUntil(() -> confirmAll.getVisibility() == View.GONE && !upcoming.isUiBlocked());

        // The first PUT names id=106 alone: 104 is not in it, and 103 is kept out because it has a
        // contract.
        StubServer.Received put = server.received().stream().filter(r -> r.method().equals("PUT")).findFirst().get();
        assertTrue(put.target(), put.target().endsWith("/assignments/status?id=106"));
        assertTrue(put.body(), put.body().contains("\"status\":7"));
        // 106 now shows status 7 in the adapter, which matches the status sent in the PUT body.
        assertEquals(7, status(list, 106));
        assertEquals(6, status(list, 103)); // it has a contract: signed on its own (SignContractTest)
    }

    /** With no assignments to come (none on the server, none stored), the list shows its empty view and no "Confirm all". */
    @Test
    public void noAssignmentsShowTheEmptyView() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        // Emptying the tenant's "assignments" list in the server state makes the /assignments
        // answer empty.
        server.state().tenant("northwind").list("assignments").asList().clear();

        // Here the screen is built directly from a plain intent, without going through Home.
        MyAssignmentsUpcomingActivity upcoming = Robolectric.buildActivity(MyAssignmentsUpcomingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAssignmentsUpcomingActivity.class)).setup().get();
        View empty = upcoming.findViewById(R.id.empty_page_layout);
        // Both the request and the shown empty layout are awaited, so the assertions run after the
        // empty answer has been applied.
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.path().endsWith("/assignments")) && empty.isShown());
        assertEquals(upcoming.getString(R.string.no_assignments),
                ((TextView) empty.findViewById(R.id.tv_empty_message)).getText().toString());
        assertEquals(0, ((RecyclerView) upcoming.findViewById(R.id.rv_upcoming)).getAdapter().getItemCount());
        assertEquals(View.GONE, upcoming.findViewById(R.id.btnSave).getVisibility());
    }

    /**
     * The main looper is idled first so that updates already posted to the adapter are applied
     * before its data is read.
     */
    private static List<SAssignment> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((com.lansario.lansario.ui.myassignments.MyAssignmentsAdapter) list.getAdapter()).getAdapterData();
    }

    private static List<Integer> ids(RecyclerView list) {
        List<SAssignment> rows = rows(list);
        // ids returns an empty list while the adapter has no data yet, so the polling condition
        // above does not throw before the first load.
        return rows == null ? List.of() : rows.stream().map(SAssignment::getId).collect(Collectors.toList());
    }

    private static int status(RecyclerView list, int id) {
        // status fails the test with NoSuchElementException if the id is not in the list.
        return rows(list).stream().filter(a -> a.getId() == id).findFirst().get().getStatus();
    }
}

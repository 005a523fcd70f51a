/*
 * Robolectric tests of the invitations screens against TestHost's stub server. setUp signs in,
 * taps Home's "see all" for invitations and builds the invitations activity from the started
 * intent, then waits for the single project row. The server, controller and activity are kept in
 * fields that all tests share. Tests switch to the day list, select rows through their checkboxes,
 * and check the PUTs to the assignment status endpoint as well as each row's status label. The
 * filter and project details screens are built from the started intents; applyFilter delivers the
 * filter's result and resumes the list that openFilter paused. The list helpers force a tall
 * layout so every row exists before they search it.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsActivity;
import com.lansario.lansario.ui.eventinvitations.FilterActivity;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.projectdetails.ProjectDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** Home "see all" lists the invitations by project and by day; one is applied to, then signed off after the popup. */
@RunWith(RobolectricTestRunner.class)
public class EventInvitationsTest {
    /**
     * Fresh per test from TestHost; its received() log is what statusChanges reads.
     */
    private StubServer server;
    /**
     * Kept so openFilter and applyFilter can pause and resume the list around the filter screen.
     */
    private ActivityController<EventInvitationsActivity> screen;
    private EventInvitationsActivity invitations;

    @Before
    public void setUp() {
        server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rlMyInvitationsSeeAll).performClick();
        Intent toInvitations = shadowOf(main).getNextStartedActivity();
        screen = Robolectric.buildActivity(EventInvitationsActivity.class, toInvitations).setup();
        invitations = screen.get();
        RecyclerView projects = invitations.findViewById(R.id.rv_project);
        // Waits until the project tab shows exactly one row, which the tests then open or read.
        TestHost.waitUntil(() -> rows(projects).size() == 1);
    }

    @Test
    public void applyThenSignOffAfterConfirmation() {
        RecyclerView projects = invitations.findViewById(R.id.rv_project);
        assertEquals("Summer Season", text(rows(projects).get(0), R.id.txtProjectNamePI));

        // tv_day switches to the per-day list; its rows are looked up by event name.
        invitations.findViewById(R.id.tv_day).performClick();
        RecyclerView days = invitations.findViewById(R.id.rv_day);
        TestHost.waitUntil(() -> row(days, "Summer Gala") != null && row(days, "Tech Conference") != null);
        assertEquals(invitations.getString(R.string.status_invited), text(row(days, "Summer Gala"), R.id.txtStatusLabel));

        // Selecting a row shows the bottom action bar; Apply is only clicked once it is visible.
        row(days, "Summer Gala").findViewById(R.id.checkbox_item_my_assignments).performClick();
        TestHost.waitUntil(() -> invitations.findViewById(R.id.invitationBottomView).getVisibility() == View.VISIBLE);
        invitations.findViewById(R.id.btn_apply).performClick();
        // Waits for the PUT and for the row's label to turn to "applied". The request carries
        // assignment id 101 and status 3.
        TestHost.waitUntil(() -> statusChanges().size() == 1
                && invitations.getString(R.string.status_applied).equals(text(row(days, "Summer Gala"), R.id.txtStatusLabel)));
        assertTrue(statusChanges().get(0).target().endsWith("assignments/status?id=101"));
        assertTrue(statusChanges().get(0).body().contains("\"status\":3"));

        row(days, "Summer Gala").findViewById(R.id.checkbox_item_my_assignments).performClick();
        TestHost.waitUntil(() -> invitations.findViewById(R.id.invitationBottomView).getVisibility() == View.VISIBLE);
        // Sign-off first asks for confirmation, so the count of status changes is still one here.
        invitations.findViewById(R.id.btn_sing_off).performClick();
        assertEquals(1, statusChanges().size());
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(invitations.getString(R.string.sign_off_confirmation), confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // After confirming, a second PUT carries status 1 and the row returns to "invited".
        TestHost.waitUntil(() -> statusChanges().size() == 2
                && invitations.getString(R.string.status_invited).equals(text(row(days, "Summer Gala"), R.id.txtStatusLabel)));
        assertTrue(statusChanges().get(1).body().contains("\"status\":1"));
    }

    @Test
    public void nothingSelectedSendsNothing() {
        invitations.findViewById(R.id.tv_day).performClick();
        RecyclerView days = invitations.findViewById(R.id.rv_day);
        TestHost.waitUntil(() -> row(days, "Summer Gala") != null);
        View checkbox = row(days, "Summer Gala").findViewById(R.id.checkbox_item_my_assignments);
        checkbox.performClick();
        // The second tap undoes the selection, so the bottom bar hides again.
        row(days, "Summer Gala").findViewById(R.id.checkbox_item_my_assignments).performClick();
        TestHost.waitUntil(() -> invitations.findViewById(R.id.invitationBottomView).getVisibility() == View.GONE);

        // With nothing selected, Apply sends nothing; the wait for the UI to unblock lets any work
        // it started finish before counting.
        invitations.findViewById(R.id.btn_apply).performClick();
        TestHost.waitUntil(() -> !invitations.isUiBlocked());
        assertEquals(0, statusChanges().size());
    }

    /** Offline, "Apply" on a selected invitation only says so: nothing is sent and the screen is free again. */
    @Test
    public void offlineApplyIsRefused() {
        invitations.findViewById(R.id.tv_day).performClick();
        RecyclerView days = invitations.findViewById(R.id.rv_day);
        TestHost.waitUntil(() -> row(days, "Summer Gala") != null);
        row(days, "Summer Gala").findViewById(R.id.checkbox_item_my_assignments).performClick();
        TestHost.waitUntil(() -> invitations.findViewById(R.id.invitationBottomView).getVisibility() == View.VISIBLE);

        // Going offline after the row is selected means Apply answers with the offline dialog, no
        // PUT is sent, and the label stays "invited".
        CheckInTest.network(false);
        invitations.findViewById(R.id.btn_apply).performClick();
        MaterialDialog offline = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(invitations.getString(R.string.you_are_offline), offline.getContentView().getText().toString());
        TestHost.waitUntil(() -> !invitations.isUiBlocked());
        assertEquals(0, statusChanges().size());
        assertEquals(invitations.getString(R.string.status_invited), text(row(days, "Summer Gala"), R.id.txtStatusLabel));
    }

    /** The filter screen narrows the day list: by "closed for application", then by qualification. */
    @Test
    public void filtersNarrowTheList() {
        invitations.findViewById(R.id.tv_day).performClick();
        RecyclerView days = invitations.findViewById(R.id.rv_day);
        TestHost.waitUntil(() -> row(days, "Summer Gala") != null && row(days, "Tech Conference") != null);
        // Night Run is hidden by the default filter.
        assertEquals(null, row(days, "Night Run"));

        FilterActivity filter = openFilter();
        // Including events closed for applications brings the list to three rows, with Night Run
        // among them.
        filter.findViewById(R.id.llClosedForApplicationsFilter).performClick();
        applyFilter(filter);
        TestHost.waitUntil(() -> rows(days).size() == 3 && row(days, "Night Run") != null);

        filter = openFilter();
        // The "all qualifications" row is ticked first and "Host" second; the list then holds only
        // Tech Conference. Rows are matched by prefix, so labels with trailing text still match.
        tick(filter.findViewById(R.id.rvFilterQualifications), filter.getString(R.string.all_qualifications));
        tick(filter.findViewById(R.id.rvFilterQualifications), "Host");
        applyFilter(filter);
        TestHost.waitUntil(() -> rows(days).size() == 1 && row(days, "Tech Conference") != null);
    }

    /** A tap on the project opens its details: name, location, planner, the project form, its invitations and the map toggle. */
    @Test
    public void projectTapOpensItsDetails() {
        ProjectDetailsActivity details = openProject();
        assertEquals("Summer Season", text(details, R.id.txtProjectName));
        assertEquals("Lakeside Congress Hall", text(details, R.id.txtLocation));
        assertEquals("Lukas Meier", text(details, R.id.tv_planner_name));
        View form = details.findViewById(R.id.ll_project_details_dynamic_container);
        TestHost.waitUntil(() -> texts(form).contains("Details of the project."));
        // The project form is fetched from the server path for project 3 and form 18, and its text
        // shows up in the dynamic container.
        assertTrue(server.received().stream().anyMatch(r -> r.path().endsWith("/projects/3/forms/18")));
        // The details screen lists the project's two invitations.
        assertEquals(2, rows(details.findViewById(R.id.rvInvitations)).size());

        // The toggle shows the map frame and relabels itself to "hide map".
        details.findViewById(R.id.txtShowMap).performClick();
        View map = details.findViewById(R.id.frame_with_map);
        assertEquals(View.VISIBLE, map.getVisibility());
        // no map renderer here: the maps library shows its Play services notice in the map's place
        assertTrue(texts(map).toString(), texts(map).get(0).contains("Google Play services"));
        assertEquals(details.getString(R.string.project_details_hide_map), text(details, R.id.txtShowMap));
        // Waits for the screen's blocking work to end, so the test does not finish while it is
        // still running.
        TestHost.waitUntil(() -> !details.isUiBlocked());
    }

    /** "Select all" in a project with invited and applied invitations explains it in a popup and unchecks the box. */
    @Test
    public void selectAllOfMixedProjectIsRefused() {
        ProjectDetailsActivity details = openProject();
        CheckBox selectAll = details.findViewById(R.id.cbSelectAll);
        // The box stays checked until the popup is answered, and the negative button then clears
        // it with nothing selected and nothing sent.
        selectAll.performClick();
        assertTrue(selectAll.isChecked());
        MaterialDialog popup = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.select_all_invitations_popup_title), popup.getTitleView().getText().toString());
        popup.getActionButton(DialogAction.NEGATIVE).performClick();
        TestHost.waitUntil(() -> !selectAll.isChecked() && !details.isUiBlocked());
        assertEquals(View.GONE, details.findViewById(R.id.bottom_action_view).getVisibility());
        assertEquals(0, statusChanges().size());
    }

    /** A finger swipes "Summer Gala" to the right: it is applied for; "Undo" sends it back to invited. */
    @Test
    public void swipeAppliesAndUndoRevertsIt() {
        invitations.findViewById(R.id.tv_day).performClick();
        RecyclerView days = invitations.findViewById(R.id.rv_day);
        TestHost.waitUntil(() -> row(days, "Summer Gala") != null);
        View row = row(days, "Summer Gala");
        // The gesture runs through the row's vertical centre. It goes down at x 50, moves in 100
        // px steps to 1000 (the step at x 100 is timed at down plus 10 ms, the one at x 1000 at
        // down plus 100 ms) and lifts at down plus 200 ms.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        days.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int x = 100; x <= 1000; x += 100) {
            days.dispatchTouchEvent(MotionEvent.obtain(down, down + x / 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        days.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 1000, y, 0));
        // A right swipe applies at once, with the same target and status 3 as the Apply button.
        TestHost.waitUntil(() -> statusChanges().size() == 1);
        assertTrue(statusChanges().get(0).target().endsWith("assignments/status?id=101"));
        assertTrue(statusChanges().get(0).body().contains("\"status\":3"));

        View undo = undoRow(days);
        assertEquals(invitations.getString(R.string.status_applied), text(undo, R.id.tv_action_done));
        // Undo sends status 1 and brings the row's label back to "invited".
        undo.findViewById(R.id.tv_undo).performClick();
        TestHost.waitUntil(() -> statusChanges().size() == 2
                && invitations.getString(R.string.status_invited).equals(text(row(days, "Summer Gala"), R.id.txtStatusLabel)));
        assertTrue(statusChanges().get(1).body().contains("\"status\":1"));
    }

    /** Turning the phone recreates the details screen: it shows the same project and stays open. */
    @Test
    public void projectDetailsStayOpenWhenTheScreenTurns() {
        ActivityController<ProjectDetailsActivity> details = projectController();
        // Lets the first load answer before recreate, so the recreated activity restores from a
        // settled screen.
        TestHost.waitForAnswers();
        details.recreate();
        assertFalse(details.get().isFinishing());
        assertEquals("Summer Season", text(details.get(), R.id.txtProjectName));
    }

    private ProjectDetailsActivity openProject() {
        return projectController().get();
    }

    private ActivityController<ProjectDetailsActivity> projectController() {
        RecyclerView projects = invitations.findViewById(R.id.rv_project);
        // The project row starts details for a result, so getNextStartedActivityForResult consumes
        // that start.
        rows(projects).get(0).findViewById(R.id.ll_main_center).performClick();
        Intent toDetails = shadowOf(invitations).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ProjectDetailsActivity.class, toDetails).setup();
    }

    /** The row showing the swipe's result and its "Undo". */
    private static View undoRow(RecyclerView list) {
        // Waits until some row shows its done layout; the row returned is the first one that does.
        TestHost.waitUntil(() -> rows(list).stream().anyMatch(r -> r.findViewById(R.id.ll_done_main).getVisibility() == View.VISIBLE));
        return rows(list).stream().filter(r -> r.findViewById(R.id.ll_done_main).getVisibility() == View.VISIBLE).findFirst().get();
    }

    /** Every text shown under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        // WebView is tested before ViewGroup because WebView is itself a ViewGroup. A WebView with
        // loaded data contributes that data, one without falls through to the children, and any
        // other view adds nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            texts.add(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        } else if (view instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) view).getChildCount(); k++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(k)));
            }
        }
        return texts;
    }

    private static String text(android.app.Activity screen, int id) {
        // Throws if the id is missing or is not a TextView, unlike the View overload below, which
        // returns null.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private FilterActivity openFilter() {
        // The start is peeked here, not taken, because applyFilter later takes it with
        // getNextStartedActivityForResult. Pausing the list stands for it going behind the filter
        // screen.
        invitations.findViewById(R.id.ib_toolbar_right).performClick();
        Intent toFilter = shadowOf(invitations).peekNextStartedActivityForResult().intent;
        screen.pause();
        return Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();
    }

    private void applyFilter(FilterActivity filter) {
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // Apply must finish the filter screen synchronously; its result code and intent are then
        // fed back to the list, and the list is resumed.
        assertTrue(filter.isFinishing());
        ShadowActivity.IntentForResult toFilter = shadowOf(invitations).getNextStartedActivityForResult();
        shadowOf(invitations).receiveResult(toFilter.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        screen.resume();
    }

    /** Taps the filter row whose label starts with the given text. */
    private static void tick(RecyclerView list, String label) {
        // The 4000 px tall layout makes every filter row a child before the search. The first row
        // whose cb_filter text starts with the label is clicked, and an AssertionError follows if
        // none matches.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int k = 0; k < list.getChildCount(); k++) {
            View row = list.getChildAt(k);
            if (((TextView) row.findViewById(R.id.cb_filter)).getText().toString().startsWith(label)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no filter row " + label);
    }

    private List<StubServer.Received> statusChanges() {
        // Status PUTs are matched on the path, which has no query; the full target, with
        // "?id=...", is what the tests check for the id.
        return server.received().stream().filter(r -> r.method().equals("PUT") && r.path().endsWith("/assignments/status"))
                .collect(Collectors.toList());
    }

    /** The rows the list shows, laid out as on a phone screen. */
    private static List<View> rows(RecyclerView list) {
        // Same forced 1080 by 4000 layout as tick. Children without a txtStatusLabel are skipped,
        // so only invitation rows are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new java.util.ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            if (list.getChildAt(k).findViewById(R.id.txtStatusLabel) != null) {
                rows.add(list.getChildAt(k));
            }
        }
        return rows;
    }

    private static View row(RecyclerView list, String eventName) {
        // Returns null when no row has that name, so waits can poll until it appears.
        return rows(list).stream().filter(r -> eventName.equals(text(r, R.id.tv_event_name))).findFirst().orElse(null);
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Null when the row has no view with that id.
        return view == null ? null : view.getText().toString();
    }
}

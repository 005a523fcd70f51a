package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsActivity;
import com.lansario.lansario.ui.eventinvitations.FilterActivity;
import com.lansario.lansario.ui.main.MainActivity;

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

/** J13: Home "see all" lists the invitations by project and by day; one is applied to, then signed off after the popup. */
@RunWith(RobolectricTestRunner.class)
public class EventInvitationsTest {
    private StubServer server;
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
        TestHost.waitUntil(() -> rows(projects).size() == 1);
    }

    @Test
    public void applyThenSignOffAfterConfirmation() {
        RecyclerView projects = invitations.findViewById(R.id.rv_project);
        assertEquals("Summer Season", text(rows(projects).get(0), R.id.txtProjectNamePI));

        invitations.findViewById(R.id.tv_day).performClick();
        RecyclerView days = invitations.findViewById(R.id.rv_day);
        TestHost.waitUntil(() -> row(days, "Summer Gala") != null && row(days, "Tech Conference") != null);
        assertEquals(invitations.getString(R.string.status_invited), text(row(days, "Summer Gala"), R.id.txtStatusLabel));

        row(days, "Summer Gala").findViewById(R.id.checkbox_item_my_assignments).performClick();
        TestHost.waitUntil(() -> invitations.findViewById(R.id.invitationBottomView).getVisibility() == View.VISIBLE);
        invitations.findViewById(R.id.btn_apply).performClick();
        TestHost.waitUntil(() -> statusChanges().size() == 1
                && invitations.getString(R.string.status_applied).equals(text(row(days, "Summer Gala"), R.id.txtStatusLabel)));
        assertTrue(statusChanges().get(0).target().endsWith("assignments/status?id=101"));
        assertTrue(statusChanges().get(0).body().contains("\"status\":3"));

        row(days, "Summer Gala").findViewById(R.id.checkbox_item_my_assignments).performClick();
        TestHost.waitUntil(() -> invitations.findViewById(R.id.invitationBottomView).getVisibility() == View.VISIBLE);
        invitations.findViewById(R.id.btn_sing_off).performClick();
        assertEquals(1, statusChanges().size());
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(invitations.getString(R.string.sign_off_confirmation), confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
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
        row(days, "Summer Gala").findViewById(R.id.checkbox_item_my_assignments).performClick();
        TestHost.waitUntil(() -> invitations.findViewById(R.id.invitationBottomView).getVisibility() == View.GONE);

        invitations.findViewById(R.id.btn_apply).performClick();
        TestHost.waitUntil(() -> !invitations.isUiBlocked());
        assertEquals(0, statusChanges().size());
    }

    /** The filter screen narrows the day list: by "closed for application", then by qualification. */
    @Test
    public void filtersNarrowTheList() {
        invitations.findViewById(R.id.tv_day).performClick();
        RecyclerView days = invitations.findViewById(R.id.rv_day);
        TestHost.waitUntil(() -> row(days, "Summer Gala") != null && row(days, "Tech Conference") != null);
        assertEquals(null, row(days, "Night Run"));

        FilterActivity filter = openFilter();
        filter.findViewById(R.id.llClosedForApplicationsFilter).performClick();
        applyFilter(filter);
        TestHost.waitUntil(() -> rows(days).size() == 3 && row(days, "Night Run") != null);

        filter = openFilter();
        tick(filter.findViewById(R.id.rvFilterQualifications), filter.getString(R.string.all_qualifications));
        tick(filter.findViewById(R.id.rvFilterQualifications), "Host");
        applyFilter(filter);
        TestHost.waitUntil(() -> rows(days).size() == 1 && row(days, "Tech Conference") != null);
    }

    private FilterActivity openFilter() {
        invitations.findViewById(R.id.ib_toolbar_right).performClick();
        Intent toFilter = shadowOf(invitations).peekNextStartedActivityForResult().intent;
        screen.pause();
        return Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();
    }

    private void applyFilter(FilterActivity filter) {
        filter.findViewById(R.id.btnApplyFilter).performClick();
        assertTrue(filter.isFinishing());
        ShadowActivity.IntentForResult toFilter = shadowOf(invitations).getNextStartedActivityForResult();
        shadowOf(invitations).receiveResult(toFilter.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        screen.resume();
    }

    /** Taps the filter row whose label starts with the given text. */
    private static void tick(RecyclerView list, String label) {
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
        return server.received().stream().filter(r -> r.method().equals("PUT") && r.path().endsWith("/assignments/status"))
                .collect(Collectors.toList());
    }

    /** The rows the list shows, laid out as on a phone screen. */
    private static List<View> rows(RecyclerView list) {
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
        return rows(list).stream().filter(r -> eventName.equals(text(r, R.id.tv_event_name))).findFirst().orElse(null);
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}

/*
 * Drives the edit-time screen of assignment 106 against the stub server, and checks both the
 * bounds of its date pickers and the body of the PUT that saving sends. Each test opens the
 * details screen through openDetails, takes the intent that openEditTime captures, and builds
 * EditTimeActivity from that intent. Every picker is then fetched as the latest shown dialog, so
 * each click must come before that lookup. Expected picker bounds come from millis in the system
 * default zone, the same epoch milliseconds that DatePicker reports.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.assignmentdetails.edittime.EditTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;

import stubserver.StubServer;

/**
 * Details → "Edit time" → a later end is saved (PUT assignments/{id}/time) and details show it; the end
 * date cannot be picked before the start; a start moved past the end pulls the end date along; the break is
 * bounded inside the work time.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTimeTest {

    @Test
    public void aLaterEndIsSavedAndShownAndTheEndCannotPrecedeTheStart() {
        // The server is kept so that its received() list can be searched once the save has gone
        // out.
        StubServer server = TestHost.server();
        AssignmentDetailsActivity details = openDetails();
        // The intent that details started for a result is used twice: it builds the edit screen,
        // and later it carries the result back to details.
        ShadowActivity.IntentForResult open = openEditTime(details);
        EditTimeActivity editTime = Robolectric.buildActivity(EditTimeActivity.class, open.intent).setup().get();

        editTime.findViewById(R.id.tv_edit_time_work_end_date).performClick();
        // The click has just shown this picker, so the latest dialog is the end-date picker.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate start = LocalDate.now().plusDays(12); // assignment 106 starts then at 10:00
        // The end picker's lower bound is the start instant, day +12 at 10:00, so no end date
        // earlier than the start can be chosen.
        assertEquals(millis(start, 10, 0), date.getDatePicker().getMinDate());
        // Dismissing without the positive button leaves the end date unchanged.
        date.dismiss();

        editTime.findViewById(R.id.tv_edit_time_work_end_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(20, 30);
        // The chosen 20:30 reaches the screen only when the positive button is pressed.
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editTime.findViewById(R.id.btnEditTime).performClick();
        // Saving is asynchronous, so the test waits until the screen finishes itself before it
        // reads the requests.
        TestHost.waitUntil(editTime::isFinishing);

        // get() throws if no PUT was received, which fails the test.
        StubServer.Received put = server.received().stream().filter(r -> r.method().equals("PUT")).findFirst().get();
        assertTrue(put.target(), put.target().endsWith("/assignments/106/time"));
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so the expected value is the start day
        // followed by " 20:30:00".
        assertTrue(put.body(), put.body().contains("\"end\":\"" + start + " 20:30:00\""));
        // Robolectric does not route results between activities, so the edit screen's result
        // intent is handed to details as onActivityResult would receive it.
        shadowOf(details).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(editTime).getResultIntent());
        TextView times = details.findViewById(R.id.tv_date_and_time);
        // 20:30 shows as 8:30, and the check waits because details refresh after the result
        // arrives.
        TestHost.waitUntil(() -> times.getText().toString().contains("- 8:30")); // the host shows 12-hour times
    }

    /** Start moved past the end pulls the end date along; the break's date pickers stay within the work time. */
    @Test
    public void aLaterStartPullsTheEndAndTheBreakStaysInsideTheWorkTime() {
        StubServer server = TestHost.server();
        EditTimeActivity editTime = Robolectric.buildActivity(EditTimeActivity.class, openEditTime(openDetails()).intent).setup().get();
        LocalDate later = LocalDate.now().plusDays(14); // assignment 106 runs on day +12, 10:00-18:00, break 13:00-13:30
        TextView startDate = editTime.findViewById(R.id.tv_edit_time_work_start_date);
        TextView endDate = editTime.findViewById(R.id.tv_edit_time_work_end_date);
        // The old end date is kept to show that it really changed, and not only that it equals the
        // start.
        String before = endDate.getText().toString();

        startDate.performClick();
        // Day +14 lies past the end on day +12, which forces the end date to follow.
        pick(later);
        assertEquals(startDate.getText().toString(), endDate.getText().toString());
        assertNotEquals(before, endDate.getText().toString());

        editTime.findViewById(R.id.tv_edit_time_break_start_date).performClick();
        DatePickerDialog breakStart = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The break-start picker is bounded by the work time, now 10:00 to 18:00 on day +14.
        assertEquals(millis(later, 10, 0), breakStart.getDatePicker().getMinDate());
        assertEquals(millis(later, 18, 0), breakStart.getDatePicker().getMaxDate());
        ok(breakStart); // the old day +12 is clamped to day +14
        editTime.findViewById(R.id.tv_edit_time_break_end_date).performClick();
        DatePickerDialog breakEnd = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The break-end picker's lower bound is the break start, 13:00, moved to the new day.
        assertEquals(millis(later, 13, 0), breakEnd.getDatePicker().getMinDate());
        assertEquals(millis(later, 18, 0), breakEnd.getDatePicker().getMaxDate());
        ok(breakEnd);

        editTime.findViewById(R.id.btnEditTime).performClick();
        TestHost.waitUntil(editTime::isFinishing);
        String body = server.received().stream().filter(r -> r.method().equals("PUT")).findFirst().get().body();
        // Each field is matched only up to the minutes, so the seconds part of the body is not
        // checked.
        for (String field : new String[]{"\"start\":\"" + later + " 10:00", "\"end\":\"" + later + " 18:00",
                "\"break_start\":\"" + later + " 13:00", "\"break_end\":\"" + later + " 13:30"}) {
            assertTrue(body, body.contains(field));
        }
    }

    /**
     * The steps run in this order: Play services are reported present, Jane is signed in, and then
     * row 106 of the assignments is opened.
     */
    private static AssignmentDetailsActivity openDetails() {
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        return AssignmentDetailsTest.openRow(106);
    }

    /** Taps "Edit time" on the details as a user does; returns the started EditTimeActivity intent. */
    private static ShadowActivity.IntentForResult openEditTime(AssignmentDetailsActivity details) {
        View edit = details.findViewById(R.id.ll_time_edit);
        // The click must land on a visible view while details are not blocked.
        TestHost.waitUntil(() -> edit.getVisibility() == View.VISIBLE && !details.isUiBlocked());
        edit.performClick();
        // The lambda can only capture effectively final locals, so a one-element array holds the
        // intent it finds.
        ShadowActivity.IntentForResult[] open = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult consumes each entry it returns, so started activities
        // whose request code is not 112 are passed over until the edit-time one appears.
        TestHost.waitUntil(() -> (open[0] = shadowOf(details).getNextStartedActivityForResult()) != null
                && open[0].requestCode == 112);
        return open[0];
    }

    private static void pick(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based and LocalDate months one-based, so March, which is 3 in
        // LocalDate, is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        ok(picker);
    }

    private static void ok(DatePickerDialog picker) {
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for the dialog to close so that the next latest-dialog lookup cannot
        // return this picker again.
        TestHost.waitUntil(() -> !picker.isShowing());
    }

    private static long millis(LocalDate date, int hour, int minute) {
        return date.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}

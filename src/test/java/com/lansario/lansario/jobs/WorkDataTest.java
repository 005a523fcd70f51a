/*
 * Walks from Home's "Send work data (1)" entry through the to-complete list into WorkdataActivity
 * for assignment 105. It then changes times, remarks, wage items or the client-sign form and
 * checks the JSON posted to the work-time, wage and signed-work-data endpoints. openWorkData
 * returns only after the wage-proposals request for 105 has been seen and the pending answers have
 * been processed, so the prefilled times and wage rows are in place. wageItem finds a wage row by
 * the name it shows, body decodes the first matching request, and pickTime drives the time picker.
 * Invalid times produce a toast and leave the screen open with nothing posted.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsToCompleteActivity;
import com.lansario.lansario.ui.workdata.WorkdataActivity;
import com.lansario.lansario.views.WorkdataDynamicView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The work data screen, opened from a "to complete" row, sends the worked times and wage items as proposals and closes. */
@RunWith(RobolectricTestRunner.class)
public class WorkDataTest {

    /** Home "Send work data (1)" -> the row's work data button -> the screen, loaded. */
    private static WorkdataActivity openWorkData(StubServer server) {
        // The "to complete" list is opened from Home's send-work-data entry; the 1 passed with it
        // matches the count shown on that entry.
        ActivityController<MainActivity> home = ToCompleteTest.home();
        MyAssignmentsToCompleteActivity list = ToCompleteTest.openFromHome(home, R.id.rlSendWorkData, 1);
        ToCompleteTest.row(list, 0).findViewById(R.id.btnWorkData).performClick();
        // The row starts the work data screen for a result, so its intent is taken from the
        // for-result queue.
        Intent toWorkData = shadowOf(list).getNextStartedActivityForResult().intent;
        WorkdataActivity workData = Robolectric.buildActivity(WorkdataActivity.class, toWorkData).setup().get();
        // The wage-proposals request for 105 is awaited first, then the remaining answers, so both
        // the times and the wage rows have been filled in.
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.path().endsWith("/105/wage-proposals")));
        TestHost.waitForAnswers();
        return workData;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Scans only the direct children of the section that are WorkdataDynamicView and compares the
     * shown name with contentEquals, since getText returns a CharSequence. If no row matches, it
     * throws an AssertionError naming the missing item.
     */
    private static WorkdataDynamicView wageItem(WorkdataActivity screen, String name) {
        ViewGroup section = screen.findViewById(R.id.ll_workdata_section);
        for (int k = 0; k < section.getChildCount(); k++) {
            View child = section.getChildAt(k);
            if (child instanceof WorkdataDynamicView
                    && name.contentEquals(((TextView) child.findViewById(R.id.txt_workdata_dyanmic_item_name)).getText())) {
                return (WorkdataDynamicView) child;
            }
        }
        throw new AssertionError("no wage item " + name);
    }

    /**
     * Parses the body of the first request that matches both the method and the path ending. If
     * there is none, it throws an AssertionError naming the method and path.
     */
    private static JsonObject body(StubServer server, String method, String pathEnd) {
        return server.received().stream().filter(r -> r.method().equals(method) && r.path().endsWith(pathEnd))
                .map(r -> JsonParser.parseString(r.body()).getAsJsonObject()).findFirst()
                .orElseThrow(() -> new AssertionError("not received: " + method + " " + pathEnd));
    }

    @Test
    public void workTimesAndWagesSentAsProposalsAndScreenCloses() {
        StubServer server = TestHost.server();
        WorkdataActivity workData = openWorkData(server);
        // Times are prefilled and shown in 12-hour form. For example, 04:00 PM is later sent as
        // 16:00:00.
        assertEquals("04:00 PM", text(workData, R.id.tv_add_workdata_work_start_time));
        assertEquals("11:00 PM", text(workData, R.id.tv_add_workdata_work_end_time));
        assertEquals("07:00 PM", text(workData, R.id.tv_add_workdata_break_start_time));

        ((EditText) workData.findViewById(R.id.et_add_worktimes_remarks)).setText("Stayed to clear the bar.");
        ((EditText) wageItem(workData, "Travel expenses").findViewById(R.id.et_workdata_dyanmic_item_base)).setText("12.5");
        // Sending with the prefilled times goes through the checks that the out-of-order test
        // trips.
        workData.findViewById(R.id.btnSendWorkData).performClick();
        TestHost.waitUntil(workData::isFinishing);

        // RESULT_OK is set for the list that started this screen for a result.
        assertEquals(Activity.RESULT_OK, shadowOf(workData).getResultCode());
        JsonObject times = body(server, "POST", "/assignments/105/work-time-proposals");
        // endsWith is used because a date comes before the time. The break end of 19:30, which is
        // not shown in the assertions above, is sent prefilled.
        assertTrue(times.get("start").getAsString().endsWith(" 16:00:00"));
        assertTrue(times.get("end").getAsString().endsWith(" 23:00:00"));
        assertTrue(times.get("break_end").getAsString().endsWith(" 19:30:00"));
        assertEquals("Stayed to clear the bar.", times.get("remarks").getAsString());
        JsonObject wages = body(server, "POST", "/assignments/105/wage-proposals");
        // The Travel expenses row, whose wage type id is 11, takes the typed 12.5 as "base" and
        // must be the first proposed value.
        JsonObject travel = wages.getAsJsonArray("proposed_wage_type_values").get(0).getAsJsonObject();
        assertEquals(11, travel.get("wage_type_id").getAsInt());
        assertEquals(12.5, travel.get("base").getAsDouble(), 0.001);
    }

    /** A wage type with one field (Meal allowance: factor only): ticking it shows its amount field, and the typed amount is proposed. */
    @Test
    public void tickedWageItemShowsItsAmountAndSendsIt() {
        StubServer server = TestHost.server();
        WorkdataActivity workData = openWorkData(server);
        WorkdataDynamicView meal = wageItem(workData, "Meal allowance");
        // Ticking the checkbox is what puts the amount field on screen; the field is checked only
        // after the tick.
        meal.findViewById(R.id.cb_workdata_dyanmic_item_checkbox).performClick();
        EditText amount = meal.findViewById(R.id.et_workdata_dyanmic_item_factor);
        assertTrue(amount.isShown());
        amount.setText("16.5");
        workData.findViewById(R.id.btnSendWorkData).performClick();
        TestHost.waitUntil(workData::isFinishing);

        JsonObject wages = body(server, "POST", "/assignments/105/wage-proposals");
        JsonObject sent = wages.getAsJsonArray("proposed_wage_type_values").get(0).getAsJsonObject();
        // Meal allowance is wage type 12, and its single field goes out as "factor" rather than
        // "base".
        assertEquals(12, sent.get("wage_type_id").getAsInt());
        assertEquals(16.5, sent.get("factor").getAsDouble(), 0.001);
    }

    /** Project 4 has settings/102 (signed work data) off: only "Send work data" is offered. */
    @Test
    public void approveIsHiddenWhereSigningIsOff() {
        StubServer server = TestHost.server();
        // Moving event 13 to project 4 changes the settings entity the screen fetches to
        // entityId=4, where signing is off.
        server.state().tenant("northwind").find("events", 13).addProperty("project_id", 4);
        WorkdataActivity workData = openWorkData(server);
        assertTrue(server.received().stream().anyMatch(r -> r.target().endsWith("settings/102?entityId=4")));
        assertFalse(workData.findViewById(R.id.btnApproveWorkData).isShown());
        assertTrue(workData.findViewById(R.id.btnSendWorkData).isShown());
    }

    /**
     * Taps a time field, takes the latest dialog as its TimePickerDialog, sets the time and
     * confirms. This works only if the tap is what opened that dialog.
     */
    private static void pickTime(WorkdataActivity screen, int field, int hour, int minute) {
        screen.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void timesOutOfOrderOrBreakOutsideWorkAreNotSent() {
        StubServer server = TestHost.server();
        WorkdataActivity workData = openWorkData(server);

        // end before start also leaves the break outside the work time: the last failed check's message shows
        pickTime(workData, R.id.tv_add_workdata_work_end_time, 15, 0);
        // With the end at 15:00, before the 16:00 start, the 19:00–19:30 break also falls outside
        // the work time, so the break message is the toast shown.
        workData.findViewById(R.id.btnSendWorkData).performClick();
        assertEquals(workData.getString(R.string.add_work_data_complete_break_time), ShadowToast.getTextOfLatestToast());

        // The end is put back to 23:00 and the break end moved to 23:30, past the end of work,
        // which is rejected with the same message.
        pickTime(workData, R.id.tv_add_workdata_work_end_time, 23, 0);
        pickTime(workData, R.id.tv_add_workdata_break_end_time, 23, 30);
        workData.findViewById(R.id.btnSendWorkData).performClick();
        assertEquals(workData.getString(R.string.add_work_data_complete_break_time), ShadowToast.getTextOfLatestToast());

        // Neither refused attempt closed the screen or sent any POST.
        assertFalse(workData.isFinishing());
        assertFalse(server.received().stream().anyMatch(r -> r.method().equals("POST")));
    }

    /** Sign mode (project 3 lets the client sign): name, e-mail and signature are checked, then the work data goes out signed. */
    @Test
    public void clientSignsWithNameEmailAndSignature() {
        StubServer server = TestHost.server();
        WorkdataActivity workData = openWorkData(server);
        ((EditText) workData.findViewById(R.id.et_add_worktimes_remarks)).setText("Stayed to clear the bar.");
        // Approve switches the screen into sign mode; the sign form only exists after the looper
        // idles.
        workData.findViewById(R.id.btnApproveWorkData).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the sign form is laid out
        EditText email = workData.findViewById(R.id.etEmailSignWorkData);
        // An e-mail with no domain and an untouched signature pad make both error labels appear,
        // and nothing is sent.
        email.setText("anna.keller");
        workData.findViewById(R.id.btnSendSignWorkData).performClick();
        assertEquals(View.VISIBLE, workData.findViewById(R.id.txtEmailError).getVisibility());
        assertEquals(View.VISIBLE, workData.findViewById(R.id.txtSignatureError).getVisibility());

        View pad = workData.findViewById(R.id.signaturePad);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence over the pad draws a stroke, so the signature is no longer
        // empty.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 380, 120, 0));
        email.setText("anna.keller@lakeside.example");
        workData.findViewById(R.id.btnSendSignWorkData).performClick();
        TestHost.waitUntil(workData::isFinishing);

        // The signed request bundles the e-mail, client name, signature and a work_times_proposals
        // array; client_name is only checked for being non-empty.
        JsonObject signed = body(server, "POST", "/assignments/signed-work-data");
        assertEquals("anna.keller@lakeside.example", signed.get("contact_email").getAsString());
        assertFalse(signed.get("client_name").getAsString().isEmpty());
        assertFalse(signed.get("signature").getAsString().isEmpty());
        JsonObject times = signed.getAsJsonArray("work_times_proposals").get(0).getAsJsonObject();
        // The first time proposal is tied to assignment 105 and carries the remark typed before
        // approving.
        assertEquals(105, times.get("assignment_id").getAsInt());
        assertEquals("Stayed to clear the bar.", times.get("remarks").getAsString());
    }
}

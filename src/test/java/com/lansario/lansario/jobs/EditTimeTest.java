package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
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
 * J32: details → "Edit time" → a later end is saved (PUT assignments/{id}/time) and details show it; the end
 * date cannot be picked before the start.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTimeTest {

    @Test
    public void aLaterEndIsSavedAndShownAndTheEndCannotPrecedeTheStart() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        AssignmentDetailsActivity details = AssignmentDetailsTest.openRow(106);
        View edit = details.findViewById(R.id.ll_time_edit);
        TestHost.waitUntil(() -> edit.getVisibility() == View.VISIBLE && !details.isUiBlocked());

        edit.performClick();
        ShadowActivity.IntentForResult[] open = new ShadowActivity.IntentForResult[1];
        TestHost.waitUntil(() -> (open[0] = shadowOf(details).getNextStartedActivityForResult()) != null
                && open[0].requestCode == 112);
        EditTimeActivity editTime = Robolectric.buildActivity(EditTimeActivity.class, open[0].intent).setup().get();

        editTime.findViewById(R.id.tv_edit_time_work_end_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate start = LocalDate.now().plusDays(12); // assignment 106 starts then at 10:00
        assertEquals(start.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), date.getDatePicker().getMinDate());
        date.dismiss();

        editTime.findViewById(R.id.tv_edit_time_work_end_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(20, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editTime.findViewById(R.id.btnEditTime).performClick();
        TestHost.waitUntil(editTime::isFinishing);

        StubServer.Received put = server.received().stream().filter(r -> r.method().equals("PUT")).findFirst().get();
        assertTrue(put.target(), put.target().endsWith("/assignments/106/time"));
        assertTrue(put.body(), put.body().contains("\"end\":\"" + start + " 20:30:00\""));
        shadowOf(details).receiveResult(open[0].intent, Activity.RESULT_OK, shadowOf(editTime).getResultIntent());
        TextView times = details.findViewById(R.id.tv_date_and_time);
        TestHost.waitUntil(() -> times.getText().toString().contains("- 8:30")); // the host shows 12-hour times
    }
}

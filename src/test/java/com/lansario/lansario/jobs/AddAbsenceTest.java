package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;


import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.calendar.ECalendarEventType;
import com.lansario.lansario.model.calendar.Event;
import com.lansario.lansario.ui.absence.addabsence.AddAbsenceActivity;
import com.lansario.lansario.ui.absence.base.AbsenceReasonType;
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** J21: Calendar "+" adds an absence (reason, date, times): POST busy-dates, and it shows in the calendar; missing times are refused. */
@RunWith(RobolectricTestRunner.class)
public class AddAbsenceTest {

    @Test
    public void absenceIsSentAndShownInTheCalendar() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.calendar).performClick();
        TestHost.waitUntil(() -> server.received().stream().filter(r -> r.path().endsWith("/availabilities")).count() >= 2);

        main.findViewById(R.id.fabAddBusyDate).performClick();
        Intent toAdd = shadowOf(main).getNextStartedActivity();
        AddAbsenceActivity add = Robolectric.buildActivity(AddAbsenceActivity.class, toAdd).setup().get();
        assertTrue(((EditText) add.findViewById(R.id.etStartDate)).getText().length() > 0);

        add.findViewById(R.id.btnSave).performClick();
        assertEquals(add.getString(R.string.complete_all_necessary_fields), ShadowToast.getTextOfLatestToast());

        ((Spinner) add.findViewById(R.id.sp_reason_type)).setSelection(AbsenceReasonType.VACATION.ordinal());
        ((EditText) add.findViewById(R.id.etReason)).setText("Dentist appointment");
        pickTime(add, R.id.etStartTime, 9, 0);
        pickTime(add, R.id.etEndTime, 11, 30);
        add.findViewById(R.id.btnSave).performClick();
        TestHost.waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        List<StubServer.Received> posts = server.received().stream()
                .filter(r -> r.method().equals("POST") && r.path().endsWith("/busy-dates")).collect(Collectors.toList());
        assertEquals(1, posts.size());
        String body = posts.get(0).body();
        assertTrue(body, body.contains("\"type\":\"vacation\"") && body.contains("\"description\":\"Dentist appointment\"")
                && body.contains("\"mode\":\"interval\"") && body.contains("\"start\":\"09:00\"") && body.contains("\"end\":\"11:30\""));

        shadowOf(main).receiveResult(toAdd, Activity.RESULT_OK, null);
        TestHost.waitUntil(() -> busyDatesShown(main).size() == 1);
        assertEquals(add.getString(R.string.absence_reason_type_vacation), busyDatesShown(main).get(0).getDescription());
    }

    private static void pickTime(Activity screen, int field, int hour, int minute) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static List<Event> busyDatesShown(MainActivity main) {
        return CalendarTest.shown(main, ECalendarEventType.BUSY_DATE);
    }
}

/*
 * Drives the add-absence flow under Robolectric against a StubServer. The calendar tab's add
 * button starts AddAbsenceActivity, fields are set through their views and through real picker
 * dialogs, and the requests the stub received are checked. After a save, the calendar is handed
 * the add screen's result, and the tests wait for the busy dates it shows. Helpers open the add
 * screen once the calendar has loaded, pick times through TimePickerDialog, and fill
 * RepeatsActivity with a weekly repeat before passing its result back.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.calendar.ECalendarEventType;
import com.lansario.lansario.model.calendar.Event;
import com.lansario.lansario.ui.absence.addabsence.AddAbsenceActivity;
import com.lansario.lansario.ui.absence.base.AbsenceReasonType;
import com.lansario.lansario.ui.absence.repeats.RepeatsActivity;
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** Calendar "+" adds an absence (reason, date, times, repeats, an attachment): POST files, POST busy-dates, and it shows in the calendar; missing times are refused. */
@RunWith(RobolectricTestRunner.class)
public class AddAbsenceTest {

    @Test
    public void absenceIsSentAndShownInTheCalendar() {
        StubServer server = TestHost.server();
        MainActivity main = CalendarTest.calendarTab();
        AddAbsenceActivity add = openAddAbsence(server, main);
        // The start date is prefilled when the screen opens.
        assertTrue(((EditText) add.findViewById(R.id.etStartDate)).getText().length() > 0);

        // Saving before the reason and the times are set only shows the fill-all toast.
        add.findViewById(R.id.btnSave).performClick();
        assertEquals(add.getString(R.string.complete_all_necessary_fields), ShadowToast.getTextOfLatestToast());

        ((Spinner) add.findViewById(R.id.sp_reason_type)).setSelection(AbsenceReasonType.VACATION.ordinal());
        ((EditText) add.findViewById(R.id.etReason)).setText("Dentist appointment");
        // Times go through the real picker, so the screen formats and checks the value itself.
        pickTime(add, R.id.etStartTime, 9, 0);
        pickTime(add, R.id.etEndTime, 11, 30);
        add.findViewById(R.id.btnSave).performClick();
        // Waits until the screen finishes, then checks that it set RESULT_OK.
        TestHost.waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        List<StubServer.Received> posts = server.received().stream()
                .filter(r -> r.method().equals("POST") && r.path().endsWith("/busy-dates")).collect(Collectors.toList());
        // Exactly one busy-dates POST. Its JSON body carries the reason type as a lowercase key,
        // the typed description, interval mode and both times as HH:mm.
        assertEquals(1, posts.size());
        String body = posts.get(0).body();
        assertTrue(body, body.contains("\"type\":\"vacation\"") && body.contains("\"description\":\"Dentist appointment\"")
                && body.contains("\"mode\":\"interval\"") && body.contains("\"start\":\"09:00\"") && body.contains("\"end\":\"11:30\""));

        // The result is handed to the calendar by hand; the test then waits until exactly one busy
        // date is shown.
        shadowOf(main).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        TestHost.waitUntil(() -> busyDatesShown(main).size() == 1);
        // The shown event is described by the localized reason name, not by the typed text.
        assertEquals(add.getString(R.string.absence_reason_type_vacation), busyDatesShown(main).get(0).getDescription());
    }

    /** A weekly repeat (Monday and Thursday, 4 times) from the 1st of this month and a photo from the gallery: POST files, then POST busy-dates with both; the month shows the 4 days. */
    @Test
    public void repeatingAbsenceWithAttachmentIsShownOnItsDays() throws Exception {
        StubServer server = TestHost.server();
        MainActivity main = CalendarTest.calendarTab();
        AddAbsenceActivity add = openAddAbsence(server, main);

        ((Spinner) add.findViewById(R.id.sp_reason_type)).setSelection(AbsenceReasonType.SICK_LEAVE.ordinal());
        // The first day of the current month, worked out at run time.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Idling the main looper for two seconds runs any timed work the screen has posted before
        // the next click; the helpers do the same before each of their clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        add.findViewById(R.id.etStartDate).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus one: March becomes 2.
        datePicker.updateDate(first.getYear(), first.getMonthValue() - 1, 1);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickTime(add, R.id.etStartTime, 8, 0);
        pickTime(add, R.id.etEndTime, 10, 0);

        addWeeklyRepeat(add);

        File photo = new File(add.getCacheDir(), "sick_note.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An 8x8 PNG is written to the cache directory and shared through the app's FileProvider
        // authority, which gives a content URI for the gallery result to return.
        Uri photoUri = FileProvider.getUriForFile(add, "com.lansario.lansario.provider", photo);
        add.findViewById(R.id.tv_add_timestamp_attach_file).performClick(); // the first time, the camera permission is asked
        // The first click only requested CAMERA, so the permission is granted and the click is
        // repeated to reach the picker dialog.
        assertEquals(Manifest.permission.CAMERA, shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.findViewById(R.id.tv_add_timestamp_attach_file).performClick();
        // The chooser is a DialogFragment tagged "dialog" that appears after the click, so the
        // test waits for it.
        TestHost.waitUntil(() -> add.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment dialog = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.btn_pic_photo).performClick();
        // btn_pic_photo starts an ACTION_PICK for a result, which the test answers with the PNG's
        // URI.
        Intent toGallery = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, toGallery.getAction());
        shadowOf(add).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(photoUri));
        // An image attachment shows the image container and hides the file container.
        TestHost.waitUntil(() -> add.findViewById(R.id.rl_add_timestamp_attachment_image_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, add.findViewById(R.id.ll_add_timestamp_attachment_file_container).getVisibility());

        add.findViewById(R.id.btnSave).performClick();
        TestHost.waitUntil(add::isFinishing);
        List<StubServer.Received> posts = server.received().stream().filter(r -> r.method().equals("POST")).collect(Collectors.toList());
        // Two POSTs, in order: the file upload first, then busy-dates, whose files_ids lists the
        // upload.
        assertEquals(2, posts.size());
        assertTrue(posts.get(0).path(), posts.get(0).path().endsWith("/files"));
        assertTrue(posts.get(1).path(), posts.get(1).path().endsWith("/busy-dates"));
        String body = posts.get(1).body();
        // Repeats are sent as base week, amount 1 and days [1,4] for Monday and Thursday, ending
        // after 4 occurrences with a null date.
        assertTrue(body, body.contains("\"type\":\"sick_leave\"") && body.contains("\"date\":\"" + first + "\"")
                && body.contains("\"repeats\":{\"base\":\"week\",\"amount\":1,\"on\":[1,4]}")
                && body.contains("\"ends\":{\"mode\":\"occurrences\",\"value\":4,\"date\":null}") && body.contains("\"files_ids\":[12]"));

        shadowOf(main).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        main.findViewById(R.id.tabMonthCalendar).performClick();
        String sick = add.getString(R.string.absence_reason_type_sick_leave);
        // On the month tab the test waits for exactly four sick-leave busy dates, then checks that
        // both Monday and Thursday occur and no other weekday.
        TestHost.waitUntil(() -> busyDatesShown(main).stream().filter(e -> e.getDescription().equals(sick)).count() == 4);
        List<DayOfWeek> days = busyDatesShown(main).stream().filter(e -> e.getDescription().equals(sick))
                .map(e -> Instant.ofEpochMilli(e.getStartDateTime()).atZone(ZoneId.systemDefault()).getDayOfWeek())
                .collect(Collectors.toList());
        assertEquals(List.of(DayOfWeek.MONDAY, DayOfWeek.THURSDAY), days.stream().distinct().sorted().collect(Collectors.toList()));
    }

    /** Repeats that were added and then removed with the cross are not sent. */
    @Test
    public void removedRepeatsAreNotSent() {
        StubServer server = TestHost.server();
        AddAbsenceActivity add = openAddAbsence(server, CalendarTest.calendarTab());
        ((Spinner) add.findViewById(R.id.sp_reason_type)).setSelection(AbsenceReasonType.VACATION.ordinal());
        pickTime(add, R.id.etStartTime, 9, 0);
        pickTime(add, R.id.etEndTime, 11, 30);
        addWeeklyRepeat(add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The cross is clicked after the repeat was added, and the body must then hold neither the
        // repeats object nor the ends object.
        add.findViewById(R.id.ivRemoveRepeats).performClick();
        add.findViewById(R.id.btnSave).performClick();
        TestHost.waitUntil(add::isFinishing);

        String body = server.received().stream().filter(r -> r.method().equals("POST") && r.path().endsWith("/busy-dates"))
                .findFirst().get().body();
        assertFalse(body, body.contains("\"repeats\":{") || body.contains("\"ends\":{"));
    }

    /** An end time before the start is refused with the app's message and leaves the end empty, so nothing is sent; an end at midnight is taken. */
    @Test
    public void endBeforeStartIsRefused() {
        StubServer server = TestHost.server();
        MainActivity main = CalendarTest.calendarTab();
        AddAbsenceActivity add = openAddAbsence(server, main);

        pickTime(add, R.id.etStartTime, 11, 0);
        // With a start of 11:00, an end of 10:30 is refused with a toast and the field stays
        // empty, so saving shows the fill-all message and no POST of any kind is made.
        pickTime(add, R.id.etEndTime, 10, 30);
        assertEquals(add.getString(R.string.add_work_data_complete_time), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) add.findViewById(R.id.etEndTime)).getText().toString());
        add.findViewById(R.id.btnSave).performClick();
        assertEquals(add.getString(R.string.complete_all_necessary_fields), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().stream().noneMatch(r -> r.method().equals("POST")));

        // An end of 0:00 after the same 11:00 start is taken; the wait checks that the field gets
        // filled.
        pickTime(add, R.id.etEndTime, 0, 0);
        TestHost.waitUntil(() -> ((EditText) add.findViewById(R.id.etEndTime)).getText().length() > 0);
    }

    /** Repeats: weekly on Monday and Thursday, ending after 4 times, chosen on the repeats screen. */
    private static void addWeeklyRepeat(AddAbsenceActivity add) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        add.findViewById(R.id.repeatLayout).performClick();
        // The repeat row starts RepeatsActivity for a result; the test builds that activity itself
        // from the captured intent.
        Intent toRepeats = shadowOf(add).getNextStartedActivityForResult().intent;
        RepeatsActivity repeats = Robolectric.buildActivity(RepeatsActivity.class, toRepeats).setup().get();
        repeats.findViewById(R.id.etRepeatsType).performClick();
        // The repeat types are listed in a popup window; the weekly row is found by its text and
        // its parent is clicked.
        ViewGroup rows = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditAbsenceTest.find(rows, TextView.class).stream()
                .filter(t -> t.getText().toString().equals(repeats.getString(R.string.repeats_weekly)))
                .findFirst().map(t -> (View) t.getParent()).get().performClick();
        repeats.findViewById(R.id.btnMonday).performClick();
        repeats.findViewById(R.id.btnThursday).performClick();
        repeats.findViewById(R.id.radioBtnEndsAfter).performClick();
        ((EditText) repeats.findViewById(R.id.etEndsAfter)).setText("4");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        repeats.findViewById(R.id.btnSave).performClick();
        TestHost.waitUntil(repeats::isFinishing);
        // The repeats screen's result code and intent are passed back to the add screen as its
        // activity result.
        shadowOf(add).receiveResult(toRepeats, shadowOf(repeats).getResultCode(), shadowOf(repeats).getResultIntent());
    }

    /**
     * Confirms the field's TimePickerDialog so the screen's own listener handles the value,
     * refusals included.
     */
    private static void pickTime(Activity screen, int field, int hour, int minute) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static List<Event> busyDatesShown(MainActivity main) {
        // Busy-date events the calendar currently shows, as CalendarTest.shown lists them.
        return CalendarTest.shown(main, ECalendarEventType.BUSY_DATE);
    }

    /** Calendar "+", once the calendar has loaded, and the add screen it starts. */
    private static AddAbsenceActivity openAddAbsence(StubServer server, MainActivity main) {
        // The wait watches the stub's request log, not the UI, for two or more requests to
        // availabilities.
        TestHost.waitUntil(() -> server.received().stream().filter(r -> r.path().endsWith("/availabilities")).count() >= 2);
        main.findViewById(R.id.fabAddBusyDate).performClick();
        // The intent the calendar started is captured and used to build AddAbsenceActivity through
        // a full setup.
        return Robolectric.buildActivity(AddAbsenceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}

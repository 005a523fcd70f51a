/*
 * Exercises the calendar button on assignment 106's details. In the first test, with no calendar
 * chosen, the button starts Settings; the first calendar is chosen from the popup, details are
 * paused and resumed, and then two taps add the event and remove it again. In the second test a
 * calendar is stored beforehand and the permission request is answered with a denial. Both tests
 * read the calendar provider through events() to see what was written.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract.Events;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.settings.SettingsActivity;
import com.lansario.lansario.ui.settings.SettingsRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The calendar button on details, with no calendar chosen yet, opens
 * Settings with the phone's calendars to choose from; once one is chosen, the button adds the assignment to it
 * and, pressed again, removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCalendarTest {

    @Test
    public void aCalendarIsChosenInSettingsThenTheAssignmentIsAddedAndRemoved() {
        TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        // The permissions are granted up front, so the taps go straight to writing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        AssignmentDetailsActivity details = AssignmentDetailsTest.openRow(106);
        View fab = details.findViewById(R.id.fab_calendar);
        // The tap is made only once the button is shown and details are not blocked.
        TestHost.waitUntil(() -> fab.getVisibility() == View.VISIBLE && !details.isUiBlocked());

        fab.performClick();
        Intent[] next = new Intent[1];
        // The loop consumes started activities until the Settings one appears.
        TestHost.waitUntil(() -> (next[0] = shadowOf(details).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(SettingsActivity.class.getName()));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next[0]).setup().get();
        // the calendars popup (the list dialog Settings shows), whatever else the details screen showed meanwhile
        RecyclerView calendars = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MaterialDialog)
                .map(d -> ((MaterialDialog) d).getRecyclerView()).filter(list -> list != null).reduce((a, b) -> b).get();
        // The popup's list is laid out so that its rows exist.
        calendars.measure(0, 0);
        calendars.layout(0, 0, 1000, 1000);
        // The first calendar row is titled Personal.
        assertEquals("Personal", ((TextView) calendars.getChildAt(0).findViewById(R.id.md_title)).getText().toString());
        calendars.getChildAt(0).performClick();
        // Settings shows the chosen calendar.
        assertEquals("Personal", ((TextView) settings.findViewById(R.id.tv_calendar)).getText().toString());
        settings.finish();
        // Details go through a pause and a resume, as they do when the user returns from Settings.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(details);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);

        fab.performClick();
        assertEquals(details.getString(R.string.message_assignment_saved_to_calendar), ShadowToast.getTextOfLatestToast());
        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor event = events()) {
            assertTrue(event.moveToFirst());
            assertEquals("1", event.getString(0)); // the chosen calendar
            assertEquals("Summer Season", event.getString(1)); // the project's name
        }
        // The second tap waits until details are unblocked again.
        TestHost.waitUntil(() -> !details.isUiBlocked());

        fab.performClick();
        assertEquals(details.getString(R.string.message_assignment_removed_from_calendar), ShadowToast.getTextOfLatestToast());
        try (Cursor none = events()) {
            // The remove tap leaves no events behind.
            assertEquals(0, none.getCount());
        }
    }

    /** A calendar chosen earlier, the calendar permission asked on the tap and refused: the app says so, writes nothing. */
    @Test
    public void refusedCalendarPermissionSaysSoAndWritesNothing() {
        TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        // Calendar 1 is stored directly, so the tap skips Settings; no permission is granted, so
        // the tap asks for it.
        new SettingsRealm().saveSelectedCalendar("1", "Personal");
        AssignmentDetailsActivity details = AssignmentDetailsTest.openRow(106);
        View fab = details.findViewById(R.id.fab_calendar);
        TestHost.waitUntil(() -> fab.getVisibility() == View.VISIBLE && !details.isUiBlocked());

        fab.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        // Both permissions are requested, in this order.
        assertEquals(List.of(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), List.of(asked.requestedPermissions));
        // Robolectric does not answer permission requests, so the denial is delivered by calling
        // the handler.
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TestHost.waitUntil(() -> !details.isUiBlocked());
        assertEquals(details.getString(R.string.permission_to_calendar_rejected), ShadowToast.getTextOfLatestToast());
        try (Cursor none = events()) {
            assertEquals(0, none.getCount());
        }
    }

    private static Cursor events() {
        ContentResolver phone = RuntimeEnvironment.getApplication().getContentResolver();
        // With no selection, every event is returned; column 0 is the calendar id and column 1 the
        // title.
        return phone.query(Events.CONTENT_URI, new String[]{Events.CALENDAR_ID, Events.TITLE}, null, null, null);
    }
}

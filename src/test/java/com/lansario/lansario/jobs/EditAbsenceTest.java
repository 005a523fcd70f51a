/*
 * Opens the Calendar tab through CalendarTest and moves week by week until a seeded absence is
 * drawn in a visible day column. It taps the middle of its rectangle and picks an action from the
 * popup that opens. Repeating absences ask for a scope in a radio-list dialog before the request
 * goes out. The tests then check the DELETE or PUT the stub server received (path, query and body)
 * and, through CalendarTest.shown, the calendar's events after its reload. Absence 2 is single,
 * absence 3 repeats with 4 as a later occurrence, and find, a recursive view search, serves all
 * the helpers.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gallavel.calendar.fragments.containers.BaseCalendarFragmentContainer;
import com.gallavel.calendar.fragments.viewpager.BaseFragmentCalendarPage;
import com.gallavel.calendar.views.calendar.BaseCalendarView;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.calendar.ECalendarEventType;
import com.lansario.lansario.model.calendar.Event;
import com.lansario.lansario.ui.absence.editabsence.EditAbsenceActivity;
import com.lansario.lansario.ui.calendar.calendar.parent.CalendarRealm;
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** Tapping a seeded absence in the week calendar and choosing "Edit absence" sends its changes as PUT busy-dates/{id}; "Delete absence" sends DELETE busy-dates/{id} (for a repeating one, with the scope asked for); the calendar follows. */
@RunWith(RobolectricTestRunner.class)
public class EditAbsenceTest {

    @Test
    public void tappedAbsenceIsDeleted() {
        StubServer server = TestHost.server();
        // Absence 2 is the single, non-repeating one, so deleting it asks for no scope.
        MainActivity main = tapAbsenceInCalendar(2);
        choose(main.getString(R.string.delete_absence));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        TestHost.waitUntil(() -> absence(main, 2) == null);
        List<StubServer.Received> deletes = deletes(server);
        assertEquals(1, deletes.size());
        assertTrue(deletes.get(0).target(), deletes.get(0).target().endsWith("/busy-dates/2"));
        // At least two GETs of busy-dates means the calendar fetched the absences again after the
        // delete.
        assertTrue(server.received().stream().filter(r -> r.method().equals("GET") && r.path().endsWith("/busy-dates")).count() >= 2);
    }

    @Test
    public void tappedAbsenceIsEdited() {
        StubServer server = TestHost.server();
        MainActivity main = tapAbsenceInCalendar(2);
        choose(main.getString(R.string.edit_absence_title));
        Intent toEdit = shadowOf(main).getNextStartedActivity();
        EditAbsenceActivity edit = Robolectric.buildActivity(EditAbsenceActivity.class, toEdit).setup().get();
        EditText reason = edit.findViewById(R.id.etReason);
        // The screen loads the absence asynchronously; waiting for the reason avoids editing an
        // empty form.
        TestHost.waitUntil(() -> reason.getText().toString().equals("Doctor's appointment"));
        assertTrue(((EditText) edit.findViewById(R.id.etStartTime)).getText().toString().startsWith("09:00"));

        reason.setText("Dentist");
        // Advances the main looper by two seconds so tasks posted with delays up to that run
        // before the picker opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        edit.findViewById(R.id.etEndTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The end time becomes 12:30, which the PUT body must carry as "end":"12:30".
        picker.updateTime(12, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        edit.findViewById(R.id.btnSave).performClick();
        TestHost.waitUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        List<StubServer.Received> puts = server.received().stream().filter(r -> r.method().equals("PUT")).collect(Collectors.toList());
        assertEquals(1, puts.size());
        assertTrue(puts.get(0).target(), puts.get(0).target().endsWith("/busy-dates/2"));
        assertTrue(puts.get(0).body(), puts.get(0).body().contains("\"description\":\"Dentist\"") && puts.get(0).body().contains("\"end\":\"12:30\""));
        // The edit result is handed to main by hand, since the activities are built separately;
        // main reloads the calendar from it.
        shadowOf(main).receiveResult(toEdit, Activity.RESULT_OK, null);
        // Waiting on the minutes and then asserting the hour confirms the shown absence took the
        // full new end time.
        TestHost.waitUntil(() -> absence(main, 2) != null && absence(main, 2).getEndTime().get(Calendar.MINUTE) == 30);
        assertEquals(12, absence(main, 2).getEndTime().get(Calendar.HOUR_OF_DAY));
    }

    /** A repeating absence asks first which occurrences go: "all" deletes the whole series. */
    @Test
    public void repeatingAbsenceAsksForTheScope() {
        StubServer server = TestHost.server();
        MainActivity main = tapAbsenceInCalendar(3);
        choose(main.getString(R.string.delete_absence));
        // The scope popup follows the delete confirmation for a repeating absence.
        chooseScope(main.getString(R.string.manage_absence_edit_all));

        TestHost.waitUntil(() -> absence(main, 3) == null && deletes(server).size() == 1);
        // Scope "all" is sent as the query entries=all on the series' own id.
        assertTrue(deletes(server).get(0).target(), deletes(server).get(0).target().endsWith("/busy-dates/3?entries=all"));
        assertTrue("the later occurrences are gone too", CalendarTest.shown(main, ECalendarEventType.BUSY_DATE).stream().noneMatch(e -> e.getId() == 4));
    }

    /** A repeating absence edited with the scope "all": the whole series is rewritten and the calendar shows the change on each occurrence. */
    @Test
    public void repeatingAbsenceIsEditedForAllOccurrences() {
        StubServer server = TestHost.server();
        MainActivity main = tapAbsenceInCalendar(3);
        choose(main.getString(R.string.edit_absence_title));
        Intent toEdit = shadowOf(main).getNextStartedActivity();
        EditAbsenceActivity edit = Robolectric.buildActivity(EditAbsenceActivity.class, toEdit).setup().get();
        EditText reason = edit.findViewById(R.id.etReason);
        TestHost.waitUntil(() -> reason.getText().toString().equals("Evening course"));

        reason.setText("Evening class");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        edit.findViewById(R.id.etEndTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(20, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        edit.findViewById(R.id.btnSave).performClick();
        // Saving a repeating absence asks for the scope before anything is sent.
        chooseScope(edit.getString(R.string.manage_absence_edit_all));
        TestHost.waitUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        List<StubServer.Received> puts = server.received().stream().filter(r -> r.method().equals("PUT")).collect(Collectors.toList());
        assertEquals(1, puts.size());
        assertTrue(puts.get(0).target(), puts.get(0).target().endsWith("/busy-dates/3?entries=all"));
        assertTrue(puts.get(0).body(), puts.get(0).body().contains("\"description\":\"Evening class\"") && puts.get(0).body().contains("\"end\":\"20:30\""));
        shadowOf(main).receiveResult(toEdit, Activity.RESULT_OK, null);
        // Waits until every shown course occurrence ends at minute 30; an empty list is excluded
        // so the wait cannot pass before the calendar shows any.
        TestHost.waitUntil(() -> !course(main).isEmpty() && course(main).stream().allMatch(e -> e.getEndTime().get(Calendar.MINUTE) == 30));
        assertTrue("the later occurrence changed too", course(main).size() >= 2);
        assertTrue(course(main).stream().allMatch(e -> e.getEndTime().get(Calendar.HOUR_OF_DAY) == 20));
    }

    /** The weekly course's occurrences the calendar shows (the only absences starting at 18:00). */
    private static List<Event> course(MainActivity main) {
        // Filters on a start hour of 18, so any other absence starting at that hour would be
        // counted too.
        return CalendarTest.shown(main, ECalendarEventType.BUSY_DATE).stream()
                .filter(e -> e.getStartTime().get(Calendar.HOUR_OF_DAY) == 18).collect(Collectors.toList());
    }

    /** Picks a scope in the popup a repeating absence asks with, then confirms it. */
    private static void chooseScope(String label) {
        MaterialDialog scope = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView options = scope.getRecyclerView();
        // The width is fixed at 1080 and the height unspecified; the layout then binds the option
        // rows so their radio buttons can be found.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        options.layout(0, 0, 1080, 600);
        find(options, RadioButton.class).stream()
                .filter(b -> b.getText().toString().equals(label)).findFirst().get().performClick();
        scope.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Opens the Calendar tab, swipes week by week to the seeded absence and taps it where it is drawn. */
    private static MainActivity tapAbsenceInCalendar(long id) {
        MainActivity main = CalendarTest.calendarTab();
        // The loop below reads positions from the drawn calendar, so it must not start before this
        // absence is stored.
        TestHost.waitUntil(() -> new CalendarRealm().getBusyDate(id) != null); // the weeks are drawn from the stored absences
        BaseCalendarFragmentContainer week = (BaseCalendarFragmentContainer) CalendarTest.container(main);
        // Stops once the absence is shown and drawn in a column of the week on screen. The check
        // runs before each swipe, so at most seven swipes happen; an absence three weeks ahead
        // needs three.
        for (int weeks = 0; absence(main, id) == null || column(week, absence(main, id)) == null; weeks++) {
            assertTrue("the absence is within 7 weeks", weeks < 7);
            swipeToNextWeek(week);
        }
        tapAt(week, absence(main, id));
        return main;
    }

    /** Picks an entry of the popup the tap opened. */
    private static void choose(String entry) {
        PopupWindow actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The entry is matched by its exact visible text.
        View row = find(actions.getContentView(), TextView.class).stream()
                .filter(t -> t.getText().toString().equals(entry)).findFirst().get();
        // Climbs to the nearest ancestor with a click listener, since the label's own view may not
        // take the tap.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static List<StubServer.Received> deletes(StubServer server) {
        return server.received().stream().filter(r -> r.method().equals("DELETE")).collect(Collectors.toList());
    }

    private static Event absence(MainActivity main, long id) {
        return CalendarTest.shown(main, ECalendarEventType.BUSY_DATE).stream().filter(e -> e.getId() == id).findFirst().orElse(null);
    }

    /** The day column of the week on screen where the event is drawn, or null. */
    static BaseCalendarView column(BaseCalendarFragmentContainer container, Event event) {
        // An empty rectangle means the event has not been drawn, so no column is returned.
        BaseFragmentCalendarPage[] pages = container.getVisibleFragments();
        if (event.getRect().isEmpty() || pages == null || pages[pages.length / 2].getView() == null) {
            return null;
        }
        long start = event.getStartTime().getTimeInMillis();
        // The middle page is the one on screen; with three pages that is index 1. The half-open
        // test gives an event starting exactly at a column's end to the next column.
        return find(pages[pages.length / 2].requireView(), BaseCalendarView.class).stream()
                .filter(c -> c.getStartingTime() <= start && start < c.getEndingTime()).findFirst().orElse(null);
    }

    static void swipeToNextWeek(BaseCalendarFragmentContainer container) {
        long start = container.getTimestampForCurrentPage();
        // Selects pager item 2 without animation, then waits for the container's current-page
        // timestamp to change as proof the page moved.
        find(container.requireView(), ViewPager.class).get(0).setCurrentItem(2, false);
        TestHost.waitUntil(() -> container.getTimestampForCurrentPage() != start);
    }

    /** A finger's tap (down, up) at the middle of the event as drawn in its day column. */
    static void tapAt(BaseCalendarFragmentContainer container, Event event) {
        BaseCalendarView column = column(container, event);
        assertNotNull("the event is drawn on the week shown", column);
        RectF drawn = event.getRect();
        // Down and up share a downTime, 50 ms apart, so the column sees one short tap.
        long now = SystemClock.uptimeMillis();
        column.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, drawn.centerX(), drawn.centerY(), 0));
        column.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, drawn.centerX(), drawn.centerY(), 0));
        // Idles the main looper 500 ms so tasks posted by the tap, such as opening the popup, run
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Depth-first and parent before children, so results follow the view tree order; the root is
     * included when it matches.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}

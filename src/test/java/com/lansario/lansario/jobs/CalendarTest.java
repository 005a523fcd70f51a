/*
 * Drives the Calendar tab of the main screen against the server's seed data. calendarTab connects
 * the test user and opens the tab, and openCalendar waits until assignment 104 is shown. shown
 * reads the events the open view's adapter holds for all time, filtered by kind, and shows looks
 * for one id among them. With these the tests check the load requests, switch to day and month
 * views, uncheck a status on the filter screen, and swipe week by week until special date 1 has a
 * column, then tap it to open its details.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallavel.calendar.fragments.containers.BaseCalendarFragmentContainer;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.calendar.ECalendarEventType;
import com.lansario.lansario.model.calendar.Event;
import com.lansario.lansario.ui.calendar.CalendarFragment;
import com.lansario.lansario.ui.calendar.calendar.daily.FragmentDayContainer;
import com.lansario.lansario.ui.calendar.calendar.monthly.FragmentMonthContainer;
import com.lansario.lansario.ui.calendar.specialdate.SpecialDateDetailsActivity;
import com.lansario.lansario.ui.calendarfilter.CalendarFilterActivity;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** The Calendar tab loads absences, special dates and availabilities, and shows today's assignment by week, day and month. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void weekDayAndMonthShowTodaysAssignment() {
        StubServer server = TestHost.server();
        MainActivity main = openCalendar();
        // By the time assignment 104 shows, all three load requests must have been sent.
        for (String path : List.of("/busy-dates", "/special-dates", "/employees/7/availabilities")) {
            assertTrue(path, server.received().stream().anyMatch(r -> r.method().equals("GET") && r.path().endsWith(path)));
        }

        main.findViewById(R.id.tabDayCalendar).performClick();
        // The wait covers both the container type and the assignment, because the new view loads
        // its events after it is created.
        TestHost.waitUntil(() -> container(main) instanceof FragmentDayContainer && shows(main, ECalendarEventType.ASSIGNMENT, 104));

        main.findViewById(R.id.tabMonthCalendar).performClick();
        TestHost.waitUntil(() -> container(main) instanceof FragmentMonthContainer && shows(main, ECalendarEventType.ASSIGNMENT, 104));
    }

    /** Unchecking "Confirmed" on the filter screen opened from the Calendar tab takes the confirmed assignment off the calendar. */
    @Test
    public void filterHidesUncheckedStatus() {
        TestHost.server();
        MainActivity main = openCalendar();
        main.findViewById(R.id.imgCalendarFilter).performClick();
        Intent toFilter = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarFilterActivity.class.getName(), toFilter.getComponent().getClassName());
        CalendarFilterActivity filter = Robolectric.buildActivity(CalendarFilterActivity.class, toFilter).setup().get();
        String confirmed = filter.getString(Enums.Status.CONFIRMED.getStringId());
        // The row is found by matching the checkbox text to the string for the confirmed status.
        CheckBox row = EditAbsenceTest.find(filter.findViewById(R.id.rv_filter), CheckBox.class).stream()
                .filter(c -> c.getText().toString().equals(confirmed)).findFirst().get();
        assertTrue(row.isChecked());
        ((View) row.getParent()).performClick();
        assertFalse(row.isChecked());
        filter.findViewById(R.id.btnApplyFilter).performClick();
        TestHost.waitUntil(filter::isFinishing);

        ShadowActivity shadow = shadowOf(filter);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The filter's result is passed to main by hand, with the same intent and data the filter
        // set.
        shadowOf(main).receiveResult(toFilter, Activity.RESULT_OK, shadow.getResultIntent());
        TestHost.waitUntil(() -> !shows(main, ECalendarEventType.ASSIGNMENT, 104));
    }

    /** The next weeks come from the stored data as the user swipes on; the company holiday two weeks ahead opens its details. */
    @Test
    public void nextWeeksShowSpecialDateWhichOpensDetails() {
        StubServer server = TestHost.server();
        MainActivity main = openCalendar();
        // The view the tab opens with; the swipes below move it a week at a time.
        BaseCalendarFragmentContainer week = (BaseCalendarFragmentContainer) container(main);
        assertTrue(shown(main, ECalendarEventType.SPECIAL_DATE).isEmpty());
        // The loop goes on until the special date is held and has a column; the assertion allows
        // at most three swipes (weeks 0 to 2).
        for (int weeks = 0; specialDate(main) == null || EditAbsenceTest.column(week, specialDate(main)) == null; weeks++) {
            assertTrue("the special date is within 3 weeks", weeks < 3);
            EditAbsenceTest.swipeToNextWeek(week);
        }
        // Once the view has moved on, assignment 104 is no longer among the events it holds.
        assertFalse("today's assignment has left the calendar", shows(main, ECalendarEventType.ASSIGNMENT, 104));

        // The tap lands where the special date is drawn and starts its details screen.
        EditAbsenceTest.tapAt(week, specialDate(main));
        Intent toDetails = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialDateDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        SpecialDateDetailsActivity details = Robolectric.buildActivity(SpecialDateDetailsActivity.class, toDetails).setup().get();
        assertEquals("Company holiday", ((TextView) details.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("The office is closed.", ((TextView) details.findViewById(R.id.tv_description)).getText().toString());
        TextView location = details.findViewById(R.id.tv_location);
        // The location text arrives with a later answer, the collection values request checked
        // below.
        TestHost.waitUntil(() -> location.getText().toString().equals("Lakeside Congress Hall"));
        assertTrue(server.received().stream().anyMatch(r -> r.path().endsWith("/collections/7/values")));
    }

    private static MainActivity openCalendar() {
        MainActivity main = calendarTab();
        // Returns only once assignment 104 is held, which means the first load has finished.
        TestHost.waitUntil(() -> shows(main, ECalendarEventType.ASSIGNMENT, 104));
        return main;
    }

    /** Jane's app opened on the Calendar tab, which starts loading. */
    static MainActivity calendarTab() {
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the Calendar item only starts loading; calendarTab does not wait for it.
        main.findViewById(R.id.calendar).performClick();
        return main;
    }

    private static Event specialDate(MainActivity main) {
        // null while the view does not hold special date 1.
        return shown(main, ECalendarEventType.SPECIAL_DATE).stream().filter(e -> e.getId() == 1).findFirst().orElse(null);
    }

    static Fragment container(MainActivity main) {
        // get() fails the test if no CalendarFragment is attached.
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CalendarFragment).findFirst().get();
        // The calendar's current view is the child fragment placed in llCalendarContainer.
        return calendar.getChildFragmentManager().findFragmentById(R.id.llCalendarContainer);
    }

    /** The events of a kind that the calendar's open view holds for the dates it shows. */
    static List<Event> shown(MainActivity main, ECalendarEventType type) {
        Fragment view = container(main);
        // An empty list is returned while the view is not a calendar container or has no adapter
        // yet.
        if (!(view instanceof BaseCalendarFragmentContainer) || ((BaseCalendarFragmentContainer) view).getEventAdapter() == null) {
            return List.of();
        }
        // The range 0 to Long.MAX_VALUE covers every event the adapter holds; the map values are
        // cast to Event.
        Map<String, ?> events = ((BaseCalendarFragmentContainer) view).getEventAdapter().getEventsMapForInterval(0, Long.MAX_VALUE);
        return events == null ? List.of() : events.values().stream().map(e -> (Event) e)
                .filter(e -> e.getEventType() == type).collect(Collectors.toList());
    }

    private static boolean shows(MainActivity main, ECalendarEventType type, long id) {
        // Events match by id within the kind asked for.
        return shown(main, type).stream().anyMatch(e -> e.getId() == id);
    }
}

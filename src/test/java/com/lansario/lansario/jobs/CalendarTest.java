package com.lansario.lansario.jobs;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.gallavel.calendar.fragments.containers.BaseCalendarFragmentContainer;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.calendar.ECalendarEventType;
import com.lansario.lansario.model.calendar.Event;
import com.lansario.lansario.ui.calendar.CalendarFragment;
import com.lansario.lansario.ui.calendar.calendar.daily.FragmentDayContainer;
import com.lansario.lansario.ui.calendar.calendar.monthly.FragmentMonthContainer;
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** J20: the Calendar tab loads absences, special dates and availabilities, and shows today's assignment by week, day and month. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void weekDayAndMonthShowTodaysAssignment() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.calendar).performClick();
        TestHost.waitUntil(() -> shows(main, ECalendarEventType.ASSIGNMENT, 104));
        for (String path : List.of("/busy-dates", "/special-dates", "/employees/7/availabilities")) {
            assertTrue(path, server.received().stream().anyMatch(r -> r.method().equals("GET") && r.path().endsWith(path)));
        }

        main.findViewById(R.id.tabDayCalendar).performClick();
        TestHost.waitUntil(() -> container(main) instanceof FragmentDayContainer && shows(main, ECalendarEventType.ASSIGNMENT, 104));

        main.findViewById(R.id.tabMonthCalendar).performClick();
        TestHost.waitUntil(() -> container(main) instanceof FragmentMonthContainer && shows(main, ECalendarEventType.ASSIGNMENT, 104));
    }

    static Fragment container(MainActivity main) {
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CalendarFragment).findFirst().get();
        return calendar.getChildFragmentManager().findFragmentById(R.id.llCalendarContainer);
    }

    /** The events of a kind that the calendar's open view holds for the dates it shows. */
    static List<Event> shown(MainActivity main, ECalendarEventType type) {
        Fragment view = container(main);
        if (!(view instanceof BaseCalendarFragmentContainer) || ((BaseCalendarFragmentContainer) view).getEventAdapter() == null) {
            return List.of();
        }
        Map<String, ?> events = ((BaseCalendarFragmentContainer) view).getEventAdapter().getEventsMapForInterval(0, Long.MAX_VALUE);
        return events == null ? List.of() : events.values().stream().map(e -> (Event) e)
                .filter(e -> e.getEventType() == type).collect(Collectors.toList());
    }

    private static boolean shows(MainActivity main, ECalendarEventType type, long id) {
        return shown(main, type).stream().anyMatch(e -> e.getId() == id);
    }
}

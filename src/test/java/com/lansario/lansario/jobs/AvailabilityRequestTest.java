/*
 * Robolectric tests that drive the availability-request flow against the stub server from TestHost
 * and check what it received. Most tests go through openRequestFromHome. That helper opens Home,
 * stores its controller in the home field, taps the carousel's first card and builds the calendar
 * activity from the started intent. The tests then pick day shifts from the shown week, tap them
 * through EditAbsenceTest helpers, submit, and inspect the recorded PUT requests. The event
 * helpers read the calendar fragment's event adapter and sort by start time, so the "first" shifts
 * are the earliest ones. The list test moves between screens by hand, taking each started intent
 * and feeding the filter's result back with receiveResult.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gallavel.calendar.fragments.containers.BaseCalendarFragmentContainer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.model.calendar.Event;
import com.lansario.lansario.ui.availability.AvailabilitiesCalendarActivity;
import com.lansario.lansario.ui.availability.dialogs.SelectionRulesNotMetDialog;
import com.lansario.lansario.ui.availabilityrequests.AvailabilityRequestsActivity;
import com.lansario.lansario.ui.availabilityrequests.filters.AvailabilityFilterActivity;
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** From Home's availability carousel the request's week calendar opens; tapped day shifts are sent (PUT) and the request closes as answered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AvailabilityRequestTest {
    /**
     * Time slot ids that dayShiftsShown counts as day shifts; MORNING is also the slot id written
     * into the seeded saved selection.
     */
    private static final long MORNING = 1;
    private static final long AFTERNOON = 2;
    /**
     * Set by openRequestFromHome and requestListFilterAndOpen. firstCard reads it, so one of these
     * must run first, and markedSlotsAreSent pauses and resumes it later to make Home reload.
     */
    private ActivityController<MainActivity> home;

    @Test
    public void markedSlotsAreSent() {
        StubServer server = TestHost.server();
        AvailabilitiesCalendarActivity request = openRequestFromHome();
        BaseCalendarFragmentContainer week = weekShowingDayShifts(request);

        // weekShowingDayShifts has already ensured at least two shown day shifts, so subList(0, 2)
        // cannot throw; it takes the two earliest by start time.
        List<Event> dayShifts = dayShiftsShown(week).subList(0, 2);
        // Each tap must turn the slot's selected flag on, as the next assertion checks before
        // anything is submitted.
        dayShifts.forEach(slot -> EditAbsenceTest.tapAt(week, slot));
        assertTrue(dayShifts.stream().allMatch(Event::getSelected));
        // Submit only opens a confirmation dialog; nothing is sent until its positive button is
        // clicked.
        request.findViewById(R.id.btnSubmitAvailability).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // The activity finishes after submitting, so waiting on isFinishing lets the send complete
        // before the result code and server log are read.
        TestHost.waitUntil(request::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(request).getResultCode());
        // The whole selection goes out in one PUT to request 1, and its body must name the
        // time_slot_id of every tapped slot.
        List<StubServer.Received> puts = puts(server);
        assertEquals(1, puts.size());
        assertTrue(puts.get(0).target(), puts.get(0).target().contains("/availability-requests-availabilities/1"));
        for (Event slot : dayShifts) {
            assertTrue(puts.get(0).body(), puts.get(0).body().contains("\"time_slot_id\":" + slot.getTimeSlotId()));
        }

        // back on Home the answered request has left the carousel, also after Home reloads the requests
        long loads = requestLoads(server);
        home.pause().resume();
        TestHost.waitUntil(() -> requestLoads(server) > loads);
        // Lets the reload's responses be applied before the empty view's visibility is read.
        TestHost.waitForAnswers();
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.noAvailabilityRequestsEmptyView).getVisibility());
    }

    @Test
    public void noSlotOrRulesNotMetSendNothing() {
        StubServer server = TestHost.server();
        AvailabilitiesCalendarActivity request = openRequestFromHome();
        BaseCalendarFragmentContainer week = weekShowingDayShifts(request);

        // With nothing tapped, submit shows the "not available" dialog; its negative button
        // dismisses it and leaves the calendar open.
        request.findViewById(R.id.btnSubmitAvailability).performClick();
        MaterialDialog notAvailable = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(request.getString(R.string.availability_not_available_title), notAvailable.getTitleView().getText().toString());
        notAvailable.getActionButton(DialogAction.NEGATIVE).performClick();

        // one day shift where the request asks for at least two
        EditAbsenceTest.tapAt(week, dayShiftsShown(week).get(0));
        // Runs the main looper's tasks queued within a second of the tap before submit is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        request.findViewById(R.id.btnSubmitAvailability).performClick();
        // Idles so the rules dialog's fragment transaction commits; findFragmentByTag would return
        // null before that.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(request.getSupportFragmentManager().findFragmentByTag("SelectionRulesNotMetDialog") instanceof SelectionRulesNotMetDialog);
        // Neither submit attempt sent a PUT, and the calendar stays open.
        assertTrue(puts(server).isEmpty());
        assertFalse(request.isFinishing());
    }

    /** A saved selection that meets the rules (two day shifts), opened again offline, shows its rules as met (unmet rules would be listed first) and its two slots. */
    @Test
    public void savedSelectionShowsItsRulesMet() {
        StubServer server = TestHost.server();
        JsonArray saved = new JsonArray();
        // Collects two weekday dates (ISO day values 1 to 5) from a week ahead, each with the
        // MORNING slot. For example, if today plus 7 is a Friday, that Friday and the next Monday
        // are chosen and the Saturday and Sunday are skipped.
        LocalDate day = LocalDate.now().plusDays(7);
        while (saved.size() < 2) {
            if (day.getDayOfWeek().getValue() <= 5) {
                JsonObject slot = new JsonObject();
                slot.addProperty("time_slot_id", MORNING);
                slot.addProperty("date", day.toString());
                saved.add(slot);
            }
            day = day.plusDays(1);
        }
        // Saved answer to request 1 for employee 7, added to the stub server's "northwind"
        // availabilities list so the server returns it with the request.
        JsonObject availability = new JsonObject();
        availability.addProperty("availability_request_id", 1);
        availability.addProperty("employee_id", 7);
        availability.add("availabilities", saved);
        server.state().tenant("northwind").list("availabilities").add(availability);
        // Only the intent is kept from this online opening; waitForAnswers finishes its traffic
        // before the network is switched off.
        Intent toRequest = openRequestFromHome().getIntent();
        TestHost.waitForAnswers();
        CheckInTest.network(false);

        // A fresh calendar activity built from the same intent while offline has to show the saved
        // selection without reaching the server.
        AvailabilitiesCalendarActivity request = Robolectric.buildActivity(AvailabilitiesCalendarActivity.class, toRequest).setup().get();
        TestHost.waitUntil(() -> !events(container(request)).isEmpty());
        ViewGroup rules = request.findViewById(R.id.llAvailabilityRules);
        // Two rule rows are expected. The first must be the evening limit, and the count label
        // must read 2, one for each seeded slot.
        assertEquals(2, rules.getChildCount());
        assertEquals("Mark at most 3 Evening shifts per week.", ((TextView) rules.getChildAt(0)).getText().toString());
        assertEquals("2", ((TextView) request.findViewById(R.id.txtSlotsSelectedCount)).getText().toString());
    }

    /** Home's "see all" lists every request; the filter keeps the open ones and a row opens that request's calendar. */
    @Test
    public void requestListFilterAndOpen() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.rlAvailabilityRequestSeeAll).performClick();
        Intent toList = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AvailabilityRequestsActivity.class.getName(), toList.getComponent().getClassName());
        AvailabilityRequestsActivity list = Robolectric.buildActivity(AvailabilityRequestsActivity.class, toList).setup().get();
        // Before filtering, the list shows both requests in this order.
        TestHost.waitUntil(() -> names(list).equals(List.of("Availability last month", "Availability next month")));

        list.findViewById(R.id.ib_toolbar_action).performClick();
        Intent toFilter = shadowOf(list).getNextStartedActivity();
        assertEquals(AvailabilityFilterActivity.class.getName(), toFilter.getComponent().getClassName());
        AvailabilityFilterActivity filter = Robolectric.buildActivity(AvailabilityFilterActivity.class, toFilter).setup().get();
        // Filter rows are labelled with the status text and its count in parentheses; "(1)" means
        // one request has the submitted status.
        String submitted = filter.getString(R.string.availability_requests_status_submitted) + " (1)";
        CheckBox row = EditAbsenceTest.find(filter.findViewById(R.id.rv_filter), CheckBox.class).stream()
                .filter(c -> c.getText().toString().equals(submitted)).findFirst().get();
        ((View) row.getParent()).performClick();
        filter.findViewById(R.id.btnApplyFilter).performClick();
        TestHost.waitUntil(filter::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The filter's result is delivered to the list by hand, since the test builds each
        // activity itself.
        shadowOf(list).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // After filtering, only the next-month request remains.
        TestHost.waitUntil(() -> names(list).equals(List.of("Availability next month")));

        rows(list).get(0).findViewById(R.id.llCard).performClick();
        Intent toRequest = shadowOf(list).getNextStartedActivity();
        assertEquals(AvailabilitiesCalendarActivity.class.getName(), toRequest.getComponent().getClassName());
        AvailabilitiesCalendarActivity request = Robolectric.buildActivity(AvailabilitiesCalendarActivity.class, toRequest).setup().get();
        TestHost.waitUntil(() -> !events(container(request)).isEmpty());
        // Opening a request from the list must also load that request's availability from the
        // server.
        assertTrue(server.received().stream().anyMatch(r -> r.path().endsWith("/availability-requests-availabilities/1")));
    }

    /** The rows of the requests screen as laid out on screen. */
    private static List<View> rows(AvailabilityRequestsActivity list) {
        RecyclerView rows = list.findViewById(R.id.rvAvailabilityRequests);
        // Robolectric creates no row views until the RecyclerView is measured and laid out, so an
        // exact 1080 by 1800 pass is forced here. Keeping views whose parent is the RecyclerView
        // drops nested views and leaves one view per row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1800);
        return EditAbsenceTest.find(rows, View.class).stream().filter(v -> v.getParent() == rows).collect(Collectors.toList());
    }

    private static List<String> names(AvailabilityRequestsActivity list) {
        // Throws if a row lacks a txtAvailabilityName TextView.
        return rows(list).stream().map(r -> ((TextView) r.findViewById(R.id.txtAvailabilityName)).getText().toString()).collect(Collectors.toList());
    }

    private AvailabilitiesCalendarActivity openRequestFromHome() {
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        RecyclerView carousel = main.findViewById(R.id.rvAvailabilityRequests);
        // Waits until the carousel has an adapter with at least one item, because firstCard needs
        // a holder at position 0.
        TestHost.waitUntil(() -> carousel.getAdapter() != null && carousel.getAdapter().getItemCount() > 0);
        firstCard().findViewById(R.id.llCard).performClick();

        Intent toRequest = shadowOf(main).getNextStartedActivity();
        assertEquals(AvailabilitiesCalendarActivity.class.getName(), toRequest.getComponent().getClassName());
        // The started intent is turned into a real activity. The wait for events makes callers
        // receive a calendar whose events are loaded.
        AvailabilitiesCalendarActivity request = Robolectric.buildActivity(AvailabilitiesCalendarActivity.class, toRequest).setup().get();
        TestHost.waitUntil(() -> !events(container(request)).isEmpty());
        return request;
    }

    /** The first card of Home's availability carousel, as laid out on screen. */
    private View firstCard() {
        RecyclerView carousel = home.get().findViewById(R.id.rvAvailabilityRequests);
        // A height spec of 0 is UNSPECIFIED with size 0, so the carousel sizes to its content; the
        // layout pass then creates the holder for position 0.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        carousel.layout(0, 0, 1080, 600);
        return carousel.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Swipes on to the first week of the request in which day shifts are drawn. */
    private static BaseCalendarFragmentContainer weekShowingDayShifts(AvailabilitiesCalendarActivity request) {
        BaseCalendarFragmentContainer week = container(request);
        // Swipes until at least two day shifts are shown. At most two swipes are made, because the
        // assertion fails when a third would be needed, for example after weeks 0 and 1 both
        // swiped and the result still holds fewer than two.
        for (int weeks = 0; dayShiftsShown(week).size() < 2; weeks++) {
            assertTrue("day shifts within the first two weeks", weeks < 2);
            EditAbsenceTest.swipeToNextWeek(week);
        }
        return week;
    }

    private static List<Event> dayShiftsShown(BaseCalendarFragmentContainer week) {
        return events(week).stream()
                .filter(e -> (e.getTimeSlotId() == MORNING || e.getTimeSlotId() == AFTERNOON) && EditAbsenceTest.column(week, e) != null)
                .collect(Collectors.toList());
    }

    private static BaseCalendarFragmentContainer container(AvailabilitiesCalendarActivity request) {
        // Null until the calendar fragment is attached; events handles that case.
        return (BaseCalendarFragmentContainer) request.getSupportFragmentManager().findFragmentById(R.id.llAvailabilityCalendarContainer);
    }

    private static List<Event> events(BaseCalendarFragmentContainer week) {
        // The null checks return an empty list, so waits can poll before the calendar or its
        // adapter exists.
        if (week == null || week.getEventAdapter() == null) {
            return List.of();
        }
        // The interval from 0 to Long.MAX_VALUE asks for every loaded event. Sorting by start
        // millis makes the order stable for callers that take the first ones.
        Map<String, ?> events = week.getEventAdapter().getEventsMapForInterval(0, Long.MAX_VALUE);
        return events == null ? List.of() : events.values().stream().map(e -> (Event) e)
                .sorted((a, b) -> Long.compare(a.getStartTime().getTimeInMillis(), b.getStartTime().getTimeInMillis()))
                .collect(Collectors.toList());
    }

    private static long requestLoads(StubServer server) {
        // Matching on endsWith("/availability-requests") counts only list loads, because
        // "/availability-requests-availabilities/1" does not end that way.
        return server.received().stream().filter(r -> r.path().endsWith("/availability-requests")).count();
    }

    private static List<StubServer.Received> puts(StubServer server) {
        // Every PUT the server received, whatever its path.
        return server.received().stream().filter(r -> r.method().equals("PUT")).collect(Collectors.toList());
    }
}

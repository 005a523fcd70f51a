package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.lansario.lansario.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** J22: tapping a seeded absence in the week calendar and choosing "Delete absence" sends DELETE busy-dates/{id}; the calendar drops it. */
@RunWith(RobolectricTestRunner.class)
public class EditAbsenceTest {

    @Test
    public void tappedAbsenceIsDeleted() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.calendar).performClick();
        TestHost.waitUntil(() -> server.received().stream().filter(r -> r.path().endsWith("/availabilities")).count() >= 2);

        // swipe week by week to the doctor's appointment (seeded 17 days ahead)
        BaseCalendarFragmentContainer week = (BaseCalendarFragmentContainer) CalendarTest.container(main);
        for (int weeks = 0; absence(main, 2) == null || column(week, absence(main, 2)) == null; weeks++) {
            assertTrue("the appointment is within 4 weeks", weeks < 4);
            swipeToNextWeek(week);
        }
        tapAt(week, absence(main, 2));

        PopupWindow actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View delete = find(actions.getContentView(), TextView.class).stream()
                .filter(t -> t.getText().toString().equals(main.getString(R.string.delete_absence))).findFirst().get();
        while (!delete.hasOnClickListeners()) {
            delete = (View) delete.getParent();
        }
        delete.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        TestHost.waitUntil(() -> absence(main, 2) == null);
        List<StubServer.Received> deletes = server.received().stream()
                .filter(r -> r.method().equals("DELETE")).collect(Collectors.toList());
        assertEquals(1, deletes.size());
        assertTrue(deletes.get(0).target(), deletes.get(0).target().endsWith("/busy-dates/2"));
        assertTrue(server.received().stream().filter(r -> r.method().equals("GET") && r.path().endsWith("/busy-dates")).count() >= 2);
    }

    private static Event absence(MainActivity main, long id) {
        return CalendarTest.shown(main, ECalendarEventType.BUSY_DATE).stream().filter(e -> e.getId() == id).findFirst().orElse(null);
    }

    /** The day column of the week on screen where the event is drawn, or null. */
    static BaseCalendarView column(BaseCalendarFragmentContainer container, Event event) {
        BaseFragmentCalendarPage[] pages = container.getVisibleFragments();
        if (event.getRect().isEmpty() || pages == null || pages[pages.length / 2].getView() == null) {
            return null;
        }
        long start = event.getStartTime().getTimeInMillis();
        return find(pages[pages.length / 2].requireView(), BaseCalendarView.class).stream()
                .filter(c -> c.getStartingTime() <= start && start < c.getEndingTime()).findFirst().orElse(null);
    }

    static void swipeToNextWeek(BaseCalendarFragmentContainer container) {
        long start = container.getTimestampForCurrentPage();
        find(container.requireView(), ViewPager.class).get(0).setCurrentItem(2, false);
        TestHost.waitUntil(() -> container.getTimestampForCurrentPage() != start);
    }

    /** A finger's tap (down, up) at the middle of the event as drawn in its day column. */
    static void tapAt(BaseCalendarFragmentContainer container, Event event) {
        BaseCalendarView column = column(container, event);
        assertNotNull("the event is drawn on the week shown", column);
        RectF drawn = event.getRect();
        long now = SystemClock.uptimeMillis();
        column.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, drawn.centerX(), drawn.centerY(), 0));
        column.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, drawn.centerX(), drawn.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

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

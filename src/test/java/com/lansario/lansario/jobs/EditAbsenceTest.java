package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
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
        for (int week = 0; dayColumn(main, 2) == null && week < 4; week++) {
            long start = ((BaseCalendarFragmentContainer) CalendarTest.container(main)).getTimestampForCurrentPage();
            find(CalendarTest.container(main).requireView(), ViewPager.class).get(0).setCurrentItem(2, false);
            TestHost.waitUntil(() -> ((BaseCalendarFragmentContainer) CalendarTest.container(main)).getTimestampForCurrentPage() != start);
        }
        Event appointment = absence(main, 2);
        BaseCalendarView column = dayColumn(main, 2);
        assertNotNull("the appointment's day is shown", column);
        RectF drawn = appointment.getRect();
        tap(column, drawn.centerX(), drawn.centerY());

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

    /** The day column of the week on screen that holds the absence, once the absence is drawn there. */
    private static BaseCalendarView dayColumn(MainActivity main, long id) {
        Event event = absence(main, id);
        BaseCalendarFragmentContainer container = (BaseCalendarFragmentContainer) CalendarTest.container(main);
        if (event == null || event.getRect() == null || container.getVisibleFragments() == null) {
            return null;
        }
        long start = event.getStartTime().getTimeInMillis();
        View week = container.getVisibleFragments()[container.getVisibleFragments().length / 2].getView();
        return week == null ? null : find(week, BaseCalendarView.class).stream()
                .filter(c -> c.getStartingTime() <= start && start < c.getEndingTime()).findFirst().orElse(null);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        TestHost.waitUntil(() -> true);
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

/*
 * Runs the app end to end under Robolectric against a stub server. Each test seeds the server and
 * the signed-in user, launches the splash or main activity, then waits on views or on the server's
 * request log before asserting what is shown or sent. The splash tests take the intent the splash
 * started and build MainActivity from it, so the saved version set beforehand decides where the
 * splash goes. Two private helpers read results back: one counts assignment loads in the request
 * log, the other gathers the text a view tree shows.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.update.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

/** A connected user opens the app and Home shows the company, the next assignments and the counts; pulling reloads. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Test
    public void homeShowsCompanyAndNextAssignmentsAndPullReloads() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        // The second test shows the launcher writing 275, so saving 275 here makes this run start
        // from a version that is already current.
        RealmUtils.setSavedVersion(275);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        RecyclerView assignments = main.findViewById(R.id.rvMyAssignments);
        // The list fills asynchronously from the sync. Waiting for an adapter with at least one
        // item keeps the text and visibility checks below from running on an empty list.
        TestHost.waitUntil(() -> assignments.getAdapter() != null && assignments.getAdapter().getItemCount() > 0);
        assertEquals("Northwind Event Staff", ((TextView) main.findViewById(R.id.tv_provider_title)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_survey).getVisibility()); // outside the survey period
        // Without a measure and layout pass the RecyclerView attaches no row views, and
        // visibleText would find no row text. The width is exactly 1080 and a height spec of 0 is
        // unspecified.
        assignments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        assignments.layout(0, 0, 1080, 2000);
        String shown = visibleText(assignments);
        assertTrue(shown, shown.contains("Autumn Fair - Product Launch") && shown.contains("Confirmed"));
        // Snapshot of the loads so far; the refresh only passes once the count grows beyond it.
        long loads = assignmentLoads(server);
        assertTrue(loads > 0);

        // Assumes the first fragment is Home and implements the refresh listener. Calling
        // onRefresh directly replaces the pull gesture.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        ((SwipeRefreshLayout.OnRefreshListener) home).onRefresh();
        TestHost.waitUntil(() -> assignmentLoads(server) > loads);
    }

    /** After an update (an older version saved) the launcher saves the new one and opens Home. */
    @Test
    public void launcherOpensHomeAfterAnUpdate() {
        TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        RealmUtils.setSavedVersion(274);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(275, RealmUtils.getSavedVersion());
    }

    /** With no invitations Home shows the empty invitations card, and the invitations spinner stops. */
    @Test
    public void noInvitationsStopTheSpinner() {
        StubServer server = TestHost.server();
        // Removes every seeded assignment with status 1 from the stub's tenant data before the app
        // makes any request, so Home receives none of them.
        server.state().tenant("northwind").list("assignments").asList().removeIf(a -> a.getAsJsonObject().get("status").getAsInt() == 1);
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.waitUntil(() -> main.findViewById(R.id.noInvitationsEmptyView).getVisibility() == View.VISIBLE);
        // Lets outstanding server answers arrive, then runs main-looper tasks posted up to one
        // second ahead, so a delayed hide of the spinner has happened before the check.
        TestHost.waitForAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, main.findViewById(R.id.projectsLoadingView).getVisibility());
    }

    /**
     * Counts recorded GET requests whose path ends in /assignments. Because path, unlike target,
     * leaves out the query string, loads with any parameters are counted.
     */
    private static long assignmentLoads(StubServer server) {
        return server.received().stream()
                .filter(r -> r.method().equals("GET") && r.path().endsWith("/assignments"))
                .count();
    }

    /**
     * Walks the tree depth-first. Each visible TextView, including EditText, adds its text and a
     * newline, and a view that is not visible drops its whole subtree. For example, a visible
     * group holding a visible "A" and a gone "B" yields "A\n".
     */
    private static String visibleText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}

/*
 * Checks the History screen reached from Home's profile menu against the stub server. It waits for
 * the single past assignment, lays out the list so that its row exists, and checks the filter
 * label, the title, the worked time, the wage and the request's embed. Tapping the row must start
 * AssignmentDetailsActivity.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsPastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Profile -> History lists the past assignments of the last 60 days with the time worked and the wage earned. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void historyShowsPastAssignmentsWithWorkedTimeAndWage() {
        StubServer server = TestHost.server();
        // ToCompleteTest.home supplies Home already set up.
        ActivityController<MainActivity> home = ToCompleteTest.home();
        MainActivity main = home.get();
        main.findViewById(R.id.user_data).performClick();
        View history = main.findViewById(R.id.history);
        // The History entry is clicked only once it is visible.
        TestHost.waitUntil(() -> history.getVisibility() == View.VISIBLE);
        history.performClick();
        Intent toHistory = shadowOf(main).getNextStartedActivity();
        MyAssignmentsPastActivity past = Robolectric.buildActivity(MyAssignmentsPastActivity.class, toHistory).setup().get();

        RecyclerView list = past.findViewById(R.id.rv_open);
        // The test polls until the stub's single past assignment is in the adapter.
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Without a measure and a layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Last 60 days", text(past.findViewById(R.id.tvFilter)));
        assertEquals("Autumn Fair - Winter Market", text(row.findViewById(R.id.tv_title_project)));
        String worked = text(row.findViewById(R.id.tv_work_time));
        // Only the total 8h30m and the closing " 30m)" are checked; the text between them is left
        // open.
        assertTrue(worked, worked.startsWith("8h30m (") && worked.endsWith(" 30m)"));
        // The wage is shown with a comma as the decimal separator.
        assertEquals("CHF 176,40", text(row.findViewById(R.id.tv_wages_earned)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_wages_earned).getVisibility());
        // The assignments request must ask for the work times to be embedded.
        assertTrue(server.received().stream().anyMatch(r -> r.path().endsWith("/assignments") && r.target().contains("embed=work-times")));

        row.performClick();
        Intent toDetails = shadowOf(past).getNextStartedActivity();
        // The row may start details with or without asking for a result, so the test accepts
        // either path.
        if (toDetails == null) {
            toDetails = shadowOf(past).getNextStartedActivityForResult().intent;
        }
        assertEquals(AssignmentDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}

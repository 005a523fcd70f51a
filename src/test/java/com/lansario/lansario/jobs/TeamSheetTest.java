/*
 * Opens the details screen for assignment 103 with Jane connected and waits for the team size to
 * start with 2, then confirms that the teamsheet request was sent. The network is turned off
 * through CheckInTest to bring up the offline dialog on "See all". After the dialog is dismissed
 * and the network restored, a second tap starts TeamSheetActivity, whose list is laid out and read
 * row by row into names.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.teamsheet.TeamSheetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Details show the team size (GET assignments/{id}/teamsheet); "See all" lists who else works there. */
@RunWith(RobolectricTestRunner.class)
public class TeamSheetTest {

    @Test
    public void seeAllListsTheTeam() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        AssignmentDetailsActivity details = AssignmentDetailsTest.openRow(103);
        TextView team = details.findViewById(R.id.tv_team_number);
        // Waits on the team count and an unblocked UI together, so the taps that follow happen
        // after details have finished loading.
        TestHost.waitUntil(() -> team.getText().toString().startsWith("2") && !details.isUiBlocked());
        assertTrue(server.received().stream().anyMatch(r -> r.path().endsWith("/assignments/103/teamsheet")));

        // With the network switched off, the first tap must show the offline dialog rather than
        // start the team sheet.
        CheckInTest.network(false);
        details.findViewById(R.id.tv_see_all).performClick();
        MaterialDialog offline = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.you_are_offline), offline.getContentView().getText().toString());
        offline.getActionButton(DialogAction.POSITIVE).performClick();
        CheckInTest.network(true);

        details.findViewById(R.id.tv_see_all).performClick(); // taken again once online
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(TeamSheetActivity.class.getName(), next.getComponent().getClassName());
        TeamSheetActivity sheet = Robolectric.buildActivity(TeamSheetActivity.class, next).setup().get();
        RecyclerView list = sheet.findViewById(R.id.rv_team_sheet);
        // A 1000 by 4000 layout makes the RecyclerView create row views for the team. The names
        // are then read in list order, with Jane first and Marco second.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> names = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            names.add(((TextView) list.getChildAt(k).findViewById(R.id.tv_team_name)).getText().toString());
        }
        assertEquals(List.of("Jane Doe", "Marco Rossi"), names);
        // The first row also carries the header text, the function name "Booth assistant".
        assertEquals("Booth assistant", ((TextView) list.getChildAt(0).findViewById(R.id.tv_header_name)).getText().toString());
    }
}

package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Browser;
import android.view.View;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On an assignment as team leader (104, its function is the project leader), "Team lead app" opens the
 * company's team-lead web app in the browser, signed in with the company's token.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamLeadAppTest {

    @Test
    public void teamLeadButtonOpensTheWebAppSignedIn() {
        TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        AssignmentDetailsActivity details = AssignmentDetailsTest.openRow(104);
        View button = details.findViewById(R.id.btnTeamLeadApp);
        // The button shows only for a team-leader assignment; the click waits until it is shown
        // and the UI is free.
        TestHost.waitUntil(() -> button.isShown() && !details.isUiBlocked());

        button.performClick();
        // Read from the application's shadow, not the activity's, because that is where this start
        // is recorded.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://northwind.workplace.example/teamleader", browser.getDataString());
        // The token travels as an Authorization header through Browser.EXTRA_HEADERS, not in the
        // URL.
        assertEquals("Bearer northwind-test-token", browser.getBundleExtra(Browser.EXTRA_HEADERS).getString("Authorization"));
    }
}

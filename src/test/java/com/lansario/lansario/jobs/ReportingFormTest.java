/*
 * Checks the reporting-form flow that starts from the Home screen. tapFillForm opens the
 * fill-forms list through ToCompleteTest's helpers, taps the first row's fill-form button, and
 * waits for the configuration request for assignment 108 and for pending answers. One test builds
 * the started web-view activity from the recorded intent and compares its loaded URL with
 * assignment 108's parameters. The other blanks the form link in the stub server state before
 * tapping and expects nothing to be started.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsToCompleteActivity;
import com.lansario.lansario.update.ui.assignment.reportingforms.ReportingFormsWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** A "fill form" row opens the form from the assignment's configuration, with the assignment's parameters, inside the app. */
@RunWith(RobolectricTestRunner.class)
public class ReportingFormTest {

    private static MyAssignmentsToCompleteActivity tapFillForm(StubServer server) {
        ActivityController<MainActivity> home = ToCompleteTest.home();
        MyAssignmentsToCompleteActivity forms = ToCompleteTest.openFromHome(home, R.id.rlFillForms, 1);
        // Drops the starts recorded while opening the list, so the next started activity read
        // later can only come from the fill-form tap.
        shadowOf(forms).clearNextStartedActivities();
        ToCompleteTest.row(forms, 0).findViewById(R.id.btnFillForm).performClick();
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.path().endsWith("/assignments/108/configurations")));
        // Seeing the configuration request is not enough; the answers are also awaited before the
        // caller looks at what was started.
        TestHost.waitForAnswers();
        return forms;
    }

    @Test
    public void fillFormOpensTheConfiguredFormWithTheAssignmentsParameters() {
        StubServer server = TestHost.server();
        MyAssignmentsToCompleteActivity forms = tapFillForm(server);
        Intent toForm = shadowOf(forms).getNextStartedActivity();
        ReportingFormsWebViewActivity form = Robolectric.buildActivity(ReportingFormsWebViewActivity.class, toForm).setup().get();

        String url = shadowOf((WebView) form.findViewById(R.id.wbContent)).getLastLoadedUrl();
        // The URL is compared as plain text with its spaces unencoded, as in ProjectName=Summer
        // Season. FunctionName and AssignmentStatus carry no pinned value, so the checks stop at
        // those keys.
        assertTrue(url, url.startsWith("https://forms.example/feedback/14?AssignmentId=108&ProjectName=Summer Season&ProjectId=3"
                + "&EventName=Staff Workshop&EventId=16&FunctionName="));
        assertTrue(url, url.contains("&FunctionId=62&EmployeeId=7&AssignmentStatus="));
    }

    @Test
    public void aFormWithoutLinkOpensNothing() {
        StubServer server = TestHost.server();
        // Edits the stub's stored configuration for assignment 108 before the tap, so the app
        // receives a first form whose link is an empty string.
        JsonObject form = server.state().tenant("northwind").map("configurations").getAsJsonObject("108")
                .getAsJsonObject("reporting_forms").getAsJsonArray("forms").get(0).getAsJsonObject();
        form.addProperty("link", "");
        MyAssignmentsToCompleteActivity forms = tapFillForm(server);
        assertNull(shadowOf(forms).getNextStartedActivity());
    }
}

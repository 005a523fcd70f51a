/*
 * Opens the about screen the way another screen does, through AboutActivity.open on a bare caller
 * activity, and builds it from the intent the caller started. It then taps three link rows.
 * assertBrowserOpened takes the next started intent each time, so each tap is checked in turn
 * against a view action carrying the page's address.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About opens from a screen as the Profile row opens it; its links open in the browser. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndTutorialTest {

    @Test
    public void aboutLinksOpenInTheBrowser() {
        TestHost.server();
        // A plain Activity is enough as the caller; the test does not need any of the app's
        // screens.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AboutActivity.open(caller);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // The toolbar title shows the about screen's title string.
        assertEquals(about.getString(R.string.about_staff_cloud_title),
                ((android.widget.TextView) about.findViewById(R.id.tv_toolbar_title)).getText().toString());
        about.findViewById(R.id.ll_web).performClick();
        assertBrowserOpened(about, "https://www.company.example");
        about.findViewById(R.id.ll_linked_in).performClick();
        assertBrowserOpened(about, "https://www.linkedin.com/company/examplecompany");
        about.findViewById(R.id.ll_fb).performClick(); // no Facebook app installed: the web page
        assertBrowserOpened(about, "https://www.facebook.com/ExampleCompanyPage/");
    }

    private static void assertBrowserOpened(Activity activity, String url) {
        // getNextStartedActivity removes the intent from the queue, so one tap's intent is never
        // checked twice; a tap that started nothing leaves null here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}

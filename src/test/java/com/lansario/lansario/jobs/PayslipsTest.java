/*
 * Opens Payslips from Main's profile menu against the stub server, signed in as Jane, and checks
 * the pay-run list and the download of one payslip. The outer and the nested file list are each
 * measured and laid out by hand so that their rows exist. The DownloadManager shadow records the
 * enqueued request, whose destination and headers are inspected.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.update.ui.payslips.PayRunsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import stubserver.StubServer;

/** Profile → Payslips lists the pay runs, newest first; tapping a payslip downloads it under its file name, with the token. */
@RunWith(RobolectricTestRunner.class)
public class PayslipsTest {

    @Test
    public void payRunsListedAndPayslipDownloaded() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_data).performClick();
        main.findViewById(R.id.payslips).performClick();
        Intent toPayslips = shadowOf(main).getNextStartedActivity();
        PayRunsActivity payRuns = Robolectric.buildActivity(PayRunsActivity.class, toPayslips).setup().get();

        RecyclerView list = payRuns.findViewById(R.id.rvPayRunsList);
        // The test polls until both pay runs from the stub are listed.
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Layout creates the view holders that findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder newest = list.findViewHolderForAdapterPosition(0);
        // Position 0 holds the newest run.
        assertEquals("Previous month", ((TextView) newest.itemView.findViewById(R.id.tvPayRunName)).getText().toString());
        assertTrue(server.received().stream().anyMatch(r -> r.path().endsWith("/payslips")));

        // The nested file list needs its own measure and layout before it has children.
        RecyclerView files = newest.itemView.findViewById(R.id.rvFiles);
        files.measure(0, 0);
        files.layout(0, 0, 1000, 500);
        files.getChildAt(0).performClick();
        // The shadow records each request enqueued on the download service.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) payRuns.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        // The file is saved under its own name as the last path segment.
        assertEquals("payslip-previous-month.pdf", shadowOf(request).getDestination().getLastPathSegment());
        // endsWith lets the header carry a scheme prefix before the token.
        assertTrue(shadowOf(request).getRequestHeaders().stream()
                .anyMatch(h -> h.first.equals("Authorization") && h.second.endsWith("northwind-test-token")));
    }
}

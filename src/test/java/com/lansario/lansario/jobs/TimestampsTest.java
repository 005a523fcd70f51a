package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.addtimestamp.AddTimestampActivity;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.update.ui.checkintimestampcontainer.container.CheckInTimestampContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** J9: Home card "Add timestamp" opens the Timestamps tab; a timestamp with a remark is added and appears in the list. */
@RunWith(RobolectricTestRunner.class)
public class TimestampsTest {

    @Test
    public void timestampWithRemarkAddedAndListed() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.rvMyAssignments);
        TestHost.waitUntil(() -> CheckInTest.row(cards, 0) != null
                && CheckInTest.row(cards, 0).findViewById(R.id.btnBottomTimestamp).isShown());
        CheckInTest.row(cards, 0).findViewById(R.id.btnBottomTimestamp).performClick();

        Intent toContainer = CheckInTest.started(main, CheckInTimestampContainerActivity.class);
        ActivityController<CheckInTimestampContainerActivity> container =
                Robolectric.buildActivity(CheckInTimestampContainerActivity.class, toContainer).setup();
        RecyclerView stamps = container.get().findViewById(R.id.rv_timestamps);
        TestHost.waitUntil(() -> server.received().stream().anyMatch(r -> r.path().endsWith("/assignments/104/livestamps"))
                && CheckInTest.row(stamps, 0) != null && stamps.getAdapter().getItemCount() == 1);
        CheckInTest.row(stamps, 0).findViewById(R.id.fl_add_timestamp_row).performClick();

        Intent toAdd = CheckInTest.started(container.get(), AddTimestampActivity.class);
        AddTimestampActivity add = Robolectric.buildActivity(AddTimestampActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.et_add_timestamp_remarks)).setText("Gate B opened");
        add.findViewById(R.id.btnSave).performClick();
        TestHost.waitUntil(add::isFinishing);
        assertTrue(server.received().stream().anyMatch(r -> r.method().equals("POST")
                && r.path().endsWith("/assignments/104/livestamps")
                && "Gate B opened".equals(JsonParser.parseString(r.body()).getAsJsonObject().get("remarks").getAsString())));

        container.pause().resume();
        TestHost.waitUntil(() -> stamps.getAdapter().getItemCount() == 2);
        View added = CheckInTest.row(stamps, 1);
        assertEquals(View.VISIBLE, added.findViewById(R.id.iv_timestamp_message).getVisibility());
    }
}

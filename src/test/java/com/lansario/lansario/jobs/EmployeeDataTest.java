/*
 * Opens Employee info from Main's profile menu against the stub server, signed in as Jane, and
 * exercises the personal-data form that is built at runtime. The form's inputs are found by
 * walking the view tree with collect and walk. tapSave idles the main looper before each click,
 * and popupText reads the content of the latest MaterialDialog. The first test covers loading, the
 * nothing-to-save check, the error check and a successful save; the second checks that the saved
 * country is shown and survives a save and a reopen.
 */
package com.lansario.lansario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.TestHost;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.update.ui.userdata.UserDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Profile → Employee info loads the personal-data form, checks it and saves the changed fields. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeDataTest {

    @Test
    public void formLoadsIsCheckedAndSaved() {
        // The server starts before sign-in so that every request made afterwards is recorded.
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        UserDataActivity userData = openEmployeeInfo();

        ViewGroup content = userData.findViewById(R.id.ll_content_user_data);
        List<EditText> fields = new ArrayList<>();
        // The form appears only after it loads, so the test polls until at least four EditTexts
        // exist; collect clears fields on each poll.
        TestHost.waitUntil(() -> collect(content, EditText.class, fields).size() >= 4);
        EditText firstName = fields.get(0);
        assertEquals("Jane", firstName.getText().toString());
        // The form's values were fetched from collections/5/values.
        assertTrue(server.received().stream().anyMatch(r -> r.path().endsWith("collections/5/values")));
        // the user reads the form before typing; its fields take edits one second after they are shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        tapSave(userData);
        // Saving an unchanged form only shows the nothing-to-save message.
        assertEquals(userData.getString(R.string.save_data_message_nothing_to_save), popupText());

        // An empty first name makes the save report errors, and the popup text starts with the
        // errors message.
        firstName.setText("");
        tapSave(userData);
        assertTrue(popupText().startsWith(userData.getString(R.string.save_data_message_some_errors)));

        firstName.setText("Janet");
        tapSave(userData);
        // The save is asynchronous, so the test waits until the popup reads data saved.
        TestHost.waitUntil(() -> userData.getString(R.string.data_saved).equals(popupText()));
        // get() throws if no PUT reached employees/7/forms/7, which fails the test.
        StubServer.Received put = server.received().stream()
                .filter(r -> r.method().equals("PUT") && r.path().endsWith("employees/7/forms/7")).findFirst().get();
        assertTrue(put.body().contains("\"firstname\":\"Janet\""));
    }

    @Test
    public void savedCountryShowsSelectedAndASaveKeepsIt() {
        StubServer server = TestHost.server();
        TestHost.playServicesPresent();
        ProfileTest.connectJane();
        UserDataActivity userData = openEmployeeInfo();
        // The spinner opens with the country that was stored on the server already selected.
        assertEquals("Switzerland", country(userData).getSelectedItem().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<EditText> fields = collect(userData.findViewById(R.id.ll_content_user_data), EditText.class, new ArrayList<>());
        fields.get(0).setText("Janet");
        tapSave(userData);
        // The test waits for a popup to exist before it reads it.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(userData.getString(R.string.data_saved), popupText());
        // The PUT still carries country_id 1 next to the edited name.
        assertTrue(server.received().stream().anyMatch(r -> r.method().equals("PUT")
                && r.path().endsWith("employees/7/forms/7") && r.body().contains("\"country_id\":1")));
        // A fresh screen, built anew, shows the same country.
        assertEquals("Switzerland", country(openEmployeeInfo()).getSelectedItem().toString());
    }

    /** Profile → Employee info, as the user opens it. */
    private static UserDataActivity openEmployeeInfo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_data).performClick();
        main.findViewById(R.id.employeeInfo).performClick();
        // The intent the menu started builds the Employee info screen.
        Intent toUserData = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(UserDataActivity.class, toUserData).setup().get();
    }

    /** The form's one single-select field, Country, once the form is shown. */
    private static Spinner country(UserDataActivity userData) {
        List<Spinner> spinners = new ArrayList<>();
        // The test polls until exactly one Spinner is in the form.
        TestHost.waitUntil(() -> collect(userData.findViewById(R.id.ll_content_user_data), Spinner.class, spinners).size() == 1);
        return spinners.get(0);
    }

    /** Save ignores a tap until the screen has handled the one before (ButterKnife's debounce), as a user's taps are. */
    private static void tapSave(UserDataActivity userData) {
        // Idling runs the main looper's pending tasks, so the previous tap is fully handled before
        // this one.
        shadowOf(Looper.getMainLooper()).idle();
        userData.findViewById(R.id.btnSave).performClick();
    }

    private static String popupText() {
        // The latest dialog must be a MaterialDialog, or the cast throws.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    private static <T extends View> List<T> collect(View view, Class<T> type, List<T> into) {
        // Clearing first keeps repeated polls from adding the same views twice.
        into.clear();
        walk(view, type, into);
        return into;
    }

    private static <T extends View> void walk(View view, Class<T> type, List<T> into) {
        // A matching view is added without looking inside it; groups are searched depth-first, so
        // the list follows layout order and fields.get(0) is the first input.
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }
}

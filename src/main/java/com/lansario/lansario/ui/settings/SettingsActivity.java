package com.lansario.lansario.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivitySettingsBinding;
import com.lansario.lansario.databinding.ContentSettingsBinding;
import com.lansario.lansario.model.calendar.Calendar;
import com.lansario.lansario.ui.parent.ParentRealmActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * App settings: push notifications for the current company, the device calendar assignments are
 * saved to, and the location on timestamps.
 */
public class SettingsActivity extends ParentRealmActivity implements SettingsContract.View {

    /**
     * Set by CalendarManager when an assignment is to be saved before a calendar was chosen; the
     * calendar list then opens at once.
     */
    private static final String KEY_OPEN_CALENDAR_POPUP = "key_settings_open_calendar_popup";

    private ActivitySettingsBinding binding;
    private ContentSettingsBinding contentBinding;
    private SettingsPresenter presenter;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content comes from an include, so its binding is bound to the included root.
        contentBinding = ContentSettingsBinding.bind(findViewById(R.id.content_settings));

        initToolbar();
        initPresenter();
        initListeners();

        // start() runs first, so the stored states and calendar are shown before the calendar list
        // may open.
        presenter.start();
        if (getIntent().getBooleanExtra(KEY_OPEN_CALENDAR_POPUP, false)) {
            presenter.onCalendarClicked();
        }
    }

    private void initToolbar() {
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);
        tvTitle.setText(R.string.settings);

        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> onBackPressed());
    }

    private void initPresenter() {
        // baseRealm is the parent activity's field. The presenter gets the same instance, cast
        // back to SettingsRealm.
        baseRealm = new SettingsRealm();
        presenter = new SettingsPresenter(this, (SettingsRealm) baseRealm);
    }

    /**
     * Click listeners, not change listeners, so only the user's taps reach the presenter and the
     * presenter can set the switches back without a loop. A tap on a row toggles its switch.
     */
    private void initListeners() {
        contentBinding.swNotifications.setOnClickListener(v ->
                presenter.onNotificationsSwitched(contentBinding.swNotifications.isChecked()));
        // A tap on the row goes through the switch's own click, so the presenter sees the switch's
        // new state.
        contentBinding.rlNorifications.setOnClickListener(v -> contentBinding.swNotifications.performClick());

        contentBinding.swLocation.setOnClickListener(v ->
                presenter.onLocationSwitched(contentBinding.swLocation.isChecked()));
        contentBinding.location.setOnClickListener(v -> contentBinding.swLocation.performClick());

        contentBinding.calendarItem.setOnClickListener(v -> presenter.onCalendarClicked());
    }

    @Override
    public void showNotificationsState(boolean isOn) {
        // setChecked fires no click listener, so setting the switch back starts no new request.
        contentBinding.swNotifications.setChecked(isOn);
    }

    @Override
    public void showLocationState(boolean isOn) {
        contentBinding.swLocation.setChecked(isOn);
    }

    @Override
    public void showSelectedCalendar(String calendarName) {
        if (calendarName != null) {
            contentBinding.tvCalendar.setText(calendarName);
        } else {
            // A null name shows the choose-calendar hint instead.
            contentBinding.tvCalendar.setText(R.string.choose_calendar);
        }
    }

    @Override
    public void showCalendarsPopup(List<Calendar> calendars) {
        List<String> names = new ArrayList<>();
        for (Calendar calendar : calendars) {
            names.add(calendar.getName());
        }
        // The two typefaces are font files the dialog loads from the app's assets.
        new MaterialDialog.Builder(this)
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(R.string.choose_calendar)
                .titleColorRes(R.color.add_povider_black)
                .items(names)
                .itemsCallback((dialog, itemView, position, text) -> presenter.onCalendarSelected(calendars.get(position)))
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.colorPrimary)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded so that the presenter can list the calendars once permission is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

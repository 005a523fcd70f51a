package com.lansario.lansario.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansario.lansario.R;
import com.lansario.lansario.model.SCalendar;
import com.lansario.lansario.model.SDeviceToken;
import com.lansario.lansario.model.SLocation;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.calendar.Calendar;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.notifications.RegisterDeviceTokenRequest;
import com.lansario.lansario.network.notifications.UnregisterDeviceTokenRequest;
import com.lansario.lansario.utils.CalendarManager;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Functions;

import java.util.List;

/**
 * Settings presenter: push notifications on or off for the current company, the device calendar
 * assignments are saved to, and whether timestamps carry the location.
 */
public class SettingsPresenter extends AbstractPresenter<SettingsContract.View> implements SettingsContract.Presenter {

    /**
     * Not static, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    private SettingsRealm settingsRealm;

    public SettingsPresenter(SettingsContract.View view, SettingsRealm settingsRealm) {
        super(view, settingsRealm);
        this.settingsRealm = settingsRealm;
    }

    @Override
    public void start() {
        view.showNotificationsState(getPushNotificationState());

        SLocation location = settingsRealm.getLocation();
        view.showLocationState(location != null && location.isOn());

        SCalendar calendar = settingsRealm.getSelectedCalendar();
        view.showSelectedCalendar(calendar != null ? calendar.getCalendarName() : null);
    }

    //region Notifications

    private SharedPreferences getPreferences() {
        // The same preferences file also holds the push token under "fcm_token".
        return getContext().getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Stored per company, like PushNotificationsPresenter reads it; on when never set.
     */
    private boolean getPushNotificationState() {
        SProvider currentProvider = getCurrentProvider();
        // The key is "prefs_push_state" plus the company identifier; identifier 7 gives
        // "prefs_push_state7". Without a current provider the switch reads as off.
        return currentProvider != null && getPreferences().getBoolean("prefs_push_state" + currentProvider.getIdentifier(), true);
    }

    /**
     * The server has to learn of the change, so offline the switch goes back and nothing is
     * stored.
     */
    @Override
    public void onNotificationsSwitched(boolean isOn) {
        SProvider currentProvider = getCurrentProvider();
        if (currentProvider == null || !Functions.isOnline(getContext(), true)) {
            // The switch has already moved with the tap, so it is set back to its old state.
            view.showNotificationsState(!isOn);
            return;
        }

        // Stored before the request is sent, and kept whatever the request's outcome.
        getPreferences().edit().putBoolean("prefs_push_state" + currentProvider.getIdentifier(), isOn).apply();
        if (isOn) {
            registerDeviceToken();
        } else {
            unregisterDeviceToken(currentProvider);
        }
        view.showToastMessage(isOn ? R.string.notifications_enabled_message : R.string.notifications_disabled_message);
    }

    /**
     * Without a push token from Firebase nothing is sent; the token is registered once it comes.
     */
    private void registerDeviceToken() {
        String registrationToken = getPreferences().getString("fcm_token", null);
        Functions.logD(TAG, "register token present = " + (registrationToken != null));
        // A stored empty token counts as none.
        if (registrationToken != null && !registrationToken.isEmpty()) {
            SDeviceToken deviceToken = new SDeviceToken();
            deviceToken.setPlatform("android");
            deviceToken.setDeviceToken(registrationToken);
            new RegisterDeviceTokenRequest(this, deviceToken).execute();
        }
    }

    /**
     * The stored token id is 0 when this device never registered with the company, and then there
     * is nothing to remove.
     */
    private void unregisterDeviceToken(SProvider currentProvider) {
        int tokenId = settingsRealm.getTokenId(currentProvider.getIdentifier());
        // The request needs the company identifier and its token, so it is removed from that
        // company only.
        if (tokenId != 0) {
            new UnregisterDeviceTokenRequest(this, tokenId, currentProvider.getIdentifier(), currentProvider.getToken()).execute();
        }
    }

    @Override
    public void getResultFromRegisterTokenRequest(SDeviceToken deviceToken) {
        settingsRealm.saveDeviceToken(deviceToken);
    }

    //endregion

    //region Location

    @Override
    public void onLocationSwitched(boolean isOn) {
        // Stored at once. Unlike notifications, this setting involves no server.
        settingsRealm.saveLocation(isOn);
    }

    //endregion

    //region Calendar

    /**
     * Without calendar permission it is asked for first; the calendars are listed once it is
     * granted (onRequestPermissionsResult).
     */
    @Override
    public void onCalendarClicked() {
        if (!CalendarManager.checkCalendarPermissions(getContext())) {
            CalendarManager.requestCalendarPermissions(getContext());
            return;
        }

        List<Calendar> calendars = null;
        try {
            calendars = CalendarManager.getCalendars(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (calendars == null || calendars.isEmpty()) {
            view.showToastMessage(R.string.no_calendars_found);
        } else {
            view.showCalendarsPopup(calendars);
        }
    }

    @Override
    public void onCalendarSelected(Calendar calendar) {
        // The calendar id is stored as text.
        settingsRealm.saveSelectedCalendar(String.valueOf(calendar.getId()), calendar.getName());
        view.showSelectedCalendar(calendar.getName());
    }

    /**
     * MY_PERMISSIONS_REQUEST_WRITE_CALENDAR is the request code CalendarManager asks for calendar
     * permission with.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the calendar request code is handled; other results are ignored here.
        if (requestCode == Constants.MY_PERMISSIONS_REQUEST_WRITE_CALENDAR) {
            if (CalendarManager.checkCalendarPermissions(getContext())) {
                // Once granted, the calendar list opens as if the row had been tapped again.
                onCalendarClicked();
            } else {
                view.showToastMessage(R.string.permission_to_calendar_rejected);
            }
        }
    }

    //endregion
}

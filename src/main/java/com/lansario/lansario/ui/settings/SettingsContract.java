/*
 * Declares the two sides of the settings screen. The View shows the stored state of the
 * notification and location switches and the chosen calendar, and offers a list of calendars to
 * pick from. The Presenter receives the user's taps, the calendar picked from that list and the
 * permission answer that the activity passes on.
 */
package com.lansario.lansario.ui.settings;

import com.lansario.lansario.model.calendar.Calendar;
import com.lansario.lansario.mvp.BaseGeneralView;
import com.lansario.lansario.mvp.BaseRegisterNotificationsTokenPresenter;

import java.util.List;

/**
 * Contract between the settings screen and its presenter.
 */
public class SettingsContract {

    interface View extends BaseGeneralView<Presenter> {

        void showNotificationsState(boolean isOn);

        void showLocationState(boolean isOn);

        /**
         * A null name means no calendar has been chosen yet.
         */
        void showSelectedCalendar(String calendarName);

        void showCalendarsPopup(List<Calendar> calendars);
    }

    interface Presenter extends BaseRegisterNotificationsTokenPresenter {

        void onNotificationsSwitched(boolean isOn);

        void onLocationSwitched(boolean isOn);

        /**
         * Checks calendar permission first, so it may ask for permission instead of listing
         * calendars.
         */
        void onCalendarClicked();

        void onCalendarSelected(Calendar calendar);

        /**
         * Only the calendar permission request code leads to any action.
         */
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}

package com.lansario.lansario.ui.settings;

import com.lansario.lansario.model.SCalendar;
import com.lansario.lansario.model.SLocation;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;

/**
 * Realm access for the app settings: the device calendar assignments are saved to and whether
 * timestamps carry the location. Each is a single row with a fixed key.
 */
public class SettingsRealm extends BaseRealmGetCurrentProvider {

    /**
     * Null until the user has chosen a calendar.
     */
    public SCalendar getSelectedCalendar() {
        // Only one row is ever kept, so the first row is the chosen calendar.
        return realm.where(SCalendar.class).findFirst();
    }

    /**
     * Null until the location switch has been used once.
     */
    public SLocation getLocation() {
        return realm.where(SLocation.class).findFirst();
    }

    /**
     * Replaces the stored calendar, since the key is always the same.
     */
    public void saveSelectedCalendar(String calendarId, String calendarName) {
        SCalendar calendar = new SCalendar();
        calendar.setCalendarId(calendarId);
        calendar.setCalendarName(calendarName);
        // Realm writes have to run inside a transaction.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(calendar);
        realm.commitTransaction();
    }

    public void saveLocation(boolean isOn) {
        SLocation location = new SLocation();
        location.setOn(isOn);
        realm.beginTransaction();
        // Like the calendar, this overwrites the single row.
        realm.copyToRealmOrUpdate(location);
        realm.commitTransaction();
    }
}

package com.lansario.lansario.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The device calendar the user chose for saving assignments. There is a single row: the key stays
 * 1, so choosing another calendar replaces the stored one.
 */
public class SCalendar extends RealmObject {

    /**
     * The key has no setter and every instance starts at 1. A different key would add a second row
     * instead of replacing the stored calendar.
     */
    @PrimaryKey
    private int key = 1;

    /**
     * The calendar provider's _ID of the chosen calendar, as text.
     */
    private String calendarId;

    /**
     * Display name of the chosen calendar, shown in the settings.
     */
    private String calendarName;

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }
}

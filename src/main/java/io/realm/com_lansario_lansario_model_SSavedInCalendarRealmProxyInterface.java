/*
 * Declares accessors pairing an int item id with a long id pointing into a calendar.
 */
package io.realm;

public interface com_lansario_lansario_model_SSavedInCalendarRealmProxyInterface {
    int realmGet$itemId();

    long realmGet$referenceIdFromCalendar();

    void realmSet$itemId(int itemId);

    void realmSet$referenceIdFromCalendar(long referenceIdFromCalendar);
}

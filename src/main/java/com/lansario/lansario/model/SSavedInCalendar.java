/*
 * Persists in Realm a mapping from an item id, the primary key, to a reference id from the
 * calendar, so each item has at most one stored entry.
 */
package com.lansario.lansario.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SSavedInCalendar extends RealmObject{

    @PrimaryKey
    private int itemId;

    /**
     * A long rather than an int, unlike itemId.
     */
    private long referenceIdFromCalendar;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public long getReferenceIdFromCalendar() {
        return referenceIdFromCalendar;
    }

    public void setReferenceIdFromCalendar(long referenceIdFromCalendar) {
        this.referenceIdFromCalendar = referenceIdFromCalendar;
    }
}

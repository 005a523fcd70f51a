/*
 * Realm-stored history setting keyed by an integer id, holding an identifier and the mode as text.
 * saveEnum and getEnum convert between that text and EHistorySettings.
 */
package com.lansario.lansario.model.settings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SHistorySettings extends RealmObject {

    @PrimaryKey
    private int id;
    private String identifier;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void saveEnum(EHistorySettings historySettings) {
        this.value = historySettings.toString();
    }

    /**
     * Passes the stored text to valueForString, so a null or unknown value reads back as all
     * instead of failing.
     */
    public EHistorySettings getEnum() {
        return EHistorySettings.valueForString(value);
    }
}

package com.lansario.lansario.model.settings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored wage setting: which wages the employee may see ("no", "only_total_amount" or
 * "all_wages", see EWageSettings). Keyed by the setting id; saving it again replaces it.
 */
public class SWageSettings extends RealmObject {

    /**
     * The primary key allows only one stored row per id; reads look it up by this key.
     */
    @PrimaryKey
    private int id;

    private String value;

    public String getValue() {
        return value;
    }
}

package com.lansario.lansario.model.settings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored currency setting: the currency shown with amounts, e.g. "CHF". Keyed by the setting id;
 * saving it again replaces it.
 */
public class SwCurrencySettings extends RealmObject {

    /**
     * One stored row per id, so the currency is read back by this key.
     */
    @PrimaryKey
    private int id;

    private String value;

    public String getValue() {
        return value;
    }
}

package com.lansario.lansario.model.settings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored project progress setting, kept as the text the server sends. Keyed by the setting id;
 * saving it again replaces it.
 */
public class SProjectProgressSettings extends RealmObject {

    @PrimaryKey
    private int id;

    private String value;

    /**
     * Returned as sent; nothing here parses or checks the text.
     */
    public String getValue() {
        return value;
    }
}

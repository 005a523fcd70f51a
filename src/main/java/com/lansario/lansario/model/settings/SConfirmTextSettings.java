package com.lansario.lansario.model.settings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored confirmation text setting: the text shown when the employee confirms assignments; null
 * or empty means none. Keyed by the setting id; saving it again replaces it.
 */
public class SConfirmTextSettings extends RealmObject {

    @PrimaryKey
    private int id;

    private String value;

    /**
     * Check for both null and empty before showing a confirmation text.
     */
    public String getValue() {
        return value;
    }
}

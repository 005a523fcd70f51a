/*
 * Realm-stored boolean setting keyed by an integer primary key. It has plain accessors and no
 * logic of its own.
 */
package com.lansario.lansario.model.settings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SConfirmStateSettings extends RealmObject {

    @PrimaryKey
    private int id;

    private boolean value;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}

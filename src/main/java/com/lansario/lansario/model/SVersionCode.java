package com.lansario.lansario.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The app version code stored on the last start. There is a single row: the key stays 1, so
 * saving another version replaces the stored one.
 */
public class SVersionCode extends RealmObject {

    @PrimaryKey
    private int key = 1;

    /**
     * There is no setter, so the value comes only through the constructor. To change it, save a
     * new object.
     */
    private int versionCode;

    /**
     * Realm needs this no-argument constructor; key still defaults to 1.
     */
    public SVersionCode() {
    }

    public SVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }
}

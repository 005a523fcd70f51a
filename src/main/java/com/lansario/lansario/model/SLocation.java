package com.lansario.lansario.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * SLocation is object used when saving data of an location turned on and off
 */
public class SLocation extends RealmObject {

    /**
     * Flag that indicates whether location services is turned on or not
     */
    private boolean isOn;

    /**
     * Key of the single SLocation object in Realm database
     */
    @PrimaryKey
    private int key = 2;


    /**
     * Defaults to false until setOn is called; there is only one row because key is fixed at 2.
     */
    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
    }
}

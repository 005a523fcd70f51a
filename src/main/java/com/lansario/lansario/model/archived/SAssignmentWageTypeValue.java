/*
 * A Realm-stored holder for a single unit string, which stays null until it is set.
 */
package com.lansario.lansario.model.archived;

import io.realm.RealmObject;

public class SAssignmentWageTypeValue extends RealmObject {
    private String unit;

    //getters/setters.

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

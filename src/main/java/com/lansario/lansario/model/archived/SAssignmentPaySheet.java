/*
 * A Realm-stored object that groups SAssignmentWage entries in a RealmList.
 */
package com.lansario.lansario.model.archived;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SAssignmentPaySheet extends RealmObject {

    /**
     * Null until setWages is called; no empty list is created by default.
     */
    private RealmList<SAssignmentWage> wages;

    //getters/setters.

    public RealmList<SAssignmentWage> getWages() {
        return wages;
    }

    public void setWages(RealmList<SAssignmentWage> wages) {
        this.wages = wages;
    }
}

package com.lansario.lansario.model.messages;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm Model Class - Reference object used to collect a list of assignment references
 * for a given message object.
 */


public class SReference extends RealmObject {

    /**
     * May be null when the JSON has no assignment list, so check it before iterating.
     */
    private RealmList<SAssignmentRef> assignment;

    public RealmList<SAssignmentRef> getAssignment() {
        return assignment;
    }

    public void setAssignment(RealmList<SAssignmentRef> assignment) {
        this.assignment = assignment;
    }
}

package com.lansario.lansario.model.messages;

import io.realm.RealmObject;

/**
 * Realm Model Class - AssignmentRef object used to identify a specific assignment object.
 */


public class SAssignmentRef extends RealmObject {


    /**
     * The JSON keys match these field names, so neither field needs a SerializedName annotation.
     */
    private int id; // Property - id of specific assignment reference
    private String identifier; // Property - identifier of the assignment reference

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike the getters in the other message models, this one may return null.
     */
    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}

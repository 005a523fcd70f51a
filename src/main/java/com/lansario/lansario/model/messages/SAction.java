package com.lansario.lansario.model.messages;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm Model Class - Action object defines the action taken against the reference object.
 */


public class SAction extends RealmObject {


    /**
     * The JSON key for this field matches its name, so it carries no SerializedName annotation.
     */
    private String type; // Property - type of action being undertaken
    /**
     * Status ids stay 0 when the JSON omits them, because int fields have no null state.
     */
    @SerializedName("old_status")
    private int oldStatus; // Property - id of old approval status prior to action being carried out.
    @SerializedName("new_status")
    private int newStatus; // Property - id of new approval status after action is carried out.

    /**
     * Never returns null; a missing type reads as "", so callers can compare it without a null
     * check.
     */
    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOldStatus() {
        return oldStatus;
    }

    public void setOldStatus(int oldStatus) {
        this.oldStatus = oldStatus;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }
}

package com.lansario.lansario.model.messages;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm Model Class - Actor object defines the actor whom performed the action.
 */


public class SActor extends RealmObject {


    /**
     * Never read as null; see getEntity.
     */
    private String entity; // Property - class of actor performing the action
    /**
     * A missing entity_id reads as 0, which callers cannot tell apart from a real id of 0.
     */
    @SerializedName(value = "entity_id")
    private int entityId; // Property - individual id of actor performing the action

    /**
     * Returns "" instead of null, so an absent entity still compares safely.
     */
    public String getEntity() {
        return entity != null ? entity : "";
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }
}

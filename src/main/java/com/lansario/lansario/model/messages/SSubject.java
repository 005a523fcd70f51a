package com.lansario.lansario.model.messages;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm Model Class - Subject object describes the subject of the payload.
 */


public class SSubject extends RealmObject {


    /**
     * The JSON key for this field matches its name, so it needs no SerializedName annotation.
     */
    private String entity; // Property - class of subject receiving the action
    @SerializedName("entity_id")
    private int entityId; // Property - individual id of subject being acted upon

    /**
     * Returns "" when the entity is absent.
     */
    public String getEntity() {
        return entity != null ? entity : "";
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    /**
     * Returns 0 when entity_id is absent, which looks the same as a real id of 0.
     */
    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }
}

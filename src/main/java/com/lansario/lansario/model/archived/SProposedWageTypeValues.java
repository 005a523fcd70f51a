/*
 * A Realm-stored proposed value for one wage type, made of an id, a base amount and the id of its
 * wage type, with Gson reading the last from wage_type_id.
 */
package com.lansario.lansario.model.archived;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SProposedWageTypeValues extends RealmObject {
    private Integer id;
    private Float base;
    @SerializedName("wage_type_id")
    private Integer wageTypeId;

//geters/setters

    public Integer getId() {
        // A null id reads as 0, and getBase likewise turns a null base into 0.0.
        return id == null ? 0 : id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Float getBase() {
        return base == null ? 0 : base;
    }

    public void setBase(Float base) {
        this.base = base;
    }

    /**
     * Unlike id and base, no default is applied, so a missing wage_type_id comes back as null.
     */
    public Integer getWageTypeId() {
        return wageTypeId;
    }

    public void setWageTypeId(Integer wageTypeId) {
        this.wageTypeId = wageTypeId;
    }
}

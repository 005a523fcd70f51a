/*
 * A Realm-stored wage line that Gson maps from snake_case JSON keys through the SerializedName
 * annotations, while factor uses its own field name as its key. It links to one
 * SAssignmentWageType and one SAssignmentWageTypeValue, and it carries Boolean flags for the
 * disabled and valid states. Of the numeric getters, only getBase replaces null with a default.
 */
package com.lansario.lansario.model.archived;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SAssignmentWage extends RealmObject {
    @SerializedName("base_value")
    private Float base;
    private Float factor;
    @SerializedName("is_disabled")
    private Boolean isDisabled;
    @SerializedName("is_valid")
    private Boolean isValidWage;
    @SerializedName("payable_amount")
    private Float payableAmount;
    @SerializedName("wage_type")
    private SAssignmentWageType wageType;
    @SerializedName("wage_type_value")
    private SAssignmentWageTypeValue wageTypeValue;

    //Getters/setters;

    public Float getBase() {
        // A missing base reads as 0, so callers can do arithmetic on it without a null check; for
        // example, JSON with no base_value yields 0.0 here, while getFactor and getPayableAmount
        // would still return null.
        return base == null ? 0 : base;
    }

    public void setBase(Float base) {
        this.base = base;
    }

    public Float getFactor() {
        return factor;
    }

    public void setFactor(Float factor) {
        this.factor = factor;
    }

    public Float getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
    }

    public SAssignmentWageType getWageType() {
        return wageType;
    }

    public void setWageType(SAssignmentWageType wageType) {
        this.wageType = wageType;
    }

    public SAssignmentWageTypeValue getWageTypeValue() {
        return wageTypeValue;
    }

    public void setWageTypeValue(SAssignmentWageTypeValue wageTypeValue) {
        this.wageTypeValue = wageTypeValue;
    }

    public Boolean getIsValidWage() {
        return isValidWage;
    }

    public void setIsValidWage(Boolean isValidWage) {
        this.isValidWage = isValidWage;
    }

    /**
     * The getter is named getDisabled although the field is isDisabled; it returns a Boolean that
     * may be null, so it needs a check before unboxing.
     */
    public Boolean getDisabled() {
        return isDisabled;
    }

    public void setDisabled(Boolean disabled) {
        isDisabled = disabled;
    }
}

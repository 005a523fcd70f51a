/*
 * Plain holder for a busy entry's repeat settings: a base string, an amount, a list of integers to
 * repeat on, and an end mode with its value. No field has @SerializedName, so Gson matches JSON
 * keys to the field names as written unless its configuration sets a naming policy. The boxed
 * Integer amount stays null when its key is absent.
 */
package com.lansario.lansario.model.calendar.absence;

import io.realm.RealmList;

public class SBusyDateEntryRepeatsConfiguration {
    private String repeatsBase;

    private Integer repeatsAmount;

    private RealmList<Integer> repeatsOn;

    private String endMode;

    private String endValue;

    public String getRepeatsBase() {
        return repeatsBase;
    }

    public void setRepeatsBase(String repeatsBase) {
        this.repeatsBase = repeatsBase;
    }

    public Integer getRepeatsAmount() {
        return repeatsAmount;
    }

    public void setRepeatsAmount(Integer repeatsAmount) {
        this.repeatsAmount = repeatsAmount;
    }

    public RealmList<Integer> getRepeatsOn() {
        return repeatsOn;
    }

    public void setRepeatsOn(RealmList<Integer> repeatsOn) {
        this.repeatsOn = repeatsOn;
    }

    public String getEndMode() {
        return endMode;
    }

    public void setEndMode(String endMode) {
        this.endMode = endMode;
    }

    public String getEndValue() {
        return endValue;
    }

    public void setEndValue(String endValue) {
        this.endValue = endValue;
    }
}

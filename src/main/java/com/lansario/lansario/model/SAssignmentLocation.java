package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Address details of an assignment's location, fetched by location id and stored so the details
 * screen can show them offline. Saving a location with an existing id replaces it.
 */
public class SAssignmentLocation extends RealmObject {

    /**
     * A location without an id in the JSON gets 0, so all such locations share one row.
     */
    @PrimaryKey
    private int id;

    private String name;

    private String code;

    private String line1;

    private String line2;

    private String zip;

    private String city;

    /**
     * Free text about the place (entrance, parking, ...), shown on the assignment details.
     */
    @SerializedName(value = "additional_information", alternate = {"additionalInformation"})
    private String additionalInformation;

    private String country;

    /**
     * Gson accepts either key spelling. When both are missing, this returns null.
     */
    public String getAdditionalInformation() {
        return additionalInformation;
    }
}

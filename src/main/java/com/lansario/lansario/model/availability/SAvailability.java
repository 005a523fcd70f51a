package com.lansario.lansario.model.availability;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Stored availability answers for one availability request, keyed by that request's id.
 */
public class SAvailability extends RealmObject {

    /**
     * Primary key, so saving another object with the same request id replaces the stored one
     * instead of adding a second row.
     */
    @PrimaryKey
    @Index
    @SerializedName("availability_request_id")
    private long availabilityRequestId;
    /**
     * Boxed Long so a missing employee_id stays null rather than becoming zero.
     */
    @SerializedName("employee_id")
    private Long employeeId;
    /**
     * Serialized under the plain field name "availabilities"; renaming the field changes the JSON
     * key.
     */
    private RealmList<SAvailabilityItem> availabilities;

    public SAvailability() {
    }

    /**
     * Get availability requests id.
     *
     * @return availability request id
     */
    public long getAvailabilityRequestId() {
        return availabilityRequestId;
    }

    /**
     * Set availability request id.
     *
     * @param availabilityRequestId availability request id
     */
    public void setAvailabilityRequestId(final long availabilityRequestId) {
        this.availabilityRequestId = availabilityRequestId;
    }

    /**
     * Get Employee id.
     *
     * @return id
     */
    public Long getEmployeeId() {
        return employeeId;
    }

    /**
     * Set Employee id.
     *
     * @param employeeId id
     */
    public void setEmployeeId(final Long employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Get list of availabilities.
     *
     * @return list of availabilities
     */
    public RealmList<SAvailabilityItem> getAvailabilities() {
        return availabilities;
    }

    /**
     * Set list of availabilities.
     *
     * @param availabilities list of availabilities
     */
    public void setAvailabilities(final RealmList<SAvailabilityItem> availabilities) {
        this.availabilities = availabilities;
    }
}

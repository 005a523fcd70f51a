package com.lansario.lansario.model.availability;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * What an availability request asks for: the slots offered, the dates requested and the rules the
 * answers must meet.
 */
public class SAvailabilityDefinition extends RealmObject {

    /**
     * Shares the request id with SAvailability and SAvailabilityRequest; as primary key it allows
     * one definition per request.
     */
    @PrimaryKey
    @Index
    @SerializedName("availability_request_id")
    private long availabilityRequestId;

    /**
     * Fields without SerializedName, such as rules, map to JSON keys equal to their Java names.
     */
    @SerializedName("requested_availabilities")
    private RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilities;

    private RealmList<SAvailabilityRule> rules;

    /**
     * Slot templates; requested availabilities point to them through timeSlotId.
     */
    @SerializedName("time_slots")
    private RealmList<SAvailabilityTimeSlot> timeSlots;

    public SAvailabilityDefinition() {
    }

    /**
     * Get id of related availability request.
     *
     * @return availability request id
     */
    public long getAvailabilityRequestId() {
        return availabilityRequestId;
    }

    /**
     * Set id of related availability request.
     *
     * @param availabilityRequestId availability request id
     */
    public void setAvailabilityRequestId(final long availabilityRequestId) {
        this.availabilityRequestId = availabilityRequestId;
    }

    /**
     * Get list of rules for time slots.
     *
     * @return list of rules for time slots
     */
    public RealmList<SAvailabilityRule> getRules() {
        return rules;
    }

    /**
     * Set list of rules for time slots.
     *
     * @param rules list of rules for time slots
     */
    public void setRules(final RealmList<SAvailabilityRule> rules) {
        this.rules = rules;
    }

    /**
     * Get list of time slots.
     *
     * @return list of time slots
     */
    public RealmList<SAvailabilityTimeSlot> getTimeSlots() {
        return timeSlots;
    }

    /**
     * Set list of time slots.
     *
     * @param timeSlots list of time slots
     */
    public void setTimeSlots(final RealmList<SAvailabilityTimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    /**
     * Get list of requested availabilities.
     *
     * @return list of requested availabilities
     */
    public RealmList<SRequestedAvailabilityTimeSlot> getRequestedAvailabilities() {
        return requestedAvailabilities;
    }

    /**
     * Set list of requested availabilities.
     *
     * @param requestedAvailabilities list of requested availabilities
     */
    public void setRequestedAvailabilities(final RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilities) {
        this.requestedAvailabilities = requestedAvailabilities;
    }
}

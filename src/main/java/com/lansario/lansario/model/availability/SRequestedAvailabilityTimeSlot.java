package com.lansario.lansario.model.availability;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

/**
 * A slot requested on one date; the selection flag holds the user's choice in memory only.
 */
public class SRequestedAvailabilityTimeSlot extends RealmObject {

    @SerializedName("time_slot_id")
    private Long timeSlotId;
    /**
     * Date as sent by the server; together with timeSlotId it matches an SAvailabilityItem.
     */
    private String date;
    /**
     * Ignore keeps the selection out of Realm, so it is false again whenever the object is loaded.
     */
    @Ignore
    private boolean isSelected;

    public SRequestedAvailabilityTimeSlot() {
    }

    /**
     * Get id of time slot.
     *
     * @return time slot id
     */
    public Long getTimeSlotId() {
        return timeSlotId;
    }

    /**
     * Set id of time slot.
     *
     * @param timeSlotId time slot id
     */
    public void setTimeSlotId(final Long timeSlotId) {
        this.timeSlotId = timeSlotId;
    }

    /**
     * Get date.
     *
     * @return date
     */
    public String getDate() {
        return date;
    }

    /**
     * Set date.
     *
     * @param date date
     */
    public void setDate(final String date) {
        this.date = date;
    }

    /**
     * Get selected status.
     *
     * @return selected status
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Set selected.
     *
     * @param selected selected
     */
    public void setSelected(final boolean selected) {
        isSelected = selected;
    }
}

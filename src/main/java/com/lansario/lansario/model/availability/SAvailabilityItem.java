package com.lansario.lansario.model.availability;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Objects;

/**
 * One chosen slot on one date; equality and hashing use both timeSlotId and date so duplicates can
 * be found in sets and lists.
 */
public class SAvailabilityItem extends RealmObject {

    @SerializedName("time_slot_id")
    private Long timeSlotId;
    private String date;

    public SAvailabilityItem() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SAvailabilityItem item = (SAvailabilityItem) o;
        // Throws NullPointerException if this item's timeSlotId or date is null; the other item's
        // fields may be null.
        return timeSlotId.equals(item.timeSlotId) && date.equals(item.date);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so hashing works even where equals would throw.
        return Objects.hash(timeSlotId, date);
    }

    /**
     * Get time slot id.
     *
     * @return time slot id
     */
    public Long getTimeSlotId() {
        return timeSlotId;
    }

    /**
     * Set time slot id.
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
}

package com.lansario.lansario.model.availability;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Slot template offered in a request, grouped by category and limited to the listed week days.
 */
public class SAvailabilityTimeSlot extends RealmObject {

    /**
     * Boxed id so a missing value is null; SAvailabilityItem and SRequestedAvailabilityTimeSlot
     * refer to it through timeSlotId.
     */
    private Long id;
    @SerializedName("time_slot_category_id")
    private Long timeSlotCategoryId;
    @SerializedName("time_slot_category_name")
    private String timeSlotCategoryName;
    private String name;
    /**
     * Week days are kept as plain strings; their format comes from the server as is.
     */
    @SerializedName("week_days")
    private RealmList<String> weekDays;
    /**
     * From and to are kept as strings without parsing, so nothing here checks that from is before
     * to.
     */
    private String from;
    private String to;

    public SAvailabilityTimeSlot() {
    }

    /**
     * Get id of time slot.
     *
     * @return id of time slot
     */
    public Long getId() {
        return id;
    }

    /**
     * Set id of time slot.
     *
     * @param id id of time slot
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Get id of time slot category.
     *
     * @return time slot category id
     */
    public Long getTimeSlotCategoryId() {
        return timeSlotCategoryId;
    }

    /**
     * Set id of time slot category.
     *
     * @param timeSlotCategoryId id of time slot category
     */
    public void setTimeSlotCategoryId(final Long timeSlotCategoryId) {
        this.timeSlotCategoryId = timeSlotCategoryId;
    }

    /**
     * Get name of time slot category.
     *
     * @return name of time slot category
     */
    public String getTimeSlotCategoryName() {
        return timeSlotCategoryName;
    }

    /**
     * Set name of time slot category.
     *
     * @param timeSlotCategoryName name of time slot category
     */
    public void setTimeSlotCategoryName(final String timeSlotCategoryName) {
        this.timeSlotCategoryName = timeSlotCategoryName;
    }

    /**
     * Get name of time slot.
     *
     * @return name of time slot
     */
    public String getName() {
        return name;
    }

    /**
     * Set name of time slot.
     *
     * @param name name of time slot
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Get list of week days available.
     *
     * @return list of week days
     */
    public RealmList<String> getWeekDays() {
        return weekDays;
    }

    /**
     * Set list of week days available.
     *
     * @param weekDays list of week days
     */
    public void setWeekDays(final RealmList<String> weekDays) {
        this.weekDays = weekDays;
    }

    /**
     * Get from hour.
     *
     * @return from hour
     */
    public String getFrom() {
        return from;
    }

    /**
     * Set from hour.
     *
     * @param from from hour
     */
    public void setFrom(final String from) {
        this.from = from;
    }

    /**
     * Get to hour.
     *
     * @return to hour
     */
    public String getTo() {
        return to;
    }

    /**
     * Set to hour.
     *
     * @param to to hour
     */
    public void setTo(final String to) {
        this.to = to;
    }
}

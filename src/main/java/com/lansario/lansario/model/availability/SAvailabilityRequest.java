package com.lansario.lansario.model.availability;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LocalDateTimeFormatter;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Header of an availability request; its status comes from blockedAt and completedAt rather than a
 * stored field.
 */
public class SAvailabilityRequest extends RealmObject {

    @PrimaryKey
    @Index
    private long id;
    @SerializedName("employee_id")
    private Long employeeId;
    private String name;
    private String from;
    private String to;
    @SerializedName("blocked_at")
    private String blockedAt;
    @SerializedName("completed_at")
    private String completedAt;
    @SerializedName("completed_by_enforcement")
    private Boolean completedByEnforcement;
    /**
     * Set true by the constructor, which also runs when Gson builds the object, so every newly
     * parsed request starts as new.
     */
    private Boolean isNew;
    /**
     * Ignore keeps this cache out of Realm, so it is recomputed after every load from the
     * database.
     */
    @Ignore
    private String daysUntil;
    /**
     * Display-only list type, also not persisted.
     */
    @Ignore
    private com.lansario.lansario.model.availability.EHomeScreenListItemType itemType;

    public SAvailabilityRequest() {
        // Calls the setter so the default applies on any construction path.
        setIsNew(true);
    }

    /**
     * Get status of request.
     *
     * @return status
     */
    public Enums.AvailabilityRequestStatus getStatus() {
        Enums.AvailabilityRequestStatus status = Enums.AvailabilityRequestStatus.OPEN;
        if (getBlockedAt() != null) {
            status = Enums.AvailabilityRequestStatus.BLOCKED;
        } else if (getCompletedAt() != null) {
            status = Enums.AvailabilityRequestStatus.SUBMITTED;
        }
        return status;
    }

    /**
     * The result is cached on first call, so later calls return the first text even if another
     * from value or context is passed.
     */
    public String getUntilText(final Context context, final String from) {
        if (daysUntil == null) {
            final Long timestamp = Functions.getTimestampFromDateString(from);
            daysUntil = new LocalDateTimeFormatter().getDurationUntilStartDate(context, timestamp);
        }
        return daysUntil;
    }

    /**
     * Get availability requests id.
     *
     * @return availability request id
     */
    public long getId() {
        return id;
    }

    /**
     * Set availability request id.
     *
     * @param id availability request id
     */
    public void setId(final long id) {
        this.id = id;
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
     * Get name of request.
     *
     * @return name of request
     */
    public String getName() {
        return name;
    }

    /**
     * Set name of request.
     *
     * @param name name of request
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Get from period.
     *
     * @return from period
     */
    public String getFrom() {
        return from;
    }

    /**
     * Set from period.
     *
     * @param from from period
     */
    public void setFrom(final String from) {
        this.from = from;
    }

    /**
     * Get to period.
     *
     * @return to period
     */
    public String getTo() {
        return to;
    }

    /**
     * Set to period.
     *
     * @param to to period
     */
    public void setTo(final String to) {
        this.to = to;
    }

    /**
     * Get blocked at datetime.
     *
     * @return blocked at datetime
     */
    public String getBlockedAt() {
        return blockedAt;
    }

    /**
     * Set blocked at datetime.
     *
     * @param blockedAt blocked at datetime
     */
    public void setBlockedAt(final String blockedAt) {
        this.blockedAt = blockedAt;
    }

    /**
     * Get completed at datetime.
     *
     * @return completed at datetime
     */
    public String getCompletedAt() {
        return completedAt;
    }

    /**
     * Set completed at datetime.
     *
     * @param completedAt completed at datetime
     */
    public void setCompletedAt(final String completedAt) {
        this.completedAt = completedAt;
    }

    /**
     * Get completed by enforcement flag.
     *
     * @return completed by enforcement flag
     */
    public Boolean getCompletedByEnforcement() {
        return completedByEnforcement;
    }

    /**
     * Set completed by enforcement flag.
     *
     * @param completedByEnforcement completed by enforcement flag
     */
    public void setCompletedByEnforcement(final Boolean completedByEnforcement) {
        this.completedByEnforcement = completedByEnforcement;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(final Boolean aNew) {
        isNew = aNew;
    }

    public com.lansario.lansario.model.availability.EHomeScreenListItemType getItemType() {
        return itemType;
    }

    public void setItemType(final com.lansario.lansario.model.availability.EHomeScreenListItemType itemType) {
        this.itemType = itemType;
    }
}

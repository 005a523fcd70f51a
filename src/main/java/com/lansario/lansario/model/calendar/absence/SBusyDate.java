/*
 * Holds one absence or busy period for an employee as a Realm-persisted record that Gson also
 * fills from JSON. Public getters and setters for stored fields go through the realmGet$/realmSet$
 * accessors, so a Realm proxy subclass that overrides them can read and write the database instead
 * of the plain fields. Fields marked @Ignore (start, end, busyDateEntry) are never written by
 * Realm and live only on the in-memory instance. The timestamps, type code, file ids and repeat
 * flag are stored. The absence type is kept as its code string and mapped back to an
 * AbsenceReasonType on each read.
 */
package com.lansario.lansario.model.calendar.absence;

import com.google.gson.annotations.SerializedName;
import com.lansario.lansario.ui.absence.base.AbsenceReasonType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class SBusyDate extends RealmObject
        implements com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxyInterface {
    /**
     * Primary key: Realm allows only one stored row for each id value.
     */
    @PrimaryKey
    private long id;

    private String description;

    /**
     * Stores the code of an AbsenceReasonType rather than the type itself; getType and setType
     * convert between the two.
     */
    private String type;

    @SerializedName("employee_id")
    private long employeeId;

    /**
     * Not persisted by Realm, and neither is end; only the timestamps are stored, so this string
     * is null on instances read back from the database unless it is set again.
     */
    @Ignore
    private String start;

    @Ignore
    private String end;

    @SerializedName("files_ids")
    private RealmList<Integer> fileIds;

    private long startTimestamp;

    private long endTimestamp;

    private String providerIdentifier;

    private boolean hasRepeat;

    /**
     * Gson fills this from the JSON key busy_entry, but Realm does not store it.
     */
    @SerializedName("busy_entry")
    @Ignore
    private SBusyDateEntry busyDateEntry;

    public SBusyDate() {
        // Only a Realm proxy subclass passes this check, and it receives its object context here,
        // before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public AbsenceReasonType getType() {
        // Returns the first entry whose code equals the stored code, and Objects.equals lets a
        // null stored code be compared without throwing. A stored code that matches no entry
        // yields OTHER, and the stored string itself is left unchanged.
        return AbsenceReasonType.getEntries().stream()
                .filter(type -> Objects.equals(type.getCode(), realmGet$type()))
                .findFirst()
                .orElse(AbsenceReasonType.OTHER);
    }

    public void setType(AbsenceReasonType type) {
        // A null type throws NullPointerException here. An unmatched stored code that is read and
        // then saved again through setType(getType()) is replaced by the code of OTHER.
        realmSet$type(type.getCode());
    }

    public long getEmployeeId() {
        return realmGet$employeeId();
    }

    public void setEmployeeId(long employeeId) {
        realmSet$employeeId(employeeId);
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public RealmList<Integer> getFileIds() {
        return realmGet$fileIds();
    }

    public void setFileIds(RealmList<Integer> fileIds) {
        realmSet$fileIds(fileIds);
    }

    public long getStartTimestamp() {
        return realmGet$startTimestamp();
    }

    public void setStartTimestamp(long startTimestamp) {
        realmSet$startTimestamp(startTimestamp);
    }

    public long getEndTimestamp() {
        return realmGet$endTimestamp();
    }

    public void setEndTimestamp(long endTimestamp) {
        realmSet$endTimestamp(endTimestamp);
    }

    public String getProviderIdentifier() {
        return realmGet$providerIdentifier();
    }

    public void setProviderIdentifier(String providerIdentifier) {
        realmSet$providerIdentifier(providerIdentifier);
    }

    public boolean isHasRepeat() {
        return realmGet$hasRepeat();
    }

    public void setHasRepeat(boolean hasRepeat) {
        realmSet$hasRepeat(hasRepeat);
    }

    public SBusyDateEntry getBusyDateEntry() {
        return busyDateEntry;
    }

    public void setBusyDateEntry(SBusyDateEntry busyDateEntry) {
        this.busyDateEntry = busyDateEntry;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public long realmGet$employeeId() {
        return employeeId;
    }

    @Override
    public long realmGet$endTimestamp() {
        return endTimestamp;
    }

    @Override
    public RealmList realmGet$fileIds() {
        return fileIds;
    }

    @Override
    public boolean realmGet$hasRepeat() {
        return hasRepeat;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$providerIdentifier() {
        return providerIdentifier;
    }

    @Override
    public long realmGet$startTimestamp() {
        return startTimestamp;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$employeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public void realmSet$endTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    @Override
    public void realmSet$fileIds(RealmList fileIds) {
        this.fileIds = fileIds;
    }

    @Override
    public void realmSet$hasRepeat(boolean hasRepeat) {
        this.hasRepeat = hasRepeat;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$providerIdentifier(String providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }

    @Override
    public void realmSet$startTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}

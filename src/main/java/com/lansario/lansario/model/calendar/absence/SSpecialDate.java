/*
 * Holds one named special date tied to a location, persisted by Realm and filled from JSON by
 * Gson. As in SBusyDate, accessors for stored fields go through realmGet$/realmSet$ so a Realm
 * proxy subclass can redirect them to the database, and the constructor gives such a proxy its
 * object context. The date string is kept only in memory, while the stored span is the pair of
 * start and end timestamps.
 */
package com.lansario.lansario.model.calendar.absence;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SSpecialDate extends RealmObject
        implements com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxyInterface {
    /**
     * Primary key: Realm allows only one stored row for each id value.
     */
    @PrimaryKey
    private long id;

    private String name;

    @Ignore
    private String date;

    /**
     * Read from the JSON key location_id; a missing key leaves this primitive at 0.
     */
    @SerializedName("location_id")
    private long locationId;

    /**
     * Stored start of the span. Nothing in this class derives it from the date string or keeps the
     * two in step.
     */
    private long startTimestamp;

    private long endTimestamp;

    private String providerIdentifier;

    private String description;

    public SSpecialDate() {
        // Only proxy subclasses pass this check, and each one gets its object context before any
        // accessor runs.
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

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(long locationId) {
        realmSet$locationId(locationId);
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

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public long realmGet$endTimestamp() {
        return endTimestamp;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$locationId() {
        return locationId;
    }

    @Override
    public String realmGet$name() {
        return name;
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
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$endTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$locationId(long locationId) {
        this.locationId = locationId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$providerIdentifier(String providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }

    @Override
    public void realmSet$startTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}

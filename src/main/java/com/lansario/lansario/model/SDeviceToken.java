/*
 * Describes one push-notification token registration, mapped from JSON with Gson and stored by
 * Realm under its integer id. It only holds values through getters and setters and has no logic of
 * its own.
 */
package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Object for parsing and saving data related to device token for push notifications
 */
public class SDeviceToken extends RealmObject {

    /**
     * Primary key, so Realm keeps at most one SDeviceToken per id.
     */
    @PrimaryKey
    private int id;
    private String platform;

    @SerializedName("device_token")
    private String deviceToken;


    /**
     * The updated and created timestamps stay as the raw strings received and are not parsed into
     * dates.
     */
    @SerializedName("updated_at")
    private String updated;

    @SerializedName("created_at")
    private String created;

    private String providerIdentifier;


    public int getId()
    {
        return id;
    }
    public void setId(int id)
    {
        this.id = id;
    }

    public String getPlatform()
    {
        return platform;
    }
    public void setPlatform(String platform)
    {
        this.platform = platform;
    }

    public String getDeviceToken()
    {
        return deviceToken;
    }
    public void setDeviceToken(String deviceToken)
    {
        this.deviceToken = deviceToken;
    }

    public String getUpdated()
    {
        return updated;
    }
    public void setUpdated(String updated)
    {
        this.updated = updated;
    }

    public String getCreated()
    {
        return created;
    }
    public void setCreated(String created)
    {
        this.created = created;
    }

    public String getProviderIdentifier()
    {
        return providerIdentifier;
    }
    public void setProviderIdentifier(String providerIdentifier)
    {
        this.providerIdentifier = providerIdentifier;
    }
}

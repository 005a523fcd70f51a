/*
 * Plain Gson-mapped description of a busy entry: its id, the calendar preset it refers to, a start
 * time string and an optional repeat configuration. The boxed Long ids stay null when their keys
 * are missing from the JSON, and Realm does not store any of it.
 */
package com.lansario.lansario.model.calendar.absence;

import com.google.gson.annotations.SerializedName;

public class SBusyDateEntry {
    private Long id;

    @SerializedName("calendar_preset_id")
    private Long presetId;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("repeats_configuration")
    private SBusyDateEntryRepeatsConfiguration repeatsConfiguration;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPresetId() {
        return presetId;
    }

    public void setPresetId(Long presetId) {
        this.presetId = presetId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public SBusyDateEntryRepeatsConfiguration getRepeatsConfiguration() {
        return repeatsConfiguration;
    }

    public void setRepeatsConfiguration(SBusyDateEntryRepeatsConfiguration repeatsConfiguration) {
        this.repeatsConfiguration = repeatsConfiguration;
    }
}

package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Work time recorded for a past assignment (an item of the assignment's "work-times" list). Times
 * are the raw "yyyy-MM-dd HH:mm:ss" strings from the JSON; the break times may be null.
 */
public class SAssignmentPastWorkTime extends RealmObject {

    private int id;

    /**
     * Gson accepts either key spelling when reading and writes the first one.
     */
    @SerializedName(value = "event_function_employee_id", alternate = {"eventFunctionEmployeeId"})
    private int eventFunctionEmployeeId;

    private String start;

    private String end;

    @SerializedName(value = "break_start", alternate = {"breakStart"})
    private String breakStart;

    @SerializedName(value = "break_end", alternate = {"breakEnd"})
    private String breakEnd;

    private String remarks;

    /**
     * Plain text as received. Nothing here checks the format or that end comes after start.
     */
    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getBreakStart() {
        return breakStart;
    }

    public String getBreakEnd() {
        return breakEnd;
    }
}

/*
 * A Realm-stored work-time proposal with start, end and break bounds, all kept as raw strings;
 * Gson reads the two break fields from break_start and break_end.
 */
package com.lansario.lansario.model.archived;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SAssignmentWorkTimeProposal extends RealmObject {

    /**
     * No format is parsed or checked here, so any order between start, end and the break times
     * must be enforced by the code that reads them.
     */
    private String start;

    private String end;

    @SerializedName("break_start")
    private String breakStart;

    @SerializedName("break_end")
    private String breakEnd;

    // getters/setters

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

    public String getBreakStart() {
        return breakStart;
    }

    public void setBreakStart(String breakStart) {
        this.breakStart = breakStart;
    }

    public String getBreakEnd() {
        return breakEnd;
    }

    public void setBreakEnd(String breakEnd) {
        this.breakEnd = breakEnd;
    }
}

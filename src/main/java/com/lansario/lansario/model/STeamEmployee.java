package com.lansario.lansario.model;

/**
 * One member of an assignment's team sheet, with the times they work. start and end are the
 * "yyyy-MM-dd HH:mm:ss" strings from the JSON; the timestamps are worked out from them after
 * parsing.
 */
public class STeamEmployee {

    private int id;
    private String firstname;
    private String lastname;
    private String function;
    private String mobile;
    private String email;
    private String start;
    private String end;

    /**
     * Both stay 0 until set, so reading them before they are worked out gives 0, not the shift
     * times.
     */
    private long timestampStart;
    private long timestampEnd;

    public int getId() {
        return id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFunction() {
        return function;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public long getTimestampStart() {
        return timestampStart;
    }

    public void setTimestampStart(long timestampStart) {
        this.timestampStart = timestampStart;
    }

    public long getTimestampEnd() {
        return timestampEnd;
    }

    /**
     * Set separately from start and end. Nothing here keeps the timestamps in step with the
     * strings.
     */
    public void setTimestampEnd(long timestampEnd) {
        this.timestampEnd = timestampEnd;
    }
}

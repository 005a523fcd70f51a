/*
 * A proposal subtype with work start and end times, break start and end times, and remarks, all as
 * LocalDateTime values or a String. The time and date setters each replace only their own part of
 * a value. When the value is null they first create it from the current moment, so date and time
 * pickers can be applied in either order.
 */
package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class SWorkTimeProposal extends SProposal {

    private LocalDateTime start;

    private LocalDateTime end;

    /**
     * LocalDateTime fields need a Gson type adapter registered elsewhere; this class only names
     * the JSON keys.
     */
    @SerializedName("break_start")
    private LocalDateTime breakStart;

    @SerializedName("break_end")
    private LocalDateTime breakEnd;

    private String remarks;

    /**
     * Unlike the other setters, this one seeds from LocalDateTime.now() without zeroing, so at
     * 10:15:42 a call with (8, 30) gives 08:30:42 plus nanos.
     */
    public void setWorkStartTime(int hour, int minute) {
        if(start == null) {
            start = LocalDateTime.now();
        }

        start = start.withHour(hour).withMinute(minute);
    }

    /**
     * Only hour and minute change; seconds and nanos stay as they were, which is zero when the
     * value came from getLocalDateTime().
     */
    public void setWorkEndTime(int hour, int minute) {
        if(end == null) {
            end = getLocalDateTime();
        }

        end = end.withHour(hour).withMinute(minute);
    }

    public void setBreakStartTime(int hour, int minute) {
        if(breakStart == null) {
            breakStart = getLocalDateTime();
        }

        breakStart = breakStart.withHour(hour).withMinute(minute);
    }

    public void setBreakEndTime(int hour, int minute) {
        if(breakEnd == null) {
            breakEnd = getLocalDateTime();
        }

        breakEnd = breakEnd.withHour(hour).withMinute(minute);
    }

    /**
     * The parts are set year, then month, then day, and an earlier step may clamp the day. For
     * example, Jan 31 with (2024, 2, 15) becomes Feb 29 after withMonth, then Feb 15. A month
     * outside 1 to 12, or a day that doesn't exist in that month, throws a DateTimeException.
     */
    public void setWorkStartDate(int year, int month, int day) {
        if(start == null) {
            start = getLocalDateTime();
        }

        start = start.withYear(year).withMonth(month).withDayOfMonth(day);
    }

    public void setWorkEndDate(int year, int month, int day) {
        if(end == null) {
            end = getLocalDateTime();
        }

        end = end.withYear(year).withMonth(month).withDayOfMonth(day);
    }

    public void setBreakStartDate(int year, int month, int day) {
        if(breakStart == null) {
            breakStart = getLocalDateTime();
        }

        breakStart = breakStart.withYear(year).withMonth(month).withDayOfMonth(day);
    }

    public void setBreakEndDate(int year, int month, int day) {
        if(breakEnd == null) {
            breakEnd = getLocalDateTime();
        }

        breakEnd = breakEnd.withYear(year).withMonth(month).withDayOfMonth(day);
    }

    /**
     * The current date and time with seconds and nanos zeroed, used to seed any null value before
     * its parts are set.
     */
    private LocalDateTime getLocalDateTime() {
        return LocalDateTime.now().withSecond(0).withNano(0);
    }

    public LocalDateTime getStart() {
        return start;
    }

    public void setStart(LocalDateTime start) {
        this.start = start;
    }

    public LocalDateTime getEnd() {
        return end;
    }

    public void setEnd(LocalDateTime end) {
        this.end = end;
    }

    public LocalDateTime getBreakStart() {
        return breakStart;
    }

    public void setBreakStart(LocalDateTime breakStart) {
        this.breakStart = breakStart;
    }

    public LocalDateTime getBreakEnd() {
        return breakEnd;
    }

    public void setBreakEnd(LocalDateTime breakEnd) {
        this.breakEnd = breakEnd;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}

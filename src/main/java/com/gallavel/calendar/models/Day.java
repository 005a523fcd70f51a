package com.gallavel.calendar.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A day of the week in the calendar settings: whether it is a working day and its working time
 * intervals, in order.
 */
public class Day {

    /**
     * Hours in a whole day; an interval spanning the whole day ends at 24:00.
     */
    private static final int HOURS_IN_DAY = 24;

    /**
     * Day of week constant from Calendar (SUNDAY = 1 ... SATURDAY = 7).
     */
    private final int mCalendarDay;

    /**
     * Fixed at construction; the only constructor always makes the day enabled.
     */
    private final boolean mIsDayEnabled;

    private final List<TimeInterval> mTimeIntervals;

    /**
     * A working day whose working time is the whole day, 00:00 to 24:00.
     *
     * @param calendarDay day of week constant from Calendar
     */
    public Day(int calendarDay) {
        mCalendarDay = calendarDay;
        mIsDayEnabled = true;
        mTimeIntervals = new ArrayList<>(1);
        // The end is written as 24:00 rather than 23:59, so getDurationInMinutes gives the full
        // 1440 for this interval.
        mTimeIntervals.add(new TimeInterval(0, 0, HOURS_IN_DAY, 0));
    }

    public int getCalendarDay() {
        return mCalendarDay;
    }

    public boolean isDayEnabled() {
        return mIsDayEnabled;
    }

    /**
     * The list itself, not a copy, so changes made through it change this day.
     */
    public List<TimeInterval> getTimeIntervals() {
        return mTimeIntervals;
    }

    /**
     * Working time from (startHour, startMin) to (endHour, endMin) on the same day.
     */
    public static class TimeInterval {
        public final int startHour;
        public final int startMin;
        public final int endHour;
        public final int endMin;

        public TimeInterval(int startHour, int startMin, int endHour, int endMin) {
            this.startHour = startHour;
            this.startMin = startMin;
            this.endHour = endHour;
            this.endMin = endMin;
        }

        /**
         * For example 08:30 to 17:00 gives 510.
         */
        public int getDurationInMinutes() {
            // An end earlier than the start gives a negative number; the whole day, 00:00 to
            // 24:00, gives 1440.
            return (endHour * 60 + endMin) - (startHour * 60 + startMin);
        }
    }
}

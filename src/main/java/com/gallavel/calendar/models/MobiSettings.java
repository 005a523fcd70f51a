/*
 * Holds one shared set of calendar settings: a seven-slot array of `Day` objects plus event,
 * color, padding, timeline and week-start options. `getInstance` creates the object lazily on
 * first use, and `clear` drops it so the next call builds a fresh one with defaults. The query
 * methods read the `Day` array together with the working-days flag. They yield the enabled days,
 * the earliest start and latest end over all enabled intervals, and localized weekday initials for
 * one week.
 */
package com.gallavel.calendar.models;

import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class MobiSettings {
    private static MobiSettings mInstance;
    private Day[] mDays;
    /**
     * Relative number for how big margin might be between neighbour events.
     */
    private float mEventsPadding = MobiConstants.EVENT_PADDING;
    /**
     * Width of the timeline in multi-day views.
     */
    private float mMultidayTimelineWidth = 37;
    /**
     * Default expired cell color
     */
    private int mExpiredCellColor = 0x14000000;
    /**
     * Default not working hour cell color
     */
    private int mNonWorkingHourCellColor = 0x20000000;

    /**
     * How long does take each event.
     */
    private int mDurationInMin = MobiConstants.EVENT_DURATION_IN_MIN;

    /**
     * Define first day of week.
     */
    private MobiConstants.WeekStartDay mWeekStartDay = MobiConstants.WeekStartDay.SUNDAY;

    /**
     * Show only working days - some days may be skipped.
     */
    private boolean mShowOnlyWorkingDays = false;
    /**
     * Show only working hours - hide cells that are not working hours in some days.
     */
    private boolean mShowOnlyWorkingHours = false;


    /**
     * Fills the seven slots in `Calendar` order, Sunday first, so that `getDay(dayOfWeek - 1)`
     * indexing lines up.
     */
    private MobiSettings() {
        setDays(
                new Day(Calendar.SUNDAY),
                new Day(Calendar.MONDAY),
                new Day(Calendar.TUESDAY),
                new Day(Calendar.WEDNESDAY),
                new Day(Calendar.THURSDAY),
                new Day(Calendar.FRIDAY),
                new Day(Calendar.SATURDAY)
        );

        mShowOnlyWorkingDays = false;
        mShowOnlyWorkingHours = false;
    }

    static MobiSettings getInstance() {
        if (mInstance == null) {
            mInstance = new MobiSettings();
        }
        return mInstance;
    }

    /**
     * Only the week start day is reset on this object, and it becomes null rather than going back
     * to its default. After this call, `getInstance` returns a new object with all defaults, while
     * a caller still holding this reference sees a null week start day.
     */
    void clear(){
        mWeekStartDay = null;
        mInstance = null;
    }

    /**
     * Default not working hour cell color
     */
    int getNonWorkingHourCellColor() {
        return mNonWorkingHourCellColor;
    }

    void setNonWorkingHourCellColor(int nonWorkingHourCellColor) {
        mNonWorkingHourCellColor = nonWorkingHourCellColor;
    }

    /**
     * Default expired cell color
     */
    int getExpiredCellColor() {
        return mExpiredCellColor;
    }

    void setExpiredCellColor(int expiredCellColor) {
        mExpiredCellColor = expiredCellColor;
    }

    void setMultidayTimelineWidth(float timelineWidth) {
        mMultidayTimelineWidth = timelineWidth;
    }

    float getMultidayTimelineWidth() {
        return mMultidayTimelineWidth;
    }

    void setDurationInMin(int durationInMin) {
        mDurationInMin = durationInMin;
    }

    int getDurationInMin() {
        return mDurationInMin;
    }

    boolean showOnlyWorkingDays() {
        return mShowOnlyWorkingDays;
    }

    void setShowOnlyWorkingDays(boolean showOnlyWorkingDays) {
        mShowOnlyWorkingDays = showOnlyWorkingDays;
    }

    boolean showOnlyWorkingHours() {
        return mShowOnlyWorkingHours;
    }

    void setShowOnlyWorkingHours(boolean showOnlyWorkingHours) {
        mShowOnlyWorkingHours = showOnlyWorkingHours;
    }

    /**
     * The array is stored as given, with no check of its length or order, and `getDay` indexes it
     * assuming Sunday-first order.
     */
    void setDays(Day[] days) {
        mDays = days;
    }

    void setDays(Day sunday, Day monday, Day tuesday, Day wednesday, Day thusday, Day friday, Day saturday) {
        mDays = new Day[7];

        mDays[0] = sunday;
        mDays[1] = monday;
        mDays[2] = tuesday;
        mDays[3] = wednesday;
        mDays[4] = thusday;
        mDays[5] = friday;
        mDays[6] = saturday;
    }

    /**
     * Replaces the stored day whose `Calendar` constant matches. If none matches, `index` stays 0
     * and slot 0 is overwritten.
     */
    void setDay(Day day){
        int index = 0;
        for(int i = 0; i < mDays.length; ++i){
            Day savedDay = mDays[i];

            if(savedDay.getCalendarDay() == day.getCalendarDay()){
                index = i;
                break;
            }
        }

        mDays[index] = day;
    }

    Day[] getDays() {
        return mDays;
    }

    /**
     * Returns the earliest starting time and the latest ending time over all enabled days.
     */
    Pair<Pair<Integer, Integer>, Pair<Integer, Integer>> getWorkingHoursInterval() {
        Pair<Integer, Integer> min = getMinimumStartingTime();
        Pair<Integer, Integer> max = getMaximumEndingTime();

        return new Pair<>(min, max);
    }

    /**
     * Return last and maximum ending time.
     */
    Pair<Integer, Integer> getMaximumEndingTime() {
        // The value -1 in both fields marks that nothing has been seen yet. If no enabled day has
        // any interval, (-1, -1) is returned.
        int lastHour = -1;
        int lastMin = -1;

        for (Day day : getDays()) {
            if (day.isDayEnabled()) {
                for(Day.TimeInterval timeInterval: day.getTimeIntervals()) {
                    if (lastHour == -1 && lastMin == -1) {
                        lastHour = timeInterval.endHour;
                        lastMin = timeInterval.endMin;
                        continue;
                    }

                    // Compares the hour first and the minute only on an hour tie. For example,
                    // ends of 17:30 and then 17:45 give 17:45, while an end of 18:00 beats 17:45
                    // whatever its minute.
                    if (timeInterval.endHour >= lastHour) {
                        if (timeInterval.endHour > lastHour) {
                            lastHour = timeInterval.endHour;
                            lastMin = timeInterval.endMin;
                        } else if(timeInterval.endMin >= lastMin){
                            lastHour = timeInterval.endHour;
                            lastMin = timeInterval.endMin;
                        }
                    }
                }
            }
        }

        return new Pair<>(lastHour, lastMin);
    }

    /**
     * Return first and minimum starting time.
     */
    Pair<Integer, Integer> getMinimumStartingTime() {
        // Same sentinel as the ending-time search: (-1, -1) comes back when no enabled day has an
        // interval.
        int firstHour = -1;
        int firstMin = -1;

        for (Day day : getDays()) {
            if (day.isDayEnabled()) {
                for (Day.TimeInterval timeInterval : day.getTimeIntervals()) {
                    if (firstHour == -1 && firstMin == -1) {
                        firstHour = timeInterval.startHour;
                        firstMin = timeInterval.startMin;
                        continue;
                    }

                    // Mirror of the ending-time search. For example, starts of 9:15 and then 8:50
                    // give 8:50, and 8:50 followed by 8:40 gives 8:40 through the minute
                    // tie-break.
                    if (timeInterval.startHour <= firstHour) {
                        if (timeInterval.startHour < firstHour) {
                            firstHour = timeInterval.startHour;
                            firstMin = timeInterval.startMin;
                        } else if (timeInterval.startMin <= firstMin) {
                            firstHour = timeInterval.startHour;
                            firstMin = timeInterval.startMin;
                        }
                    }
                }
            }
        }

        return new Pair<>(firstHour, firstMin);
    }

    float getEventsPadding() {
        return mEventsPadding;
    }

    void setEventsPadding(float paddingFactor) {
        this.mEventsPadding = paddingFactor;
    }

    /**
     * Counts by building the full working-days array, so it costs one pass over all seven days.
     */
    int getEnabledDaysCount() {
        return getWorkingDays().length;
    }

    /**
     * @param dayOfWeek - day of week constant from Calendar (1-based)
     */
    Day getDay(int dayOfWeek) {
        // Expects 1..7, as in `Calendar.SUNDAY` through `Calendar.SATURDAY`. Any other value
        // throws `ArrayIndexOutOfBoundsException`.
        return mDays[dayOfWeek - 1];
    }

    /**
     * @param dayOfWeek - this is correct day of week constant from Calendar
     */
    boolean isDayEnabled(int dayOfWeek) {
        // Matches by `Calendar` constant rather than by index, so it works whatever order the
        // array holds. An unknown day gives false.
        for (Day day : getDays()) {
            if (day.getCalendarDay() == dayOfWeek) {
                return day.isDayEnabled();
            }
        }
        return false;
    }

    /**
     * @param calendarFromWeek - moved to the week start day and advanced while iterating.
     */
    String[] getDaysInitials(Calendar calendarFromWeek) {
        List<String> days = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE", Locale.getDefault());
        // No copy is made, so the caller's calendar ends up moved to the week start and then
        // advanced seven days.
        Calendar calendar = calendarFromWeek;
        // this is important because we need to have week date range correctly.
        calendar.set(Calendar.DAY_OF_WEEK, mWeekStartDay.getValue());

        // Walks exactly one week from the start day, keeping every day unless only working days
        // are shown.
        for (int i = 0; i < 7; i++) {
            int calendarDay = calendar.get(Calendar.DAY_OF_WEEK);

            if (!showOnlyWorkingDays() || isDayEnabled(calendarDay)) {
                String date = formatter.format(new Date(calendar.getTimeInMillis()));
                // Keeps the first two letters of the short name, so with an English locale "Mon"
                // becomes "MO". A one-letter name is kept whole.
                if (date.length() > 1) {
                    date = date.substring(0, 2);
                }

                days.add(date.toUpperCase(Locale.getDefault()));
            }
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }

        // The result length equals the number of kept days: 7 when all days are shown, fewer when
        // working days are filtered.
        String[] workingDays = new String[days.size()];
        for (int i = 0; i < days.size(); ++i) {
            workingDays[i] = days.get(i);
        }

        return workingDays;
    }

    Day[] getWorkingDays() {
        List<Day> days = new ArrayList<>();

        // The result follows the stored array order, Sunday first, not the configured week start.
        for (Day day : getDays()) {
            if (day.isDayEnabled()) {
                days.add(day);
            }
        }

        Day[] workingDays = new Day[days.size()];
        for (int i = 0; i < days.size(); ++i) {
            workingDays[i] = days.get(i);
        }

        return workingDays;
    }

    MobiConstants.WeekStartDay getWeekStartDay() {
        return mWeekStartDay;
    }

    void setWeekStartDay(MobiConstants.WeekStartDay weekStartDay) {
        mWeekStartDay = weekStartDay;
    }
}

package com.gallavel.calendar.models;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;

import com.gallavel.calendar.utils.UIUtils;

import java.util.Calendar;

/**
 * Entry point to the calendar settings shared by all calendar views: colours and sizes from
 * {@link MobiConstants}, and the days, working hours and display filters kept in
 * {@link MobiSettings}. A lazily created singleton, expected to be used from one thread.
 */
public class MobiCalendar {

    private static MobiCalendar sInstance;

    /**
     * Height of one row of the day views in pixels, computed from {@link MobiConstants#CELL_HEIGHT_DP}
     * by {@link #init(Context)}.
     */
    private float mRowHeight;

    /**
     * Private, so getInstance is the only way to obtain the settings object.
     */
    private MobiCalendar() {
    }

    public static MobiCalendar getInstance() {
        // Not synchronized: the lazy creation relies on the one-thread use stated above.
        if (sInstance == null) {
            sInstance = new MobiCalendar();
        }
        return sInstance;
    }

    /**
     * Computes the pixel sizes for the screen density of the given context.
     */
    public void init(Context context) {
        // Call again if the screen density changes; until the first call getRowHeight falls back
        // to the system density.
        mRowHeight = UIUtils.dpToPxFloat(context, MobiConstants.CELL_HEIGHT_DP);
    }

    /**
     * Fetched on every call, so this class keeps no copy of any setting and always reads the
     * current values.
     */
    private MobiSettings settings() {
        return MobiSettings.getInstance();
    }

    // <editor-fold desc="Settings">

    public boolean showOnlyWorkingDays() {
        return settings().showOnlyWorkingDays();
    }

    public void setShowOnlyWorkingDays(boolean showOnlyWorkingDays) {
        settings().setShowOnlyWorkingDays(showOnlyWorkingDays);
    }

    public boolean showOnlyWorkingHours() {
        return settings().showOnlyWorkingHours();
    }

    public void setShowOnlyWorkingHours(boolean showOnlyWorkingHours) {
        settings().setShowOnlyWorkingHours(showOnlyWorkingHours);
    }

    /**
     * Length of one cell of the day views in minutes.
     */
    public int getEventDuration() {
        return settings().getDurationInMin();
    }

    public void setEventDuration(int durationInMin) {
        settings().setDurationInMin(durationInMin);
    }

    public MobiConstants.WeekStartDay getWeekStartDay() {
        return settings().getWeekStartDay();
    }

    public void setWeekStartDay(MobiConstants.WeekStartDay weekStartDay) {
        settings().setWeekStartDay(weekStartDay);
    }

    public int getExpiredCellColor() {
        return settings().getExpiredCellColor();
    }

    public void setExpiredCellColor(int expiredCellColor) {
        settings().setExpiredCellColor(expiredCellColor);
    }

    /**
     * A settings value, unlike getOutOfWorkingHourColor below, which always comes from
     * MobiConstants.
     */
    public int getNonWorkingHourCellColor() {
        return settings().getNonWorkingHourCellColor();
    }

    /**
     * Margin between neighbour events, in dp.
     */
    public float getEventsPadding() {
        return settings().getEventsPadding();
    }

    /**
     * Width of the timeline column of the multi-day views, in dp.
     */
    public float getMultidayTimelineWidth() {
        return settings().getMultidayTimelineWidth();
    }

    public int getEnabledDaysCount() {
        return settings().getEnabledDaysCount();
    }

    /**
     * @param dayOfWeek day of week constant from Calendar (1-based)
     */
    public Day getDay(int dayOfWeek) {
        // SUNDAY is 1, so a 0-based day index must be shifted by one before being passed here.
        return settings().getDay(dayOfWeek);
    }

    /**
     * @param dayOfWeek day of week constant from Calendar
     */
    public boolean isDayEnabled(int dayOfWeek) {
        return settings().isDayEnabled(dayOfWeek);
    }

    /**
     * Earliest start and latest end of the working time over all enabled days, as
     * ((hour, minute), (hour, minute)).
     */
    public Pair<Pair<Integer, Integer>, Pair<Integer, Integer>> getWorkingHoursInterval() {
        // Both pairs are android.util.Pair, with the hour in first and the minute in second.
        return settings().getWorkingHoursInterval();
    }

    /**
     * Initials of the shown week days, starting at the week start day. Moves the given calendar.
     */
    public String[] getDaysInitials(Calendar calendarFromWeek) {
        return settings().getDaysInitials(calendarFromWeek);
    }

    // </editor-fold>

    // <editor-fold desc="Sizes and colours">

    /**
     * The time the calendar opens at: now.
     */
    public long getStartingTime() {
        // Read anew on every call, so two calls give different values.
        return System.currentTimeMillis();
    }

    /**
     * Row height in pixels; before {@link #init(Context)} it is computed with the system density.
     */
    public float getRowHeight() {
        // A zero height means init has not run yet. Resources.getSystem() needs no context, but it
        // reflects the system display configuration, not the configuration of an activity.
        if (mRowHeight == 0) {
            return MobiConstants.CELL_HEIGHT_DP * Resources.getSystem().getDisplayMetrics().density;
        }
        return mRowHeight;
    }

    /**
     * Height of the day header of the multi-day views, in dp.
     */
    public float getMultidayHeaderHeight() {
        return MobiConstants.MULTI_DAY_HEADER_HEIGHT_DP;
    }

    /**
     * Thickness of the grid lines, in dp.
     */
    public float getGridLineHeight() {
        return MobiConstants.GRID_HEIGHT_DP;
    }

    /**
     * The colours from here on come from MobiConstants and have no setter here, unlike the ones
     * kept in the settings above.
     */
    public int getGridColor() {
        return MobiConstants.COLOR_GRID;
    }

    public int getOffPageScreenLimit() {
        return MobiConstants.VIEW_PAGER_OFF_SCREEN_LIMIT;
    }

    public int getSelectedCellColor() {
        return MobiConstants.COLOR_SELECTED_CELL;
    }

    public int getCurrentHourLineColor() {
        return MobiConstants.COLOR_CURRENT_HOUR_LINE;
    }

    public int getOutOfWorkingHourColor() {
        return MobiConstants.COLOR_OUT_OF_WORKING_HOUR;
    }

    public int getCurrentDayTextColor() {
        return MobiConstants.COLOR_CURRENT_DAY_TEXT_COLOR;
    }

    public int getTextColor() {
        return MobiConstants.COLOR_TEXT_GLOBAL;
    }

    public int getTextColorInverse() {
        return MobiConstants.COLOR_TEXT_INVERSE;
    }

    /**
     * Text size of the timeline labels, in sp.
     */
    public int getTextSizeTimeline() {
        return MobiConstants.TEXT_SIZE_TIMELINE_SP;
    }

    /**
     * Text size of the date thumbnails, in sp.
     */
    public int getDateThumbnailTextSize() {
        return MobiConstants.TEXT_SIZE_DATE_THUMBNAIL_SP;
    }

    // </editor-fold>
}

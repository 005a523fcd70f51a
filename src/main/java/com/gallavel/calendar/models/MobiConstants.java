package com.gallavel.calendar.models;

import android.graphics.Color;

import java.util.Calendar;

public final class MobiConstants {
    /**
     * Default text size in Scale of Pixels.
     */
    public static final int TEXT_SIZE_SP = 14;
    /**
     * Default height of grid lines.
     */
    public static final float GRID_HEIGHT_DP = 0.33f;

    /**
     * Default Grid color.
     */
    public static final int COLOR_GRID = 0xffd9d9d9;
    /**
     * Default text color
     */
    public static final int COLOR_TEXT_GLOBAL = 0xff737373;
    /**
     * Default length of an event in minutes; MobiSettings starts its duration from this value.
     */
    public static final int EVENT_DURATION_IN_MIN = 60;

    /**
     * Default selected cell color
     */
    public static final int COLOR_SELECTED_CELL = 0xff38393a;

    /**
     * Indicates current day - text
     */
    public static final int COLOR_CURRENT_DAY_TEXT_COLOR = Color.WHITE;

    /**
     * Default inverse text color
     */
    public static final int COLOR_TEXT_INVERSE = 0xff8d8d8d;
    /**
     * Default out of working hours
     */
    public static final int COLOR_OUT_OF_WORKING_HOUR = 0xffff0000;
    /**
     * Relative number for how big margin might be between neighbour events.
     */
    public static final float EVENT_PADDING = 5;
    /**
     * Request code used when starting the screen that saves an event, so its result can be
     * matched.
     */
    public static final int REQ_CODE_SAVE_EVENT = 401;
    /**
     * Bundle keys for passing an event id and its start and end time between screens.
     */
    public static final String KEY_BUNDLE_EVENT_ID = "KEY_BUNDLE_EVENT_ID";
    public static final String KEY_BUNDLE_START_TIME = "KEY_BUNDLE_START_TIME";
    public static final String KEY_BUNDLE_END_TIME = "KEY_BUNDLE_END_TIME";
    /**
     * Number of years used as a calendar range.
     */
    public static final int YEAR_INTERVAL = 10;
    /**
     * Number of items to the left and to the right for Fragment to prevent their recreation.
     */
    public static final int VIEW_PAGER_OFF_SCREEN_LIMIT = 2;
    /**
     * Default text size in Scale of Pixels for timeline.
     */
    public static final int TEXT_SIZE_TIMELINE_SP = 10;
    /**
     * Height of the multi-day header.
     */
    public static final float MULTI_DAY_HEADER_HEIGHT_DP = 50;
    /**
     * Color of the current hour line
     */
    public static final int COLOR_CURRENT_HOUR_LINE = 0xffe43636;
    /**
     * Default text size in Scale of Pixels for date thumbnails.
     */
    public static final int TEXT_SIZE_DATE_THUMBNAIL_SP = 14;
    /**
     * Default height of a cell.
     */
    public static final float CELL_HEIGHT_DP = 40f;
    /**
     * Minimum event widths per view type; the week value is ten times the day and three-day
     * values.
     */
    public static final float MIN_EVENT_WIDTH_DAY_DP = 0.1f;
    public static final float MIN_EVENT_WIDTH_THREE_DAY_DP = 0.1f;
    public static final float MIN_EVENT_WIDTH_WEEK_DAY_DP = 1.0f;

    /**
     * All calendar types.
     */
    public enum CalendarType {
        DAY,
        THREE_DAY,
        WEEK,
        MONTH,
        /**
         * The constant is spelled MONTH_DROPDWON; renaming it changes every reference and any
         * persisted name.
         */
        MONTH_DROPDWON
    }

    /**
     * Indicates first day of week.
     */
    public enum WeekStartDay {
        /**
         * Each value wraps a Calendar day constant, so getValue() can be passed straight to
         * Calendar.set(DAY_OF_WEEK, ...).
         */
        SATURDAY(Calendar.SATURDAY),
        SUNDAY(Calendar.SUNDAY),
        MONDAY(Calendar.MONDAY);

        private int mValue;

        WeekStartDay(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }


    /**
     * Enum for headLine background color according to dayStatus
     *
     */
    public enum DayStatusColorHeaderView {
        /**
         * EXPIRED is a signed ARGB int; WEEKEND and INACTIVE share the inverse text color.
         */
        EXPIRED(-6710887), CURRENT(0xff1ab501), REGULAR(0xff404040), WEEKEND(COLOR_TEXT_INVERSE), INACTIVE(COLOR_TEXT_INVERSE);


        private int mColor;

        DayStatusColorHeaderView(int color) {
            mColor = color;
        }

        public int getColor() {
            return mColor;
        }
    }

    /**
     * Holds constants only and is never instantiated.
     */
    private MobiConstants() {
        // no instance
    }
}

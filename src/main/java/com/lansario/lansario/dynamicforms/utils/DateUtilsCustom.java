/*
 * Converts between epoch-millisecond timestamps, the API's yyyy-MM-dd dates, HH:mm:ss or date-time
 * strings, and localized display strings. Display output comes from DateUtils flags, while
 * API-facing strings use fixed SimpleDateFormat patterns in the default time zone and locale. Time
 * strings follow the device's 12- or 24-hour setting when read from or shown to the user. A parse
 * failure is printed and then either yields 0 or echoes the input back, so no ParseException
 * reaches callers.
 */
package com.lansario.lansario.dynamicforms.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtilsCustom {

    private static final String TAG = DateUtilsCustom.class.getSimpleName();


    /**
     * Output depends on the default locale and time zone; the long is accepted because
     * format(Object) takes it as a boxed Number.
     */
    public static String getTimestampAsString(long date, String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Here sdf is a DateUtils flag mask such as FORMAT_SHOW_TIME, not a SimpleDateFormat.
     */
    public static String getTimestampAsString(Context ctx, long date, int sdf){
        return DateUtils.formatDateTime(ctx, date, sdf);
    }

    public static String getDateAsString(Context ctx, long date) {
        int flagsDate = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
        return getTimestampAsString(ctx, date, flagsDate);
    }

    /**
     * Month and day are zero-padded, so day 5 of month 3 comes out as the "-03-05" part of the
     * string.
     */
    public static String getDateAsStringToApi(long date) {
        return getTimestampAsString(date, "yyyy-MM-dd");
    }

    public static long getTimestampFromApiDateString(String dateApi){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Stays 0, the epoch, when parsing fails, so a bad API string turns into the epoch date
        // downstream.
        long date = 0;
        try {
            date = sdf.parse(dateApi).getTime();
            Functions.logD(TAG, "Today is "+ date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Null or empty input returns null; any other unparseable value is shown as the epoch date
     * because the parse falls back to 0.
     */
    public static String getDateAsStringFromApiDefaultValue(Context ctx, String dateApi) {
        if (TextUtils.isEmpty(dateApi)) return null;
        long date = getTimestampFromApiDateString(dateApi);
        return getDateAsString(ctx, date);
    }

    /**
     * The result holds only a time of day placed on the epoch date in the local zone; in 12-hour
     * mode the input needs a marker such as "02:30 PM", or parsing fails and 0 is returned.
     */
    public static long getTimestampFromTimeString(Context ctx, String timeStr){
        String format = "HH:mm";
        if (!DateFormat.is24HourFormat(ctx)) format = "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long date = 0;
        try {
            date = sdf.parse(timeStr).getTime();
            Functions.logD(TAG, "Today is "+ date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getTimeAsStringToDisplay(Context ctx, long time) {
        return getTimestampAsString(ctx,time, DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * A value ending in 14:05:09 returns "14:05:09"; input that does not match the date-time
     * pattern is returned unchanged.
     */
    public static String getTimeStringFromDateTimeString(String dateTimeString) {
        String aDate = dateTimeString;
        String time;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(aDate);
            sdf = new SimpleDateFormat("HH:mm:ss");
            time = sdf.format(date);
            System.out.println("Time: " + time);
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
            return aDate;
        }
    }


    /**
     * Turns an API time into a display time, so "14:05:00" becomes "14:05" on a 24-hour device or
     * "02:05 PM" on a 12-hour one (marker text depends on the locale); empty input gives "" and
     * unparseable input is returned as is.
     */
    public static String getTimeStringFromApiTimeString(Context ctx, String timeString){
        String time = "";
        if (!TextUtils.isEmpty(timeString)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            try {
                boolean is24hour = DateFormat.is24HourFormat(ctx);
                Date date = sdf.parse(timeString);

                sdf = new SimpleDateFormat("HH:mm");
                if (!is24hour) sdf = new SimpleDateFormat("hh:mm a");
                time = sdf.format(date);
                System.out.println("Time: " + time);
                return time;
            } catch (ParseException e) {
                e.printStackTrace();
                return timeString;
            }
        }
        return time;
    }

    /**
     * Reverses the display conversion: reads the user's time in the device's 12- or 24-hour
     * pattern and writes 24-hour HH:mm, so "02:05 PM" becomes "14:05"; empty input gives "".
     */
    public static String getTimeStringToTheApi(Context ctx, String timeString) {
        String time = "";
        if (!TextUtils.isEmpty(timeString)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            try {
                boolean is24hour = DateFormat.is24HourFormat(ctx);
                if (!is24hour) sdf = new SimpleDateFormat("hh:mm a");
                Date date = sdf.parse(timeString);

                sdf = new SimpleDateFormat("HH:mm");
                time = sdf.format(date);
                System.out.println("Time: " + time);
                return time;
            } catch (ParseException e) {
                e.printStackTrace();
                return timeString;
            }
        }
        return time;
    }

    /**
     * Returns the day number without padding, such as "5", taken in the default time zone.
     */
    public static String getDayOfMonthFromTimestamp(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }
}

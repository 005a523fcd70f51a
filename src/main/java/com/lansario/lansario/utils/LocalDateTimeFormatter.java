/*
 * Converts between numeric date and time parts, epoch milliseconds, threetenbp LocalDate and
 * LocalDateTime values, and display or API strings. The static Calendar helpers build a timestamp
 * from year, month and day, then pass it with a format code to Functions.getTimestampAsString. The
 * time helpers format a LocalTime, and the yyyy-MM-dd HH:mm:ss helpers parse and print API
 * date-times. Both getDurationUntilStartDate methods turn the start millis into a LocalDateTime
 * through transformFromMilliWithTime and then reduce the gap to now to a single unit. Every zone
 * conversion uses the system default zone.
 */
package com.lansario.lansario.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Pair;

import com.lansario.lansario.R;
import com.lansario.lansario.application.App;

import java.util.Calendar;
import java.util.Locale;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class LocalDateTimeFormatter {

    public static String transformIntDateToString(int year, int month, int day) {
        // Calendar.getInstance starts at the current moment, so the hour, minute and second of now
        // are kept and only the date changes. The month is zero-based as in Calendar.MONTH, and
        // the default lenient Calendar rolls an out-of-range day into the next month instead of
        // throwing.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);

        // The integer only selects an output format inside Functions; this method and the int
        // WithYear variant differ only in that code.
        return Functions.getTimestampAsString(cal.getTimeInMillis(), 98330);
    }

    public static String transformIntDateToStringWithYear(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);

        return Functions.getTimestampAsString(cal.getTimeInMillis(), 98326);
    }

    /**
     * Uses the same format code as the int variant, but takes an epoch-millisecond value that is
     * already computed.
     */
    public static String transformIntDateToStringWithYear(long ms) {
        return Functions.getTimestampAsString(ms, 98326);
    }

    /**
     * The day of month is set to 1, so the result always stays in the target month.
     */
    public static String transformIntDateToStringWithoutDay(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);

        return Functions.getTimestampAsString(cal.getTimeInMillis(), 52);
    }

    /**
     * Builds the date the same way as transformIntDateToString and differs only in the format code
     * passed on.
     */
    public static String transformIntDateToDateWithDayOnly(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);

        return Functions.getTimestampAsString(cal.getTimeInMillis(), 2);
    }


    public static String transformIntTimeToString(int hour, int minute) {
        String dateStr = null;
        // LocalTime.of throws DateTimeException when hour is outside 0..23 or minute is outside
        // 0..59, and that exception is not caught below.
        LocalTime localTime = LocalTime.of(hour, minute);
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault());
        // The device's 24-hour setting, read through the App instance, overrides the 12-hour
        // pattern: hour 14, minute 5 gives "14:05" instead of "02:05 PM", and the AM/PM text
        // depends on the default locale.
        if (DateFormat.is24HourFormat(App.getInstance())) {
            dateFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());
        }

        try {
            dateStr = localTime.format(dateFormatter);
        } catch (NoSuchFieldError error) {
            error.printStackTrace();
        }
        return dateStr;
    }

    public static String transformIntTimeToApiString(int hour, int minute) {
        String dateStr = null;
        LocalTime localTime = LocalTime.of(hour, minute);
        // Always 24-hour and zero-padded, whatever the device setting; for example, hour 9, minute
        // 5 gives "09:05".
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());

        try {
            dateStr = localTime.format(dateFormatter);
        } catch (NoSuchFieldError error) {
            error.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Parse String to LocalDateTime
     * @param date String yyyy-MM-dd HH:mm:ss format
     */
    public static org.threeten.bp.LocalDateTime parseLocalDateTime(String date) {
        org.threeten.bp.LocalDateTime result = null;
        // Both the date and the time are required and must match the pattern exactly. A
        // mismatching string throws DateTimeParseException, which propagates; only
        // NoSuchFieldError leads to null.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        try {
            result = org.threeten.bp.LocalDateTime.parse(date, formatter);
        } catch (NoSuchFieldError error) {
            error.printStackTrace();
        }

        return result;
    }

    /**
     * Format LocalDateTime to String
     * @param date LocalDateTime
     * @return String in yyyy-MM-dd HH:mm:ss format
     */
    public static String formatLocalDateTimeToString(LocalDateTime date) {
        String result = null;
        // Uses the same pattern as parseLocalDateTime, so a value without sub-second parts parses
        // back to an equal value; any nanoseconds are not printed.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        try {
            result = date.format(formatter);
        } catch (NoSuchFieldError error) {
            error.printStackTrace();
        }

        return result;
    }

    /**
     * Instance method that returns a plurals resource id paired with the count of the largest
     * whole unit between now and the start, suited to a quantity-string lookup.
     */
    public Pair<Integer, Long> getDurationUntilStartDate(long startMillis) {
        LocalDateTime current = LocalDateTime.now();
        LocalDateTime startDate = transformFromMilliWithTime(startMillis);

        // The absolute values make the result the same whether the start lies in the past or the
        // future. toHours is a total, but it is only used when days is 0, so it stays below 24.
        // Example: a gap of 90 minutes gives days 0 and hours 1, so the result is (hours_nr, 1); a
        // gap of 40 minutes gives (minutes_nr, 40).
        Duration duration = Duration.between(startDate, current);
        Long days = Math.abs(duration.toDays());
        Long hours = Math.abs(duration.toHours());
        Long minutes;

        if (days > 0) {
            return new Pair<>(R.plurals.days_nr, days);
        } else if (hours > 0) {
            return new Pair<>(R.plurals.hours_nr, hours);
        } else {
            minutes = Math.abs(duration.toMinutes());
            return new Pair<>(R.plurals.minutes_nr, minutes);
        }
    }

    /**
     * Builds the availability response-time text; every branch wraps a unit phrase in
     * main_my_availability_response_time.
     */
    public String getDurationUntilStartDate(Context context, long startMillis) {
        LocalDateTime current = LocalDateTime.now();
        LocalDateTime startDate = LocalDateTimeFormatter.transformFromMilliWithTime(startMillis);

        // The direction runs from now to the start, so a start in the past gives a negative
        // duration.
        Duration duration = Duration.between(current, startDate);

        // The parts are remainders, not totals: 2 days 5 hours gives days 2 and hours 5. Only the
        // largest nonzero unit is shown, so 1 day 20 hours shows the singular day text and the
        // hours are ignored.
        long days = duration.toDaysPart();
        int hours = duration.toHoursPart();
        int minutes = duration.toMinutesPart();

        String textResult;

        // A value above 1 uses the counted string and exactly 1 uses the singular string. A past
        // start makes every part zero or negative, and a gap under one minute makes them all zero,
        // so both cases fall through to the overdue text.
        if (days > 1) {
            String daysUntilEvent = context.getString(R.string.availability_days_until_event, days);
            textResult = context.getString(R.string.main_my_availability_response_time, daysUntilEvent);
        } else if (days > 0) {
            String dayUntilEvent = context.getString(R.string.availability_day_until_event);
            textResult = context.getString(R.string.main_my_availability_response_time,  dayUntilEvent);

        } else if (hours > 1) {
            String hourUntilEvent = context.getString(R.string.availability_hours_until_event, hours);
            textResult = context.getString(R.string.main_my_availability_response_time, hourUntilEvent);

        } else if (hours > 0) {
            String hoursUntilEvent = context.getString(R.string.availability_hour_until_event);
            textResult = context.getString(R.string.main_my_availability_response_time, hoursUntilEvent);

        } else if (minutes > 1) {
            String minutesUntilEvent = context.getString(R.string.availability_minutes_until_event, minutes);
            textResult = context.getString(R.string.main_my_availability_response_time, minutesUntilEvent);

        } else if (minutes > 0) {
            String minuteUntilEvent = context.getString(R.string.availability_minute_until_event);
            textResult = context.getString(R.string.main_my_availability_response_time, minuteUntilEvent);

        } else {
            String respondUntilOverdue = context.getString(R.string.main_my_availability_respond_until_overdue);
            textResult = context.getString(R.string.main_my_availability_response_time, respondUntilOverdue);
        }

        return textResult;
    }

    public long transformFromLocalDate(LocalDate date) {
        // Gives midnight of the date in the system zone as epoch millis; transformFromMilli maps
        // those millis back to the same date in that zone.
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public LocalDate transformFromMilli(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * Static, unlike its neighbours, and shared by both getDurationUntilStartDate methods; the
     * wall-clock result depends on the device's current zone.
     */
    public static LocalDateTime transformFromMilliWithTime(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

}

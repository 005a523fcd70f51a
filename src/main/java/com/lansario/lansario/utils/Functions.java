package com.lansario.lansario.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.BuildConfig;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.availabilityrequests.filters.AvailabilityRequestFilterItem;
import com.lansario.lansario.ui.calendar.calendar.ListUtils;
import com.lansario.lansario.ui.eventinvitations.FilterItem;
import com.lansario.lansario.ui.timestamps.TimestampFormatParams;
import com.lansario.lansario.update.ui.utils.DateTimeUtils;

import java.lang.reflect.Type;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * App-wide static helpers: logging, the online check, the API date-time formats and the texts
 * built from them. Where another class already does the same job, the method hands on to it.
 */
public class Functions {

    /**
     * The API sends date-times as "yyyy-MM-dd HH:mm:ss" with no zone; they are read as wall-clock
     * times in the device zone. Availability slots build "yyyy-MM-dd HH:mm", so that form is
     * accepted as well.
     */
    private static final String API_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String API_DATE_TIME_FORMAT_NO_SECONDS = "yyyy-MM-dd HH:mm";

    // Logcat cuts a single entry at about 4000 characters.
    private static final int LOG_CHUNK_SIZE = 4000;

    /* LOGGING */

    /**
     * Debug logs are written only in debug builds.
     */
    public static void logD(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void logE(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Like logD, but a long message (a whole response body) is written in several entries so
     * nothing is cut off.
     */
    public static void logAll(String tag, String message) {
        if (!BuildConfig.DEBUG) return;
        String text = String.valueOf(message);
        for (int start = 0; start < text.length(); start += LOG_CHUNK_SIZE) {
            Log.d(tag, text.substring(start, Math.min(text.length(), start + LOG_CHUNK_SIZE)));
        }
    }

    /* CONNECTIVITY */

    public static boolean isOnline(Context context) {
        return NetworkUtil.getConnectivityStatusString(context) != 0;
    }

    /**
     * With showNoInternetPopup true, an offline result also tells the user so.
     */
    public static boolean isOnline(Context context, boolean showNoInternetPopup) {
        boolean online = isOnline(context);
        if (!online && showNoInternetPopup) {
            PopupUtils.showNoInternetPopup(context);
        }
        return online;
    }

    /* PARSING API DATES */

    /**
     * Epoch millis of an API date-time ("yyyy-MM-dd HH:mm:ss", also "yyyy-MM-dd HH:mm") read in
     * the device zone. A bare date gives its midnight; null or unparseable text gives 0.
     */
    public static long getTimestampFromDateTimeString(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) return 0;
        for (String format : new String[]{API_DATE_TIME_FORMAT, API_DATE_TIME_FORMAT_NO_SECONDS}) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(dateTime).getTime();
            } catch (ParseException ignored) {
                // try the next, shorter form
            }
        }
        return getTimestampFromDateString(dateTime);
    }

    /**
     * Local midnight of an API date "yyyy-MM-dd"; 0 when it does not parse.
     */
    public static long getTimestampFromDateString(String date) {
        if (TextUtils.isEmpty(date)) return 0;
        return DateUtilsCustom.getTimestampFromApiDateString(date);
    }

    /* CURRENT TIME */

    /**
     * Epoch millis are the same in every zone, so this is simply now.
     */
    public static long getCurrentUTCTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Now in UTC as "yyyy-MM-dd HH:mm:ss", for filters such as "end=>" in request URLs.
     */
    public static String getDateTimeUTCForRequest() {
        SimpleDateFormat sdf = new SimpleDateFormat(API_DATE_TIME_FORMAT, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(getCurrentUTCTimestamp());
    }

    public static long getLastSixtyDaysFromNwTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -60);
        return calendar.getTimeInMillis();
    }

    /**
     * True while now lies between start and end, both included.
     */
    public static boolean isEventRunning(long start, long end) {
        long now = getCurrentUTCTimestamp();
        return now >= start && now <= end;
    }

    /**
     * A notification or conversation starts a new date group when its day differs from the day of
     * the one shown before it.
     */
    public static boolean isNotificationOrMessageHeader(long current, long previous) {
        Calendar currentDay = Calendar.getInstance();
        currentDay.setTimeInMillis(current);
        Calendar previousDay = Calendar.getInstance();
        previousDay.setTimeInMillis(previous);
        return currentDay.get(Calendar.YEAR) != previousDay.get(Calendar.YEAR)
                || currentDay.get(Calendar.DAY_OF_YEAR) != previousDay.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Minutes from start to end (negative when end is earlier); 0 when either is missing.
     */
    public static int getTimeInMinutes(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) return 0;
        long diff = getTimestampFromDateTimeString(end) - getTimestampFromDateTimeString(start);
        return (int) (diff / DateUtils.MINUTE_IN_MILLIS);
    }

    /* FORMATTING DATES AND TIMES */

    /**
     * The second argument is a set of DateUtils.FORMAT_* flags.
     */
    public static String getTimestampAsString(long timestamp, int flags) {
        return DateUtilsCustom.getTimestampAsString(App.getInstance(), timestamp, flags);
    }

    /**
     * The second argument is a SimpleDateFormat pattern, e.g. "yyyy".
     */
    public static String getTimestampAsString(long timestamp, String pattern) {
        return DateUtilsCustom.getTimestampAsString(timestamp, pattern);
    }

    /**
     * Time of day in the device's 12/24-hour style, e.g. "14:30" or "2:30 PM".
     */
    public static String getTimeAsString(long timestamp) {
        return DateUtilsCustom.getTimeAsStringToDisplay(App.getInstance(), timestamp);
    }

    public static String getTimeString(long timestamp) {
        return getTimeAsString(timestamp);
    }

    public static String getTimeString(String dateTime) {
        return getTimeAsString(getTimestampFromDateTimeString(dateTime));
    }

    /**
     * Time of day with seconds, e.g. "14:05:33" or "02:05:33 PM"; the seconds come after the last
     * colon.
     */
    public static String getTimeText(long timestamp) {
        String pattern = DateFormat.is24HourFormat(App.getInstance()) ? "HH:mm:ss" : "hh:mm:ss a";
        return DateUtilsCustom.getTimestampAsString(timestamp, pattern);
    }

    /**
     * "start - end" as times of day.
     */
    public static String getTimeForAssignment(long start, long end) {
        return getTimeAsString(start) + " - " + getTimeAsString(end);
    }

    /**
     * The same for two API date-times; a missing end leaves only the start.
     */
    public static String getTimeForAssignment(String start, String end) {
        if (TextUtils.isEmpty(end)) return getTimeString(start);
        return getTimeString(start) + " - " + getTimeString(end);
    }

    /**
     * The time range followed by the break in brackets, e.g. "08:00 - 17:00 (Break 12:00 -
     * 13:00)"; the break part is drawn smaller. Without both break times only the range is given.
     */
    public static SpannableStringBuilder getTimeWithBreak(String breakTime, String time, String breakStart, String breakEnd) {
        SpannableStringBuilder builder = new SpannableStringBuilder(time);
        if (!TextUtils.isEmpty(breakStart) && !TextUtils.isEmpty(breakEnd)) {
            int breakIndex = builder.length();
            builder.append(" (").append(breakTime).append(" ")
                    .append(getTimeForAssignment(breakStart, breakEnd)).append(")");
            builder.setSpan(new RelativeSizeSpan(0.8f), breakIndex, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * "Break 12:00 - 14:00".
     */
    public static SpannableStringBuilder getBreak(String breakStart, String breakEnd) {
        SpannableStringBuilder builder = new SpannableStringBuilder(App.getInstance().getString(R.string.break_time));
        builder.append(" ").append(getTimeForAssignment(breakStart, breakEnd));
        return builder;
    }

    /**
     * The length of the break, e.g. "1h30m" with raised unit symbols, for the break part of a card's
     * progress bar.
     */
    public static SpannableStringBuilder getBreakForCard(String breakStart, String breakEnd) {
        return getDurationText(Math.abs(getTimeInMinutes(breakStart, breakEnd)), true);
    }

    /**
     * A duration in milliseconds as hours and minutes, e.g. "7h30m"; zero gives "0m".
     */
    public static String getFormattedDuration(long durationMillis) {
        return getDurationText((int) (durationMillis / DateUtils.MINUTE_IN_MILLIS), false).toString();
    }

    private static SpannableStringBuilder getDurationText(int totalMinutes, boolean raiseSymbols) {
        Context context = App.getInstance();
        String hourSymbol = context.getString(R.string.hour_symbol);
        String minuteSymbol = context.getString(R.string.minute_symbol);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (hours > 0) {
            builder.append(String.valueOf(hours));
            appendSymbol(builder, hourSymbol, raiseSymbols);
        }
        if (minutes > 0 || hours == 0) {
            builder.append(String.valueOf(minutes));
            appendSymbol(builder, minuteSymbol, raiseSymbols);
        }
        return builder;
    }

    private static void appendSymbol(SpannableStringBuilder builder, String symbol, boolean raise) {
        int start = builder.length();
        builder.append(symbol);
        if (raise) {
            builder.setSpan(new SuperscriptSpan(), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.6f), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The time text with its seconds (from the last colon on) and the seconds suffix in the lighter
     * font, the rest in the timestamp font.
     */
    public static Spannable formatTimestampTime(TimestampFormatParams params) {
        String time = params.getTimeText();
        String suffix = params.getSuffixSecondsString();
        String text = suffix != null ? time + suffix : time;
        int secondsIndex = time.lastIndexOf(":");
        if (secondsIndex < 0) secondsIndex = time.length();

        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new CustomTypefaceSpan(params.getTimestampFont(), params.getTimestampColor()),
                0, secondsIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan(params.getSecondsFont(), params.getTimestampColor()),
                secondsIndex, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * e.g. "Mon, Mar 4" or "Mon, Mar 4 – Tue, Mar 5"; the year shows only outside the current year.
     */
    public static String getDateWithDaysForAssignment(long start, long end) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
                | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH;
        return DateUtils.formatDateRange(App.getInstance(), start, end, flags);
    }

    /**
     * e.g. "Mar 4 – 7", never with the year.
     */
    public static String getDateForWeekAndMonthTabWithoutYear(long start, long end) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH;
        return DateUtils.formatDateRange(App.getInstance(), start, end, flags);
    }

    public static String getDateAsString(long timestamp) {
        return DateUtilsCustom.getDateAsString(App.getInstance(), timestamp);
    }

    public static String getDateAsStringWithoutYear(long timestamp) {
        return getTimestampAsString(timestamp,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * e.g. "March 2024".
     */
    public static String getMonthAndYearAsString(long timestamp) {
        return getTimestampAsString(timestamp,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * e.g. "Monday, March 4".
     */
    public static String getCalendarDayAsString(long timestamp) {
        return getTimestampAsString(timestamp,
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
    }

    /**
     * The week label and the week number separated by a space, e.g. "CW 12".
     */
    public static String getCalendarWeekAsString(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return App.getInstance().getString(R.string.week) + " " + getWeekAsString(calendar);
    }

    /**
     * The week-of-year number in the device locale's week rules.
     */
    public static String getWeekAsString(Calendar calendar) {
        return String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR));
    }

    /**
     * The API date "yyyy-MM-dd" of an availability slot.
     */
    public static String getDateForAvailability(long timestamp) {
        return DateUtilsCustom.getDateAsStringToApi(timestamp);
    }

    /**
     * Time of a message: the time alone today, otherwise the date with the time.
     */
    public static String getCustomTimeAsString(long timestamp) {
        if (DateUtils.isToday(timestamp)) {
            return getTimeAsString(timestamp);
        }
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_TIME;
        return getTimestampAsString(timestamp, flags);
    }

    /**
     * Date group header: "Today", "Yesterday" or the date with day name and year.
     */
    public static String getCustomDayAsString(long timestamp) {
        return DateTimeUtils.INSTANCE.formatToRelativeDate(App.getInstance(),
                LocalDateTimeFormatter.transformFromMilliWithTime(timestamp));
    }

    /* ASSIGNMENT STATUS */

    /**
     * Stores on the assignment the colour, background, label and checkbox resources of its status.
     */
    public static SAssignment setColorDrawableAndTextForAssignment(SAssignment assignment) {
        Enums.Status status = Enums.Status.getStatusByState(assignment.getStatus());
        assignment.setColorId(status.getColorId());
        assignment.setDrawableId(status.getDrawableId());
        assignment.setStringId(status.getStringId());
        assignment.setCheckboxSelectorId(status.getCheckboxSelectorId());
        return assignment;
    }

    public static ArrayList<SAssignment> setColorDrawableAndTextForAssignments(ArrayList<SAssignment> assignments) {
        for (SAssignment assignment : assignments) {
            setColorDrawableAndTextForAssignment(assignment);
        }
        return assignments;
    }

    /**
     * Ids joined with commas, e.g. "1,2,3", for "assignments/status?id=".
     */
    public static String getEventIdsAsString(List<Integer> ids) {
        return TextUtils.join(",", ids);
    }

    /* FILTER RESULTS */

    /**
     * The filter list a filter screen returns as JSON under "key_filters".
     */
    public static List<FilterItem> getFiltersFromIntent(Intent data) {
        Type type = new TypeToken<ArrayList<FilterItem>>() {}.getType();
        return new Gson().fromJson(data.getStringExtra("key_filters"), type);
    }

    public static List<AvailabilityRequestFilterItem> getAvailabilityRequestsFiltersFromIntent(Intent data) {
        Type type = new TypeToken<ArrayList<AvailabilityRequestFilterItem>>() {}.getType();
        return new Gson().fromJson(data.getStringExtra("key_filters"), type);
    }

    /* LISTS AND TEXT */

    public static boolean isListEmpty(List<?> list) {
        return ListUtils.Companion.isListEmpty(list);
    }

    /**
     * Makes a file name safe for the X-File-Name header: accents are dropped ("März" becomes
     * "Marz") and anything other than letters, digits, '.', '-' and '_' becomes '_'.
     */
    public static String replaceStringFromFileName(String fileName) {
        if (fileName == null) return null;
        String plain = Normalizer.normalize(fileName, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /* VIEWS, KEYBOARD, TOASTS */

    public static int getPxFromDp(int dp) {
        return com.lansario.lansario.dynamicforms.utils.Functions.getPxFromDp(App.getInstance(), dp);
    }

    public static int getPxFromSp(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                App.getInstance().getResources().getDisplayMetrics());
    }

    public static void showKeyboard(TextView editText) {
        com.lansario.lansario.dynamicforms.utils.Functions.showKeyboard(editText);
    }

    public static void hideKeyboard(TextView editText) {
        com.lansario.lansario.dynamicforms.utils.Functions.hideKeyboard(editText);
    }

    /**
     * Reuses the screen's toast, so a new message replaces the one showing instead of queueing.
     */
    public static void showToastMessage(Toast toast, int messageId, Context context) {
        showToastMessage(toast, context.getString(messageId), context);
    }

    public static void showToastMessage(Toast toast, String message, Context context) {
        if (toast == null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return;
        }
        toast.setText(message);
        toast.show();
    }

    /* OTHER APPS */

    public static void openUrl(Context context, String url) {
        com.lansario.lansario.dynamicforms.utils.Functions.openUrlWithToken(context, url);
    }

    public static void openEmailAddress(Context context, String email) {
        startActivity(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static void openPhoneNumber(Context context, String phoneNumber) {
        startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    private static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Stand-in for the phone's calendar provider (authority com.android.calendar, android.provider.CalendarContract),
 * which the Robolectric host does not have. It keeps the two tables the app reads and writes, Calendars and
 * Events, with the columns it uses, in an in-memory SQLite database; the phone has one calendar of its own.
 * ShadowDeviceApplication registers it for each test's process, as a device has it beside the app.
 */
package stubdevice;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

public class DeviceCalendarProvider extends ContentProvider {
    /** The phone's own calendar, as a fresh phone has it. */
    public static final String PHONE_CALENDAR = "Personal";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (" + Calendars._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Calendars.CALENDAR_DISPLAY_NAME + " TEXT, " + Calendars.OWNER_ACCOUNT + " TEXT, "
                + Calendars.ACCOUNT_NAME + " TEXT, " + Calendars.CALENDAR_LOCATION + " TEXT, "
                + Calendars.CALENDAR_ACCESS_LEVEL + " INTEGER)");
        db.execSQL("CREATE TABLE events (" + Events._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Events.CALENDAR_ID + " INTEGER, " + Events.DTSTART + " INTEGER, " + Events.DTEND + " INTEGER, "
                + Events.TITLE + " TEXT, " + Events.DESCRIPTION + " TEXT, " + Events.EVENT_LOCATION + " TEXT, "
                + Events.EVENT_TIMEZONE + " TEXT, " + Events.AVAILABILITY + " INTEGER)");
        ContentValues phone = new ContentValues();
        phone.put(Calendars.CALENDAR_DISPLAY_NAME, PHONE_CALENDAR);
        phone.put(Calendars.OWNER_ACCOUNT, "Phone");
        phone.put(Calendars.ACCOUNT_NAME, "Phone");
        phone.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        db.insert("calendars", null, phone);
        return true;
    }

    /** "calendars" or "events", from content://com.android.calendar/<table>[/<id>]. */
    private static String table(Uri uri) {
        String table = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (!table.equals("calendars") && !table.equals("events")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    /** The selection, narrowed to the row an id URI names. */
    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        String byId = "_id = " + ContentUris.parseId(uri);
        return selection == null || selection.isEmpty() ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Any values are stored; the platform provider refuses an event without dtstart, a time
        // zone and dtend or duration, which this stub does not check.
        long id = db.insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), where(uri, selection), selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, where(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

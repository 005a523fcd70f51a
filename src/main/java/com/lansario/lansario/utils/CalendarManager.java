/*
 * Adds an assignment to the device calendar, or removes it, through the CalendarContract provider.
 * Each added event is recorded in Realm as an SSavedInCalendar that pairs the assignment id with
 * the provider's event id. addOrRemoveFromCalendar is the entry point: it checks that a calendar
 * is selected and that permissions are granted, then uses isItemSavedToCalendar to choose between
 * removeFromCalendar and addToCalendar. Both report success or failure through the
 * BaseCalendarPresenter and ask it to refresh on success. getCalendars lists the device calendars,
 * and the permission helpers ask only for permissions that are still missing.
 */
package com.lansario.lansario.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SCalendar;
import com.lansario.lansario.model.SSavedInCalendar;
import com.lansario.lansario.model.calendar.Calendar;
import com.lansario.lansario.mvp.BaseCalendarPresenter;
import com.lansario.lansario.ui.settings.SettingsActivity;
import com.lansario.lansario.ui.settings.SettingsRealm;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class CalendarManager {

    private static final String TAG = "Functions";

    /**
     * Toggles the calendar entry for an assignment. A null context does nothing, and no selected
     * calendar opens SettingsActivity with the calendar popup flag. Missing permission triggers a
     * request and nothing else, so that call neither adds nor removes anything.
     */
    public static void addOrRemoveFromCalendar(int id, Context context, BaseCalendarPresenter baseCalendarPresenter) {
        if (context == null)
            return;
        SettingsRealm rlmSettings = new SettingsRealm();
        SCalendar sCalendar = rlmSettings.getSelectedCalendar();
        if (sCalendar == null) {
            // No calendar chosen yet: open the settings with the calendar picker
            Intent intent = new Intent(context, SettingsActivity.class);
            intent.putExtra("key_settings_open_calendar_popup", true);
            context.startActivity(intent);
            return;
        }
        if (checkCalendarPermissions(context)) {
            // If the event was deleted outside the app, the check yields false, so the toggle adds
            // a new event instead of trying to remove a missing one.
            if (isItemSavedToCalendar(context, id)) {
                removeFromCalendar(context, id, baseCalendarPresenter);
                Functions.logD(TAG, "remove");
            } else {
                addToCalendar(context, id, baseCalendarPresenter);
                Functions.logD(TAG, "add");
            }
        } else {
            requestCalendarPermissions(context);
        }
    }

    /**
     * Returns false when Realm has no record for the assignment; otherwise it asks the provider
     * whether the stored event id still exists.
     */
    public static boolean isItemSavedToCalendar(Context context, int assignmentId) {
        SSavedInCalendar sSavedInCalendar = Realm.getDefaultInstance().where(SSavedInCalendar.class).equalTo("itemId", assignmentId).findFirst();
        if (sSavedInCalendar != null) {
            long calRefId = sSavedInCalendar.getReferenceIdFromCalendar();
            return isEventInCal(context, calRefId);
        }
        return false;
    }

    /**
     * Queries the events table for a row whose _id equals modId, fetching only _id, and returns
     * true if at least one row comes back; a null cursor counts as not found.
     */
    public static boolean isEventInCal(Context context, long modId) {
        String selection = " _id = ? ";
        String[] selectionArgs = new String[]{String.valueOf(modId)};
        Uri mCal = Uri.parse("content://com.android.calendar/events");
        Cursor cur = null;
        ContentResolver cr = context.getContentResolver();
        String[] mProjection = new String[]{"_id"};
        cur = cr.query(mCal, mProjection, selection, selectionArgs, null);
        if (cur != null) {
            if (cur.moveToFirst()) {
                // The cursor is closed on every return path.
                cur.close();
                return true;
            }
            cur.close();
        }
        return false;
    }

    /**
     * Checks only WRITE_CALENDAR; without it, a request is made with the shared request code and
     * the method returns without deleting anything.
     */
    public static void removeFromCalendar(Context context, int id, BaseCalendarPresenter baseCalendarPresenter) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            //we need permission
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_CALENDAR}, Constants.MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);
            return;
        }

        SSavedInCalendar sSavedInCalendar = Realm.getDefaultInstance().where(SSavedInCalendar.class).equalTo("itemId", id).findFirst();
        Uri deleteUri = null;
        // The stored event id is appended to the events content URI to address the single event to
        // delete.
        deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, sSavedInCalendar.getReferenceIdFromCalendar());
        int rows = context.getContentResolver().delete(deleteUri, null, null);
        // The Realm record is removed only when the provider reports at least one deleted row;
        // with 0 rows the record stays and failure is reported.
        if (rows > 0) {
            deleteRemovedItemFromDataBase(sSavedInCalendar);
            baseCalendarPresenter.showMessageRemovingFromCalendar(true);
            baseCalendarPresenter.refreshItemsAfterCalendarOperation();
        } else {
            baseCalendarPresenter.showMessageRemovingFromCalendar(false);
        }
    }

    /**
     * Realm requires the deletion to run inside a write transaction; the instance is closed after
     * the commit.
     */
    public static void deleteRemovedItemFromDataBase(SSavedInCalendar sSavedInCalendar) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        sSavedInCalendar.deleteFromRealm();
        mRealm.commitTransaction();
        mRealm.close();
    }

    /**
     * Builds event values from the stored assignment and inserts them. On a non-null result it
     * stores the new event id in Realm before it reports success and asks for a refresh.
     */
    public static void addToCalendar(Context context, int id, BaseCalendarPresenter baseCalendarPresenter) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            //we need permission
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_CALENDAR}, Constants.MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);
            return;
        }
        try {
            Uri CALENDAR_URI = CalendarContract.Events.CONTENT_URI;
            ContentValues values = getValuesForAssignment(id);
            // With no assignment for this id in Realm, failure is reported and the provider is
            // never called.
            if (values == null) {
                baseCalendarPresenter.showMessageSavingToCalendar(false);
                return;
            }
            Uri insertedEvent = context.getContentResolver().insert(CALENDAR_URI, values);
            if (insertedEvent == null) {
                baseCalendarPresenter.showMessageSavingToCalendar(false);
            } else {
                // The inserted row's URI ends in the new event id, so a URI ending in /events/42
                // stores 42, which removeFromCalendar later appends to delete the event.
                addSavedItemToDataBase(id, Long.parseLong(insertedEvent.getLastPathSegment()));
                baseCalendarPresenter.showMessageSavingToCalendar(true);
                baseCalendarPresenter.refreshItemsAfterCalendarOperation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            baseCalendarPresenter.showMessageSavingToCalendar(false);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns null if no SAssignment has this id. Otherwise it fills the columns the provider
     * needs for a one-time event: calendar id, start, end and time zone.
     */
    private static ContentValues getValuesForAssignment(int assignmentId) {
        ContentValues values = new ContentValues();

        SAssignment assignment = Realm.getDefaultInstance().where(SAssignment.class).equalTo("id", assignmentId).findFirst();
        if (assignment == null)
            return null;
        // sortStart and sortEnd are passed unchanged as DTSTART and DTEND, which the provider
        // reads as milliseconds since the epoch.
        long startMillis = assignment.getSortStart();
        long endMillis = assignment.getSortEnd();

        values.put(CalendarContract.Events.CALENDAR_ID, getCalendarId());
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);

        // Event or Project name
        values.put(CalendarContract.Events.TITLE, assignment.getEventProjectName());

        values.put(CalendarContract.Events.DESCRIPTION, assignment.getEventFunctionDescription());

        // Location
        values.put(CalendarContract.Events.EVENT_LOCATION, assignment.getLocation());

        // The device's default zone id is used as the event time zone.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        return values;
    }

    /**
     * Returns the id of the first SCalendar stored in Realm, or "1" when none is stored.
     */
    public static String getCalendarId() {
        String calId = "1";

        SCalendar sCalendar = Realm.getDefaultInstance().where(SCalendar.class).findFirst();
        if (sCalendar != null) {
            calId = sCalendar.getCalendarId();
        }

        return calId;
    }

    /**
     * Pairs the assignment id with the provider event id; copyToRealmOrUpdate overwrites an
     * existing record with the same primary key rather than adding a second one.
     */
    public static void addSavedItemToDataBase(int assignmentId, long addedId) {
        SSavedInCalendar sSavedInCalendar = new SSavedInCalendar();
        sSavedInCalendar.setItemId(assignmentId);
        sSavedInCalendar.setReferenceIdFromCalendar(addedId);

        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        mRealm.copyToRealmOrUpdate(sSavedInCalendar);
        mRealm.commitTransaction();
        mRealm.close();
    }

    /**
     * True only when both READ_CALENDAR and WRITE_CALENDAR are granted.
     */
    public static boolean checkCalendarPermissions(Context context) {
        int read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        int write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);

        if (read == PackageManager.PERMISSION_GRANTED &&
                write == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requests just the missing permissions, for example only WRITE_CALENDAR when read access is
     * already granted; when both are granted nothing happens.
     */
    public static void requestCalendarPermissions(Context context) {
        int read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        int write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);

        List<String> permissionList = new ArrayList<>();
        if (read != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_CALENDAR);
        }
        if (write != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (!permissionList.isEmpty()) {
            if (context instanceof Activity) {
                // Request code MY_PERMISSIONS_REQUEST_WRITE_CALENDAR is the same one the add and
                // remove paths use, so results are handled in one place.
                ActivityCompat.requestPermissions((Activity) context, permissionList.toArray(new String[permissionList.size()]), Constants.MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);
            } else if (context instanceof ViewComponentManager.FragmentContextWrapper) {
                // When the context is Hilt's FragmentContextWrapper, its base context is checked
                // for an Activity to receive the request; any other context type gets no request.
                Context fragContext = ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
                if (fragContext instanceof Activity)
                    ActivityCompat.requestPermissions((Activity) fragContext, permissionList.toArray(new String[permissionList.size()]), Constants.MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);
            }
        }
    }

    /**
     * Returns null when permission is missing (after requesting it), when the cursor is null, or
     * when no calendars exist. Otherwise it returns one Calendar per row, in cursor order.
     */
    public static List<Calendar> getCalendars(Context context) throws SecurityException, Exception {
        List<Calendar> calendarList = null;
        if (checkCalendarPermissions(context)) {
            String[] projection = new String[]{
                    CalendarContract.Calendars._ID,
                    CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                    CalendarContract.Calendars.OWNER_ACCOUNT,
                    CalendarContract.Calendars.ACCOUNT_NAME,
                    CalendarContract.Calendars.CALENDAR_LOCATION,
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL
            };
            Uri calendars = CalendarContract.Calendars.CONTENT_URI;
            Cursor calCursor = context.getContentResolver().query(calendars, projection, null, null, null);
            if (calCursor != null) {
                int count = calCursor.getCount();
                // count also serves as the list's initial capacity.
                if (count > 0 && calCursor.moveToFirst()) {
                    calendarList = new ArrayList<>(count);
                    do {
                        String id = calCursor.getString(calCursor.getColumnIndex(projection[0]));
                        String displayName = calCursor.getString(calCursor.getColumnIndex(projection[1]));
                        String ownerName = calCursor.getString(calCursor.getColumnIndex(projection[2]));
                        String accountName = calCursor.getString(calCursor.getColumnIndex(projection[3]));
                        String calendarLocation = calCursor.getString(calCursor.getColumnIndex(projection[4]));
                        int accessLevel = calCursor.getInt(calCursor.getColumnIndex(projection[5]));
                        Calendar c = new Calendar();
                        // _id is read as a string and converted with Long.valueOf.
                        c.setId(Long.valueOf(id));
                        c.setName(displayName);
                        c.setOwner(ownerName);
                        c.setAccount(accountName);
                        c.setLocation(calendarLocation);
                        c.setAccessLevel(accessLevel);
                        calendarList.add(c);
                    } while (calCursor.moveToNext());
                }
            }

            // A failure while closing is ignored, so the list already built is still returned.
            if (calCursor != null) {
                try {
                    calCursor.close();
                } catch (Exception ex) {
                }
            }
        } else {
            requestCalendarPermissions(context);
        }
        return calendarList;
    }
}

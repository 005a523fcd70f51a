/*
 * Stand-in for the phone's media store (authority "media", android.provider.MediaStore), which the Robolectric
 * host does not have: the Downloads collection the app saves files to. A row (display name, MIME type, size)
 * lives in an in-memory SQLite database and names a file in the device's public Downloads folder, which
 * openFile opens. ShadowDeviceApplication registers it for each test's process, as a device has it.
 */
package stubdevice;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;

public class DeviceMediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE downloads (" + MediaColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + MediaColumns.DISPLAY_NAME + " TEXT, " + MediaColumns.MIME_TYPE + " TEXT, "
                + MediaColumns.SIZE + " INTEGER, " + MediaColumns.DATA + " TEXT)");
        return true;
    }

    /** Only content://media/<volume>/downloads[/<id>] is kept. */
    private static void checkDownloads(Uri uri) {
        if (uri.getPathSegments().size() < 2 || !uri.getPathSegments().get(1).equals("downloads")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 3) {
            return selection;
        }
        String byId = MediaColumns._ID + " = " + ContentUris.parseId(uri);
        return selection == null || selection.isEmpty() ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        checkDownloads(uri);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ContentValues row = new ContentValues(values);
        row.put(MediaColumns.DATA, new File(folder, values.getAsString(MediaColumns.DISPLAY_NAME)).getPath());
        long id = db.insert("downloads", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        checkDownloads(uri);
        return db.query("downloads", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    /** The file a download row names, created with its folder when opened for writing. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        checkDownloads(uri);
        try (Cursor c = query(uri, new String[]{MediaColumns.DATA}, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        checkDownloads(uri);
        return db.delete("downloads", where(uri, selection), selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        checkDownloads(uri);
        return db.update("downloads", values, where(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

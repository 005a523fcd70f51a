/*
 * Holds static helpers for screen metrics, dp conversion, soft-keyboard toggling, numeric string
 * conversion and opening URLs. A download goes through DownloadManager into the app's external
 * files directory, and a completion receiver looks up the finished download by id. That receiver
 * hands the local file to openFile, which shares it through a FileProvider in an ACTION_VIEW
 * intent typed from the file extension. Screen size is kept in public static fields that are
 * filled on the first call.
 */
package com.lansario.lansario.dynamicforms.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.Token;

import java.io.File;

public class Functions {

    /**
     * Both stay 0 until fillDisplaySizeVariables runs; a zero width is what marks them as not yet
     * filled.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public static void fillDisplaySizeVariables(Context ctx){
        if (screenWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
    }

    public static void logD(final String tag, final String message) {
    }

    /**
     * Truncates toward zero, so at density 1.5, 10 dp gives 15 px and 3 dp gives 4 (4.5
     * truncated).
     */
    public static int getPxFromDp(Context ctx, int dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    public static void showKeyboard(TextView editText) {
        showKeyboard(editText, true);
    }

    public static void hideKeyboard(TextView editText) {
        showKeyboard(editText, false);
    }

    /**
     * Posts to the main thread with a 100 ms delay, so it can be called from any thread; b chooses
     * show or hide, and any failure is printed rather than thrown.
     */
    private static void showKeyboard(final TextView editText, final boolean b) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (b)
                    imm.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
                else
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        },100);
    }


    /**
     * Truncates toward zero, so "3.9" gives "3" and "-3.9" gives "-3"; null gives null, and a
     * non-numeric string throws NumberFormatException.
     */
    public static String parseDoubleToIntegerString(String original) {
        if (original != null) {
            Double d = Double.valueOf(original);
            return String.valueOf(d.intValue());
        }

        return null;
    }

    /**
     * Same conversion as a boxed value; out-of-range numbers clamp to Integer.MIN_VALUE or
     * MAX_VALUE, and NaN becomes 0.
     */
    public static Integer parseDoubleToInteger(String original) {
        if (original != null) {
            Double d = Double.valueOf(original);
            return d.intValue();
        }

        return null;
    }



    /**
     * Hands the URL to whatever app handles ACTION_VIEW and attaches no token; failures such as
     * having no matching app are printed.
     */
    public static void openUrlWithToken(Context context, final String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            context.startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUrlWithoutToken(Context ctx, final String url, String fileName) {
        Functions.openUrl(ctx, url, fileName, null);
    }

    public static void openUrlWithToken(Context ctx, final String url, String fileName) {
        Functions.openUrl(ctx, url, fileName, Token.getToken());
    }

    /**
     * A null token means no Authorization header is added to the request.
     */
    private static void openUrl(Context ctx, final String url, String fileName, String token) {
        try {
            DownloadManager downloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri Download_Uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
            request.setTitle(ctx.getString(R.string.the_file_is_downloading));
            if (token != null) {
                request.addRequestHeader("Authorization", "Bearer: " + token);
                Functions.logD("TEST", "Token: <hidden>");
            }
            // The file is saved under the app-specific external files directory, so fileName is
            // taken relative to that folder.
            request.setDestinationInExternalFilesDir(ctx, null, fileName);
            // The id returned here is what lets the broadcast receiver find this download's row
            // later.
            final long downloadId = downloadManager.enqueue(request);
            // The receiver is woken by every download-complete broadcast, but it queries only this
            // download's row by id. It unregisters itself after opening the file and stays
            // registered if any step before that throws.
            ContextCompat.registerReceiver(ctx, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                    if (c != null) {
                        c.moveToFirst();
                        try {
                            @SuppressLint("Range") int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            @SuppressLint("Range") String fileUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            // COLUMN_LOCAL_URI holds a file URI, and its path gives the file that
                            // is passed to openFile.
                            File file = new File(Uri.parse(fileUri).getPath());
                            String.valueOf(status);
                            Functions.openFile(file.getAbsolutePath(), context);
                            context.unregisterReceiver(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
    }

    private static void openFile(String pathOfFile, Context ctx) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File file = new File(pathOfFile);
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app, and the file must sit in a path that provider shares;
            // otherwise this throws and the error is printed.
            Uri urlToFile = FileProvider.getUriForFile(ctx,
                    ctx.getApplicationContext().getPackageName() + ".provider", file);
            intent.setDataAndType(urlToFile, getMimeType(pathOfFile));
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the type by extension, so ".../report.pdf" gives "application/pdf"; a missing or
     * unknown extension yields null.
     */
    private static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
}

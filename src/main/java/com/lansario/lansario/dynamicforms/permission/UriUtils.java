package com.lansario.lansario.dynamicforms.permission;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

public class UriUtils {

    /**
     * Returns the file extension of the Uri (e.g. "jpg"), which the caller then turns into a MIME
     * type: for a content Uri it comes from the type the provider reports, for other Uris from the
     * path. Null when it cannot be told.
     */
    public String getFileExtension(Uri uri, Context context) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String mimeType = context.getContentResolver().getType(uri);
            return mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        return extension.isEmpty() ? null : extension;
    }
}

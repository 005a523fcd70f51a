/*
 * Static checks that report whether the app holds the write-external-storage or camera permission.
 */
package com.lansario.lansario.dynamicforms.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    public static boolean checkStorageAccessPermissions(Context context) {

        // True only for PERMISSION_GRANTED, using checkCallingOrSelfPermission; any other result
        // returns false.
        int result = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public static boolean checkCameraPermissions(Context context) {

        int result = context.checkCallingOrSelfPermission(Manifest.permission.CAMERA);

        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


}

/*
 * Stand-in for the device's Google Play services app, as the Robolectric host sees it. The served
 * play-services-base checks the installed package's Google signature, which no host package can
 * carry; this shadow answers the availability check from the host's package manager instead:
 * Play services count as present when the package com.google.android.gms is installed there (the
 * host installs it, as a phone has it), and as missing otherwise.
 */
package stubdevice;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    public static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
            // Any installed version counts, with no signature or version check, unlike Play
            // services' own.
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}

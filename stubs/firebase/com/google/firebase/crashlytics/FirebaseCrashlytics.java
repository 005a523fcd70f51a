// Stand-in for Firebase Crashlytics, which the registry here does not serve: a recorded exception
// goes to the log instead of the crash-reporting service.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // Nothing is queued for a later report.
        Log.e("Crashlytics", "recorded exception", throwable);
    }
}

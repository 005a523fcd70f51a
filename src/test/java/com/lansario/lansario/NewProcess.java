package com.lansario.lansario;

import com.lansario.lansario.application.App;

import com.lansario.lansario.update.data.local.ProviderModuleSettingsDatasource;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric host hook, run as each test sets up its application: on a device that is a new
 * process, which never gets the answers to requests an earlier process sent. App's Volley queue is
 * static and outlives a test, so those requests are cancelled here, before the host first runs the
 * main looper (an earlier test's answers otherwise reach this test, even before its App exists).
 * The provider modules held in ProviderModuleSettingsDatasource's static instance are dropped too,
 * so they are read from this test's preferences, as a new process reads them.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    /** Whether a test ran in this sandbox; before that, App must stay unloaded (its static init needs the main looper). */
    private static boolean earlierTest;

    @Override
    public void onSetupApplicationState() {
        // App.getInstance() is null when the earlier test ran with a plain Application, as the
        // @Config(application = Application.class) tests do.
        if (earlierTest && App.getInstance() != null) {
            // The always-true filter cancels every request still queued or in flight.
            App.getInstance().getRequestQueue().cancelAll(request -> true);
            // The field is set by name, so renaming "instance" breaks this only at run time.
            ReflectionHelpers.setStaticField(ProviderModuleSettingsDatasource.class, "instance", null);
        }
        // This is set after the check, so the first test in a sandbox never loads App here.
        earlierTest = true;
    }
}

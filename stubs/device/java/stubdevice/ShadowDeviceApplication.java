/*
 * Stand-in for the device's process start, as the Robolectric host runs it. Android creates the
 * content providers of the app's manifest after attaching the Application and before its onCreate
 * (androidx.startup's InitializationProvider runs the app's initializers there: Realm, ThreeTen,
 * the calendar); Robolectric leaves that step out. This shadow adds it, right after the attach.
 * The phone's calendar provider (DeviceCalendarProvider) starts there too.
 * Each test's Application is a new process on a device: the process-wide ProcessLifecycleOwner, which
 * outlives a test in the host's JVM, starts over too (no observers, no started activities), and so
 * does ButterKnife's process-wide click gate (closed by a click until a posted step opens it again).
 */
package stubdevice;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.CalendarContract;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

@Implements(Application.class)
public class ShadowDeviceApplication extends ShadowApplication {
    @RealObject
    private Application application;

    @Override
    @SuppressWarnings("unchecked")
    public void callAttach(Context context) {
        super.callAttach(context);
        Object processOwner = ProcessLifecycleOwner.get();
        // These five values are the ones a newly made ProcessLifecycleOwner starts with, so it
        // behaves as in a fresh process.
        ReflectionHelpers.setField(processOwner, "mRegistry", new LifecycleRegistry((LifecycleOwner) processOwner));
        ReflectionHelpers.setField(processOwner, "mStartedCounter", 0);
        ReflectionHelpers.setField(processOwner, "mResumedCounter", 0);
        ReflectionHelpers.setField(processOwner, "mPauseSent", true);
        ReflectionHelpers.setField(processOwner, "mStopSent", true);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The phone's own calendar provider beside the app's (Robolectric brings a media store of its own).
        startDeviceProvider(new DeviceCalendarProvider(), CalendarContract.AUTHORITY);
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers == null) {
                return;
            }
            // As on a device, the process's Application is known before its providers start
            // (androidx.startup defers its initializers while getApplicationContext() is null).
            ReflectionHelpers.setField(ReflectionHelpers.getField(context, "mPackageInfo"), "mApplication", application);
            for (ProviderInfo provider : info.providers) {
                Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
                // Each manifest provider is built and created here, before the Application's
                // onCreate runs.
                Robolectric.buildContentProvider(type).create(provider);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the host's own system context, which has no package of its own
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Attached to the Application directly: the app is not yet known to RuntimeEnvironment here. */
    private void startDeviceProvider(ContentProvider provider, String authority) {
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        provider.attachInfo(application, info);
        ShadowContentResolver.registerProviderInternal(authority, provider);
    }
}

package com.lansario.lansario;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;


import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;

import com.android.volley.Request;
import com.lansario.lansario.application.App;

import io.realm.RealmTestHooks;
import stubserver.StubServer;

/**
 * Test helper: the stand-in staff API server, started once for the test JVM (it holds port 443) and
 * reset to its seed data for each test, a clean Realm store, and waits that keep the main looper
 * running while Volley's answers arrive.
 */
public final class TestHost {
    private static StubServer server;

    private TestHost() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        // The server is shared for the JVM, but this reset runs on every call, so each test starts
        // from the seed data and an empty Realm.
        server.reset();
        RealmTestHooks.reset();
        return server;
    }

    /** Installs Google Play services on the host device, as a phone has them (stubdevice.ShadowGoogleApiAvailability). */
    public static void playServicesPresent() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = stubdevice.ShadowGoogleApiAvailability.PLAY_SERVICES_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    }

    /** Runs the main looper until the app has handled the answer to each request that it has sent (10 s at most). */
    public static void waitForAnswers() {
        // This reads Volley's private set by name. It is the queue's live set, not a copy, and an
        // empty set satisfies the wait at once.
        Set<Request<?>> sent = ReflectionHelpers.getField(App.getInstance().getRequestQueue(), "mCurrentRequests");
        waitUntil(() -> {
            // Volley's worker threads change this set, so it is locked while streamed.
            synchronized (sent) {
                return sent.stream().allMatch(Request::isCanceled);
            }
        });
    }

    /**
     * Moves the app's clock on by the given time, running the main looper's tasks one at a time, each once the Realm
     * writes that the tasks before it started in the background have ended, as on a phone, where such a short write
     * ends before the next frame: a screen that reloads its rows as it starts a write binds them after that write.
     */
    public static void idleFor(Duration duration) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + duration.toMillis();
        // A zero Duration means nothing is scheduled. Tasks due after the end are left for the
        // idleFor below.
        for (Duration next; !(next = main.getNextScheduledTaskTime()).isZero() && next.toMillis() <= end; ) {
            main.runOneTask();
            RealmTestHooks.awaitIdle();
        }
        // The clock is advanced the rest of the way to the end, never by a negative amount.
        main.idleFor(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
    }

    /** Runs the main looper, its clock moving with the wait, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        // The 10 s limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            // the app's clock moves on with the wait, so its delayed steps (postDelayed) run too
            idleFor(Duration.ofMillis(20));
            RealmTestHooks.awaitIdle();
            try {
                // The real sleep gives Volley's threads and the stub server time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Tasks posted at the current time after the condition held still run before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

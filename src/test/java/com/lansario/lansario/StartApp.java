/*
 * Runs the app's launch flow under Robolectric and records every screen it reaches. For each of
 * two launches it starts the package's launcher activity, lets it run about three seconds, and
 * writes the screen. It then follows the activity that screen started, up to eight screens per
 * launch. The screen counter runs on across both launches, so the files sort in the order the
 * screens appeared.
 */
package com.lansario.lansario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start command (README): with the stand-in server running, Robolectric creates App and starts
 * the launcher activity; the app follows its own flow, and each screen it reaches is written to
 * target/screens as a PNG and as its visible text. The first launch is a fresh install; the second
 * launch finds the version it saved. Not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StartApp {
    /**
     * Relative to the working directory the test runs in.
     */
    private final File out = new File("target/screens");
    private int screen;

    @Test
    public void start() throws Exception {
        // Resets the server data and the Realm store once, before the first launch, so the second
        // launch sees what the first one stored.
        TestHost.server();
        TestHost.playServicesPresent();
        out.mkdirs();
        Context context = RuntimeEnvironment.getApplication();
        // Launch 0 is the fresh install and launch 1 the restart.
        for (int launch = 0; launch < 2; launch++) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The loop ends when a screen starts no activity or after eight screens, so screens
            // that start each other in a cycle cannot keep it running.
            for (int step = 0; intent != null && step < 8; step++) {
                Class<? extends Activity> cls =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                // The deadline is fixed outside the lambda; waitUntil then drives the main looper
                // and the app's clock for about 3 s, below its 10 s limit, so delayed steps and
                // network answers land before the capture.
                long until = System.currentTimeMillis() + 3000;
                TestHost.waitUntil(() -> System.currentTimeMillis() > until);
                write(activity);
                // Takes the intent out of the shadow's queue; null ends this launch.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private void write(Activity activity) throws Exception {
        // For example, the third screen of MainActivity gives "03-MainActivity".
        String name = String.format("%02d-%s", ++screen, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // At least 1 pixel each way, because createBitmap rejects a zero size and a decor view
        // that has not been laid out can measure 0 by 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        Files.write(new File(out, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("screen " + name + ":\n" + text);
    }

    private static void collectText(View view, StringBuilder text) {
        // A hidden view is skipped together with all its children; the rest are walked depth-first
        // in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

/*
 * Follows the chain of screens the app opens on its own, from the launcher intent onward. Each
 * pass builds the activity named by the current intent, lets ten seconds of main-looper time pass
 * so delayed launches fire, then takes the next intent that activity started. The loop ends once a
 * screen starts nothing, and screen is then the last activity built.
 */
package com.welvono.blurcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as its launcher does: the manifest's launcher activity, then each screen it opens,
 * until one stays; prints that screen's class name. Run by README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, as a home screen would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // Each intent must name its component explicitly, because getComponent gives null for
            // an implicit one.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Returns null once no further start has been recorded, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Settled on " + screen.getClass().getName());
    }
}

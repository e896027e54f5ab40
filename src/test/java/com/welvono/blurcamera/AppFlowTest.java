/*
 * Drives the launch screens through Robolectric: each test builds an activity with setup, triggers
 * a click, a back press or a clock advance, and checks the next started intent and whether the
 * activity finishes. opened pops that intent, so each check sees only what was started since the
 * previous one.
 */
package com.welvono.blurcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.welvono.blurcamera.Cameradata.CameraActivity;
import com.welvono.blurcamera.Splashexit.activities.Glob;
import com.welvono.blurcamera.Splashexit.activities.IntroActivity;
import com.welvono.blurcamera.Splashexit.activities.Splash2Activity;
import com.welvono.blurcamera.Splashexit.activities.SplashActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Launch, splash, start screen and home, through the real activities.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    static Class<?> opened(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which the tests use to assert that no navigation
        // happened.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void introShowsOnlyOnFirstLaunch() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertFalse(intro.isFinishing());
        intro.findViewById(R.id.img_next).performClick();
        assertEquals(SplashActivity2.class, opened(intro));
        assertTrue(intro.isFinishing());

        // A second launch in the same test keeps the preferences from the first run, so the intro
        // must move on by itself and finish.
        IntroActivity relaunch = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(SplashActivity2.class, opened(relaunch));
        assertTrue(relaunch.isFinishing());
    }

    @Test
    public void splashOpensStartScreenThreeSecondsAfterTheAdFails() throws Exception {
        splashMovesOn();
    }

    @Test
    public void splashOpensStartScreenThreeSecondsLaterOffline() throws Exception {
        // No active network info means offline; the splash must still move on after three seconds.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splashMovesOn();
    }

    private void splashMovesOn() throws Exception {
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // 2900 ms is just short of three seconds, so nothing may be open yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(opened(splash));
        // 200 ms more reaches 3100 ms, past the three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Splash2Activity.class, opened(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startScreenOpensHomeAndBackLeaves() throws Exception {
        Splash2Activity start = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        start.findViewById(R.id.start).performClick();
        assertEquals(Second.class, opened(start));
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void homeOpensEachScreen() throws Exception {
        Second home = Robolectric.buildActivity(Second.class).setup().get();
        home.findViewById(R.id.camera).performClick();
        // The camera button must set Glob.DSLRCamera equal to Glob.DSLRArt before opening
        // CameraActivity.
        assertEquals(Glob.DSLRCamera, Glob.DSLRArt);
        assertEquals(CameraActivity.class, opened(home));

        home.findViewById(R.id.blur).performClick();
        // Without storage permission the click only asks for it; Robolectric records the request
        // as a started intent with this action, and consuming it leaves nothing else started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(opened(home));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // With both granted, the same click now opens the editor.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.blur).performClick();
        assertEquals(Main2Activity.class, opened(home));

        home.findViewById(R.id.crea1).performClick();
        assertEquals(MyCreationActivity.class, opened(home));

        home.onBackPressed();
        Intent back = shadowOf(home).getNextStartedActivity();
        assertEquals(Splash2Activity.class.getName(), back.getComponent().getClassName());
        // Back from home restarts the start screen in a new task, clearing the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }
}

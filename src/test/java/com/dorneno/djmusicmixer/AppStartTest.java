/*
 * Walks the app's start-up chain the way a device launcher would: it takes the manifest's launch
 * intent with no active network, builds each activity it names, and follows whatever activity that
 * one starts next, printing each screen's name. The walk ends at the start screen or after five
 * hops.
 */
package com.dorneno.djmusicmixer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dorneno.djmusicmixer.Activity.GRWINFT_Start_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device would: the manifest's launcher activity, offline, then each screen
 * it opens, printed, until the start screen shows. README names this as the start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesStartScreenOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // At most five hops keeps a loop of screens from running forever; a null intent means the
        // last screen started nothing.
        for (int i = 0; i < 5 && intent != null; i++) {
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(next, intent).setup().get();
            System.out.println("screen: " + next.getSimpleName());
            // Stops before idling, so whatever the start screen launches next is not followed.
            if (next == GRWINFT_Start_Screen.class) {
                break;
            }
            // Runs posted tasks so a screen that starts its successor from a posted task has done
            // so before the check.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(screen).getNextStartedActivity();
        }
        // If the launch intent were null, screen would stay null and this line would throw a
        // NullPointerException.
        assertEquals(GRWINFT_Start_Screen.class, screen.getClass());
    }
}

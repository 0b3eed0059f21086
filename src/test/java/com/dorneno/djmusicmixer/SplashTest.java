/*
 * Drives the splash screen against a local MockWebServer and checks how it applies the settings
 * text it downloads. Each test queues one response, then launch() points the activity at the
 * server and runs setup. The splash fetches the text, keeps the parsed values in its static fields
 * and in the bdcPref preferences, then opens the start screen. assertStartScreenOpens waits for
 * that by polling, and tearDown resets the static fields the tests change.
 */
package com.dorneno.djmusicmixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Start_Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Online: the splash screen fetches its settings file from a local server. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final MockWebServer server = new MockWebServer();

    /**
     * These settings are static, so a value served in one test would otherwise still be there in
     * the next.
     */
    @After
    public void tearDown() throws Exception {
        server.shutdown();
        GRWINFT_Splash_Screen.fullscreen_main = "11";
        GRWINFT_Splash_Screen.banner_singleCat = "11";
        GRWINFT_Splash_Screen.isShowInterestialSplash = "11";
    }

    @Test
    public void servedSettingsAreAppliedStoredAndTheStartScreenOpens() throws Exception {
        // Pairs are key$value ended by #, so this body sets fullscreen_main to "abc" and
        // banner_singleCat to "x".
        server.enqueue(new MockResponse().setBody("fullscreen_main$abc#banner_singleCat$x#"));
        GRWINFT_Splash_Screen splash = launch();

        // Waits up to 10 s for the fetch; the path is the package name plus .txt under the base
        // URL.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/com.dorneno.djmusicmixer.txt", request.getPath());
        assertStartScreenOpens(splash);
        assertEquals("abc", GRWINFT_Splash_Screen.fullscreen_main);
        assertEquals("x", GRWINFT_Splash_Screen.banner_singleCat);
        assertEquals("abc", splash.getSharedPreferences("bdcPref", 0).getString("fullscreen_main", null));
        assertEquals("x", splash.getSharedPreferences("bdcPref", 0).getString("banner_singleCat", null));
        // A key the body did not carry, such as appopen, is still stored, with the "11" it already
        // held.
        assertEquals("11", splash.getSharedPreferences("bdcPref", 0).getString("appopen", null));
    }

    @Test
    public void aServerErrorStillOpensTheStartScreen() throws Exception {
        // Even a failed fetch must lead on to the start screen, with nothing saved to bdcPref.
        server.enqueue(new MockResponse().setResponseCode(500));
        GRWINFT_Splash_Screen splash = launch();
        assertStartScreenOpens(splash);
        assertEquals(null, splash.getSharedPreferences("bdcPref", 0).getString("fullscreen_main", null));
    }

    @Test
    public void theAppOpenAdPathGoesOnWhenTheAdFailsToLoad() throws Exception {
        server.enqueue(new MockResponse().setBody("isShowInterestialSplash$0#"));
        GRWINFT_Splash_Screen splash = launch();
        MyApplication.AppOpenAdManager manager = ((MyApplication) splash.getApplication()).appOpenAdManager;
        // Polls up to 500 times, sleeping 10 ms and idling the main looper so the stub SDK's
        // posted no-fill failure is delivered.
        for (int i = 0; i < 500 && !manager.isFaildLoadingAd(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the app open ad was tried and failed", true, manager.isFaildLoadingAd());
        // When the failure is first seen, nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertStartScreenOpens(splash);
        assertEquals(false, manager.isFaildLoadingAd());
    }

    /** Points R.string.settings_base_url at the local server, as a build for this machine would. */
    private GRWINFT_Splash_Screen launch() throws Exception {
        server.start();
        String base = server.url("/").toString();
        ActivityController<GRWINFT_Splash_Screen> controller = Robolectric.buildActivity(GRWINFT_Splash_Screen.class);
        Resources shipped = controller.get().getApplication().getResources();
        Resources local = new Resources(shipped.getAssets(), shipped.getDisplayMetrics(), shipped.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.settings_base_url ? base : super.getString(id);
            }
        };
        // Swapped in by reflection before setup(), so onCreate already gets the server's base URL
        // from getString(R.string.settings_base_url), while every other id reads the shipped
        // resources.
        ReflectionHelpers.setField(ContextThemeWrapper.class, controller.get(), "mResources", local);
        return controller.setup().get();
    }

    private static void assertStartScreenOpens(GRWINFT_Splash_Screen splash) throws InterruptedException {
        Intent next = null;
        // Each of up to 500 rounds sleeps 10 ms of real time for the background fetch and runs 100
        // ms of looper time so delayed posts fire, stopping at the first started intent.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(GRWINFT_Start_Screen.class.getName(), next.getComponent().getClassName());
    }
}

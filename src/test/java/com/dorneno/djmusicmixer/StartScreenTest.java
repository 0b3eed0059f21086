/*
 * Checks, under Robolectric, where the start screen, its rate dialog, the exit screen and the home
 * tiles send the user. Each test builds a screen with open(), taps views by id and reads the
 * resulting intents one at a time with next(). A null from that queue means the tap started
 * nothing. The fake clock is moved on 3 s before each test and between home-tile taps, because a
 * second tap within two seconds is dropped.
 */
package com.dorneno.djmusicmixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.dorneno.djmusicmixer.Activity.GRWINFT_Beat_Music;
import com.dorneno.djmusicmixer.Activity.GRWINFT_DJ_Mixer;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Drum_Pad;
import com.dorneno.djmusicmixer.Activity.GRWINFT_ExitScreen;
import com.dorneno.djmusicmixer.Activity.GRWINFT_MY_Creation;
import com.dorneno.djmusicmixer.Activity.GRWINFT_MainActivity;
import com.dorneno.djmusicmixer.Activity.GRWINFT_MusicCutter_List;
import com.dorneno.djmusicmixer.Activity.GRWINFT_PrivacyPolicyActivity;
import com.dorneno.djmusicmixer.Activity.GRWINFT_RingtoneTune;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Start_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Start screen, rate dialog, exit screen and home. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Before
    public void pastDoubleTapGuard() {
        // Moves the fake clock 3 s on, past the two-second window in which a repeat tap is
        // ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
    }

    @Test
    public void startScreenButtonsOpenTheirScreens() {
        GRWINFT_Start_Screen start = open(GRWINFT_Start_Screen.class);
        start.findViewById(R.id.start).performClick();
        assertEquals(GRWINFT_MainActivity.class.getName(), next(start).getComponent().getClassName());

        start.findViewById(R.id.privacy).performClick();
        Intent privacy = next(start);
        assertEquals(GRWINFT_PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The captured intent builds the privacy page itself, to check that its WebView loads
        // R.string.privacy_link.
        Activity page = Robolectric.buildActivity(GRWINFT_PrivacyPolicyActivity.class, privacy).setup().get();
        WebView webView = page.findViewById(R.id.wv_privacy_policy);
        assertEquals(page.getString(R.string.privacy_link), shadowOf(webView).getLastLoadedUrl());

        start.findViewById(R.id.share).performClick();
        Intent share = next(start);
        // Sharing goes through a chooser, and the ACTION_SEND inside it carries the app's store
        // page link as text.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dorneno.djmusicmixer", sent.getStringExtra(Intent.EXTRA_TEXT));

        // Moves past the two-second window again before the back press, which leads to the exit
        // screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        start.onBackPressed();
        assertEquals(GRWINFT_ExitScreen.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void rateDialogAsksForAStarThenSendsHighRatingsToTheStoreAndLowOnesToMail() {
        GRWINFT_Start_Screen start = open(GRWINFT_Start_Screen.class);
        start.findViewById(R.id.rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Submitting with no star chosen only shows a toast; the dialog stays open and no activity
        // starts.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());

        dialog.findViewById(R.id.four).performClick();
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("market://details?id=com.dorneno.djmusicmixer", next(start).getDataString());
        assertFalse(dialog.isShowing());
        assertEquals(1, new com.dorneno.djmusicmixer.Utils.SharePrefs(start).getInt("rateBtn"));

        // The stored rateBtn does not stop the Rate button from showing the dialog again.
        start.findViewById(R.id.rate).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue("a stored rating does not hide the Rate button's dialog", dialog.isShowing());
        dialog.findViewById(R.id.three).performClick();
        dialog.findViewById(R.id.submit).performClick();
        assertMailTo(start, next(start));

        start.findViewById(R.id.rate).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Later only closes the dialog; the start screen keeps running.
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
    }

    @Test
    public void exitScreenRatesAndItsExitAndLaterCloseTheApp() {
        GRWINFT_ExitScreen exit = open(GRWINFT_ExitScreen.class);
        // The exit screen holds the same rating row inline: five goes to the store, two to mail,
        // and neither closes the screen.
        exit.findViewById(R.id.submit).performClick();
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());
        exit.findViewById(R.id.five).performClick();
        exit.findViewById(R.id.submit).performClick();
        assertEquals("market://details?id=com.dorneno.djmusicmixer", next(exit).getDataString());
        exit.findViewById(R.id.two).performClick();
        exit.findViewById(R.id.submit).performClick();
        assertMailTo(exit, next(exit));
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
        // A fresh instance is built, since the first is already finishing after exit.
        GRWINFT_ExitScreen later = open(GRWINFT_ExitScreen.class);
        later.findViewById(R.id.later).performClick();
        assertTrue(later.isFinishing());
    }

    @Test
    public void homeTilesOpenTheirScreensAndIgnoreASecondTapWithinTwoSeconds() {
        GRWINFT_MainActivity home = open(GRWINFT_MainActivity.class);
        // Paired by index with screens below, so keep both arrays in the same order when adding a
        // tile.
        int[] tiles = {R.id.drum, R.id.ringtone, R.id.creation, R.id.cutter, R.id.beat_music, R.id.djmixer};
        Class<?>[] screens = {GRWINFT_Drum_Pad.class, GRWINFT_RingtoneTune.class, GRWINFT_MY_Creation.class,
                GRWINFT_MusicCutter_List.class, GRWINFT_Beat_Music.class, GRWINFT_DJ_Mixer.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
            // An immediate second tap on the same tile starts nothing; the clock then moves 3 s so
            // the next tile's first tap counts.
            home.findViewById(tiles[i]).performClick();
            assertNull(shadowOf(home).getNextStartedActivity());
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        }
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Drops anything started during setup, so next() only returns intents caused by the test's
        // own taps.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static Intent next(Activity activity) {
        // Takes one started intent off the activity's queue, or null when it is empty, so each
        // call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Low ratings go to a chooser wrapping ACTION_SEND whose first EXTRA_EMAIL address is
     * R.string.to.
     */
    private static void assertMailTo(Activity activity, Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(activity.getString(R.string.to), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}

/*
 * Opens the drum pad screen in Robolectric and checks three things: pad touches play their sounds,
 * the record button starts and stops a MediaRecorder writing into a Drum_Pad folder, and back
 * shows a rating dialog depending on a stored counter. Every MediaPlayer shadow is collected in
 * creation order, so a test can read the newest one or an earlier one by index. The recorder
 * shadow from BeatMusicTest is installed for the whole class, and its static failure flag is reset
 * after each test. The recorder under test is read from the activity's private mRecorder field by
 * reflection.
 */
package com.dorneno.djmusicmixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.dorneno.djmusicmixer.Activity.GRWINFT_Drum_Pad;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The drum pad screen, driven by touches and taps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BeatMusicTest.DeviceRecorder.class)
public class DrumPadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadows rather than players, since the tests check source resource and state.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void host() {
        // The device knows the length of each bundled sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void recorderWorks() {
        // Static flag, so a test that sets it must not leak it into the next.
        BeatMusicTest.DeviceRecorder.outputFails = false;
    }

    private GRWINFT_Drum_Pad open() {
        return Robolectric.buildActivity(GRWINFT_Drum_Pad.class).setup().get();
    }

    @Test
    public void eachPadPlaysItsSoundAndZooms() {
        GRWINFT_Drum_Pad a = open();
        int[] pads = {R.id.drum1, R.id.drum2, R.id.drum3, R.id.drum4, R.id.drum5, R.id.drum6,
                R.id.drum7, R.id.drum8, R.id.drum9, R.id.drum10, R.id.drum11, R.id.drum12};
        // Sounds listed in pad order; pad numbers and sound numbers differ, so each pad is checked
        // against its own entry.
        int[] sounds = {R.raw.drum_sound1, R.raw.drum_sound2, R.raw.drum_sound9, R.raw.drum_sound8,
                R.raw.drum_sound11, R.raw.drum_sound6, R.raw.drum_sound7, R.raw.drum_sound10,
                R.raw.drum_sound3, R.raw.drum_sound12, R.raw.drum_sound5, R.raw.drum_sound4};
        for (int i = 0; i < pads.length; i++) {
            View pad = a.findViewById(pads[i]);
            // Pads react to ACTION_DOWN, so the test dispatches a raw touch rather than a click.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            // The newest player belongs to this strike, which holds only if each strike creates
            // one player.
            ShadowMediaPlayer played = players.get(players.size() - 1);
            assertEquals("pad " + (i + 1), sounds[i], played.getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
            // A scale animation is attached on each strike.
            assertTrue(pad.getAnimation() instanceof ScaleAnimation);
        }
        // drum3 and drum4 share one player slot: the second strike ends the first sound.
        assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
        // drum1 keeps its own player, still started after eleven more strikes.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void recordWritesIntoDrumPadAndSecondTapStops() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GRWINFT_Drum_Pad a = open();
        ImageView record = a.findViewById(R.id.record);
        record.performClick();
        // mRecorder is private; reflection reads the recorder the tap created.
        MediaRecorder recorder = ReflectionHelpers.getField(a, "mRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        // The shadow keeps the output path; its parent folder must be Drum_Pad and the file must
        // already exist.
        File out = new File(shadowOf(recorder).getOutputPath());
        assertEquals("Drum_Pad", out.getParentFile().getName());
        assertTrue(out.exists());
        assertEquals(R.drawable.record_stop, shadowOf(record.getDrawable()).getCreatedFromResId());

        record.performClick();
        // The second tap stops and releases the recorder and restores the idle icon.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals(R.drawable.recorder, shadowOf(record.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recordWithoutPermissionsAsksAndSecondTapResets() {
        GRWINFT_Drum_Pad a = open();
        ImageView record = a.findViewById(R.id.record);
        record.performClick();
        // Without permissions the tap requests them with the activity's request code and creates
        // no recorder.
        assertEquals(GRWINFT_Drum_Pad.REQUEST_AUDIO_PERMISSION_CODE, shadowOf(a).getLastRequestedPermission().requestCode);
        assertNull(ReflectionHelpers.getField(a, "mRecorder"));
        record.performClick();
        // The second tap leaves the idle icon rather than flipping to stop.
        assertEquals(R.drawable.recorder, shadowOf(record.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recordCountsOnlyWhenTheRecorderStarted() {
        GRWINFT_Drum_Pad a = open();
        ImageView record = a.findViewById(R.id.record);
        record.performClick();
        assertEquals(R.drawable.recorder, shadowOf(record.getDrawable()).getCreatedFromResId());

        // Granted now, but the recorder cannot open its output file, so it does not prepare.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BeatMusicTest.DeviceRecorder.outputFails = true;
        record.performClick();
        // Permission alone is not enough: when the output fails, no recorder is kept and the icon
        // stays idle.
        assertNull(ReflectionHelpers.getField(a, "mRecorder"));
        assertEquals(R.drawable.recorder, shadowOf(record.getDrawable()).getCreatedFromResId());

        BeatMusicTest.DeviceRecorder.outputFails = false;
        record.performClick();
        // Once output works, the same button starts recording, so the earlier failure left nothing
        // stuck.
        MediaRecorder recorder = ReflectionHelpers.getField(a, "mRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
    }

    @Test
    public void padsPlayAfterTheRateDialogAndLeavingStopsTheRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<GRWINFT_Drum_Pad> c = Robolectric.buildActivity(GRWINFT_Drum_Pad.class).setup();
        View pad = c.get().findViewById(R.id.drum1);
        c.get().findViewById(R.id.record).performClick();
        // First strike while recording; players.get(0) is this strike's player.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // As on a device, a released player refuses to stop.
        players.get(0).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Three seconds pass before back, as in the counter test below.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        c.get().findViewById(R.id.back).performClick();
        // Back shows the rating dialog here; dismissing it must leave the pads playable.
        ShadowDialog.getLatestDialog().dismiss();
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());

        MediaRecorder recorder = ReflectionHelpers.getField(c.get(), "mRecorder");
        // Tearing the activity down releases the recorder that was still running.
        c.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    @Test
    public void backShowsRateDialogUnlessCounterIsOneToFive() {
        SharedPreferences prefs = app.getSharedPreferences("SharePrefs", Context.MODE_PRIVATE);
        // Each stored counter is paired with whether back should show the dialog: 0 and 6 do, 1
        // and 5 do not.
        int[] stored = {0, 1, 5, 6};
        boolean[] dialog = {true, false, false, true};
        for (int i = 0; i < stored.length; i++) {
            prefs.edit().putInt("drumpad", stored[i]).commit();
            GRWINFT_Drum_Pad a = open();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            // Shown dialogs accumulate across passes, so each pass compares against the count
            // before its own tap.
            int shown = ShadowDialog.getShownDialogs().size();
            a.findViewById(R.id.back).performClick();
            assertEquals("drumpad " + stored[i], dialog[i], ShadowDialog.getShownDialogs().size() > shown);
            assertEquals(!dialog[i], a.isFinishing());
            // The counter rises only when back finishes without the dialog: 1 becomes 2 and 5
            // becomes 6, while 0 and 6 stay.
            assertEquals(dialog[i] ? stored[i] : stored[i] + 1, prefs.getInt("drumpad", 0));
        }
    }
}

/*
 * Exercises the two-deck mixer screen through taps, slider changes, touches and lifecycle calls,
 * then checks the players, effects and views it leaves behind. Three shadows give the mixer device
 * behavior Robolectric lacks: a player that keeps its playback params, an equalizer with a real
 * level range that can be made to fail construction, and a loudness enhancer registry keyed by
 * audio session. setUp records every MediaPlayer created, so player(rawId) can find the newest one
 * on a sound. tearDown clears static fields that the mixer and the recorder shadow carry between
 * tests. Time moves only through idle, which runs the main looper and advances its clock.
 */
package com.dorneno.djmusicmixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorneno.djmusicmixer.Activity.GRWINFT_DJ_Mixer;
import com.dorneno.djmusicmixer.Activity.GRWINFT_SelectMusic;
import com.dorneno.djmusicmixer.Model.AudioModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** The DJ mixer, driven through its views as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DjMixerTest.DevicePlayer.class, DjMixerTest.DeviceEqualizer.class, DjMixerTest.DeviceLoudness.class})
public class DjMixerTest {
    /** A device's player keeps the playback params it is given; Robolectric's answers null. */
    @Implements(MediaPlayer.class)
    public static class DevicePlayer extends ShadowMediaPlayer {
        /**
         * Starts at normal speed and pitch, so a deck that was never changed reads back 1.0 for
         * both.
         */
        PlaybackParams params = new PlaybackParams().setSpeed(1f).setPitch(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            // Keeps the object as given, so the tests read back exactly the speed and pitch the
            // mixer set.
            params = p;
        }
    }

    /** A device's equalizer reports its band level range (-15 to +15 dB); Robolectric's reports 0 to 0. */
    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends ShadowEqualizer {
        /** A device with no equalizer effect refuses to build one. */
        static boolean missing;
        @RealObject
        Equalizer real;

        @Implementation
        protected void __constructor__(int priority, int audioSession) {
            // Set by startsAndPlaysOnADeviceWithNoEqualizer and cleared in tearDown, since the
            // static flag outlives a test.
            if (missing) {
                throw new UnsupportedOperationException("no equalizer effect");
            }
            // Otherwise runs Equalizer's own constructor on the real object, so the effect is
            // built as usual.
            Shadow.invokeConstructor(Equalizer.class, real, ReflectionHelpers.ClassParameter.from(int.class, priority),
                    ReflectionHelpers.ClassParameter.from(int.class, audioSession));
        }

        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer param) {
            // Parameters arrive as byte buffers; the request is matched by comparing it with
            // PARAM_LEVEL_RANGE encoded the way AudioEffect encodes it.
            if (param.equals(ByteBuffer.wrap(AudioEffect.intToByteArray(Equalizer.PARAM_LEVEL_RANGE)))) {
                // Answers the range as two shorts in millibels, lower bound first.
                return Optional.of(ByteBuffer.wrap(AudioEffect.concatArrays(
                        AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500))));
            }
            // Any other parameter gets Robolectric's usual default.
            return super.getDefaultParameter(param);
        }
    }

    /** The device's audio effects, by the session each is attached to. */
    @Implements(LoudnessEnhancer.class)
    public static class DeviceLoudness extends ShadowAudioEffect {
        /**
         * Static, so setUp clears it; a second enhancer on the same session replaces the first
         * entry.
         */
        static final Map<Integer, LoudnessEnhancer> bySession = new HashMap<>();
        @RealObject
        LoudnessEnhancer real;

        @Implementation
        protected void __constructor__(int audioSession) {
            Shadow.invokeConstructor(LoudnessEnhancer.class, real, ReflectionHelpers.ClassParameter.from(int.class, audioSession));
            // Recorded after the real constructor runs, keyed by the session id the mixer passed
            // in.
            bySession.put(audioSession, real);
        }
    }

    final List<MediaPlayer> players = new ArrayList<>();
    ActivityController<GRWINFT_DJ_Mixer> controller;
    GRWINFT_DJ_Mixer mixer;

    @Before
    public void setUp() {
        // Every data source reports a 20000 ms length with no preparation delay, so the positions
        // the tests reach stay inside a track.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(20000, 0));
        // Collects players in creation order; the list is never cleared, so a second setUp call
        // within a test adds to it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        DeviceLoudness.bySession.clear();
        controller = Robolectric.buildActivity(GRWINFT_DJ_Mixer.class).setup();
        mixer = controller.get();
    }

    @After
    public void tearDown() {
        // Static hand-over fields set in trackFromSelectMusicPlaysOnDeckAWithItsName; left set,
        // they would load a song into the next test's deck A.
        GRWINFT_DJ_Mixer.audioModelA = null;
        GRWINFT_DJ_Mixer.isChangeA = false;
        DeviceEqualizer.missing = false;
        // Flag set by recorderThatFailsToPrepareIsNotShownAsRecording, reset so later recordings
        // can start.
        BeatMusicTest.DeviceRecorder.outputFails = false;
    }

    <T extends View> T view(int id) {
        return mixer.findViewById(id);
    }

    void tap(int id) {
        view(id).performClick();
    }

    /** The newest player created on the given raw sound. */
    MediaPlayer player(int rawId) {
        // Walks from the end so a sound played twice answers its latest player; it answers null if
        // no player was made on that resource.
        for (int i = players.size() - 1; i >= 0; i--) {
            if (shadowOf(players.get(i)).getSourceResId() == rawId) {
                return players.get(i);
            }
        }
        return null;
    }

    int icon(int id) {
        // Reads which drawable resource the button's current image was created from, to tell play,
        // pause and record icons apart.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    /** The bar tops of one frame of a VU meter. */
    String frame(int id) {
        // A fresh canvas per call; Robolectric's legacy canvas records draw calls rather than
        // pixels.
        Canvas canvas = new Canvas();
        view(id).draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        StringBuilder tops = new StringBuilder();
        // Only rectangles are collected, one top per bar; two calls giving the same text mean the
        // meter did not move between them.
        for (int i = 0; i < shadow.getRectPaintHistoryCount(); i++) {
            tops.append(shadow.getDrawnRect(i).top).append(' ');
        }
        return tops.toString();
    }

    void idle(long ms) {
        // Runs main-looper work due within ms milliseconds, advancing the shadow clock that the
        // players' positions follow.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void playPlaysBuiltInBeatLoopingWithMovingMeterAndSecondTapPauses() {
        // Two frames drawn while nothing plays must match: the meter is still.
        String still = frame(R.id.vumeterA);
        assertEquals(still, frame(R.id.vumeterA));

        tap(R.id.playA);
        MediaPlayer beatA = player(R.raw.record1_beat);
        assertTrue(beatA.isPlaying());
        assertTrue(beatA.isLooping());
        assertEquals(R.drawable.pause, icon(R.id.playA));
        // While the beat plays, consecutive frames differ, so the meter moves on each draw.
        assertNotEquals(frame(R.id.vumeterA), frame(R.id.vumeterA));

        tap(R.id.playA);
        assertFalse(beatA.isPlaying());
        assertEquals(R.drawable.play, icon(R.id.playA));
        // Paused again, frames match once more.
        assertEquals(frame(R.id.vumeterA), frame(R.id.vumeterA));
        // Play again: the paused beat's player is released when a new one takes its place.
        tap(R.id.playA);
        // END is the shadow's released state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(beatA).getState());
        assertTrue(player(R.raw.record1_beat).isPlaying());

        tap(R.id.playB);
        assertTrue(player(R.raw.record2_beat).isPlaying());
        assertEquals(R.drawable.pause1, icon(R.id.playB));
        // Sizes follow the 1920x1080 landscape design: the disk is 462 of 1920 wide.
        int width = mixer.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width * 462 / 1920, view(R.id.disk1).getLayoutParams().width);
    }

    @Test
    public void trackFromSelectMusicPlaysOnDeckAWithItsName() {
        idle(2000);
        tap(R.id.musicA);
        Intent pick = shadowOf(mixer).getNextStartedActivity();
        assertEquals(GRWINFT_SelectMusic.class.getName(), pick.getComponent().getClassName());
        assertEquals("musicA", pick.getStringExtra("key"));

        // The first player created, which deck A holds before any song is chosen.
        MediaPlayer idleA = players.get(0);
        // Select music hands the song over and closes.
        GRWINFT_DJ_Mixer.audioModelA = new AudioModel("/sdcard/Music/song.mp3", "My Song", "Album", "Artist", "30000");
        GRWINFT_DJ_Mixer.isChangeA = true;
        // Pausing and resuming runs the resume path that reads the static hand-over fields, as
        // returning from the picker would.
        controller.pause().resume();
        assertEquals("the idle deck's old player is released", ShadowMediaPlayer.State.END, shadowOf(idleA).getState());

        tap(R.id.playA);
        MediaPlayer song = players.get(players.size() - 1);
        // The newest player must be built on the chosen file path, not on a raw resource.
        assertEquals(DataSource.toDataSource("/sdcard/Music/song.mp3"), shadowOf(song).getDataSource());
        assertTrue(song.isPlaying());
        // No player was ever created on the built-in beat, since player scans every recorded
        // player.
        assertNull(player(R.raw.record1_beat));
        assertEquals("My Song", ((TextView) view(R.id.trackNameA)).getText().toString());
        assertEquals("My Song", ((TextView) view(R.id.trackNameA3)).getText().toString());
        // The hand-over flag is cleared once consumed, so a later resume does not load the song
        // again.
        assertFalse(GRWINFT_DJ_Mixer.isChangeA);
    }

    @Test
    public void crossfaderTempoEqualizerAndBoost() {
        tap(R.id.playA);
        tap(R.id.playB);
        MediaPlayer a = player(R.raw.record1_beat);
        MediaPlayer b = player(R.raw.record2_beat);

        ((SeekBar) view(R.id.btmSeekbar)).setProgress(30);
        // Worked values: progress 30 leaves deck A at 0.7 and deck B at 0.3, read from A's left
        // volume and B's right volume.
        assertEquals(0.7f, shadowOf(a).getLeftVolume(), 1e-5);
        assertEquals(0.3f, shadowOf(b).getRightVolume(), 1e-5);

        ((SeekBar) view(R.id.tempoA)).setProgress(150);
        // Progress 150 gives speed 2.0; deck B staying at 1.0 shows each tempo slider drives only
        // its own deck.
        assertEquals(2.0f, a.getPlaybackParams().getSpeed(), 1e-5);
        assertEquals("pitch follows speed, like a turntable", 2.0f, a.getPlaybackParams().getPitch(), 1e-5);
        assertEquals(1.0f, b.getPlaybackParams().getSpeed(), 1e-5);

        // The playing deck's equalizer holds the preset its sliders show (+3 dB on the outer bands).
        assertTrue(mixer.equalizerA.getEnabled());
        // Band levels are in millibels, so 300 is the preset value before any slider moves.
        assertEquals(300, mixer.equalizerA.getBandLevel((short) 0));
        ((SeekBar) view(R.id.SeekbarEqA1)).setProgress(2400);
        ((SeekBar) view(R.id.SeekbarEqB1)).setProgress(600);
        // Worked values: progress 2400 gives 900 and 600 gives -900, that is progress minus 1500,
        // matching the -1500..1500 range DeviceEqualizer reports.
        assertEquals(900, mixer.equalizerA.getBandLevel((short) 0));
        assertEquals(-900, mixer.equalizerB.getBandLevel((short) 0));
        // Reset touches only deck A: band 0 returns to 300, band 2 to 0, and deck B keeps -900.
        tap(R.id.resetA);
        assertEquals(300, mixer.equalizerA.getBandLevel((short) 0));
        assertEquals(0, mixer.equalizerA.getBandLevel((short) 2));
        assertEquals(-900, mixer.equalizerB.getBandLevel((short) 0));

        // Each booster raises the loudness of its own deck's session by its slider value.
        assertEquals(drag(R.id.volumeA) * 100, booster(a).getTargetGain(), 1e-3);
        assertEquals(drag(R.id.volumeB) * 100, booster(b).getTargetGain(), 1e-3);
        // Rechecks deck A after deck B's drag, so moving one booster must leave the other alone.
        assertEquals(((SeekBar) view(R.id.volumeA)).getProgress() * 100, booster(a).getTargetGain(), 1e-3);
    }

    /** Drags a slider from its middle to its right end; answers the value it ends on. */
    int drag(int id) {
        SeekBar bar = view(id);
        // Touches at mid-height; only x changes during the drag.
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at the slider's middle, then a move to its last pixel and an up there, as a finger
        // drag would; all three share one timestamp.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth() - 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() - 1, y, 0));
        // The drag must land above 25; the caller then compares the booster gain with this value.
        assertTrue(bar.getProgress() > 25);
        return bar.getProgress();
    }

    LoudnessEnhancer booster(MediaPlayer player) {
        // Looks up the enhancer built for this player's session; null if the mixer made none for
        // it.
        return DeviceLoudness.bySession.get(player.getAudioSessionId());
    }

    @Test
    public void cuesSetJumpAndClear() {
        // Nothing plays yet, so this tap leaves the pad's label at its bare number.
        tap(R.id.A1);
        assertEquals("1", ((TextView) view(R.id.A1)).getText().toString());

        tap(R.id.playA);
        MediaPlayer a = player(R.raw.record1_beat);
        idle(5000);
        tap(R.id.A1);
        // The cue label gains the position as mm:ss: 5000 ms after play gives 00:05.
        assertEquals("1\n00:05", ((TextView) view(R.id.A1)).getText().toString());
        idle(3000);
        // At about 8000 ms, tapping the set cue jumps back to it.
        tap(R.id.A1);
        // Runs the work the tap posted, so the seek lands before the position is read.
        idle(0);
        assertEquals(5000, a.getCurrentPosition(), 250);

        tap(R.id.clearA);
        // Clear mode shows a close mark only on set cues: A1 was set, A2 never was.
        assertEquals(View.VISIBLE, view(R.id.closeA1).getVisibility());
        assertEquals(View.GONE, view(R.id.closeA2).getVisibility());
        // In clear mode a tap empties the cue instead of jumping, hiding its mark and restoring
        // the bare label.
        tap(R.id.A1);
        assertEquals(View.GONE, view(R.id.closeA1).getVisibility());
        assertEquals("1", ((TextView) view(R.id.A1)).getText().toString());
        // With the last cue emptied, clear mode ends: the next tap sets the cue again.
        tap(R.id.A1);
        assertNotEquals("1", ((TextView) view(R.id.A1)).getText().toString());
    }

    @Test
    public void clearModeOnDeckBEndsWhenPadEightEmptiesTheLastCue() {
        // Same flow on deck B through pad 8, with a cue at about 2000 ms.
        tap(R.id.playB);
        idle(2000);
        tap(R.id.B8);
        tap(R.id.clearB);
        assertEquals(View.VISIBLE, view(R.id.closeB8).getVisibility());
        tap(R.id.B8);
        assertEquals("8", ((TextView) view(R.id.B8)).getText().toString());
        tap(R.id.B8);
        // The clock has not moved since the first cue, so the new cue again reads 00:02.
        assertEquals("8\n00:02", ((TextView) view(R.id.B8)).getText().toString());
    }

    @Test
    public void loopSizesAndLoopInOut() {
        TextView label = view(R.id.loopCountA);
        // The label shows the loop length in beats.
        tap(R.id.loop4A);
        assertEquals("4", label.getText().toString());
        // next doubles 4 to 8; the two previous taps then halve 8 to 4 to 2.
        tap(R.id.nextA);
        assertEquals("8", label.getText().toString());
        tap(R.id.previousA);
        tap(R.id.previousA);
        assertEquals("2", label.getText().toString());
        tap(R.id.loop1A);
        tap(R.id.previousA);
        // Halving below one beat shows a fraction.
        assertEquals("1/2", label.getText().toString());
        // Back to 4 beats before playing.
        tap(R.id.loop4A);

        tap(R.id.playA);
        MediaPlayer a = player(R.raw.record1_beat);
        idle(2000);
        // Loop in at about 2000 ms.
        tap(R.id.loopIN_A);
        idle(3900);
        // The asserts imply a 4-beat loop of about 4000 ms: 2000 + 3900 = 5900 is still inside it.
        assertEquals(5900, a.getCurrentPosition(), 250);
        idle(200);
        // 200 ms more passes the loop end at about 6000, and playback wraps to the loop start plus
        // the 100 ms overrun, 2100.
        assertEquals(2100, a.getCurrentPosition(), 250);
        idle(4000);
        // A further 4000 ms is one full lap, landing on 2100 again.
        assertEquals(2100, a.getCurrentPosition(), 250);

        // Loop out lets playback run on: 2100 + 8000 = 10100.
        tap(R.id.loop_Out_A);
        idle(8000);
        assertEquals(10100, a.getCurrentPosition(), 250);

        // Leaving the screen with a loop running ends the loop with the players.
        tap(R.id.loopIN_A);
        // EMULATE makes calls on a released player act as on a device instead of being silently
        // ignored.
        shadowOf(a).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        controller.pause().stop().destroy();
        // Runs any loop work still queued after destroy; the test passes only if none of it fails
        // on the released player.
        idle(8000);
    }

    @Test
    public void effectPadsPlayTheirOwnSoundAndRestartOnSecondTap() {
        int[][] pads = {
                {R.id.groov, R.raw.bust_dat_groove}, {R.id.lets_go, R.raw.let_go}, {R.id.wassup, R.raw.wassup_all},
                {R.id.crowd, R.raw.crowd}, {R.id.oh_yeah, R.raw.oh_yeah}, {R.id.ah_yeah, R.raw.ah_yeah},
                {R.id.vocal_wub, R.raw.vocal_wub}, {R.id.dirty_wub, R.raw.dirty_wub}, {R.id.drop, R.raw.drop},
                {R.id.dub_siren, R.raw.dub_siren}, {R.id.filth_wobble, R.raw.filth_wobble}, {R.id.wobble, R.raw.wobble}};
        for (int[] pad : pads) {
            tap(pad[0]);
            MediaPlayer first = player(pad[1]);
            assertTrue(first.isPlaying());
            // Half a second of play, so a restart at 0 differs from where the first sound had
            // reached.
            idle(500);
            tap(pad[0]);
            MediaPlayer second = player(pad[1]);
            // The second tap makes a new player rather than rewinding the first, and releases the
            // first.
            assertNotEquals(first, second);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
            assertTrue(second.isPlaying());
            assertEquals(0, second.getCurrentPosition());
        }
    }

    @Test
    public void scratchDiskSeeksWhileDraggedAndResumesAtTempo() {
        View disk = view(R.id.disk1);
        float cx = disk.getWidth() / 2f;
        float cy = disk.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down 100 px above the disk's center.
        disk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy - 100, 0));
        MediaPlayer a = player(R.raw.record1_beat);
        assertFalse(a.isPlaying());
        // Touching the disk pauses deck A and sets its speed to 5.75 while held.
        assertEquals(5.75f, a.getPlaybackParams().getSpeed(), 1e-5);
        // Four steps clockwise make one 800 ms jump forward.
        for (int i = 1; i <= 4; i++) {
            // Each move is 20 px further right along the top of the disk, which turns clockwise
            // around its center.
            disk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, cx + 20 * i, cy - 100, 0));
        }
        // Runs the seek the moves posted.
        idle(0);
        assertEquals(800, a.getCurrentPosition());
        disk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, cx + 80, cy - 100, 0));
        // Releasing resumes play at normal tempo and shows the pause icon.
        assertTrue(a.isPlaying());
        assertEquals(1.0f, a.getPlaybackParams().getSpeed(), 1e-5);
        assertEquals(R.drawable.pause, icon(R.id.playA));
    }

    @Test
    public void recordNeedsAPlayingDeckThenWritesIntoDjMixerFolder() {
        // Nothing is playing, so recording is refused with a toast.
        tap(R.id.record);
        assertEquals("You play the song first ,after record will start", ShadowToast.getTextOfLatestToast());

        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted first, so the tap goes straight to recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.playA);
        tap(R.id.record);
        assertEquals("Recording Started", ShadowToast.getTextOfLatestToast());
        // Recordings land in Music/DJ_Mixer on external storage, one file per recording, named
        // Mixer, then digits, then .mp3.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "DJ_Mixer");
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("Mixer\\d+\\.mp3"));
        assertEquals(R.drawable.record_stop, icon(R.id.record));

        tap(R.id.record);
        assertEquals("Recording Stopped", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.recorder, icon(R.id.record));
    }

    @Test
    public void recordWithoutPermissionsAsksForThem() {
        tap(R.id.playA);
        tap(R.id.record);
        // Permissions are requested in this order.
        String[] asked = shadowOf(mixer).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);
        // Nothing records, so a second tap asks again instead of stopping a recorder.
        assertEquals(R.drawable.recorder, icon(R.id.record));
        // A second tap while the icon still shows the recorder: no recorder was started, so the
        // state does not flip.
        tap(R.id.record);
        assertEquals(R.drawable.recorder, icon(R.id.record));
    }

    @Test
    @Config(shadows = BeatMusicTest.DeviceRecorder.class)
    public void recorderThatFailsToPrepareIsNotShownAsRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The recorder shadow is installed for this test only; with this flag set its recording
        // cannot start.
        BeatMusicTest.DeviceRecorder.outputFails = true;
        tap(R.id.playA);
        tap(R.id.record);
        // No start toast and the idle icon: the failed start is not reported as recording.
        assertNotEquals("Recording Started", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.recorder, icon(R.id.record));
        tap(R.id.record);
        // And no stop toast, since nothing was recording.
        assertNotEquals("Recording Stopped", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startsAndPlaysOnADeviceWithNoEqualizer() {
        // Set before a new activity is built, so that activity's Equalizer constructor throws.
        DeviceEqualizer.missing = true;
        // Builds a second mixer; the one from the @Before call is left as it is.
        setUp();
        // The mixer leaves equalizerA null when the effect cannot be built, and the deck still
        // plays.
        assertNull(mixer.equalizerA);
        tap(R.id.playA);
        assertTrue(player(R.raw.record1_beat).isPlaying());
    }

    @Test
    public void backCountsUpWhileCounterIsOneToFiveElseRateDialogAndSubmitStoresOne() {
        android.content.SharedPreferences prefs = mixer.getSharedPreferences("SharePrefs", Context.MODE_PRIVATE);
        // commit writes synchronously, so the activity reads 5.
        prefs.edit().putInt("mixer", 5).commit();
        tap(R.id.back);
        // With the counter at 5, back adds one and finishes without a dialog.
        assertEquals(6, prefs.getInt("mixer", 0));
        assertTrue(mixer.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // A fresh mixer now sees 6, outside one to five, so back shows the rating dialog instead.
        setUp();
        tap(R.id.back);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertFalse(mixer.isFinishing());
        // Five stars, then submit.
        rate.findViewById(R.id.five).performClick();
        rate.findViewById(R.id.submit).performClick();
        // Submitting sets the counter to 1, finishes the screen and starts a VIEW intent.
        assertEquals(1, prefs.getInt("mixer", 0));
        assertTrue(mixer.isFinishing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(mixer).getNextStartedActivity().getAction());
    }
}

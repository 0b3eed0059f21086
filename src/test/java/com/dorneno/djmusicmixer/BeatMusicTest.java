/*
 * Drives the beat pad screen under Robolectric with two custom shadows: AssetSoundPool keys pad
 * sounds by asset offset, and DeviceRecorder makes prepare and stop fail the way a device's
 * recorder can. A create listener logs every MediaPlayer, so song() always inspects the newest
 * one. The static song hand-off fields and the recorder flag are reset after each test. later()
 * moves the shadow clock and runs what falls due, which drives the stopwatch label and the
 * recorder's one-second rule.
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
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorneno.djmusicmixer.Activity.GRWINFT_Beat_Music;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Creation_List;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The beat pads, the backing song, recording with its stopwatch, and the way out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BeatMusicTest.AssetSoundPool.class, BeatMusicTest.DeviceRecorder.class})
public class BeatMusicTest {
    /**
     * The host's SoundPool. Robolectric's keeps track of sounds loaded by path; the pads load an
     * asset's descriptor, which the device reads from the package at its offset, so that is the key.
     */
    @Implements(SoundPool.class)
    public static class AssetSoundPool extends ShadowSoundPool {
        @Implementation
        protected int load(AssetFileDescriptor afd, int priority) {
            // Turns a descriptor into the string key that ShadowSoundPool tracks; asset() builds
            // the same key, so a test can name a pad sound by its asset.
            return load("asset@" + afd.getStartOffset(), priority);
        }
    }

    /**
     * The device's recorder: prepare fails while outputFails is set, as when the output file
     * cannot be opened, and stop fails when nothing was started or when it comes within a second
     * of the start, before any audio was written.
     */
    @Implements(MediaRecorder.class)
    public static class DeviceRecorder extends ShadowMediaRecorder {
        /**
         * Static, because the activity creates the recorder itself; it is set before the tap and
         * cleared in noSongChosen.
         */
        static boolean outputFails;
        private long startedAt;

        @Implementation
        @Override
        protected void prepare() {
            if (outputFails) {
                // Throws the checked IOException without declaring it, since E is inferred as
                // RuntimeException, so the code under test sees the same exception a device's
                // prepare would throw.
                DeviceRecorder.<RuntimeException>rethrow(new IOException("cannot open the output file"));
            }
            super.prepare();
        }

        @Implementation
        @Override
        protected void start() {
            startedAt = SystemClock.elapsedRealtime();
            super.start();
        }

        @Implementation
        @Override
        protected void stop() {
            // Example: a stop in the same clock instant as start gives 0 ms and throws, while a
            // stop after later(2) gives 2000 ms and succeeds.
            if (getState() != STATE_RECORDING || SystemClock.elapsedRealtime() - startedAt < 1000) {
                throw new RuntimeException("stop failed.");
            }
            super.stop();
        }

        @SuppressWarnings("unchecked")
        private static <E extends Throwable> void rethrow(Throwable e) throws E {
            // The cast to E is erased and checks nothing, so the original Throwable is what gets
            // thrown.
            throw (E) e;
        }
    }

    // No real file is needed, since the media info provider below answers for any source.
    private static final String SONG = "/sdcard/Music/song.mp3";
    private final Application app = RuntimeEnvironment.getApplication();
    // Filled by the create listener, in creation order.
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void host() {
        // Every data source, SONG and raw resources alike, reports 60000 ms and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void noSongChosen() {
        // These statics outlive the activity, so they are cleared here to start the next test with
        // no song chosen.
        GRWINFT_Beat_Music.audioModel = null;
        GRWINFT_Beat_Music.isChange = false;
        DeviceRecorder.outputFails = false;
    }

    private String asset(String name) throws IOException {
        // Must match AssetSoundPool.load, which keys by the same "asset@" and offset.
        return "asset@" + app.getAssets().openFd(name).getStartOffset();
    }

    private static void later(int seconds) {
        // The first idle runs pending tasks, the clock jump then lets delayed ones fall due, and
        // the second idle runs them.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowMediaPlayer song() {
        return shadowOf(players.get(players.size() - 1));
    }

    @Test
    public void padOnePlaysBankAThenBankB() throws IOException {
        GRWINFT_Beat_Music a = Robolectric.buildActivity(GRWINFT_Beat_Music.class).setup().get();
        // soundPool is private, so it is read by reflection and its shadow cast to the custom
        // class.
        AssetSoundPool pool = (AssetSoundPool) shadowOf((SoundPool) ReflectionHelpers.getField(a, "soundPool"));
        a.findViewById(R.id.one).performClick();
        // A sound plays only after its load is reported, which is how the device's load listener
        // behaves.
        pool.notifyPathLoaded(asset("Beat/01.m4a"), true);
        assertTrue(pool.wasPathPlayed(asset("Beat/01.m4a")));

        // B switches to the second bank, where pad one maps to Beat/13 instead.
        a.findViewById(R.id.B).performClick();
        a.findViewById(R.id.one).performClick();
        pool.notifyPathLoaded(asset("Beat/13.m4a"), true);
        assertTrue(pool.wasPathPlayed(asset("Beat/13.m4a")));
        // Beat/01 was played only once, so pad one did not also replay bank A.
        assertEquals(1, pool.getPathPlaybacks(asset("Beat/01.m4a")).size());
    }

    @Test
    public void playLoopsBuiltInBeatThenPlaysTheChosenSong() {
        ActivityController<GRWINFT_Beat_Music> c = Robolectric.buildActivity(GRWINFT_Beat_Music.class).setup();
        View play = c.get().findViewById(R.id.play);
        play.performClick();
        ShadowMediaPlayer beat = song();
        // With no song chosen, Play uses the built-in raw beat.
        assertEquals(R.raw.record1_beat, beat.getSourceResId());
        assertEquals(State.STARTED, beat.getState());
        assertTrue(players.get(players.size() - 1).isLooping());
        play.performClick();
        assertEquals(State.PAUSED, beat.getState());

        // Select music hands a song over; back on this screen it is named and is what Play plays.
        GRWINFT_Beat_Music.audioModel = new AudioModel(SONG, "My Song", "album", "artist", "60000");
        GRWINFT_Beat_Music.isChange = true;
        // The hand-off is picked up when the screen resumes, so pause().resume() stands in for
        // returning from song selection.
        c.pause().resume();
        assertEquals("My Song", ((TextView) c.get().findViewById(R.id.songName)).getText().toString());
        play.performClick();
        assertEquals(DataSource.toDataSource(SONG), song().getDataSource());
        assertEquals(State.STARTED, song().getState());
        assertTrue(players.get(players.size() - 1).isLooping());

        // A song handed over while one plays takes its place and keeps playing.
        ShadowMediaPlayer playing = song();
        GRWINFT_Beat_Music.isChange = true;
        c.pause().resume();
        // The old player is released, not just stopped.
        assertEquals(State.END, playing.getState());
        assertEquals(DataSource.toDataSource(SONG), song().getDataSource());
        assertEquals(State.STARTED, song().getState());
    }

    @Test
    public void playReleasesThePausedPlayerAndStartsNoSongThatCannotOpen() {
        ImageView play = Robolectric.buildActivity(GRWINFT_Beat_Music.class).setup().get().findViewById(R.id.play);
        play.performClick();
        play.performClick();
        ShadowMediaPlayer paused = song();
        // The third tap does not resume the paused player; it releases it and starts a new one.
        play.performClick();
        assertEquals(State.END, paused.getState());
        assertEquals(State.STARTED, song().getState());

        // Paused again; the chosen song cannot be opened on this device.
        play.performClick();
        // Makes setDataSource on SONG throw, as when the file cannot be opened.
        ShadowMediaPlayer.addException(DataSource.toDataSource(SONG), new IOException("cannot open"));
        GRWINFT_Beat_Music.audioModel = new AudioModel(SONG, "My Song", "album", "artist", "60000");
        play.performClick();
        // The new player never gets past IDLE, and the icon stays on play instead of showing
        // pause.
        assertEquals(State.IDLE, song().getState());
        assertEquals(R.drawable.play_beat, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recordStoppedAtOnceOrLeftRunningEndsCleanly() {
        // Granting both permissions lets record go ahead without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<GRWINFT_Beat_Music> c = Robolectric.buildActivity(GRWINFT_Beat_Music.class).setup();
        View record = c.get().findViewById(R.id.record);
        record.performClick();
        MediaRecorder first = ReflectionHelpers.getField(c.get(), "mRecorder");
        // A tap in the same instant makes DeviceRecorder.stop throw; the recorder must still be
        // released and the empty file deleted.
        record.performClick(); // at once, before any audio was written
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        assertFalse(new File(shadowOf(first).getOutputPath()).exists());

        // Leaving the screen while recording stops the recorder and the stopwatch.
        record.performClick();
        MediaRecorder second = ReflectionHelpers.getField(c.get(), "mRecorder");
        // Two seconds pass, so this recorder is past the one-second rule when the screen goes
        // away.
        later(2);
        c.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(second).getState());
        // No timer update may stay queued after the screen is gone.
        assertFalse(((Handler) ReflectionHelpers.getField(c.get(), "mHandler")).hasMessages(2)); // MSG_UPDATE_TIMER
    }

    @Test
    public void recordThatCannotPrepareIsNotShownAsRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Set before the tap, so prepare throws on the first attempt.
        DeviceRecorder.outputFails = true;
        GRWINFT_Beat_Music a = Robolectric.buildActivity(GRWINFT_Beat_Music.class).setup().get();
        a.findViewById(R.id.record).performClick();
        later(2);
        // A recorder that failed to prepare is expected to be dropped, leaving the field null.
        assertNull(ReflectionHelpers.getField(a, "mRecorder"));
        assertEquals(View.GONE, a.findViewById(R.id.duration).getVisibility());
        assertNotEquals("Recording Started", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordRunsStopwatchIntoBeatMusicAndSecondTapStopsBoth() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GRWINFT_Beat_Music a = Robolectric.buildActivity(GRWINFT_Beat_Music.class).setup().get();
        TextView duration = a.findViewById(R.id.duration);
        a.findViewById(R.id.record).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(a, "mRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        // The output file is expected to exist as soon as recording starts.
        File out = new File(shadowOf(recorder).getOutputPath());
        assertEquals("Beat_Music", out.getParentFile().getName());
        assertTrue(out.exists());

        // The clock moves on as a device's would; the label shows the time since the start.
        later(2);
        assertEquals(View.VISIBLE, duration.getVisibility());
        // The stopwatch reads 2000 ms after later(2), which shows as 00:02.
        assertEquals("00:02", duration.getText().toString());
        later(3);
        assertEquals("00:05", duration.getText().toString());

        a.findViewById(R.id.record).performClick();
        // Three more seconds pass after the stop, yet the label stays at 00:05, because the
        // stopwatch holds its time once stopped.
        later(3);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals(View.GONE, duration.getVisibility());
        assertEquals("00:05", duration.getText().toString());
    }

    @Test
    public void creationStopsRecordingAndPlaybackAndOpensBeatCreations() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GRWINFT_Beat_Music a = Robolectric.buildActivity(GRWINFT_Beat_Music.class).setup().get();
        a.findViewById(R.id.play).performClick();
        a.findViewById(R.id.record).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(a, "mRecorder");
        later(3);
        a.findViewById(R.id.creation).performClick();
        // Runs what the creation tap posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        // Playback is paused, not released.
        assertEquals(State.PAUSED, song().getState());
        assertEquals(View.GONE, a.findViewById(R.id.duration).getVisibility());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GRWINFT_Creation_List.class.getName(), next.getComponent().getClassName());
        // The "beat" key tells the creation list which recordings to show.
        assertEquals("beat", next.getStringExtra("key"));
    }

    @Test
    public void track1OpensSelectMusicWithNoKey() {
        GRWINFT_Beat_Music a = Robolectric.buildActivity(GRWINFT_Beat_Music.class).setup().get();
        later(3);
        a.findViewById(R.id.track1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GRWINFT_SelectMusic.class.getName(), next.getComponent().getClassName());
        // Select music opens with no "key" extra when reached from track1.
        assertFalse(next.hasExtra("key"));
    }
}

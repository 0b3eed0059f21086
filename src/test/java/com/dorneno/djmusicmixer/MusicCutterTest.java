/*
 * Robolectric tests for the music cutter list and the cutter screen, run on MP3 data assembled
 * here frame by frame rather than on real recordings. song puts a row into the media store and
 * writes its frames through the content resolver, while mp3 writes a bare file; open starts the
 * cutter on a path and waits out its tap guard. drag, saveDialog and text then act on that screen
 * as a user would. Each test reads the results back from the saved file, the activity result,
 * toasts and media store rows. setUp must run first, because the inline executor and the fixed
 * player duration shape every timing checked.
 */
package com.dorneno.djmusicmixer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneno.djmusicmixer.Activity.GRWINFT_MusicCutter_List;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Music_Cutter;
import com.dorneno.djmusicmixer.Utils.MyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;

/** The music cutter list and the music cutter, on MP3 files built here frame by frame. */
@RunWith(RobolectricTestRunner.class)
public class MusicCutterTest {
    /**
     * The Robolectric application and its resolver: song writes rows and files through it and row
     * reads them back, so both see the same emulated media store.
     */
    Application app = RuntimeEnvironment.getApplication();
    ContentResolver resolver = app.getContentResolver();

    @Before
    public void setUp() {
        // The host: background work runs at once, public folders lie in the storage, and the
        // player knows every file (12 s).
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Public directories resolve under the emulated external storage root, so a folder the
        // screens create there is a real directory the tests can list and compare.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Every data source reports 12000 ms and a zero preparation delay, so the player's length
        // never depends on the bytes. The 3.00 s end time after reopening a cut file can therefore
        // only come from counting its frames.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(12000, 0));
    }

    /** count frames with the header bytes FF b1 b2 b3 and a zero payload, size bytes each. */
    static byte[] frames(int count, int b1, int b2, int b3, int size) {
        // Zero-filled, so each frame has an all-zero side info and payload after its 4 header
        // bytes. size must be at least 4. Example: frames(2, ..., 384) gives 768 bytes with
        // headers at offsets 0 and 384.
        byte[] f = new byte[count * size];
        for (int i = 0; i < f.length; i += size) {
            f[i] = (byte) 0xFF;
            f[i + 1] = (byte) b1;
            f[i + 2] = (byte) b2;
            f[i + 3] = (byte) b3;
        }
        return f;
    }

    /** MPEG-1 Layer III, 128 kbit/s, 48 kHz, stereo: 384 bytes and 24 ms a frame. */
    File mp3(String name, int count) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name);
        // Worked from the header: 144 × 128000 / 48000 = 384 bytes, and 1152 samples / 48000 Hz =
        // 24 ms. So 500 frames make 12 s and 125 frames make 3 s.
        Files.write(file.toPath(), frames(count, 0xFB, 0x94, 0x00, 384));
        return file;
    }

    /** A song of the device's library: its media store row and its file. Returns the file's path. */
    String song(String title, String album, long durationMs, int count) throws Exception {
        // DURATION is stored as given and is not derived from the frames. Callers pair the two by
        // hand: 500 frames make 12000 ms, and 208 frames make 4992 ms, stored as 5000.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, title + ".mp3");
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.Audio.AudioColumns.ALBUM, album);
        values.put(MediaStore.Audio.AudioColumns.DURATION, durationMs);
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(frames(count, 0xFB, 0x94, 0x00, 384));
        }
        // The path comes back from the provider's DATA column, because the file's location is
        // chosen by the media store and not by this code.
        return row(uri, null).getString(0);
    }

    /** The media store row of uri (with selection on DATA when given): DATA, TITLE, IS_ALARM, IS_RINGTONE. */
    Cursor row(Uri uri, String data) {
        // Callers read by position in this projection: 0 is DATA, 1 is TITLE, 2 is IS_ALARM and 3
        // is IS_RINGTONE.
        Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE,
                MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_RINGTONE},
                data == null ? null : MediaStore.MediaColumns.DATA + "=?", data == null ? null : new String[]{data}, null);
        // A missing row fails the test here, so a caller always receives a cursor already on the
        // first match.
        assertTrue(c.moveToFirst());
        return c;
    }

    /**
     * Advances the main looper's clock by ms, running every task posted for that span, such as
     * delayed playback checks and UI updates.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static GRWINFT_Music_Cutter open(File file) {
        // The "mp" extra carries the file path. The list test checks that the list sends the same
        // key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GRWINFT_Music_Cutter.class).putExtra("mp", file.getPath());
        // setup runs create, start and resume. Because setUp makes background work inline, the
        // file is already read when this returns.
        GRWINFT_Music_Cutter cutter = Robolectric.buildActivity(GRWINFT_Music_Cutter.class, intent).setup().get();
        idle(2000); // past the 2 s tap guard
        return cutter;
    }

    static void drag(View marker, float dx) {
        // The marker is pressed at x = 10 and moved and released at 10 + dx, with y fixed at 10,
        // so it travels dx pixels. Example: dx = width × 2/12 moves the start marker from 0 s to 2
        // s of a 12 s file.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float x = action == MotionEvent.ACTION_DOWN ? 10 : 10 + dx;
            marker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
        }
    }

    static Dialog saveDialog(Activity cutter) {
        // Assumes a tap on save opens a dialog; the latest dialog shown is taken to be the save
        // dialog.
        cutter.findViewById(R.id.save).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cutterListShowsLongMp3sAndOpensTheCutter() throws Exception {
        // 500 frames and 12000 ms: the only song the list is expected to show.
        String longSong = song("Long song", "Long album", 12000, 500);
        // A 5000 ms song, 208 frames long. It must not appear, so the list holds one row.
        song("Short song", "Short album", 5000, 208);
        GRWINFT_MusicCutter_List list = Robolectric.buildActivity(GRWINFT_MusicCutter_List.class).setup().get();
        idle(2000);
        RecyclerView rclv = list.findViewById(R.id.rclv);
        assertEquals(1, rclv.getAdapter().getItemCount());
        View row = rclv.getChildAt(0);
        assertEquals("Long song", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("Long album", ((TextView) row.findViewById(R.id.album)).getText().toString());

        row.performClick();
        // The cutter is started for a result with request code 111, so its saved path returns to
        // this list.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(111, started.requestCode);
        assertEquals(GRWINFT_Music_Cutter.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(longSong, started.intent.getStringExtra("mp"));
        assertFalse("the list stays open to receive the cut file", list.isFinishing());

        // A RESULT_OK answer carrying INTENT_AUDIO_FILE makes the list toast the stored path.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("INTENT_AUDIO_FILE", "/music/cut.mp3"));
        assertEquals("Audio stored at /music/cut.mp3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListClosedWhileItsSongsLoadLetsItsDialogGoAndBindsNothing() throws Exception {
        song("Long song", "Long album", 12000, 500);
        java.util.List<Runnable> loads = new java.util.ArrayList<>();
        // Loads are collected but not run, so the list is still loading while it is closed.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        org.robolectric.android.controller.ActivityController<GRWINFT_MusicCutter_List> c =
                Robolectric.buildActivity(GRWINFT_MusicCutter_List.class).setup();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        c.pause().stop().destroy();
        assertFalse("no window is left behind the closed screen", progress.isShowing());
        // The postponed loads run only after destroy. idle(0) then delivers whatever they post to
        // the main thread, and the list must bind no adapter from it.
        loads.forEach(Runnable::run);
        idle(0);
        assertEquals(null, ((RecyclerView) c.get().findViewById(R.id.rclv)).getAdapter());
    }

    @Test
    public void cutterShowsTheFilePlaysTheSelectionAndSavesIt() throws Exception {
        File song = mp3("song.mp3", 500);
        byte[] bytes = Files.readAllBytes(song.toPath());
        // Frame 100: part2_3_length not 0 and global gain 200 in its first granule.
        bytes[100 * 384 + 7] = (byte) 0xFF;
        bytes[100 * 384 + 9] = 0x64;
        // Written back before the cutter opens, so only frame 100 carries a nonzero level and
        // every other frame stays at 0.
        Files.write(song.toPath(), bytes);

        GRWINFT_Music_Cutter cutter = open(song);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog reached 100% and was dismissed once reading ended.
        assertEquals("100%", ((TextView) progress.findViewById(R.id.percentage)).getText().toString());
        assertFalse(progress.isShowing());
        assertEquals("0.00", text(cutter, R.id.starttext));
        assertEquals("12.00", text(cutter, R.id.endtext));
        // Read by reflection: one level per frame in file order. So there are 500 entries, entry
        // 100 is 200, and its neighbour 99 is 0.
        int[] levels = ReflectionHelpers.getField(cutter.findViewById(R.id.waveform), "levels");
        assertEquals(500, levels.length);
        assertEquals(200, levels[100]);
        assertEquals(0, levels[99]);

        // setup laid the screen out, so the waveform has a real width that the drag distances
        // scale against.
        int width = cutter.findViewById(R.id.waveform).getWidth();
        assertTrue(width > 0);
        drag(cutter.findViewById(R.id.startmarker), width * 2 / 12f);
        // The end marker starts at 12 s and moves left by 7/12 of the width, ending at 5 s. The
        // 0.05 s tolerance absorbs rounding from pixels to time.
        drag(cutter.findViewById(R.id.endmarker), -width * 7 / 12f);
        assertEquals(2.0, Double.parseDouble(text(cutter, R.id.starttext)), 0.05);
        assertEquals(5.0, Double.parseDouble(text(cutter, R.id.endtext)), 0.05);
        // The start marker's time as shown, in milliseconds; about 2000 here. The playback checks
        // below measure from it.
        int startMs = (int) Math.round(Double.parseDouble(text(cutter, R.id.starttext)) * 1000);

        // Play starts at the start marker; ffwd and rew move by a second; it stops at the end marker.
        MediaPlayer player = ReflectionHelpers.getField(cutter, "mediaPlayer");
        cutter.findViewById(R.id.play).performClick();
        idle(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // Play seeks to the start marker; positions are checked within 30 ms.
        assertEquals(startMs, player.getCurrentPosition(), 30);
        cutter.findViewById(R.id.ffwd).performClick();
        idle(0);
        // About 2000 + 1000 = 3000 ms after one fast-forward tap.
        assertEquals(startMs + 1000, player.getCurrentPosition(), 30);
        cutter.findViewById(R.id.rew).performClick();
        idle(0);
        cutter.findViewById(R.id.rew).performClick();
        idle(0);
        // Two rewind taps take 3000 back to 2000 ms.
        assertEquals(startMs, player.getCurrentPosition(), 30);
        // From 2000 to the end marker at 5000 is 3000 ms; 3200 ms leaves a margin for the pause at
        // the end marker to happen.
        idle(3200);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        cutter.findViewById(R.id.play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        cutter.findViewById(R.id.play).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());

        // Save as an alarm named "cut": about 3 s of whole frames, registered and returned.
        Dialog save = saveDialog(cutter);
        // The title field is prefilled with the source file name without its extension.
        assertEquals("song", ((EditText) save.findViewById(R.id.title)).getText().toString());
        ((EditText) save.findViewById(R.id.filename)).setText("cut");
        save.findViewById(R.id.dropdown).performClick();
        // The type dropdown opens a second dialog of choices; tapping alarm closes it and sets the
        // type label.
        ShadowDialog.getLatestDialog().findViewById(R.id.alarm).performClick();
        assertEquals("Alarm", ((TextView) save.findViewById(R.id.type)).getText().toString());
        save.findViewById(R.id.ok).performClick();

        assertTrue(cutter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cutter).getResultCode());
        File out = new File(shadowOf(cutter).getResultIntent().getStringExtra("INTENT_AUDIO_FILE"));
        // The cut is written inside the Music_Cutter folder that MyUtils.create_folder returns.
        assertEquals(new File(MyUtils.create_folder("Music_Cutter")), out.getParentFile());
        assertTrue(out.getName().startsWith("cut"));
        // A multiple of 384 bytes: only whole frames are copied.
        assertEquals(0, out.length() % 384);
        // The new file is registered in the media store with the source title. It is flagged as an
        // alarm and not as a ringtone.
        Cursor row = row(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, out.getPath());
        assertEquals("song", row.getString(1));
        assertEquals(1, row.getInt(2));
        assertEquals(0, row.getInt(3));
        GRWINFT_Music_Cutter again = open(out);
        // 2 s to 5 s is 3 s, about 125 frames of 24 ms, so the frame count sets the reopened end
        // time despite the player's 12000 ms.
        assertEquals(3.0, Double.parseDouble(text(again, R.id.endtext)), 0.05);
    }

    @Test
    public void readerSkipsTagsXingFrameAndJunkAndKeepsPadding() throws Exception {
        // MPEG-2 Layer III, 64 kbit/s, 24 kHz, mono, CRC, padded: 193 bytes and 24 ms a frame.
        byte[] audio = frames(125, 0xF2, 0x86, 0xC0, 193);
        // A frame carrying the Xing marker at byte 15. The saved file must match audio exactly, so
        // this frame has to be left out.
        byte[] xing = frames(1, 0xF2, 0x86, 0xC0, 193);
        System.arraycopy("Xing".getBytes(), 0, xing, 15, 4);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // An ID3v2 tag of 20 bytes that holds a frame header of its own.
        file.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 20, 1, 2, (byte) 0xFF, (byte) 0xF2, (byte) 0x86, (byte) 0xC0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        // The tag's syncsafe size says 20 body bytes after its 10-byte header, 30 bytes in all.
        // The frame header inside those bytes must not be read as audio.
        file.write(xing);
        // Frames 0 to 59 come first; 3 junk bytes follow, then frames 60 to 124. The reader must
        // resynchronise past the junk.
        file.write(audio, 0, 60 * 193);
        file.write(new byte[]{1, 2, 3});
        file.write(audio, 60 * 193, 65 * 193);
        // A trailing "TAG" of 3 bytes, too short to be a frame.
        file.write("TAG".getBytes());
        File song = new File(app.getExternalFilesDir(null), "mpeg2.mp3");
        Files.write(song.toPath(), file.toByteArray());

        GRWINFT_Music_Cutter cutter = open(song);
        // 125 frames × 24 ms = 3.00 s, so the tag, Xing frame, junk and trailer add no time.
        assertEquals("3.00", text(cutter, R.id.endtext));
        Dialog save = saveDialog(cutter);
        save.findViewById(R.id.ok).performClick();
        Intent result = shadowOf(cutter).getResultIntent();
        // Saved with the default whole selection, the output equals the 125 frames byte for byte,
        // each padded 193-byte frame intact.
        assertArrayEquals(audio, Files.readAllBytes(new File(result.getStringExtra("INTENT_AUDIO_FILE")).toPath()));
        // Left unchanged, the type saves the file as a ringtone.
        assertEquals(1, row(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, result.getStringExtra("INTENT_AUDIO_FILE")).getInt(3));
    }

    @Test
    public void cancelEmptyNameAndUnreadableFileWriteNothing() throws Exception {
        GRWINFT_Music_Cutter cutter = open(mp3("song.mp3", 500));
        File folder = new File(MyUtils.create_folder("Music_Cutter"));
        Dialog save = saveDialog(cutter);
        ((EditText) save.findViewById(R.id.filename)).setText(" ");
        // A name of only spaces is refused with a toast, and the dialog stays open.
        save.findViewById(R.id.ok).performClick();
        assertEquals("Please Enter the File Name!", ShadowToast.getTextOfLatestToast());
        assertTrue(save.isShowing());
        save.findViewById(R.id.cancle).performClick();
        assertFalse(save.isShowing());
        // Neither the refused save nor the cancel wrote any file into the folder.
        assertEquals(0, folder.list().length);
        assertFalse(cutter.isFinishing());

        // Lets the 2 s tap guard pass again after the taps above, so the back tap is acted on.
        idle(2000);
        cutter.findViewById(R.id.backLay).performClick();
        assertTrue(cutter.isFinishing());
        // Leaving by the back button finishes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cutter).getResultCode());

        File text = new File(app.getExternalFilesDir(null), "notes.mp3");
        // Text bytes with no frame header: the cutter toasts an error and closes itself.
        Files.write(text.toPath(), "no audio here".getBytes());
        GRWINFT_Music_Cutter unreadable = open(text);
        assertEquals("This file cannot be read", ShadowToast.getTextOfLatestToast());
        assertTrue(unreadable.isFinishing());
    }
}

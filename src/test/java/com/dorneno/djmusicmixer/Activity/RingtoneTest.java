/*
 * Drives two screens under Robolectric: the ringtone maker, which speaks or saves a name between a
 * chosen prefix and postfix, and the ringtone screen it opens on a saved file. Shared helpers
 * build each activity and then wait out the 2 s button debounce before any tap. pick works the
 * maker's list dialogs, and layOut, assertInside and offset check on-screen geometry. screen()
 * writes a small fake tone file, registers it with ShadowMediaPlayer and keeps the controller in
 * screenController, so a test can run later lifecycle steps on that same activity.
 */
package com.dorneno.djmusicmixer.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.Utils.SharePrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The ringtone maker and the ringtone screen. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    /**
     * As on a device, the public Music folder lies inside the external storage root (Robolectric
     * keeps them apart), so the FileProvider's external-path covers the app's folders.
     */
    @Before
    public void deviceStorage() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /**
     * setup() runs the activity through create, start and resume before the test touches its
     * binding.
     */
    private GRWINFT_RingtoneTune maker() {
        GRWINFT_RingtoneTune a = Robolectric.buildActivity(GRWINFT_RingtoneTune.class).setup().get();
        ShadowLooper.idleMainLooper(2000); // the buttons share one 2 s debounce
        return a;
    }

    /** Opens a list dialog through the given field and taps its row showing text. */
    private void pick(View field, int rows, String text) {
        // The click posts the dialog, so the main looper must idle before ShadowDialog can report
        // it.
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rclv);
        // Checks the list size first, so a wrong option count fails here rather than as a missing
        // row.
        assertEquals(rows, list.getAdapter().getItemCount());
        for (int i = 0; i < rows; i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            // Only rows the RecyclerView has bound give a non-null holder; a row off the screen
            // could never match, and the dialog check below would then fail.
            if (h != null && text.contentEquals(((TextView) h.itemView.findViewById(R.id.name)).getText())) {
                h.itemView.performClick();
                break;
            }
        }
        // Tapping a row is expected both to choose it and to close the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(2000);
    }

    @Test
    public void playSpeaksPrefixNamePostfix() {
        GRWINFT_RingtoneTune a = maker();
        a.binding.play.performClick();
        // With the name field empty, nothing is spoken and the user is told to enter a name.
        assertEquals("Please Enter the Name!", ShadowToast.getTextOfLatestToast());

        a.binding.name.setText("Ann");
        pick(a.binding.prefix, 13, "Hey");
        pick(a.binding.postfix, 9, "Your Phone is ringing");
        a.binding.play.performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Hey Ann Your Phone is ringing", tts.getLastSpokenText());
        // QUEUE_FLUSH means a new tap cuts off any speech still playing rather than queueing
        // behind it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());

        pick(a.binding.prefix, 13, "None");
        a.binding.play.performClick();
        // Choosing None leaves two leading spaces where "Hey" stood, and the expected text keeps
        // them exactly.
        assertEquals("  Ann Your Phone is ringing", tts.getLastSpokenText());
    }

    @Test
    public void volumeSliderSetsMusicStream() {
        GRWINFT_RingtoneTune a = maker();
        AudioManager am = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(max, a.binding.volumeSeekbar.getMax());
        a.binding.volumeSeekbar.setProgress(3);
        assertEquals(3, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The label is expected to be progress times 100 divided by max in integer maths: if max
        // were 15, 300 / 15 gives "20%".
        assertEquals(300 / max + "%", a.binding.percentage.getText().toString());
    }

    @Test
    public void saveSynthesizesThenOpensRingtoneScreen() {
        // Makes AsyncTask work run at once on the calling thread, so the save's background step
        // has finished when performClick returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GRWINFT_RingtoneTune a = maker();
        a.binding.save.performClick();
        assertEquals("Please Enter the Name!", ShadowToast.getTextOfLatestToast());

        // The first, rejected tap still started the 2 s debounce, which must pass before the
        // second tap counts.
        ShadowLooper.idleMainLooper(2000);
        a.binding.name.setText("Ann");
        a.binding.save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog saving = ShadowDialog.getLatestDialog();
        // R.id.cd is expected only in the saving dialog, which tells it apart from any other
        // dialog.
        assertTrue(saving.isShowing() && saving.findViewById(R.id.cd) != null);
        File f = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFile();
        assertEquals(new File(MyUtils.create_folder("Name Ringtone")), f.getParentFile());
        // The file name is the typed name, then digits, then "tone.mp3"; exists() shows the shadow
        // engine created the file.
        assertTrue(f.getName().matches("Ann\\d+tone\\.mp3") && f.exists());
        // With no prefix or postfix chosen, the saved text is the name padded by two spaces on
        // each side.
        assertEquals("  Ann  ", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFileText());

        ShadowLooper.idleMainLooper(10000); // a slow engine: the saving dialog stays until the file is written
        assertTrue(saving.isShowing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // Fires completion by hand with the synthesized text as the utterance id; only then may
        // the dialog close and the next screen start.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getUtteranceProgressListener().onDone("  Ann  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saving.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GRWINFT_Ringtone.class.getName(), next.getComponent().getClassName());
        // The ringtone screen receives the saved file through the "path" extra.
        assertEquals(f.getPath(), next.getStringExtra("path"));
    }

    @Test
    public void creationOpensRingtoneList() {
        GRWINFT_RingtoneTune a = maker();
        a.binding.creation.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GRWINFT_Creation_List.class.getName(), next.getComponent().getClassName());
        // The "ringtone" key tells the creation list which recordings to show.
        assertEquals("ringtone", next.getStringExtra("key"));
    }

    /** At 1080x1920 the sizes that the code sets fit the layouts, so a user can reach every control. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void buttonsAndRateDialogLieWholeOnThePhoneScreen() throws Exception {
        GRWINFT_Ringtone a = screen();
        View screen = layOut(a.getWindow().getDecorView());
        // The label beside the set button must also fit on one line, or it would wrap and push the
        // layout.
        for (View part : new View[]{a.binding.play, a.binding.share, a.binding.set}) assertInside(part, screen);
        assertEquals(1, ((TextView) ((ViewGroup) a.binding.set.getParent()).getChildAt(1)).getLineCount());

        a.binding.backLay.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        layOut(rate.getWindow().getDecorView());
        // Each part of the rate dialog must lie inside its background view R.id.bg, not just
        // inside the window.
        for (int id : new int[]{R.id.logo, R.id.rateText, R.id.text2, R.id.one, R.id.five, R.id.later, R.id.submit}) {
            assertInside(rate.findViewById(id), rate.findViewById(R.id.bg));
        }
    }

    private static View layOut(View root) {
        // xxhdpi is 3x density, so w360dp-h640dp is 1080 by 1920 px; measuring at exactly that
        // size stands in for a full-screen layout pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static void assertInside(View part, View box) {
        int[] p = offset(part), b = offset(box);
        String name = part.getResources().getResourceEntryName(part.getId());
        // The view's resource entry name is the failure message, so a failing run names the part
        // that overflows.
        assertTrue(name, p[0] >= b[0] && p[1] >= b[1] && p[0] + part.getWidth() <= b[0] + box.getWidth()
                && p[1] + part.getHeight() <= b[1] + box.getHeight());
    }

    /** The view's place in its window, summed over its parents. */
    private static int[] offset(View v) {
        int[] at = new int[2];
        // Climbs the parents until getParent is no longer a View, which is where the window's root
        // ends the chain.
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            // Subtracting scroll gives the position actually drawn, so content scrolled out of
            // view counts as outside.
            at[0] += x.getLeft() - x.getScrollX();
            at[1] += x.getTop() - x.getScrollY();
        }
        return at;
    }

    private ActivityController<GRWINFT_Ringtone> screenController;

    private GRWINFT_Ringtone screen() throws Exception {
        // Uses the name pattern that a save produces, so the screen shows "Ann123tone" as a saved
        // tone would.
        File tone = new File(MyUtils.create_folder("Name Ringtone"), "Ann123tone.mp3");
        Files.write(tone.toPath(), new byte[]{1, 2, 3, 4});
        // Gives the fake file a 10000 ms duration and no preparation delay, so MediaPlayer can
        // prepare it and the seek bar's max comes out as 10000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GRWINFT_Ringtone.class).putExtra("path", tone.getPath());
        // The controller is kept so a test can pause, stop and destroy this same activity later.
        screenController = Robolectric.buildActivity(GRWINFT_Ringtone.class, i).setup();
        GRWINFT_Ringtone a = screenController.get();
        ShadowLooper.idleMainLooper(2000);
        return a;
    }

    private int icon(GRWINFT_Ringtone a) {
        // Reads which drawable resource the play button shows, telling the play icon from the
        // pause icon.
        return shadowOf(a.binding.play.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void ringtoneScreenPlaysPausesAndSeeks() throws Exception {
        GRWINFT_Ringtone a = screen();
        assertEquals("Ann123tone", a.binding.name.getText().toString());
        ShadowMediaPlayer player = shadowOf(a.mediaPlayer);

        a.binding.play.performClick();
        // Lets 500 ms pass so posted player updates and icon changes run before the checks.
        ShadowLooper.idleMainLooper(500);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(R.drawable.ringtone_pause, icon(a));
        a.binding.play.performClick();
        ShadowLooper.idleMainLooper(500);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals(R.drawable.ringtone_play, icon(a));

        SeekBar bar = a.binding.playSeekbar;
        assertEquals(10000, bar.getMax());
        // x is the middle of the track between the paddings, so a tap there should seek to half of
        // 10000, which is 5000.
        float y = bar.getHeight() / 2f, x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Allows 100 ms either way, since the thumb maps pixels to progress in whole steps.
        assertEquals(5000, a.mediaPlayer.getCurrentPosition(), 100);
    }

    @Test
    public void setMakesDefaultRingtoneAndShareUsesFileProvider() throws Exception {
        GRWINFT_Ringtone a = screen();
        a.binding.set.performClick();
        assertEquals("Ringtone Set Successfully", ShadowToast.getTextOfLatestToast());
        Uri row = RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE);
        ContentResolver resolver = a.getContentResolver();
        // Queries the row that the default-ringtone setting now points to.
        try (Cursor c = resolver.query(row, new String[]{MediaStore.MediaColumns.TITLE, MediaStore.Audio.Media.IS_RINGTONE, MediaStore.MediaColumns.ARTIST}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Ann123tone.mp3", c.getString(0));
            // IS_RINGTONE must be 1, or the system ringtone picker would not list the file.
            assertEquals(1, c.getInt(1));
            assertEquals(a.getString(R.string.app_name), c.getString(2));
        }
        // The media row must hold the file's bytes, not just point at its name.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, resolver.openInputStream(row).readAllBytes());

        // Waits out the debounce started by the set tap before tapping share.
        ShadowLooper.idleMainLooper(2000);
        a.binding.share.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, and the file travels as its EXTRA_STREAM.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority equals the package name, which is the FileProvider this share goes
        // through.
        assertEquals("com.dorneno.djmusicmixer", stream.getAuthority());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, resolver.openInputStream(stream).readAllBytes());
    }

    @Test
    public void setOfAnUnreadableFileIsNotShownAsSuccess() throws Exception {
        GRWINFT_Ringtone a = screen();
        // Removes the file, so setting the ringtone cannot read it.
        new File(a.getIntent().getStringExtra("path")).delete();
        a.binding.set.performClick();
        assertEquals("Ringtone Not Set", ShadowToast.getTextOfLatestToast());
        // A failed set must leave the default ringtone unset.
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void leavingReleasesSpeechPlayerAndPoll() throws Exception {
        ActivityController<GRWINFT_RingtoneTune> maker = Robolectric.buildActivity(GRWINFT_RingtoneTune.class).setup();
        maker.destroy();
        // Destroying the maker must shut its TextToSpeech down.
        assertTrue(shadowOf(maker.get().textToSpeech).isShutdown());

        GRWINFT_Ringtone a = screen();
        screenController.pause().stop().destroy();
        // END means the player was released, not just stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.mediaPlayer).getState());
        ShadowLooper.idleMainLooper(1000);
        // A next task time of zero means the main looper has nothing left scheduled, so no
        // repeating progress update outlives the screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void backShowsRateDialogUnlessCounterIsOneToFive() throws Exception {
        SharePrefs prefs = new SharePrefs(RuntimeEnvironment.getApplication());
        // Of these three stored values only 5 skips the dialog, and on that skip the counter goes
        // up to 6.
        for (int stored : new int[]{0, 5, 6}) {
            // The stored key is "drumpad" even on this screen.
            prefs.putInt("drumpad", stored);
            GRWINFT_Ringtone a = screen();
            a.binding.backLay.performClick();
            boolean skipped = stored == 5;
            assertEquals(skipped, a.isFinishing());
            Dialog rate = ShadowDialog.getLatestDialog();
            assertEquals(!skipped, rate != null && rate.isShowing() && rate.findViewById(R.id.submit) != null);
            assertEquals(skipped ? 6 : stored, prefs.getInt("drumpad"));
            // Clears the dialog record, so the next round cannot see this round's dialog.
            ShadowDialog.reset();
        }
    }
}

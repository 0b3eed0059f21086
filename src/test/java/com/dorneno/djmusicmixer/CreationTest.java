/*
 * Drives the creations screens through Robolectric. Each tile on the my-creation screen must start
 * the creation list with a key naming its folder. The list screen must show that folder's files
 * newest first, with durations and an empty-state view, and a row tap must open the ringtone
 * screen. Files are written by save into the folders MyUtils.create_folder returns, each with a
 * chosen modification time, so the expected order comes only from those times. Three seconds of
 * shadow clock time pass before the first tap and between tile taps.
 */
package com.dorneno.djmusicmixer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.dorneno.djmusicmixer.Activity.GRWINFT_Creation_List;
import com.dorneno.djmusicmixer.Activity.GRWINFT_MY_Creation;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Ringtone;
import com.dorneno.djmusicmixer.Utils.MyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** My creation and the creation list. */
@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    @Before
    public void pastDoubleTapGuard() {
        // Starts every test with three seconds already on the shadow clock; the tile loop repeats
        // the same advance after each tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
    }

    @Test
    public void myCreationTilesOpenTheListWithTheirKeys() {
        GRWINFT_MY_Creation activity = Robolectric.buildActivity(GRWINFT_MY_Creation.class).setup().get();
        View[] tiles = {activity.findViewById(R.id.drum_pad), activity.findViewById(R.id.dj_mixer),
                activity.findViewById(R.id.my_music), activity.findViewById(R.id.ringtone)};
        // Keys follow the order of tiles, so tiles[i] must send keys[i] as the "key" extra.
        String[] keys = {"drum", "djMixer", "myMusic", "ringtone"};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // getNextStartedActivity consumes the intent, so each pass reads only the intent its
            // own tap started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(GRWINFT_Creation_List.class.getName(), started.getComponent().getClassName());
            assertEquals(keys[i], started.getStringExtra("key"));
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        }
    }

    @Test
    public void drumFilesAreListedNewestFirstAndOpenTheRingtoneScreen() throws Exception {
        File dir = new File(MyUtils.create_folder("Drum_Pad"));
        // Names sort a, b, c but times sort b, c, a, so the expected order can only come from the
        // modification times.
        File old = save(dir, "a_old.mp3", 1_000_000L);
        File newest = save(dir, "b_newest.mp3", 3_000_000L);
        save(dir, "c_middle.mp3", 2_000_000L);
        // Only the newest file gets a duration: 65000 ms is 1 min 5 s, shown as "01:05" in the
        // first row.
        ShadowMediaMetadataRetriever.addMetadata(newest.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");

        GRWINFT_Creation_List activity = list("drum");
        androidx.recyclerview.widget.RecyclerView rclv = activity.findViewById(R.id.creationRclv);
        // The rows exist as children only because list() makes the activity visible, which lays
        // out the RecyclerView.
        assertEquals(3, rclv.getChildCount());
        String[] expected = {"b_newest.mp3", "c_middle.mp3", "a_old.mp3"};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], ((TextView) rclv.getChildAt(i).findViewById(R.id.fileName)).getText().toString());
        }
        assertEquals("01:05", ((TextView) rclv.getChildAt(0).findViewById(R.id.duration)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.nodata).getVisibility());

        // Row 2 is the oldest file, so its full path must travel in the "path" extra.
        rclv.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GRWINFT_Ringtone.class.getName(), started.getComponent().getClassName());
        assertEquals(old.getAbsolutePath(), started.getStringExtra("path"));
    }

    @Test
    public void folderDataIsNewestFirstPastTheSmallSortCutoff() throws Exception {
        File dir = new File(MyUtils.create_folder("Beat_Music"));
        for (int i = 0; i < 40; i++) {
            // 17 and 40 share no factor, so (i*17)%40 visits each of 0..39 once: i=1 gives
            // 1_017_000, i=2 gives 1_034_000 and i=3 gives 1_011_000. All 40 times differ and
            // follow no name order, which the strict check below needs.
            save(dir, "f" + i + ".mp3", 1_000_000L + ((i * 17) % 40) * 1000L);
        }
        java.util.ArrayList<File> files = MyUtils.getfolderdata(dir.getAbsolutePath());
        for (int i = 1; i < files.size(); i++) {
            // Strictly greater, so two equal neighbouring times would fail the test.
            assertEquals(true, files.get(i - 1).lastModified() > files.get(i).lastModified());
        }
    }

    @Test
    public void anEmptyFolderShowsNodataAndBackCloses() {
        // No file is saved for this key, so the list starts empty.
        GRWINFT_Creation_List activity = list("ringtone");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nodata).getVisibility());
        assertEquals("Name Ringtone", ((TextView) activity.findViewById(R.id.creationText)).getText().toString());
        activity.findViewById(R.id.backLay).performClick();
        assertEquals(true, activity.isFinishing());
    }

    private static GRWINFT_Creation_List list(String key) {
        Intent intent = new Intent().putExtra("key", key);
        // visible() attaches the window so the RecyclerView lays out its rows before the tests
        // count them.
        return Robolectric.buildActivity(GRWINFT_Creation_List.class, intent).setup().visible().get();
    }

    private static File save(File dir, String name, long modified) throws Exception {
        // Writes three bytes so the file has content, then sets the modification time the ordering
        // tests rely on; the result of setLastModified is not checked.
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        file.setLastModified(modified);
        return file;
    }
}

/*
 * Robolectric tests for the music picker: its five tabs, the single category screen behind album,
 * artist, genre and playlist rows, and playlists saved through MyUtils. An in-memory SQLite
 * provider stands in for the media store under the "media" authority. setUp fills it with three
 * playable songs, one empty file and two genres, so every list the picker builds can be checked by
 * name. The picker and its category screen hand the picked song over through static fields of
 * GRWINFT_DJ_Mixer and GRWINFT_Beat_Music. tearDown clears those fields and closes the database,
 * so each test starts from an empty pick.
 */
package com.dorneno.djmusicmixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorneno.djmusicmixer.Activity.GRWINFT_Beat_Music;
import com.dorneno.djmusicmixer.Activity.GRWINFT_DJ_Mixer;
import com.dorneno.djmusicmixer.Activity.GRWINFT_SelectMusic;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Single_Catagory;
import com.dorneno.djmusicmixer.Model.Playlist;
import com.dorneno.djmusicmixer.Utils.MyUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The music picker, its tabs and single category list, and playlists. */
@RunWith(RobolectricTestRunner.class)
public class SelectMusicTest {
    /** The device's MediaStore ("media"): audio rows and genres, answered from SQLite like the real one. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * An in-memory database, created in onCreate. Tests insert rows straight into it through
         * song and genre.
         */
        SQLiteDatabase db;
        /**
         * Every cursor handed out for a genre's members, kept so a test can check that the picker
         * closed each one.
         */
        final List<Cursor> members = new ArrayList<>();

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // genre_id ties a song to its genre; null leaves the song in no genre.
            db.execSQL("create table audio(_id integer primary key, _data text, title text, album text, artist text, genre_id integer)");
            db.execSQL("create table genres(_id integer primary key, name text)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Example: external/audio/genres/1/members has 5 segments, so segment 3 (1) selects
            // the genre's songs. external/audio/media has 3 segments and falls through to the
            // audio table.
            List<String> p = uri.getPathSegments(); // external/audio/media, external/audio/genres[/id/members]
            if (p.size() == 5) {
                // The members branch ignores the caller's selection and arguments and filters only
                // by genre id.
                members.add(db.query("audio", projection, "genre_id=?", new String[]{p.get(3)}, null, null, order));
                return members.get(members.size() - 1);
            }
            // Segment 2 picks the genres table or the audio table. projection is passed on
            // unchanged, so it may only name these tables' columns.
            return db.query(p.get(2).equals("genres") ? "genres" : "audio", projection, selection, args, null, null, order);
        }

        /**
         * The picker is only expected to query; the writes below change nothing and report no
         * rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    MediaStoreProvider media;
    File music;

    @Before
    public void setUp() throws Exception {
        // Registered under the "media" authority, so MediaStore URIs the screens query reach this
        // provider.
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        song(1, "sunrise.mp3", "Sunrise", "Morning", "Ana", 1);
        song(2, "noon.mp3", "Noon", "Morning", "Ana", 1);
        song(3, "dusk.mp3", "Dusk", "Evening", "Ben", 1);
        // a broken download: indexed, but its file is empty, so the picker leaves it out
        song(4, "broken.mp3", "Broken", "Morning", "Ana", null);
        genre(1, "Pop");
        genre(2, ""); // a genre without a name is not listed
        // isback is static and would carry over from an earlier test.
        GRWINFT_SelectMusic.isback = false;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10)); // a phone has been up longer than the 2 s tap guards
    }

    @After
    public void tearDown() {
        // Each test's setUp creates a fresh provider with a new in-memory database.
        media.db.close();
        // the screens' hand-over fields are static: other tests start from an empty pick
        GRWINFT_DJ_Mixer.audioModelA = GRWINFT_DJ_Mixer.audioModelB = null;
        // The flags that announce a new pick are cleared together with the picked songs.
        GRWINFT_DJ_Mixer.isChangeA = GRWINFT_DJ_Mixer.isChangeB = false;
        GRWINFT_Beat_Music.audioModel = null;
        GRWINFT_Beat_Music.isChange = false;
    }

    void song(long id, String file, String title, String album, String artist, Integer genre) throws Exception {
        File f = new File(music, file);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (genre != null) {
                byte[] frame = new byte[417]; // one silent MPEG-1 layer III frame, 128 kbit/s, 44.1 kHz
                frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = 0x64;
                out.write(frame);
                // The retriever reports 65000 ms for this path, which the songs list shows as
                // 01:05.
                ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
            }
        }
        ContentValues v = new ContentValues();
        // _data is the absolute path, and the picker reads the file from it.
        v.put("_id", id); v.put("_data", f.getAbsolutePath()); v.put("title", title);
        v.put("album", album); v.put("artist", artist); v.put("genre_id", genre);
        media.db.insert("audio", null, v);
    }

    void genre(long id, String name) {
        ContentValues v = new ContentValues();
        v.put("_id", id); v.put("name", name);
        media.db.insert("genres", null, v);
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<GRWINFT_SelectMusic> open(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GRWINFT_SelectMusic.class);
        // Without a key the pick goes to GRWINFT_Beat_Music; "musicA" and "musicB" send it to one
        // side of GRWINFT_DJ_Mixer.
        if (key != null) intent.putExtra("key", key);
        ActivityController<GRWINFT_SelectMusic> c = Robolectric.buildActivity(GRWINFT_SelectMusic.class, intent).setup();
        idle();
        return c;
    }

    /** Taps a tab button and gives back the RecyclerView of the page it shows. */
    static RecyclerView tab(Activity a, int button, int page) {
        a.findViewById(button).performClick();
        idle();
        ViewPager vp = a.findViewById(R.id.vpager);
        assertEquals(page, vp.getCurrentItem());
        View root = ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(page).getView();
        // Page 4 holds playlistrclv; pages 0 to 3 all use the albumRclv id.
        return laid(root.findViewById(page == 4 ? R.id.playlistrclv : R.id.albumRclv));
    }

    static View row(RecyclerView rv, int i) {
        // Works only on rows that are laid out and bound, which is why the lists pass through laid
        // first.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Reads every adapter position, so all rows must fit within the 1920-pixel height laid
        // lays out.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Lays the list out as a 1080 x 1920 screen would, so its rows are bound. */
    static RecyclerView laid(RecyclerView rv) {
        // Exact measure specs fix the list's size without a window, so layout binds the visible
        // rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Taps a list row, then opens the GRWINFT_Single_Catagory screen it started. */
    static GRWINFT_Single_Catagory openRow(Activity from, RecyclerView rv, int i) {
        row(rv, i).performClick();
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(GRWINFT_Single_Catagory.class.getName(), next.getComponent().getClassName());
        // The category screen is built from the intent the tap started.
        return Robolectric.buildActivity(GRWINFT_Single_Catagory.class, next).setup().get();
    }

    /** Opens a song's "more" popup and taps one of its entries. */
    static void more(RecyclerView rv, int i, int entry, boolean removeShown) {
        row(rv, i).findViewById(R.id.more).performClick();
        idle();
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pw.isShowing());
        // The remove entry is visible only where the caller says it should be: inside a playlist,
        // and not on the picker's tabs.
        assertEquals(removeShown, pw.getContentView().findViewById(R.id.remove).getVisibility() == View.VISIBLE);
        pw.getContentView().findViewById(entry).performClick();
        idle();
    }

    @Test
    public void tabsListSongsAlbumsArtistsAndGenres() {
        GRWINFT_SelectMusic a = open(null).get();
        RecyclerView all = tab(a, R.id.songs, 0);
        // Order follows insertion; broken.mp3 is indexed but empty, so it is left out.
        assertEquals(Arrays.asList("Sunrise", "Noon", "Dusk"), texts(all, R.id.song_name));
        assertEquals(Arrays.asList("Morning", "Morning", "Evening"), texts(all, R.id.album));
        assertEquals("01:05", ((TextView) row(all, 0).findViewById(R.id.duration)).getText().toString());

        RecyclerView albums = tab(a, R.id.albums, 1);
        assertEquals(Arrays.asList("Morning", "Evening"), texts(albums, R.id.album));
        // Morning counts 2, not 3: the empty file is not counted in its album. Artist Ana counts 2
        // for the same reason.
        assertEquals(Arrays.asList("2 songs", "1 songs"), texts(albums, R.id.songs));
        RecyclerView artists = tab(a, R.id.artist, 2);
        assertEquals(Arrays.asList("Ana", "Ben"), texts(artists, R.id.album));
        assertEquals(Arrays.asList("2 songs", "1 songs"), texts(artists, R.id.songs));
        RecyclerView genres = tab(a, R.id.genres, 3);
        assertEquals(Arrays.asList("Pop"), texts(genres, R.id.album));
        // All three playable songs are in Pop; the genre with an empty name does not appear.
        assertEquals(Arrays.asList("3 songs"), texts(genres, R.id.songs));
        tab(a, R.id.playlist, 4);
        // No playlist exists yet, so the empty notice is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.nomusic).getVisibility());

        // the genres page is built again after the pager let it go: each genre shows once
        tab(a, R.id.songs, 0);
        // Leaving and coming back rebuilds the genres page, and Pop must still show once.
        assertEquals(Arrays.asList("Pop"), texts(tab(a, R.id.genres, 3), R.id.album));
        // each genre's song count was read through a cursor that is closed again
        assertFalse(media.members.isEmpty());
        for (Cursor c : media.members) assertTrue(c.isClosed());
    }

    @Test
    public void theGenresAndArtistsPagesComeBackAfterARotation() {
        ActivityController<GRWINFT_SelectMusic> c = open(null);
        // recreate destroys and rebuilds the activity, as a rotation does.
        c.recreate();
        idle();
        GRWINFT_SelectMusic a = c.get();
        for (int page : new int[]{2, 3}) {
            ((ViewPager) a.findViewById(R.id.vpager)).setCurrentItem(page);
            idle();
            // The tag is the one FragmentPagerAdapter gives its pages, so this finds the fragments
            // the manager restored.
            View root = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpager + ":" + page).getView();
            assertEquals(page == 2 ? Arrays.asList("Ana", "Ben") : Arrays.asList("Pop"), texts(laid(root.findViewById(R.id.albumRclv)), R.id.album));
        }
    }

    @Test
    public void aTappedSongGoesToTheScreenThatOpenedThePickerAndThePickerCloses() {
        GRWINFT_SelectMusic a = open("musicA").get();
        // Row 1 is Noon; with key "musicA" it becomes side A.
        row(tab(a, R.id.songs, 0), 1).performClick();
        assertTrue(a.isFinishing());
        assertTrue(GRWINFT_DJ_Mixer.isChangeA);
        assertEquals("Noon", GRWINFT_DJ_Mixer.audioModelA.getaName());
        assertEquals(new File(music, "noon.mp3").getAbsolutePath(), GRWINFT_DJ_Mixer.audioModelA.getaPath());
        assertFalse(GRWINFT_DJ_Mixer.isChangeB);

        a = open("musicB").get();
        row(tab(a, R.id.songs, 0), 2).performClick();
        assertTrue(a.isFinishing());
        assertTrue(GRWINFT_DJ_Mixer.isChangeB);
        assertEquals("Dusk", GRWINFT_DJ_Mixer.audioModelB.getaName());
        // Side A keeps Noon from the earlier pick, because the static fields are cleared only in
        // tearDown.
        assertEquals("Noon", GRWINFT_DJ_Mixer.audioModelA.getaName());

        a = open(null).get();
        row(tab(a, R.id.songs, 0), 0).performClick();
        assertTrue(a.isFinishing());
        assertTrue(GRWINFT_Beat_Music.isChange);
        assertEquals("Sunrise", GRWINFT_Beat_Music.audioModel.getaName());
    }

    @Test
    public void albumArtistAndGenreOpenTheirSongsAndAPickThereClosesBothScreens() {
        ActivityController<GRWINFT_SelectMusic> c = open("musicB");
        GRWINFT_SelectMusic a = c.get();
        GRWINFT_Single_Catagory album = openRow(a, tab(a, R.id.albums, 1), 0);
        assertEquals("Morning", ((TextView) album.findViewById(R.id.name)).getText().toString());
        assertEquals(Arrays.asList("Sunrise", "Noon"), texts(laid(album.findViewById(R.id.rclv)), R.id.song_name));

        // The clock moves 3 s so the next row tap is past the 2 s tap guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // Row 1 of the artists is Ben, whose only song is Dusk.
        GRWINFT_Single_Catagory artist = openRow(a, tab(a, R.id.artist, 2), 1);
        assertEquals(Arrays.asList("Dusk"), texts(laid(artist.findViewById(R.id.rclv)), R.id.song_name));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        GRWINFT_Single_Catagory genre = openRow(a, tab(a, R.id.genres, 3), 0);
        assertEquals(Arrays.asList("Sunrise", "Noon", "Dusk"), texts(laid(genre.findViewById(R.id.rclv)), R.id.song_name));

        // A pick in the category screen closes it and still fills side B, as the key passed by the
        // picker asks.
        row(laid(genre.findViewById(R.id.rclv)), 2).performClick();
        assertTrue(genre.isFinishing());
        assertEquals("Dusk", GRWINFT_DJ_Mixer.audioModelB.getaName());
        assertTrue(GRWINFT_DJ_Mixer.isChangeB);
        // Back on the picker after the category screen closed, resume finishes the picker too.
        c.pause().resume(); // back on the picker after the list closed
        assertTrue(a.isFinishing());
    }

    @Test
    public void playlistIsCreatedKeptFilledOpenedAndEmptied() {
        GRWINFT_SelectMusic a = open(null).get();
        tab(a, R.id.playlist, 4);
        a.findViewById(R.id.add).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast.
        d.findViewById(R.id.create).performClick();
        assertEquals("Enter Your PlayList Name", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.name)).setText("Party");
        d.findViewById(R.id.create).performClick();
        assertEquals("Created Party Playlist", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Party"), texts(tab(a, R.id.playlist, 4), R.id.name));
        assertEquals(View.GONE, a.findViewById(R.id.nomusic).getVisibility());

        // the screen is closed and opened again: the playlist is still there
        a = open(null).get();
        RecyclerView playlists = tab(a, R.id.playlist, 4);
        assertEquals(Arrays.asList("Party"), texts(playlists, R.id.name));

        // Row 1 (Noon) is added through the popup's add entry; remove stays hidden outside a
        // playlist.
        more(tab(a, R.id.songs, 0), 1, R.id.add, false);
        Dialog add = ShadowDialog.getLatestDialog();
        row(laid(add.findViewById(R.id.playlistRclv)), 0).performClick();
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isShowing());

        GRWINFT_Single_Catagory party = openRow(a, tab(a, R.id.playlist, 4), 0);
        RecyclerView songs = laid(party.findViewById(R.id.rclv));
        assertEquals(Arrays.asList("Noon"), texts(songs, R.id.song_name));
        more(songs, 0, R.id.remove, true);
        // Removal asks first; the confirm button's id is "reove".
        ShadowDialog.getLatestDialog().findViewById(R.id.reove).performClick();
        assertEquals("Removed Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, songs.getAdapter().getItemCount());
        // The saved copy keeps the playlist with an empty song list, not a missing one.
        Playlist saved = MyUtils.loadData(party).get(0);
        assertEquals("Party", saved.getName());
        assertTrue(saved.getAudioModelList().isEmpty());
    }

    @Test
    public void playlistsMadeFromTheAddDialogGoFirstAndASongGoesFirstIntoTheTappedOne() {
        GRWINFT_SelectMusic a = open(null).get();
        RecyclerView all = tab(a, R.id.songs, 0);
        for (String name : new String[]{"", "Party", "Chill"}) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            more(all, 0, R.id.add, false);
            ShadowDialog.getLatestDialog().findViewById(R.id.newplaylist).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.name)).setText(name);
            d.findViewById(R.id.create).performClick();
            // An empty name is refused and keeps the dialog open; any other name creates the
            // playlist and closes it.
            assertEquals(name.isEmpty() ? "Enter Your PlayList Name" : "Created " + name + " Playlist", ShadowToast.getTextOfLatestToast());
            assertEquals(name.isEmpty(), d.isShowing());
        }
        for (int song : new int[]{0, 2}) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            more(all, song, R.id.add, false);
            RecyclerView choices = laid(ShadowDialog.getLatestDialog().findViewById(R.id.playlistRclv));
            // Chill, made last, is listed first, so row 1 is Party each time.
            assertEquals(Arrays.asList("Chill", "Party"), texts(choices, R.id.name));
            row(choices, 1).performClick();
        }
        List<Playlist> saved = MyUtils.loadData(a);
        assertEquals("Chill", saved.get(0).getName());
        // Chill never received a song, so it has no list at all, not an empty one.
        assertEquals(null, saved.get(0).getAudioModelList());
        // Dusk, added second, comes before Sunrise: each song goes in at the front of Party's
        // list.
        assertEquals("Dusk", saved.get(1).getAudioModelList().get(0).getaName());
        assertEquals("Sunrise", saved.get(1).getAudioModelList().get(1).getaName());
    }
}

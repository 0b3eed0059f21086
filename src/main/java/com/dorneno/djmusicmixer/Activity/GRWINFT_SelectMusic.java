/*
 * Lets the user browse the device's audio in five tabs (all songs, albums, artists, genres,
 * playlist). On create, a background task reads MP3 rows and genres from the MediaStore, then
 * fills a ViewPager with five pages. Tab buttons and page swipes stay in step: a tab click moves
 * the pager, and the page-change listener repaints the tab highlight and shows or hides the banner
 * container. Scan results live in public static fields, so other classes can read them. Leaving
 * the screen goes through onBackPressed, which tries to show an interstitial before calling
 * finish.
 */
package com.dorneno.djmusicmixer.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.Adapter.Vp_Adapter;
import com.dorneno.djmusicmixer.Fragment.ARTISTS_Fragment;
import com.dorneno.djmusicmixer.Fragment.All_Fragment;
import com.dorneno.djmusicmixer.Fragment.PlayListFragment;
import com.dorneno.djmusicmixer.Model.AudioModel;
import com.dorneno.djmusicmixer.Model.GenreModel;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.databinding.GrwinftActivitySelectMusicBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GRWINFT_SelectMusic extends AppCompatActivity {
    GrwinftActivitySelectMusicBinding binding;
    /**
     * When another class sets this to true before the activity comes back to the foreground,
     * onResume runs the back flow once and then resets it.
     */
    public static boolean isback = false;
    ProgressDialog progressDialog;
    /**
     * Set by getSong's background work, so it stays null until the first scan finishes.
     */
    public static List<AudioModel> list;
    public static List<GenreModel> Genrelist;
    /**
     * Taken from the launching intent's "key" extra on every create; this class only stores it.
     */
    public static String key;
    String TAG = "tag";
    /**
     * Distinct parent folders of the scanned tracks. This class only ever adds to it, so entries
     * from earlier scans in the same process stay in the list.
     */
    public static ArrayList<String> folderslist= new ArrayList<>();
    private FrameLayout adContainerView;
    AdView adView;

    /**
     * Time of the last accepted back tap, in elapsedRealtime milliseconds, used to drop rapid
     * repeat taps.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivitySelectMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        key = getIntent().getStringExtra("key");
        loadBanner();
        resize();
        // The pager starts on page 0 and onPageSelected does not fire for that first page, so
        // every tab is cleared and the songs tab is highlighted by hand.
        removebg();
        binding.songs.setBackgroundResource(R.drawable.tab_press);
        // The dialog must exist before the task starts, because onPreExecute shows it and
        // onPostExecute dismisses it.
        progressDialog =new ProgressDialog(this);
        new getSong().execute();

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap less than NEXT_CLICK_TIME ms after the last accepted one is ignored.
                // elapsedRealtime does not jump when the wall clock changes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
        binding.playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page indexes follow the order of addFragment in onPostExecute, so 4 is the
                // playlist page. The banner is hidden on songs and playlist and shown on the other
                // three, the same as in onPageSelected.
                binding.vpager.setCurrentItem(4);
                findViewById(R.id.ad_view_container).setVisibility(View.GONE);
            }
        });
        binding.songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.vpager.setCurrentItem(0);
                findViewById(R.id.ad_view_container).setVisibility(View.GONE);
            }
        });
        binding.albums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.vpager.setCurrentItem(1);
                findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);

            }
        });
        binding.artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.vpager.setCurrentItem(2);
                findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);

            }
        });
        binding.genres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.vpager.setCurrentItem(3);
                findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);

            }
        });
    }
    /**
     * Asks the external audio table for rows whose DATA path matches LIKE '%.mp3'. A row is kept
     * only if the file on disk has a length above zero; File.length returns 0 for a missing file
     * as well. Each kept track also adds its folder to folderslist if that folder is new, so
     * /sdcard/Music/a.mp3 adds /sdcard/Music. A null cursor gives an empty list.
     */
    public List<AudioModel> getAllAudioFromDevice(final Context context) {
        final List<AudioModel> tempAudioList = new ArrayList<>();

        Uri uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.ALBUM,
                MediaStore.Audio.ArtistColumns.ARTIST,
                android.provider.MediaStore.Audio.Media.TITLE,
        };
        Cursor c = context.getContentResolver().query(uri, projection, MediaStore.Audio.AudioColumns.DATA + " like ? ", new String[]{"%.mp3"}, null);
        if (c != null) {
            while (c.moveToNext())
            {
                // The getString indexes follow the projection order: 0 path, 1 album, 2 artist, 3
                // title.
                String path = c.getString(0);
                String album = c.getString(1);
                String artist = c.getString(2);
                String name = c.getString(3);

                String name1 = path.substring(path.lastIndexOf("/") + 1);

                if (new File(path).length()>0){
                    // The model gets the MediaStore title as its name, not the file name, and null
                    // as the fifth argument.
                    AudioModel audioModel = new AudioModel(path, name, album, artist,null);
                    tempAudioList.add(audioModel);
                    String pathString = new File(path).getParent();
                    if(!folderslist.contains(pathString)){
                        folderslist.add(pathString);
                    }
                }
            }
            c.close();
        }

        return tempAudioList;
    }
    /**
     * Collects genres whose name is neither null nor empty. Each one costs an extra members query
     * in addGenres, so the work grows with the number of genres.
     */
    public ArrayList<GenreModel> getListofGenres(Context context) {
        ArrayList<GenreModel> data = new ArrayList<>();

        String[] projection = {MediaStore.Audio.Genres.NAME, MediaStore.Audio.Genres._ID};
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, projection, null, null, null);
        while (cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Genres.NAME)) != null && !cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Genres.NAME)).isEmpty()) {
                data.add(addGenres(cursor));
            }
        }
        cursor.close();
        return data;
    }

    /**
     * The genre name goes into the album field and the genre id goes into the genre field. The
     * size is the member count as text, for example "12" for twelve tracks. The members cursor is
     * opened and closed for each genre.
     */
    private GenreModel addGenres(Cursor cursor) {
        GenreModel genreModel = new GenreModel();
        genreModel.setAlbum(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Genres.NAME)));
        genreModel.setGenre(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Genres._ID)));
        Uri uri = MediaStore.Audio.Genres.Members.getContentUri( "external",  cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Genres._ID)));
        String[] membersProjection = {MediaStore.Audio.Genres.Members.TITLE, MediaStore.Audio.Genres.Members._ID};
        Cursor membersCursor = getContentResolver().query(uri, membersProjection, null, null, null);
        genreModel.setSize(""+membersCursor.getCount());
        membersCursor.close();
        return genreModel;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after onBackPressed so that later resumes do not repeat the exit.
        if (isback){
            onBackPressed();
            isback=false;
        }

    }
    @Override
    public void onBackPressed() {
        try {
            // The preloaded ad is used only when it exists and the select-music unit id is not
            // "11".
            if (HelperResizer.interstitialAd!=null && !GRWINFT_Splash_Screen.fullscreen_selectMusic.equalsIgnoreCase("11")){
                // needToShow stays true while the ad is on screen. Both the dismiss and the
                // failure callbacks set it back to false.
                MyApplication.needToShow = true;
                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        HelperResizer.interstitialAd = null;
                    }
                });

                // finish is not called here. The activity stays open until the ad is dismissed or
                // fails to show.
                HelperResizer.interstitialAd.show(this);
            }else {
                // With no preloaded ad, an ad is loaded on demand only when the unit id is not
                // "11" and ads_loading_flg_activity equals "1".
                if (!GRWINFT_Splash_Screen.fullscreen_selectMusic.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    // The dialog cannot be cancelled, so the user waits for the load result. Both
                    // load callbacks dismiss it.
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Showing Ads...");
                    progressDialog.show();
                    // The fullscreen_selectMusic value is passed as the ad unit id. The request
                    // comes from the consent helper.
                    InterstitialAd.load(this, GRWINFT_Splash_Screen.fullscreen_selectMusic, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            });
                            // The flag is raised just before show, matching the preloaded path.
                            MyApplication.needToShow = true;
                            interstitialAd.show(GRWINFT_SelectMusic.this);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            HelperResizer.loadInterstitial(getApplicationContext());
                            finish();
                        }
                    });
                }else {
                    // No ad is wanted, so the shared ad is reloaded and the screen closes at once.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    finish();
                }

            }
        }catch (Exception e){
            HelperResizer.loadInterstitial(getApplicationContext());
            finish();
        }
    }

    /**
     * A resource id of 0 removes the background. Callers then set tab_press on the one selected
     * tab.
     */
    public void removebg()
    {
        binding.songs.setBackgroundResource(0);
        binding.albums.setBackgroundResource(0);
        binding.artist.setBackgroundResource(0);
        binding.genres.setBackgroundResource(0);
        binding.playlist.setBackgroundResource(0);


    }
    /**
     * FS and getheightandwidth run first, then fixed width and height pairs are applied to the app
     * bar, back icon, tab strip and the five tab buttons. All five tabs get the same 190 by 104
     * size.
     */
    public void resize()
    {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.appbar,1080,150,true);
        HelperResizer.setSize(binding.back,24,42,true);
        HelperResizer.setSize(binding.textlay,951,104,true);

        HelperResizer.setSize(binding.songs,190,104,true);
        HelperResizer.setSize(binding.albums,190,104,true);
        HelperResizer.setSize(binding.artist,190,104,true);
        HelperResizer.setSize(binding.genres,190,104,true);
        HelperResizer.setSize(binding.playlist,190,104,true);
    }

    /**
     * onPreExecute shows the dialog on the UI thread, doInBackground runs both MediaStore queries
     * off it, and onPostExecute builds the pager back on the UI thread. The pages are created only
     * after both lists are filled.
     */
    public class getSong extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... voids) {


            list = getAllAudioFromDevice(GRWINFT_SelectMusic.this);

            Genrelist = getListofGenres(GRWINFT_SelectMusic.this);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The order of addFragment sets page indexes 0 to 4, and the tab clicks and
            // onPageSelected rely on that order.
            Vp_Adapter adpt = new Vp_Adapter(getSupportFragmentManager());
            adpt.addFragment(new All_Fragment(),"ALL");
            adpt.addFragment(ARTISTS_Fragment.newInstance("ALBUMS"),"ALBUMS");
            adpt.addFragment(ARTISTS_Fragment.newInstance("ARTISTS"),"ARTISTS");
            adpt.addFragment(ARTISTS_Fragment.newInstance("GENRES"),"GENRES");
            adpt.addFragment(new PlayListFragment(),"playlist");
            // Keeps one page on each side of the current page alive.
            binding.vpager.setOffscreenPageLimit(1);
            binding.vpager.setAdapter(adpt);
            binding.vpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Every tab background is cleared, then the branch for the position gives
                    // white text and tab_press to one tab and notSelect text to the others.
                    // Swiping to page 2, for example, highlights artist and shows the banner.
                    removebg();
                    if (position==3)
                    {
                        findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);
                        binding.playlist.setTextColor(getColor(R.color.notSelect));

                        binding.songs.setTextColor(getColor(R.color.notSelect));
                        binding.albums.setTextColor(getColor(R.color.notSelect));
                        binding.artist.setTextColor(getColor(R.color.notSelect));

                        binding.genres.setTextColor(getColor(R.color.white));
                        binding.genres.setBackgroundResource(R.drawable.tab_press);

                    }

                    else if (position==0)
                    {
                        findViewById(R.id.ad_view_container).setVisibility(View.GONE);
                        binding.playlist.setTextColor(getColor(R.color.notSelect));
                        binding.songs.setTextColor(getColor(R.color.white));
                        binding.songs.setBackgroundResource(R.drawable.tab_press);

                        binding.albums.setTextColor(getColor(R.color.notSelect));

                        binding.artist.setTextColor(getColor(R.color.notSelect));

                        binding.genres.setTextColor(getColor(R.color.notSelect));

                    }
                    else if (position==1)
                    {
                        findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);
                        binding.playlist.setTextColor(getColor(R.color.notSelect));

                        binding.songs.setTextColor(getColor(R.color.notSelect));
                        binding.albums.setTextColor(getColor(R.color.white));
                        binding.albums.setBackgroundResource(R.drawable.tab_press);

                        binding.artist.setTextColor(getColor(R.color.notSelect));

                        binding.genres.setTextColor(getColor(R.color.notSelect));

                    }
                    else if (position==2)
                    {
                        findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);
                        binding.playlist.setTextColor(getColor(R.color.notSelect));

                        binding.songs.setTextColor(getColor(R.color.notSelect));
                        binding.albums.setTextColor(getColor(R.color.notSelect));

                        binding.artist.setTextColor(getColor(R.color.white));
                        binding.artist.setBackgroundResource(R.drawable.tab_press);
                        binding.genres.setTextColor(getColor(R.color.notSelect));

                    }
                    else if (position==4)
                    {
                        findViewById(R.id.ad_view_container).setVisibility(View.GONE);
                        binding.playlist.setTextColor(getColor(R.color.white));
                       binding.playlist.setBackgroundResource(R.drawable.tab_press);
                        binding.songs.setTextColor(getColor(R.color.notSelect));

                        binding.albums.setTextColor(getColor(R.color.notSelect));

                        binding.artist.setTextColor(getColor(R.color.notSelect));

                        binding.genres.setTextColor(getColor(R.color.notSelect));

                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The dialog closes only after the adapter and listener are attached.
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setTitle("Fatchig All Songs");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * The banner's unit id comes from the splash screen field. The view is added to the container
     * and its size and unit are set before loadAd, because the ads library requires both before a
     * load.
     */
    private void loadBanner() {

        adContainerView = findViewById(R.id.ad_view_container);
        adView  = new AdView(this);
        adView.setAdUnitId(GRWINFT_Splash_Screen.banner_selectMusic);
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Create an ad request and start loading the ad.
        AdRequest adRequest =ConsentSDK.getAdRequest(this);
        adView.loadAd(adRequest);

    }

    /**
     * The ad width in dp is the screen width in pixels divided by density. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392. That width gives an anchored
     * adaptive banner size for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}

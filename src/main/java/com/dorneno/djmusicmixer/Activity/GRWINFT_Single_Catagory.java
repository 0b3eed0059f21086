/*
 * Lists the songs of one artist, album, genre or saved playlist, picked by the "key" and "name"
 * intent extras. Artists and albums are filtered from the shared GRWINFT_SelectMusic.list. Genres
 * are queried from MediaStore. Playlists come from MyUtils.loadData. The result goes to
 * All_Rclv_Adapter in a vertical RecyclerView. An adaptive banner loads on start, and leaving goes
 * through an interstitial-ad path whose callbacks reload an interstitial and call finish().
 */
package com.dorneno.djmusicmixer.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.Adapter.All_Rclv_Adapter;
import com.dorneno.djmusicmixer.Model.AudioModel;
import com.dorneno.djmusicmixer.Model.Playlist;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.GrwinftActivitySingleCatagoryBinding;

import java.io.File;
import java.util.ArrayList;

public class GRWINFT_Single_Catagory extends AppCompatActivity {

    GrwinftActivitySingleCatagoryBinding binding;

    /**
     * Set only in the playlist branch, so after opening an artist, album or genre it keeps
     * whatever playlist name was stored earlier.
     */
    public static String plalist;
   private FrameLayout adContainerView;
     AdView adView;
    /**
     * Filled with file paths in the ARTISTS and ALBUMS branches only; this class does not read it
     * afterwards.
     */
    ArrayList<String> listSongs = new ArrayList<>();
    /**
     * May be replaced outright by the genre query result or by a playlist's own list, which can be
     * null.
     */
    ArrayList<AudioModel> finalLIst = new ArrayList<>();
    /**
     * Time of the last accepted back-layout click, read from the elapsedRealtime clock, used to
     * drop repeated taps.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = GrwinftActivitySingleCatagoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView because loadBanner looks up ad_view_container in the inflated
        // layout.
        loadBanner();
        resize();
        // Any key other than the four handled below leaves finalLIst empty, so the adapter gets an
        // empty list.
        String key = getIntent().getStringExtra("key");
        String name = getIntent().getStringExtra("name");
        binding.name.setText(name);

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap within NEXT_CLICK_TIME of the last accepted one is ignored, so a double
                // tap cannot trigger back twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();

            }
        });


        // Matching uses exact, case-sensitive equals against the shown name, so only tracks whose
        // artist string is identical are kept.
        if (key.equals("ARTISTS")) {
            for (int i = 0; i < GRWINFT_SelectMusic.list.size(); i++) {
                if (GRWINFT_SelectMusic.list.get(i).getaArtist().equals(name)) {
                    listSongs.add(GRWINFT_SelectMusic.list.get(i).getaPath());
                    finalLIst.add(GRWINFT_SelectMusic.list.get(i));

                }
            }
        } else if (key.equals("ALBUMS")) {
            for (int i = 0; i < GRWINFT_SelectMusic.list.size(); i++) {
                if (GRWINFT_SelectMusic.list.get(i).getaAlbum().equals(name)) {
                    listSongs.add(GRWINFT_SelectMusic.list.get(i).getaPath());
                    finalLIst.add(GRWINFT_SelectMusic.list.get(i));

                }
            }
        } else if (key.equals("GENRES")) {
            // Genrelist items compare getAlbum with the name and pass getGenre as the id. If
            // several items match, each match reruns the query and the last one wins.
            for (int i = 0; i < GRWINFT_SelectMusic.Genrelist.size(); i++) {
                if (GRWINFT_SelectMusic.Genrelist.get(i).getAlbum().equals(name)) {
                    finalLIst = getGenresdata(GRWINFT_Single_Catagory.this, GRWINFT_SelectMusic.Genrelist.get(i).getGenre());

                }
            }
        } else if (key.equals("playlist")) {

            plalist = name;
            ArrayList<Playlist> newlist = MyUtils.loadData(GRWINFT_Single_Catagory.this);

            // If more than one saved playlist has this name, the last one in the loaded list
            // supplies the songs.
            for (int j = 0; j < newlist.size(); j++) {

                if (newlist.get(j).getName().equals(plalist)) {

                    finalLIst = newlist.get(j).getAudioModelList();
                }

            }

            // Only the playlist branch shows the empty view. It returns before any adapter is set,
            // so the RecyclerView stays without one.
            if (finalLIst == null || finalLIst.isEmpty()) {

                binding.empty.setVisibility(View.VISIBLE);
                return;
            } else {

                binding.empty.setVisibility(View.GONE);
            }
        }


        HelperResizer.show = false;

        // The key is passed along so the adapter knows which kind of list it is showing.
        All_Rclv_Adapter adapter = new All_Rclv_Adapter(GRWINFT_Single_Catagory.this, finalLIst, key);
        binding.rclv.setLayoutManager(new LinearLayoutManager(this));
        binding.rclv.setAdapter(adapter);
    }

    /**
     * Queries the members of genre gId on the "external" volume. gId must parse as a long or
     * Long.parseLong throws. Columns are read by position in projection order: data path, album,
     * artist, title. Files whose length is 0 are skipped, and java.io.File reports 0 for a file
     * that does not exist.
     */
    public ArrayList<AudioModel> getGenresdata(Context pContext, String gId) {
        ArrayList<AudioModel> result = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Genres.Members.DATA, MediaStore.Audio.Genres.Members.ALBUM, MediaStore.Audio.Genres.Members.ARTIST, MediaStore.Audio.Genres.Members.TITLE};
        final Uri uri = MediaStore.Audio.Genres.Members.getContentUri("external", Long.parseLong(gId));
        Cursor c = pContext.getContentResolver().query(uri, projection, null, null, null);
        Log.d("TAG", "getGenresdata: ckk " + c.getCount());
        Log.d("TAG", "getGenresdata: ckk " + c.getColumnCount());
        while (c.moveToNext()) {
            String path = c.getString(0);
            String album = c.getString(1);
            String artist = c.getString(2);
            String title = c.getString(3);
            if (new File(path).length() > 0) {

                // The constructor takes path, title, album, artist in that order, which differs
                // from the projection order above.
                result.add(new AudioModel(path, title, album, artist, null));
                String name = new File(path).getParent();
            }
        }
        c.close();
        return result;
    }

    public void resize() {
        // Screen measurements are taken first, then each setSize call gives a view a width and
        // height pair.
        HelperResizer.FS(GRWINFT_Single_Catagory.this);
        HelperResizer.getheightandwidth(GRWINFT_Single_Catagory.this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.empty, 644, 693, true);

    }

    /**
     * Three outcomes. A preloaded HelperResizer interstitial is shown unless fullscreen_singleCat
     * equals "11" ignoring case. If none is ready and ads_loading_flg_activity is "1", a new one
     * is loaded behind a blocking dialog. Otherwise the screen closes at once. needToShow is true
     * while an ad is up and false once it is dismissed or fails.
     */
    @Override
    public void onBackPressed() {
        try{
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_singleCat.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clears the shared ad once it is on screen so it is not shown
                                // again; a fresh one is loaded when it is dismissed.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(GRWINFT_Single_Catagory.this);
                    } else {
                        if (!GRWINFT_Splash_Screen.fullscreen_singleCat.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")){
            // The dialog cannot be cancelled, so the user waits until the load callback succeeds
            // or fails.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            progressDialog.show();
            // The ad unit id is the same string checked against "11" above.
            InterstitialAd.load(this, GRWINFT_Splash_Screen.fullscreen_singleCat, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            finish();

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });

                    // Set before show so needToShow is already true while the new ad is on screen.
                    MyApplication.needToShow = true;
                    interstitialAd.show(GRWINFT_Single_Catagory.this);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On a failed load the dialog is closed and the screen still finishes, so back
                    // is never left hanging.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    HelperResizer.loadInterstitial(getApplicationContext());
                    finish();
                }
            });
            }
            else {
                HelperResizer.loadInterstitial(getApplicationContext());
                finish();
            }

        }

    }
    catch (Exception e){
        // Any exception along these paths still reloads an interstitial and closes the screen.
        HelperResizer.loadInterstitial(getApplicationContext());
        finish();
    }
}
    private void loadBanner() {

        adContainerView = findViewById(R.id.ad_view_container);

            // The AdView is added to the container before its size is set, and the size is set
            // before loadAd, as the ads library expects.
            adView = new AdView(this);
        adView.setAdUnitId(GRWINFT_Splash_Screen.banner_singleCat);

        adContainerView.addView(adView);
        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        AdRequest adRequest =  ConsentSDK.getAdRequest(this);
        adView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp, truncating. For example, 1080 px at density
        // 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (widthPixels / density);


        // The adaptive anchored size takes its height from this dp width for the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}

/*
 * Lists the device's MP3 tracks for the music cutter and shows banner and interstitial ads around
 * that list. onCreate creates a progress dialog and starts getSong. Its background step queries
 * MediaStore into the static list, and its post step binds a MusicCutterAdapter to the
 * RecyclerView. Both the back button and the back key go through onBackPressed. It shows a
 * preloaded interstitial from HelperResizer, loads one on the spot, or finishes directly,
 * depending on values held in GRWINFT_Splash_Screen. MyApplication.needToShow is set true around
 * showing an interstitial and false once it is dismissed or fails to show.
 */
package com.dorneno.djmusicmixer.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.Adapter.MusicCutterAdapter;
import com.dorneno.djmusicmixer.Model.AudioModel;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityMusicCutterListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class GRWINFT_MusicCutter_List extends AppCompatActivity {

    GrwinftActivityMusicCutterListBinding binding;
    /**
     * Class-level list written on the worker thread in doInBackground and read on the UI thread in
     * onPostExecute; being static, it outlives this activity instance.
     */
    public static List<AudioModel> list;
    private FrameLayout adContainerView;
    /**
     * Created in onCreate before getSong starts, because onPreExecute shows it straight away.
     */
    ProgressDialog progressDialog ;
    AdView adView;
    /**
     * The elapsedRealtime of the last accepted back tap; any tap sooner than
     * HelperResizer.NEXT_CLICK_TIME after it is ignored.
     */
    private long mLastClickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityMusicCutterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        // execute runs onPreExecute on the calling thread, so the dialog is already visible before
        // the banner and sizes are set up.
        new getSong().execute();

        loadBanner();
        resize();

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // elapsedRealtime is monotonic and ignores wall-clock changes, so the debounce
                // interval cannot be skewed by a time change.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    /**
     * An AsyncTask with no parameters or result, whose doInBackground runs on a worker thread
     * while the pre and post steps run on the UI thread.
     */
    public class getSong extends AsyncTask<Void, Void,Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog.setTitle("Fatchig All Songs");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A screen closed while the query ran has nothing left to fill.
            if (isDestroyed()) {
                return;
            }
            progressDialog.dismiss();
            // Builds a new adapter from the static list on each completed load.
            MusicCutterAdapter adapter = new MusicCutterAdapter(GRWINFT_MusicCutter_List.this, list);
            binding.rclv.setLayoutManager(new LinearLayoutManager(GRWINFT_MusicCutter_List.this));
            binding.rclv.setAdapter(adapter);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            list = getAllAudioFromDevice(GRWINFT_MusicCutter_List.this);
            return null;
        }
    }

    /**
     * Returns MP3 entries from external storage that point to a non-empty file and last over 10
     * seconds; a null cursor gives an empty list.
     */
    public List<AudioModel> getAllAudioFromDevice(final Context context) {

        final List<AudioModel> tempAudioList = new ArrayList<>();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // The column order fixes the cursor indexes 0 to 4 read in the loop below.
        String[] projection = {
                MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.ALBUM,
                MediaStore.Audio.ArtistColumns.ARTIST,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.TITLE
        };

        // The LIKE filter keeps only paths ending in .mp3, and SQLite LIKE ignores ASCII case, so
        // .MP3 also matches.
        Cursor c = context.getContentResolver().query(uri, projection,"_data like ? ",
                new String[]{"%.mp3"}, null);

        if (c != null) {
            while (c.moveToNext()) {

                String path = c.getString(0);
                String album = c.getString(1);
                String artist = c.getString(2);
                String duration = c.getString(3);
                String title = c.getString(4);

                // The text after the last slash; for example, /storage/emulated/0/Music/a.mp3
                // gives a.mp3.
                String name = path.substring(path.lastIndexOf("/") + 1);
                // File.length returns 0 for a file that is missing or unreadable, so such rows
                // fail the next check and are skipped.
                long sizeInBytes = new File(path).length();

                if (sizeInBytes > 0) {
                    // only tracks longer than 10 seconds
                    if (duration != null && Long.parseLong(duration) > 10000) {
                        // Arguments go in the order path, title, album, artist, with null as the
                        // fifth.
                        AudioModel audioModel = new AudioModel(path, title, album, artist, null);
                        tempAudioList.add(audioModel);
                    }

                    String fileFolder = new File(path).getParent();
                }
            }
            // The cursor is closed only after every row has been read.
            c.close();
        }

        return tempAudioList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Handles request code 111 only when the result is OK and an intent came back; it logs
        // whether the returned file exists and shows its path in a toast.
        if (requestCode == 111 && resultCode == RESULT_OK && intent != null) {
            String filePath = intent.getExtras().getString("INTENT_AUDIO_FILE");
            Log.d("TAG", "onActivityResult: ckk "+ new File(filePath).exists());
            Toast.makeText(this, "Audio stored at " + filePath, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Uses binding, so it runs after setContentView; the app bar gets 1080 by 150 and the back
     * icon 24 by 42.
     */
    public void resize(){

        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.appbar,1080,150,true);


        HelperResizer.setSize(binding.back,24,42,true);
    }

    @Override
    public void onBackPressed() {
        try {

            // The first branch runs when a preloaded interstitial is held in HelperResizer and the
            // cutter-list unit string is not "11", compared without regard to case.
            if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_cutterList.equalsIgnoreCase("11")) {
                MyApplication.needToShow = true;
                // On dismiss or show failure, needToShow is cleared, the next interstitial is
                // requested and the screen finishes; on show, the shared reference is nulled so a
                // later back press cannot reuse an ad already shown.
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
                        HelperResizer.interstitialAd = null;
                    }
                });

                HelperResizer.interstitialAd.show(GRWINFT_MusicCutter_List.this);
            } else {
                // With no preloaded ad, an interstitial is loaded now only when
                // ads_loading_flg_activity is "1"; fullscreen_cutterList serves as its unit id,
                // and a non-cancelable dialog covers the wait.
                if (!GRWINFT_Splash_Screen.fullscreen_cutterList.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                    final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_MusicCutter_List.this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Showing Ads...");
                    progressDialog.show();
                    InterstitialAd.load(this, GRWINFT_Splash_Screen.fullscreen_cutterList, ConsentSDK.getAdRequest(GRWINFT_MusicCutter_List.this), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
                            // needToShow is set just before show, and the waiting dialog is
                            // dismissed after the show call.
                            MyApplication.needToShow = true;
                            interstitialAd.show(GRWINFT_MusicCutter_List.this);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            HelperResizer.loadInterstitial(getApplicationContext());
                            finish();
                        }
                    });
                } else {
                    // Neither ad path applies, so a new interstitial is requested for later and
                    // the screen finishes at once.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    finish();
                }
            }
        }catch (Exception e){
            // Any exception inside the ad logic falls back to the same request-and-finish path.
            HelperResizer.loadInterstitial(getApplicationContext());
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Both fields are set in onCreate, which makes them present here; destroying the AdView
        // releases the banner.
        progressDialog.dismiss();
        adView.destroy();
        super.onDestroy();
    }

    private void loadBanner() {

        // The AdView is built in code with the banner_cutterList unit id and added to the
        // container; its size is set before loadAd, which AdView requires.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(GRWINFT_Splash_Screen.banner_cutterList);
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates; for example, 1080 px at density 2.75 is 392.7 and
        // becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Returns an anchored adaptive banner size for that dp width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}

/*
 * Works as a menu screen: six buttons each open a feature activity, usually behind a full-screen
 * interstitial ad, and one native ad is shown in a hidden container once it loads. Every button
 * listener takes the same path. A debounce check on a shared timestamp comes first. Then the
 * listener shows the interstitial preloaded in HelperResizer.interstitialAd, or loads one on
 * demand behind a progress dialog, or navigates at once. In both ad cases the next activity is
 * started from the ad callbacks, after the ad closes or fails. Ad settings are read from static
 * fields of GRWINFT_Splash_Screen, and MyApplication.needToShow is raised while an interstitial
 * may be on screen.
 */
package com.dorneno.djmusicmixer.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-instance state covers only the binding, the click timestamp and the native ad objects; the
 * interstitial and all ad settings live in static fields of other classes, so they outlive any
 * single instance of this screen.
 */
public class GRWINFT_MainActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate and null before it, so resize() and every listener, which read its view
     * fields, depend on onCreate having run first.
     */
    GrwinftActivityMainBinding binding;
    /**
     * Elapsed-realtime stamp of the last accepted click, shared by all seven listeners, so a tap
     * on any button also blocks every other button until HelperResizer.NEXT_CLICK_TIME has passed.
     * Because it starts at 0, the first tap is accepted whenever the device has been up longer
     * than that threshold.
     */
    private long mLastClickTime = 0;

    /**
     * Ad layout whose asset views are registered in initNativeAdvanceAds and filled in
     * populateNativeAdView; populateNativeAdView casts each registered view to a fixed widget
     * type, so the layout must match those types.
     */
    public NativeAdView nativeAdView;
    /**
     * Kept as a field rather than a local because the ad-loaded callback asks it whether a request
     * is still running.
     */
    private AdLoader adLoader;
    /**
     * Container of the native ad; it is made GONE in onCreate, so it takes no space until an ad is
     * delivered.
     */
    private FrameLayout flNativeAds;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    /**
     * The native ad delivered to this screen, or null until one arrives or if loading fails;
     * onDestroy releases it.
     */
    private NativeAd loadedNativeAd;

    /**
     * Builds the screen and starts the native ad request before sizing views. It then attaches one
     * listener to the back control and one to each feature button. The six feature listeners
     * differ only in the activity class they start, so a change to the ad flow in one of them has
     * to be copied into all six.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through the binding gives typed view fields; the findViewById lookups below
        // only find views after setContentView has attached this root.
        binding=GrwinftActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        flNativeAds = findViewById(R.id.flNativeAds);
        // Hidden before the request starts, so when no ad is delivered the container never
        // appears.
        flNativeAds.setVisibility(View.GONE);
        // Must follow setContentView, since it looks up the ad views by id and registers them
        // before the request goes out.
        initNativeAdvanceAds();
        resize();
        // The back control uses the same debounce as the feature buttons and then behaves like the
        // system back key.
        binding.backLay.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 2000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            // The stamp is only updated for accepted taps, so rapid repeated taps inside the
            // window are dropped without pushing the window further out.
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });


        // Opens GRWINFT_Drum_Pad. After the debounce there are three branches: show the preloaded
        // interstitial, load one on demand, or navigate straight away. Any synchronous exception
        // also ends in navigation.
        binding.drum.setOnClickListener(v ->{
            // mis-clicking prevention, using threshold of 2000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // This try covers only code that runs during the click itself. For example, if
            // fullscreen_main or ads_loading_flg is null, equalsIgnoreCase on it throws and the
            // catch below opens the screen. Exceptions raised later inside the ad callbacks are
            // not caught here.
            try{
                // First branch: an interstitial is already preloaded and fullscreen_main is not
                // "11" when compared ignoring case, so the ad can be shown without waiting on the
                // network.
                if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11")) {
                    // Set before show() and cleared in the dismiss and show-failure callbacks, so
                    // it is true for as long as this interstitial may be on screen.
                    MyApplication.needToShow = true;

                    // The callback is attached before show() so no event is missed. Navigation
                    // lives inside it, which keeps this screen in place under the ad until the ad
                    // goes away.
                    HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            // A new preload is requested as soon as the ad closes, so a later tap
                            // can take the first branch again.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Drum_Pad.class);
                            // With SINGLE_TOP, Android reuses the target activity if it is already
                            // at the top of the task instead of stacking a second copy.
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);
                        }

                        // A show failure still leads to the drum screen and requests a fresh
                        // preload, so the tap is not lost when the ad cannot appear.
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Drum_Pad.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clears the shared reference once the ad is displayed so this same
                            // object is never offered again. Other taps then fall through to the
                            // on-demand or direct branch until HelperResizer.interstitialAd is set
                            // again.
                            HelperResizer.interstitialAd = null;
                        }
                    });
                    // show() returns immediately; everything that follows happens in the callbacks
                    // attached above.
                    HelperResizer.interstitialAd.show(GRWINFT_MainActivity.this);




                    } else if (!GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg.equalsIgnoreCase("1")) {

                    // Second branch: nothing is preloaded, ads are not turned off by "11", and
                    // ads_loading_flg is "1", so an ad is fetched now. The dialog cannot be
                    // cancelled, so the user waits until onAdLoaded or onAdFailedToLoad closes it.
                    ProgressDialog mdialog = new ProgressDialog(GRWINFT_MainActivity.this);
                    mdialog.setCancelable(false);
                    mdialog.setMessage("Showing Ads...");
                    mdialog.show();
                    // Requests an interstitial using fullscreen_main as the ad unit id and a
                    // request built by ConsentSDK for this activity. The result only reaches the
                    // callback below and is never stored in HelperResizer.
                    InterstitialAd.load(GRWINFT_MainActivity.this, GRWINFT_Splash_Screen.fullscreen_main, ConsentSDK.getAdRequest(GRWINFT_MainActivity.this),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The same dismiss and failure handling as the first branch,
                                    // applied to an ad that stays local to this callback.
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Drum_Pad.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Drum_Pad.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);

                                        }

                                        // Left empty because this ad was never put in
                                        // HelperResizer.interstitialAd, so there is no shared
                                        // reference to clear.
                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    // In this branch the flag is raised only now, right before
                                    // show(), rather than when the tap was accepted as in the
                                    // first branch.
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_MainActivity.this);

                                    // The dialog is closed after show() is requested, so the
                                    // loading message stays up until the ad is about to cover the
                                    // screen; the isShowing check skips a dialog that is already
                                    // gone.
                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                }
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Drum_Pad.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);
                                }
                            });

                } else {
                    // Third branch: ads are turned off by "11", or there is no preload and
                    // ads_loading_flg is not "1". A preload is still requested, and the screen
                    // opens at once.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Drum_Pad.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }

            }
            catch (Exception e){
                // An exception thrown during the click still opens the drum screen after asking
                // for a new preload, the same as the third branch.
                HelperResizer.loadInterstitial(getApplicationContext());
                Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Drum_Pad.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });

        // Opens GRWINFT_RingtoneTune through the same three branches and fallback as the drum
        // button.
        binding.ringtone.setOnClickListener(v ->{
            // mis-clicking prevention, using threshold of 2000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            // Because mLastClickTime is shared, a tap here shortly after a tap on any other button
            // is ignored, even though it targets a different screen.
            mLastClickTime = SystemClock.elapsedRealtime();

            try{
                // The shared preload is used by whichever button is tapped first; the others fall
                // through to the on-demand or direct branch until it is refilled.
                if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11")) {
                    MyApplication.needToShow = true;

                    HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_RingtoneTune.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_RingtoneTune.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Without this reset, a later tap could pass the null check above with
                            // an interstitial that has already been displayed.
                            HelperResizer.interstitialAd = null;
                        }
                    });
                    HelperResizer.interstitialAd.show(GRWINFT_MainActivity.this);




                } else if (!GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg.equalsIgnoreCase("1")) {

                    // A new, local dialog is created for each tap that reaches this branch, so
                    // only the two load callbacks below can close it.
                    ProgressDialog mdialog = new ProgressDialog(GRWINFT_MainActivity.this);
                    mdialog.setCancelable(false);
                    mdialog.setMessage("Showing Ads...");
                    mdialog.show();
                    // Example: with no preload, fullscreen_main not "11" and ads_loading_flg "1",
                    // a tap shows the dialog, waits for this load, and shows the ad.
                    // GRWINFT_RingtoneTune starts only after the ad is dismissed or fails to show.
                    InterstitialAd.load(GRWINFT_MainActivity.this, GRWINFT_Splash_Screen.fullscreen_main, ConsentSDK.getAdRequest(GRWINFT_MainActivity.this),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_RingtoneTune.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_RingtoneTune.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_MainActivity.this);

                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                }
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                    // The dialog is closed before navigating, as in the success
                                    // path, so it is never left open over this activity.
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_RingtoneTune.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);
                                }
                            });

                } else {
                    // Also reached when an ad unit is set but ads_loading_flg is anything other
                    // than "1" and nothing was preloaded.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_RingtoneTune.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }

            }
            catch (Exception e){
                HelperResizer.loadInterstitial(getApplicationContext());
                Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_RingtoneTune.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });
        // Opens GRWINFT_MY_Creation; the flow matches the drum button, and only the target class
        // differs.
        binding.creation.setOnClickListener(v ->{
            // mis-clicking prevention, using threshold of 2000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            // The stamp is taken before any ad work, so the threshold is measured from the tap,
            // not from when the next screen finally opens.
            mLastClickTime = SystemClock.elapsedRealtime();

            try{
                // Example: a preloaded ad exists and fullscreen_main is not "11". The ad shows and
                // the shared reference is cleared on display. When the user closes it, needToShow
                // turns false, a new preload is requested and GRWINFT_MY_Creation starts.
                if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11")) {
                    MyApplication.needToShow = true;

                    HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MY_Creation.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MY_Creation.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            HelperResizer.interstitialAd = null;
                        }
                    });
                    HelperResizer.interstitialAd.show(GRWINFT_MainActivity.this);




                } else if (!GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg.equalsIgnoreCase("1")) {

                    // While this dialog is up, the screen stays blocked; there is no timeout, so
                    // it stays up until the load callback for this request runs.
                    ProgressDialog mdialog = new ProgressDialog(GRWINFT_MainActivity.this);
                    mdialog.setCancelable(false);
                    mdialog.setMessage("Showing Ads...");
                    mdialog.show();
                    InterstitialAd.load(GRWINFT_MainActivity.this, GRWINFT_Splash_Screen.fullscreen_main, ConsentSDK.getAdRequest(GRWINFT_MainActivity.this),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MY_Creation.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MY_Creation.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    // Once the two callbacks above have run, needToShow is false
                                    // again; until then it stays true.
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_MainActivity.this);

                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                }
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                    // Here the user reaches My Creation without seeing an ad, and
                                    // the shared preload request lets the next tap try the first
                                    // branch.
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MY_Creation.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);
                                }
                            });

                } else {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MY_Creation.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }

            }
            catch (Exception e){
                HelperResizer.loadInterstitial(getApplicationContext());
                Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MY_Creation.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });


        // Opens GRWINFT_MusicCutter_List through the same ad flow as the other feature buttons.
        binding.cutter.setOnClickListener(v ->{
            // mis-clicking prevention, using threshold of 2000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            try{
                if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11")) {
                    MyApplication.needToShow = true;

                    HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            // Both the dismiss and the failure callback request a reload, so a
                            // replacement preload starts however this ad ends.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MusicCutter_List.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MusicCutter_List.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            HelperResizer.interstitialAd = null;
                        }
                    });
                    // The activity itself is passed to show() because an interstitial needs an
                    // Activity to present over.
                    HelperResizer.interstitialAd.show(GRWINFT_MainActivity.this);




                } else if (!GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg.equalsIgnoreCase("1")) {

                    // The dialog is created with this activity as its context, so it belongs to
                    // this screen's window.
                    ProgressDialog mdialog = new ProgressDialog(GRWINFT_MainActivity.this);
                    mdialog.setCancelable(false);
                    mdialog.setMessage("Showing Ads...");
                    mdialog.show();
                    InterstitialAd.load(GRWINFT_MainActivity.this, GRWINFT_Splash_Screen.fullscreen_main, ConsentSDK.getAdRequest(GRWINFT_MainActivity.this),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MusicCutter_List.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MusicCutter_List.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    // If the ad is displayed but neither callback above runs,
                                    // needToShow stays true.
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_MainActivity.this);

                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                }
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MusicCutter_List.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);
                                }
                            });

                } else {
                    // The same immediate path as every other button's last branch, here opening
                    // the music cutter list.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MusicCutter_List.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }

            }
            catch (Exception e){
                HelperResizer.loadInterstitial(getApplicationContext());
                Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_MusicCutter_List.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });
        // Opens GRWINFT_Beat_Music through the same ad flow as the other feature buttons.
        binding.beatMusic.setOnClickListener(v ->{
            // mis-clicking prevention, using threshold of 2000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            try{
                // Checking the shared preload first avoids the dialog and the network wait
                // whenever an earlier load has already finished.
                if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11")) {
                    MyApplication.needToShow = true;

                    HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Beat_Music.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Beat_Music.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Cleared on display, not on dismiss, so the reference is already null
                            // while the ad is on screen.
                            HelperResizer.interstitialAd = null;
                        }
                    });
                    HelperResizer.interstitialAd.show(GRWINFT_MainActivity.this);




                } else if (!GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg.equalsIgnoreCase("1")) {

                    ProgressDialog mdialog = new ProgressDialog(GRWINFT_MainActivity.this);
                    mdialog.setCancelable(false);
                    mdialog.setMessage("Showing Ads...");
                    mdialog.show();
                    // Load and show use this activity as their context, while every reload call
                    // passes getApplicationContext, which lasts as long as the app process.
                    InterstitialAd.load(GRWINFT_MainActivity.this, GRWINFT_Splash_Screen.fullscreen_main, ConsentSDK.getAdRequest(GRWINFT_MainActivity.this),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Beat_Music.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Beat_Music.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_MainActivity.this);

                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                }
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                    // As in the other buttons, a failed on-demand load never stops
                                    // navigation.
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Beat_Music.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);
                                }
                            });

                } else {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Beat_Music.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }

            }
            catch (Exception e){
                HelperResizer.loadInterstitial(getApplicationContext());
                Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_Beat_Music.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });

        // Opens GRWINFT_DJ_Mixer, the last of the six feature buttons, through the same ad flow.
        binding.djmixer.setOnClickListener(v ->{
            // mis-clicking prevention, using threshold of 2000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            try{
                // Both ad branches test that fullscreen_main is not "11" on their own, so the
                // value is read again on every tap rather than cached.
                if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11")) {
                    MyApplication.needToShow = true;

                    HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_DJ_Mixer.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            MyApplication.needToShow = false;
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_DJ_Mixer.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            HelperResizer.interstitialAd = null;
                        }
                    });
                    HelperResizer.interstitialAd.show(GRWINFT_MainActivity.this);




                } else if (!GRWINFT_Splash_Screen.fullscreen_main.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg.equalsIgnoreCase("1")) {

                    ProgressDialog mdialog = new ProgressDialog(GRWINFT_MainActivity.this);
                    mdialog.setCancelable(false);
                    mdialog.setMessage("Showing Ads...");
                    mdialog.show();
                    // Each tap that reaches this branch sends its own load request; the debounce
                    // above is what keeps quick repeated taps from starting several loads.
                    InterstitialAd.load(GRWINFT_MainActivity.this, GRWINFT_Splash_Screen.fullscreen_main, ConsentSDK.getAdRequest(GRWINFT_MainActivity.this),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_DJ_Mixer.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_DJ_Mixer.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_MainActivity.this);

                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                }
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_DJ_Mixer.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);
                                }
                            });

                } else {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_DJ_Mixer.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }

            }
            catch (Exception e){
                // Reached, for example, when show() or a setting lookup throws during the tap; the
                // DJ mixer screen still opens after a preload request.
                HelperResizer.loadInterstitial(getApplicationContext());
                Intent i = new Intent(GRWINFT_MainActivity.this, GRWINFT_DJ_Mixer.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });

    }


    /**
     * Applies fixed sizes through HelperResizer after calling its FS and getheightandwidth
     * methods; it reads binding fields, so it only works after inflation in onCreate. All six
     * feature buttons get the same 437 by 260 pair, so changing one alone makes them unequal.
     */
    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);

        HelperResizer.setSize(binding.djmixer, 437, 260, true);
        HelperResizer.setSize(binding.beatMusic, 437, 260, true);
        HelperResizer.setSize(binding.cutter, 437, 260, true);
        HelperResizer.setSize(binding.ringtone, 437, 260, true);
        HelperResizer.setSize(binding.drum, 437, 260, true);
        HelperResizer.setSize(binding.creation, 437, 260, true);
    }


    /**
     * Releases the native ad before the activity is torn down; loadedNativeAd is null when no ad
     * arrived, which the check covers.
     */
    @Override
    protected void onDestroy() {
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Registers each asset view with the NativeAdView so the ads SDK knows which view holds the
     * media, headline, body, button, icon, rating and advertiser. populateNativeAdView later reads
     * the views back through these getters, so registration must come before any ad is delivered.
     */
    private void initNativeAdvanceAds() {
        nativeAdView = findViewById(R.id.ad_view);
        // The cast requires the ad_media view in the layout to be a MediaView.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        // The request starts only after every view is registered, since its callback fills them.
        loadNativeAds();
    }


    /**
     * Requests one native ad using nativeid_main as the ad unit id and reveals the container only
     * when it arrives; a failure leaves the screen without the container.
     */
    private void loadNativeAds() {
        // Video creatives begin with sound because start-muted is turned off.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();


        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        // The loader is built into the field before loadAd is called, so adLoader is already set
        // when the loaded callback reads it.
        adLoader = new AdLoader.Builder(GRWINFT_MainActivity.this, GRWINFT_Splash_Screen.nativeid_main)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.i("TAG", "onAdFailedToLoad: ");
                    }
                })
                .withNativeAdOptions(adOptions)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Stored before the display check so onDestroy can release it even if it
                        // is never shown.
                        loadedNativeAd = nativeAd;
                        // The ad is displayed only when the loader reports that no request is
                        // still running.
                        if (!adLoader.isLoading()) {
                            flNativeAds.setVisibility(View.VISIBLE);
                            populateNativeAdView(nativeAd, nativeAdView);
                        }
                    }
                }).build();

        // One call, one ad request, built by ConsentSDK for this activity.
        adLoader.loadAd(ConsentSDK.getAdRequest(GRWINFT_MainActivity.this));
    }


    /**
     * Copies each asset of the ad into its registered view, then binds the ad to the view.
     * Headline, body and call to action are set unconditionally; icon, rating and advertiser are
     * hidden when the ad has none.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Takes the video controller of the ad's media content; the attached callback only passes
        // onVideoEnd on to the default behaviour.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Set other ad assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is optional, so it may be null.
        com.google.android.gms.ads.nativead.NativeAd.Image icon = nativeAd.getIcon();

        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift between
        // ads with and without an icon.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // getStarRating returns a Double: null means no rating and hides the bar, otherwise it is
        // converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser name is optional too, and is hidden the same way when absent.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }






}

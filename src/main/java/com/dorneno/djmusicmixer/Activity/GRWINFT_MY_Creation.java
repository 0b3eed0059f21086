/*
 * Shows a menu of four tiles that each open GRWINFT_Creation_List with a different "key" extra,
 * and puts a Google Mobile Ads interstitial in front of every tile tap and of leaving the screen,
 * while a native ad fills a card in the layout. Each tile tap and the back action go through the
 * same three-way choice: show the interstitial cached in HelperResizer.interstitialAd, load a
 * fresh one behind a blocking progress dialog, or skip ads. The dismiss, show-failure,
 * load-failure, no-ad and exception paths all end in the same navigation or finish(). Static
 * strings in GRWINFT_Splash_Screen pick the branch, MyApplication.needToShow is raised around a
 * shown interstitial, and HelperResizer.loadInterstitial is asked to refill the shared cache after
 * each attempt. Separately, onCreate hides the native ad container, binds the asset views and
 * starts one native request; only a successful load makes the container visible, and onDestroy
 * releases that ad.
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
import com.google.android.gms.ads.AdError;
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
import com.dorneno.djmusicmixer.databinding.GrwinftActivityMyCreationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends AppCompatActivity so the binding, the ProgressDialog and the ad calls that need an
 * Activity can use this instance directly; besides the fields below, state is shared through
 * static fields of HelperResizer, GRWINFT_Splash_Screen and MyApplication.
 */
public class GRWINFT_MY_Creation extends AppCompatActivity {
    /**
     * Time, in SystemClock.elapsedRealtime() milliseconds, of the last tap accepted by any of the
     * five click handlers, so one debounce covers the whole screen. Starting at 0 makes the first
     * difference equal to the full time since boot.
     */
    private long mLastClickTime = 0;
    /**
     * View binding for the layout; assigned in onCreate before anything else touches it, and
     * resize() and the click handlers reach their views only through it.
     */
    GrwinftActivityMyCreationBinding binding;
    /**
     * Kept as a field so the native load callback can ask it isLoading(); build() assigns it
     * before loadAd() runs.
     */
    private AdLoader adLoader;
    /**
     * The NativeAdView inside the layout; initNativeAdvanceAds registers its asset children and
     * populateNativeAdView fills them.
     */
    public NativeAdView nativeAdView;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    /**
     * Most recent native ad handed to the loader callback; held so onDestroy can release it, and
     * null when no ad ever loaded.
     */
    private NativeAd loadedNativeAd;
    /**
     * Container around the native ad card; hidden at startup and made visible only once an ad is
     * ready, so a failed load leaves no empty card on screen.
     */
    private FrameLayout flNativeAds;

    /**
     * Builds the screen in order: inflate the binding, hide the ad container, bind and request the
     * native ad, size the views, then wire the back control and the four tiles. setContentView
     * must come before the findViewById calls, otherwise flNativeAds and ad_view would not be
     * found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through the binding gives typed references to every view with an id, used by
        // resize() and the listeners.
        binding = GrwinftActivityMyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        flNativeAds = findViewById(R.id.flNativeAds);
        // Hidden before the request starts, so nothing is shown until onNativeAdLoaded switches it
        // to VISIBLE.
        flNativeAds.setVisibility(View.GONE);
        // Starts the asynchronous native request; its result comes later on a callback, so the
        // rest of onCreate does not wait for it.
        initNativeAdvanceAds();
        // Called after setContentView so the bound views exist when their sizes are set.
        resize();
        // The on-screen back control routes through onBackPressed, so it gets the same
        // interstitial handling and finish() as the system back action.
        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce check used by every handler: for example, with a threshold of 1000 and
                // a last accepted tap at 5000, a tap at 5400 gives 400 < 1000 and is dropped,
                // while one at 6200 passes and becomes the new mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                // Stamped before any work begins, so a second tap while the asynchronous ad flow
                // is running is dropped.
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
        // Drum pad tile: opens GRWINFT_Creation_List with key "drum", preceded by an interstitial
        // when the static flags allow it. The other three tiles run this same flow and differ only
        // in the key value.
        binding.drumPad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The try wraps the whole ad decision; any exception thrown inside it, including
                // from equalsIgnoreCase when fullscreen_creation is null, lands in the catch
                // below, which still opens the list.
                try {
                    // Branch 1: an interstitial is already cached in HelperResizer and
                    // fullscreen_creation is not "11". Example: with a cached ad but
                    // fullscreen_creation equal to "11", this branch and the next are both skipped
                    // and the plain else runs.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11")) {
                        // Raised just before show() and lowered by both closing callbacks below,
                        // so it holds true from the moment the ad is about to appear until it is
                        // dismissed or fails to show.
                        MyApplication.needToShow = true;
                        // The callback is attached to the shared cached ad right before show(), so
                        // this tile's navigation is what runs when that ad closes.
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                // Refills the shared cache for the next tap or screen; the
                                // application context keeps that load from being tied to this
                                // activity's lifetime.
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                // SINGLE_TOP: if GRWINFT_Creation_List is already on top of the
                                // task, that instance receives the intent through onNewIntent
                                // instead of a second copy being created.
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                // The "key" extra is what tells GRWINFT_Creation_List which tile
                                // was tapped; "drum" belongs to this tile.
                                intent.putExtra("key","drum");
                                startActivity(intent);
                            }

                            // A show failure takes the same path as a dismissal, so the user still
                            // reaches the list with needToShow reset to false.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","drum");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clears the shared cache as soon as the ad is on screen, so no
                                // other tap or screen calls show() on the same single-use
                                // interstitial; branch 1 then falls through until loadInterstitial
                                // refills the field.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        // show() returns at once; navigation happens only from the callbacks
                        // above, after the ad closes.
                        HelperResizer.interstitialAd.show(GRWINFT_MY_Creation.this);
                    } else if (!GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                        // Branch 2, reached only when the cache is empty, fullscreen_creation is
                        // not "11" and ads_loading_flg_activity equals "1": load a fresh
                        // interstitial and show it as soon as it arrives. The non-cancelable
                        // dialog covers the screen while the request is in flight.
                        final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_MY_Creation.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Showing Ads...");
                        progressDialog.show();
                        // fullscreen_creation is passed as the ad unit id, and the request comes
                        // from ConsentSDK.getAdRequest, the same builder used for the native ad.
                        InterstitialAd.load(GRWINFT_MY_Creation.this, GRWINFT_Splash_Screen.fullscreen_creation, ConsentSDK.getAdRequest(GRWINFT_MY_Creation.this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Unlike branch 1, this freshly loaded ad is never stored in
                                // HelperResizer.interstitialAd, which is why its
                                // onAdShowedFullScreenContent has nothing to clear.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("key","drum");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("key","drum");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                                // On this path needToShow is raised only after a successful load;
                                // a failed load never touches it.
                                MyApplication.needToShow = true;
                                interstitialAd.show(GRWINFT_MY_Creation.this);
                                // The dialog is closed right after show() is called; the
                                // isShowing() guard keeps dismiss() from running on a dialog that
                                // is no longer displayed.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                            // Load failure: close the dialog, ask HelperResizer to load again in
                            // the background, and go to the list without an ad, so a failed
                            // request never blocks navigation.
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","drum");
                                startActivity(intent);
                            }
                        });

                    } else {
                        // Branch 3, ads skipped: reached when fullscreen_creation is "11", or when
                        // no ad is cached and ads_loading_flg_activity is not "1". The cache is
                        // still asked to refill before navigating.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("key","drum");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Fallback for any exception above: the same reload and navigation as branch
                    // 3.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key","drum");
                    startActivity(intent);
                }
            }
        });

        // DJ mixer tile: the same three-way flow as the drum pad tile, with key "djMixer"; every
        // callback below mirrors its drum pad counterpart.
        binding.djMixer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares mLastClickTime with the other handlers, so a tap here right after an
                // accepted tap on another tile is dropped as well.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    // Branch 1 again: the cached interstitial is preferred whenever it exists and
                    // fullscreen_creation is not "11".
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","djMixer");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","djMixer");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Same cache clearing as in the drum pad handler; without it a
                                // later tap could call show() on an ad already presented.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(GRWINFT_MY_Creation.this);
                    } else if (!GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                        // Branch 2 for this tile; the dialog cannot be cancelled, so it stays
                        // until one of the load callbacks dismisses it.
                        final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_MY_Creation.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Showing Ads...");
                        progressDialog.show();
                        // Fresh load for this tile; whether the ad is dismissed, fails to show or
                        // fails to load, the callbacks end in the djMixer navigation.
                        InterstitialAd.load(GRWINFT_MY_Creation.this, GRWINFT_Splash_Screen.fullscreen_creation, ConsentSDK.getAdRequest(GRWINFT_MY_Creation.this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("key","djMixer");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("key","djMixer");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                                MyApplication.needToShow = true;
                                interstitialAd.show(GRWINFT_MY_Creation.this);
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
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","djMixer");
                                startActivity(intent);
                            }
                        });

                    } else {
                        // Branch 3 for this tile: no ad, refill the cache and open the list
                        // directly.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("key","djMixer");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception still opens the list with key "djMixer".
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key","djMixer");
                    startActivity(intent);
                }
            }
        });
        
        // Ringtone tile: the same flow with key "ringtone".
        binding.ringtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    // Branch order matters: a cached ad is checked first, so the progress dialog
                    // of branch 2 can only appear when the cache is empty.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","ringtone");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","ringtone");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clears the shared cache once the ad is on screen, as in the
                                // other tiles.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(GRWINFT_MY_Creation.this);
                    } else if (!GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                        final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_MY_Creation.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Showing Ads...");
                        progressDialog.show();
                        // Fresh interstitial request for this tile, using the same ad unit string
                        // and consent-aware request as the other tiles.
                        InterstitialAd.load(GRWINFT_MY_Creation.this, GRWINFT_Splash_Screen.fullscreen_creation, ConsentSDK.getAdRequest(GRWINFT_MY_Creation.this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("key","ringtone");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("key","ringtone");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                                MyApplication.needToShow = true;
                                interstitialAd.show(GRWINFT_MY_Creation.this);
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
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","ringtone");
                                startActivity(intent);
                            }
                        });

                    } else {
                        // No-ad path for this tile: refill the cache and open the list.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("key","ringtone");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key","ringtone");
                    startActivity(intent);
                }
            }
        });

        // My music tile: the same flow with key "myMusic". The ad handling is repeated in all four
        // tile handlers and in onBackPressed, so a change to it has to be made in each of them to
        // keep them consistent.
        binding.myMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    // Branch 1: show the cached interstitial when present and fullscreen_creation
                    // is not "11".
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","myMusic");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","myMusic");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clears the shared cache once shown, so the next tap falls
                                // through to branch 2 or 3 until a refill arrives.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(GRWINFT_MY_Creation.this);
                    } else if (!GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                        final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_MY_Creation.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Showing Ads...");
                        progressDialog.show();
                        // Branch 2: fresh interstitial load; every outcome below ends in the
                        // myMusic navigation.
                        InterstitialAd.load(GRWINFT_MY_Creation.this, GRWINFT_Splash_Screen.fullscreen_creation, ConsentSDK.getAdRequest(GRWINFT_MY_Creation.this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("key","myMusic");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("key","myMusic");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                                MyApplication.needToShow = true;
                                // Shown while the dialog is still up; the dialog is dismissed
                                // right after.
                                interstitialAd.show(GRWINFT_MY_Creation.this);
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
                                Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key","myMusic");
                                startActivity(intent);
                            }
                        });

                    } else {
                        // No-ad path: refill the cache and open the list.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("key","myMusic");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Exception fallback: same reload and navigation as the no-ad path.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent intent =new Intent(GRWINFT_MY_Creation.this, GRWINFT_Creation_List.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key","myMusic");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sizes the toolbar, back icon and the four tiles through HelperResizer. FS and
     * getheightandwidth run before any setSize call, and the four tiles receive identical 437 and
     * 260 arguments, so they come out the same size as one another.
     */
    public void resize() {

        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);


        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.djMixer, 437, 260, true);
        HelperResizer.setSize(binding.myMusic, 437, 260, true);
        HelperResizer.setSize(binding.drumPad, 437, 260, true);
        HelperResizer.setSize(binding.ringtone, 437, 260, true);
    }
    /**
     * Leaving the screen goes through the same three-way interstitial choice as the tiles, but
     * each path ends in finish() instead of starting an activity. super.onBackPressed() is never
     * called, so finish() is how this method closes the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            // Branch 1 for back: show the cached ad and finish once it is dismissed or fails to
            // show.
            if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11")) {
                MyApplication.needToShow = true;
                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        // finish() waits for the callback, so this activity stays alive while the
                        // ad shown from it is on screen.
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
                        // Clears the shared cache once shown, as in the tile handlers.
                        HelperResizer.interstitialAd = null;
                    }
                });
                HelperResizer.interstitialAd.show(GRWINFT_MY_Creation.this);
            } else if (!GRWINFT_Splash_Screen.fullscreen_creation.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                // Branch 2 for back: a blocking dialog while a fresh interstitial loads; the
                // screen closes after the ad or after a load failure.
                final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_MY_Creation.this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Showing Ads...");
                progressDialog.show();
                InterstitialAd.load(GRWINFT_MY_Creation.this, GRWINFT_Splash_Screen.fullscreen_creation, ConsentSDK.getAdRequest(GRWINFT_MY_Creation.this), new InterstitialAdLoadCallback() {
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
                        // Raised only after a successful load; the closing callbacks above lower
                        // it again before finish().
                        MyApplication.needToShow = true;
                        interstitialAd.show(GRWINFT_MY_Creation.this);
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    // Load failure still closes the screen, so the back action never stalls on a
                    // missing ad.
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
                // Branch 3 for back: no ad, just refill the cache and close.
                HelperResizer.loadInterstitial(getApplicationContext());
                finish();
            }
        } catch (Exception e) {
            // Any exception during the ad decision still refills the cache and closes the screen.
            HelperResizer.loadInterstitial(getApplicationContext());
            finish();
        }
    }


    /**
     * Releases the last native ad before the activity goes away; the null check covers the case
     * where no ad ever loaded.
     */
    @Override
    protected void onDestroy() {
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Registers each asset child of ad_view with the NativeAdView before any ad arrives.
     * populateNativeAdView reads these same views back through the getters, so a view left
     * unregistered would come back null there and its cast and setText would throw.
     */
    private void initNativeAdvanceAds() {
        nativeAdView = findViewById(R.id.ad_view);
        // setMediaView takes a MediaView, so ad_media has to be a MediaView in the layout for this
        // cast to succeed.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));


        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        // The request is started only after every asset view is registered, so the load callback
        // finds them in place.
        loadNativeAds();

    }



    /**
     * Builds and fires one native ad request for the nativeid_myCreation unit; the result reaches
     * the listeners attached to the builder below.
     */
    private void loadNativeAds() {



        // Video creatives start with sound on, because setStartMuted is given false.
        final VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();


        final NativeAdOptions nativeAdOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();


        // The loader is bound to this activity and to the ad unit string stored on
        // GRWINFT_Splash_Screen.
        AdLoader.Builder builder = new AdLoader.Builder(this, GRWINFT_Splash_Screen.nativeid_myCreation);


        // Failure only logs; flNativeAds stays GONE, so the screen simply shows no ad, and no
        // retry is made.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.i("TAG", "onAdFailedToLoad: ");
            }
        }).withNativeAdOptions(nativeAdOptions).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // Stored before the isLoading check, so onDestroy can release the ad even when it
                // is never displayed.
                loadedNativeAd = nativeAd;


                // Populates only once the loader reports no request still pending; if isLoading()
                // were true here, the ad would be kept in loadedNativeAd but not shown.
                if (!adLoader.isLoading()) {

                    // Made visible just before populating, so the card appears together with its
                    // content.
                    flNativeAds.setVisibility(View.VISIBLE);
                    populateNativeAdView(nativeAd, nativeAdView);

                }
            }
        }).build();


        // Uses the consent-aware request from ConsentSDK, the same source as the interstitial
        // loads.
        adLoader.loadAd(ConsentSDK.getAdRequest(GRWINFT_MY_Creation.this));


    }
    /**
     * Copies the ad's assets into the registered views: headline, body and call to action always,
     * icon, star rating and advertiser only when present. Missing optional assets turn their views
     * INVISIBLE, which keeps their space in the layout instead of collapsing it as GONE would.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // The video controller comes from the ad's media content; the lifecycle callback below
        // only forwards onVideoEnd to its default.
        VideoController vc = nativeAd.getMediaContent().getVideoController();


        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        // The icon is optional in a native ad, hence the null check before its drawable is used.
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // getStarRating() returns a Double that may be null; a value such as 4.5 reaches the
        // RatingBar as 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        // Advertiser text is optional as well; without it the view is hidden but keeps its space.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes after every asset is filled and ties this ad to the view, so the SDK
        // tracks impressions and clicks on the registered asset views.
        adView.setNativeAd(nativeAd);


    }

}

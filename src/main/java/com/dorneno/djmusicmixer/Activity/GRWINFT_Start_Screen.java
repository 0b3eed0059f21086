/*
 * Runs the app's start screen: it shows a native ad in a frame, asks for storage and audio
 * permissions plus the system-settings write permission, and lets the user start, share, rate or
 * open the privacy policy. The start button leads to GRWINFT_MainActivity and back press leads to
 * GRWINFT_ExitScreen; each may first show an interstitial. That interstitial is either the one
 * cached in HelperResizer.interstitialAd or one loaded on demand behind a blocking progress
 * dialog. Ad unit ids and gating flags are read as statics from GRWINFT_Splash_Screen. One
 * mLastClickTime value debounces both the start button and back press.
 */
package com.dorneno.djmusicmixer.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityStartScreenBinding;

import java.util.ArrayList;
import java.util.List;

import static com.ayoubfletcher.consentsdk.ConsentSDK.getAdRequest;
import static com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen.ads_loading_flg;
import static com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen.ads_loading_flg_activity;
import static com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen.fullscreen_exit;
import static com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen.fullscreen_start;
import static com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen.nativeid_start;

public class GRWINFT_Start_Screen extends AppCompatActivity {

    /**
     * Kept as a field so the native-ad callback can ask the same loader whether it is still
     * loading.
     */
    private AdLoader adLoader;
    GrwinftActivityStartScreenBinding binding;
    /**
     * Time in SystemClock.elapsedRealtime milliseconds of the last accepted start tap or back
     * press, shared by both, so a back press soon after a start tap is also dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Container for the native ad; stays GONE until an ad has loaded and been bound.
     */
    private FrameLayout flNativeAds;

    public NativeAdView nativeAdView;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    /**
     * Holds the last delivered native ad so onDestroy can release it.
     */
    private NativeAd loadedNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any findViewById call below,
        // since those look up views in this layout.
        binding = GrwinftActivityStartScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hidden first so an empty ad frame never shows before an ad arrives.
        flNativeAds = findViewById(R.id.flNativeAds);

        flNativeAds.setVisibility(View.GONE);

        // loadNativeAds makes startLogo INVISIBLE, so this must run before the network check. When
        // offline, the check that follows makes the logo visible again without waiting for the
        // load to fail.
        initNativeAdvanceAds();

        if (!isNetworkAvailable()) {
            binding.startLogo.setVisibility(View.VISIBLE);
        }

        resize();

        // Runtime permissions are requested only when at least one of the three is missing.
        if (!hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            requestPermission();
        }

        // The write-settings permission cannot be requested with a dialog, so the user is sent to
        // the system settings page. That page opens right after the permission request in the same
        // onCreate.
        if(!checkSystemWritePermission()){
            openAndroidPermissionsMenu();
        }

        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Debounce: for example, taps at 5000 and 5400 ms differ by 400, so the second is
                // dropped whenever NEXT_CLICK_TIME exceeds 400.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {

                    return;

                }

                mLastClickTime = SystemClock.elapsedRealtime();

                try {

                    // Three cases. A cached interstitial is shown if present and fullscreen_start
                    // is not "11". Otherwise one is loaded now if ads_loading_flg is "1".
                    // Otherwise the app goes straight to the main screen.
                    if (HelperResizer.interstitialAd != null && !fullscreen_start.equalsIgnoreCase("11")) {

                        // Raised while an interstitial is on screen and lowered in both the
                        // dismissed and failed-to-show callbacks.
                        MyApplication.needToShow = true;

                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                MyApplication.needToShow = false;

                                // Navigation happens only after the ad closes, so the main screen
                                // opens behind nothing; loadInterstitial is called first each
                                // time.
                                HelperResizer.loadInterstitial(getApplicationContext());

                                Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_MainActivity.class);

                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                startActivity(intent);

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                MyApplication.needToShow = false;

                                HelperResizer.loadInterstitial(getApplicationContext());

                                Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_MainActivity.class);

                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                startActivity(intent);

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                // The cached interstitial is cleared once shown, because an
                                // interstitial object can be shown only once; any later tap then
                                // takes another branch.
                                HelperResizer.interstitialAd = null;

                            }
                        });

                        HelperResizer.interstitialAd.show(GRWINFT_Start_Screen.this);

                    } else if (!fullscreen_start.equalsIgnoreCase("11") && ads_loading_flg.equalsIgnoreCase("1")) {

                        // Non-cancelable so the user cannot act while the ad loads; both load
                        // callbacks dismiss it.
                        ProgressDialog progressDialog = new ProgressDialog(GRWINFT_Start_Screen.this);

                        progressDialog.setCancelable(false);

                        progressDialog.setMessage("Showing Ads...");

                        progressDialog.show();

                        // Uses fullscreen_start as the ad unit id and the consent-aware request
                        // from ConsentSDK.
                        InterstitialAd.load(GRWINFT_Start_Screen.this, fullscreen_start, getAdRequest(GRWINFT_Start_Screen.this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd admobInterstitial) {
                                // Same navigation on dismiss and on show failure, so the user
                                // always reaches the main screen.
                                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {

                                        MyApplication.needToShow = false;

                                        HelperResizer.loadInterstitial(getApplicationContext());

                                        Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_MainActivity.class);

                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                        startActivity(intent);

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                        MyApplication.needToShow = false;

                                        HelperResizer.loadInterstitial(getApplicationContext());

                                        Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_MainActivity.class);

                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                        startActivity(intent);

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }

                                });

                                // Raised only after the callback is attached and just before show,
                                // so a dismissal always finds the flag set.
                                MyApplication.needToShow = true;

                                admobInterstitial.show(GRWINFT_Start_Screen.this);

                                // The dialog is dismissed after show is called, so no gap appears
                                // between the dialog and the ad.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                // A failed load still navigates, so an ad error never blocks the
                                // start button.
                                if (progressDialog.isShowing()) {

                                    progressDialog.dismiss();
                                }

                                HelperResizer.loadInterstitial(getApplicationContext());

                                Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_MainActivity.class);

                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                startActivity(intent);

                            }
                        });


                    } else {

                        // No ad path: the main screen opens at once.
                        HelperResizer.loadInterstitial(getApplicationContext());

                        Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_MainActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        startActivity(intent);

                    }

                } catch (Exception e) {

                    // Any exception in the ad paths, such as a null flag string, falls back to
                    // plain navigation.
                    HelperResizer.loadInterstitial(getApplicationContext());

                    Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_MainActivity.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    startActivity(intent);
                }

            }


        });

        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // SINGLE_TOP avoids stacking a second copy if the privacy screen is already on
                // top.
                Intent privacy = new Intent(GRWINFT_Start_Screen.this, GRWINFT_PrivacyPolicyActivity.class);

                privacy.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                startActivity(privacy);

            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyUtils.share_app(GRWINFT_Start_Screen.this);

            }
        });

        binding.rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MyUtils.showrateDialog(GRWINFT_Start_Screen.this, true, "rateBtn");

            }
        });

    }

    private void requestPermission() {
        // Before API 23 these permissions are granted at install time, so nothing is requested
        // there; 101 tags this request's result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 101);
    }

    /**
     * Checks every permission without stopping early, so each one is logged. Returns true for an
     * empty list.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        boolean isAllGranted = true;

        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                isAllGranted = false;
            }
        }
        return isAllGranted;
    }

    public static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED; the result
        // is logged and compared.
        int res = context.checkCallingOrSelfPermission(permission);
        Log.v("TAG", "permission: " + permission + " = \t\t" + ((res == PackageManager.PERMISSION_GRANTED) ? "GRANTED" : "DENIED"));
        return res == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true below API 23, where Settings.System.canWrite does not exist and the permission
     * is not gated at runtime.
     */
    private boolean checkSystemWritePermission() {
        boolean retVal = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            retVal = Settings.System.canWrite(this);
            Log.d("TAG", "Can Write Settings: " + retVal);
        }
        return retVal;
    }

    private void openAndroidPermissionsMenu() {
        // The "package:" data URI opens the write-settings page for this app instead of the
        // general list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        this.startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including after an interstitial, the settings page
        // or the permission dialog closes.
        super.onResume();

        HelperResizer.FS(GRWINFT_Start_Screen.this);
        HelperResizer.FS2(GRWINFT_Start_Screen.this);

    }

    @Override
    public void onBackPressed() {

        // Shares mLastClickTime with the start button, so rapid back presses cannot open several
        // exit screens or ads.
        if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {

            return;

        }

        mLastClickTime = SystemClock.elapsedRealtime();

        try {

            // Same three cases as the start button, but gated by fullscreen_exit and
            // ads_loading_flg_activity. The exit screen is started without SINGLE_TOP.
            if (HelperResizer.interstitialAd != null && !fullscreen_exit.equalsIgnoreCase("11")) {

                MyApplication.needToShow = true;

                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        MyApplication.needToShow = false;

                        HelperResizer.loadInterstitial(getApplicationContext());

                        Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_ExitScreen.class);

                        startActivity(intent);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                        MyApplication.needToShow = false;

                        HelperResizer.loadInterstitial(getApplicationContext());

                        Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_ExitScreen.class);

                        startActivity(intent);

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        // Clears the single-use cached ad once it is on screen.
                        HelperResizer.interstitialAd = null;

                    }
                });

                HelperResizer.interstitialAd.show(GRWINFT_Start_Screen.this);

            } else if (!fullscreen_exit.equalsIgnoreCase("11") && ads_loading_flg_activity.equalsIgnoreCase("1")) {

                ProgressDialog progressDialog = new ProgressDialog(GRWINFT_Start_Screen.this);

                progressDialog.setCancelable(false);

                progressDialog.setMessage("Showing Ads...");

                progressDialog.show();

                // On-demand load with the exit ad unit id; the progress dialog blocks input until
                // one of the two callbacks runs.
                InterstitialAd.load(GRWINFT_Start_Screen.this, fullscreen_exit, getAdRequest(GRWINFT_Start_Screen.this), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd admobInterstitial) {

                        admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                MyApplication.needToShow = false;

                                HelperResizer.loadInterstitial(getApplicationContext());

                                Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_ExitScreen.class);

                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                MyApplication.needToShow = false;

                                HelperResizer.loadInterstitial(getApplicationContext());

                                Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_ExitScreen.class);

                                startActivity(intent);

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {


                            }
                        });

                        // Set just before show, matching the start-button flow.
                        MyApplication.needToShow = true;

                        admobInterstitial.show(GRWINFT_Start_Screen.this);

                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                        // A failed load still reaches the exit screen, so back press never does
                        // nothing.
                        if (progressDialog.isShowing()) {

                            progressDialog.dismiss();
                        }

                        HelperResizer.loadInterstitial(getApplicationContext());

                        Intent intent = new Intent(GRWINFT_Start_Screen.this, GRWINFT_ExitScreen.class);

                        startActivity(intent);

                    }
                });

            } else {

                HelperResizer.loadInterstitial(getApplicationContext());

                startActivity(new Intent(GRWINFT_Start_Screen.this, GRWINFT_ExitScreen.class));

            }

        } catch (Exception e) {

            // Fallback for any exception in the ad paths: the exit screen opens without an ad.
            HelperResizer.loadInterstitial(getApplicationContext());

            startActivity(new Intent(GRWINFT_Start_Screen.this, GRWINFT_ExitScreen.class));

        }

    }

    public void resize() {

        // Screen measurements must be taken before setSize is applied to the views.
        HelperResizer.getheightandwidth(GRWINFT_Start_Screen.this);

        // Each view gets a width and height pair, for example 1080 by 837 for the logo and 100 by
        // 100 for each round button.
        HelperResizer.setSize(binding.startLogo, 1080, 837, true);
        HelperResizer.setSize(binding.start, 786, 346, true);
        HelperResizer.setSize(binding.share, 100, 100, true);
        HelperResizer.setSize(binding.rate, 100, 100, true);
        HelperResizer.setSize(binding.privacy, 100, 100, true);


    }

    private void initNativeAdvanceAds() {

        // Each child is registered with its role so populateNativeAdView can fetch it through the
        // matching getter, and so the ad SDK knows which views are the ad assets.
        nativeAdView = findViewById(R.id.ad_view);

        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        loadNativeAds();

    }

    private void loadNativeAds() {

        // The logo is hidden while the ad loads and shown again only if loading fails.
        findViewById(R.id.startLogo).setVisibility(View.INVISIBLE);

        // Video ads in the native slot start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        // The request uses nativeid_start as the ad unit id; failure and success are handled by
        // separate listeners below.
        adLoader = new AdLoader.Builder(GRWINFT_Start_Screen.this, nativeid_start)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);

                        // Restores the logo so the screen is not left empty when no ad is
                        // available.
                        findViewById(R.id.startLogo).setVisibility(View.VISIBLE);

                        Log.i("TAG", "onAdFailedToLoad: ");
                    }
                })
                .withNativeAdOptions(adOptions)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Stored before the isLoading check, so onDestroy can release the ad even
                        // if it is never displayed.
                        loadedNativeAd = nativeAd;
                        // The ad is bound only once the loader has finished, so the frame is
                        // filled with the final delivered ad.
                        if (!adLoader.isLoading()) {

                            flNativeAds.setVisibility(View.VISIBLE);

                            populateNativeAdView(nativeAd, nativeAdView);

                        }
                    }
                })
                .build();
        adLoader.loadAd(getAdRequest(this));
    }

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The lifecycle callback only passes onVideoEnd to the default implementation; nothing
        // reacts when a video ends.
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

        // Headline, body and call to action are always set. Icon, rating and advertiser are
        // optional and are set INVISIBLE when absent, which keeps their layout space.
        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are filled, so the SDK registers the ad with a fully bound
        // view.
        adView.setNativeAd(nativeAd);

    }

    @Override
    protected void onDestroy() {
        // Releases the native ad's resources before the activity is torn down; null when no ad was
        // delivered.
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        super.onDestroy();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so both null and
        // not-connected count as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}

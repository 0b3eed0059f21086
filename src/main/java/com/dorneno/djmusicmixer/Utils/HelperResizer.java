/*
 * Scales views laid out against a 1080x1920 design grid to the device screen, and drives one
 * shared interstitial ad. getheightandwidth caches the display size in static fields, which the
 * int-only setHeight, setWidth, setSize and setMargin methods read, so it must run before them;
 * the Context overloads read the display themselves. loadInterstitial fills the static
 * interstitialAd field when it is empty. finishWithInterstitial uses that ad or loads one on
 * demand, then closes the activity and starts the next preload.
 */
package com.dorneno.djmusicmixer.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen;
import com.dorneno.djmusicmixer.MyApplication;

public class HelperResizer {
    public final static int NEXT_CLICK_TIME = 2000;
    /**
     * Reference design size in pixels. A design value v maps to screenSize * v / SCALE_* with
     * integer division, so results round down.
     */
    public static int SCALE_HEIGHT = 1920;
    public static int SCALE_WIDTH = 1080;
    /**
     * Cached display size, 0 until getheightandwidth, getwidth or getHeight runs; until then the
     * int-only scaling methods return 0.
     */
    public static int width = 0;
    public static int height = 0;
    /**
     * The preloaded ad shared across screens. Null means none is ready, and that is the only state
     * in which loadInterstitial starts a load.
     */
    public static InterstitialAd interstitialAd;
    public static boolean show;

    public static void getheightandwidth(Context context) {
        getHeight(context);
        getwidth(context);
    }

    public static int getwidth(Context context) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        return width;
    }

    public static int getHeight(Context context) {
        height = context.getResources().getDisplayMetrics().heightPixels;
        return height;
    }


    /**
     * Reads the live display height rather than the cached field, so no earlier getheightandwidth
     * call is needed. Example: on a 2340 px tall screen a design value of 118 gives 2340 * 118 /
     * 1920 = 143 px after truncation.
     */
    public static void setHeight(Context context, View view, int positionHeightPixel) {
        int deviceHeight = context.getResources().getDisplayMetrics().heightPixels;
        int resizedHeight = (deviceHeight * positionHeightPixel) / SCALE_HEIGHT;
        view.getLayoutParams().height = (resizedHeight);
    }

    public static void setWidth(Context context, View view, int positionWidthPixel) {
        int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
        int resizedWidth = (deviceWidth * positionWidthPixel) / SCALE_WIDTH;
        view.getLayoutParams().width = (resizedWidth);
    }

    /**
     * Uses the cached height field, so getheightandwidth must have run first.
     */
    public static int setHeight(int positionHeightPixel) {
        return (height * positionHeightPixel) / SCALE_HEIGHT;
    }

    /**
     * Example: with a cached width of 720, a design value of 331 gives 720 * 331 / 1080 = 220 px.
     */
    public static int setWidth(int positionWidthPixel) {
        return (width * positionWidthPixel) / SCALE_WIDTH;
    }

    public static void setSize(View view, int positionWidthPixel, int positionHeightPixel) {
        view.getLayoutParams().height = (setHeight(positionHeightPixel));
        view.getLayoutParams().width = (setWidth(positionWidthPixel));
    }

    /**
     * Takes the height from the width ratio, so a view sized on both axes this way keeps its
     * design aspect ratio on screens of any shape.
     */
    public static void setHeightByWidth(Context context, View view, int positionWidthPixel) {
        int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
        int resizedWidth = (deviceWidth * positionWidthPixel) / SCALE_WIDTH;
        view.getLayoutParams().height = (resizedWidth);
    }

    /**
     * With isWidthHeight true both sides use the width ratio, otherwise both use the height ratio,
     * so the design aspect ratio holds either way. Example: on a 720 px wide screen with true, 758
     * x 815 becomes 505 x 543.
     */
    public static void setSize(View view, int positionWidthPixel, int positionHeightPixel, boolean isWidthHeight) {
        if (isWidthHeight) {
            view.getLayoutParams().height = (setWidth(positionHeightPixel));
            view.getLayoutParams().width = (setWidth(positionWidthPixel));
        } else {
            view.getLayoutParams().height = (setHeight(positionHeightPixel));
            view.getLayoutParams().width = (setHeight(positionWidthPixel));
        }
    }


    /**
     * Horizontal margins scale by width and vertical ones by height. The view's layout params must
     * be MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginParams.setMargins(
                (setWidth(left)),
                (setHeight(top)),
                (setWidth(right)),
                (setHeight(bottom)));

    }

    /**
     * Padding is applied as given, without the design-grid scaling that setMargin uses.
     */
    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public static void FS(Activity mActivity) {
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Hides the status and navigation bars on the decor view. The sticky immersive flag lets a
     * swipe show them briefly before they hide again.
     */
    public static void FS2(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Starts a load only when no ad is held, so calls made while an ad is waiting do nothing. A
     * failed load is retried once; if that also fails, the field stays null until the next call.
     */
    public static void loadInterstitial(Context context) {
        if (interstitialAd == null) {
            // Uses the preload id from the splash screen class and the consent-aware request from
            // ConsentSDK.
            InterstitialAd.load(context, GRWINFT_Splash_Screen.fullscreen_preload, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitial) {
                    interstitialAd = interstitial;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    interstitialAd = null;
                    InterstitialAd.load(context, GRWINFT_Splash_Screen.fullscreen_preload, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitial) {
                            interstitialAd = interstitial;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            interstitialAd = null;
                        }
                    });
                }
            });

        }
    }

    /**
     * Closes a screen through the full screen ad flow with the given ad id: the preloaded ad is
     * shown, or, when ads_loading_flg_activity is "1", one is loaded behind a dialog, or the
     * screen just closes. An id of "11" skips both ad paths.
     */
    public static void finishWithInterstitial(Activity activity, String adId) {
        // One callback serves both ad paths. A failure to show goes to the dismiss handler, so the
        // screen closes and a new preload starts either way.
        FullScreenContentCallback closeAfterAd = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // needToShow is raised while an ad is on screen and lowered here once it is gone.
                MyApplication.needToShow = false;
                loadInterstitial(activity.getApplicationContext());
                activity.finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDismissedFullScreenContent();
            }
        };
        if (interstitialAd != null && !adId.equalsIgnoreCase("11")) {
            MyApplication.needToShow = true;
            interstitialAd.setFullScreenContentCallback(closeAfterAd);
            interstitialAd.show(activity);
            // Clearing the field stops the same ad object from being shown twice. It also lets
            // loadInterstitial, which only loads into an empty field, fetch a replacement after
            // dismissal.
            interstitialAd = null;
        } else if (!adId.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
            // A dialog that cannot be cancelled covers the screen while an ad is fetched with the
            // caller's id instead of the preload id.
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            progressDialog.show();
            InterstitialAd.load(activity, adId, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    ad.setFullScreenContentCallback(closeAfterAd);
                    MyApplication.needToShow = true;
                    ad.show(activity);
                    // The dialog is dismissed only after show has been called, so the screen stays
                    // covered until the ad takes over.
                    progressDialog.dismiss();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // On load failure the dialog goes away and the screen closes at once, with a
                    // preload started for next time.
                    progressDialog.dismiss();
                    loadInterstitial(activity.getApplicationContext());
                    activity.finish();
                }
            });
        } else {
            // No ad is shown on this path, but a preload is still started before the screen
            // closes.
            loadInterstitial(activity.getApplicationContext());
            activity.finish();
        }
    }

}

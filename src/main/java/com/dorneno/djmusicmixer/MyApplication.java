/*
 * The application builds a single AppOpenAdManager in onCreate, and activities reach it through
 * showAdIfAvailable with a listener. That listener runs once the ad is dismissed, once it fails to
 * show, or at once when no ad is loaded. Loading happens on demand: when nothing is loaded, the
 * listener runs straight away and a load starts for a later call. Each loaded ad is shown at most
 * once and then dropped.
 */
package com.dorneno.djmusicmixer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The application: holds the app open ad that the splash screen waits for. needToShow is set
 * while a full screen ad is on screen.
 */
public class MyApplication extends Application {
    public static boolean needToShow = false;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
    }

    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Loads the app open ad (id GRWINFT_Splash_Screen.appopen) and shows it once loaded. A failed
     * load sets isFaildLoadingAd, which the splash screen reads and clears.
     */
    public class AppOpenAdManager {
        /**
         * This holds the loaded ad; it is null before a load succeeds and again after each show.
         */
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        public boolean isFaildLoadingAd = false;

        public void loadAd(Context context) {
            // This check ensures only one request is in flight at a time and that a held ad is
            // never replaced.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, GRWINFT_Splash_Screen.appopen, ConsentSDK.getAdRequest(context), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // A call made while an ad is on screen returns without calling its listener.
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                // The listener runs before the load starts, so the caller goes on without waiting
                // for the ad.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The ad is cleared after use, so the next call finds none and starts a fresh
                    // load.
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            // This is set before show so that a call arriving during the show is ignored.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}

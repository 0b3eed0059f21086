// Stand-in for the Google Mobile Ads SDK: only the members this app calls; every load answers no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) { this.listener = listener; }

    /**
     * Makes no request, unlike the real SDK: it always posts a no-fill failure to the main thread.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(3, "No fill")));
        }
    }

    public boolean isLoading() { return false; }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {}

        public Builder withAdListener(AdListener listener) { this.listener = listener; return this; }

        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }

        public AdLoader build() { return new AdLoader(listener); }
    }
}

// Stand-in for the Google Mobile Ads SDK: only the members this app calls; every load answers no fill.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, starRating, advertiser;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Ignored, unlike the real view, which keeps it.
     */
    public void setMediaView(MediaView view) {}

    public void setHeadlineView(View view) { headline = view; }

    public View getHeadlineView() { return headline; }

    public void setBodyView(View view) { body = view; }

    public View getBodyView() { return body; }

    public void setCallToActionView(View view) { callToAction = view; }

    public View getCallToActionView() { return callToAction; }

    public void setIconView(View view) { icon = view; }

    public View getIconView() { return icon; }

    public void setStarRatingView(View view) { starRating = view; }

    public View getStarRatingView() { return starRating; }

    public void setAdvertiserView(View view) { advertiser = view; }

    public View getAdvertiserView() { return advertiser; }

    /**
     * Ignored; the real view registers the ad with this view.
     */
    public void setNativeAd(NativeAd ad) {}
}

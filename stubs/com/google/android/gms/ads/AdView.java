// Stand-in for the Google Mobile Ads SDK: only the members this app calls; every load answers no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    // The app sets no listener on banners, so a load that finds no fill has no one to tell.
    public void loadAd(AdRequest request) {}

    public void destroy() {}
}

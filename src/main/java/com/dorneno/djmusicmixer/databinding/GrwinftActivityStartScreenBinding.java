/*
 * Binds the views of the grwinft_activity_start_screen layout to typed fields. These include the
 * parts of a Google Mobile Ads native ad (NativeAdView, MediaView, headline, body, icon, stars,
 * call-to-action) next to screen controls such as start, rate, share and privacy. inflate creates
 * the tree under a RelativeLayout root and passes it to bind. bind resolves eighteen child ids in
 * a fixed order and builds the holder only when every one is found. Nothing here links the ad
 * text, icon or media views to adView; the binding only holds references.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorneno.djmusicmixer.R;

/**
 * Generated class from {@link ViewBinding} that holds all view references. Also includes utility methods for
 * direct, null-safe access to views.
 */
public final class GrwinftActivityStartScreenBinding implements ViewBinding {
    /**
     * Root view of this view binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each field is final and assigned once in the constructor. NonNull holds because bind breaks
     * out before construction whenever a lookup returns null.
     */
    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final TextView adAttribution;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final ImageView adIcon;

    /**
     * MediaView is the Google Mobile Ads container for native ad media, typed here so callers need
     * no cast.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar adStars;

    /**
     * The NativeAdView found in the layout. Other ad fields are separate references and are not
     * attached to it by this class.
     */
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final RelativeLayout centerLay;

    @NonNull
    public final FrameLayout flNativeAds;

    @NonNull
    public final ImageView privacy;

    @NonNull
    public final ImageView rate;

    @NonNull
    public final ImageView share;

    @NonNull
    public final LinearLayout shareLay;

    @NonNull
    public final ImageView start;

    @NonNull
    public final ImageView startLogo;

    @NonNull
    public final TextView text;

    /**
     * Takes the root plus the eighteen child views, in the same order bind looks them up. Being
     * private, it is only called from bind after every lookup succeeded.
     */
    private GrwinftActivityStartScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView adAdvertiser, @NonNull TextView adAttribution,
            @NonNull TextView adBody, @NonNull Button adCallToAction,
            @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
            @NonNull RatingBar adStars, @NonNull NativeAdView adView,
            @NonNull RelativeLayout centerLay, @NonNull FrameLayout flNativeAds,
            @NonNull ImageView privacy, @NonNull ImageView rate, @NonNull ImageView share,
            @NonNull LinearLayout shareLay, @NonNull ImageView start, @NonNull ImageView startLogo,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.adView = adView;
        this.centerLay = centerLay;
        this.flNativeAds = flNativeAds;
        this.privacy = privacy;
        this.rate = rate;
        this.share = share;
        this.shareLay = shareLay;
        this.start = start;
        this.startLogo = startLogo;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrwinftActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller receives a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent while attach is false yields layout params suited to parent
        // for the root, with attachment done by addView below. Passing attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.grwinft_activity_start_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrwinftActivityStartScreenBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The order of the checks sets which id is reported when several views are missing. If
        // both ad_body and text are absent, id is R.id.ad_body at the break, because ad_body is
        // tried first.
        missingId: {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_attribution;
            TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // The call-to-action is typed as a Button, so the element with this id in the layout
            // must be a Button or a subclass.
            Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            // Typed as RatingBar, so the element with this id in the layout must be a RatingBar or
            // a subclass.
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.ad_view;
            NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.centerLay;
            RelativeLayout centerLay = ViewBindings.findChildViewById(rootView, id);
            if (centerLay == null) {
                break missingId;
            }

            id = R.id.flNativeAds;
            FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAds == null) {
                break missingId;
            }

            id = R.id.privacy;
            ImageView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.rate;
            ImageView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.shareLay;
            LinearLayout shareLay = ViewBindings.findChildViewById(rootView, id);
            if (shareLay == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.startLogo;
            ImageView startLogo = ViewBindings.findChildViewById(rootView, id);
            if (startLogo == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout requires the layout's top element to be one;
            // otherwise this throws ClassCastException.
            return new GrwinftActivityStartScreenBinding((RelativeLayout) rootView, adAdvertiser,
                    adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars,
                    adView, centerLay, flNativeAds, privacy, rate, share, shareLay, start,
                    startLogo, text);
        }
        // Reached only after a break. The id of the failed lookup is turned into its full resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

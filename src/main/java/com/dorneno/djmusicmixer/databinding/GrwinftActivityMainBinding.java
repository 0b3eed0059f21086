/*
 * Binds the grwinft_activity_main layout to typed view references. inflate builds the tree from
 * the layout resource and passes it to bind. bind resolves nineteen children by id and hands them
 * to the private constructor, which keeps them in final fields. A binding is only produced when
 * every listed child is present; otherwise bind throws instead of returning a partial object. The
 * root must be a RelativeLayout because bind casts it. The native ad widgets and the screen's
 * image views are all looked up as descendants of that one root.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Holds no state beyond the references captured when bind ran; every field is final and set once,
 * so later changes to the tree, such as replacing a child, are not reflected here.
 */
public final class GrwinftActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields from adAdvertiser through adView make up the native ad card: adView is a
     * NativeAdView and adMedia a MediaView, and the rest are plain widgets. This class fills none
     * of them with ad content.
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

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final NativeAdView adView;

    /**
     * appbar, back and backLay also appear in the other bindings in this package, but each binding
     * resolves them in its own tree, so they are different view instances per screen.
     */
    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout backLay;

    /**
     * beatMusic through ringtone are bare ImageViews; this class attaches no listeners or images
     * to them.
     */
    @NonNull
    public final ImageView beatMusic;

    @NonNull
    public final ImageView creation;

    @NonNull
    public final ImageView cutter;

    @NonNull
    public final ImageView djmixer;

    @NonNull
    public final ImageView drum;

    /**
     * A separate FrameLayout from adView; bind requires both, so removing either id from the
     * layout makes bind throw.
     */
    @NonNull
    public final FrameLayout flNativeAds;

    @NonNull
    public final ImageView ringtone;

    /**
     * Private, so bind is the only way to build an instance, which guarantees no field is null;
     * parameters arrive in the same order bind looks them up.
     */
    private GrwinftActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView adAdvertiser,
            @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
            @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
            @NonNull RatingBar adStars, @NonNull NativeAdView adView, @NonNull RelativeLayout appbar,
            @NonNull ImageView back, @NonNull RelativeLayout backLay, @NonNull ImageView beatMusic,
            @NonNull ImageView creation, @NonNull ImageView cutter, @NonNull ImageView djmixer,
            @NonNull ImageView drum, @NonNull FrameLayout flNativeAds, @NonNull ImageView ringtone) {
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
        this.appbar = appbar;
        this.back = back;
        this.backLay = backLay;
        this.beatMusic = beatMusic;
        this.creation = creation;
        this.cutter = cutter;
        this.djmixer = djmixer;
        this.drum = drum;
        this.flNativeAds = flNativeAds;
        this.ringtone = ringtone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was passed to bind, not a new inflation.
        return rootView;
    }

    @NonNull
    public static GrwinftActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params
        // until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachment is done separately by addView. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.grwinft_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree that is already inflated. A missing child is reported before the
     * RelativeLayout cast is tried, so a wrong root type surfaces as ClassCastException only when
     * all ids are found.
     */
    @NonNull
    public static GrwinftActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // break missingId jumps past the return to the throw below, while id still holds the value
        // set just before the failed lookup; that is how the error names the right view.
        missingId: {
            // Lookups run in field order. If both ad_body and drum are absent, ad_body is reported
            // because it is checked first, and drum is never searched.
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
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.ad_view;
            NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appbar;
            RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.backLay;
            RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.beat_music;
            ImageView beatMusic = ViewBindings.findChildViewById(rootView, id);
            if (beatMusic == null) {
                break missingId;
            }

            id = R.id.creation;
            ImageView creation = ViewBindings.findChildViewById(rootView, id);
            if (creation == null) {
                break missingId;
            }

            id = R.id.cutter;
            ImageView cutter = ViewBindings.findChildViewById(rootView, id);
            if (cutter == null) {
                break missingId;
            }

            id = R.id.djmixer;
            ImageView djmixer = ViewBindings.findChildViewById(rootView, id);
            if (djmixer == null) {
                break missingId;
            }

            id = R.id.drum;
            ImageView drum = ViewBindings.findChildViewById(rootView, id);
            if (drum == null) {
                break missingId;
            }

            id = R.id.flNativeAds;
            FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAds == null) {
                break missingId;
            }

            id = R.id.ringtone;
            ImageView ringtone = ViewBindings.findChildViewById(rootView, id);
            if (ringtone == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null.
            return new GrwinftActivityMainBinding((RelativeLayout) rootView, adAdvertiser,
                    adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars,
                    adView, appbar, back, backLay, beatMusic, creation, cutter, djmixer, drum,
                    flNativeAds, ringtone);
        }
        // getResourceName turns the int id back into its full name, of the form package:id/entry;
        // for example, the name ends in id/ad_stars when the rating bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled by an exception rather than a null return, which keeps bind's
        // @NonNull contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the grwinft_activity_my_creation layout. inflate builds the tree and hands it to bind,
 * which resolves nineteen children by id and passes them to the private constructor to keep in
 * final fields. The children include the same native ad widget set as the main screen's binding,
 * plus this screen's image views and two LinearLayouts. bind returns a binding only when every
 * child is found, and the root must be a RelativeLayout.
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
 * Stores view references only; every field is final and fixed once bind has run.
 */
public final class GrwinftActivityMyCreationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * adAdvertiser through adView form the native ad card, with adView as the NativeAdView and
     * adMedia as the MediaView; nothing here fills them.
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

    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout backLay;

    /**
     * Field names are the camelCase form of their ids. The id dj_mixer gives djMixer here, while
     * the main screen's id djmixer gives a field named djmixer; these are two separate R.id
     * entries.
     */
    @NonNull
    public final ImageView djMixer;

    @NonNull
    public final ImageView drumPad;

    /**
     * firstlay and secondlay are both required LinearLayouts, looked up by their own ids,
     * independent of the image views.
     */
    @NonNull
    public final LinearLayout firstlay;

    /**
     * flNativeAds is a separate FrameLayout from adView, and both must exist.
     */
    @NonNull
    public final FrameLayout flNativeAds;

    @NonNull
    public final ImageView myMusic;

    @NonNull
    public final ImageView ringtone;

    @NonNull
    public final LinearLayout secondlay;

    /**
     * Private, so bind is the only path to an instance and no field is null; parameter order
     * matches bind's lookup order.
     */
    private GrwinftActivityMyCreationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView adAdvertiser, @NonNull TextView adAttribution,
            @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
            @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
            @NonNull NativeAdView adView, @NonNull RelativeLayout appbar, @NonNull ImageView back,
            @NonNull RelativeLayout backLay, @NonNull ImageView djMixer,
            @NonNull ImageView drumPad, @NonNull LinearLayout firstlay,
            @NonNull FrameLayout flNativeAds, @NonNull ImageView myMusic,
            @NonNull ImageView ringtone, @NonNull LinearLayout secondlay) {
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
        this.djMixer = djMixer;
        this.drumPad = drumPad;
        this.firstlay = firstlay;
        this.flNativeAds = flNativeAds;
        this.myMusic = myMusic;
        this.ringtone = ringtone;
        this.secondlay = secondlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout captured in bind.
        return rootView;
    }

    @NonNull
    public static GrwinftActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root has no parent layout params until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attachment happens through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.grwinft_activity_my_creation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree holding these nineteen ids under a RelativeLayout root; the first
     * missing id is reported before the root cast is tried.
     */
    @NonNull
    public static GrwinftActivityMyCreationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // break exits to the throw with id holding the child that failed. For example, if my_music
        // is missing, ringtone and secondlay are never searched.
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

            // Uses the id dj_mixer, so a layout that declares djmixer instead still fails here.
            id = R.id.dj_mixer;
            ImageView djMixer = ViewBindings.findChildViewById(rootView, id);
            if (djMixer == null) {
                break missingId;
            }

            id = R.id.drum_pad;
            ImageView drumPad = ViewBindings.findChildViewById(rootView, id);
            if (drumPad == null) {
                break missingId;
            }

            id = R.id.firstlay;
            LinearLayout firstlay = ViewBindings.findChildViewById(rootView, id);
            if (firstlay == null) {
                break missingId;
            }

            id = R.id.flNativeAds;
            FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAds == null) {
                break missingId;
            }

            id = R.id.my_music;
            ImageView myMusic = ViewBindings.findChildViewById(rootView, id);
            if (myMusic == null) {
                break missingId;
            }

            id = R.id.ringtone;
            ImageView ringtone = ViewBindings.findChildViewById(rootView, id);
            if (ringtone == null) {
                break missingId;
            }

            // The last lookup; the constructor call below runs only if this one succeeds too.
            id = R.id.secondlay;
            LinearLayout secondlay = ViewBindings.findChildViewById(rootView, id);
            if (secondlay == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null.
            return new GrwinftActivityMyCreationBinding((RelativeLayout) rootView, adAdvertiser,
                    adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars,
                    adView, appbar, back, backLay, djMixer, drumPad, firstlay, flNativeAds, myMusic,
                    ringtone, secondlay);
        }
        // getResourceName gives the package:id/entry form; for example, the name ends in
        // id/secondlay when that layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception instead of a null return keeps bind's @NonNull contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or attaches the grwinft_activity_ringtone layout and exposes its RelativeLayout root
 * and nineteen child views as public final fields. Among them are a NativeAdView from the Google
 * Mobile Ads library and text, image, rating and button views whose ids start with ad_. Callers
 * get an instance only through inflate or bind. inflate creates the view tree and passes it to
 * bind, which resolves each id in a fixed order and either builds the binding or throws, naming
 * the first missing id.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorneno.djmusicmixer.R;

public final class GrwinftActivityRingtoneBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as RelativeLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RatingBar adStars;

  /**
   * Its type comes from the Google Mobile Ads library, so this class needs that library to
   * compile.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar playSeekbar;

  @NonNull
  public final RelativeLayout seekbarLay;

  @NonNull
  public final ImageView set;

  @NonNull
  public final ImageView share;

  private GrwinftActivityRingtoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull RatingBar adStars, @NonNull NativeAdView adView, @NonNull RelativeLayout appbar,
      @NonNull ImageView back, @NonNull RelativeLayout backLay, @NonNull FrameLayout flNativeAds,
      @NonNull ImageView img, @NonNull TextView name, @NonNull ImageView play,
      @NonNull SeekBar playSeekbar, @NonNull RelativeLayout seekbarLay, @NonNull ImageView set,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.flNativeAds = flNativeAds;
    this.img = img;
    this.name = name;
    this.play = play;
    this.playSeekbar = playSeekbar;
    this.seekbarLay = seekbarLay;
    this.set = set;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static GrwinftActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrwinftActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's own root rather than
    // parent. That root is what bind needs, and attaching happens in the next step only when
    // asked.
    View root = inflater.inflate(R.layout.grwinft_activity_ringtone, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrwinftActivityRingtoneBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set. The return at its end is reached only when all nineteen lookups succeed.
    missingId: {
      // Lookups run in a fixed order, ad views first, so when several ids are absent only the
      // earliest in this sequence is reported. Example: if both ad_body and share are missing, the
      // exception names ad_body.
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

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // findChildViewById is generic, so the NativeAdView type is taken from this declaration. A
      // view with this id but of another type fails here with ClassCastException, not with a null.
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

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playSeekbar;
      SeekBar playSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbarLay;
      RelativeLayout seekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a RelativeLayout. Calling bind on
      // any other view type throws ClassCastException, but only after all lookups have passed.
      return new GrwinftActivityRingtoneBinding((RelativeLayout) rootView, adAdvertiser,
          adAttribution, adBody, adCallToAction, adHeadline, adIcon, adStars, adView, appbar, back,
          backLay, flNativeAds, img, name, play, playSeekbar, seekbarLay, set, share);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name, so
    // the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or attaches the grwinft_activity_select_music layout and exposes its RelativeLayout
 * root and eleven child views as public final fields. These include a FrameLayout, several
 * TextViews, a LinearLayout and an AndroidX ViewPager. Both inflate overloads create the view tree
 * and pass it to bind. bind finds each id in a fixed order and then calls the private constructor,
 * or throws, naming the first id it could not find.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorneno.djmusicmixer.R;

public final class GrwinftActivitySelectMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView albums;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final TextView genres;

  @NonNull
  public final TextView playlist;

  @NonNull
  public final TextView songs;

  @NonNull
  public final LinearLayout textlay;

  /**
   * Declared as androidx.viewpager.widget.ViewPager, so the layout element with id vpager must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ViewPager vpager;

  /**
   * Private; only bind constructs instances, after null-checking all eleven views.
   */
  private GrwinftActivitySelectMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView albums, @NonNull RelativeLayout appbar,
      @NonNull TextView artist, @NonNull ImageView back, @NonNull RelativeLayout backLay,
      @NonNull TextView genres, @NonNull TextView playlist, @NonNull TextView songs,
      @NonNull LinearLayout textlay, @NonNull ViewPager vpager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.albums = albums;
    this.appbar = appbar;
    this.artist = artist;
    this.back = back;
    this.backLay = backLay;
    this.genres = genres;
    this.playlist = playlist;
    this.songs = songs;
    this.textlay = textlay;
    this.vpager = vpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrwinftActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrwinftActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.grwinft_activity_select_music, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrwinftActivitySelectMusicBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A break from this block means a lookup returned null. Execution then skips the return and
    // falls to the exception, with id naming that lookup.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.albums;
      TextView albums = ViewBindings.findChildViewById(rootView, id);
      if (albums == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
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

      id = R.id.genres;
      TextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.playlist;
      TextView playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.songs;
      TextView songs = ViewBindings.findChildViewById(rootView, id);
      if (songs == null) {
        break missingId;
      }

      id = R.id.textlay;
      LinearLayout textlay = ViewBindings.findChildViewById(rootView, id);
      if (textlay == null) {
        break missingId;
      }

      id = R.id.vpager;
      ViewPager vpager = ViewBindings.findChildViewById(rootView, id);
      if (vpager == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout. Otherwise this cast throws
      // ClassCastException after every child lookup has passed.
      return new GrwinftActivitySelectMusicBinding((RelativeLayout) rootView, adViewContainer,
          albums, appbar, artist, back, backLay, genres, playlist, songs, textlay, vpager);
    }
    // Example: if albums is present but appbar is absent, id equals R.id.appbar when the break
    // occurs, so the message gives the resource name of appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

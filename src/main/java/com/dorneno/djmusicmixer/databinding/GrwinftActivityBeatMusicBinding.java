/*
 * Holds typed references to the views of the grwinft_activity_beat_music layout, so callers read
 * fields instead of searching the tree by id. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up twenty-four child views by id in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The
 * binding keeps no other state: every field is final and set once by the private constructor, so
 * it always refers to the tree it was built from.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this concrete layout.
 */
public final class GrwinftActivityBeatMusicBinding implements ViewBinding {
  /**
   * The root of the inflated tree, which bind casts to RelativeLayout; it stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView A;

  @NonNull
  public final ImageView B;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final ImageView creation;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView eight;

  @NonNull
  public final ImageView eleven;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView nine;

  @NonNull
  public final ImageView one;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView seven;

  @NonNull
  public final ImageView six;

  @NonNull
  public final TextView songName;

  @NonNull
  public final ImageView ten;

  @NonNull
  public final ImageView three;

  @NonNull
  public final ImageView track1;

  @NonNull
  public final ImageView twelve;

  @NonNull
  public final ImageView two;

  /**
   * Private, so bind is the only way to create a binding, and every field therefore refers to a
   * view that bind has already found non-null. The arguments follow the same alphabetical order as
   * the lookups in bind.
   */
  private GrwinftActivityBeatMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView A,
      @NonNull ImageView B, @NonNull RelativeLayout appbar, @NonNull ImageView back,
      @NonNull RelativeLayout backLay, @NonNull LinearLayout btnLay, @NonNull ImageView creation,
      @NonNull TextView duration, @NonNull ImageView eight, @NonNull ImageView eleven,
      @NonNull ImageView five, @NonNull ImageView four, @NonNull ImageView nine,
      @NonNull ImageView one, @NonNull ImageView play, @NonNull ImageView record,
      @NonNull ImageView seven, @NonNull ImageView six, @NonNull TextView songName,
      @NonNull ImageView ten, @NonNull ImageView three, @NonNull ImageView track1,
      @NonNull ImageView twelve, @NonNull ImageView two) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.btnLay = btnLay;
    this.creation = creation;
    this.duration = duration;
    this.eight = eight;
    this.eleven = eleven;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.one = one;
    this.play = play;
    this.record = record;
    this.seven = seven;
    this.six = six;
    this.songName = songName;
    this.ten = ten;
    this.three = three;
    this.track1 = track1;
    this.twelve = twelve;
    this.two = two;
  }

  /**
   * Returns the exact object that was passed to bind, not a copy, so changes made through it show
   * up in the live view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attachment; the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static GrwinftActivityBeatMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrwinftActivityBeatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still lets a non-null parent supply layout
    // parameters for the root, while the attach decision is left to the explicit addView below;
    // both paths then bind the same root.
    View root = inflater.inflate(R.layout.grwinft_activity_beat_music, parent, false);
    // When attachToParent is true, the root is appended as the parent's last child before its
    // children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in the alphabetical order of the field names and
   * builds the binding only when all twenty-four are found. If, say, both back and play are
   * absent, the back lookup fails first, so the exception names back and play is never checked.
   * rootView must be a RelativeLayout, but the cast happens only after every lookup has succeeded,
   * so a wrong root type with a missing child reports the missing child rather than the type.
   */
  @NonNull
  public static GrwinftActivityBeatMusicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Any break inside this labelled block skips the return and jumps to the error path below,
    // with id still holding the id that was just tried.
    missingId: {
      id = R.id.A;
      ImageView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.B;
      ImageView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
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

      id = R.id.btnLay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.creation;
      ImageView creation = ViewBindings.findChildViewById(rootView, id);
      if (creation == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.eight;
      ImageView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eleven;
      ImageView eleven = ViewBindings.findChildViewById(rootView, id);
      if (eleven == null) {
        break missingId;
      }

      id = R.id.five;
      ImageView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      ImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.nine;
      ImageView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.seven;
      ImageView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      ImageView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.ten;
      ImageView ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.three;
      ImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.track1;
      ImageView track1 = ViewBindings.findChildViewById(rootView, id);
      if (track1 == null) {
        break missingId;
      }

      id = R.id.twelve;
      ImageView twelve = ViewBindings.findChildViewById(rootView, id);
      if (twelve == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new GrwinftActivityBeatMusicBinding((RelativeLayout) rootView, A, B, appbar, back,
          backLay, btnLay, creation, duration, eight, eleven, five, four, nine, one, play, record,
          seven, six, songName, ten, three, track1, twelve, two);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects typed references to the views of the grwinft_activity_drum_pad layout, among them
 * twelve ImageViews drum1 to drum12 and several container layouts. inflate builds the tree and
 * hands its root to bind. bind finds each child by id and returns a binding only when every one is
 * present; otherwise it throws with the name of the first missing id. Unlike the other fields,
 * container is not searched for: it is the root view itself, so container and getRoot() refer to
 * one object.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class GrwinftActivityDrumPadBinding implements ViewBinding {
  /**
   * The root RelativeLayout; the container field holds this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout btmlay;

  /**
   * The same object as rootView, taken from the cast in bind rather than from an id lookup, so any
   * change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView drum1;

  @NonNull
  public final ImageView drum10;

  @NonNull
  public final ImageView drum11;

  @NonNull
  public final ImageView drum12;

  @NonNull
  public final ImageView drum2;

  @NonNull
  public final ImageView drum3;

  @NonNull
  public final ImageView drum4;

  @NonNull
  public final ImageView drum5;

  @NonNull
  public final ImageView drum6;

  @NonNull
  public final ImageView drum7;

  @NonNull
  public final ImageView drum8;

  @NonNull
  public final ImageView drum9;

  @NonNull
  public final LinearLayout eightLay;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RelativeLayout secondLay;

  @NonNull
  public final RelativeLayout sixLay;

  /**
   * The parameter order follows bind's lookup order, in which drum10 to drum12 sort before drum2.
   * Because every drum argument is an ImageView, swapping two of them by position would still
   * compile.
   */
  private GrwinftActivityDrumPadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull RelativeLayout backLay,
      @NonNull LinearLayout btmlay, @NonNull RelativeLayout container, @NonNull ImageView drum1,
      @NonNull ImageView drum10, @NonNull ImageView drum11, @NonNull ImageView drum12,
      @NonNull ImageView drum2, @NonNull ImageView drum3, @NonNull ImageView drum4,
      @NonNull ImageView drum5, @NonNull ImageView drum6, @NonNull ImageView drum7,
      @NonNull ImageView drum8, @NonNull ImageView drum9, @NonNull LinearLayout eightLay,
      @NonNull ImageView record, @NonNull RelativeLayout secondLay, @NonNull RelativeLayout sixLay) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.btmlay = btmlay;
    this.container = container;
    this.drum1 = drum1;
    this.drum10 = drum10;
    this.drum11 = drum11;
    this.drum12 = drum12;
    this.drum2 = drum2;
    this.drum3 = drum3;
    this.drum4 = drum4;
    this.drum5 = drum5;
    this.drum6 = drum6;
    this.drum7 = drum7;
    this.drum8 = drum8;
    this.drum9 = drum9;
    this.eightLay = eightLay;
    this.record = record;
    this.secondLay = secondLay;
    this.sixLay = sixLay;
  }

  /**
   * Returns the same RelativeLayout that container holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static GrwinftActivityDrumPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrwinftActivityDrumPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only informs the root's layout parameters; any attaching happens in
    // the step below.
    View root = inflater.inflate(R.layout.grwinft_activity_drum_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty children by id, in string order of their names: drum1, drum10, drum11, drum12,
   * drum2 and so on. If drum2 and drum10 are both absent, the exception names drum10, since it is
   * checked first. container is taken from the root instead of being looked up.
   */
  @NonNull
  public static GrwinftActivityDrumPadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A break jumps past the return to the error path, leaving id set to the id that was not
    // found.
    missingId: {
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

      id = R.id.btmlay;
      LinearLayout btmlay = ViewBindings.findChildViewById(rootView, id);
      if (btmlay == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups but before any drum lookup. A root
      // that is not a RelativeLayout therefore throws ClassCastException at this point, even if
      // later ids are missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.drum1;
      ImageView drum1 = ViewBindings.findChildViewById(rootView, id);
      if (drum1 == null) {
        break missingId;
      }

      id = R.id.drum10;
      ImageView drum10 = ViewBindings.findChildViewById(rootView, id);
      if (drum10 == null) {
        break missingId;
      }

      id = R.id.drum11;
      ImageView drum11 = ViewBindings.findChildViewById(rootView, id);
      if (drum11 == null) {
        break missingId;
      }

      id = R.id.drum12;
      ImageView drum12 = ViewBindings.findChildViewById(rootView, id);
      if (drum12 == null) {
        break missingId;
      }

      id = R.id.drum2;
      ImageView drum2 = ViewBindings.findChildViewById(rootView, id);
      if (drum2 == null) {
        break missingId;
      }

      id = R.id.drum3;
      ImageView drum3 = ViewBindings.findChildViewById(rootView, id);
      if (drum3 == null) {
        break missingId;
      }

      id = R.id.drum4;
      ImageView drum4 = ViewBindings.findChildViewById(rootView, id);
      if (drum4 == null) {
        break missingId;
      }

      id = R.id.drum5;
      ImageView drum5 = ViewBindings.findChildViewById(rootView, id);
      if (drum5 == null) {
        break missingId;
      }

      id = R.id.drum6;
      ImageView drum6 = ViewBindings.findChildViewById(rootView, id);
      if (drum6 == null) {
        break missingId;
      }

      id = R.id.drum7;
      ImageView drum7 = ViewBindings.findChildViewById(rootView, id);
      if (drum7 == null) {
        break missingId;
      }

      id = R.id.drum8;
      ImageView drum8 = ViewBindings.findChildViewById(rootView, id);
      if (drum8 == null) {
        break missingId;
      }

      id = R.id.drum9;
      ImageView drum9 = ViewBindings.findChildViewById(rootView, id);
      if (drum9 == null) {
        break missingId;
      }

      id = R.id.eightLay;
      LinearLayout eightLay = ViewBindings.findChildViewById(rootView, id);
      if (eightLay == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.secondLay;
      RelativeLayout secondLay = ViewBindings.findChildViewById(rootView, id);
      if (secondLay == null) {
        break missingId;
      }

      id = R.id.sixLay;
      RelativeLayout sixLay = ViewBindings.findChildViewById(rootView, id);
      if (sixLay == null) {
        break missingId;
      }

      // Both rootView and container receive the same reference, cast from the one root view.
      return new GrwinftActivityDrumPadBinding((RelativeLayout) rootView, appbar, back, backLay,
          btmlay, container, drum1, drum10, drum11, drum12, drum2, drum3, drum4, drum5, drum6,
          drum7, drum8, drum9, eightLay, record, secondLay, sixLay);
    }
    // Resolves the missing numeric id to its resource name, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with an unfound view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

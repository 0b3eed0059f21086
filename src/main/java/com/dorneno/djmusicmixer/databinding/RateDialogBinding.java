/*
 * Binds the rate_dialog resource to twelve child views plus its RelativeLayout root. inflate
 * builds the tree and passes its root to bind. bind looks each id up in turn and builds an
 * instance only once all twelve are found; otherwise it throws, naming the first id that is
 * missing. Callers then reach the one to five, later, submit and logo ImageViews and the rateText
 * and text2 TextViews through the public final fields, and use getRoot as the view to show.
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

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout btmLay;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView later;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView one;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView three;

  @NonNull
  public final ImageView two;

  /**
   * Private; bind is the only caller and runs it only after every lookup succeeded, so none of the
   * twelve fields can be null.
   */
  private RateDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull LinearLayout btmLay, @NonNull ImageView five, @NonNull ImageView four,
      @NonNull ImageView later, @NonNull ImageView logo, @NonNull ImageView one,
      @NonNull TextView rateText, @NonNull ImageView submit, @NonNull TextView text2,
      @NonNull ImageView three, @NonNull ImageView two) {
    this.rootView = rootView;
    this.bg = bg;
    this.btmLay = btmLay;
    this.five = five;
    this.four = four;
    this.later = later;
    this.logo = logo;
    this.one = one;
    this.rateText = rateText;
    this.submit = submit;
    this.text2 = text2;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: nothing is attached and no parent layout params are built
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with true the inflater
    // would return parent, and bind would then search the wrong tree. Asking to attach with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so the order only decides which id is
      // reported: if both five and two are missing, the message names five, because its check
      // comes first and breaks out.
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btmLay;
      LinearLayout btmLay = ViewBindings.findChildViewById(rootView, id);
      if (btmLay == null) {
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

      id = R.id.later;
      ImageView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.three;
      ImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Needs rate_dialog's root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new RateDialogBinding((RelativeLayout) rootView, bg, btmLay, five, four, later, logo,
          one, rateText, submit, text2, three, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last id tried, which is the missing one, and getResourceName gives it in
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

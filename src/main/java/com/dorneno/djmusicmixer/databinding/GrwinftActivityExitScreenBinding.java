/*
 * Binds the eleven child views of the grwinft_activity_exit_screen layout to final fields: eight
 * ImageViews, two TextViews and one RelativeLayout. inflate creates the tree and passes its root
 * to bind. bind resolves each id beneath that root and either returns a complete binding or throws
 * with the resource name of the first id it cannot find.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

/**
 * Instances come only from bind, because the constructor is private, so each field is guaranteed
 * to be non-null.
 */
public final class GrwinftActivityExitScreenBinding implements ViewBinding {
  /**
   * The root of the inflated tree, cast in bind and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView later;

  @NonNull
  public final ImageView one;

  @NonNull
  public final RelativeLayout rateLay;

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
   * The arguments arrive in bind's alphabetical lookup order; all eight ImageView arguments share
   * one type, so their positions must match the field assignments exactly.
   */
  private GrwinftActivityExitScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exit, @NonNull ImageView five, @NonNull ImageView four,
      @NonNull ImageView later, @NonNull ImageView one, @NonNull RelativeLayout rateLay,
      @NonNull TextView rateText, @NonNull ImageView submit, @NonNull TextView text2,
      @NonNull ImageView three, @NonNull ImageView two) {
    this.rootView = rootView;
    this.exit = exit;
    this.five = five;
    this.four = four;
    this.later = later;
    this.one = one;
    this.rateLay = rateLay;
    this.rateText = rateText;
    this.submit = submit;
    this.text2 = text2;
    this.three = three;
    this.two = two;
  }

  /**
   * Returns the same RelativeLayout instance that bind received, so the caller works with the live
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; the caller adds the returned root to a container itself.
   */
  @NonNull
  public static GrwinftActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrwinftActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in this call, and the root is attached explicitly below
    // when asked, so bind always sees the fully inflated root.
    View root = inflater.inflate(R.layout.grwinft_activity_exit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is alphabetical by field name, so the number-named views are checked as five,
   * four, one, three, two rather than numerically. With one and five both missing, the error names
   * five.
   */
  @NonNull
  public static GrwinftActivityExitScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Each break leaves this block with id holding the id whose view was not found.
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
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

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rateLay;
      RelativeLayout rateLay = ViewBindings.findChildViewById(rootView, id);
      if (rateLay == null) {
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

      // The cast to RelativeLayout happens only after all eleven lookups pass, so a root of
      // another type fails with ClassCastException only when every child exists.
      return new GrwinftActivityExitScreenBinding((RelativeLayout) rootView, exit, five, four,
          later, one, rateLay, rateText, submit, text2, three, two);
    }
    // Converts the failing id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

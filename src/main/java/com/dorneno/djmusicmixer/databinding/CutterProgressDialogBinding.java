/*
 * Gives typed access to the cutter_progress_dialog layout: a RelativeLayout named bg, a
 * ProgressBar and three TextViews, all under a RelativeLayout root. The inflate overloads inflate
 * the layout and finish in bind, which also accepts a root inflated elsewhere. bind resolves bg,
 * loading, percentage, progressbar and remain in that order. It builds the binding only when all
 * five are present and otherwise throws naming the first missing one.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class CutterProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bg is found by id beneath the root, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView remain;

  private CutterProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView loading, @NonNull TextView percentage, @NonNull ProgressBar progressbar,
      @NonNull TextView remain) {
    this.rootView = rootView;
    this.bg = bg;
    this.loading = loading;
    this.percentage = percentage;
    this.progressbar = progressbar;
    this.remain = remain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutterProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutterProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only provides layout parameters; addView below
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cutter_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutterProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id holding the id that was not found, so the error
    // path knows which view to report.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all five children are found.
      return new CutterProgressDialogBinding((RelativeLayout) rootView, bg, loading, percentage,
          progressbar, remain);
    }
    // For example, if percentage and remain are both missing, percentage is checked first, so only
    // its resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the remove_from_list_dialog resource. inflate builds the tree and passes its root to bind,
 * which finds btnLay, cancle, mainbg, name and reove by id. It returns an instance only when all
 * five exist and otherwise throws, naming the first absent id. Callers reach the five views
 * through the public final fields and show getRoot.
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

public final class RemoveFromListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final RelativeLayout mainbg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView reove;

  /**
   * Called only from bind after all five lookups succeeded, so no field holds null.
   */
  private RemoveFromListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLay, @NonNull ImageView cancle, @NonNull RelativeLayout mainbg,
      @NonNull TextView name, @NonNull ImageView reove) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.cancle = cancle;
    this.mainbg = mainbg;
    this.name = name;
    this.reove = reove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveFromListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFromListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog root rather than parent; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.remove_from_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFromListDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The ids are checked alphabetically; if cancle and reove are both absent, cancle is
      // reported because its check breaks out first.
      id = R.id.btnLay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.cancle;
      ImageView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.mainbg;
      // The lookup searches beneath rootView, so mainbg is a RelativeLayout distinct from the root
      // that getRoot returns.
      RelativeLayout mainbg = ViewBindings.findChildViewById(rootView, id);
      if (mainbg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reove;
      ImageView reove = ViewBindings.findChildViewById(rootView, id);
      if (reove == null) {
        break missingId;
      }

      // Requires the layout root itself to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new RemoveFromListDialogBinding((RelativeLayout) rootView, btnLay, cancle, mainbg,
          name, reove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the prefix_dialog_layout resource to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up the bg, rclv and text children by id and returns an
 * instance holding them only when all three exist. Callers reach the views through the public
 * final fields and show getRoot.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class PrefixDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final RecyclerView rclv;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind after every lookup succeeded, and no field is ever
   * null.
   */
  private PrefixDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull RecyclerView rclv, @NonNull TextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.rclv = rclv;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefixDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefixDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind must search, while parent still supplies layout params; when attachToParent is
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.prefix_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefixDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The ids are checked alphabetically, so if both rclv and text are missing, rclv is the one
      // reported.
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.rclv;
      RecyclerView rclv = ViewBindings.findChildViewById(rootView, id);
      if (rclv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The inflated root must itself be a RelativeLayout, otherwise this cast throws
      // ClassCastException instead of returning.
      return new PrefixDialogLayoutBinding((RelativeLayout) rootView, bg, rclv, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the id whose lookup failed, e.g. R.id.rclv, which getResourceName renders as
    // com.dorneno.djmusicmixer:id/rclv at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

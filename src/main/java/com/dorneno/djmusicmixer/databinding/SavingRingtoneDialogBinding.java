/*
 * Binds the saving_ringtone_dialog resource. inflate builds it and passes the root to bind, which
 * looks up the bg and cd children by id. bind returns an instance holding them with the
 * RelativeLayout root, or throws naming the first one missing. Callers show getRoot and reach the
 * children through the public final fields.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class SavingRingtoneDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView cd;

  /**
   * Private, so both fields are set only after bind found them.
   */
  private SavingRingtoneDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull ImageView cd) {
    this.rootView = rootView;
    this.bg = bg;
    this.cd = cd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.saving_ringtone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingRingtoneDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // bg is checked before cd, so if both are absent the message names bg.
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cd;
      ImageView cd = ViewBindings.findChildViewById(rootView, id);
      if (cd == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new SavingRingtoneDialogBinding((RelativeLayout) rootView, bg, cd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

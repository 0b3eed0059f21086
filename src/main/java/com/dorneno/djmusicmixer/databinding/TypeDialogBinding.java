/*
 * Binds the type_dialog resource, whose root is a LinearLayout. inflate builds the tree and hands
 * the root to bind. bind finds the alarm, music, notification and ringtone TextViews and returns
 * an instance only when all four exist, otherwise throwing with the first missing id. Callers
 * reach the four views through the public final fields and show getRoot.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class TypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarm;

  @NonNull
  public final TextView music;

  @NonNull
  public final TextView notification;

  @NonNull
  public final TextView ringtone;

  /**
   * Only bind calls this, after all four lookups succeeded, so no field is null.
   */
  private TypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alarm,
      @NonNull TextView music, @NonNull TextView notification, @NonNull TextView ringtone) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.music = music;
    this.notification = notification;
    this.ringtone = ringtone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of parent; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Checks run alphabetically, so with music and ringtone both missing, music is the id
      // reported.
      id = R.id.alarm;
      TextView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.ringtone;
      TextView ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root must be a LinearLayout; a root of another type
      // throws ClassCastException at this cast.
      return new TypeDialogBinding((LinearLayout) rootView, alarm, music, notification, ringtone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of the id whose lookup failed, e.g.
    // com.dorneno.djmusicmixer:id/alarm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the save_ringtone_dialog resource. inflate builds it and hands the root to bind, which
 * resolves ten child views by id and throws on the first one absent. These include the filename
 * and title EditTexts, the type TextView, the dropdown and cancle ImageViews and three
 * LinearLayouts. The instance keeps every view in a public final field, so callers read the edit
 * fields and reach the rest through one object, showing getRoot as the content.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class SaveRingtoneDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final EditText filename;

  @NonNull
  public final LinearLayout firstlay;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final LinearLayout secLay;

  @NonNull
  public final LinearLayout thirdLay;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView type;

  /**
   * Private: instances exist only after bind found all ten views, so no field is ever null.
   */
  private SaveRingtoneDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull ImageView cancle, @NonNull ImageView dropdown, @NonNull EditText filename,
      @NonNull LinearLayout firstlay, @NonNull ImageView ok, @NonNull LinearLayout secLay,
      @NonNull LinearLayout thirdLay, @NonNull EditText title, @NonNull TextView type) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancle = cancle;
    this.dropdown = dropdown;
    this.filename = filename;
    this.firstlay = firstlay;
    this.ok = ok;
    this.secLay = secLay;
    this.thirdLay = thirdLay;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog's root, not parent, so bind searches the right tree;
    // requesting attachment requires a non-null parent.
    View root = inflater.inflate(R.layout.save_ringtone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveRingtoneDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name, so with both filename and title missing,
      // filename is the id named in the exception.
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancle;
      ImageView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.dropdown;
      ImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.filename;
      // The lookup's generic result is cast to the variable's type here, so if the layout put a
      // non-EditText under this id the call fails with ClassCastException, not the missing-view
      // error.
      EditText filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.firstlay;
      LinearLayout firstlay = ViewBindings.findChildViewById(rootView, id);
      if (firstlay == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.secLay;
      LinearLayout secLay = ViewBindings.findChildViewById(rootView, id);
      if (secLay == null) {
        break missingId;
      }

      id = R.id.thirdLay;
      LinearLayout thirdLay = ViewBindings.findChildViewById(rootView, id);
      if (thirdLay == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SaveRingtoneDialogBinding((RelativeLayout) rootView, bg, cancle, dropdown,
          filename, firstlay, ok, secLay, thirdLay, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup's id, e.g. R.id.type, reported as
    // com.dorneno.djmusicmixer:id/type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

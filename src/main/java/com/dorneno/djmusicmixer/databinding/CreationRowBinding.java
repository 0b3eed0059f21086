/*
 * Gives typed access to the creation_row layout: duration and file name TextViews, an ImageView, a
 * LinearLayout, and the root RelativeLayout exposed again as mainbg. The inflate overloads inflate
 * the layout and pass its root to bind, which can also take a root inflated elsewhere. bind checks
 * the four looked-up children in order and throws on the first one absent. So every returned
 * instance holds all of its views.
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

public final class CreationRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final RelativeLayout mainbg;

  @NonNull
  public final ImageView musicImg;

  @NonNull
  public final LinearLayout nameLay;

  private CreationRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull TextView fileName, @NonNull RelativeLayout mainbg, @NonNull ImageView musicImg,
      @NonNull LinearLayout nameLay) {
    this.rootView = rootView;
    this.duration = duration;
    this.fileName = fileName;
    this.mainbg = mainbg;
    this.musicImg = musicImg;
    this.nameLay = nameLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while parent still supplies layout parameters; it is
    // added below only when requested, and a null parent then fails.
    View root = inflater.inflate(R.layout.creation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block through break with id set to the missing view's id,
    // skipping construction entirely.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // mainbg is the root cast to RelativeLayout, not a child lookup, so it is the same object
      // getRoot() returns.
      RelativeLayout mainbg = (RelativeLayout) rootView;

      id = R.id.musicImg;
      ImageView musicImg = ViewBindings.findChildViewById(rootView, id);
      if (musicImg == null) {
        break missingId;
      }

      id = R.id.nameLay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      // Reached only when duration, fileName, musicImg and nameLay were all found; a root that is
      // not a RelativeLayout throws ClassCastException here.
      return new CreationRowBinding((RelativeLayout) rootView, duration, fileName, mainbg, musicImg,
          nameLay);
    }
    // For example, if fileName is missing, id still equals R.id.fileName, and that id's full
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the root RelativeLayout and the add and remove TextViews of the
 * add_playlist_popup layout. Both inflate overloads inflate the layout and then hand the root to
 * bind. Callers that already hold an inflated root can call bind directly. bind looks up each
 * required child and builds the instance only when every one is found; otherwise it throws.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class AddPlaylistPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView remove;

  private AddPlaylistPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull TextView remove) {
    this.rootView = rootView;
    this.add = add;
    this.remove = remove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPlaylistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPlaylistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without attaching the view;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_playlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPlaylistPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure exit: each failed lookup breaks out with id still
    // holding the id just tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type fails with
      // ClassCastException rather than the missing-view message.
      return new AddPlaylistPopupBinding((RelativeLayout) rootView, add, remove);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no resource name makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

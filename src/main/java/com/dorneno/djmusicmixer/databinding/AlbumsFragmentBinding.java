/*
 * Gives typed access to the albums_fragment layout, whose RelativeLayout root holds a single
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind, which can also
 * wrap a root inflated elsewhere. bind fails if the RecyclerView is missing.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class AlbumsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView albumRclv;

  private AlbumsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView albumRclv) {
    this.rootView = rootView;
    this.albumRclv = albumRclv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only sets layout parameters; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.albums_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.albumRclv;
      // This is the only required child, so it is the only id the missing-view message can name.
      RecyclerView albumRclv = ViewBindings.findChildViewById(rootView, id);
      if (albumRclv == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type throws ClassCastException
      // before any binding exists.
      return new AlbumsFragmentBinding((RelativeLayout) rootView, albumRclv);
    }
    // When the lookup above fails, id still equals R.id.albumRclv, and its resource name is put
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

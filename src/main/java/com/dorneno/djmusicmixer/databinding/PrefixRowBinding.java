/*
 * Binds the prefix_row resource. inflate builds one row and passes its root to bind, which finds
 * the single name TextView and wraps it with the RelativeLayout root, so callers set text through
 * name and show getRoot.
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

public final class PrefixRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  private PrefixRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefixRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are built for the row root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefixRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row root, not parent; the row is added by hand only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.prefix_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefixRowBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException unless the row's root is a RelativeLayout.
      return new PrefixRowBinding((RelativeLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, a failure here always names R.id.name, as
    // com.dorneno.djmusicmixer:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

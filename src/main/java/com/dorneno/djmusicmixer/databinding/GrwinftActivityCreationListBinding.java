/*
 * Gives typed access to the seven child views of the grwinft_activity_creation_list layout, among
 * them a RecyclerView and a FrameLayout. The inflate methods create the tree and pass its root to
 * bind. bind finds each view by id and either returns a complete binding or throws with the name
 * of the first id not found. All fields are final and fixed at construction, so the binding
 * reflects only the tree it was built from.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class GrwinftActivityCreationListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the View given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RecyclerView creationRclv;

  @NonNull
  public final TextView creationText;

  @NonNull
  public final ImageView nodata;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private GrwinftActivityCreationListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout appbar, @NonNull ImageView back,
      @NonNull RelativeLayout backLay, @NonNull RecyclerView creationRclv,
      @NonNull TextView creationText, @NonNull ImageView nodata) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.creationRclv = creationRclv;
    this.creationText = creationText;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrwinftActivityCreationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrwinftActivityCreationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here; attaching is done below, so
    // both inflate forms share one path into bind.
    View root = inflater.inflate(R.layout.grwinft_activity_creation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order ad_view_container, appbar, back, backLay, creationRclv, creationText,
   * nodata, and stops at the first miss. If creationRclv and nodata were both missing, the message
   * would name creationRclv. The root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static GrwinftActivityCreationListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      // The id in the layout is the underscored ad_view_container even though the field is
      // camelCase, so a search of the layout file must use the underscored name.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backLay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.creationRclv;
      RecyclerView creationRclv = ViewBindings.findChildViewById(rootView, id);
      if (creationRclv == null) {
        break missingId;
      }

      id = R.id.creationText;
      TextView creationText = ViewBindings.findChildViewById(rootView, id);
      if (creationText == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      return new GrwinftActivityCreationListBinding((RelativeLayout) rootView, adViewContainer,
          appbar, back, backLay, creationRclv, creationText, nodata);
    }
    // Converts the numeric id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or attaches the grwinft_activity_ringtone_tune layout and exposes its RelativeLayout
 * root and twenty child views as public final fields. These include an EditText, a SeekBar and
 * several TextViews, ImageViews and RelativeLayouts. inflate builds the view tree and hands it to
 * bind. bind resolves every id in a fixed order and reaches the private constructor only if all
 * twenty are present; otherwise it throws, naming the first absent id.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class GrwinftActivityRingtoneTuneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView creation;

  @NonNull
  public final TextView enterName;

  /**
   * Typed as EditText, unlike the TextView field of the same name in the ringtone binding. The
   * layout element with id name must therefore be an EditText or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView postDown;

  @NonNull
  public final RelativeLayout postLay;

  @NonNull
  public final TextView postfix;

  @NonNull
  public final ImageView preDown;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final RelativeLayout prifixLay;

  @NonNull
  public final ImageView save;

  @NonNull
  public final RelativeLayout seekbarLay;

  @NonNull
  public final TextView selectPostfix;

  @NonNull
  public final TextView selectPrefix;

  @NonNull
  public final TextView volumeControl;

  @NonNull
  public final SeekBar volumeSeekbar;

  /**
   * Private; reachable only from bind, which supplies every view already checked non-null, in
   * field declaration order.
   */
  private GrwinftActivityRingtoneTuneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull RelativeLayout backLay,
      @NonNull ImageView creation, @NonNull TextView enterName, @NonNull EditText name,
      @NonNull TextView percentage, @NonNull ImageView play, @NonNull ImageView postDown,
      @NonNull RelativeLayout postLay, @NonNull TextView postfix, @NonNull ImageView preDown,
      @NonNull TextView prefix, @NonNull RelativeLayout prifixLay, @NonNull ImageView save,
      @NonNull RelativeLayout seekbarLay, @NonNull TextView selectPostfix,
      @NonNull TextView selectPrefix, @NonNull TextView volumeControl,
      @NonNull SeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.creation = creation;
    this.enterName = enterName;
    this.name = name;
    this.percentage = percentage;
    this.play = play;
    this.postDown = postDown;
    this.postLay = postLay;
    this.postfix = postfix;
    this.preDown = preDown;
    this.prefix = prefix;
    this.prifixLay = prifixLay;
    this.save = save;
    this.seekbarLay = seekbarLay;
    this.selectPostfix = selectPostfix;
    this.selectPrefix = selectPrefix;
    this.volumeControl = volumeControl;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrwinftActivityRingtoneTuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left unattached and receives no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrwinftActivityRingtoneTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which is what bind
    // must receive. Passing true would return parent instead and break the root cast in bind.
    View root = inflater.inflate(R.layout.grwinft_activity_ringtone_tune, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrwinftActivityRingtoneTuneBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed resource, skipping
    // the constructor call at its end.
    missingId: {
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

      id = R.id.creation;
      ImageView creation = ViewBindings.findChildViewById(rootView, id);
      if (creation == null) {
        break missingId;
      }

      id = R.id.enterName;
      TextView enterName = ViewBindings.findChildViewById(rootView, id);
      if (enterName == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.postDown;
      ImageView postDown = ViewBindings.findChildViewById(rootView, id);
      if (postDown == null) {
        break missingId;
      }

      id = R.id.postLay;
      RelativeLayout postLay = ViewBindings.findChildViewById(rootView, id);
      if (postLay == null) {
        break missingId;
      }

      id = R.id.postfix;
      TextView postfix = ViewBindings.findChildViewById(rootView, id);
      if (postfix == null) {
        break missingId;
      }

      id = R.id.preDown;
      ImageView preDown = ViewBindings.findChildViewById(rootView, id);
      if (preDown == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.prifixLay;
      RelativeLayout prifixLay = ViewBindings.findChildViewById(rootView, id);
      if (prifixLay == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekbarLay;
      RelativeLayout seekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay == null) {
        break missingId;
      }

      id = R.id.selectPostfix;
      TextView selectPostfix = ViewBindings.findChildViewById(rootView, id);
      if (selectPostfix == null) {
        break missingId;
      }

      // This field reads R.id.select_prefix while selectPostfix reads R.id.selectPostfix. Each
      // field's id must match the layout's spelling exactly, or the lookup returns null and bind
      // throws.
      id = R.id.select_prefix;
      TextView selectPrefix = ViewBindings.findChildViewById(rootView, id);
      if (selectPrefix == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      TextView volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout. Otherwise this cast throws
      // ClassCastException even though every child was found.
      return new GrwinftActivityRingtoneTuneBinding((RelativeLayout) rootView, appbar, back,
          backLay, creation, enterName, name, percentage, play, postDown, postLay, postfix,
          preDown, prefix, prifixLay, save, seekbarLay, selectPostfix, selectPrefix, volumeControl,
          volumeSeekbar);
    }
    // Only the first failure is reported. Example: if percentage and save are both absent,
    // percentage is looked up earlier, so the message names percentage alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

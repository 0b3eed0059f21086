/*
 * Gives typed access to the all_song_row layout: album, duration and song name TextViews, two
 * ImageViews, two LinearLayouts, and the root RelativeLayout exposed again as mainbg. The inflate
 * overloads inflate the layout and hand its root to bind, which also works on a root inflated
 * elsewhere. bind resolves six children by id in a fixed order and builds the binding only if all
 * are found. Otherwise it throws naming the first missing one.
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

public final class AllSongRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout mainbg;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView musicImg;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final LinearLayout playlay;

  @NonNull
  public final TextView songName;

  /**
   * The constructor is private, so instances only come from bind, after every required view has
   * been found.
   */
  private AllSongRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull TextView duration, @NonNull RelativeLayout mainbg, @NonNull ImageView more,
      @NonNull ImageView musicImg, @NonNull LinearLayout nameLay, @NonNull LinearLayout playlay,
      @NonNull TextView songName) {
    this.rootView = rootView;
    this.album = album;
    this.duration = duration;
    this.mainbg = mainbg;
    this.more = more;
    this.musicImg = musicImg;
    this.nameLay = nameLay;
    this.playlay = playlay;
    this.songName = songName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSongRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSongRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout parameters; the view is attached by hand only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.all_song_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSongRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the id just tried, so the error
    // names the earliest missing child in the order checked here.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // mainbg is the root itself, cast rather than looked up, so it shares identity with
      // getRoot() and cannot be reported as missing.
      RelativeLayout mainbg = (RelativeLayout) rootView;

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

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

      id = R.id.playlay;
      LinearLayout playlay = ViewBindings.findChildViewById(rootView, id);
      if (playlay == null) {
        break missingId;
      }

      // The field is called songName but its view id is song_name, so layout changes must keep
      // that id spelling.
      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // For example, if only playlay is absent, album through nameLay are found, this line is
      // skipped, and the error ends with the resource name of R.id.playlay.
      return new AllSongRowBinding((RelativeLayout) rootView, album, duration, mainbg, more,
          musicImg, nameLay, playlay, songName);
    }
    // getResourceName gives the full resource name of the failed id; an id with no name would make
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

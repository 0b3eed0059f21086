/*
 * Gives typed access to the add_song_to_playlist_dialog layout: a RelativeLayout named mainbg, an
 * ImageView, a RecyclerView and a TextView, all under a RelativeLayout root. The inflate overloads
 * inflate the layout and pass the root to bind, which is also callable on its own with a prepared
 * root. bind checks the four children in a fixed order and builds the binding only when all exist.
 * Otherwise it reports the first one it could not find.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class AddSongToPlaylistDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainbg;

  @NonNull
  public final ImageView newplaylist;

  @NonNull
  public final RecyclerView playlistRclv;

  @NonNull
  public final TextView text;

  private AddSongToPlaylistDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainbg, @NonNull ImageView newplaylist,
      @NonNull RecyclerView playlistRclv, @NonNull TextView text) {
    this.rootView = rootView;
    this.mainbg = mainbg;
    this.newplaylist = newplaylist;
    this.playlistRclv = playlistRclv;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSongToPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSongToPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only provides layout parameters; when
    // attachToParent is true it is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.add_song_to_playlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSongToPlaylistDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block early, leaving id set to the view that was missing, so the
    // code after the block can name it.
    missingId: {
      // Here mainbg is searched for by id beneath the root, so it is a separate view from
      // rootView, unlike rows where the root itself is reused.
      id = R.id.mainbg;
      RelativeLayout mainbg = ViewBindings.findChildViewById(rootView, id);
      if (mainbg == null) {
        break missingId;
      }

      id = R.id.newplaylist;
      ImageView newplaylist = ViewBindings.findChildViewById(rootView, id);
      if (newplaylist == null) {
        break missingId;
      }

      id = R.id.playlistRclv;
      RecyclerView playlistRclv = ViewBindings.findChildViewById(rootView, id);
      if (playlistRclv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout for getRoot; a layout whose root is another type throws
      // ClassCastException here.
      return new AddSongToPlaylistDialogBinding((RelativeLayout) rootView, mainbg, newplaylist,
          playlistRclv, text);
    }
    // For example, if playlistRclv is absent, id still equals R.id.playlistRclv and the exception
    // text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

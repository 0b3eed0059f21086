/*
 * Gives typed access to the album_row layout: two TextViews, an ImageView, and the root
 * RelativeLayout exposed a second time as mainlay. Each inflate overload inflates the layout and
 * finishes in bind, which also accepts a root inflated elsewhere. bind resolves album, musicimg
 * and songs in that order. It throws on the first one that is absent, so a returned instance holds
 * all of its views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

public final class AlbumRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final RelativeLayout mainlay;

  @NonNull
  public final ImageView musicimg;

  @NonNull
  public final TextView songs;

  private AlbumRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull RelativeLayout mainlay, @NonNull ImageView musicimg, @NonNull TextView songs) {
    this.rootView = rootView;
    this.album = album;
    this.mainlay = mainlay;
    this.musicimg = musicimg;
    this.songs = songs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent set layout parameters; the explicit addView below
    // does the attaching and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.album_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and jumps to the error path with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      // mainlay is not looked up; it is the root cast directly, so mainlay and getRoot() refer to
      // the same object and no id is checked for it.
      RelativeLayout mainlay = (RelativeLayout) rootView;

      id = R.id.musicimg;
      ImageView musicimg = ViewBindings.findChildViewById(rootView, id);
      if (musicimg == null) {
        break missingId;
      }

      id = R.id.songs;
      TextView songs = ViewBindings.findChildViewById(rootView, id);
      if (songs == null) {
        break missingId;
      }

      // For example, if album and musicimg are found but songs is not, this line is never reached
      // and the error reports R.id.songs.
      return new AlbumRowBinding((RelativeLayout) rootView, album, mainlay, musicimg, songs);
    }
    // The numeric id is converted to its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

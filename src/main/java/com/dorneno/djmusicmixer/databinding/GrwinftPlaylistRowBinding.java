/*
 * Binds the views of one grwinft_playlist_row layout. The RelativeLayout root doubles as the
 * mainlay field. inflate creates the row, optionally adds it to a parent, and delegates to bind.
 * bind resolves devider, music and name by id and throws with the first missing one's name, while
 * mainlay needs no lookup.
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

/**
 * Generated class from {@link ViewBinding} that holds all view references. Also includes utility methods for
 * direct, null-safe access to views.
 */
public final class GrwinftPlaylistRowBinding implements ViewBinding {
    /**
     * Root view of this view binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView devider;

    /**
     * Refers to the root view itself rather than a separate child, so it is never missing once the
     * root cast works.
     */
    @NonNull
    public final RelativeLayout mainlay;

    @NonNull
    public final ImageView music;

    @NonNull
    public final TextView name;

    /**
     * Private, so bind is the only path to an instance, with every view already found.
     */
    private GrwinftPlaylistRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView devider,
            @NonNull RelativeLayout mainlay, @NonNull ImageView music, @NonNull TextView name) {
        this.rootView = rootView;
        this.devider = devider;
        this.mainlay = mainlay;
        this.music = music;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrwinftPlaylistRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftPlaylistRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params, but attachment is deferred to addView.
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.grwinft_playlist_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrwinftPlaylistRowBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the absent view. For
        // example, if devider exists but music does not, the message names music.
        missingId: {
            id = R.id.devider;
            ImageView devider = ViewBindings.findChildViewById(rootView, id);
            if (devider == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, so this step has no break. id still holds
            // R.id.devider, which is harmless since nothing here can fail.
            RelativeLayout mainlay = (RelativeLayout) rootView;

            id = R.id.music;
            ImageView music = ViewBindings.findChildViewById(rootView, id);
            if (music == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast requires the row layout's root to be a RelativeLayout and throws
            // ClassCastException otherwise.
            return new GrwinftPlaylistRowBinding((RelativeLayout) rootView, devider, mainlay, music,
                    name);
        }
        // Only reached via a break; turns the missing id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

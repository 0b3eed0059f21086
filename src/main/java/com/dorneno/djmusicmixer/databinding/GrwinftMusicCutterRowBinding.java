/*
 * Binds the views of one grwinft_music_cutter_row layout to typed fields. The root is a
 * RelativeLayout that also serves as the mainLay field. inflate creates the row, optionally adds
 * it to a parent, and passes it to bind. bind resolves five children by id in order and throws
 * with the first missing id's name if any is absent.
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
public final class GrwinftMusicCutterRowBinding implements ViewBinding {
    /**
     * Root view of this view binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set once by the constructor; non-null because bind checks each lookup before building the
     * holder.
     */
    @NonNull
    public final TextView album;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final TextView duration;

    /**
     * The same object as the root view, not a child found by id, so it is always present once the
     * root cast succeeds.
     */
    @NonNull
    public final RelativeLayout mainLay;

    @NonNull
    public final ImageView musicImg;

    @NonNull
    public final TextView name;

    /**
     * Private, so every instance comes from bind with all views resolved.
     */
    private GrwinftMusicCutterRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
            @NonNull ImageView divider, @NonNull TextView duration, @NonNull RelativeLayout mainLay,
            @NonNull ImageView musicImg, @NonNull TextView name) {
        this.rootView = rootView;
        this.album = album;
        this.divider = divider;
        this.duration = duration;
        this.mainLay = mainLay;
        this.musicImg = musicImg;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrwinftMusicCutterRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached row with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftMusicCutterRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the row's layout params while attachment is deferred. A true
        // attachToParent therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.grwinft_music_cutter_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrwinftMusicCutterRowBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is assigned before each lookup, so on a break it names the view that was missing. For
        // example, with album present and divider absent, the message names divider.
        missingId: {
            id = R.id.album;
            TextView album = ViewBindings.findChildViewById(rootView, id);
            if (album == null) {
                break missingId;
            }

            id = R.id.divider;
            ImageView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            // mainLay is the root itself, so there is no id lookup and no break here. id keeps
            // R.id.duration, which is harmless because this step cannot fail.
            RelativeLayout mainLay = (RelativeLayout) rootView;

            id = R.id.musicImg;
            ImageView musicImg = ViewBindings.findChildViewById(rootView, id);
            if (musicImg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast to RelativeLayout requires the layout's root to be one; any other type
            // throws ClassCastException.
            return new GrwinftMusicCutterRowBinding((RelativeLayout) rootView, album, divider,
                    duration, mainLay, musicImg, name);
        }
        // Reached only through a break; converts the stored id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

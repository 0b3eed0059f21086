/*
 * Binds the grwinft_playlist_fragment layout: a RelativeLayout root with two ImageViews (add,
 * nomusic) and a RecyclerView. inflate creates the tree and passes it to bind. bind resolves the
 * three children by id in order and throws with the first missing id's name if any is absent.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

/**
 * Generated class from {@link ViewBinding} that holds all view references. Also includes utility methods for
 * direct, null-safe access to views.
 */
public final class GrwinftPlaylistFragmentBinding implements ViewBinding {
    /**
     * Root view of this view binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Final and set once in the constructor; non-null because bind refuses to construct when a
     * lookup fails.
     */
    @NonNull
    public final ImageView add;

    @NonNull
    public final ImageView nomusic;

    @NonNull
    public final RecyclerView playlistrclv;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private GrwinftPlaylistFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView add, @NonNull ImageView nomusic, @NonNull RecyclerView playlistrclv) {
        this.rootView = rootView;
        this.add = add;
        this.nomusic = nomusic;
        this.playlistrclv = playlistrclv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrwinftPlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftPlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the root's layout params while attachment is done separately. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.grwinft_playlist_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrwinftPlaylistFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Because id is set before each lookup, a break leaves it on the failing view. If nomusic
        // and playlistrclv are both absent, only nomusic is reported.
        missingId: {
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.nomusic;
            ImageView nomusic = ViewBindings.findChildViewById(rootView, id);
            if (nomusic == null) {
                break missingId;
            }

            id = R.id.playlistrclv;
            RecyclerView playlistrclv = ViewBindings.findChildViewById(rootView, id);
            if (playlistrclv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new GrwinftPlaylistFragmentBinding((RelativeLayout) rootView, add, nomusic,
                    playlistrclv);
        }
        // Reached only after a break; the id is converted to its resource name for the thrown
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the grwinft_new_playlist_dialog layout: a RelativeLayout root holding two
 * ImageViews, a nested RelativeLayout, an EditText and a TextView. inflate creates the tree and
 * delegates to bind. bind looks the five children up by id and returns the holder only when all
 * exist, otherwise throwing with the first missing id's name.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public final class GrwinftNewPlaylistDialogBinding implements ViewBinding {
    /**
     * Root view of this view binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each field is final and assigned once. The null checks in bind guarantee the NonNull
     * annotations hold.
     */
    @NonNull
    public final ImageView cancle;

    @NonNull
    public final ImageView create;

    @NonNull
    public final RelativeLayout mainlay;

    /**
     * The single editable field here. Its type requires the layout element with id name to be an
     * EditText or a subclass.
     */
    @NonNull
    public final EditText name;

    @NonNull
    public final TextView text;

    /**
     * Private, so bind is the only caller, and it calls only after all five lookups succeed.
     */
    private GrwinftNewPlaylistDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView cancle, @NonNull ImageView create, @NonNull RelativeLayout mainlay,
            @NonNull EditText name, @NonNull TextView text) {
        this.rootView = rootView;
        this.cancle = cancle;
        this.create = create;
        this.mainlay = mainlay;
        this.name = name;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrwinftNewPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree; no parent means no container-derived layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftNewPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but attaches manually afterwards.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.grwinft_new_playlist_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrwinftNewPlaylistDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the absent view. For
        // example, if cancle and create exist but mainlay does not, the message names mainlay.
        missingId: {
            id = R.id.cancle;
            ImageView cancle = ViewBindings.findChildViewById(rootView, id);
            if (cancle == null) {
                break missingId;
            }

            id = R.id.create;
            ImageView create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.mainlay;
            RelativeLayout mainlay = ViewBindings.findChildViewById(rootView, id);
            if (mainlay == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
            // otherwise.
            return new GrwinftNewPlaylistDialogBinding((RelativeLayout) rootView, cancle, create,
                    mainlay, name, text);
        }
        // Only reached by a break; resolves the failed id to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the grwinft_activity_music_cutter_list layout. inflate creates the tree and passes it to
 * bind, which finds six required children by id and stores them in final fields through the
 * private constructor. It throws, naming the first absent id, if any child is missing; the root
 * must be a RelativeLayout.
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

public final class GrwinftActivityMusicCutterListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A FrameLayout container; this class leaves it empty.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout backLay;

    /**
     * The RecyclerView is stored as found; no adapter or layout manager is set here, so whoever
     * holds the binding must supply both before any items show.
     */
    @NonNull
    public final RecyclerView rclv;

    @NonNull
    public final TextView text;

    /**
     * Private, so only bind creates instances and none of these fields can be null.
     */
    private GrwinftActivityMusicCutterListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout appbar,
            @NonNull ImageView back, @NonNull RelativeLayout backLay,
            @NonNull RecyclerView rclv, @NonNull TextView text) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.back = back;
        this.backLay = backLay;
        this.rclv = rclv;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrwinftActivityMusicCutterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftActivityMusicCutterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.grwinft_activity_music_cutter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrwinftActivityMusicCutterListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // break leaves the block with id set to the absent child; for example, with no rclv in the
        // layout the message ends in id/rclv.
        missingId: {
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

            id = R.id.rclv;
            // The assignment to a RecyclerView local checks the type, so a different view class
            // under this id throws ClassCastException.
            RecyclerView rclv = ViewBindings.findChildViewById(rootView, id);
            if (rclv == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null; the root cast comes last.
            return new GrwinftActivityMusicCutterListBinding((RelativeLayout) rootView,
                    adViewContainer, appbar, back, backLay, rclv, text);
        }
        // Builds the package:id/entry name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

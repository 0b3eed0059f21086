/*
 * Binds the views of the grwinft_activity_single_catagory layout to typed, final fields. The root
 * is a RelativeLayout with seven required children. inflate builds the view tree and hands it to
 * bind, or a caller can pass an already inflated tree to bind directly. bind looks up each child
 * by id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find.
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

/**
 * Generated class from {@link ViewBinding} that holds all view references. Also includes utility methods for
 * direct, null-safe access to views.
 */
public final class GrwinftActivitySingleCatagoryBinding implements ViewBinding {
    /**
     * Root view of this view binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is set once in the private constructor. The null checks in bind are what
     * make these NonNull annotations hold at run time.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final ImageView empty;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView rclv;

    /**
     * Private, so bind is the only path that builds an instance, and it does so only after all
     * seven lookups have succeeded.
     */
    private GrwinftActivitySingleCatagoryBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout appbar,
            @NonNull ImageView back, @NonNull RelativeLayout backLay, @NonNull ImageView empty,
            @NonNull TextView name, @NonNull RecyclerView rclv) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.back = back;
        this.backLay = backLay;
        this.empty = empty;
        this.name = name;
        this.rclv = rclv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrwinftActivitySingleCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached and its root's layout
        // attributes have no container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftActivitySingleCatagoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater derive the root's layout params
        // from parent, and attaching happens separately below. If attachToParent is true, parent
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.grwinft_activity_single_catagory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrwinftActivitySingleCatagoryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id always holds the id tried last, so after a break it names the missing view. For
        // example, if appbar is found but back is not, id is R.id.back when control leaves the
        // block.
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

            id = R.id.empty;
            ImageView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rclv;
            RecyclerView rclv = ViewBindings.findChildViewById(rootView, id);
            if (rclv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with a ClassCastException.
            return new GrwinftActivitySingleCatagoryBinding((RelativeLayout) rootView,
                    adViewContainer, appbar, back, backLay, empty, name, rclv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

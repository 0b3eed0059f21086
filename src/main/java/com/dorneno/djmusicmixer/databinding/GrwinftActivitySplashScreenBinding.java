/*
 * Binds the three ImageViews of the grwinft_activity_splash_screen layout under a RelativeLayout
 * root. inflate creates the tree and delegates to bind, which finds splashGif, splashLogo and
 * splashText in that order. It returns a holder only when all three are present, and otherwise
 * throws with the name of the first missing id.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.R;

/**
 * Generated class from {@link ViewBinding} that holds all view references. Also includes utility methods for
 * direct, null-safe access to views.
 */
public final class GrwinftActivitySplashScreenBinding implements ViewBinding {
    /**
     * Root view of this view binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set once by the constructor and never reassigned; non-null because bind rejects a missing
     * view before construction.
     */
    @NonNull
    public final ImageView splashGif;

    @NonNull
    public final ImageView splashLogo;

    @NonNull
    public final ImageView splashText;

    /**
     * Private, so every instance comes from bind with all three views already found.
     */
    private GrwinftActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView splashGif, @NonNull ImageView splashLogo,
            @NonNull ImageView splashText) {
        this.rootView = rootView;
        this.splashGif = splashGif;
        this.splashLogo = splashLogo;
        this.splashText = splashText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrwinftActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root's layout params come from parent while attachment is deferred to addView. A
        // true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.grwinft_activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrwinftActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming the view that
        // failed. If splashLogo is absent, the message names splashLogo even when splashText is
        // also absent.
        missingId: {
            id = R.id.splashGif;
            ImageView splashGif = ViewBindings.findChildViewById(rootView, id);
            if (splashGif == null) {
                break missingId;
            }

            id = R.id.splashLogo;
            ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
            if (splashLogo == null) {
                break missingId;
            }

            id = R.id.splashText;
            ImageView splashText = ViewBindings.findChildViewById(rootView, id);
            if (splashText == null) {
                break missingId;
            }

            return new GrwinftActivitySplashScreenBinding((RelativeLayout) rootView, splashGif,
                    splashLogo, splashText);
        }
        // Only reached when a lookup returned null; the id is converted to its resource name so
        // the exception identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

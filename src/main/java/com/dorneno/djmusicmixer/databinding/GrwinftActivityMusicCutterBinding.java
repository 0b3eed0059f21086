/*
 * Binds the grwinft_activity_music_cutter layout. inflate builds the tree and passes it to bind,
 * which resolves sixteen children by id and gives them to the private constructor to keep in final
 * fields. Two child types, MarkerView and WaveformView, come from the app's AudioViews package
 * rather than the platform. No binding exists unless every child is found; a missing one makes
 * bind throw, and the root must be a RelativeLayout.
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

import com.dorneno.djmusicmixer.AudioViews.MarkerView;
import com.dorneno.djmusicmixer.AudioViews.WaveformView;
import com.dorneno.djmusicmixer.R;

/**
 * Only stores references; playback, marker positions and waveform data are not touched here.
 */
public final class GrwinftActivityMusicCutterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout backLay;

    /**
     * endmarker and startmarker are both MarkerView and are stored independently; bind records no
     * link between them or to the text views.
     */
    @NonNull
    public final MarkerView endmarker;

    @NonNull
    public final TextView endtext;

    @NonNull
    public final ImageView ffwd;

    /**
     * layendtxt and laystarttxt are LinearLayouts kept apart from the TextViews endtext and
     * starttext, which bind looks up on their own.
     */
    @NonNull
    public final LinearLayout layendtxt;

    @NonNull
    public final LinearLayout laystarttxt;

    /**
     * play, rew, ffwd and save are plain ImageViews with nothing attached by this class.
     */
    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView rew;

    @NonNull
    public final ImageView save;

    @NonNull
    public final MarkerView startmarker;

    @NonNull
    public final TextView starttext;

    @NonNull
    public final TextView text;

    @NonNull
    public final RelativeLayout waveLay;

    /**
     * The WaveformView is handed over as found, with nothing loaded into it here.
     */
    @NonNull
    public final WaveformView waveform;

    /**
     * Private, so bind is the sole creator and every field is non-null; arguments follow bind's
     * lookup order.
     */
    private GrwinftActivityMusicCutterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull RelativeLayout backLay,
            @NonNull MarkerView endmarker, @NonNull TextView endtext, @NonNull ImageView ffwd,
            @NonNull LinearLayout layendtxt, @NonNull LinearLayout laystarttxt,
            @NonNull ImageView play, @NonNull ImageView rew, @NonNull ImageView save,
            @NonNull MarkerView startmarker, @NonNull TextView starttext, @NonNull TextView text,
            @NonNull RelativeLayout waveLay, @NonNull WaveformView waveform) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.backLay = backLay;
        this.endmarker = endmarker;
        this.endtext = endtext;
        this.ffwd = ffwd;
        this.layendtxt = layendtxt;
        this.laystarttxt = laystarttxt;
        this.play = play;
        this.rew = rew;
        this.save = save;
        this.startmarker = startmarker;
        this.starttext = starttext;
        this.text = text;
        this.waveLay = waveLay;
        this.waveform = waveform;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root captured in bind.
        return rootView;
    }

    @NonNull
    public static GrwinftActivityMusicCutterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrwinftActivityMusicCutterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params. With attachToParent true, parent must be
        // non-null, otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.grwinft_activity_music_cutter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must contain all sixteen ids and be a RelativeLayout; the first missing id is
     * reported before the root cast is attempted.
     */
    @NonNull
    public static GrwinftActivityMusicCutterBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Leaving the block by break skips the return, and id then names the child that was not
        // found.
        missingId: {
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

            // findChildViewById is generic, so the assignment to a MarkerView local checks the
            // type; a view with this id of another class would throw ClassCastException here
            // rather than reporting a missing view.
            id = R.id.endmarker;
            MarkerView endmarker = ViewBindings.findChildViewById(rootView, id);
            if (endmarker == null) {
                break missingId;
            }

            id = R.id.endtext;
            TextView endtext = ViewBindings.findChildViewById(rootView, id);
            if (endtext == null) {
                break missingId;
            }

            id = R.id.ffwd;
            ImageView ffwd = ViewBindings.findChildViewById(rootView, id);
            if (ffwd == null) {
                break missingId;
            }

            id = R.id.layendtxt;
            LinearLayout layendtxt = ViewBindings.findChildViewById(rootView, id);
            if (layendtxt == null) {
                break missingId;
            }

            id = R.id.laystarttxt;
            LinearLayout laystarttxt = ViewBindings.findChildViewById(rootView, id);
            if (laystarttxt == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.rew;
            ImageView rew = ViewBindings.findChildViewById(rootView, id);
            if (rew == null) {
                break missingId;
            }

            id = R.id.save;
            ImageView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.startmarker;
            MarkerView startmarker = ViewBindings.findChildViewById(rootView, id);
            if (startmarker == null) {
                break missingId;
            }

            id = R.id.starttext;
            TextView starttext = ViewBindings.findChildViewById(rootView, id);
            if (starttext == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.waveLay;
            RelativeLayout waveLay = ViewBindings.findChildViewById(rootView, id);
            if (waveLay == null) {
                break missingId;
            }

            // The last lookup; if only waveform is absent, the message ends in id/waveform after
            // all fifteen earlier children were found.
            id = R.id.waveform;
            WaveformView waveform = ViewBindings.findChildViewById(rootView, id);
            if (waveform == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded.
            return new GrwinftActivityMusicCutterBinding((RelativeLayout) rootView, appbar, back,
                    backLay, endmarker, endtext, ffwd, layendtxt, laystarttxt, play, rew, save,
                    startmarker, starttext, text, waveLay, waveform);
        }
        // Converts the int id back into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException instead of returning null, keeping the @NonNull contract
        // on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

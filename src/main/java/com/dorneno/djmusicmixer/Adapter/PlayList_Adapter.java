/*
 * Shows one row per playlist name and, on a tap, opens GRWINFT_Single_Catagory with the "name" and
 * "key"="playlist" extras, sometimes after a full-screen interstitial ad. The click handler saves
 * the tapped playlist in the static playlist field and drops taps that come too soon after the
 * last accepted one. It then takes one of three paths: show the preloaded
 * HelperResizer.interstitialAd, load an ad on the spot behind a progress dialog, or open the
 * screen at once. Every path that opens the screen calls HelperResizer.loadInterstitial just
 * before it. MyApplication.needToShow is true while an ad is up and is cleared when the ad closes
 * or fails to show.
 */
package com.dorneno.djmusicmixer.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Single_Catagory;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen;
import com.dorneno.djmusicmixer.Model.Playlist;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.databinding.GrwinftPlaylistRowBinding;

import java.util.ArrayList;

public class PlayList_Adapter extends RecyclerView.Adapter<PlayList_Adapter.Myholder> {
    /**
     * Written on every tap, even a throttled one, so it holds the last tapped playlist. Being
     * static, it is shared by all instances of this adapter.
     */
    public static Playlist playlist;
    Context context;
    ArrayList<Playlist> playlists;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. It starts at 0, so the
     * first tap passes once the device has been up longer than NEXT_CLICK_TIME.
     */
    private long mLastClickTime = 0;

    /**
     * Keeps the caller's list reference and reads it on each bind and each click, so later changes
     * to that list need notify calls before the rows show them.
     */
    public PlayList_Adapter(Context context, ArrayList<Playlist> arrayList) {
        this.context = context;
        this.playlists = arrayList;
    }

    /**
     * Passing the parent with attachToRoot false gives the row the parent's layout params and
     * leaves attaching to RecyclerView.
     */
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Myholder(GrwinftPlaylistRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * A new listener is set on each bind and captures this position. The playlist is looked up
     * again from the list when the click happens.
     */
    public void onBindViewHolder(Myholder myholder, final int position) {
        myholder.binding.name.setText(this.playlists.get(position).getName());
        myholder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PlayList_Adapter.playlist = playlists.get(position);
                // Ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime >= HelperResizer.NEXT_CLICK_TIME) {
                    // The timestamp is stored before any ad work, so a second tap during a slow ad
                    // load is also ignored.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    try {
                        // First path: an ad is already preloaded and fullscreen_selectMusic is not
                        // "11".
                        if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_selectMusic.equalsIgnoreCase("11")) {
                            // Set before show() so the flag is already true while the ad is on
                            // screen.
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    // Opening the screen waits until the ad closes. A new ad is
                                    // requested first so one may be ready for the next tap.
                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                    Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                    // With SINGLE_TOP, if GRWINFT_Single_Catagory is already on
                                    // top, that instance gets the intent in onNewIntent instead of
                                    // a new instance being created.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("name", playlists.get(position).getName());
                                    intent.putExtra("key", "playlist");
                                    context.startActivity(intent);
                                }

                                // Does the same as a dismissal, so the user still reaches the
                                // playlist when the ad cannot be shown.
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                    Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("name", playlists.get(position).getName());
                                    intent.putExtra("key", "playlist");
                                    context.startActivity(intent);
                                }

                                public void onAdShowedFullScreenContent() {
                                    // Cleared once the ad is on screen so this used ad object is
                                    // not shown again; the next tap takes another path until the
                                    // field is filled again.
                                    HelperResizer.interstitialAd = null;
                                }
                            });
                            // The cast needs an Activity context. A ClassCastException here lands
                            // in the catch below, which opens the screen directly.
                            HelperResizer.interstitialAd.show((Activity) context);
                        } else if (!GRWINFT_Splash_Screen.fullscreen_selectMusic.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            final ProgressDialog progressDialog = new ProgressDialog((Activity) context);
                            // A dialog that cannot be cancelled blocks input while the
                            // asynchronous load runs.
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Showing Ads...");
                            progressDialog.show();
                            // The callbacks below run after this try block has finished, so
                            // exceptions thrown inside them are not caught by the catch.
                            InterstitialAd.load((Activity) context, GRWINFT_Splash_Screen.fullscreen_selectMusic, ConsentSDK.getAdRequest((Activity)context),
                                    new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                                    Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                    intent.putExtra("name", playlists.get(position).getName());
                                                    intent.putExtra("key", "playlist");
                                                    context.startActivity(intent);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                                    Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                    intent.putExtra("name", playlists.get(position).getName());
                                                    intent.putExtra("key", "playlist");
                                                    context.startActivity(intent);
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {

                                                }
                                            });

                                            // Set just before show(), as in the first path. The
                                            // dismiss and show-failure callbacks set above clear
                                            // it again.
                                            MyApplication.needToShow = true;
                                            interstitialAd.show((Activity) context);
                                            // The dialog stays up until the loaded ad has been
                                            // asked to show.
                                            if (progressDialog.isShowing())
                                                progressDialog.dismiss();
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            if (progressDialog.isShowing())
                                                progressDialog.dismiss();
                                            HelperResizer.loadInterstitial(context.getApplicationContext());
                                            Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.putExtra("name", playlists.get(position).getName());
                                            intent.putExtra("key", "playlist");
                                            context.startActivity(intent);
                                        }
                                    });
                        } else {
                            // Third path: no preloaded ad and no on-demand loading. Navigate at
                            // once, but still request an ad for a later tap.
                            HelperResizer.loadInterstitial(context.getApplicationContext());
                            Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("name", playlists.get(position).getName());
                            intent.putExtra("key", "playlist");
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Any exception thrown synchronously in the ad paths falls back to plain
                        // navigation, so a tap still opens the playlist.
                        HelperResizer.loadInterstitial(context.getApplicationContext());
                        Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("name", playlists.get(position).getName());
                        intent.putExtra("key", "playlist");
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return this.playlists.size();
    }

    /**
     * Inner, not static, so the constructor can reach the adapter's context for the sizing calls.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        GrwinftPlaylistRowBinding binding;

        public Myholder(GrwinftPlaylistRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These calls run once per created holder, not per bind, so the row and icon sizes are
            // set when the view is built and kept when the holder is recycled.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.mainlay, 920, 150, true);
            HelperResizer.setSize(this.binding.music, 116, 116, true);
        }
    }
}

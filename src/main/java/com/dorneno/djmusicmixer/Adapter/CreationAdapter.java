/*
 * Lists saved creation files in a RecyclerView, showing each file's name and duration, and opens
 * GRWINFT_Ringtone for a tapped row. A tap is first debounced through the adapter-wide
 * mLastClickTime, then routed by static values from GRWINFT_Splash_Screen and HelperResizer: a
 * cached interstitial is shown, or one is loaded on demand behind a progress dialog, or the screen
 * opens at once. Each route, including the ad callbacks and the exception fallback, ends by asking
 * HelperResizer to load the next interstitial and starting GRWINFT_Ringtone with the file path.
 * MyApplication.needToShow is raised just before an ad is shown and lowered when it is dismissed
 * or fails to show.
 */
package com.dorneno.djmusicmixer.Adapter;

import android.annotation.SuppressLint;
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
import com.dorneno.djmusicmixer.Activity.GRWINFT_Ringtone;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen;
import com.dorneno.djmusicmixer.Interface.CreationClick;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.CreationRowBinding;

import java.io.File;
import java.util.ArrayList;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.creationHolder> {

    /**
     * Backing list: its size is the item count, and each row shows the File at its adapter
     * position.
     */
    ArrayList<File> creationList;
    Context context;
    int pos = -1;
    CreationClick creationClick;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds; there is one value for the
     * whole adapter, so the debounce spans all rows rather than each row separately.
     */
    private long mLastClickTime = 0;
    /**
     * Callers pass the Activity hosting the list, because onClick casts this context to Activity
     * to show or load ads.
     */
    public CreationAdapter(Context context, ArrayList<File> creationList,CreationClick creationClick) {
        this.context = context;
        this.creationList = creationList;
        this.creationClick = creationClick;
    }

    @NonNull
    @Override
    public creationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row without attaching it, since RecyclerView attaches the view itself;
        // sizing is done once in the holder constructor.
        return new creationHolder(CreationRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final creationHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.binding.fileName.setText(creationList.get(position).getName());
        // Duration is worked out on every bind by MyUtils.getDuration, from a new File built on
        // the entry's path.
        holder.binding.duration.setText(MyUtils.getDuration(new File(creationList.get(position).getPath())));
        // A new listener is set on each bind and captures this row's position; the callbacks read
        // creationList at that index when they fire, which can be after an ad has closed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops a tap that comes less than NEXT_CLICK_TIME ms after the last accepted one;
                // e.g. with the last accepted tap at 5000 ms, a tap at 5000 + NEXT_CLICK_TIME - 1
                // returns here and one at 5000 + NEXT_CLICK_TIME goes on.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME)
                    return;

                // Updated only for accepted taps, so a burst of rapid taps never stretches the
                // blocking window.
                mLastClickTime = SystemClock.elapsedRealtime();
                HelperResizer.show = true;
                try {
                    // Cached route: taken only when HelperResizer holds an interstitial and the
                    // creation-list ad value is not "11" (case-insensitive); the same check gates
                    // the on-demand route below, so "11" sends the tap straight to the ringtone
                    // screen.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_creationList.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                // Requests a replacement ad before navigating, because
                                // onAdShowedFullScreenContent has already cleared the cached one.
                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                Intent intent = new Intent(context, GRWINFT_Ringtone.class);
                                intent.putExtra("path", creationList.get(position).toString());
                                // SINGLE_TOP reuses a GRWINFT_Ringtone that is already at the top
                                // of the task instead of stacking a second copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                context.startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                Intent intent = new Intent(context, GRWINFT_Ringtone.class);
                                intent.putExtra("path", creationList.get(position).toString());
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                context.startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the cache once the ad is on screen stops a later tap
                                // from showing this same ad again; until loadInterstitial fills
                                // it, taps take the other routes.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show((Activity) context);
                    } else if (!GRWINFT_Splash_Screen.fullscreen_creationList.equalsIgnoreCase("11")) {
                        // On-demand loading runs only when ads_loading_flg_activity equals "1";
                        // any other value opens the screen at once.
                        if (GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            final ProgressDialog mDialog = new ProgressDialog((Activity) context);
                            // The non-cancelable dialog blocks the list while the load is pending,
                            // and it is closed in both load callbacks.
                            mDialog.setCancelable(false);
                            mDialog.setMessage("Showing Ads...");
                            mDialog.show();
                            // Loads using the creation-list value as the ad unit id and a request
                            // built by ConsentSDK for this activity.
                            InterstitialAd.load((Activity) context, GRWINFT_Splash_Screen.fullscreen_creationList, ConsentSDK.getAdRequest((Activity) context), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(context.getApplicationContext());
                                            Intent intent = new Intent(context, GRWINFT_Ringtone.class);
                                            intent.putExtra("path", creationList.get(position).toString());
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            context.startActivity(intent);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(context.getApplicationContext());
                                            Intent intent = new Intent(context, GRWINFT_Ringtone.class);
                                            intent.putExtra("path", creationList.get(position).toString());
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            context.startActivity(intent);
                                        }
                                    });
                                    // This ad is not stored in HelperResizer, so it is shown once
                                    // and then dropped, which is why its showed callback has
                                    // nothing to clear.
                                    MyApplication.needToShow = true;
                                    interstitialAd.show((Activity) context);
                                    // Closed after show is requested, and guarded with isShowing
                                    // in case the dialog is already gone.
                                    if (mDialog.isShowing()) {
                                        mDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (mDialog.isShowing()) {
                                        mDialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                    Intent intent = new Intent(context, GRWINFT_Ringtone.class);
                                    intent.putExtra("path", creationList.get(position).toString());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            // Loading flag is not "1": no dialog and no wait, just a reload
                            // request and navigation.
                            HelperResizer.loadInterstitial(context.getApplicationContext());
                            Intent intent = new Intent(context, GRWINFT_Ringtone.class);
                            intent.putExtra("path", creationList.get(position).toString());
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                        }
                    } else {
                        HelperResizer.loadInterstitial(context.getApplicationContext());
                        Intent intent = new Intent(context, GRWINFT_Ringtone.class);
                        intent.putExtra("path", creationList.get(position).toString());
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    HelperResizer.loadInterstitial(context.getApplicationContext());
                    Intent intent = new Intent(context, GRWINFT_Ringtone.class);
                    intent.putExtra("path", creationList.get(position).toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return creationList.size();
    }

    /**
     * Inner, not static, so its constructor can reach the adapter's context for HelperResizer.
     */
    public class creationHolder extends RecyclerView.ViewHolder {
        CreationRowBinding binding;

        public creationHolder(CreationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Runs once per created holder, not on each bind, so recycled rows keep the sizes set
            // here; the background is sized from 920 by 180 and the image from 116 by 116.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.mainbg, 920, 180, true);
            HelperResizer.setSize(this.binding.musicImg, 116, 116, true);
        }
    }
}

/*
 * Lists audio entries held as AudioModel, showing name, album and duration, and opens
 * GRWINFT_Music_Cutter for a tapped row through startActivityForResult with request code 111, so
 * the hosting Activity gets the result. Taps are debounced by the adapter-wide mLastClickTime. A
 * tap then shows HelperResizer's cached interstitial, or loads one on demand behind a progress
 * dialog when the splash screen's loading flag is "1", or goes straight to the cutter. Each route
 * passes the audio path as the "mp" extra and asks HelperResizer to load the next interstitial.
 */
package com.dorneno.djmusicmixer.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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
import com.dorneno.djmusicmixer.Activity.GRWINFT_Music_Cutter;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen;
import com.dorneno.djmusicmixer.Model.AudioModel;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.GrwinftMusicCutterRowBinding;

import java.io.File;
import java.util.List;

public class MusicCutterAdapter extends RecyclerView.Adapter<MusicCutterAdapter.musicHoder> {

    /**
     * Backing list: its size gives the item count, and each row reads its name, album and path
     * from the entry at its position.
     */
    List<AudioModel> audioList;
    /**
     * Typed as Activity because startActivityForResult needs one, and no cast is required here.
     */
    Activity context;
    /**
     * Last accepted tap time in elapsedRealtime milliseconds, shared by all rows, so a tap on one
     * row also blocks quick taps on the others.
     */
    private long mLastClickTime = 0;

    public MusicCutterAdapter(Activity context, List<AudioModel> audioList) {
        this.context = context;
        this.audioList = audioList;
    }

    @NonNull
    @Override
    public musicHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new musicHoder(GrwinftMusicCutterRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull musicHoder holder, @SuppressLint("RecyclerView") final int position) {
        holder.binding.name.setText(audioList.get(position).getaName());
        holder.binding.album.setText(audioList.get(position).getaAlbum());
        // Duration comes from MyUtils.getDuration on a File built from the entry's path, worked
        // out again on each bind.
        holder.binding.duration.setText(MyUtils.getDuration(new File(audioList.get(position).getaPath())));
        // The listener captures this row's position, and audioList is read at that index only when
        // navigation finally happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with the last accepted tap at 8000 ms, a tap before 8000 +
                // NEXT_CLICK_TIME is ignored, and the timestamp stays at 8000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME)
                    return;

                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    // Cached route: needs a stored interstitial and a cutter-list ad value other
                    // than "11" (case-insensitive); "11" also skips the on-demand route and opens
                    // the cutter at once.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_cutterList.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                // The cached ad was cleared when it appeared, so a new one is
                                // requested before the cutter starts.
                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                Intent intent = new Intent(context, GRWINFT_Music_Cutter.class);
                                intent.putExtra("mp", audioList.get(position).getaPath());
                                // Request code 111 is what the host Activity's onActivityResult
                                // receives when the cutter finishes.
                                context.startActivityForResult(intent, 111);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                Intent intent = new Intent(context, GRWINFT_Music_Cutter.class);
                                intent.putExtra("mp", audioList.get(position).getaPath());
                                context.startActivityForResult(intent, 111);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Nulling the shared field on display keeps later taps from
                                // reusing this ad, and it stays null until loadInterstitial
                                // succeeds.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(context);
                    } else if (!GRWINFT_Splash_Screen.fullscreen_cutterList.equalsIgnoreCase("11")) {
                        // On-demand loading only when the splash flag equals "1"; any other value
                        // opens the cutter without an ad.
                        if (GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            final ProgressDialog mDialog = new ProgressDialog(context);
                            // Not cancelable, so the user waits for one of the two load callbacks,
                            // both of which dismiss it.
                            mDialog.setCancelable(false);
                            mDialog.setMessage("Showing Ads...");
                            mDialog.show();
                            // Uses the cutter-list value as the ad unit id, with a consent-aware
                            // request from ConsentSDK.
                            InterstitialAd.load(context, GRWINFT_Splash_Screen.fullscreen_cutterList, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(context.getApplicationContext());
                                            Intent intent = new Intent(context, GRWINFT_Music_Cutter.class);
                                            intent.putExtra("mp", audioList.get(position).getaPath());
                                            context.startActivityForResult(intent, 111);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(context.getApplicationContext());
                                            Intent intent = new Intent(context, GRWINFT_Music_Cutter.class);
                                            intent.putExtra("mp", audioList.get(position).getaPath());
                                            context.startActivityForResult(intent, 111);
                                        }
                                    });
                                    // Raised just before show, and lowered again in the dismissed
                                    // and failed-to-show callbacks above.
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(context);
                                    if (mDialog.isShowing()) {
                                        mDialog.dismiss();
                                    }
                                }

                                // needToShow is untouched here because it is only raised once an
                                // ad has loaded.
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (mDialog.isShowing()) {
                                        mDialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                    Intent intent = new Intent(context, GRWINFT_Music_Cutter.class);
                                    intent.putExtra("mp", audioList.get(position).getaPath());
                                    context.startActivityForResult(intent, 111);
                                }
                            });
                        } else {
                            // Loading flag not "1": a reload request, then the cutter opens with
                            // no dialog.
                            HelperResizer.loadInterstitial(context.getApplicationContext());
                            Intent intent = new Intent(context, GRWINFT_Music_Cutter.class);
                            intent.putExtra("mp", audioList.get(position).getaPath());
                            context.startActivityForResult(intent, 111);
                        }
                    } else {
                        HelperResizer.loadInterstitial(context.getApplicationContext());
                        Intent intent = new Intent(context, GRWINFT_Music_Cutter.class);
                        intent.putExtra("mp", audioList.get(position).getaPath());
                        context.startActivityForResult(intent, 111);
                    }
                } catch (Exception e) {
                    HelperResizer.loadInterstitial(context.getApplicationContext());
                    Intent intent = new Intent(context, GRWINFT_Music_Cutter.class);
                    intent.putExtra("mp", audioList.get(position).getaPath());
                    context.startActivityForResult(intent, 111);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    public class musicHoder extends RecyclerView.ViewHolder {
        GrwinftMusicCutterRowBinding binding;

        /**
         * Sizing runs once per holder creation: the row layout from 920 by 190 and the image from
         * 116 by 116, after getheightandwidth has been given the adapter's Activity.
         */
        public musicHoder(GrwinftMusicCutterRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.mainLay, 920, 190, true);
            HelperResizer.setSize(this.binding.musicImg, 116, 116, true);
        }
    }
}

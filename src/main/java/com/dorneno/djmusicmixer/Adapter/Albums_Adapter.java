/*
 * Shows names from a string list with their song counts and, on a tap, opens
 * GRWINFT_Single_Catagory with the tapped name as "name" and the adapter's key as "key". Before
 * opening, a tap may show a full-screen interstitial: a cached one held in
 * HelperResizer.interstitialAd, or one loaded on the spot behind a progress dialog, chosen by
 * string flags read from GRWINFT_Splash_Screen. Each branch that opens the activity first asks
 * HelperResizer to load another interstitial. MyApplication.needToShow is set while an ad is on
 * screen and cleared when it closes or fails to show.
 */
package com.dorneno.djmusicmixer.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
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
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.databinding.AlbumRowBinding;

import java.util.ArrayList;

public class Albums_Adapter extends RecyclerView.Adapter<Albums_Adapter.albumholder> {

    Context context;
    /**
     * Parallel lists: list[i] is the row title and numberlist[i] its song count; numberlist needs
     * at least as many entries as list, because getItemCount counts only list.
     */
    ArrayList<String> list;
    ArrayList<Integer> numberlist;
    /**
     * Passed through unchanged as the "key" extra of every launched activity.
     */
    String key;
    /**
     * Shared by all rows, so one accepted tap blocks taps on any row during the wait.
     */
    private long mLastClickTime = 0;

    public Albums_Adapter(Context context, ArrayList<String> list, ArrayList<Integer> numberlist, String key) {
        this.context = context;
        this.list = list;
        this.numberlist = numberlist;
        this.key = key;
    }

    @NonNull
    @Override
    public albumholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new albumholder(AlbumRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull albumholder holder, @SuppressLint("RecyclerView") final int position) {
        holder.binding.album.setText(list.get(position));
        // A TextView marquee scrolls only while the view is selected, so setSelected(true) keeps
        // long names moving instead of cut off.
        holder.binding.album.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.binding.album.setSelected(true);
        // The count gets a fixed suffix, e.g. 12 becomes "12 songs".
        holder.binding.songs.setText(numberlist.get(position) + " songs");


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                HelperResizer.show = false;
                try {
                    // Cached-ad path, taken only when an interstitial is already held and
                    // fullscreen_albums is not "11" (case ignored); the Activity cast inside this
                    // try means a non-Activity context throws and lands in the catch, which opens
                    // the activity without an ad.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_albums.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // Navigation waits for the ad to close, so the new screen opens
                                // only after the user dismisses it; a new interstitial load is
                                // requested just before.
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(context.getApplicationContext());

                                Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                // SINGLE_TOP reuses GRWINFT_Single_Catagory when it is already on
                                // top instead of stacking a second copy; every branch sets the
                                // same flag and extras.
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("name", list.get(position));
                                intent.putExtra("key", key);
                                context.startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the shared reference once the ad shows keeps later taps
                                // from showing the same ad object again; until another ad is
                                // stored they take the else branch.
                                HelperResizer.interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                // A show failure is handled like a dismissal: the flag is cleared
                                // and the activity still opens.
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(context.getApplicationContext());

                                Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("name", list.get(position));
                                intent.putExtra("key", key);
                                context.startActivity(intent);
                            }
                        });

                        HelperResizer.interstitialAd.show((Activity) context);
                    } else {
                        // No cached ad: unless fullscreen_albums is "11", ads_loading_flg_activity
                        // decides between loading an ad now (value "1") and opening the activity
                        // straight away.
                        if (!GRWINFT_Splash_Screen.fullscreen_albums.equalsIgnoreCase("11")) {
                            if (GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                                // The dialog cannot be cancelled, so it stays until the ad loads
                                // or fails; both load callbacks dismiss it after checking
                                // isShowing.
                                final ProgressDialog mDialog_pro = new ProgressDialog((Activity) context);
                                mDialog_pro.setCancelable(false);
                                mDialog_pro.setMessage("Showing Ads...");
                                mDialog_pro.show();
                                // fullscreen_albums serves as the ad unit id for this one-off
                                // load; the loaded ad is shown straight from the callback and is
                                // not stored in HelperResizer.interstitialAd.
                                InterstitialAd.load((Activity) context, GRWINFT_Splash_Screen.fullscreen_albums, ConsentSDK.getAdRequest(((Activity) context)), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                MyApplication.needToShow = false;
                                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                                Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                intent.putExtra("name", list.get(position));
                                                intent.putExtra("key", key);
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                MyApplication.needToShow = false;
                                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                                Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                intent.putExtra("name", list.get(position));
                                                intent.putExtra("key", key);
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {

                                            }
                                        });
                                        // needToShow is set only once an ad has actually loaded;
                                        // the load-failure callback below leaves it untouched.
                                        MyApplication.needToShow = true;
                                        interstitialAd.show((Activity) context);
                                        if (mDialog_pro.isShowing()) {
                                            mDialog_pro.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        if (mDialog_pro.isShowing()) {
                                            mDialog_pro.dismiss();
                                        }
                                        // A load failure still navigates, after the dialog is
                                        // closed and a background load is requested.
                                        HelperResizer.loadInterstitial(context.getApplicationContext());
                                        Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("name", list.get(position));
                                        intent.putExtra("key", key);
                                        context.startActivity(intent);
                                    }
                                });
                            } else {
                                // With ads_loading_flg_activity not "1", no ad is shown for this
                                // tap, but a background load is still requested before the
                                // activity opens.
                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("name", list.get(position));
                                intent.putExtra("key", key);
                                context.startActivity(intent);
                            }
                        } else {
                            // When fullscreen_albums is "11", no ad is shown at all and the
                            // activity opens immediately after requesting a load.
                            HelperResizer.loadInterstitial(context.getApplicationContext());
                            Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("name", list.get(position));
                            intent.putExtra("key", key);
                            context.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown synchronously in the try, such as a ClassCastException
                    // from a non-Activity context, ends in plain navigation; exceptions inside the
                    // ad callbacks run later and are not caught here.
                    HelperResizer.loadInterstitial(context.getApplicationContext());
                    Intent intent = new Intent(context, GRWINFT_Single_Catagory.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("name", list.get(position));
                    intent.putExtra("key", key);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class albumholder extends RecyclerView.ViewHolder {
        AlbumRowBinding binding;
        public albumholder(@NonNull AlbumRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Each tile is sized 300 by 300 with a 116 by 116 image through HelperResizer, after
            // getheightandwidth is called with the adapter's context.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.mainlay, 300, 300, true);
            HelperResizer.setSize(this.binding.musicimg, 116, 116, true);

        }
    }
}

/*
 * Backs a RecyclerView list of songs: each row shows a name, an album and a duration worked out
 * from the song's file, and the adapter handles two kinds of tap. Tapping a row writes that song
 * into static fields of the screen that GRWINFT_SelectMusic.key points to. It may then show a
 * full-screen interstitial ad, and it goes back to the previous screen either directly or from an
 * ad callback. Tapping a row's "more" button opens a popup whose actions lead to dialogs. These
 * dialogs add the song to a stored playlist, create a new playlist, or remove the song from the
 * current one. Playlists are read and written through MyUtils.loadData and saveData each time, and
 * the context is cast to Activity throughout, so it must be one.
 */
package com.dorneno.djmusicmixer.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Beat_Music;
import com.dorneno.djmusicmixer.Activity.GRWINFT_DJ_Mixer;
import com.dorneno.djmusicmixer.Activity.GRWINFT_SelectMusic;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Single_Catagory;
import com.dorneno.djmusicmixer.Activity.GRWINFT_Splash_Screen;
import com.dorneno.djmusicmixer.Interface.PlayListClick;
import com.dorneno.djmusicmixer.Model.AudioModel;
import com.dorneno.djmusicmixer.Model.Playlist;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.AddSongToPlaylistDialogBinding;
import com.dorneno.djmusicmixer.databinding.AllSongRowBinding;
import com.dorneno.djmusicmixer.databinding.GrwinftNewPlaylistDialogBinding;
import com.dorneno.djmusicmixer.databinding.RemoveFromListDialogBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class All_Rclv_Adapter extends RecyclerView.Adapter<All_Rclv_Adapter.allholder> {
    /**
     * Cast to Activity to show ads, place the popup and go back, so the adapter works only when it
     * is built with an Activity.
     */
    Context context;
    /**
     * Kept by reference and public. The remove action deletes from this same list, which also
     * shrinks what getItemCount reports.
     */
    public List<AudioModel> audioList;
    /**
     * Screen mode. "playlist" enlarges the popup and shows its remove action, and any non-empty
     * value sets GRWINFT_SelectMusic.isback on row taps. It must not be null, since equals is
     * called on it.
     */
    String key;
    /**
     * Scratch list used only by showNewDialog to build the list it saves. It is cleared after each
     * save so the next creation starts empty.
     */
    ArrayList<Playlist> playlists = new ArrayList<>();
    int pos;
    /**
     * One timestamp for the whole adapter, so a tap on any row's more button also blocks taps on
     * every other row until the interval passes.
     */
    private long mLastClickTime = 0;

    public All_Rclv_Adapter(Context context, List<AudioModel> audioList, String key) {
        this.context = context;
        this.audioList = audioList;
        this.key = key;
    }

    @NonNull
    @Override
    public allholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the row view itself.
        AllSongRowBinding binding = AllSongRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new allholder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row shares a single view type.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The default returns RecyclerView.NO_ID, because stable ids are not enabled here.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(@NonNull allholder holder, int position) {
        // The position captured here is the index at bind time, and the listeners below use it
        // later. After a removal, notifyDataSetChanged rebinds the rows, so the captured indexes
        // match the list again.
        holder.allRclvRowBinding.songName.setText(audioList.get(position).getaName());
        holder.allRclvRowBinding.album.setText(audioList.get(position).getaAlbum());
        // The duration is worked out from the file at the song's path on every bind, not stored in
        // the model.
        holder.allRclvRowBinding.duration.setText(MyUtils.getDuration(new File(audioList.get(position).getaPath())));
        holder.allRclvRowBinding.more.setOnClickListener(view -> {
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            pos = position;
            // The popup is anchored to this holder's more button, so it opens next to the row that
            // was tapped.
            showpopup(holder, audioList.get(position));
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty adapter key marks the selection screen with isback before the
                // destination is chosen.
                if (!key.equals("")) {
                    GRWINFT_SelectMusic.isback = true;
                }
                // The destination comes from GRWINFT_SelectMusic.key. Null or empty goes to the
                // beat screen, and "musicA" and "musicB" go to the two mixer slots, each with its
                // change flag set. Any other value stores nothing but still runs the ad and back
                // steps below.
                if (GRWINFT_SelectMusic.key == null || GRWINFT_SelectMusic.key.isEmpty()) {
                    GRWINFT_Beat_Music.audioModel = audioList.get(position);
                    GRWINFT_Beat_Music.isChange = true;
                } else if (GRWINFT_SelectMusic.key.equals("musicA")) {
                    GRWINFT_DJ_Mixer.audioModelA = audioList.get(position);
                    GRWINFT_DJ_Mixer.isChangeA = true;
                } else if (GRWINFT_SelectMusic.key.equals("musicB")) {
                    GRWINFT_DJ_Mixer.audioModelB = audioList.get(position);
                    GRWINFT_DJ_Mixer.isChangeB = true;
                }

                // Whether ads run depends on this flag together with HelperResizer.show. With "0",
                // the ad path runs when show is true; otherwise it runs when show is false.
                // Example: flag "1" with show false takes the ad path in the else branch, while
                // flag "0" with show false goes straight back.
                if (GRWINFT_Splash_Screen.isShowInterestialSplash.equalsIgnoreCase("0")) {


                    if (HelperResizer.show) {
                        try {

                            // Prefers an ad already loaded into HelperResizer.interstitialAd. When
                            // fullscreen_selectMusic equals "11", both this branch and the load
                            // branch below are skipped.
                            if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_selectMusic.equalsIgnoreCase("11")) {

                                // Set before show and cleared by both the dismiss and the failure
                                // callbacks, so it stays true only while this ad is up.
                                MyApplication.needToShow = true;
                                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        // A fresh ad is requested for the next tap, and only then
                                        // does the screen go back, so leaving the list waits until
                                        // the ad closes.
                                        HelperResizer.loadInterstitial(context.getApplicationContext());
                                        ((Activity) context).onBackPressed();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(context.getApplicationContext());
                                        ((Activity) context).onBackPressed();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Cleared once the ad is on screen so the same object is
                                        // never shown twice. The reload in the dismiss callback
                                        // fills the field again.
                                        HelperResizer.interstitialAd = null;
                                    }
                                });
                                HelperResizer.interstitialAd.show((Activity) context);
                            } else {


                                // With no cached ad, one is loaded on demand only when
                                // ads_loading_flg_activity is "1". A non-cancelable progress
                                // dialog blocks the screen while it loads.
                                if (!GRWINFT_Splash_Screen.fullscreen_selectMusic.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                                    ProgressDialog progressDialog = new ProgressDialog((Activity) context);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Showing Ads...");
                                    progressDialog.show();


                                    // The ad unit id is the fullscreen_selectMusic value, and the
                                    // request is built through ConsentSDK for the host activity.
                                    InterstitialAd.load((Activity) context,
                                            GRWINFT_Splash_Screen.fullscreen_selectMusic,
                                            ConsentSDK.getAdRequest((Activity) context), new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            MyApplication.needToShow = false;
                                                            HelperResizer.loadInterstitial(context.getApplicationContext());
                                                            ((Activity) context).onBackPressed();
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                            MyApplication.needToShow = false;
                                                            HelperResizer.loadInterstitial(context.getApplicationContext());
                                                            ((Activity) context).onBackPressed();

                                                        }

                                                        @Override
                                                        public void onAdShowedFullScreenContent() {

                                                        }

                                                    });
                                                    // Here needToShow is set after the callback is
                                                    // attached and just before show, rather than before
                                                    // loading.
                                                    MyApplication.needToShow = true;
                                                    interstitialAd.show((Activity) context);

                                                    // The progress dialog is closed once show has been
                                                    // called, guarded by isShowing.
                                                    if (progressDialog.isShowing()) {
                                                        progressDialog.dismiss();
                                                    }

                                                }

                                                @Override
                                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                    // On load failure the progress dialog is closed and
                                                    // the screen still goes back, so a row tap always
                                                    // leaves this list.
                                                    if (progressDialog.isShowing()) {
                                                        progressDialog.dismiss();
                                                    }
                                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                                    ((Activity) context).onBackPressed();
                                                }
                                            });


                                } else {
                                    // With neither a cached ad nor on-demand loading, an ad is
                                    // requested for later and the screen goes back at once.
                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                    ((Activity) context).onBackPressed();
                                }

                            }

                        } catch (Exception e) {
                            // Any exception while preparing or showing an ad falls back to the
                            // same reload-and-back step.
                            HelperResizer.loadInterstitial(context.getApplicationContext());
                            ((Activity) context).onBackPressed();
                        }
                    } else {
                        ((Activity) context).onBackPressed();
                    }

                }else {


                    // Inverted test: in this branch a true show means going back with no ad.
                    if (HelperResizer.show) {
                        ((Activity) context).onBackPressed();
                    } else {
                        // The same sequence as the "0" branch above: cached ad first, then
                        // on-demand load with a progress dialog, then a plain back.
                        try {

                            if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_selectMusic.equalsIgnoreCase("11")) {

                                MyApplication.needToShow = true;
                                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(context.getApplicationContext());
                                        ((Activity) context).onBackPressed();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(context.getApplicationContext());
                                        ((Activity) context).onBackPressed();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        HelperResizer.interstitialAd = null;
                                    }
                                });

                                HelperResizer.interstitialAd.show((Activity) context);


                            } else {

                                if (!GRWINFT_Splash_Screen.fullscreen_selectMusic.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                                    ProgressDialog progressDialog = new ProgressDialog((Activity) context);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Showing Ads...");
                                    progressDialog.show();


                                    InterstitialAd.load((Activity) context
                                            , GRWINFT_Splash_Screen.fullscreen_selectMusic
                                            , ConsentSDK.getAdRequest((Activity) context), new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            MyApplication.needToShow = false;
                                                            HelperResizer.loadInterstitial(context.getApplicationContext());
                                                            ((Activity) context).onBackPressed();
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                            MyApplication.needToShow = false;
                                                            HelperResizer.loadInterstitial(context.getApplicationContext());
                                                            ((Activity) context).onBackPressed();

                                                        }

                                                        @Override
                                                        public void onAdShowedFullScreenContent() {

                                                        }

                                                    });
                                                    MyApplication.needToShow = true;
                                                    interstitialAd.show((Activity) context);

                                                    if (progressDialog.isShowing()) {
                                                        progressDialog.dismiss();
                                                    }

                                                }

                                                @Override
                                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                    if (progressDialog.isShowing()) {
                                                        progressDialog.dismiss();
                                                    }
                                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                                    ((Activity) context).onBackPressed();
                                                }
                                            });


                                } else {
                                    HelperResizer.loadInterstitial(context.getApplicationContext());
                                    ((Activity) context).onBackPressed();
                                }

                            }

                        } catch (Exception e) {
                            HelperResizer.loadInterstitial(context.getApplicationContext());
                            ((Activity) context).onBackPressed();
                        }
                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, which shrinks after the remove action.
        return audioList.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views without lookups.
     */
    public class allholder extends RecyclerView.ViewHolder {
        AllSongRowBinding allRclvRowBinding;

        public allholder(AllSongRowBinding allRclvRowBinding) {
            super(allRclvRowBinding.getRoot());
            this.allRclvRowBinding = allRclvRowBinding;

            // Runs for every holder created. Screen measurements are taken before the row
            // background (920 by 190) and the song image (116 by 116) are resized, in the same
            // order each dialog below uses.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.allRclvRowBinding.mainbg, 920, 190, true);
            HelperResizer.setSize(this.allRclvRowBinding.musicImg, 116, 116, true);

        }
    }

    /**
     * Builds a small popup beside the tapped row's more button with an add action and, on the
     * playlist screen only, a remove action. Each action opens its dialog for the given song.
     */
    public void showpopup(allholder allholder, AudioModel audioModel) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Raw pixel sizes passed straight to PopupWindow: 400 by 100 by default, and 600 by 200 on
        // the playlist screen, where a second action is shown.
        int pop_width = 400, pop_height = 100;
        if (key.equals("playlist")) {
            pop_width = 600;
            pop_height = 200;
        }
        // The last argument makes the popup focusable, so it takes input and a touch outside it
        // closes it.
        final PopupWindow pw = new PopupWindow(inflater.inflate(R.layout.add_playlist_popup, null, false), pop_width, pop_height, true);

        TextView add = pw.getContentView().findViewById(R.id.add);
        TextView remove = pw.getContentView().findViewById(R.id.remove);
        // Each action dismisses the popup after opening its dialog.
        add.setOnClickListener(view -> {
            showDialog(audioModel);
            pw.dismiss();
        });

        if (key.equals("playlist")) {
            remove.setVisibility(View.VISIBLE);
        } else {
            remove.setVisibility(View.GONE);
        }

        remove.setOnClickListener(view -> {
            showRemoveDialog(audioModel);
            pw.dismiss();
        });


        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Measures the distance in pixels from the top of the more button to the bottom of the
        // screen. Example: a 1920 screen with the button top at 1850 gives 70, which is not above
        // 100, so Gravity.START is used; a button top at 800 gives 1120 and Gravity.END.
        int[] location = new int[2];
        allholder.allRclvRowBinding.more.getLocationOnScreen(location);
        int distance = displayMetrics.heightPixels - location[1];
        Log.d("TAG", "showPopupWindow:distance  " + distance);
        if (distance > 100)
            pw.showAsDropDown(allholder.allRclvRowBinding.more, 0, 0, Gravity.END);
        else
            pw.showAsDropDown(allholder.allRclvRowBinding.more, 0, 0, Gravity.START);
    }


    /**
     * Shows a full-screen dialog listing the stored playlists, so the song can be added to one or
     * a new playlist can be started.
     */
    public void showDialog(AudioModel audioModel) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Dialog dialog = new Dialog(context);
        AddSongToPlaylistDialogBinding binding = AddSongToPlaylistDialogBinding.inflate(inflater);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // Size and background are set after show. The window fills the screen and its transparent
        // background leaves only the inflated layout visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        HelperResizer.getheightandwidth(context);
        // Only the width of the background is scaled here, while the new-playlist button gets both
        // dimensions.
        HelperResizer.setWidth(context, binding.mainbg, 743);
        HelperResizer.setSize(binding.newplaylist, 657, 115, true);

        // Opening the create dialog closes this one, so a new playlist appears here only when
        // showDialog is opened again.
        binding.newplaylist.setOnClickListener(view -> {
            showNewDialog();
            dialog.dismiss();
        });

        // Read fresh from storage each time the dialog opens.
        ArrayList<Playlist> playlists = MyUtils.loadData(context);


        // With no stored playlists, no adapter is set and the list stays blank, leaving only the
        // new-playlist button.
        if (playlists != null && !playlists.isEmpty()) {
            binding.playlistRclv.setLayoutManager(new LinearLayoutManager(context));
            // AddToPlaylist_Adapter receives the song and calls Added back, which closes this
            // dialog and shows a success toast.
            AddToPlaylist_Adapter adapter = new AddToPlaylist_Adapter(context, playlists, audioModel, new PlayListClick() {
                @Override
                public void Added() {
                    dialog.dismiss();
                    Toasty.success(context, "Added Successfully", Toast.LENGTH_SHORT, true).show();
                }
            });
            binding.playlistRclv.setAdapter(adapter);
        }

    }

    /**
     * Shows a dialog that asks for a name and saves a new, empty playlist to storage on create.
     */
    public void showNewDialog() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Dialog dialog = new Dialog(context);
        GrwinftNewPlaylistDialogBinding binding = GrwinftNewPlaylistDialogBinding.inflate(inflater);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.mainlay, 743, 502, true);
        HelperResizer.setSize(binding.name, 657, 117, true);
        HelperResizer.setSize(binding.cancle, 282, 114, true);
        HelperResizer.setSize(binding.create, 282, 114, true);

        binding.cancle.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.create.setOnClickListener(view -> {
            String name = binding.name.getText().toString();
            // Only an empty name is rejected; a name made of spaces passes.
            if (name == null || name.isEmpty()) {
                Toasty.error(context, "Enter Your PlayList Name", Toast.LENGTH_SHORT).show();
            } else {
                // This local shadows the field, which is why the field is reached through this
                // below.
                ArrayList<Playlist> playlists = MyUtils.loadData(context);
                if (playlists == null || playlists.isEmpty()) {
                    // The new playlist starts with a null song list and goes first, and the stored
                    // ones follow in their saved order. Example: stored [Rock, Chill] and the name
                    // Gym save as [Gym, Rock, Chill]. Names are not compared, so a repeated name
                    // adds a second entry.
                    this.playlists.add(new Playlist(name, null));
                } else {
                    this.playlists.add(new Playlist(name, null));
                    this.playlists.addAll(playlists);
                }

                MyUtils.saveData(context, this.playlists);

                dialog.dismiss();
                // Cleared after saving so the scratch list holds nothing between creations.
                this.playlists.clear();
                Toasty.success(context, "Created " + name + " Playlist", Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    /**
     * Confirms and then removes the song from the playlist now open, both in storage and in this
     * adapter's list.
     */
    public void showRemoveDialog(AudioModel audioModel) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Dialog dialog = new Dialog(context);
        RemoveFromListDialogBinding binding = RemoveFromListDialogBinding.inflate(inflater);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close it; only the two buttons do.
        dialog.setCanceledOnTouchOutside(false);

        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.mainbg, 743, 502, true);
        HelperResizer.setSize(binding.cancle, 282, 116, true);
        HelperResizer.setSize(binding.reove, 282, 116, true);

        binding.name.setText(audioModel.getaName());

        binding.cancle.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.reove.setOnClickListener(view -> {

            ArrayList<AudioModel> audioModelList_temp;
            // Loads every playlist, edits the matching ones in place, then writes the whole list
            // back.
            ArrayList<Playlist> playlists_temp = MyUtils.loadData(context);

            for (int i = 0; i < playlists_temp.size(); i++) {
                // The target playlist is found by name through the static
                // GRWINFT_Single_Catagory.plalist, and every playlist with that name is edited.
                if (playlists_temp.get(i).getName().equals(GRWINFT_Single_Catagory.plalist)) {
                    audioModelList_temp = playlists_temp.get(i).getAudioModelList();
                    for (int j = 0; j < audioModelList_temp.size(); j++) {
                        // Songs are matched by name only. The break removes just the first match,
                        // so if a playlist holds two songs with the same name, one of them stays.
                        if (audioModelList_temp.get(j).getaName().equals(audioModel.getaName())) {
                            audioModelList_temp.remove(j);
                            break;
                        }
                    }
                    // Puts the edited song list back on the playlist object before the save below.
                    playlists_temp.get(i).setAudioModelList(audioModelList_temp);
                }
            }

            MyUtils.saveData(context, playlists_temp);

            // Removes from the visible list by object equality, then rebinds every row so the
            // positions captured in listeners line up again.
            audioList.remove(audioModel);
            notifyDataSetChanged();

            Toasty.success(context, "Removed Successfully", Toast.LENGTH_SHORT, true).show();

            dialog.dismiss();
        });
    }
}

/*
 * Runs a full-screen drum pad of twelve tappable pads, each playing its own raw sound on
 * touch-down, and records the microphone to a file in a "Drum_Pad" folder. Each pad's touch
 * listener drives one of eight MediaPlayer fields, so several pads share a player and cut each
 * other off. The back button and the back key both go through a debounced onBackPressed, which
 * calls showrateDialog and then releases every player. showrateDialog uses a counter in SharePrefs
 * to choose between showing an interstitial ad and then finishing, or showing a star-rating
 * dialog. Recording goes through startRecording and pauseRecording, which share mRecorder and the
 * static mFileName, with a runtime permission check first.
 */
package com.dorneno.djmusicmixer.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.HelperResizer1;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.Utils.SharePrefs;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityDrumPadBinding;
import com.dorneno.djmusicmixer.databinding.RateDialogBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

public class GRWINFT_Drum_Pad extends AppCompatActivity {

    /**
     * Shared-storage Music folder with a trailing separator, for example "<external root>/Music/";
     * REC_PATH appends "Drum_Pad/" and a separator to it.
     */
    public static final String LOCAL_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_MUSIC + File.separator;
    public static final String REC_PATH = LOCAL_PATH + "Drum_Pad" + File.separator;
    /**
     * Pads map to players as follows: drum1 bass, drum2 snare, drum6 cymbal1, drum7 cymbal2, drum8
     * tom1, drum9 tom2, drum11 hihat1, and drum3, drum4, drum5, drum10 and drum12 all hihat2. Each
     * field holds at most one live player, which is replaced on the next strike and cleared on
     * back.
     */
    MediaPlayer mp, bass_pad_mp, snare_pad_mp, tom1_pad_mp, tom2_pad_mp, cymbal1_pad_mp, cymbal2_pad_mp, hihat1_pad_mp, hihat2_pad_mp;

    /**
     * Passed as both the left and the right volume on every pad; 1 is the top of MediaPlayer's 0.0
     * to 1.0 range, and nothing here changes it.
     */
    float volume = 1;
    /**
     * One Animation object per pad, all loaded from the same zoom_in resource, so each pad runs
     * its own instance.
     */
    Animation drum1, drum2, drum3, drum4, drum5, drum6, drum7, drum8, drum9, drum10, drum11, drum12;
    /**
     * Changed only by the record button listener, after startRecording or pauseRecording returns;
     * it also selects the button icon.
     */
    boolean isRecording = false;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to pick out
     * this request's result.
     */
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 1;
    private MediaRecorder mRecorder;
    /**
     * Holds the folder path from create_folder for a moment, then the full path of the current
     * recording; pauseRecording reads it to delete or scan the file. It is static, so it is shared
     * by every instance of this screen.
     */
    private static String mFileName;
    /**
     * elapsedRealtime in milliseconds of the last back press that got through the debounce.
     * Starting at 0 lets the first press through unless the device has been up for less than the
     * threshold.
     */
    private long mLastClickTime = 0;
    /**
     * Star count picked in the rating dialog: 0 means none picked, and 1 to 5 are set by the star
     * listeners. Submit and later both reset it to 0.
     */
    int rate = 0;
    /**
     * View binding for the pad layout; it is set in onCreate before resize and the listeners use
     * it.
     */
    GrwinftActivityDrumPadBinding binding;
    /**
     * Persists the "drumpad" counter that showrateDialog reads and writes.
     */
    SharePrefs sharePrefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and resize, since every view reference in
        // this class goes through it.
        binding= GrwinftActivityDrumPadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharePrefs= new SharePrefs(this);
        resize();

        HelperResizer.FS(this);
        // Twelve separate loads, one per pad, so a strike only restarts the animation of the pad
        // that was touched.
        drum1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum6 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum7 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum8 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum9 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum10 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum11 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        drum12 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);

        // Each pad listener follows the same steps on ACTION_DOWN: start the pad's animation, stop
        // and release that voice's previous player, create a new player from the raw resource, set
        // the volume and start it. Returning true consumes every event, so move and up events do
        // nothing, and the view's own touch handling never runs.
        binding.drum1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.drum1.startAnimation(drum1);
                    // Striking the same pad again cuts off the sound still playing and starts it
                    // from the beginning, because the old player is stopped and released first.
                    if (bass_pad_mp != null) {
                        bass_pad_mp.stop();
                        bass_pad_mp.release();
                    }
                    // MediaPlayer.create returns a player that is already prepared, so start can
                    // follow at once.
                    bass_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound1);
                    bass_pad_mp.setVolume(volume, volume);
                    bass_pad_mp.start();

                }
                return true;
            }
        });

        binding.drum2.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    binding.drum2.startAnimation(drum2);
                    if (snare_pad_mp != null) {
                        snare_pad_mp.stop();
                        snare_pad_mp.release();
                    }
                    snare_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound2);
                    snare_pad_mp.setVolume(volume, volume);
                    snare_pad_mp.start();
                }
                return true;
            }
        });

        // drum3, drum4, drum5, drum10 and drum12 all reuse hihat2_pad_mp. For example, tapping
        // drum3 and then drum4 stops drum_sound9 and plays drum_sound8, so only one of these five
        // pads sounds at a time.
        binding.drum3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    binding.drum3.startAnimation(drum3);
                    if (hihat2_pad_mp != null) {
                        hihat2_pad_mp.stop();
                        hihat2_pad_mp.release();
                    }
                    hihat2_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound9);
                    hihat2_pad_mp.setVolume(volume, volume);
                    hihat2_pad_mp.start();
                }
                return true;
            }
        });

        binding.drum4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    binding.drum4.startAnimation(drum4);
                    if (hihat2_pad_mp != null) {
                        hihat2_pad_mp.stop();
                        hihat2_pad_mp.release();
                    }
                    hihat2_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound8);
                    hihat2_pad_mp.setVolume(volume, volume);
                    hihat2_pad_mp.start();
                }
                return true;
            }
        });

        // Same shared hihat2 player as drum3; this pad plays drum_sound11.
        binding.drum5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    binding.drum5.startAnimation(drum5);
                    if (hihat2_pad_mp != null) {
                        hihat2_pad_mp.stop();
                        hihat2_pad_mp.release();
                    }
                    hihat2_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound11);
                    hihat2_pad_mp.setVolume(volume, volume);
                    hihat2_pad_mp.start();
                }
                return true;
            }
        });

        binding.drum6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.drum6.startAnimation(drum6);
                    if (cymbal1_pad_mp != null) {
                        cymbal1_pad_mp.stop();
                        cymbal1_pad_mp.release();
                    }
                    cymbal1_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound6);
                    cymbal1_pad_mp.setVolume(volume, volume);
                    cymbal1_pad_mp.start();

                }
                return true;
            }
        });

        binding.drum7.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    binding.drum7.startAnimation(drum7);
                    if (cymbal2_pad_mp != null) {
                        cymbal2_pad_mp.stop();
                        cymbal2_pad_mp.release();
                    }
                    cymbal2_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound7);
                    cymbal2_pad_mp.setVolume(volume, volume);
                    cymbal2_pad_mp.start();
                }
                return true;
            }
        });

        binding.drum8.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    binding.drum8.startAnimation(drum8);
                    if (tom1_pad_mp != null) {
                        tom1_pad_mp.stop();
                        tom1_pad_mp.release();
                    }
                    tom1_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound10);
                    tom1_pad_mp.setVolume(volume, volume);
                    tom1_pad_mp.start();
                }
                return true;
            }
        });

        binding.drum9.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    binding.drum9.startAnimation(drum9);
                    if (tom2_pad_mp != null) {
                        tom2_pad_mp.stop();
                        tom2_pad_mp.release();
                    }
                    tom2_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound3);
                    tom2_pad_mp.setVolume(volume, volume);
                    tom2_pad_mp.start();
                }
                return true;
            }
        });

        // Same shared hihat2 player; this pad plays drum_sound12.
        binding.drum10.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    binding.drum10.startAnimation(drum10);
                    if (hihat2_pad_mp != null) {
                        hihat2_pad_mp.stop();
                        hihat2_pad_mp.release();
                    }
                    hihat2_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound12);
                    hihat2_pad_mp.setVolume(volume, volume);
                    hihat2_pad_mp.start();
                }
                return true;
            }
        });

        binding.drum11.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    binding.drum11.startAnimation(drum11);
                    if (hihat1_pad_mp != null) {
                        hihat1_pad_mp.stop();
                        hihat1_pad_mp.release();
                    }
                    hihat1_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound5);
                    hihat1_pad_mp.setVolume(volume, volume);
                    hihat1_pad_mp.start();
                }
                return true;
            }
        });

        binding.drum12.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    // Unlike the other pads, this one starts playback before its animation; the
                    // order doesn't change what is heard.
                    if (hihat2_pad_mp != null) {
                        hihat2_pad_mp.stop();
                        hihat2_pad_mp.release();
                    }
                    hihat2_pad_mp = MediaPlayer.create(GRWINFT_Drum_Pad.this, R.raw.drum_sound4);
                    hihat2_pad_mp.setVolume(volume, volume);
                    hihat2_pad_mp.start();
                    binding.drum12.startAnimation(drum12);
                }
                return true;
            }
        });

        // Goes through onBackPressed, so the toolbar back button gets the same debounce, rating or
        // ad flow and player release as the system back key.
        binding.back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.record.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag and icon are flipped here after the call returns, and only when it left
                // a started recorder; startRecording only asks for permissions when they are
                // missing.
                if (!isRecording) {
                    startRecording();
                    // mRecorder is null whenever isRecording is false before the call, so null
                    // here means the permissions were requested or prepare failed, and the button
                    // stays idle.
                    if (mRecorder == null) {
                        return;
                    }
                    isRecording = true;
                    binding.record.setImageResource(R.drawable.record_stop);
                } else {
                    // Stops and saves any running recording. The flag and icon are reset even if
                    // pauseRecording returned early with no recorder.
                    pauseRecording();
                    isRecording = false;
                    binding.record.setImageResource(R.drawable.recorder);
                }
            }
        });
    }

    /**
     * On a back press, either shows an interstitial and finishes, or shows the rating dialog. The
     * stored "drumpad" value picks the path. In both cases the dialog's window, sizes and
     * listeners are configured, though on the ad path the dialog is never shown. The passed
     * context is cast to Activity and finished, so callers must pass an Activity; the only call
     * here passes this.
     */
    public void showrateDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        RateDialogBinding rateDialogBinding= RateDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(rateDialogBinding.getRoot());

        // Reads the persisted counter that decides whether this back press goes to the ad path or
        // to the rating dialog.
        final int[] drum = {sharePrefs.getInt("drumpad")};
        // Values 1 to 5 take the ad path and are stored back plus one. After a submit stores 1,
        // the next five back presses go 1→2, 2→3, 3→4, 4→5 and 5→6, and the sixth finds 6 and
        // shows the dialog. Any value outside 1 to 5 always shows the dialog.
        if (drum[0] == 1 || drum[0] == 2 || drum[0] == 3 || drum[0] == 4 || drum[0] == 5) {

            drum[0]++;
            sharePrefs.putInt("drumpad",drum[0]);
            try {
                // First choice is the interstitial already cached in HelperResizer, used only when
                // the drum-pad ad id is not the text "11".
                if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_drumPad.equalsIgnoreCase("11")) {

                    // Set to true while the full-screen ad is up and set back to false in the
                    // dismiss and failure callbacks.
                    MyApplication.needToShow = true;
                    HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            // After the ad closes, the next interstitial is preloaded and the
                            // activity is finished; finish only happens in these callbacks, so the
                            // screen stays open while the ad shows.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            ((Activity) context).finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            MyApplication.needToShow = false;
                            // Loading next full-screen ad
                            HelperResizer.loadInterstitial(getApplicationContext());
                            ((Activity) context).finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The cached ad is cleared as soon as it shows, so it can't be shown
                            // twice; a fresh one is requested on dismiss or failure.
                            HelperResizer.interstitialAd = null;
                        }
                    });
                    HelperResizer.interstitialAd.show(this);
                } else if(!GRWINFT_Splash_Screen.fullscreen_drumPad.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")){
                    // Non-cancelable, so the user can't leave or tap on while the ad loads; it is
                    // dismissed in both load callbacks.
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Showing Ads...");
                    progressDialog.show();
                    // Loads with the drum-pad unit id and the request built by ConsentSDK; exactly
                    // one of the two callbacks below ends this path.
                    InterstitialAd.load(this, GRWINFT_Splash_Screen.fullscreen_drumPad, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {

                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    ((Activity) context).finish();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    ((Activity) context).finish();

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            });
                            // The flag is raised only once the ad has loaded, just before it
                            // shows; it is lowered again on dismiss or show failure.
                            MyApplication.needToShow = true;
                            interstitialAd.show(GRWINFT_Drum_Pad.this);
                            // The progress dialog is dismissed after show is called, so it stays
                            // up until the ad takes the screen.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On load failure the progress dialog is closed, another load is
                            // started for next time, and the screen is finished with no ad.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            HelperResizer.loadInterstitial(getApplicationContext());
                            ((Activity) context).finish();

                        }
                    });
                }else {
                    // Neither ad path applies: preload for next time and leave at once.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    ((Activity) context).finish();

                }
            }catch (Exception ignored){
                // Any exception from the ad code falls back to the same result as having no ad, so
                // the back press still closes the screen.
                HelperResizer.loadInterstitial(getApplicationContext());
                ((Activity) context).finish();

            }


        } else {
            // Only reached when the counter is outside 1 to 5; this is the only place the rating
            // dialog is shown.
            dialog.show();
        }


        // Full-screen window with a transparent background, so only the dialog layout's own images
        // are visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only stops taps outside from dismissing; cancelling with the back key isn't disabled
        // here.
        dialog.setCanceledOnTouchOutside(false);

        // The dialog views are sized in design units after getheightandwidth runs with this
        // context, the same order that resize uses.
        HelperResizer1.getheightandwidth(context);
        HelperResizer1.setSize(rateDialogBinding.bg, 758, 815);
        HelperResizer1.setSize(rateDialogBinding.logo, 758, 327);
        HelperResizer1.setSize(rateDialogBinding.submit, 331, 118);
        HelperResizer1.setSize(rateDialogBinding.later, 331, 118);


        HelperResizer1.setSize(rateDialogBinding.one, 76, 72);
        HelperResizer1.setSize(rateDialogBinding.two, 76, 72);
        HelperResizer1.setSize(rateDialogBinding.three, 76, 72);
        HelperResizer1.setSize(rateDialogBinding.four, 76, 72);
        HelperResizer1.setSize(rateDialogBinding.five, 76, 72);


        // Later runs the same ad-or-finish choice as the counter path, but leaves "drumpad"
        // unchanged, so a stored value outside 1 to 5 brings the dialog back on the next back
        // press.
        rateDialogBinding.later.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try {
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_drumPad.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                ((Activity) context).finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                // Loading next full-screen ad
                                HelperResizer.loadInterstitial(getApplicationContext());
                                ((Activity) context).finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(GRWINFT_Drum_Pad.this);
                    } else if(!GRWINFT_Splash_Screen.fullscreen_drumPad.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")){
                        ProgressDialog progressDialog = new ProgressDialog(GRWINFT_Drum_Pad.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Showing Ads...");
                        progressDialog.show();
                        InterstitialAd.load(GRWINFT_Drum_Pad.this, GRWINFT_Splash_Screen.fullscreen_drumPad, ConsentSDK.getAdRequest(GRWINFT_Drum_Pad.this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {

                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        ((Activity) context).finish();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        ((Activity) context).finish();

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                                MyApplication.needToShow = true;
                                interstitialAd.show(GRWINFT_Drum_Pad.this);
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                HelperResizer.loadInterstitial(getApplicationContext());
                                ((Activity) context).finish();

                            }
                        });
                    }else {
                        HelperResizer.loadInterstitial(getApplicationContext());
                        ((Activity) context).finish();

                    }
                }catch (Exception ignored){
                    HelperResizer.loadInterstitial(getApplicationContext());
                    ((Activity) context).finish();

                }

                // Runs right after the ad path starts, before any ad callback fires, so rate and
                // the dialog are reset while the ad is still loading or showing.
                rate = 0;
                dialog.dismiss();
            }
        });

        // Each star fills itself and every lower star and empties the higher ones; rate becomes
        // that star's position, for example 3 for the third star.
        rateDialogBinding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialogBinding.one.setImageResource(R.drawable.star_fill);
                rateDialogBinding.two.setImageResource(R.drawable.star);
                rateDialogBinding.three.setImageResource(R.drawable.star);
                rateDialogBinding.four.setImageResource(R.drawable.star);
                rateDialogBinding.five.setImageResource(R.drawable.star);
                rate = 1;
            }
        });
        rateDialogBinding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialogBinding.one.setImageResource(R.drawable.star_fill);
                rateDialogBinding.two.setImageResource(R.drawable.star_fill);
                rateDialogBinding.three.setImageResource(R.drawable.star);
                rateDialogBinding.four.setImageResource(R.drawable.star);
                rateDialogBinding.five.setImageResource(R.drawable.star);
                rate = 2;
            }
        });
        rateDialogBinding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialogBinding.one.setImageResource(R.drawable.star_fill);
                rateDialogBinding.two.setImageResource(R.drawable.star_fill);
                rateDialogBinding.three.setImageResource(R.drawable.star_fill);
                rateDialogBinding.four.setImageResource(R.drawable.star);
                rateDialogBinding.five.setImageResource(R.drawable.star);
                rate = 3;
            }
        });
        rateDialogBinding.four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialogBinding.one.setImageResource(R.drawable.star_fill);
                rateDialogBinding.two.setImageResource(R.drawable.star_fill);
                rateDialogBinding.three.setImageResource(R.drawable.star_fill);
                rateDialogBinding.four.setImageResource(R.drawable.star_fill);
                rateDialogBinding.five.setImageResource(R.drawable.star);
                rate = 4;
            }
        });
        rateDialogBinding.five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialogBinding.one.setImageResource(R.drawable.star_fill);
                rateDialogBinding.two.setImageResource(R.drawable.star_fill);
                rateDialogBinding.three.setImageResource(R.drawable.star_fill);
                rateDialogBinding.four.setImageResource(R.drawable.star_fill);
                rateDialogBinding.five.setImageResource(R.drawable.star_fill);
                rate = 5;
            }
        });

        // Sends the user to a store rating for 4 or 5 stars, or to a Gmail draft for 1 to 3. It
        // then resets the stars, re-arms the counter and finishes.
        rateDialogBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit with no star picked only shows a hint; the dialog stays open and nothing
                // is stored.
                if (rate == 0) {
                    Toasty.info(context, "Please select rating", Toast.LENGTH_SHORT).show();
                } else {
                    // Ratings above 3 go to MyUtils.rate_app. For example, 4 and 5 open it, while
                    // 3 falls through to the email draft.
                    if (rate > 3) {
                        MyUtils.rate_app(context);
                    } else {
                        // Email intent addressed to the R.string.to recipient with a placeholder
                        // body; message/rfc822 targets mail apps.
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.to)});
                        i.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                        i.setType("message/rfc822");
                        // The intent is limited to the Gmail package; the catch below turns
                        // ActivityNotFoundException into an error toast instead of a crash.
                        i.setPackage("com.google.android.gm");

                        try {
                            context.startActivity(Intent.createChooser(i, "Send email using..."));
                        } catch (ActivityNotFoundException ex) {
                            Toasty.error(context, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The stars are cleared so that an instance of this dialog opened again starts
                    // empty.
                    rateDialogBinding.one.setImageResource(R.drawable.star);
                    rateDialogBinding.two.setImageResource(R.drawable.star);
                    rateDialogBinding.three.setImageResource(R.drawable.star);
                    rateDialogBinding.four.setImageResource(R.drawable.star);
                    rateDialogBinding.five.setImageResource(R.drawable.star);

                    rate = 0;

                    // Storing 1 puts the counter back in the 1 to 5 range, so the next five back
                    // presses take the ad path before the dialog can appear again.
                    sharePrefs.putInt("drumpad",1);
                    ((Activity) context).finish();

                    dialog.dismiss();
                }
            }
        });


    }

    /**
     * Never calls super.onBackPressed, so the screen closes only through the finish calls in
     * showrateDialog.
     */
    @Override
    public void onBackPressed() {
        // Preventing multiple clicks, using threshold of 2 seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
            // A second press within HelperResizer.NEXT_CLICK_TIME of the last accepted one is
            // dropped, so the dialog or ad isn't started twice.
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Runs before the players are released; on the ad path finish comes later, from an ad
        // callback, while the players are released right after this call.
        showrateDialog(this);

        // Stops and releases the pad players that exist and clears them, so a pad struck after
        // the dialog is dismissed builds a new one. Any exception here is caught so it cannot
        // interrupt the back handling.
        try {
            if (bass_pad_mp != null) {
                bass_pad_mp.stop();
                bass_pad_mp.release();
                bass_pad_mp = null;
            }

            if (snare_pad_mp != null) {
                snare_pad_mp.stop();
                snare_pad_mp.release();
                snare_pad_mp = null;
            }

            if (tom1_pad_mp != null) {
                tom1_pad_mp.stop();
                tom1_pad_mp.release();
                tom1_pad_mp = null;
            }

            if (tom2_pad_mp != null) {
                tom2_pad_mp.stop();
                tom2_pad_mp.release();
                tom2_pad_mp = null;
            }

            if (cymbal1_pad_mp != null) {
                cymbal1_pad_mp.stop();
                cymbal1_pad_mp.release();
                cymbal1_pad_mp = null;
            }

            if (cymbal2_pad_mp != null) {
                cymbal2_pad_mp.stop();
                cymbal2_pad_mp.release();
                cymbal2_pad_mp = null;
            }

            if (hihat1_pad_mp != null) {
                hihat1_pad_mp.stop();
                hihat1_pad_mp.release();
                hihat1_pad_mp = null;
            }

            if (hihat2_pad_mp != null) {
                hihat2_pad_mp.stop();
                hihat2_pad_mp.release();
                hihat2_pad_mp = null;
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; pauseRecording still uses this Context afterwards for the
        // media scanner and the toast.
        super.onDestroy();
        // A recording still running when the screen goes is stopped and saved.
        pauseRecording();
    }

    /**
     * With both permissions granted, creates a timestamped file in the "Drum_Pad" folder, sets up
     * a MediaRecorder on it, and starts it. Otherwise it only requests permissions, so the user
     * has to tap record again after granting them. On success mRecorder is left non-null, which
     * the record listener checks.
     */
    private void startRecording() {
        if (CheckPermissions()) {
            // create_folder gives back the folder path, which is used only as the parent directory
            // of the new file.
            mFileName = MyUtils.create_folder("Drum_Pad");

            // The name is "Drum" followed by the current epoch milliseconds, for example
            // "Drum12345.mp3", so each recording gets a distinct name unless two start within the
            // same millisecond.
            String recordingName = "Drum" + System.currentTimeMillis() + ".mp3";

            File file = new File(mFileName, recordingName);

            try {
                // A failure to create the file is only logged; the recorder is still pointed at
                // the path and prepare decides whether recording goes ahead.
                file.createNewFile();

            } catch (IOException e) {
                e.printStackTrace();
                Log.d("TAG", "createFile: " + e.getMessage());
            }
            // From here on mFileName holds the full file path, which pauseRecording reads to
            // delete or scan the file.
            mFileName = file.toString();
            mRecorder = new MediaRecorder();
            // MediaRecorder needs these calls in this order: audio source, then output format,
            // then encoder and output file, all before prepare. Reordering them throws
            // IllegalStateException.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFileName);
            // No error or info callbacks are attached, so recorder errors during recording aren't
            // reported here.
            mRecorder.setOnErrorListener(null);
            mRecorder.setOnInfoListener(null);

            try {
                // start is only reached when prepare succeeds; an IOException skips both, is
                // logged and leaves no recorder, so no success toast shows.
                mRecorder.prepare();

                mRecorder.start();
            } catch (IOException e) {
                Log.d("TAG", "prepare() failed" + e.getMessage());
                mRecorder.release();
                mRecorder = null;
                return;
            }

            // Only reached when prepare and start both succeeded.
            Toasty.success(this, "Recording Started", Toast.LENGTH_SHORT).show();
        } else RequestPermissions();
    }

    /**
     * Only shows a granted or denied toast; recording isn't started from here. grantResults
     * follows the order used in RequestPermissions: index 0 is RECORD_AUDIO and index 1 is
     * WRITE_EXTERNAL_STORAGE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_AUDIO_PERMISSION_CODE && grantResults.length > 0) {
            boolean RecordPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean StoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            // Granted is reported only when both were granted; one denial out of the two shows
            // "Permission Denied".
            if (RecordPermission && StoragePermission) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE and RECORD_AUDIO are both granted; startRecording uses
     * it to choose between recording and requesting.
     */
    public boolean CheckPermissions() {

        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void RequestPermissions() {
        // Both permissions are asked for in one dialog under REQUEST_AUDIO_PERMISSION_CODE, and
        // the result comes back in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_AUDIO_PERMISSION_CODE);
    }

    /**
     * Stops and releases the recorder and clears the field, so the next start builds a new
     * MediaRecorder, then hands the finished file to the media scanner.
     */
    public void pauseRecording() {
        // No recorder exists when none is running, as at destroy after no recording
        if (mRecorder == null) {
            return;
        }
        // stop is the only call guarded here; release, clearing the field and the scan still run
        // after the catch.
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio came in: the output file holds nothing playable.
            new File(mFileName).delete();
        }
        mRecorder.release();
        mRecorder = null;
        // Runs after the stop or delete above, so the scan covers the file in its final state; no
        // path or completion callbacks are given.
        MediaScannerConnection.scanFile(this, new String[]{mFileName}, null, null);
        Toasty.success(this, "Recording Stopped", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sizes the app bar, buttons and each pad in design units through HelperResizer1, after
     * getheightandwidth runs with this activity. It then sets margins through HelperResizer,
     * including negative values for several pads and rows. It is called once from onCreate, after
     * the binding is set.
     */
    public void resize() {
        HelperResizer1.getheightandwidth(this);
        HelperResizer.FS(this);
        HelperResizer1.setHeight(this, binding.appbar, 150);
        HelperResizer1.setSize(binding.back, 90, 90);
        HelperResizer1.setSize(binding.record, 90, 90);

        // The pads get different sizes, from 200 for drum12 to 402 for drum1 and drum2; width and
        // height are passed equal for each pad.
        HelperResizer1.setSize(binding.drum1, 402, 402);
        HelperResizer1.setSize(binding.drum2, 402, 402);
        HelperResizer1.setSize(binding.drum4, 230, 230);
        HelperResizer1.setSize(binding.drum3, 280, 280);

        HelperResizer1.setSize(binding.drum11, 250, 250);
        HelperResizer1.setSize(binding.drum5, 350, 350);
        HelperResizer1.setSize(binding.drum6, 330, 330);
        HelperResizer1.setSize(binding.drum7, 394, 394);

        HelperResizer1.setSize(binding.drum8, 300, 300);
        HelperResizer1.setSize(binding.drum9, 300, 300);
        HelperResizer1.setSize(binding.drum10, 380, 380);
        HelperResizer1.setSize(binding.drum12, 200, 200);

        // Margins for the secondLay, sixLay and eightLay rows and several single pads use negative
        // values, which change how the pads are spaced and placed relative to their neighbours.
        HelperResizer.setMargin(binding.secondLay, 150, 0, 0, -150);
        HelperResizer.setMargin(binding.drum4, -80, 50, 0, -150);
        HelperResizer.setMargin(binding.drum11, 0, 0, 0, -50);
        HelperResizer.setMargin(binding.drum5, 0, 0, 0, -90);

        HelperResizer.setMargin(binding.sixLay, 0, 0, -130, 0);
        HelperResizer.setMargin(binding.drum7, 0, 80, 0, -140);
        HelperResizer.setMargin(binding.eightLay, 0, 0, 0, -150);
        HelperResizer.setMargin(binding.drum10, -80, 0, 0, -70);

    }

}

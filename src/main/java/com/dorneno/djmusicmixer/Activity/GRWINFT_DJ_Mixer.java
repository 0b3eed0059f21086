/*
 * Runs a two-deck DJ screen in which deck A and deck B each pair a MediaPlayer with an Equalizer,
 * a 200 ms seek-bar poller, a loop handler, a touchable disk and eight cue pads. A crossfader
 * splits volume between the decks, and twelve one-shot effect players play on top of them.
 * onCreate builds the players, binds the sliders and wires every control, and onResume rebuilds a
 * deck whose static isChangeA or isChangeB flag is set. Per-deck state such as volumeA, tempoA and
 * the cue positions outlives each player, so code that swaps a player must reapply it and call
 * setEqualizer after reassigning the field.
 */
package com.dorneno.djmusicmixer.Activity;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.PlaybackParams;
import android.media.audiofx.Equalizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.Model.AudioModel;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Service.VolumeBoosterService;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.HelperResizer1;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.Utils.SharePrefs;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityDjMixerBinding;
import com.dorneno.djmusicmixer.databinding.RateDialogBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

/**
 * The activity is itself the listener for the ten equalizer sliders, through its
 * onProgressChanged. Every other seek bar on the screen gets its own anonymous listener inside
 * initializeSeekbar, updateASeekbar or updateBSeekbar.
 */
public class GRWINFT_DJ_Mixer extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    GrwinftActivityDjMixerBinding binding;
    String TAG = "DJ_MIXER";
    /**
     * These are the deck volumes that the crossfader writes. Whenever a player is rebuilt in
     * onResume or setResourcetoA, they are applied to it again. Both start at 0.5, which is the
     * crossfader's midpoint of 50 out of 100.
     */
    float volumeA = 0.5f;
    float volumeB = 0.5f;
    /**
     * Speed and pitch factor for each deck, computed from the tempo slider as progress/100 + 0.5,
     * so 1.0 is normal speed. The value is reapplied whenever a player is rebuilt, and again when
     * a disk scratch ends.
     */
    float tempoA = 1.0f;
    float tempoB = 1.0f;
    /**
     * These players are replaced, not reset, on track changes in onResume and setResourcetoA.
     * Listeners and runnables therefore read the field each time they run and never keep an
     * instance.
     */
    MediaPlayer mediaPlayerA;
    MediaPlayer mediaPlayerB;
    /**
     * Current and previous finger angles on disk A, in degrees. The starting value cos(45°), about
     * 0.707, is overwritten on the first ACTION_DOWN and put back on ACTION_UP.
     */
    public double RotationA = Math.cos(Math.toRadians(45));
    public double RotationA1 = Math.cos(Math.toRadians(45));

    public double RotationB = Math.cos(Math.toRadians(45));
    public double RotationB1 = Math.cos(Math.toRadians(45));
    /**
     * These flags are static, so they keep their value while this activity is paused behind the
     * track picker. When one is true, onResume rebuilds that deck and then sets the flag back to
     * false.
     */
    public static boolean isChangeA = false;
    public static boolean isChangeB = false;
    /**
     * Each deck and each job gets its own handler. updateASeekbar clears every message on
     * handlerA, and if the loop runnable lived on that handler it would be cancelled as well.
     */
    Handler handlerA, handlerB, handlerLoopA, handlerLoopB;
    /**
     * One animation instance is started on both disk views. clearAnimation on one disk leaves the
     * other spinning.
     */
    Animation diskAnimation = null;
    /**
     * Static track choice for each deck. Null means the bundled beat is played, as handled in
     * setResourcetoA. onResume reads the path and the name from this model.
     */
    public static AudioModel audioModelA = null;
    public static AudioModel audioModelB = null;
    /**
     * A move-event counter that setMPData uses to group drag steps into seeks.
     */
    private int scratchSteps = 0;

    /**
     * Each deck's equalizer, rebuilt by setEqualizer whenever that deck's player changes. Either
     * may be null when both construction attempts fail, so the uses in onCreate and
     * onProgressChanged check for that first.
     */
    public Equalizer equalizerA;
    public Equalizer equalizerB;
    //for other sound
    public MediaPlayer groov, letGo, whassup, crowd, ohYeah, ahyeah;
    public MediaPlayer vocalWub, dirtyWub, drop, dubSiren, filthWobble, wobble;

    /**
     * The five equalizer sliders of each deck, in band order, filled in by onCreate. Slider index
     * j controls band j in both setEqualizer and onProgressChanged.
     */
    SeekBar[] slidersA = new SeekBar[5];
    SeekBar[] slidersB = new SeekBar[5];
    AudioManager audioManager;
    /**
     * Band level range in millibels, read from equalizerA and used for both decks. If no equalizer
     * could be built, the defaults 0 and 100 stay in place.
     */
    int min_level = 0;
    int max_level = 100;
    /**
     * Band count reported by equalizerA, which is 0 until onCreate reads it. Every loop over the
     * sliders stops at the smaller of this value and 5.
     */
    int num_sliders = 0;

    /**
     * The two arrays line up by index and each has 14 entries: loopArray[i] is the label and
     * loopTimeArray[i] is the loop length in milliseconds. For example, index 9 is labelled "8"
     * and lasts 8000 ms, and index 6 is labelled "1" and lasts 1000 ms.
     */
    private String[] loopArray = {"1/64", "1/32", "1/16", "1/8", "1/4", "1/2", "1", "2", "4", "8", "16", "32", "64", "128"};
    private int[] loopTimeArray = {60, 120, 215, 300, 450, 600, 1000, 2000, 4000, 8000, 16000, 32000, 64000, 128000};
    /**
     * Index into both loop arrays. It starts at 9, which selects an 8000 ms loop labelled "8".
     */
    int loopPositionA = 9;
    int loopPositionB = 9;
    /**
     * Position in milliseconds that the loop runnable jumps back to. It is captured when loop-in
     * is pressed.
     */
    int loopStartTimeA = 0;
    int loopStartTimeB = 0;
    SharePrefs sharePrefs;
    /**
     * Number of stars picked in the rate dialog, where 0 means none has been picked yet. Submit
     * does nothing but prompt while this is 0, and both Later and a successful submit reset it.
     */
    int rate = 0;
    // shared by both track pickers to throttle repeated clicks
    private long mLastClickTime = 0L;

    /**
     * The order of steps matters here. The players must exist before setEqualizer runs, the slider
     * listeners are attached before the initial setProgress calls so those levels reach the
     * equalizers, and the handlers are created before any control that posts to them can be used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityDjMixerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HelperResizer.FS(this);
        resize();
        sharePrefs = new SharePrefs(this);
        // These start as empty players. Until a track is chosen, pressing play or touching a disk
        // swaps them for the bundled beats in setResourcetoA.
        mediaPlayerA = new MediaPlayer();
        mediaPlayerB = new MediaPlayer();
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        diskAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_disk_anim);
        // num_sliders is still 0 at this point, so setEqualizer skips its slider loop and never
        // reads slidersA, which is only filled in below.
        equalizerA = setEqualizer(equalizerA, mediaPlayerA);
        equalizerB = setEqualizer(equalizerB, mediaPlayerB);

        if (equalizerA != null) {
            equalizerA.setEnabled(true);
        }
        if (equalizerB != null) {
            equalizerB.setEnabled(true);
        }
        slidersA[0] = binding.SeekbarEqA1;
        slidersA[1] = binding.SeekbarEqA2;
        slidersA[2] = binding.SeekbarEqA3;
        slidersA[3] = binding.SeekbarEqA4;
        slidersA[4] = binding.SeekbarEqA5;

        slidersB[0] = binding.SeekbarEqB1;
        slidersB[1] = binding.SeekbarEqB2;
        slidersB[2] = binding.SeekbarEqB3;
        slidersB[3] = binding.SeekbarEqB4;
        slidersB[4] = binding.SeekbarEqB5;

        // The band count and range come from deck A's equalizer alone. If it is null, neither
        // deck's sliders get a listener and neither gets a starting position.
        if (equalizerA != null) {
            num_sliders = equalizerA.getNumberOfBands();
            short[] level_range = equalizerA.getBandLevelRange();
            int min = level_range[0];
            int max = level_range[1];

            min_level = min;
            max_level = max;

            // On a device with fewer than five bands, the extra sliders get no listener. More than
            // five bands are cut off at five.
            for (int j = 0; j < num_sliders; j++) {
                if (j >= 5) {
                    break;
                }
                slidersA[j].setOnSeekBarChangeListener(this);
                slidersB[j].setOnSeekBarChangeListener(this);
            }
            // Starting curve: the two outer bands sit at 1800 and the middle three at 1500. With a
            // range of -1500..1500 mB, 1800 gives -1500 + 3000*1800/3000 = 300 mB and 1500 gives 0
            // mB, which is a small boost at both ends.
            int progress = 1800;

            slidersA[0].setProgress(progress);
            slidersA[1].setProgress((progress) - 300);
            slidersA[2].setProgress((progress) - 300);
            slidersA[3].setProgress((progress) - 300);
            slidersA[4].setProgress(progress);

            slidersB[0].setProgress(progress);
            slidersB[1].setProgress((progress) - 300);
            slidersB[2].setProgress((progress) - 300);
            slidersB[3].setProgress((progress) - 300);
            slidersB[4].setProgress(progress);
        }

        // A Handler built with no argument uses the looper of the current thread, which is the
        // main thread here. All polling, looping and seeking therefore run on the UI thread.
        handlerA = new Handler();
        handlerB = new Handler();

        handlerLoopA = new Handler();
        handlerLoopB = new Handler();

        // Turns on the track-name labels before any name is set; see setSelectedName.
        setSelectedName();

        setOtherSounds();

        setCUESbuttens();

        setloopBtns();
        // Each deck's meter takes its deck colour.
        binding.vumeterA.setColor(getColor(R.color.colorA));
        binding.vumeterB.setColor(getColor(R.color.colorB));
        binding.vumeterB.setScrollBarSize(12);


        // The meters start paused. They resume only when their deck plays or its disk is released.
        binding.vumeterA.pause();
        binding.vumeterB.pause();

        // Play toggles deck A. Pausing keeps the current position and stops the disk and the
        // meter. Starting first calls setResourcetoA, then loops, starts the player, restarts the
        // poller and spins the disk.
        binding.playA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayerA.isPlaying()) {
                    mediaPlayerA.pause();
                    binding.playA.setImageResource(R.drawable.play);
                    binding.disk1.clearAnimation();
                    binding.vumeterA.pause();
                } else {
                    // This must run before start(), because it may release mediaPlayerA and assign
                    // a new one, and the calls after it must reach the current instance. With no
                    // track picked, it reloads the beat each time, so play after pause starts the
                    // beat from its beginning.
                    setResourcetoA();
                    mediaPlayerA.setLooping(true);
                    binding.playA.setImageResource(R.drawable.pause);
                    mediaPlayerA.start();
                    // Restarts the 200 ms seek-bar poller on whichever player the field now holds.
                    updateASeekbar();
                    binding.vumeterA.resume(true);
                    binding.disk1.startAnimation(diskAnimation);


                }

            }
        });
        // The same toggle for deck B, with its own icons and meter.
        binding.playB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayerB.isPlaying()) {
                    mediaPlayerB.pause();
                    binding.playB.setImageResource(R.drawable.play1);
                    binding.disk2.clearAnimation();
                    binding.vumeterB.pause();
                } else {
                    setResourcetoB();
                    mediaPlayerB.setLooping(true);
                    binding.playB.setImageResource(R.drawable.pause1);
                    mediaPlayerB.start();
                    updateBSeekbar();
                    binding.vumeterB.resume(true);
                    binding.disk2.startAnimation(diskAnimation);

                }

            }
        });

        // Goes through onBackPressed, so this button gets the same rate-dialog or ad handling as
        // the system back key.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The four panel buttons work as one group. Opening a panel hides the other three and the
        // default panel. Tapping the button of the panel already open returns to the default panel
        // through goneAllLayout. Both branches then reset the other three icons to unselected.
        binding.equlizerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.eqlizerLay.getVisibility() == View.VISIBLE) {
                    goneAllLayout();
                    binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer);

                } else {
                    binding.eqlizerLay.setVisibility(View.VISIBLE);
                    binding.otherSoundLay.setVisibility(View.GONE);
                    binding.defaultLay.setVisibility(View.GONE);
                    binding.loopLay.setVisibility(View.GONE);
                    binding.cuseLay.setVisibility(View.GONE);
                    binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer_selected);
                }
                binding.otherBtn.setImageResource(R.drawable.ic_other_sound);
                binding.cuseBtn.setImageResource(R.drawable.ic_cues);
                binding.repeatBtn.setImageResource(R.drawable.ic_loop);
            }
        });
        // Effect pads panel, same group rules as the equalizer button.
        binding.otherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.otherSoundLay.getVisibility() == View.VISIBLE) {
                    goneAllLayout();
                    binding.otherBtn.setImageResource(R.drawable.ic_other_sound);

                } else {
                    binding.otherSoundLay.setVisibility(View.VISIBLE);
                    binding.defaultLay.setVisibility(View.GONE);
                    binding.eqlizerLay.setVisibility(View.GONE);
                    binding.cuseLay.setVisibility(View.GONE);
                    binding.loopLay.setVisibility(View.GONE);
                    binding.otherBtn.setImageResource(R.drawable.ic_other_sound_select);
                }
                binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer);
                binding.cuseBtn.setImageResource(R.drawable.ic_cues);
                binding.repeatBtn.setImageResource(R.drawable.ic_loop);
            }
        });
        // Cue pads panel, same group rules.
        binding.cuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.cuseLay.getVisibility() == View.VISIBLE) {
                    goneAllLayout();
                    binding.cuseBtn.setImageResource(R.drawable.ic_cues);

                } else {
                    binding.cuseLay.setVisibility(View.VISIBLE);
                    binding.eqlizerLay.setVisibility(View.GONE);
                    binding.defaultLay.setVisibility(View.GONE);
                    binding.otherSoundLay.setVisibility(View.GONE);
                    binding.loopLay.setVisibility(View.GONE);
                    binding.cuseBtn.setImageResource(R.drawable.ic_cues_selected);
                }
                binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer);
                binding.otherBtn.setImageResource(R.drawable.ic_other_sound);
                binding.repeatBtn.setImageResource(R.drawable.ic_loop);
            }
        });
        // Loop controls panel, same group rules.
        binding.repeatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.loopLay.getVisibility() == View.VISIBLE) {
                    goneAllLayout();
                    binding.repeatBtn.setImageResource(R.drawable.ic_loop);

                } else {
                    binding.cuseLay.setVisibility(View.GONE);
                    binding.eqlizerLay.setVisibility(View.GONE);
                    binding.defaultLay.setVisibility(View.GONE);
                    binding.otherSoundLay.setVisibility(View.GONE);
                    binding.loopLay.setVisibility(View.VISIBLE);
                    binding.repeatBtn.setImageResource(R.drawable.ic_loop_selected);
                }
                binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer);
                binding.otherBtn.setImageResource(R.drawable.ic_other_sound);
                binding.cuseBtn.setImageResource(R.drawable.ic_cues);
            }
        });
        // Opens the track picker for deck A, possibly behind an interstitial ad. Dismissal,
        // failure to show, failure to load, the branch without ads and the catch all start
        // GRWINFT_SelectMusic with key "musicA". The picker therefore opens whether or not an ad
        // appears.
        binding.musicA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps closer together than HelperResizer.NEXT_CLICK_TIME milliseconds are
                // ignored. mLastClickTime is shared with deck B's picker button, so a tap on one
                // also blocks the other for that long.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                HelperResizer.show = false;
                try {
                    // First path: the ad already held in HelperResizer.interstitialAd is shown.
                    // When fullscreen_djMixer equals "11", ignoring case, this path and the
                    // loading path below are both skipped.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_djMixer.equalsIgnoreCase("11")) {
                        // needToShow is raised while the ad is on screen. It is lowered again in
                        // both the dismissal and the failure callbacks.
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // After the ad closes, loadInterstitial is called and then the
                                // picker opens. The same pair of steps ends every branch of this
                                // click handler.
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                // SINGLE_TOP reuses the picker if it is already at the top of the
                                // task rather than stacking a second copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key", "musicA");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key", "musicA");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clears the shared slot once the ad is on screen, so later taps
                                // take the loading path or the direct path until something fills
                                // the slot again.
                                HelperResizer.interstitialAd = null;
                            }
                        });

                        HelperResizer.interstitialAd.show(GRWINFT_DJ_Mixer.this);
                    } else {
                        // Second path, used when no ad is held. When ads_loading_flg_activity is
                        // "1", a fresh ad is loaded using fullscreen_djMixer as the ad unit id,
                        // behind a progress dialog that cannot be cancelled. Otherwise the picker
                        // opens at once.
                        if (!GRWINFT_Splash_Screen.fullscreen_djMixer.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_DJ_Mixer.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Showing Ads...");
                            progressDialog.show();
                            InterstitialAd.load(GRWINFT_DJ_Mixer.this, GRWINFT_Splash_Screen.fullscreen_djMixer, ConsentSDK.getAdRequest(GRWINFT_DJ_Mixer.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The callbacks are attached before show(), so dismissal or
                                    // failure to show still opens the picker.
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.putExtra("key", "musicA");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.putExtra("key", "musicA");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });

                                    // The progress dialog is dismissed only after show() has been
                                    // called, so the screen stays covered until the ad takes over.
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_DJ_Mixer.this);
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    // A load failure dismisses the dialog and goes straight to the
                                    // picker.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("key", "musicA");
                                    startActivity(intent);
                                }
                            });

                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("key", "musicA");
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown by the ad code falls back to opening the picker
                    // directly.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key", "musicA");
                    startActivity(intent);
                }

            }
        });
        // The same flow for deck B, with key "musicB".
        binding.musicB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike deck A, HelperResizer.show is cleared before the throttle check here, so
                // even a tap that gets ignored clears it.
                HelperResizer.show = false;
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_djMixer.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key", "musicB");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key", "musicB");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                HelperResizer.interstitialAd = null;
                            }
                        });

                        HelperResizer.interstitialAd.show(GRWINFT_DJ_Mixer.this);
                    } else {
                        if (!GRWINFT_Splash_Screen.fullscreen_djMixer.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_DJ_Mixer.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Showing Ads...");
                            progressDialog.show();
                            InterstitialAd.load(GRWINFT_DJ_Mixer.this, GRWINFT_Splash_Screen.fullscreen_djMixer, ConsentSDK.getAdRequest(GRWINFT_DJ_Mixer.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.putExtra("key", "musicB");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.putExtra("key", "musicB");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });

                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_DJ_Mixer.this);
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("key", "musicB");
                                    startActivity(intent);
                                }
                            });

                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("key", "musicB");
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent intent = new Intent(GRWINFT_DJ_Mixer.this, GRWINFT_SelectMusic.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key", "musicB");
                    startActivity(intent);
                }
            }
        });

        // Restores the starting curve for deck A. Because this activity listens to those sliders,
        // each setProgress that changes a value also updates the matching band of equalizerA.
        binding.resetA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progress = 1800;

                slidersA[0].setProgress(progress);
                slidersA[1].setProgress((progress) - 300);
                slidersA[2].setProgress((progress) - 300);
                slidersA[3].setProgress((progress) - 300);
                slidersA[4].setProgress(progress);
            }
        });
        // The same reset for deck B's sliders and equalizerB.
        binding.resetB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progress = 1800;

                slidersB[0].setProgress(progress);
                slidersB[1].setProgress((progress) - 300);
                slidersB[2].setProgress((progress) - 300);
                slidersB[3].setProgress((progress) - 300);
                slidersB[4].setProgress(progress);
            }
        });
        // Record toggles a microphone recording, and it starts only while at least one deck is
        // playing. After startRecording, mRecorder is null if permissions were missing or prepare
        // failed. In that case isRecording stays false and another tap is needed, for example
        // after the permission is granted.
        binding.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRecording) {
                    if (mediaPlayerA.isPlaying() || mediaPlayerB.isPlaying()) {
                        startRecording();
                        // Only a recorder that really started is left in mRecorder.
                        if (mRecorder != null) {
                            // The flag and the stop icon change only once the recorder is live, so
                            // the stop branch below always has a recorder to stop.
                            isRecording = true;
                            binding.record.setImageResource(R.drawable.record_stop);
                        }
                    } else {
                        Toasty.info(GRWINFT_DJ_Mixer.this, "You play the song first ,after record will start", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // pauseRecording stops and releases the recorder and clears mRecorder, so the
                    // next tap records into a new file.
                    pauseRecording();
                    isRecording = false;
                    binding.record.setImageResource(R.drawable.recorder);
                }
            }
        });

        // Sets up the tempo, crossfader and boost sliders, then the touch handlers on both disks.
        // Both read the players and handlers created above.
        initializeSeekbar();
        setDisk();
    }

    /**
     * Puts the bottom area back on its default panel by hiding the four tool panels. Resetting the
     * button icons is left to the callers.
     */
    public void goneAllLayout() {
        binding.eqlizerLay.setVisibility(View.GONE);
        binding.cuseLay.setVisibility(View.GONE);
        binding.otherSoundLay.setVisibility(View.GONE);
        binding.loopLay.setVisibility(View.GONE);
        binding.defaultLay.setVisibility(View.VISIBLE);
    }

    /**
     * Picks up a track chosen in the picker. For each deck whose static flag is set, the labels
     * are refreshed and the player is released and rebuilt from the model's path. A deck that was
     * playing carries on with the new track at the stored volume and tempo; an idle deck is only
     * prepared and set to loop. The flag is cleared even when an IOException leaves the new player
     * unprepared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isChangeA) {
            setNameA();
            setSelectedName();

            // isPlaying has to be read before release(), which is why the playing case is checked
            // first.
            if (mediaPlayerA.isPlaying()) {
                mediaPlayerA.stop();
                mediaPlayerA.release();
                try {
                    // A new player starts at default volume and speed, so volumeA and tempoA are
                    // applied to it right after start().
                    mediaPlayerA = new MediaPlayer();
                    mediaPlayerA.setDataSource(audioModelA.getaPath());
                    mediaPlayerA.prepare();
                    mediaPlayerA.start();
                    mediaPlayerA.setLooping(true);
                    mediaPlayerA.setVolume(volumeA, volumeA);
                    mediaPlayerA.setPlaybackParams(mediaPlayerA.getPlaybackParams().setSpeed(tempoA));
                    mediaPlayerA.setPlaybackParams(mediaPlayerA.getPlaybackParams().setPitch(tempoA));
                    // The poller is restarted so the bar's maximum matches the new track's
                    // duration.
                    updateASeekbar();
                    // Called after mediaPlayerA has been reassigned, so setEqualizer recognises
                    // deck A and copies slidersA's levels into the new equalizer.
                    equalizerA = setEqualizer(equalizerA, mediaPlayerA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Idle deck: the new player is prepared and set to loop but not started. Because
                // audioModelA is now set, pressing play starts this player without replacing it.
                mediaPlayerA.release();
                try {
                    mediaPlayerA = new MediaPlayer();
                    mediaPlayerA.setDataSource(audioModelA.getaPath());
                    mediaPlayerA.prepare();
                    mediaPlayerA.setLooping(true);
                    equalizerA = setEqualizer(equalizerA, mediaPlayerA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            isChangeA = false;
        }
        // Deck B gets the same rebuild, driven by isChangeB and audioModelB.
        if (isChangeB) {
            setNameB();
            setSelectedName();

            if (mediaPlayerB.isPlaying()) {
                mediaPlayerB.stop();
                mediaPlayerB.release();
                try {
                    mediaPlayerB = new MediaPlayer();
                    mediaPlayerB.setDataSource(audioModelB.getaPath());
                    mediaPlayerB.prepare();
                    mediaPlayerB.start();
                    mediaPlayerB.setLooping(true);
                    mediaPlayerB.setVolume(volumeB, volumeB);
                    mediaPlayerB.setPlaybackParams(mediaPlayerB.getPlaybackParams().setSpeed(tempoB));
                    mediaPlayerB.setPlaybackParams(mediaPlayerB.getPlaybackParams().setPitch(tempoB));
                    updateBSeekbar();
                    equalizerB = setEqualizer(equalizerB, mediaPlayerB);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                mediaPlayerB.release();
                try {
                    mediaPlayerB = new MediaPlayer();
                    mediaPlayerB.setDataSource(audioModelB.getaPath());
                    mediaPlayerB.prepare();
                    mediaPlayerB.setLooping(true);
                    equalizerB = setEqualizer(equalizerB, mediaPlayerB);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            isChangeB = false;
        }

    }

    /**
     * Binds deck B's position bar to its player. The maximum is the duration in milliseconds,
     * drags by the user seek the player, and a runnable copies getCurrentPosition into the bar
     * every 200 ms. Call this again whenever mediaPlayerB is replaced, since the maximum is read
     * only here.
     */
    public void updateBSeekbar() {
        binding.seekbarB.setMax(mediaPlayerB.getDuration());

        binding.seekbarB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only changes made by the user seek. The poller's own setProgress calls arrive
                // with fromUser false and are ignored, so they don't feed back into seekTo.
                if (b) {
                    mediaPlayerB.seekTo(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Any earlier poller is cancelled first; without this, each call would add another 200 ms
        // chain.
        if (handlerB != null) {
            handlerB.removeCallbacksAndMessages(null);
        }
        Runnable SeekbarRunnableB = new Runnable() {
            @Override
            public void run() {
                // Reads mediaPlayerB at run time, so after a swap it follows the new player.
                binding.seekbarB.setProgress(mediaPlayerB.getCurrentPosition());
                // The runnable reposts itself, so it keeps running while the deck is paused, until
                // handlerB is cleared here or in onDestroy.
                handlerB.postDelayed(this, 200);
            }
        };

        handlerB.post(SeekbarRunnableB);
    }

    /**
     * Deck A counterpart of updateBSeekbar, bound to seekbarA and handlerA, with the same 200 ms
     * poll and the same user-only seeking.
     */
    public void updateASeekbar() {
        binding.seekbarA.setMax(mediaPlayerA.getDuration());
        binding.seekbarA.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b) {
                    // Seeks only when the user moved the bar, not when the poller set it.
                    mediaPlayerA.seekTo(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Clears the previous poller so only one chain runs on handlerA.
        if (handlerA != null) {
            handlerA.removeCallbacksAndMessages(null);
        }
        Runnable SeekbarRunnableA = new Runnable() {
            @Override
            public void run() {
                binding.seekbarA.setProgress(mediaPlayerA.getCurrentPosition());
                handlerA.postDelayed(this, 200);
            }
        };

        handlerA.post(SeekbarRunnableA);
    }

    /**
     * Applies one drag step on a disk. The disk view snaps from startAngle to endAngle through a
     * zero-length RotateAnimation about its centre. Every fourth counted step, the player seeks
     * 800 ms forward when isElevated is true (a clockwise drag) or 800 ms back when it is false.
     * Example: a clockwise drag from 10° to 40° leaves the disk at 40° and moves playback from
     * 5000 ms to 5800 ms.
     */
    private void setMPData(double startAngle, double endAngle, boolean isDiskB, boolean isElevated, MediaPlayer mp) {

        RotateAnimation rotate;

        // The pivot is 0.5 of the view's own width and height, which is its centre.
        rotate = new RotateAnimation((float) startAngle,
                (float) endAngle, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // A duration of 0 with fill-after makes the view jump to endAngle and hold it until the
        // next animation replaces it.
        rotate.setDuration(0);

        rotate.setFillEnabled(true);
        rotate.setFillAfter(true);

        // isDiskB picks which disk view turns. The player to seek is passed in separately as mp.
        if (isDiskB) {
            binding.disk2.startAnimation(rotate);
        } else {
            binding.disk1.startAnimation(rotate);
        }
        try {
            // API level 23 and below take this branch; the else branch below does the same
            // counting and seeking on newer levels.
            if (Build.VERSION.SDK_INT <= 23) {
                if (isElevated) {
                    // scratchSteps counts calls from 0 to 3 and is shared by both disks, so drags on the
                    // two decks advance one counter. Four move events therefore make one 800 ms
                    // jump.
                    if (scratchSteps == 3) {
                        // Fourth step of a clockwise drag: the counter starts over and playback
                        // jumps 800 ms ahead of the current position.
                        scratchSteps = 0;
                        mp.seekTo(mp.getCurrentPosition() + 800);
                    } else {
                        scratchSteps++;
                    }
                } else {
                    if (scratchSteps == 3) {
                        scratchSteps = 0;
                        // Fourth step of a counter-clockwise drag: the counter starts over and
                        // playback moves 800 ms back.
                        mp.seekTo(mp.getCurrentPosition() - 800);
                    } else {
                        scratchSteps++;
                    }
                }
            } else {
                // Newer API levels follow the same rule: the counter reaches 3, then the player
                // seeks 800 ms in the direction of the drag.
                if (isElevated) {

                    if (scratchSteps == 3) {
                        scratchSteps = 0;
                        mp.seekTo(mp.getCurrentPosition() + 800);
                    } else {
                        scratchSteps++;
                    }

                } else {
                    if (scratchSteps == 3) {
                        scratchSteps = 0;
                        mp.seekTo(mp.getCurrentPosition() - 800);
                    } else {
                        scratchSteps++;
                    }
                }
            }

        } catch (IllegalStateException e) {
            // getCurrentPosition or seekTo on a player in the wrong state throws
            // IllegalStateException. The exception is logged and that step's seek is dropped,
            // while the rotation above has already been applied.
            e.printStackTrace();
        }
    }

    /**
     * Sets speed and pitch together to the same factor, so faster playback also sounds higher, the
     * way a turntable does. Below API 23 (M) it returns false without touching the player, because
     * PlaybackParams does not exist there. The callers ignore the result. It is used with 5.75
     * while a disk is held and with the deck's tempo on release.
     */
    private boolean updatePlayer(float speed, MediaPlayer mp) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        // Reads the player's current parameters so that any other setting in them is kept; only
        // speed and pitch change.
        PlaybackParams myPlayBackParams = mp.getPlaybackParams();
        myPlayBackParams.setSpeed(speed);
        myPlayBackParams.setPitch(speed);
        mp.setPlaybackParams(myPlayBackParams);
        return true;
    }

    /**
     * Loads the bundled beat into deck A when no track has been picked, replacing whatever player
     * was there and reapplying equalizer, volume, tempo and the seek-bar poller. When audioModelA
     * is set it does nothing, so a picked track keeps its player and position. It runs before each
     * play and on each disk touch.
     */
    public void setResourcetoA() {
        if (audioModelA == null) {
            if (mediaPlayerA.isPlaying()) {
                mediaPlayerA.stop();
            }
            // The old player is released before the field is overwritten, so its native resources
            // are not left behind.
            mediaPlayerA.release();
            // MediaPlayer.create returns a player that is already prepared, so no prepare() call
            // follows.
            mediaPlayerA = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.record1_beat);
            mediaPlayerA.setLooping(true);
            // Must come after the assignment above, so that the equalizer binds to the new session
            // id and setEqualizer recognises deck A.
            equalizerA = setEqualizer(equalizerA, mediaPlayerA);
            mediaPlayerA.setVolume(volumeA, volumeA);
            mediaPlayerA.setPlaybackParams(mediaPlayerA.getPlaybackParams().setSpeed(tempoA));
            mediaPlayerA.setPlaybackParams(mediaPlayerA.getPlaybackParams().setPitch(tempoA));
            // Restarts the poller so the bar's maximum matches the beat's duration.
            updateASeekbar();
        }
    }

    /**
     * Deck B counterpart of setResourcetoA, with its own bundled beat and the stored volumeB and
     * tempoB.
     */
    public void setResourcetoB() {
        if (audioModelB == null) {
            if (mediaPlayerB.isPlaying()) {
                mediaPlayerB.stop();
            }
            mediaPlayerB.release();
            mediaPlayerB = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.record2_beat);
            mediaPlayerB.setLooping(true);
            equalizerB = setEqualizer(equalizerB, mediaPlayerB);
            mediaPlayerB.setVolume(volumeB, volumeB);
            mediaPlayerB.setPlaybackParams(mediaPlayerB.getPlaybackParams().setSpeed(tempoB));
            mediaPlayerB.setPlaybackParams(mediaPlayerB.getPlaybackParams().setPitch(tempoB));
            updateBSeekbar();
        }
    }

    /**
     * Back never finishes the activity here. showrateDialog decides between the rate dialog and
     * the ad flow, and the activity finishes only from inside one of those paths.
     */
    @Override
    public void onBackPressed() {
        showrateDialog(GRWINFT_DJ_Mixer.this);
    }

    /**
     * Leaves the mixer through either the rate dialog or an interstitial, depending on the stored
     * "mixer" int. A value from 1 to 5 is incremented and saved, then the ad flow runs and
     * finishes the activity. Any other value shows the dialog. Submitting stores 1, so the next
     * five exits skip the dialog (1→2 … 5→6), and the exit that reads 6 shows it again.
     */
    public void showrateDialog(Context context) {
        Dialog dialog = new Dialog(context);
        RateDialogBinding rateDialogBinding = RateDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(rateDialogBinding.getRoot());
        final int[] mixer = {sharePrefs.getInt("mixer")};
        // The same test as 1 <= value <= 5.
        if (mixer[0] == 1 || mixer[0] == 2 || mixer[0] == 3 || mixer[0] == 4 || mixer[0] == 5) {

            mixer[0]++;
            // The count is written before the ad flow starts, so it still advances when the ad
            // fails or throws.
            sharePrefs.putInt("mixer", mixer[0]);
            try {
                // The same three-path ad flow as the picker buttons, but each path ends by calling
                // finish() on the passed context. That context must be an Activity for the cast to
                // succeed; the only caller here passes this activity.
                if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_djMixer.equalsIgnoreCase("11")) {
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
                            HelperResizer.loadInterstitial(getApplicationContext());
                            ((Activity) context).finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clears the shared ad slot once shown, as the picker buttons do.
                            HelperResizer.interstitialAd = null;
                        }
                    });

                    HelperResizer.interstitialAd.show(GRWINFT_DJ_Mixer.this);
                } else {
                    // Loads a fresh ad behind a progress dialog when no ad is held and
                    // ads_loading_flg_activity is "1"; otherwise the activity finishes right away.
                    if (!GRWINFT_Splash_Screen.fullscreen_djMixer.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                        final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_DJ_Mixer.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Showing Ads...");
                        progressDialog.show();
                        InterstitialAd.load(GRWINFT_DJ_Mixer.this, GRWINFT_Splash_Screen.fullscreen_djMixer, ConsentSDK.getAdRequest(GRWINFT_DJ_Mixer.this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
                                interstitialAd.show(GRWINFT_DJ_Mixer.this);
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // A load failure dismisses the dialog and finishes the activity
                                // without an ad.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                HelperResizer.loadInterstitial(getApplicationContext());
                                ((Activity) context).finish();
                            }
                        });

                    } else {
                        HelperResizer.loadInterstitial(getApplicationContext());
                        ((Activity) context).finish();
                    }
                }
            } catch (Exception e) {
                // Any exception in the ad code still finishes the activity.
                HelperResizer.loadInterstitial(getApplicationContext());
                ((Activity) context).finish();
            }

        } else {

            // Reached only when the counter is outside 1..5. The window setup and listeners below
            // run in both cases, but they only matter when the dialog is shown.
            dialog.show();
        }
        // A full-screen transparent window, so the dialog layout's own background is all that
        // shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it. The back key still can, because the dialog
        // stays cancelable, and that leaves the activity open.
        dialog.setCanceledOnTouchOutside(false);

        // Design sizes passed to HelperResizer1.setSize for each view in the dialog, after
        // getheightandwidth has been called with this context.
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

        // Later leaves through the same ad flow without touching the stored counter, so the next
        // exit shows the dialog again. rate is reset to 0 after the flow has been started.
        rateDialogBinding.later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_djMixer.equalsIgnoreCase("11")) {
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
                                HelperResizer.loadInterstitial(getApplicationContext());
                                ((Activity) context).finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                HelperResizer.interstitialAd = null;
                            }
                        });

                        HelperResizer.interstitialAd.show(GRWINFT_DJ_Mixer.this);
                    } else {
                        if (!GRWINFT_Splash_Screen.fullscreen_djMixer.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_DJ_Mixer.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Showing Ads...");
                            progressDialog.show();
                            InterstitialAd.load(GRWINFT_DJ_Mixer.this, GRWINFT_Splash_Screen.fullscreen_djMixer, ConsentSDK.getAdRequest(GRWINFT_DJ_Mixer.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
                                    interstitialAd.show(GRWINFT_DJ_Mixer.this);
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    ((Activity) context).finish();
                                }
                            });

                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            ((Activity) context).finish();
                        }
                    }
                } catch (Exception e) {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    ((Activity) context).finish();
                }
                // Runs right after the ad flow begins, whatever the ad callbacks do later.
                rate = 0;
            }
        });
        // Tapping star n fills stars 1 to n, empties the rest and sets rate to n. The last tap
        // wins, so a lower star can undo a higher one.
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
        rateDialogBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means no star has been tapped yet. The dialog stays open and shows a prompt.
                if (rate == 0) {
                    Toasty.info(context, "Please select rating", Toast.LENGTH_SHORT).show();
                } else {
                    // Four or five stars go to MyUtils.rate_app. One to three stars open a mail
                    // chooser addressed to R.string.to, with a placeholder review text.
                    if (rate > 3) {
                        MyUtils.rate_app(context);
                    } else {
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.to)});
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                        // The message/rfc822 type limits matches to mail handlers, and setPackage
                        // narrows them to a single package.
                        emailIntent.setType("message/rfc822");
                        emailIntent.setPackage("com.google.android.gm");

                        try {
                            // If no activity can be started for the chooser intent, the
                            // ActivityNotFoundException is caught and an error toast is shown; the
                            // dialog still closes below.
                            context.startActivity(Intent.createChooser(emailIntent, "Send email using..."));
                        } catch (ActivityNotFoundException e) {
                            Toasty.error(context, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The stars and rate are cleared and the counter is set to 1, which starts the
                    // five exits that skip the dialog. The activity then finishes.
                    rateDialogBinding.one.setImageResource(R.drawable.star);
                    rateDialogBinding.two.setImageResource(R.drawable.star);
                    rateDialogBinding.three.setImageResource(R.drawable.star);
                    rateDialogBinding.four.setImageResource(R.drawable.star);
                    rateDialogBinding.five.setImageResource(R.drawable.star);

                    rate = 0;
                    sharePrefs.putInt("mixer", 1);
                    ((Activity) context).finish();
                    // Dismissed after finish() has been requested. finish only schedules the
                    // activity's end, so the dialog is still attached at this point.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Tears down everything this screen owns. After the handlers are cleared, both deck players
     * are stopped and released, then the effect players, the equalizers and any live recorder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pollers and loops are stopped before the players are released, so no queued
        // runnable calls a released player.
        handlerA.removeCallbacksAndMessages(null);
        handlerB.removeCallbacksAndMessages(null);
        handlerLoopA.removeCallbacksAndMessages(null);
        handlerLoopB.removeCallbacksAndMessages(null);
        // Deck B's player is stopped and released before deck A's; neither depends on the other.
        if (mediaPlayerB != null) {
            mediaPlayerB.stop();
            mediaPlayerB.release();
        }
        if (mediaPlayerA != null) {
            mediaPlayerA.stop();
            mediaPlayerA.release();
        }
        // Effect players are released without stop(), since release also ends playback. Pads never
        // tapped are still null and are skipped.
        for (MediaPlayer effect : new MediaPlayer[]{groov, letGo, whassup, crowd, ohYeah, ahyeah, vocalWub, dirtyWub, drop, dubSiren, filthWobble, wobble}) {
            if (effect != null) {
                effect.release();
            }
        }
        // Each equalizer is released separately from its player; both hold native resources.
        if (equalizerA != null) {
            equalizerA.release();
        }
        if (equalizerB != null) {
            equalizerB.release();
        }
        // A recording still running when the screen closes is stopped here, which finalises its
        // file.
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
        }
    }

    /**
     * Wires the twelve effect pads. Each tap stops and releases that pad's previous player and
     * creates a fresh one from its raw resource. Repeated taps on one pad therefore restart its
     * sound instead of layering copies, while different pads can overlap each other and the decks.
     */
    public void setOtherSounds() {
        binding.groov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groov != null) {
                    groov.stop();
                    groov.release();
                }
                // create returns a prepared player, so start can follow at once.
                groov = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.bust_dat_groove);
                groov.start();
            }
        });
        // Same pattern: the old player is stopped and released, a new one is created and started.
        binding.letsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (letGo != null) {
                    letGo.stop();
                    letGo.release();
                }
                letGo = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.let_go);
                letGo.start();
            }
        });
        binding.wassup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (whassup != null) {
                    whassup.stop();
                    whassup.release();
                }
                whassup = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.wassup_all);
                whassup.start();
            }
        });
        binding.crowd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (crowd != null) {
                    crowd.stop();
                    crowd.release();
                }
                crowd = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.crowd);
                crowd.start();
            }
        });
        binding.ohYeah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ohYeah != null) {
                    ohYeah.stop();
                    ohYeah.release();
                }
                ohYeah = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.oh_yeah);
                ohYeah.start();
            }
        });
        binding.ahYeah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ahyeah != null) {
                    ahyeah.stop();
                    ahyeah.release();
                }
                ahyeah = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.ah_yeah);
                ahyeah.start();
            }
        });

        // The second group of six pads follows the same pattern.
        binding.vocalWub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vocalWub != null) {
                    vocalWub.stop();
                    vocalWub.release();
                }
                vocalWub = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.vocal_wub);
                vocalWub.start();
            }
        });
        binding.dirtyWub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dirtyWub != null) {
                    dirtyWub.stop();
                    dirtyWub.release();
                }
                dirtyWub = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.dirty_wub);
                dirtyWub.start();
            }
        });
        binding.drop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop != null) {
                    drop.stop();
                    drop.release();
                }
                drop = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.drop);
                drop.start();
            }
        });
        binding.dubSiren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dubSiren != null) {
                    dubSiren.stop();
                    dubSiren.release();
                }
                dubSiren = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.dub_siren);
                dubSiren.start();
            }
        });
        binding.filthWobble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filthWobble != null) {
                    filthWobble.stop();
                    filthWobble.release();
                }
                filthWobble = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.filth_wobble);
                filthWobble.start();
            }
        });
        binding.wobble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wobble != null) {
                    wobble.stop();
                    wobble.release();
                }
                wobble = MediaPlayer.create(GRWINFT_DJ_Mixer.this, R.raw.wobble);
                wobble.start();
            }
        });
    }

    /**
     * Wires the per-deck tempo sliders, the crossfader and the two boost sliders. A tempo change
     * reaches a playing deck at once and is always stored, so a paused deck picks it up when it is
     * rebuilt or when a disk is released.
     */
    public void initializeSeekbar() {
        binding.tempoA.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Factor = progress/100 + 0.5. Progress 50 gives 1.0, which is normal speed; 0
                // gives 0.5; and 100 gives 1.5. Speed and pitch always move together.
                float percent = i / 100.0f;
                try {
                    // Applied to the player only while it plays; a paused deck just stores the
                    // value.
                    if (mediaPlayerA.isPlaying()) {
                        mediaPlayerA.setPlaybackParams(mediaPlayerA.getPlaybackParams().setSpeed(percent + 0.5f));
                        mediaPlayerA.setPlaybackParams(mediaPlayerA.getPlaybackParams().setPitch(percent + 0.5f));
                    }
                } catch (Exception e) {
                }
                // Stored even when the player threw, because the exception above is swallowed.
                tempoA = percent + 0.5f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.tempoB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Deck B uses the same mapping, progress/100 + 0.5, stored in tempoB.
                float percent = i / 100.0f;
                try {
                    if (mediaPlayerB.isPlaying()) {
                        mediaPlayerB.setPlaybackParams(mediaPlayerB.getPlaybackParams().setSpeed(percent + 0.5f));
                        mediaPlayerB.setPlaybackParams(mediaPlayerB.getPlaybackParams().setPitch(percent + 0.5f));
                    }
                } catch (Exception e) {

                }
                tempoB = percent + 0.5f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Crossfader over 0..100. Deck A gets 1 - p/100 and deck B gets p/100 on both channels. At
        // 30, A plays at 0.7 and B at 0.3. At 50, both sit at 0.5, the starting volumes.
        binding.btmSeekbar.setMax(100);
        binding.btmSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                float stepPercentage = i / 100.0f;
                // Applied to whichever players the fields hold right now. A player created later
                // gets the stored value when it is rebuilt.
                mediaPlayerA.setVolume(1 - stepPercentage, 1 - stepPercentage);
                mediaPlayerB.setVolume(stepPercentage, stepPercentage);
                // Stored so that a rebuilt player gets the same level.
                volumeA = (1 - stepPercentage);
                volumeB = stepPercentage;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Boost range 0..50, starting in the middle. setProgress runs before the listener is
        // attached, so setting it up does not call boostLoudness.
        binding.volumeA.setMax(50);
        binding.volumeA.setProgress(25);
        binding.volumeA.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Each change passes the raw progress, 0 to 50, to the static boostLoudness.
                VolumeBoosterService.boostLoudness(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Each new touch sets VolumeBoosterService up again with deck A's session id and a
                // freshly generated id, before any boostLoudness call from that drag.
                VolumeBoosterService.init(GRWINFT_DJ_Mixer.this, mediaPlayerA.getAudioSessionId(), audioManager.generateAudioSessionId());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.volumeB.setMax(50);
        binding.volumeB.setProgress(25);
        binding.volumeB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Logs every progress value under TAG.
                Log.d(TAG, "onProgressChanged: ckk " + i);
                // Both boost sliders call the same static boostLoudness. Which deck it affects
                // depends on the most recent init, which happens when a touch starts.
                VolumeBoosterService.boostLoudness(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set up with deck B's session id on touch, mirroring deck A.
                VolumeBoosterService.init(GRWINFT_DJ_Mixer.this, mediaPlayerB.getAudioSessionId(), audioManager.generateAudioSessionId());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Builds a replacement equalizer for mediaPlayer at priority Integer.MAX_VALUE and returns it.
     * Callers must assign the result to equalizerA or equalizerB, because the parameter is only a
     * local copy and the field keeps the old, released object otherwise.
     */
    public Equalizer setEqualizer(Equalizer equalizer, MediaPlayer mediaPlayer) {
        // The equalizer being replaced is released, since it is bound to the old session.
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        try {
            // The equalizer attaches to the player's audio session, so it shapes only that deck's
            // output.
            equalizer = new Equalizer(Integer.MAX_VALUE, mediaPlayer.getAudioSessionId());
        } catch (Exception e) {
            // fall back to a fresh audio session when the player's session cannot be used
            try {
                equalizer = new Equalizer(Integer.MAX_VALUE, audioManager.generateAudioSessionId());
            } catch (Exception exception) {

            }
        }
        // A new equalizer starts disabled and flat, so it takes the levels its deck's sliders show.
        SeekBar[] sliders = mediaPlayer == mediaPlayerA ? slidersA : slidersB;
        // The deck is chosen by identity, so the caller must assign the new player to mediaPlayerA
        // before calling; any other player, including deck B's, gets slidersB. The loop is skipped
        // while num_sliders is 0.
        for (int j = 0; equalizer != null && j < num_sliders && j < 5; j++) {
            equalizer.setEnabled(true);
            // Same mapping as onProgressChanged: level = min + (max - min) * progress / 3000 in
            // int arithmetic. For example, progress 1500 over -1500..1500 gives 0 mB. The
            // multiplication runs before the division, so precision is kept.
            equalizer.setBandLevel((short) j, (short) (min_level + ((max_level - min_level) * sliders[j].getProgress() / 3000)));
        }

        // If both attempts fail, null is returned.
        return equalizer;
    }

    /**
     * Shared listener for the ten equalizer sliders. The level is worked out once, then each
     * deck's slider array is searched for the bar that moved, and only the deck that owns it
     * changes band j. If that equalizer throws, it is disabled and rebuilt through setEqualizer,
     * which reloads all bands from the sliders, so the moved value is kept.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (equalizerA != null) {
                int newLevel = 0;
                // Progress 3000 maps to max_level and 0 to min_level. For example, 2250 over
                // -1500..1500 gives -1500 + 3000*2250/3000 = 750 mB.
                newLevel = min_level + ((max_level - min_level) * progress / 3000);
                for (int j = 0; j < num_sliders && j < 5; j++) {
                    if (slidersA[j] == seekBar) {
                        Log.d(TAG, "onProgressChanged:  " + j);
                        // newLevel / 100 is the level in decibels, cut to an integer for the log.
                        Log.d(TAG, "onProgressChanged:  " + newLevel / 100);
                        equalizerA.setEnabled(true);
                        // The band index is the slider's position in slidersA, so band 0 is the
                        // first slider.
                        equalizerA.setBandLevel((short) j, (short) newLevel);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Runs only after a call on a non-null equalizerA has thrown. The rebuilt equalizer
            // takes the place of the failed one.
            equalizerA.setEnabled(false);
            equalizerA = setEqualizer(equalizerA, mediaPlayerA);
        }

        // This block runs on its own, so a failure in deck A's block does not skip deck B.
        try {
            if (equalizerB != null) {
                int newLevel = 0;
                newLevel = min_level + ((max_level - min_level) * progress / 3000);
                for (int j = 0; j < num_sliders && j < 5; j++) {
                    if (slidersB[j] == seekBar) {
                        equalizerB.setEnabled(true);
                        equalizerB.setBandLevel((short) j, (short) newLevel);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            equalizerB.setEnabled(false);
            // The rebuild takes deck B's levels from slidersB, since mediaPlayerB is not
            // mediaPlayerA.
            equalizerB = setEqualizer(equalizerB, mediaPlayerB);
        }
    }

    /**
     * Required by the interface; the equalizer reacts only to progress changes.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Turns each disk into a scratch surface. DOWN loads the default beat if needed, sets speed
     * 5.75, pauses and notes the finger's angle. Each MOVE resumes the player, turns the disk from
     * the previous angle to the current one and lets setMPData seek by direction. UP brings back
     * normal spinning and playback at the deck's tempo.
     */
    public void setDisk() {
        binding.disk1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The angles are measured about the view's centre, in the view's own coordinates.
                float centerX = binding.disk1.getWidth() / 2;
                float centerY = binding.disk1.getHeight() / 2;
                float x = event.getX();
                float y = event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Makes sure deck A has a playable player before its speed is changed.
                        setResourcetoA();
                        try {
                            // The 5.75 factor stays set through the drag until UP restores tempoA.
                            // Below API 23 updatePlayer leaves the speed alone.
                            updatePlayer(5.75f, mediaPlayerA);
                            binding.playA.setImageResource(R.drawable.pause);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Paused while the finger is down and no move has happened yet.
                        if (mediaPlayerA.isPlaying())
                            mediaPlayerA.pause();

                        // Stops the steady spin so the manual rotations take over the view.
                        binding.disk1.clearAnimation();
                        // atan2(x - centerX, centerY - y) is the clockwise angle from straight up,
                        // from -180° to 180°. Straight above the centre gives 0°, right gives 90°,
                        // left gives -90°. Example: on a 200×200 disk, a touch at (150, 100) gives
                        // atan2(50, 0) = 90°.
                        RotationA = Math.toDegrees(Math.atan2(x - centerX,
                                centerY - y));

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The previous angle is kept so that the step and its direction can be
                        // worked out.
                        RotationA1 = RotationA;
                        RotationA = Math.toDegrees(Math.atan2(x - centerX,
                                centerY - y));
                        // start() on each move keeps the player running after the pause on DOWN,
                        // at the speed set there.
                        mediaPlayerA.start();
                        // A rising angle means a clockwise drag, which seeks forward. Passing
                        // straight down jumps from about 180° to about -180°, so that one step
                        // counts as counter-clockwise.
                        if (RotationA1 < RotationA) {
                            setMPData(RotationA1, RotationA, false, true, mediaPlayerA);
                        } else {
                            setMPData(RotationA1, RotationA, false, false, mediaPlayerA);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Back to the starting values; the next DOWN overwrites them.
                        RotationA = Math.cos(Math.toRadians(45));
                        RotationA1 = Math.cos(Math.toRadians(45));
                        // The spin animation replaces the last manual rotation, so the disk spins
                        // from its resting angle again.
                        binding.disk1.startAnimation(diskAnimation);
                        binding.vumeterA.resume(true);
                        binding.playA.setImageResource(R.drawable.pause);
                        mediaPlayerA.start();
                        try {
                            // Brings back the slider's tempo after the 5.75 scratch speed.
                            updatePlayer(tempoA, mediaPlayerA);
                            binding.playA.setImageResource(R.drawable.pause);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }

                        // Updates the bar at once instead of waiting up to 200 ms for the poller.
                        binding.seekbarA.setProgress(mediaPlayerA.getCurrentPosition());
                        break;
                }
                // Returning true consumes DOWN, and that is what makes the MOVE and UP events
                // arrive at this listener.
                return true;
            }
        });
        // Deck B counterpart, driven by RotationB and RotationB1. On DOWN it also resumes
        // vumeterB, which deck A's handler leaves to UP.
        binding.disk2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                float centerX = binding.disk2.getWidth() / 2;
                float centerY = binding.disk2.getHeight() / 2;
                float x = event.getX();
                float y = event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setResourcetoB();
                        try {
                            updatePlayer(5.75f, mediaPlayerB);
                            binding.playB.setImageResource(R.drawable.pause1);
                            binding.vumeterB.resume(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mediaPlayerB.isPlaying())
                            mediaPlayerB.pause();

                        binding.disk2.clearAnimation();
                        RotationB = Math.toDegrees(Math.atan2(x - centerX,
                                centerY - y));

                        break;
                    case MotionEvent.ACTION_MOVE:
                        RotationB1 = RotationB;
                        RotationB = Math.toDegrees(Math.atan2(x - centerX,
                                centerY - y));
                        mediaPlayerB.start();
                        // Clockwise drags seek deck B forward and counter-clockwise ones seek it
                        // back, with the same wrap at the bottom.
                        if (RotationB1 < RotationB) {
                            setMPData(RotationB1, RotationB, true, true, mediaPlayerB);
                        } else {
                            setMPData(RotationB1, RotationB, true, false, mediaPlayerB);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        RotationB = Math.cos(Math.toRadians(45));
                        RotationB1 = Math.cos(Math.toRadians(45));
                        binding.disk2.startAnimation(diskAnimation);
                        binding.playB.setImageResource(R.drawable.pause1);
                        binding.vumeterB.resume(true);
                        mediaPlayerB.start();
                        try {
                            // Restores tempoB once the finger is lifted.
                            updatePlayer(tempoB, mediaPlayerB);
                            binding.playB.setImageResource(R.drawable.pause1);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }

                        binding.seekbarB.setProgress(mediaPlayerB.getCurrentPosition());
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Marks all eight track-name labels as selected. A TextView set to marquee ellipsizing scrolls
     * only while it is selected, so this is repeated after the names change.
     */
    public void setSelectedName() {
        binding.trackNameB.setSelected(true);
        binding.trackNameA.setSelected(true);
        binding.trackNameB1.setSelected(true);
        binding.trackNameB2.setSelected(true);
        binding.trackNameB3.setSelected(true);
        binding.trackNameA2.setSelected(true);
        binding.trackNameA1.setSelected(true);
        binding.trackNameA3.setSelected(true);

    }

    /**
     * Shows deck B's track name in all four of its labels; audioModelB must not be null.
     */
    public void setNameB() {
        binding.trackNameB.setText(audioModelB.getaName());
        binding.trackNameB1.setText(audioModelB.getaName());
        binding.trackNameB2.setText(audioModelB.getaName());
        binding.trackNameB3.setText(audioModelB.getaName());
    }

    /**
     * Shows deck A's track name in all four of its labels; audioModelA must not be null.
     */
    public void setNameA() {
        binding.trackNameA.setText(audioModelA.getaName());
        binding.trackNameA1.setText(audioModelA.getaName());
        binding.trackNameA2.setText(audioModelA.getaName());
        binding.trackNameA3.setText(audioModelA.getaName());
    }

    /**
     * True while deck A's cue pads are in delete mode. The clearA button toggles it, and it is
     * forced off once no cue is set.
     */
    boolean clearA;
    boolean clearB;
    /**
     * Cue positions in milliseconds for each deck's eight pads, where 0 means empty. A cue taken
     * at exactly 0 ms therefore stays empty, and the next press tries again.
     */
    int A1, A2, A3, A4, A5, A6, A7, A8;
    int B1, B2, B3, B4, B5, B6, B7, B8;

    /**
     * Wires sixteen cue pads and two clear buttons. Outside delete mode, a pad on a playing deck
     * stores the current position on its first press and seeks to it on later presses; a paused
     * deck ignores the pads. In delete mode, a press empties the pad, hides its close icon and
     * puts back its number label.
     */
    public void setCUESbuttens() {
        binding.A1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete mode: the pad is emptied whether or not the deck is playing.
                if (clearA) {
                    binding.closeA1.setVisibility(View.GONE);
                    A1 = 0;
                    binding.A1.setText("1");
                } else {
                    if (mediaPlayerA.isPlaying()) {
                        // An empty pad captures the position; a set pad jumps to it.
                        if (A1 == 0) {
                            A1 = mediaPlayerA.getCurrentPosition();
                            // The label shows the pad number above the time formatted by
                            // MyUtils.formateMilliSeccond.
                            binding.A1.setText("1\n" + MyUtils.formateMilliSeccond(A1));
                        } else {
                            mediaPlayerA.seekTo(A1);
                        }
                    }
                }
                // Delete mode ends as soon as the last of the eight cues is removed, so the next
                // press on a pad stores again.
                if (A1 == 0 && A2 == 0 && A3 == 0 && A4 == 0 && A5 == 0 && A6 == 0 && A7 == 0 && A8 == 0) {
                    clearA = false;
                }
            }
        });
        // Pad 2 of deck A follows the same rules as pad 1, using A2 and closeA2.
        binding.A2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearA) {
                    binding.closeA2.setVisibility(View.GONE);
                    A2 = 0;
                    binding.A2.setText("2");
                } else {
                    if (mediaPlayerA.isPlaying()) {
                        if (A2 == 0) {
                            A2 = mediaPlayerA.getCurrentPosition();
                            binding.A2.setText("2\n" + MyUtils.formateMilliSeccond(A2));
                        } else {
                            mediaPlayerA.seekTo(A2);
                        }
                    }
                }
                if (A1 == 0 && A2 == 0 && A3 == 0 && A4 == 0 && A5 == 0 && A6 == 0 && A7 == 0 && A8 == 0) {
                    clearA = false;
                }
            }
        });
        // Pad 3 follows the same rules with A3.
        binding.A3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearA) {
                    binding.closeA3.setVisibility(View.GONE);
                    A3 = 0;
                    binding.A3.setText("3");
                } else {
                    if (mediaPlayerA.isPlaying()) {
                        if (A3 == 0) {
                            A3 = mediaPlayerA.getCurrentPosition();
                            binding.A3.setText("3\n" + MyUtils.formateMilliSeccond(A3));
                        } else {
                            mediaPlayerA.seekTo(A3);
                        }
                    }
                }
                if (A1 == 0 && A2 == 0 && A3 == 0 && A4 == 0 && A5 == 0 && A6 == 0 && A7 == 0 && A8 == 0) {
                    clearA = false;
                }
            }
        });
        binding.A4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearA) {
                    binding.closeA4.setVisibility(View.GONE);
                    A4 = 0;
                    binding.A4.setText("4");
                } else {
                    if (mediaPlayerA.isPlaying()) {
                        if (A4 == 0) {
                            A4 = mediaPlayerA.getCurrentPosition();
                            binding.A4.setText("4\n" + MyUtils.formateMilliSeccond(A4));
                        } else {
                            mediaPlayerA.seekTo(A4);
                        }
                    }
                }
                if (A1 == 0 && A2 == 0 && A3 == 0 && A4 == 0 && A5 == 0 && A6 == 0 && A7 == 0 && A8 == 0) {
                    clearA = false;
                }
            }
        });
        binding.A5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearA) {
                    binding.closeA5.setVisibility(View.GONE);
                    A5 = 0;
                    binding.A5.setText("5");
                } else {
                    if (mediaPlayerA.isPlaying()) {
                        if (A5 == 0) {
                            A5 = mediaPlayerA.getCurrentPosition();
                            binding.A5.setText("5\n" + MyUtils.formateMilliSeccond(A5));
                        } else {
                            mediaPlayerA.seekTo(A5);
                        }
                    }
                }
                if (A1 == 0 && A2 == 0 && A3 == 0 && A4 == 0 && A5 == 0 && A6 == 0 && A7 == 0 && A8 == 0) {
                    clearA = false;
                }
            }
        });
        binding.A6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearA) {
                    binding.closeA6.setVisibility(View.GONE);
                    A6 = 0;
                    binding.A6.setText("6");
                } else {
                    if (mediaPlayerA.isPlaying()) {
                        if (A6 == 0) {
                            A6 = mediaPlayerA.getCurrentPosition();
                            binding.A6.setText("6\n" + MyUtils.formateMilliSeccond(A6));
                        } else {
                            mediaPlayerA.seekTo(A6);
                        }
                    }
                }
                if (A1 == 0 && A2 == 0 && A3 == 0 && A4 == 0 && A5 == 0 && A6 == 0 && A7 == 0 && A8 == 0) {
                    clearA = false;
                }
            }
        });
        binding.A7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearA) {
                    binding.closeA7.setVisibility(View.GONE);
                    A7 = 0;
                    binding.A7.setText("7");
                } else {
                    if (mediaPlayerA.isPlaying()) {
                        if (A7 == 0) {
                            A7 = mediaPlayerA.getCurrentPosition();
                            binding.A7.setText("7\n" + MyUtils.formateMilliSeccond(A7));
                        } else {
                            mediaPlayerA.seekTo(A7);
                        }
                    }
                }
                if (A1 == 0 && A2 == 0 && A3 == 0 && A4 == 0 && A5 == 0 && A6 == 0 && A7 == 0 && A8 == 0) {
                    clearA = false;
                }
            }
        });
        // Pad 8 follows the same rules with A8; the check for all-empty cues covers all eight.
        binding.A8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearA) {
                    binding.closeA8.setVisibility(View.GONE);
                    A8 = 0;
                    binding.A8.setText("8");
                } else {
                    if (mediaPlayerA.isPlaying()) {
                        if (A8 == 0) {
                            A8 = mediaPlayerA.getCurrentPosition();
                            binding.A8.setText("8\n" + MyUtils.formateMilliSeccond(A8));
                        } else {
                            mediaPlayerA.seekTo(A8);
                        }
                    }
                }
                if (A1 == 0 && A2 == 0 && A3 == 0 && A4 == 0 && A5 == 0 && A6 == 0 && A7 == 0 && A8 == 0) {
                    clearA = false;
                }
            }
        });

        // Deck B's pads mirror deck A's, using mediaPlayerB, clearB and B1 to B8.
        binding.B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearB) {
                    binding.closeB1.setVisibility(View.GONE);
                    B1 = 0;
                    binding.B1.setText("1");
                } else {
                    if (mediaPlayerB.isPlaying()) {
                        if (B1 == 0) {
                            B1 = mediaPlayerB.getCurrentPosition();
                            binding.B1.setText("1\n" + MyUtils.formateMilliSeccond(B1));
                        } else {
                            mediaPlayerB.seekTo(B1);
                        }
                    }
                }
                if (B1 == 0 && B2 == 0 && B3 == 0 && B4 == 0 && B5 == 0 && B6 == 0 && B7 == 0 && B8 == 0) {
                    clearB = false;
                }
            }
        });
        binding.B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearB) {
                    binding.closeB2.setVisibility(View.GONE);
                    B2 = 0;
                    binding.B2.setText("2");
                } else {
                    if (mediaPlayerB.isPlaying()) {
                        if (B2 == 0) {
                            B2 = mediaPlayerB.getCurrentPosition();
                            binding.B2.setText("2\n" + MyUtils.formateMilliSeccond(B2));
                        } else {
                            mediaPlayerB.seekTo(B2);
                        }
                    }
                }
                if (B1 == 0 && B2 == 0 && B3 == 0 && B4 == 0 && B5 == 0 && B6 == 0 && B7 == 0 && B8 == 0) {
                    clearB = false;
                }
            }
        });
        binding.B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearB) {
                    binding.closeB3.setVisibility(View.GONE);
                    B3 = 0;
                    binding.B3.setText("3");
                } else {
                    if (mediaPlayerB.isPlaying()) {
                        if (B3 == 0) {
                            B3 = mediaPlayerB.getCurrentPosition();
                            binding.B3.setText("3\n" + MyUtils.formateMilliSeccond(B3));
                        } else {
                            mediaPlayerB.seekTo(B3);
                        }
                    }
                }
                if (B1 == 0 && B2 == 0 && B3 == 0 && B4 == 0 && B5 == 0 && B6 == 0 && B7 == 0 && B8 == 0) {
                    clearB = false;
                }
            }
        });
        binding.B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearB) {
                    binding.closeB4.setVisibility(View.GONE);
                    B4 = 0;
                    binding.B4.setText("4");
                } else {
                    if (mediaPlayerB.isPlaying()) {
                        if (B4 == 0) {
                            B4 = mediaPlayerB.getCurrentPosition();
                            binding.B4.setText("4\n" + MyUtils.formateMilliSeccond(B4));
                        } else {
                            mediaPlayerB.seekTo(B4);
                        }
                    }
                }
                if (B1 == 0 && B2 == 0 && B3 == 0 && B4 == 0 && B5 == 0 && B6 == 0 && B7 == 0 && B8 == 0) {
                    clearB = false;
                }
            }
        });
        binding.B5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearB) {
                    binding.closeB5.setVisibility(View.GONE);
                    B5 = 0;
                    binding.B5.setText("5");
                } else {
                    if (mediaPlayerB.isPlaying()) {
                        if (B5 == 0) {
                            B5 = mediaPlayerB.getCurrentPosition();
                            binding.B5.setText("5\n" + MyUtils.formateMilliSeccond(B5));
                        } else {
                            mediaPlayerB.seekTo(B5);
                        }
                    }
                }
                if (B1 == 0 && B2 == 0 && B3 == 0 && B4 == 0 && B5 == 0 && B6 == 0 && B7 == 0 && B8 == 0) {
                    clearB = false;
                }
            }
        });
        binding.B6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearB) {
                    binding.closeB6.setVisibility(View.GONE);
                    B6 = 0;
                    binding.B6.setText("6");
                } else {
                    if (mediaPlayerB.isPlaying()) {
                        if (B6 == 0) {
                            B6 = mediaPlayerB.getCurrentPosition();
                            binding.B6.setText("6\n" + MyUtils.formateMilliSeccond(B6));
                        } else {
                            mediaPlayerB.seekTo(B6);
                        }
                    }
                }
                if (B1 == 0 && B2 == 0 && B3 == 0 && B4 == 0 && B5 == 0 && B6 == 0 && B7 == 0 && B8 == 0) {
                    clearB = false;
                }
            }
        });
        binding.B7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearB) {
                    binding.closeB7.setVisibility(View.GONE);
                    B7 = 0;
                    binding.B7.setText("7");
                } else {
                    if (mediaPlayerB.isPlaying()) {
                        if (B7 == 0) {
                            B7 = mediaPlayerB.getCurrentPosition();
                            binding.B7.setText("7\n" + MyUtils.formateMilliSeccond(B7));
                        } else {
                            mediaPlayerB.seekTo(B7);
                        }
                    }
                }
                if (B1 == 0 && B2 == 0 && B3 == 0 && B4 == 0 && B5 == 0 && B6 == 0 && B7 == 0 && B8 == 0) {
                    clearB = false;
                }
            }
        });
        binding.B8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearB) {
                    binding.closeB8.setVisibility(View.GONE);
                    B8 = 0;
                    binding.B8.setText("8");
                } else {
                    if (mediaPlayerB.isPlaying()) {
                        if (B8 == 0) {
                            B8 = mediaPlayerB.getCurrentPosition();
                            binding.B8.setText("8\n" + MyUtils.formateMilliSeccond(B8));
                        } else {
                            mediaPlayerB.seekTo(B8);
                        }
                    }
                }
                if (B1 == 0 && B2 == 0 && B3 == 0 && B4 == 0 && B5 == 0 && B6 == 0 && B7 == 0 && B8 == 0) {
                    clearB = false;
                }
            }
        });
        // Toggles delete mode for deck A. Close icons appear on the set pads when entering and
        // disappear when leaving, decided from the old clearA value. The flag then flips, unless
        // no cue is set, in which case it stays false and nothing is shown. Example: with only A3
        // set and clearA false, closeA3 appears and clearA becomes true.
        binding.clearA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty pads never show a close icon.
                if (A1 != 0) {
                    if (clearA) {
                        binding.closeA1.setVisibility(View.GONE);
                    } else {
                        binding.closeA1.setVisibility(View.VISIBLE);
                    }
                }
                if (A2 != 0) {
                    if (clearA) {
                        binding.closeA2.setVisibility(View.GONE);
                    } else {
                        binding.closeA2.setVisibility(View.VISIBLE);
                    }
                }
                if (A3 != 0) {
                    if (clearA) {
                        binding.closeA3.setVisibility(View.GONE);
                    } else {
                        binding.closeA3.setVisibility(View.VISIBLE);
                    }
                }
                if (A4 != 0) {
                    if (clearA) {
                        binding.closeA4.setVisibility(View.GONE);
                    } else {
                        binding.closeA4.setVisibility(View.VISIBLE);
                    }
                }
                if (A5 != 0) {
                    if (clearA) {
                        binding.closeA5.setVisibility(View.GONE);
                    } else {
                        binding.closeA5.setVisibility(View.VISIBLE);
                    }
                }
                if (A6 != 0) {
                    if (clearA) {
                        binding.closeA6.setVisibility(View.GONE);
                    } else {
                        binding.closeA6.setVisibility(View.VISIBLE);
                    }
                }
                if (A7 != 0) {
                    if (clearA) {
                        binding.closeA7.setVisibility(View.GONE);
                    } else {
                        binding.closeA7.setVisibility(View.VISIBLE);
                    }
                }
                if (A8 != 0) {
                    if (clearA) {
                        binding.closeA8.setVisibility(View.GONE);
                    } else {
                        binding.closeA8.setVisibility(View.VISIBLE);
                    }
                }
                // The flag flips only after the icons have been updated from its old value.
                if (A1 == 0 && A2 == 0 && A3 == 0 && A4 == 0 && A5 == 0 && A6 == 0 && A7 == 0 && A8 == 0) {
                    clearA = false;
                } else {
                    if (!clearA) {
                        clearA = true;
                    } else {
                        clearA = false;
                    }
                }
            }
        });
        // The same delete-mode toggle for deck B.
        binding.clearB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (B1 != 0) {
                    if (clearB) {
                        binding.closeB1.setVisibility(View.GONE);
                    } else {
                        binding.closeB1.setVisibility(View.VISIBLE);
                    }
                }
                if (B2 != 0) {
                    if (clearB) {
                        binding.closeB2.setVisibility(View.GONE);
                    } else {
                        binding.closeB2.setVisibility(View.VISIBLE);
                    }
                }
                if (B3 != 0) {
                    if (clearB) {
                        binding.closeB3.setVisibility(View.GONE);
                    } else {
                        binding.closeB3.setVisibility(View.VISIBLE);
                    }
                }
                if (B4 != 0) {
                    if (clearB) {
                        binding.closeB4.setVisibility(View.GONE);
                    } else {
                        binding.closeB4.setVisibility(View.VISIBLE);
                    }
                }
                if (B5 != 0) {
                    if (clearB) {
                        binding.closeB5.setVisibility(View.GONE);
                    } else {
                        binding.closeB5.setVisibility(View.VISIBLE);
                    }
                }
                if (B6 != 0) {
                    if (clearB) {
                        binding.closeB6.setVisibility(View.GONE);
                    } else {
                        binding.closeB6.setVisibility(View.VISIBLE);
                    }
                }
                if (B7 != 0) {
                    if (clearB) {
                        binding.closeB7.setVisibility(View.GONE);
                    } else {
                        binding.closeB7.setVisibility(View.VISIBLE);
                    }
                }
                if (B8 != 0) {
                    if (clearB) {
                        binding.closeB8.setVisibility(View.GONE);
                    } else {
                        binding.closeB8.setVisibility(View.VISIBLE);
                    }
                }
                if (B1 == 0 && B2 == 0 && B3 == 0 && B4 == 0 && B5 == 0 && B6 == 0 && B7 == 0 && B8 == 0) {
                    clearB = false;
                } else {
                    if (!clearB) {
                        clearB = true;
                    } else {
                        clearB = false;
                    }
                }
            }
        });
    }

    /**
     * Wires loop length selection and loop in and out for each deck. The preset buttons jump
     * straight to an index in the loop arrays and the arrows move one index. Loop-in captures the
     * position and seeks back to it every loop length until loop-out clears the handler.
     */
    public void setloopBtns() {
        binding.loop1A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 6, labelled "1", gives a 1000 ms loop.
                loopPositionA = 6;
                binding.loopCountA.setText("1");
            }
        });
        binding.loop2A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 7, labelled "2", gives a 2000 ms loop.
                loopPositionA = 7;
                binding.loopCountA.setText("2");
            }
        });
        binding.loop4A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 8, labelled "4", gives a 4000 ms loop.
                loopPositionA = 8;
                binding.loopCountA.setText("4");
            }
        });
        binding.loop8A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 9, labelled "8", gives an 8000 ms loop, the starting length.
                loopPositionA = 9;
                binding.loopCountA.setText("8");
            }
        });
        binding.loop12A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 5, labelled "1/2", gives a 600 ms loop.
                loopPositionA = 5;
                binding.loopCountA.setText("1/2");
            }
        });
        binding.loop14A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 4, labelled "1/4", gives a 450 ms loop.
                loopPositionA = 4;
                binding.loopCountA.setText("1/4");
            }
        });

        binding.loop1B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deck B's presets use the same indexes and labels.
                loopPositionB = 6;
                binding.loopCountB.setText("1");
            }
        });
        binding.loop2B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loopPositionB = 7;
                binding.loopCountB.setText("2");
            }
        });
        binding.loop4B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loopPositionB = 8;
                binding.loopCountB.setText("4");
            }
        });
        binding.loop8B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loopPositionB = 9;
                binding.loopCountB.setText("8");
            }
        });
        binding.loop12B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loopPositionB = 5;
                binding.loopCountB.setText("1/2");
            }
        });
        binding.loop14B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loopPositionB = 4;
                binding.loopCountB.setText("1/4");
            }
        });


        binding.nextA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Steps up, then undoes the step if it ran past the end. At 13 ("128"), ++ gives
                // 14, and 14 + 1 > 14, so the index returns to 13 and the label stays the same.
                loopPositionA++;
                if (loopPositionA + 1 > loopArray.length) {
                    loopPositionA--;
                } else {
                    binding.loopCountA.setText(loopArray[loopPositionA]);
                }
            }
        });
        binding.nextB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loopPositionB++;
                if (loopPositionB + 1 > loopArray.length) {
                    loopPositionB--;
                } else {
                    binding.loopCountB.setText(loopArray[loopPositionB]);
                }
            }
        });
        binding.previousA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at 0 ("1/64") the same way: -1 is undone and the label is left alone.
                loopPositionA--;
                if (loopPositionA < 0) {
                    loopPositionA++;
                } else {
                    binding.loopCountA.setText(loopArray[loopPositionA]);
                }
            }
        });
        binding.previousB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loopPositionB--;
                if (loopPositionB < 0) {
                    loopPositionB++;
                } else {
                    binding.loopCountB.setText(loopArray[loopPositionB]);
                }
            }
        });

        // Each run jumps back to loopStartTimeA and reposts itself one loop length later, so the
        // section repeats. The length is read again on each run, so a size change during a loop
        // takes effect on the next repeat. When start plus length passes the duration, the
        // runnable stops reposting and the loop ends. Example: start 10000 with 8000 ms on a 15000
        // ms track gives 18000 > 15000.
        Runnable LoopA = new Runnable() {
            @Override
            public void run() {
                if ((loopStartTimeA + loopTimeArray[loopPositionA]) <= mediaPlayerA.getDuration()) {
                    mediaPlayerA.seekTo(loopStartTimeA);
                    handlerLoopA.postDelayed(this, loopTimeArray[loopPositionA]);
                }
            }
        };

        binding.loopINA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works only while playing. Earlier loop messages are removed, so a second loop-in
                // restarts from the new point instead of running two loops. The first jump comes
                // one loop length after the press.
                if (mediaPlayerA.isPlaying()) {
                    loopStartTimeA = mediaPlayerA.getCurrentPosition();
                    handlerLoopA.removeCallbacksAndMessages(null);
                    handlerLoopA.postDelayed(LoopA, loopTimeArray[loopPositionA]);
                }
            }
        });
        binding.loopOutA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the loop; playback carries on from wherever it is.
                handlerLoopA.removeCallbacksAndMessages(null);
            }
        });


        // Deck B's loop runnable, with the same duration check and self-reposting on handlerLoopB.
        Runnable LoopB = new Runnable() {
            @Override
            public void run() {
                if ((loopStartTimeB + loopTimeArray[loopPositionB]) <= mediaPlayerB.getDuration()) {
                    mediaPlayerB.seekTo(loopStartTimeB);
                    handlerLoopB.postDelayed(this, loopTimeArray[loopPositionB]);
                }
            }
        };

        binding.loopINB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Deck B's loop-in follows the same rules as deck A's.
                if (mediaPlayerB.isPlaying()) {
                    loopStartTimeB = mediaPlayerB.getCurrentPosition();
                    handlerLoopB.removeCallbacksAndMessages(null);
                    handlerLoopB.postDelayed(LoopB, loopTimeArray[loopPositionB]);
                }

            }
        });
        binding.loopOutB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deck B's loop-out clears only handlerLoopB, so deck A's loop keeps running.
                handlerLoopB.removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * Tracks whether the record button is in its stop state. It is set only after a recorder has
     * really started.
     */
    boolean isRecording = false;
    /**
     * Not null while a recording runs; startRecording leaves it null when it fails.
     */
    private MediaRecorder mRecorder;

    /**
     * Starts a microphone recording into a new timestamped file in the folder from
     * MyUtils.create_folder. If either permission is missing, it requests them and returns without
     * recording. The source is MIC, so the file holds what the microphone hears, not a direct copy
     * of the decks' output.
     */
    private void startRecording() {
        if (CheckPermissions()) {
            String filepath = MyUtils.create_folder("DJ_Mixer");
            // The millisecond timestamp keeps names apart between recordings. The recorder set up
            // below writes 3GPP with AMR-NB audio into this file, whatever its extension.
            String mFileName = "Mixer" + System.currentTimeMillis() + ".mp3";
            File file = new File(filepath, mFileName);
            // Asks the media scanner to index the path.
            MediaScannerConnection.scanFile(GRWINFT_DJ_Mixer.this, new String[]{file.getAbsolutePath()}, null, null);
            try {
                // A creation failure is only logged; the recorder is still pointed at the same
                // path.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("TAG", "createFile: " + e.getMessage());
            }
            String mFilePath = file.toString();
            mRecorder = new MediaRecorder();
            // The setters follow MediaRecorder's required order: source, then output format, then
            // encoder and file, then prepare and start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFilePath);
            // No error or info listeners are installed.
            mRecorder.setOnErrorListener(null);
            mRecorder.setOnInfoListener(null);
            try {
                // start follows prepare in the same try block, so a failed prepare never reaches
                // start.
                mRecorder.prepare();
                mRecorder.start();
                Toasty.success(GRWINFT_DJ_Mixer.this, "Recording Started", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                // If prepare fails, the error is logged and the recorder is dropped, so nothing is
                // marked as recording.
                Log.d("TAG", "prepare() failed" + e.getMessage());
                // The failed recorder is released and the field cleared, which is what the record
                // button checks.
                mRecorder.release();
                mRecorder = null;
            }
        } else {
            // Nothing is recorded on this tap; after the user grants access, a new tap is needed.
            RequestPermissions();
        }
    }

    /**
     * Both storage write access and audio recording must be granted. If either is missing,
     * startRecording requests both.
     */
    public boolean CheckPermissions() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CODE = 11;

    private void RequestPermissions() {
        // This order fixes the order of grantResults: index 0 is RECORD_AUDIO and index 1 is
        // WRITE_EXTERNAL_STORAGE.
        ActivityCompat.requestPermissions(GRWINFT_DJ_Mixer.this, new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
    }

    /**
     * Stops rather than pauses: the recorder is stopped, released and dropped, so the next record
     * tap starts a new file. mRecorder must not be null, which the record button ensures by
     * setting isRecording only once a recorder is live.
     */
    public void pauseRecording() {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        Toasty.success(GRWINFT_DJ_Mixer.this, "Recording Stopped", Toast.LENGTH_SHORT).show();

    }

    /**
     * Only reports the outcome with a toast. Recording does not start here, so the user taps
     * record again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                if (grantResults.length > 0) {
                    // Reads index 0 as the audio result and index 1 as the storage result,
                    // matching the order in RequestPermissions.
                    boolean RecordPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean StoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (RecordPermission && StoragePermission) {
                        Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Passes a design width and height for each control to HelperResizer1.setSize, after
     * getheightandwidth, and then gives every seek bar the custom thumb. It runs in onCreate
     * before any listener is attached.
     */
    public void resize() {
        HelperResizer.FS(this);
        HelperResizer1.getheightandwidth(this);
        // Top and bottom bars, then the toolbar and deck buttons, all at 90 by 90.
        HelperResizer1.setSize(binding.topLay, 1920, 170);
        HelperResizer1.setSize(binding.bottomLay, 1920, 170);
        HelperResizer1.setSize(binding.back, 90, 90);
        HelperResizer1.setSize(binding.record, 90, 90);
        HelperResizer1.setSize(binding.equlizerBtn, 90, 90);
        HelperResizer1.setSize(binding.cuseBtn, 90, 90);
        HelperResizer1.setSize(binding.repeatBtn, 90, 90);
        HelperResizer1.setSize(binding.otherBtn, 90, 90);
        HelperResizer1.setSize(binding.musicA, 90, 90);
        HelperResizer1.setSize(binding.musicB, 90, 90);
        HelperResizer1.setSize(binding.playA, 90, 90);
        HelperResizer1.setSize(binding.playB, 90, 90);
        HelperResizer1.setSize(binding.resetA, 90, 90);
        HelperResizer1.setSize(binding.resetB, 90, 90);

        // Cue pads at 130 by 100 and the clear buttons at 282 by 116.
        HelperResizer1.setSize(binding.A1, 130, 100);
        HelperResizer1.setSize(binding.A2, 130, 100);
        HelperResizer1.setSize(binding.A3, 130, 100);
        HelperResizer1.setSize(binding.A4, 130, 100);
        HelperResizer1.setSize(binding.A5, 130, 100);
        HelperResizer1.setSize(binding.A6, 130, 100);
        HelperResizer1.setSize(binding.A7, 130, 100);
        HelperResizer1.setSize(binding.A8, 130, 100);
        HelperResizer1.setSize(binding.B1, 130, 100);
        HelperResizer1.setSize(binding.B2, 130, 100);
        HelperResizer1.setSize(binding.B3, 130, 100);
        HelperResizer1.setSize(binding.B4, 130, 100);
        HelperResizer1.setSize(binding.B5, 130, 100);
        HelperResizer1.setSize(binding.B6, 130, 100);
        HelperResizer1.setSize(binding.B7, 130, 100);
        HelperResizer1.setSize(binding.B8, 130, 100);
        HelperResizer1.setSize(binding.clearA, 282, 116);
        HelperResizer1.setSize(binding.clearB, 282, 116);

        // The sixteen close icons shown in delete mode, each 91 by 91.
        HelperResizer1.setSize(binding.closeA1, 91, 91);
        HelperResizer1.setSize(binding.closeA2, 91, 91);
        HelperResizer1.setSize(binding.closeA3, 91, 91);
        HelperResizer1.setSize(binding.closeA4, 91, 91);
        HelperResizer1.setSize(binding.closeA5, 91, 91);
        HelperResizer1.setSize(binding.closeA6, 91, 91);
        HelperResizer1.setSize(binding.closeA7, 91, 91);
        HelperResizer1.setSize(binding.closeA8, 91, 91);
        HelperResizer1.setSize(binding.closeB1, 91, 91);
        HelperResizer1.setSize(binding.closeB2, 91, 91);
        HelperResizer1.setSize(binding.closeB3, 91, 91);
        HelperResizer1.setSize(binding.closeB4, 91, 91);
        HelperResizer1.setSize(binding.closeB5, 91, 91);
        HelperResizer1.setSize(binding.closeB6, 91, 91);
        HelperResizer1.setSize(binding.closeB7, 91, 91);
        HelperResizer1.setSize(binding.closeB8, 91, 91);

        // Loop arrows, counters and the size presets with loop in and out.
        HelperResizer1.setSize(binding.previousA, 116, 116);
        HelperResizer1.setSize(binding.previousB, 116, 116);
        HelperResizer1.setSize(binding.nextA, 116, 116);
        HelperResizer1.setSize(binding.nextB, 116, 116);
        HelperResizer1.setSize(binding.countLayA, 266, 116);
        HelperResizer1.setSize(binding.countLayB, 266, 116);

        HelperResizer1.setSize(binding.repeatimgA, 73, 73);
        HelperResizer1.setSize(binding.repeatimgB, 73, 73);

        HelperResizer1.setSize(binding.loop8A, 130, 100);
        HelperResizer1.setSize(binding.loop8B, 130, 100);

        HelperResizer1.setSize(binding.loop4A, 130, 100);
        HelperResizer1.setSize(binding.loop4B, 130, 100);

        HelperResizer1.setSize(binding.loop2A, 130, 100);
        HelperResizer1.setSize(binding.loop2B, 130, 100);

        HelperResizer1.setSize(binding.loop1A, 130, 100);
        HelperResizer1.setSize(binding.loop1B, 130, 100);

        HelperResizer1.setSize(binding.loop12A, 130, 100);
        HelperResizer1.setSize(binding.loop12B, 130, 100);

        HelperResizer1.setSize(binding.loop14A, 130, 100);
        HelperResizer1.setSize(binding.loop14B, 130, 100);

        HelperResizer1.setSize(binding.loopINA, 130, 100);
        HelperResizer1.setSize(binding.loopINB, 130, 100);

        HelperResizer1.setSize(binding.loopOutA, 130, 100);
        HelperResizer1.setSize(binding.loopOutB, 130, 100);

        // Both disks use the same square size, and their touch handlers take the centre from the
        // laid-out width and height.
        HelperResizer1.setSize(binding.disk1, 462, 462);
        HelperResizer1.setSize(binding.disk2, 462, 462);

        HelperResizer1.setSize(binding.dubstep, 282, 116);
        HelperResizer1.setSize(binding.vocals, 282, 116);

        // The twelve effect pads, each 200 by 200.
        HelperResizer1.setSize(binding.groov, 200, 200);
        HelperResizer1.setSize(binding.letsGo, 200, 200);
        HelperResizer1.setSize(binding.ohYeah, 200, 200);
        HelperResizer1.setSize(binding.ahYeah, 200, 200);
        HelperResizer1.setSize(binding.crowd, 200, 200);
        HelperResizer1.setSize(binding.wassup, 200, 200);
        HelperResizer1.setSize(binding.vocalWub, 200, 200);
        HelperResizer1.setSize(binding.dirtyWub, 200, 200);
        HelperResizer1.setSize(binding.drop, 200, 200);
        HelperResizer1.setSize(binding.dubSiren, 200, 200);
        HelperResizer1.setSize(binding.filthWobble, 200, 200);
        HelperResizer1.setSize(binding.wobble, 200, 200);

        // Each bar's thumb is replaced on its first pre-draw; see setThumb.
        setThumb(binding.seekbarA);
        setThumb(binding.seekbarB);
        setThumb(binding.tempoA);
        setThumb(binding.tempoB);
        setThumb(binding.btmSeekbar);

        setThumb(binding.volumeA);
        setThumb(binding.volumeB);
        setThumb(binding.SeekbarEqA1);
        setThumb(binding.SeekbarEqA2);
        setThumb(binding.SeekbarEqA3);
        setThumb(binding.SeekbarEqA4);
        setThumb(binding.SeekbarEqA5);
        setThumb(binding.SeekbarEqB1);
        setThumb(binding.SeekbarEqB2);
        setThumb(binding.SeekbarEqB3);
        setThumb(binding.SeekbarEqB4);
        setThumb(binding.SeekbarEqB5);
    }

    /**
     * Replaces a seek bar's thumb with R.drawable.thumb1 scaled to 100 by 70. This is done in a
     * one-shot pre-draw listener that removes itself, so the bitmap is built once per bar, just
     * before that bar's first draw. The resource must be a bitmap, as the cast to BitmapDrawable
     * requires.
     */
    public void setThumb(SeekBar seekBar) {
        ViewTreeObserver vto = seekBar.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Resources are read when the listener runs, which is after the activity is fully
                // set up.
                Resources res = getResources();
                Bitmap thumb_image = ((BitmapDrawable) res.getDrawable(R.drawable.thumb1)).getBitmap();
                // The scaled copy is what the new drawable wraps; filtering is on for smoother
                // scaling.
                thumb_image = Bitmap.createScaledBitmap(thumb_image, 100, 70, true);
                Drawable thumb_drawable = new BitmapDrawable(res, thumb_image);
                // Bounds are set to the drawable's intrinsic size, so the thumb draws at that
                // size.
                thumb_drawable.setBounds(0, 0, thumb_drawable.getIntrinsicWidth(), thumb_drawable.getIntrinsicHeight());
                seekBar.setThumb(thumb_drawable);
                // Removed after the first run, so later draws do not rebuild the thumb.
                seekBar.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets this draw pass go ahead.
                return true;
            }

        });
    }

}

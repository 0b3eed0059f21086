/*
 * Runs a beat-pad screen where twelve pads play bundled samples from one of two banks, over an
 * optional looping backing track, while the microphone can record to a file. Pad taps go through
 * loadSound, which loads the asset into a SoundPool and plays it once the load completes. The
 * backing track lives in a MediaPlayer that is rebuilt whenever it starts or its track changes.
 * Recording is driven by startRecording and pauseRecording, with a Handler message loop that
 * refreshes the elapsed-time label once per second. Leaving the screen, opening the recordings
 * list or picking a track first runs an interstitial ad step, and navigation waits until that step
 * ends.
 */
package com.dorneno.djmusicmixer.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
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
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.Utils.Stopwatch;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityBeatMusicBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

public class GRWINFT_Beat_Music extends AppCompatActivity {
    /**
     * Backing-track player. It is replaced by a new instance each time a track starts or changes,
     * so no code should hold on to an older instance.
     */
    MediaPlayer songPlayer;
    /**
     * Pad sample pool, created in onCreate with room for 20 simultaneous streams, then released
     * and nulled in onDestroy.
     */
    private SoundPool soundPool;
    GrwinftActivityBeatMusicBinding binding;
    boolean loaded = false;
    /**
     * Selects the pad bank. True maps pads one to twelve to assets 01 to 12, and false maps them
     * to 13 to 24; the A and B listeners set it.
     */
    boolean isFirst = true;
    float count = 1.0f;
    /**
     * True only between a click-driven startRecording that left a started recorder and the next
     * pauseRecording made by a click handler; it guards both the record toggle and the creation
     * button's stop step.
     */
    boolean isRecording = false;
    private MediaRecorder mRecorder;
    /**
     * Holds the folder path briefly inside startRecording, then the full path of the current
     * recording, which pauseRecording either deletes or passes to the media scanner.
     */
    String mFileName;
    /**
     * Message codes for mHandler's stopwatch loop: START begins timing and queues the first
     * UPDATE, UPDATE redraws and queues itself again, and STOP ends the loop.
     */
    final int MSG_START_TIMER = 0;
    final int MSG_STOP_TIMER = 1;
    final int MSG_UPDATE_TIMER = 2;
    /**
     * Static, so it outlives any single instance of this screen. It is read by the play button and
     * by onResume, and null means the bundled raw track plays.
     */
    public static AudioModel audioModel = null;
    /**
     * When true at onResume, the backing track is rebuilt from audioModel; onResume then resets it
     * to false.
     */
    public static boolean isChange = false;
    /**
     * Elapsed-time source whose text form is shown in the duration label.
     */
    Stopwatch timer = new Stopwatch();
    /**
     * Milliseconds between label refreshes while recording.
     */
    final int REFRESH_RATE = 1000;
    /**
     * Time of the last accepted tap on the back, creation and track1 buttons. All three share this
     * field, so a tap on any of them within HelperResizer.NEXT_CLICK_TIME of an accepted tap on
     * another is also dropped.
     */
    private long mLastClickTime = 0;

    /**
     * Built during field initialization on the main thread, so its messages run there and can
     * update views directly.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START_TIMER:
                    timer.start();
                    // Queued at once so the label shows the starting time without waiting a full
                    // REFRESH_RATE.
                    mHandler.sendEmptyMessage(MSG_UPDATE_TIMER);
                    break;
                case MSG_UPDATE_TIMER:
                    binding.duration.setText(timer.toString() + "");
                    // Each UPDATE posts the next one 1000 ms later, so the loop keeps running
                    // until STOP or onDestroy removes it.
                    mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIMER, REFRESH_RATE);
                    break;
                case MSG_STOP_TIMER:
                    // Removing the pending UPDATE is what ends the loop. Without this step, the
                    // next UPDATE would queue itself again and keep redrawing after the stop.
                    mHandler.removeMessages(MSG_UPDATE_TIMER);
                    timer.stop();
                    binding.duration.setText(timer.toString() + "");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Inflates the binding before resize, because resize sizes views through it. It then creates
     * the player and the sample pool and wires every button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityBeatMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        // An unprepared placeholder, so that isPlaying and release are valid calls before any
        // track has been chosen or started.
        songPlayer = new MediaPlayer();
        // Up to 20 streams on the music stream. The last argument is the sample-rate-conversion
        // quality.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops a tap that comes within HelperResizer.NEXT_CLICK_TIME of the last accepted
                // one, so a double tap cannot run the ad-and-exit flow twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        // Opens the recordings list, passing the extra key set to "beat", after the interstitial
        // step.
        binding.creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // A running recording and a playing track are stopped first, so neither keeps
                // running while the list screen is in front.
                if (isRecording) {
                    pauseRecording();
                    isRecording = false;
                    mHandler.sendEmptyMessage(MSG_STOP_TIMER);
                    binding.duration.setVisibility(View.GONE);
                }
                // Resets the icon to play so that it matches the paused player.
                if (songPlayer.isPlaying()) {
                    songPlayer.pause();
                    binding.play.setImageResource(R.drawable.play_beat);
                }

                try {
                    // Three paths lead to the same navigation. If a preloaded shared ad exists and
                    // the ad unit string is not "11", that ad is shown. Otherwise, if the unit is
                    // not "11" and ads_loading_flg_activity equals "1", a fresh ad is loaded
                    // behind a progress dialog. Otherwise the list opens at once. Every path,
                    // including the exception fallback, also calls HelperResizer.loadInterstitial.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_beatMusic.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        // Navigation waits in these callbacks, so the list opens only after the ad
                        // is dismissed or fails to show.
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                // SINGLE_TOP reuses the list screen if it is already at the top of
                                // the task, instead of stacking another copy.
                                Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key", "beat");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_Creation_List.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("key", "beat");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The shared ad is cleared as soon as it is on screen, so it
                                // cannot be shown a second time.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(GRWINFT_Beat_Music.this);
                    } else {
                        if (!(GRWINFT_Splash_Screen.fullscreen_beatMusic.equalsIgnoreCase("11")) && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            // The dialog cannot be cancelled, so the user cannot act while the
                            // load is pending; the load and failure callbacks below dismiss it.
                            final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_Beat_Music.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Showing Ads...");
                            progressDialog.show();
                            // The fresh ad unit string is passed as the ad unit. This ad stays
                            // local to the callback and is never stored in
                            // HelperResizer.interstitialAd, so its onAdShowedFullScreenContent has
                            // nothing to clear.
                            InterstitialAd.load(GRWINFT_Beat_Music.this, GRWINFT_Splash_Screen.fullscreen_beatMusic, ConsentSDK.getAdRequest(GRWINFT_Beat_Music.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_Creation_List.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.putExtra("key", "beat");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_Creation_List.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.putExtra("key", "beat");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });
                                    // Set just before show, as the preloaded path does before
                                    // showing its ad.
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_Beat_Music.this);
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // A failed load still opens the list, so the ad step never
                                    // blocks navigation.
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_Creation_List.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("key", "beat");
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // With no ad to show, navigation is immediate, and loadInterstitial is
                            // still called.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_Creation_List.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("key", "beat");
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Any exception during the ad step falls back to plain navigation.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_Creation_List.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key", "beat");
                    startActivity(intent);
                }
            }
        });

        // Opens the track picker through the same ad step. Unlike the creation button, it leaves
        // recording and playback running.
        binding.track1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                try {
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_beatMusic.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_SelectMusic.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_SelectMusic.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(GRWINFT_Beat_Music.this);
                    } else {
                        if (!(GRWINFT_Splash_Screen.fullscreen_beatMusic.equalsIgnoreCase("11")) && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_Beat_Music.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Showing Ads...");
                            progressDialog.show();
                            InterstitialAd.load(GRWINFT_Beat_Music.this, GRWINFT_Splash_Screen.fullscreen_beatMusic, ConsentSDK.getAdRequest(GRWINFT_Beat_Music.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_SelectMusic.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_SelectMusic.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_Beat_Music.this);
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_SelectMusic.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_SelectMusic.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                    }

                } catch (Exception e) {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent intent = new Intent(GRWINFT_Beat_Music.this, GRWINFT_SelectMusic.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
        // Selecting the name view lets it scroll when the layout gives it marquee ellipsizing.
        binding.songName.setSelected(true);
        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing keeps the player and its position. The next tap does not resume that
                // player; it releases it and builds a new one, which starts from the beginning.
                if (songPlayer.isPlaying()) {
                    songPlayer.pause();
                    binding.play.setImageResource(R.drawable.play_beat);
                } else {
                    // The player being replaced is released first. A chosen track plays from its
                    // file path. With no selection, the bundled raw track is used;
                    // MediaPlayer.create returns it already prepared.
                    songPlayer.release();
                    if (audioModel != null) {
                        try {
                            songPlayer = new MediaPlayer();
                            songPlayer.setDataSource(audioModel.getaPath());
                            songPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A track that cannot be opened or prepared is not started.
                            return;
                        }
                    } else {
                        songPlayer = MediaPlayer.create(GRWINFT_Beat_Music.this, R.raw.record1_beat);
                    }
                    // Loops so that the backing track repeats under the pads until it is paused.
                    songPlayer.setLooping(true);
                    binding.play.setImageResource(R.drawable.pause_beat);
                    songPlayer.start();
                }
            }
        });

        binding.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles recording and the stopwatch together. Nothing counts as recording, and
                // the timer stays off, unless startRecording left a started recorder.
                if (!isRecording) {
                    startRecording();
                    if (mRecorder == null) {
                        return;
                    }
                    isRecording = true;
                    mHandler.sendEmptyMessage(MSG_START_TIMER);
                    binding.duration.setVisibility(View.VISIBLE);
                } else {
                    pauseRecording();
                    isRecording = false;
                    mHandler.sendEmptyMessage(MSG_STOP_TIMER);
                    binding.duration.setVisibility(View.GONE);
                }
            }
        });

        // Switches the pads to the second bank and swaps the two bank images to show which bank is
        // active.
        binding.B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.A.setImageResource(R.drawable.track_a);
                binding.B.setImageResource(R.drawable.track_b_press_button);
                isFirst = false;
            }
        });

        // Switches back to the first bank, which is also the starting state because isFirst begins
        // true.
        binding.A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.A.setImageResource(R.drawable.track_press_button);
                binding.B.setImageResource(R.drawable.track_b);
                isFirst = true;
            }
        });

        // Each of the twelve pads loads Beat/NN.m4a, where NN is the pad's number in the first
        // bank or that number plus 12 in the second. For example, pad five plays 05.m4a or 17.m4a.
        // Every pad passes the same 1 as the second argument.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/01.m4a", 1);
                } else {
                    loadSound("Beat/13.m4a", 1);
                }
            }
        });

        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/02.m4a", 1);
                } else {
                    loadSound("Beat/14.m4a", 1);
                }
            }
        });
        binding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/03.m4a", 1);
                } else {
                    loadSound("Beat/15.m4a", 1);
                }
            }
        });
        binding.four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/04.m4a", 1);
                } else {
                    loadSound("Beat/16.m4a", 1);
                }
            }
        });
        binding.five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/05.m4a", 1);
                } else {
                    loadSound("Beat/17.m4a", 1);
                }
            }
        });
        binding.six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/06.m4a", 1);
                } else {
                    loadSound("Beat/18.m4a", 1);
                }
            }
        });
        binding.seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/07.m4a", 1);
                } else {
                    loadSound("Beat/19.m4a", 1);
                }
            }
        });
        binding.eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/08.m4a", 1);
                } else {
                    loadSound("Beat/20.m4a", 1);
                }
            }
        });

        binding.nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/09.m4a", 1);
                } else {
                    loadSound("Beat/21.m4a", 1);
                }
            }
        });

        binding.ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/10.m4a", 1);
                } else {
                    loadSound("Beat/22.m4a", 1);
                }
            }
        });

        binding.eleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/11.m4a", 1);
                } else {
                    loadSound("Beat/23.m4a", 1);
                }
            }
        });

        binding.twelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    loadSound("Beat/12.m4a", 1);
                } else {
                    loadSound("Beat/24.m4a", 1);
                }
            }
        });
    }


    /**
     * Replaces the default back behaviour. The screen finishes only after the interstitial step,
     * through the same three paths as the creation button, with finish in place of navigation.
     * super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed() {
        try {
            if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_beatMusic.equalsIgnoreCase("11")) {
                MyApplication.needToShow = true;
                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        HelperResizer.interstitialAd = null;
                    }
                });
                HelperResizer.interstitialAd.show(GRWINFT_Beat_Music.this);
            } else {
                if (!(GRWINFT_Splash_Screen.fullscreen_beatMusic.equalsIgnoreCase("11")) && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                    final ProgressDialog progressDialog = new ProgressDialog(GRWINFT_Beat_Music.this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Showing Ads...");
                    progressDialog.show();
                    InterstitialAd.load(GRWINFT_Beat_Music.this, GRWINFT_Splash_Screen.fullscreen_beatMusic, ConsentSDK.getAdRequest(GRWINFT_Beat_Music.this), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            });
                            MyApplication.needToShow = true;
                            interstitialAd.show(GRWINFT_Beat_Music.this);
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            HelperResizer.loadInterstitial(getApplicationContext());
                            finish();
                        }
                    });
                } else {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    finish();
                }
            }
        } catch (Exception e) {
            HelperResizer.loadInterstitial(getApplicationContext());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running recording is stopped and saved, and the stopwatch loop ends with it.
        pauseRecording();
        // Also drops any queued START or STOP, so no message reaches the binding after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        // The player is stopped if it is still playing, and released either way.
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.release();
        // Frees every loaded pad sample along with the pool.
        soundPool.release();
        soundPool = null;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // audioModel is read here without a null check, so isChange must only be set once
        // audioModel holds a track.
        if (isChange) {
            // The name is shown before the player is rebuilt, so it changes even if preparing the
            // new track then fails.
            binding.songName.setText(audioModel.getaName());
            // Keeps the playing state: a playing track is swapped for the new one and keeps
            // looping, while a paused one is released and the new one only prepared.
            if (songPlayer.isPlaying()) {
                songPlayer.stop();
                songPlayer.release();
                try {
                    songPlayer = new MediaPlayer();
                    songPlayer.setDataSource(audioModel.getaPath());
                    songPlayer.prepare();
                    songPlayer.setLooping(true);
                    songPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                songPlayer.release();
                try {
                    songPlayer = new MediaPlayer();
                    songPlayer.setDataSource(audioModel.getaPath());
                    songPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reset so that later resumes, such as returning from the recordings list, do not
            // rebuild the player again.
            isChange = false;
        }
    }

    /**
     * Starts only when both storage and audio permissions are granted. Otherwise it asks for them
     * and returns with mRecorder still null, so the record click leaves isRecording false and a
     * later tap can try again.
     */
    private void startRecording() {
        if (CheckPermissions()) {
            // The value returned by create_folder is used as the parent directory of the new file.
            mFileName = MyUtils.create_folder("Beat_Music");
            // The name is "Beat" plus the current millisecond clock. For example, clock 12345
            // gives Beat12345.mp3 in the Beat_Music folder, so recordings made at different
            // moments get different names.
            String recordingName = "Beat" + System.currentTimeMillis() + ".mp3";
            File file = new File(mFileName, recordingName);
            try {
                // A failure here is only logged. Setup continues, and the recorder is still
                // pointed at the same path.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("TAG", "createFile: " + e.getMessage());
            }
            // From here on, mFileName holds the full file path rather than the folder.
            mFileName = file.toString();
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, all before prepare and start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFileName);
            mRecorder.setOnErrorListener(null);
            mRecorder.setOnInfoListener(null);
            try {
                // If prepare or start fails with an IOException, the failure is logged and the
                // recorder released and left null, so no success toast shows and nothing records.
                mRecorder.prepare();
                mRecorder.start();
            } catch (IOException e) {
                Log.d("TAG", "prepare() failed" + e.getMessage());
                mRecorder.release();
                mRecorder = null;
                return;
            }
            // Reached only when prepare and start both succeeded.
            Toasty.success(GRWINFT_Beat_Music.this, "Recording Started", Toast.LENGTH_SHORT).show();
        } else {
            RequestPermissions();
        }
    }

    /**
     * Returns true only when both WRITE_EXTERNAL_STORAGE and RECORD_AUDIO are granted. If either
     * is missing, startRecording takes the request path instead.
     */
    public boolean CheckPermissions() {
        int ret1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int ret2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        return ret1 == PackageManager.PERMISSION_GRANTED && ret2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both permissions with request code 111. Nothing here waits for the answer, so
     * recording begins only on a later tap.
     */
    private void RequestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
    }


    public void pauseRecording() {
        // No recorder exists when none is running, as at destroy after no recording
        if (mRecorder == null) {
            return;
        }
        // stop finalizes the output file. The recorder is then released and nulled so the next
        // start builds a fresh one, and the finished file is handed to the media scanner.
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio came in: the output file holds nothing playable.
            new File(mFileName).delete();
        }
        mRecorder.release();
        mRecorder = null;
        // Scanning the saved path lets media queries list the new recording.
        MediaScannerConnection.scanFile(this, new String[]{mFileName}, null, null);
        Toasty.success(GRWINFT_Beat_Music.this, "Recording Stopped", Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the asset into the pool on every tap and plays it from the load-complete listener, so
     * the sound starts when loading ends rather than at the tap itself.
     */
    public void loadSound(String assetPath, int parameters) {
        AssetFileDescriptor descriptor = null;
        try {
            descriptor = getAssets().openFd(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each call yields a new sample id. The id is not kept here; it reaches play only as the
        // listener's sampleId.
        soundPool.load(descriptor, 1);
        // The pool keeps its own copy of the descriptor, so this one is closed at once.
        try {
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        loaded = false;
        // Each call replaces the pool's single load listener. Every listener plays the sample
        // that finished loading, so a second tap before the first sound loads loses neither.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
                // Plays once, at full left and right volume, with priority 1, no loop (0) and
                // normal rate (1).
                soundPool.play(sampleId, 1, 1, 1, 0, 1);
            }
        });
    }

    /**
     * Called from onCreate after the binding is set. Both HelperResizer setup calls run before any
     * setSize. The four top buttons share one size pair, and the twelve pads share a square pair.
     */
    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.track1, 230, 94, true);
        HelperResizer.setSize(binding.play, 230, 94, true);
        HelperResizer.setSize(binding.creation, 230, 94, true);
        HelperResizer.setSize(binding.record, 230, 94, true);
        HelperResizer.setSize(binding.btnLay, 751, 161, true);
        HelperResizer.setSize(binding.A, 371, 159, true);
        HelperResizer.setSize(binding.B, 371, 159, true);

        HelperResizer.setSize(binding.one, 280, 280, true);
        HelperResizer.setSize(binding.two, 280, 280, true);
        HelperResizer.setSize(binding.three, 280, 280, true);
        HelperResizer.setSize(binding.four, 280, 280, true);
        HelperResizer.setSize(binding.five, 280, 280, true);
        HelperResizer.setSize(binding.six, 280, 280, true);
        HelperResizer.setSize(binding.seven, 280, 280, true);
        HelperResizer.setSize(binding.eight, 280, 280, true);
        HelperResizer.setSize(binding.nine, 280, 280, true);
        HelperResizer.setSize(binding.ten, 280, 280, true);
        HelperResizer.setSize(binding.eleven, 280, 280, true);
        HelperResizer.setSize(binding.twelve, 280, 280, true);
    }
}

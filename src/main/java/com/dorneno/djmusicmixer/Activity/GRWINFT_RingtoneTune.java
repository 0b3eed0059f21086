/*
 * Builds a spoken line from an optional prefix, a typed name and an optional postfix, plays it
 * through the device text-to-speech engine, and saves it as an audio file. onCreate sizes the
 * views, binds the media volume seek bar, starts the engine and wires each button. The prefix and
 * postfix pickers write the chosen list entry into the screen's prefix and postfix views, and play
 * and save read those views back to build the same message. Saving runs through the SaveRingtone
 * task and, once the engine reports the file written, opens the ringtone screen with its path. The
 * creation button, the end of a save and back may each show a full-screen interstitial first, and
 * the ad callbacks, a failed load, the no-ad branch and the catch all lead to the same navigation
 * or finish call.
 */
package com.dorneno.djmusicmixer.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.Adapter.PrefixAdapter;
import com.dorneno.djmusicmixer.Interface.PrefixClick;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityRingtoneTuneBinding;
import com.dorneno.djmusicmixer.databinding.PrefixDialogLayoutBinding;
import com.dorneno.djmusicmixer.databinding.SavingRingtoneDialogBinding;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Locale;

/**
 * Its fields hold the root binding, the fixed picker lists, the engine, one save dialog shared by
 * showDialog and SaveRingtone, and the path of the latest save.
 */
public class GRWINFT_RingtoneTune extends AppCompatActivity {

    /**
     * Root binding of the screen; PrefixDialog and PostfixDialog declare a local binding with the
     * same name, so inside them this one is reached through GRWINFT_RingtoneTune.this.
     */
    GrwinftActivityRingtoneTuneBinding binding;
    /**
     * Shown by PrefixDialog in this order; play and save treat "None" as no prefix, because they
     * test the prefix view's text with contains("None").
     */
    String[] prefixList = {"None", "Hey", "Hi", "Mister", "Miss", "Doctor", "Dear", "Excuse me", "Officer", "Detective", "Cornel", "Chief", "What's up"};
    /**
     * Shown by PostfixDialog; "None" becomes a single space in the spoken message, in the same way
     * as for the prefix.
     */
    String[] postfixList = {"None", "Your Phone is ringing , please answer the phone", "please answer the phone", "Your Phone is ringing", "Please pice up call", "Someone is calling you, take your phone", "Please receive your call", "Please check your phone , Call is receiving", "Your phone is ringing please take a look"};
    /**
     * Created in onCreate and shut down in onDestroy. Play and SaveRingtone each replace the
     * engine's single progress listener, so only the listener set last receives callbacks.
     */
    TextToSpeech textToSpeech;
    /**
     * Save-progress dialog created once in onCreate; showDialog fills it on each save, and
     * SaveRingtone closes it when the file is written or when the engine reports an error.
     */
    Dialog dialog;
    /**
     * Path of the most recent save: set in doInBackground, then read by the hand-on to scan the
     * file and to pass it to the ringtone screen.
     */
    String savedPath;
    /**
     * One timestamp shared by the prefix, postfix, back, save and creation buttons, so a tap on
     * any of them within HelperResizer.NEXT_CLICK_TIME of a tap on another is ignored; play does
     * not check it.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityRingtoneTuneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must exist before any save, since showDialog and SaveRingtone both use this field rather
        // than making their own dialog.
        dialog = new Dialog(this);

        // The views are sized before initControls reads the current media volume into the seek
        // bar.
        resize();
        initControls();
        // Engine setup finishes asynchronously. Language, rate and pitch are applied in onInit
        // only when the status is not ERROR; on ERROR the engine keeps its own defaults.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                    textToSpeech.setSpeechRate(1.0f);
                    textToSpeech.setPitch(1.0f);
                }
            }
        });

        binding.prefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // elapsedRealtime counts from boot and is not changed by wall-clock edits, so the
                // gap measures real time; a second tap inside NEXT_CLICK_TIME returns without
                // opening another picker.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                PrefixDialog();
            }
        });

        binding.postfix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                PostfixDialog();
            }
        });

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends the on-screen back button through the same path as the system back key:
                // speech stops, then the ad choice decides when the screen finishes.
                onBackPressed();

            }
        });


        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty name is rejected here; a name made only of spaces passes and is
                // spoken.
                if (binding.name.getText().toString() != null && !binding.name.getText().toString().isEmpty()) {
                    String pre = binding.prefix.getText().toString();
                    String prefix;
                    // contains rather than equals, so any text holding "None" counts as no prefix.
                    // For prefix "Hey", name "Sam" and postfix "None", the message is "Hey Sam  ",
                    // ending in two spaces.
                    if (pre.contains("None")) {
                        prefix = " ";
                    } else {
                        prefix = pre;
                    }
                    String pos = binding.postfix.getText().toString();
                    String postfix;
                    if (pos.contains("None")) {
                        postfix = " ";
                    } else {
                        postfix = pos;
                    }

                    // For prefix "None", name "Sam" and postfix "please answer the phone", this is
                    // "  Sam please answer the phone": the single space from the prefix plus the
                    // joining space start the line.
                    String msg = prefix + " " + binding.name.getText() + " " + postfix;

                    // Set again on every press because SaveRingtone replaces the engine's only
                    // listener with its own; without this, the play icon would stop toggling after
                    // a save.
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            // The pause icon shows while speaking; onDone and onError both restore
                            // the play icon, so it does not stay on pause when an utterance fails.
                            runOnUiThread(() -> binding.play.setImageResource(R.drawable.tune_pause));
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            runOnUiThread(() -> binding.play.setImageResource(R.drawable.tune_play));
                        }

                        @Override
                        public void onError(String utteranceId) {
                            runOnUiThread(() -> binding.play.setImageResource(R.drawable.tune_play));
                        }
                    });
                    // QUEUE_FLUSH drops whatever is playing or queued, so pressing play again
                    // restarts the line. The engine reports progress, off the main thread, only
                    // for an utterance with an id.
                    textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null, "play");
                } else {

                    // Nothing is spoken and the listener is left as it was.
                    Toasty.error(GRWINFT_RingtoneTune.this, "Please Enter the Name!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                HelperResizer.show = false;
                // Same empty-name check as play; the task starts only for a non-empty name.
                if (binding.name.getText().toString() != null && !binding.name.getText().toString().isEmpty()) {
                    // A new task object for each save, since an AsyncTask instance can be executed
                    // only once.
                    new SaveRingtone().execute();
                } else {
                    Toasty.error(GRWINFT_RingtoneTune.this, "Please Enter the Name!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                try {
                    // A cached interstitial is used only when one is stored and
                    // fullscreen_ringtune is not "11". needToShow is set before the ad shows and
                    // cleared in both end callbacks.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_ringtune.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;

                                // Asks for the next interstitial to load, then opens the creation
                                // list with key "ringtone"; FLAG_ACTIVITY_SINGLE_TOP reuses that
                                // screen if it is already on top of the stack.
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Creation_List.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                i.putExtra("key", "ringtone");
                                startActivity(i);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                MyApplication.needToShow = false;

                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Creation_List.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                i.putExtra("key", "ringtone");
                                startActivity(i);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once the cached ad is on screen, so a later tap does not
                                // try to show the same ad object again.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(GRWINFT_RingtoneTune.this);
                    } else {
                        // With no cached ad, one is loaded on demand only when
                        // ads_loading_flg_activity is "1". The progress dialog cannot be
                        // cancelled, so it blocks input until the load succeeds or fails.
                        if (!GRWINFT_Splash_Screen.fullscreen_ringtune.equalsIgnoreCase("11") &&
                                GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            ProgressDialog progressDialog = new ProgressDialog(GRWINFT_RingtoneTune.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Showing Ads...");
                            progressDialog.show();
                            // The ad unit id passed here is fullscreen_ringtune itself, the same
                            // value that was compared with "11" above.
                            InterstitialAd.load(GRWINFT_RingtoneTune.this, GRWINFT_Splash_Screen.fullscreen_ringtune, ConsentSDK.getAdRequest(GRWINFT_RingtoneTune.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {


                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;

                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Creation_List.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            i.putExtra("key", "ringtone");
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            MyApplication.needToShow = false;

                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Creation_List.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            i.putExtra("key", "ringtone");
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });
                                    // On this path needToShow goes true only once the ad has
                                    // loaded, just before it is shown.
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_RingtoneTune.this);
                                    // The progress dialog closes after show is called; the
                                    // isShowing check skips a dialog that is already gone.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                    // A failed load still reaches the creation list, after asking
                                    // for a fresh background load.
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Creation_List.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    i.putExtra("key", "ringtone");
                                    startActivity(i);

                                }
                            });

                        } else {
                            // No ad is wanted on this path, so the list opens at once.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Creation_List.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            i.putExtra("key", "ringtone");
                            startActivity(i);
                        }
                    }
                } catch (Exception e) {

                    // Any exception in the ad logic falls back to plain navigation, so the tap
                    // still opens the list.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Creation_List.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    i.putExtra("key", "ringtone");
                    startActivity(i);

                }
            }
        });
    }

    /**
     * Inflates a fresh layout into the shared save dialog on each call, so repeated saves reuse
     * one Dialog object. It fills the screen, has a transparent background and is not closed by
     * touches outside it.
     */
    public void showDialog() {

        SavingRingtoneDialogBinding binding = SavingRingtoneDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // Screen size is read again before the dialog's views are sized.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.cd, 200, 200, true);
        HelperResizer.setSize(binding.bg, 808, 441, true);
    }

    /**
     * Opens a full-screen list of prefixList; picking an entry writes it into the screen's prefix
     * view and closes the picker.
     */
    public void PrefixDialog() {

        // A new Dialog on each call, separate from the shared save dialog, so opening a picker
        // leaves that one untouched.
        Dialog dialog = new Dialog(this);
        PrefixDialogLayoutBinding binding = PrefixDialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.bg, 808, 1092, true);
        binding.text.setText("ADD PREFIX");
        binding.rclv.setLayoutManager(new LinearLayoutManager(this));
        PrefixAdapter adapter = new PrefixAdapter(this, prefixList, new PrefixClick() {
            @Override
            public void onClick(String str) {
                // Qualified with the outer class because the local binding here is the dialog's
                // own. The picked text is what play and save read later.
                GRWINFT_RingtoneTune.this.binding.prefix.setText(str);
                dialog.dismiss();
            }
        });
        binding.rclv.setAdapter(adapter);


    }

    /**
     * Same layout and adapter as PrefixDialog, with a different title and postfixList as data; the
     * picked entry goes into the postfix view.
     */
    public void PostfixDialog() {

        Dialog dialog = new Dialog(this);
        PrefixDialogLayoutBinding binding = PrefixDialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.bg, 808, 1092, true);
        binding.text.setText("ADD POSTFIX");
        binding.rclv.setLayoutManager(new LinearLayoutManager(this));
        PrefixAdapter adapter = new PrefixAdapter(this, postfixList, new PrefixClick() {
            @Override
            public void onClick(String str) {
                GRWINFT_RingtoneTune.this.binding.postfix.setText(str);
                dialog.dismiss();
            }
        });
        binding.rclv.setAdapter(adapter);


    }

    /**
     * Binds the seek bar to the device media-stream volume. Its range runs from 0 to the stream's
     * maximum, it starts at the current level, and the label shows that level as a whole
     * percentage.
     */
    private void initControls() {
        try {
            final AudioManager audioManager;
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            binding.volumeSeekbar.setMax(audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            binding.volumeSeekbar.setProgress(audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC));
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int cur = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Integer division rounds down: a level of 7 out of a maximum of 15 gives 700 / 15 =
            // 46, shown as "46%". A maximum of 0 would throw ArithmeticException, which the catch
            // below turns into a printed stack trace, with the seek bar left as set so far.
            int percent = (cur * 100) / max;
            binding.percentage.setText(percent + "%");

            // The listener is attached after the initial setProgress, so the starting value is not
            // written back to the system volume.
            binding.volumeSeekbar
                    .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i,
                                                      boolean b) {
                            // Each change, from a drag or from code, is written to the system
                            // media volume with flags 0, so no system volume panel appears.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);

                            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            // The label is recomputed from the volume read back from the system
                            // after the set, not from the seek bar value.
                            int cur = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            int percent = (cur * 100) / max;
                            binding.percentage.setText(percent + "%");
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs off it. The
     * save dialog stays up from onPreExecute until the engine reports the file written (or fails).
     */
    public class SaveRingtone extends AsyncTask {
        /**
         * The engine's report and onPostExecute may come in either order. Both are handled on the
         * main thread, and whichever comes second runs the hand-on.
         */
        boolean written;
        /**
         * Null until onPostExecute builds it, which is how onDone can tell that onPostExecute has
         * not run yet.
         */
        Runnable handOn;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The shared save dialog goes up before the background work starts and stays until the
            // hand-on or an engine error closes it.
            showDialog();
        }

        @Override
        protected Object doInBackground(Object[] objects) {

            // Builds the message the same way play does, so the saved file speaks the same words
            // as the preview.
            String pre = binding.prefix.getText().toString();
            String prefix;
            if (pre.contains("None")) {
                prefix = " ";
            } else {
                prefix = pre;
            }
            String pos = binding.postfix.getText().toString();
            String postfix;
            if (pos.contains("None")) {
                postfix = " ";
            } else {
                postfix = pos;
            }

            String msg = prefix + " " + binding.name.getText() + " " + postfix;
            // Uses the synthesizeToFile form that takes a HashMap, in which the utterance id
            // travels under KEY_PARAM_UTTERANCE_ID.
            HashMap<String, String> params = new HashMap<>();

            // The millisecond suffix stops repeated saves of the same name from overwriting each
            // other. For the name "Sam" at 12345 ms the file is "Sam12345tone.mp3" in the "Name
            // Ringtone" folder. A slash in the name becomes "_", so the file stays in that folder.
            String path = MyUtils.create_folder("Name Ringtone") + "/" + binding.name.getText().toString().replace("/", "_") + System.currentTimeMillis() + "tone.mp3";
            // Kept on the activity so the hand-on, which runs later on the main thread, can reach
            // the file.
            savedPath = path;
            // The message text itself serves as the utterance id, so the listener below recognises
            // this save by comparing the reported id with msg.
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, msg);
            // synthesizeToFile only queues the work and returns before the file is written. The
            // file is scanned and opened only once the engine reports onDone for this utterance
            // id; on an error the save dialog just closes.
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // Play's utterances use the id "play", which no message built here can equal,
                    // since each one contains at least two spaces.
                    if (msg.equals(utteranceId)) {
                        runOnUiThread(() -> {
                            // written and handOn are read and changed only on the main thread,
                            // which is why the either-order handshake needs no locking.
                            written = true;
                            if (handOn != null) handOn.run();
                        });
                    }
                }

                @Override
                public void onError(String utteranceId) {
                    // On a synthesis error, only the save dialog closes: no file is scanned and no
                    // screen opens.
                    if (msg.equals(utteranceId)) runOnUiThread(dialog::dismiss);
                }
            });
            textToSpeech.synthesizeToFile(msg, params, path);

            // The result is unused; onPostExecute builds the hand-on regardless of it.
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Everything below runs once the engine has reported the file written, starting with
            // closing the save dialog.
            handOn = () -> {

                dialog.dismiss();

                // Asks the media scanner to index the new file. With a null MIME type and a null
                // callback, the scan is only requested and nothing waits for it.
                MediaScannerConnection.scanFile(GRWINFT_RingtoneTune.this, new String[]{savedPath}, null, null);
                try {


                    // Same ad choice as the creation button, but every outcome opens the ringtone
                    // screen with the saved file's path instead of the creation list.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_ringtune.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                // The "path" extra carries savedPath to the ringtone screen;
                                // FLAG_ACTIVITY_SINGLE_TOP reuses that screen if it is already on
                                // top.
                                Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Ringtone.class);
                                i.putExtra("path", savedPath);
                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(i);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Ringtone.class);
                                i.putExtra("path", savedPath);
                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(i);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once shown, so the next save or tap does not try to show
                                // the same ad object again.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show(GRWINFT_RingtoneTune.this);
                    } else {
                        // On-demand load, under the same "11" and "1" conditions as the creation
                        // button, with a progress dialog that cannot be cancelled.
                        if (!GRWINFT_Splash_Screen.fullscreen_ringtune.equalsIgnoreCase("11") &&
                                GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            ProgressDialog progressDialog = new ProgressDialog(GRWINFT_RingtoneTune.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Showing Ads...");
                            progressDialog.show();
                            InterstitialAd.load(GRWINFT_RingtoneTune.this, GRWINFT_Splash_Screen.fullscreen_ringtune, ConsentSDK.getAdRequest(GRWINFT_RingtoneTune.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {


                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Ringtone.class);
                                            i.putExtra("path", savedPath);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Ringtone.class);
                                            i.putExtra("path", savedPath);
                                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });
                                    // needToShow goes true just before this loaded ad is shown and
                                    // is cleared in both end callbacks.
                                    MyApplication.needToShow = true;
                                    interstitialAd.show(GRWINFT_RingtoneTune.this);
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                    // A failed load still opens the ringtone screen with the saved
                                    // path.
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Ringtone.class);
                                    i.putExtra("path", savedPath);
                                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);

                                }
                            });

                        } else {
                            // No ad on this path: the ringtone screen opens at once.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Ringtone.class);
                            i.putExtra("path", savedPath);

                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);
                        }
                    }
                } catch (Exception e) {

                    // Any exception in the ad logic still opens the ringtone screen, so a finished
                    // save always leads the user to the file.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent i = new Intent(GRWINFT_RingtoneTune.this, GRWINFT_Ringtone.class);
                    i.putExtra("path", savedPath);

                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }
            };
            // If onDone has already run, written is true and the hand-on runs now; otherwise
            // onDone runs it when the engine's report arrives.
            if (written) handOn.run();
        }
    }

    /**
     * Stops any speech in progress, then leaves through the ad choice. super.onBackPressed is
     * never called; the screen closes only through finish, from an ad callback, a failed load, the
     * no-ad branch or the catch.
     */
    @Override
    public void onBackPressed() {
        // Stops playback before any ad appears, so speech does not keep going over the ad or after
        // the screen closes.
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
        try {


            if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_ringtune.equalsIgnoreCase("11")) {
                MyApplication.needToShow = true;
                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        // finish waits until the ad is gone, so the ad is shown over this screen
                        // and not over the one behind it.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared once shown, so the same cached ad object is not shown twice.
                        HelperResizer.interstitialAd = null;
                    }
                });
                HelperResizer.interstitialAd.show(GRWINFT_RingtoneTune.this);
            } else {
                // On-demand load when no ad is cached, under the same conditions as the other two
                // ad flows.
                if (!GRWINFT_Splash_Screen.fullscreen_ringtune.equalsIgnoreCase("11") &&
                        GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                    ProgressDialog progressDialog = new ProgressDialog(GRWINFT_RingtoneTune.this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Showing Ads...");
                    progressDialog.show();
                    InterstitialAd.load(GRWINFT_RingtoneTune.this, GRWINFT_Splash_Screen.fullscreen_ringtune, ConsentSDK.getAdRequest(GRWINFT_RingtoneTune.this), new InterstitialAdLoadCallback() {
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
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            });
                            // needToShow goes true just before the loaded ad is shown and is
                            // cleared in both end callbacks before finishing.
                            MyApplication.needToShow = true;
                            interstitialAd.show(GRWINFT_RingtoneTune.this);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            // A failed load still finishes the screen, so back never leaves the
                            // user stuck.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            finish();
                        }
                    });

                } else {
                    // No ad: asks for the next interstitial to load, then finishes at once.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    finish();
                }
            }
        } catch (Exception e) {
            // Any exception in the ad logic still finishes the screen.
            HelperResizer.loadInterstitial(getApplicationContext());
            finish();
        }
    }

    /**
     * Calls HelperResizer.FS and getheightandwidth before any setSize call, the same order that
     * showDialog and the pickers use before sizing their views.
     */
    public void resize() {

        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.creation, 244, 100, true);
        HelperResizer.setSize(binding.prifixLay, 959, 135, true);
        HelperResizer.setSize(binding.name, 959, 135, true);
        HelperResizer.setSize(binding.postLay, 959, 135, true);
        HelperResizer.setSize(binding.preDown, 39, 22, true);
        HelperResizer.setSize(binding.postDown, 39, 22, true);
        HelperResizer.setSize(binding.save, 282, 116, true);
        HelperResizer.setSize(binding.play, 282, 116, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the engine that onCreate created, so each instance of this screen owns and
        // frees exactly one.
        textToSpeech.shutdown();
    }
}

/*
 * Plays one audio file whose path arrives in the "path" intent extra, lets the user share it or
 * make it the device's default ringtone, and shows a native ad under the controls. onCreate wires
 * the buttons, prepares a MediaPlayer synchronously, and starts a 500 ms main-thread loop that
 * keeps the seek bar and play icon in step with the player until the activity is destroyed. Back
 * navigation goes through showrateDialog, which, depending on a counter stored in SharePrefs,
 * either shows a star rating dialog or skips it. The activity's only finish calls sit inside
 * showInterstitialAndFinish, which closes the screen either at once or from an interstitial ad's
 * callbacks.
 */
package com.dorneno.djmusicmixer.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.Utils.SharePrefs;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityRingtoneBinding;
import com.dorneno.djmusicmixer.databinding.RateDialogBinding;

import es.dmoral.toasty.Toasty;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GRWINFT_Ringtone extends AppCompatActivity {

    /**
     * View binding for the activity layout, inflated once in onCreate and used by every method
     * that touches the screen's views.
     */
    GrwinftActivityRingtoneBinding binding;
    /**
     * Created in onCreate and released in onDestroy. The polling loop stops touching it after
     * destruction because a released MediaPlayer throws on most calls.
     */
    MediaPlayer mediaPlayer;
    String TAG = " tag";
    Context context;
    /**
     * Star count picked in the rate dialog, 0 meaning none picked. It lives on the activity rather
     * than in the dialog, so it is reset to 0 after submit or "later" to keep a stale choice from
     * carrying over.
     */
    int rate = 0;
    /**
     * Shared by the set and share buttons, so a tap on either one blocks both for
     * HelperResizer.NEXT_CLICK_TIME milliseconds.
     */
    private long mLastClickTime = 0;
    /**
     * Holds the "drumpad" counter read and written by showrateDialog.
     */
    SharePrefs sharePrefs;

    /**
     * Registered with its asset views in initNativeAdvanceAds and filled by populateNativeAdView
     * once an ad arrives.
     */
    public NativeAdView nativeAdView;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    /**
     * Container for the native ad. It is hidden in onCreate and made visible only after an ad has
     * loaded, so no empty ad frame shows while loading or after a failed load.
     */
    private FrameLayout flNativeAds;
    private AdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityRingtoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The activity itself, kept so that ad callbacks can cast it back to Activity to show ads
        // and finish.
        context = GRWINFT_Ringtone.this;
        sharePrefs = new SharePrefs(this);

        flNativeAds = findViewById(R.id.flNativeAds);
        flNativeAds.setVisibility(View.GONE);
        // Native ad loading starts before the file is prepared, so the ad request runs while the
        // rest of onCreate does its work.
        initNativeAdvanceAds();
        resize();

        // The screen relies on a caller putting the file path in this extra. Every later step
        // (name, playback, share and ringtone) uses the same path.
        String path = getIntent().getStringExtra("path");

        File f = new File(path);
        String name = f.getName();

        // Strips only the last extension and only when the first dot is not at index 0. For
        // example "song.remix.mp3" shows as "song.remix", while ".mp3" has its first dot at 0 and
        // keeps its full name.
        if ((name.indexOf(".")) > 0) {
            name = name.substring(0, name.lastIndexOf("."));
        }

        binding.name.setText(name);
        mediaPlayer = new MediaPlayer();

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so the back arrow and the system back
                // key take the same rating and ad route.
                onBackPressed();
            }
        });


        binding.set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes less than NEXT_CLICK_TIME after the last accepted tap
                // on either button. This keeps a double tap from inserting the file into the media
                // store twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                SetAsRingtoneAndroid(new File(path));
            }
        });


        // Share media file
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                // FileProvider builds a content URI under an authority equal to the package name.
                // A provider with that authority, whose paths cover this file, has to be declared
                // for the call to succeed.
                Uri uri = FileProvider.getUriForFile(GRWINFT_Ringtone.this, getPackageName(), new File(path));
                // The wildcard type lets the chooser offer any app that accepts a stream, whatever
                // the file's format.
                share.setType("*/*");
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share using"));
            }
        });


        try {
            // prepare runs on the main thread and blocks until the file is parsed. On IOException
            // the failure is only logged, and the player stays unprepared for the rest of the
            // screen's life.
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "onCreate: ckk " + e.getMessage());
        }


        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon is not switched here. The polling loop below updates it on its next
                // tick.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
            }
        });

        // Polls every 500 ms on the main thread until the screen is destroyed. This loop is the
        // only place the play button icon changes, so after a tap the icon can lag by up to 500 ms.
        final Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // This check ends the loop. Without it the runnable would keep reposting itself
                // and call into the MediaPlayer after onDestroy has released it.
                if (isDestroyed()) {
                    return;
                }

                if (mediaPlayer != null) {
                    int mycurrentPosition = mediaPlayer.getCurrentPosition();
                    // Position and seek bar range share milliseconds, because the bar's max is set
                    // from getDuration below.
                    binding.playSeekbar.setProgress(mycurrentPosition);
                }

                if (mediaPlayer.isPlaying()) {
                    binding.play.setImageResource(R.drawable.ringtone_pause);
                } else {
                    binding.play.setImageResource(R.drawable.ringtone_play);
                }

                // Reposts the same runnable, so exactly one loop runs for the life of the screen.
                mHandler.postDelayed(this, 500);
            }
        });


        // Both the bar range and the progress use milliseconds. For example a 30 s file gives a
        // max of 30000, and a position of 12000 puts the thumb at 40%.
        binding.playSeekbar.setMax(mediaPlayer.getDuration());

        binding.playSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The polling loop's own setProgress calls arrive
                // with fromUser false, so they don't send the player back to where it already is.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    /**
     * Registers the file with MediaStore as a ringtone-flagged audio row and then makes that row
     * the default ringtone. From Android Q on, the bytes are copied into a new media store entry
     * through the content resolver. On older versions the row points at the file's own path
     * through the DATA column. Each branch reports its result with a toast.
     */
    private void SetAsRingtoneAndroid(File file) {
        ContentValues values = new ContentValues();
        // The full file name, extension included, becomes the title, and the app's name becomes
        // the artist.
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        // The MIME type is fixed as MPEG audio for every file, whatever its real format.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.ARTIST, getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The new row gets its content from the stream written below. If insert returns null,
            // opening the stream throws and the catch reports the failure.
            Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream outputStream = getContentResolver().openOutputStream(newUri);
                 BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                // The whole file is read into one buffer sized from file.length(). The cast to int
                // bounds the size to what an int can hold.
                int size = (int) file.length();
                byte[] bytes = new byte[size];
                in.read(bytes, 0, bytes.length);
                outputStream.write(bytes);
                outputStream.flush();
            } catch (Exception e) {
                // A null row from insert or a failed copy leaves nothing to set as the ringtone.
                Toasty.error(this, "Ringtone Not Set").show();
                return;
            }
            // Runs only after the copy succeeded, because the catch returns early.
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
            Toasty.success(this, "Ringtone Set Successfully").show();
        } else {
            // Before Q the row is tied to the file through its absolute path instead of copied
            // bytes.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Any earlier row with the same path is deleted first, so setting the same file again
            // replaces its row rather than adding a second one.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
            Uri newUri = getContentResolver().insert(uri, values);
            if (newUri == null) {
                Toasty.error(this, "Ringtone Not Set").show();
                return;
            }
            // Runs only when insert returned a row URI. A null row ends the method early with an
            // error toast.
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
            Toasty.success(this, "Ringtone Set Successfully").show();
        }
    }

    @Override
    public void onBackPressed() {
        showrateDialog(this);
    }

    /**
     * Decides between the rating dialog and a straight ad-then-finish, using the "drumpad"
     * counter. A stored value from 1 to 5 is increased and skips the dialog. For example 3 becomes
     * 4 and the ad route starts. Any other value, such as 0 or 6, shows the dialog and leaves the
     * counter unchanged, so after the value reaches 6 the dialog appears on every back press.
     */
    private void showrateDialog(final Context context) {
        final Dialog dialog = new Dialog(context);
        RateDialogBinding rateDialogBinding = RateDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(rateDialogBinding.getRoot());

        int counter = sharePrefs.getInt("drumpad");
        if (counter == 1 || counter == 2 || counter == 3 || counter == 4 || counter == 5) {
            counter++;
            sharePrefs.putInt("drumpad", counter);
            showInterstitialAndFinish();
        } else {
            dialog.show();
        }
        // Window settings are applied after show, and even on the path where the dialog is never
        // shown. This is harmless because that path finishes the activity.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside don't close the dialog, so leaving it takes submit or "later".
        dialog.setCanceledOnTouchOutside(false);

        // getheightandwidth is called with this context before the setSize calls, the same order
        // resize uses for the activity's own views.
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(rateDialogBinding.bg, 758, 815, true);
        HelperResizer.setSize(rateDialogBinding.logo, 758, 327, true);
        HelperResizer.setSize(rateDialogBinding.submit, 331, 118, true);
        HelperResizer.setSize(rateDialogBinding.later, 331, 118, true);
        HelperResizer.setSize(rateDialogBinding.one, 76, 72, true);
        HelperResizer.setSize(rateDialogBinding.two, 76, 72, true);
        HelperResizer.setSize(rateDialogBinding.three, 76, 72, true);
        HelperResizer.setSize(rateDialogBinding.four, 76, 72, true);
        HelperResizer.setSize(rateDialogBinding.five, 76, 72, true);

        rateDialogBinding.later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Later" leaves the dialog open and hands over to the ad route, which finishes
                // the activity, so the dialog goes when the activity does.
                showInterstitialAndFinish();
                rate = 0;
            }
        });

        rateDialogBinding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each star button fills itself and every star before it, empties the ones after
                // it, and records that count in rate. For example tapping the third gives three
                // filled stars and rate 3.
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
                // Submit without a choice only shows a hint and keeps the dialog open.
                if (rate == 0) {
                    Toasty.info(context, "Please select rating").show();
                    return;
                }
                // Four or five stars go to MyUtils.rate_app. One to three stars open an email with
                // a placeholder review text, addressed to the recipient in R.string.to.
                if (rate > 3) {
                    MyUtils.rate_app(context);
                } else {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.to)});
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                    emailIntent.setType("message/rfc822");
                    // Limits the chooser to that one package. If no activity matches, the
                    // exception below is caught and only a toast is shown.
                    emailIntent.setPackage("com.google.android.gm");
                    try {
                        context.startActivity(Intent.createChooser(emailIntent, "Send email using..."));
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toasty.error(context, "No email clients installed.").show();
                    }
                }
                // Stars and rate are cleared before leaving, so nothing carries over into a later
                // dialog.
                rateDialogBinding.one.setImageResource(R.drawable.star);
                rateDialogBinding.two.setImageResource(R.drawable.star);
                rateDialogBinding.three.setImageResource(R.drawable.star);
                rateDialogBinding.four.setImageResource(R.drawable.star);
                rateDialogBinding.five.setImageResource(R.drawable.star);
                rate = 0;
                showInterstitialAndFinish();
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a full-screen ad if the flags allow one, then finishes the activity. The two top
     * branches mirror each other. When isShowInterestialSplash is "0", an ad is tried only if
     * HelperResizer.show is true. Otherwise it is tried only if HelperResizer.show is false. Any
     * other combination finishes at once. Within a try, a preloaded ad in
     * HelperResizer.interstitialAd is used first. Failing that, an ad is loaded on the spot if
     * ads_loading_flg_activity is "1". In every other case, including any exception, another
     * interstitial load is started and the activity finishes.
     */
    private void showInterstitialAndFinish() {
        if (GRWINFT_Splash_Screen.isShowInterestialSplash.equalsIgnoreCase("0")) {
            if (HelperResizer.show) {
                try {
                    // The preloaded ad is used only while fullscreen_ringtone is not "11". The
                    // same test guards the on-demand load below.
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_ringtone.equalsIgnoreCase("11")) {
                        // needToShow is true while an interstitial is being shown and set back to
                        // false in both the dismiss and the failure callback.
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                // Dismissal and a failure to show both start a fresh load through
                                // HelperResizer and then finish. This is how the activity closes
                                // once the ad is gone.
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
                                // Clears the shared reference once the ad is on screen, so the
                                // same ad object is never shown twice. The next load puts a new
                                // one there.
                                HelperResizer.interstitialAd = null;
                            }
                        });
                        HelperResizer.interstitialAd.show((Activity) context);
                    } else {
                        if (!GRWINFT_Splash_Screen.fullscreen_ringtone.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            // The non-cancelable progress dialog covers the screen while the ad
                            // loads on demand. Both load callbacks dismiss it.
                            final ProgressDialog pd = new ProgressDialog(context);
                            pd.setCancelable(false);
                            pd.setMessage("Showing Ads...");
                            pd.show();
                            // Loads with the id in fullscreen_ringtone and the request from
                            // ConsentSDK. This ad is shown straight away and never stored in
                            // HelperResizer.interstitialAd.
                            InterstitialAd.load(context, GRWINFT_Splash_Screen.fullscreen_ringtone, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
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
                                    // show is called before the progress dialog is dismissed, and
                                    // the activity finishes later from the dismiss or failure
                                    // callback.
                                    interstitialAd.show((Activity) context);
                                    if (pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (pd.isShowing()) {
                                        pd.dismiss();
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
            } else {
                ((Activity) context).finish();
            }
        } else {
            // Same flow as the branch above with the HelperResizer.show test inverted. A change to
            // one branch has to be copied to the other to keep them in step.
            if (!HelperResizer.show) {
                try {
                    if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_ringtone.equalsIgnoreCase("11")) {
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
                        // Same show-then-finish-on-callback order as the first branch.
                        HelperResizer.interstitialAd.show((Activity) context);
                    } else {
                        if (!GRWINFT_Splash_Screen.fullscreen_ringtone.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                            final ProgressDialog pd = new ProgressDialog(context);
                            pd.setCancelable(false);
                            pd.setMessage("Showing Ads...");
                            pd.show();
                            // Same on-demand load as in the first branch, with the same ad id and
                            // request.
                            InterstitialAd.load(context, GRWINFT_Splash_Screen.fullscreen_ringtone, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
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
                                    interstitialAd.show((Activity) context);
                                    if (pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Load failure here also dismisses the progress dialog, starts
                                    // a reload and finishes.
                                    if (pd.isShowing()) {
                                        pd.dismiss();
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
            } else {
                ((Activity) context).finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is stopped and released here. The polling loop's isDestroyed check keeps it
        // from touching the player afterwards.
        super.onDestroy();

        // Only a player that is currently playing is stopped here. The player is then released.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }

    /**
     * Calls HelperResizer.FS and getheightandwidth before setSize for each view, and onCreate runs
     * this right after the native ad setup. Each setSize call takes a width and height pair for
     * one view.
     */
    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);

        HelperResizer.setSize(binding.img, 649, 649, true);
        HelperResizer.setSize(binding.play, 358, 116, true);
        HelperResizer.setSize(binding.share, 282, 116, true);
        HelperResizer.setSize(binding.set, 412, 116, true);
    }


    /**
     * Each asset view is registered with the NativeAdView before any ad loads, because
     * populateNativeAdView finds them only through these getters and would hit null views
     * otherwise.
     */
    private void initNativeAdvanceAds() {
        nativeAdView = findViewById(R.id.ad_view);

        // Register the view used for each individual asset.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        loadNativeAds();
    }

    private void loadNativeAds() {
        // Native video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        // The ad unit id comes from a static field on GRWINFT_Splash_Screen, which has to be set
        // before this screen opens.
        adLoader = new AdLoader.Builder(this, GRWINFT_Splash_Screen.nativeid_ringtone)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load is only logged. The container stays hidden, as set in
                        // onCreate.
                        Log.i("TAG", "onAdFailedToLoad: ");
                    }
                })
                .withNativeAdOptions(adOptions).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        // An ad is displayed only once the loader has finished, and only then is
                        // the container made visible.
                        if (!adLoader.isLoading()) {
                            flNativeAds.setVisibility(View.VISIBLE);
                            populateNativeAdView(unifiedNativeAd, nativeAdView);
                        }
                    }
                }).build();

        adLoader.loadAd(ConsentSDK.getAdRequest(this));
    }

    /**
     * Copies the ad's headline, body and call-to-action text into the registered views, and shows
     * icon, star rating and advertiser only when the ad supplies them. Missing ones are made
     * INVISIBLE, not GONE, so the layout keeps their space. setNativeAd is called last, after
     * every asset is filled.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // A video lifecycle callback is attached to the ad's media content. Its end handler only
        // calls the default behaviour.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binding the ad to the view comes after all assets are set, so the view is complete when
        // it takes over the ad.
        adView.setNativeAd(nativeAd);
    }
}

/*
 * Groups app-level helpers: share and rate intents, external storage folders, asset bitmaps and
 * JPEG saving, listing a folder newest first, duration text, playlist persistence and a
 * star-rating dialog. loadData and saveData share one SharedPreferences file and key, so the list
 * saveData writes is read back whole by loadData. showrateDialog builds the dialog and all its
 * listeners in one call. The static rate field carries the chosen star count from the star clicks
 * to the submit click, and a per-key preference counter decides whether the dialog appears or the
 * activity just closes.
 */
package com.dorneno.djmusicmixer.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorneno.djmusicmixer.Model.Playlist;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.databinding.RateDialogBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyUtils {

    /**
     * Stars chosen in the open rating dialog: 0 for none, 1 to 5 otherwise. It is reset to 0 on
     * open, on submit and on later.
     */
    static int rate;
    public static final String AUDIO_FORMAT = ".mp3";
    public static final String AUDIO_MIME_TYPE = "audio/wav";
    public static final String AUDIO_MIME_TYPE_MP3 = "audio/mpeg";
    /**
     * Set by the latest showrateDialog call. The click listeners read these statics, so a second
     * call replaces what the first dialog's listeners use.
     */
    public static Dialog rateDialog;
    public static SharePrefs sharePrefs;

    /**
     * Opens a share chooser with the app's store listing link as plain text.
     */
    public static void share_app(Context mContext) {
        String shareBody = "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        mContext.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Tries the market scheme first. If no app handles it, ActivityNotFoundException falls back to
     * the web listing URL.
     */
    public static void rate_app(Context mContext) {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName()));
            mContext.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
            mContext.startActivity(rateIntent);
        }

    }


    /**
     * Up to API 29 the folder goes directly under the external storage root; above that it goes
     * under the public Music directory. mkdirs results are not checked, so the returned path may
     * name a folder that was not created.
     */
    public static String create_folder(String myDirectory) {
        File file;
        if (Build.VERSION.SDK_INT <= 29) {
            file = new File(Environment.getExternalStorageDirectory() + "/" + myDirectory);
            Log.d("TAG", "createDir:" + file);
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            file = new File(String.valueOf(Environment.getExternalStoragePublicDirectory((Environment.DIRECTORY_MUSIC + File.separator + "/" + myDirectory))));
            Log.d("TAG", "createDir:" + file);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file.getAbsolutePath();
    }


    /**
     * Returns null when the asset cannot be opened or decoded, because the IOException is
     * swallowed and decodeStream yields null for data it cannot read.
     */
    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();
        InputStream istr = null;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {

        }
        return bitmap;
    }

    /**
     * Creates the folder if needed and writes the bitmap as JPEG, replacing any file of the same
     * name. The media scan makes the file visible to gallery apps. Any exception gives null
     * instead of a path.
     */
    public static String saveimagejpg(Context context, Bitmap bitmap, String myDirectory, String myfile) {
        try {
            File dir1 = new File(myDirectory);
            if (!dir1.exists()) {
                dir1.mkdirs();
            }
            OutputStream fOut = null;
            File f = new File(dir1, myfile);
            fOut = new FileOutputStream(f);
            // 100 means no compression, the lower you go, the stronger the compression
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            String savedPath = f.getAbsolutePath();
            MediaScannerConnection.scanFile(context, new String[]{f.getPath()}, null, null);
            return savedPath;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null for a missing path, a path that cannot be listed, or an empty folder. Otherwise
     * it returns every entry, files and subfolders alike, newest first.
     */
    public static ArrayList<File> getfolderdata(String path) {
        ArrayList<File> arrayList = new ArrayList<>();
        if (new File(path).exists()) {
            File listFile = new File(path);
            Log.d("TAG", "onResume: " + listFile);
            long lastModified = listFile.lastModified();

            File[] listFiles = listFile.listFiles();

            if (listFiles != null && listFiles.length > 1) {
                // Arrays.asList is backed by listFiles, so sorting the list reorders the array
                // that the loop below copies.
                List<File> files = Arrays.asList(listFiles);

                // newest first
                Collections.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File lhs, File rhs) {
                        long l = lhs.lastModified();
                        long l2 = rhs.lastModified();
                        if (l2 < l) {
                            return -1;
                        }
                        if (l < l2) {
                            return 1;
                        }
                        return 0;
                    }
                });
            }
            if (listFiles == null || listFiles.length == 0) {
                return null;
            }

            for (int i = 0; i < listFiles.length; i++) {
                arrayList.add(listFiles[i]);
            }
            return arrayList;
        } else {
            return null;
        }


    }

    /**
     * Reads the duration metadata, a millisecond count held as text, and formats it. A file with
     * no duration tag skips the parsing.
     */
    public static String getDuration(File file) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
        String durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // release declares a checked IOException; ignoring it is harmless here because the
            // metadata has already been read.
            mediaMetadataRetriever.release();
        } catch (IOException e) {
        }
        if (durationStr == null) {
            return "00:00";
        }
        return formateMilliSeccond(Long.parseLong(durationStr));
    }

    /**
     * Hours appear only when non-zero and are not padded; minutes and seconds always have two
     * digits. Example: 3725000 ms gives 1 h with 125000 ms left, so 2 min 5 s, shown as "1:02:05".
     * 65000 ms gives "01:05".
     */
    public static String formateMilliSeccond(long milliSeconds) {

        String finalTimerString = "";
        String secondsString = "";
        String minutesString = "";
        // Convert total duration into time
        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Add hours if there
        if (hours > 0) {

            finalTimerString = hours + ":";
        }



        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {

            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }



        if (minutes < 10) {

            minutesString = "0" + minutes;
        } else {
            minutesString = "" + minutes;
        }

        finalTimerString = finalTimerString + minutesString + ":" + secondsString;//mins is needed here

        // return timer string
        return finalTimerString;
    }

    /**
     * Milliseconds from the monotonic nanoTime clock, not wall-clock time, so only the difference
     * between two calls means anything.
     */
    public static long getCurrentTime() {
        return System.nanoTime() / 1000000L;
    }

    /**
     * With nothing saved the JSON is null and Gson returns null, so callers must handle a null
     * list.
     */
    public static ArrayList<Playlist> loadData(Context mContext) {
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("playlist", null);
        // The anonymous TypeToken subclass keeps the generic ArrayList<Playlist> type for Gson,
        // which a plain class literal would lose.
        Type type = new TypeToken<ArrayList<Playlist>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Replaces the whole stored list. apply writes to disk in the background, while reads in this
     * process see the new value at once.
     */
    public static void saveData(Context mContext, ArrayList<Playlist> playlistArrayList) {
        Gson gson = new Gson();
        String json = gson.toJson(playlistArrayList);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("playlist", json);
        editor.apply();
    }

    /**
     * With rate true the dialog always shows, and closing it leaves the activity open. With rate
     * false, a stored count of 1 to 5 under myPref is incremented and the activity finishes
     * without showing the dialog. Any other count shows the dialog, and closing it finishes the
     * activity. The rate-false paths cast mContext to Activity, so it must be one there.
     */
    public static void showrateDialog(Context mContext, boolean rate, String myPref) {
        sharePrefs = new SharePrefs(mContext);
        MyUtils.rate = 0;
        rateDialog = new Dialog(mContext);
        RateDialogBinding rateDialogBinding = RateDialogBinding.inflate(LayoutInflater.from(mContext));
        rateDialog.setContentView(rateDialogBinding.getRoot());
        int redvalue = sharePrefs.getInt(myPref);

        // Counts 1 to 5 each finish silently and step up, so after submit stores 1, five
        // rate-false calls pass before a count of 6 shows the dialog again.
        if (redvalue == 1 || redvalue == 2 || redvalue == 3 || redvalue == 4 || redvalue == 5) {
            if (rate) {
                rateDialog.show();

            } else {
                redvalue = redvalue + 1;
                sharePrefs.putInt(myPref, redvalue);
                ((Activity) mContext).finish();

            }
        } else {
            rateDialog.show();
        }
        // A full-size window with a transparent background leaves only the inflated layout
        // visible.
        rateDialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialog.setCanceledOnTouchOutside(false);

        // Caches the screen size first, because the setSize calls below read the static fields.
        // Sizes are in 1080-wide design units scaled by width; on a 1440 px wide screen the 331 x
        // 118 buttons become 441 x 157.
        HelperResizer.getheightandwidth(mContext);
        HelperResizer.setSize(rateDialogBinding.bg, 758, 815, true);
        HelperResizer.setSize(rateDialogBinding.logo, 758, 327, true);
        HelperResizer.setSize(rateDialogBinding.submit, 331, 118, true);
        HelperResizer.setSize(rateDialogBinding.later, 331, 118, true);

        HelperResizer.setSize(rateDialogBinding.one, 76, 72, true);
        HelperResizer.setSize(rateDialogBinding.two, 76, 72, true);
        HelperResizer.setSize(rateDialogBinding.three, 76, 72, true);
        HelperResizer.setSize(rateDialogBinding.four, 76, 72, true);
        HelperResizer.setSize(rateDialogBinding.five, 76, 72, true);


        // Later discards the selection and, on the rate-false path, closes the calling activity;
        // the stored count is left unchanged.
        rateDialogBinding.later.setOnClickListener(view -> {
            MyUtils.rateDialog.dismiss();
            if (rate) {
            } else {
                ((Activity) mContext).finish();
            }
            MyUtils.rate = 0;
        });

        // Each star fills itself and every star before it, clears the rest and records its
        // position as the rating. A new choice simply overwrites the old one.
        rateDialogBinding.one.setOnClickListener(view -> {
            rateDialogBinding.one.setImageResource(R.drawable.star_fill);
            rateDialogBinding.two.setImageResource(R.drawable.star);
            rateDialogBinding.three.setImageResource(R.drawable.star);
            rateDialogBinding.four.setImageResource(R.drawable.star);
            rateDialogBinding.five.setImageResource(R.drawable.star);
            MyUtils.rate = 1;

        });

        rateDialogBinding.two.setOnClickListener(view -> {
            rateDialogBinding.one.setImageResource(R.drawable.star_fill);
            rateDialogBinding.two.setImageResource(R.drawable.star_fill);
            rateDialogBinding.three.setImageResource(R.drawable.star);
            rateDialogBinding.four.setImageResource(R.drawable.star);
            rateDialogBinding.five.setImageResource(R.drawable.star);
            MyUtils.rate = 2;
        });

        rateDialogBinding.three.setOnClickListener(v -> {
            rateDialogBinding.one.setImageResource(R.drawable.star_fill);
            rateDialogBinding.two.setImageResource(R.drawable.star_fill);
            rateDialogBinding.three.setImageResource(R.drawable.star_fill);
            rateDialogBinding.four.setImageResource(R.drawable.star);
            rateDialogBinding.five.setImageResource(R.drawable.star);
            MyUtils.rate = 3;
        });

        rateDialogBinding.four.setOnClickListener(v -> {
            rateDialogBinding.one.setImageResource(R.drawable.star_fill);
            rateDialogBinding.two.setImageResource(R.drawable.star_fill);
            rateDialogBinding.three.setImageResource(R.drawable.star_fill);
            rateDialogBinding.four.setImageResource(R.drawable.star_fill);
            rateDialogBinding.five.setImageResource(R.drawable.star);
            MyUtils.rate = 4;
        });

        rateDialogBinding.five.setOnClickListener(v -> {
            rateDialogBinding.one.setImageResource(R.drawable.star_fill);
            rateDialogBinding.two.setImageResource(R.drawable.star_fill);
            rateDialogBinding.three.setImageResource(R.drawable.star_fill);
            rateDialogBinding.four.setImageResource(R.drawable.star_fill);
            rateDialogBinding.five.setImageResource(R.drawable.star_fill);
            MyUtils.rate = 5;

        });

        int[] finalRedvalue = {redvalue};
        // Ratings of 4 or 5 open the store listing. Ratings of 1 to 3 open an email draft to the
        // address in the "to" string resource, limited to one mail app package. Either way the
        // stars and rating are reset, and 1 is stored under myPref, which puts later rate-false
        // calls on the counting path.
        rateDialogBinding.submit.setOnClickListener(view -> {
            if (MyUtils.rate == 0) {
                Toasty.info(mContext, "Please select rating", Toast.LENGTH_SHORT).show();
            } else {
                if (MyUtils.rate > 3) {
                    MyUtils.rate_app(mContext);
                } else {
                    Intent send = new Intent(android.content.Intent.ACTION_SEND);
                    send.putExtra(Intent.EXTRA_EMAIL, new String[]{mContext.getString(R.string.to)});
                    send.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                    send.setType("message/rfc822");
                    send.setPackage("com.google.android.gm");
                    try {
                        mContext.startActivity(Intent.createChooser(send, "Send email using..."));
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toasty.error(mContext, "No email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }
                rateDialogBinding.one.setImageResource(R.drawable.star);
                rateDialogBinding.two.setImageResource(R.drawable.star);
                rateDialogBinding.three.setImageResource(R.drawable.star);
                rateDialogBinding.four.setImageResource(R.drawable.star);
                rateDialogBinding.five.setImageResource(R.drawable.star);
                MyUtils.rate = 0;
                finalRedvalue[0] = finalRedvalue[0] + 1;
                sharePrefs.putInt(myPref, 1);
                MyUtils.rateDialog.dismiss();
                if (rate) {
                } else {
                    ((Activity) mContext).finish();
                }
            }
        });

    }

}

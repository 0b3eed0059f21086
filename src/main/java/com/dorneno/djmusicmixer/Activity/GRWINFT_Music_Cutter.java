package com.dorneno.djmusicmixer.Activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorneno.djmusicmixer.AudioViews.MarkerView;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.CutterProgressDialogBinding;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityMusicCutterBinding;
import com.dorneno.djmusicmixer.databinding.SaveRingtoneDialogBinding;
import com.dorneno.djmusicmixer.databinding.TypeDialogBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Cuts a part out of the MP3 file given in the "mp" extra. The file is read frame by frame
 * (MPEG-1, 2 and 2.5 Layer III headers); the waveform shows one level per frame and the times
 * come from the frame count. Save writes the whole frames between the markers as a new .mp3 in
 * the Music_Cutter folder and returns its path in "INTENT_AUDIO_FILE".
 */
public class GRWINFT_Music_Cutter extends AppCompatActivity {

    /**
     * Layer III bit rates in kbit/s by index, MPEG-1 first, then MPEG-2 and 2.5.
     */
    static final int[][] BITRATES = {{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};
    static final int[] SAMPLE_RATES = {44100, 48000, 32000};

    GrwinftActivityMusicCutterBinding binding;
    MediaPlayer mediaPlayer;
    String path;
    byte[] data;
    /**
     * One entry per audio frame: its offset in data, its length and its level.
     */
    ArrayList<int[]> frames = new ArrayList<>();
    double frameSec;
    /**
     * The markers as fractions of the waveform's width, and the frames they fall on.
     */
    float startPos = 0, endPos = 1;
    int startFrame, endFrame;
    final Handler handler = new Handler(Looper.getMainLooper());
    private long mLastClickTime = 0;

    /**
     * Stops playback at the end marker, keeps the play icon and the waveform's play line up to
     * date, and runs again every 50 ms while playing.
     */
    final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() >= ms(endFrame)) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(ms(startFrame));
            }
            binding.play.setImageResource(mediaPlayer.isPlaying() ? R.drawable.pause : R.drawable.play);
            binding.waveform.setSelection(startPos, endPos, (float) (mediaPlayer.getCurrentPosition() / (frames.size() * frameSec * 1000)));
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 50);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityMusicCutterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        path = getIntent().getStringExtra("mp");
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A marker follows the finger; the start stays left of the end.
        MarkerView.MarkerListener markerListener = (marker, dx) -> {
            float pos = (marker == binding.startmarker ? startPos : endPos) + dx / binding.waveform.getWidth();
            if (marker == binding.startmarker) {
                startPos = Math.max(0, Math.min(pos, endPos));
            } else {
                endPos = Math.max(startPos, Math.min(pos, 1));
            }
            showSelection();
        };
        binding.startmarker.setListener(markerListener);
        binding.endmarker.setListener(markerListener);

        // Play starts at the start marker unless paused inside the selection; a second tap pauses.
        binding.play.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                int pos = mediaPlayer.getCurrentPosition();
                if (pos < ms(startFrame) || pos >= ms(endFrame)) {
                    mediaPlayer.seekTo(ms(startFrame));
                }
                mediaPlayer.start();
            }
            update();
        });
        binding.rew.setOnClickListener(v -> seekBy(-1000));
        binding.ffwd.setOnClickListener(v -> seekBy(1000));

        binding.save.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            saveDialog();
        });
        binding.backLay.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        new LoadMp3().execute();
    }

    /**
     * Reads the file with the progress dialog up, then finds its frames off the main thread.
     */
    public class LoadMp3 extends AsyncTask<Void, Integer, Void> {
        Dialog dialog;
        CutterProgressDialogBinding progressBinding;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBinding = CutterProgressDialogBinding.inflate(getLayoutInflater());
            dialog = showDialog(progressBinding.getRoot());
            dialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            File file = new File(path);
            byte[] bytes = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                for (int n = 0, r; n < bytes.length && (r = in.read(bytes, n, Math.min(65536, bytes.length - n))) > 0; ) {
                    n += r;
                    publishProgress(n, bytes.length);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            data = bytes;
            readFrames(bytes);
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            int percent = (int) (100L * values[0] / values[1]);
            progressBinding.progressbar.setProgress(percent);
            progressBinding.percentage.setText(percent + "%");
            progressBinding.remain.setText((values[1] - values[0]) / 1024 + " KB left");
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            if (frames.isEmpty()) {
                Toasty.error(GRWINFT_Music_Cutter.this, "This file cannot be read", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            int[] levels = new int[frames.size()];
            for (int i = 0; i < levels.length; i++) {
                levels[i] = frames.get(i)[2];
            }
            binding.waveform.setLevels(levels);
            showSelection();
        }
    }

    /**
     * Walks the MPEG audio frames of d, skipping an ID3v2 tag, bytes that are no Layer III frame
     * header, and a leading Xing/Info frame (it holds no audio). A frame's level is the largest
     * global gain of its granules that carry data; its length is 144 (MPEG-1) or 72 (MPEG-2/2.5)
     * times the bit rate over the sample rate, plus the padding byte.
     */
    void readFrames(byte[] d) {
        int p = 0;
        if (d.length > 10 && d[0] == 'I' && d[1] == 'D' && d[2] == '3') {
            p = 10 + ((d[6] & 0x7f) << 21 | (d[7] & 0x7f) << 14 | (d[8] & 0x7f) << 7 | (d[9] & 0x7f)) + ((d[5] & 0x10) != 0 ? 10 : 0);
        }
        while (p + 4 <= d.length) {
            int h = (d[p] & 0xff) << 24 | (d[p + 1] & 0xff) << 16 | (d[p + 2] & 0xff) << 8 | (d[p + 3] & 0xff);
            int version = h >>> 19 & 3, bitrate = h >>> 12 & 15, rate = h >>> 10 & 3;
            if (h >>> 21 != 0x7ff || version == 1 || (h >>> 17 & 3) != 1 || bitrate == 0 || bitrate == 15 || rate == 3) {
                p++;
                continue;
            }
            boolean mpeg1 = version == 3;
            int sampleRate = SAMPLE_RATES[rate] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
            int length = (mpeg1 ? 144 : 72) * BITRATES[mpeg1 ? 0 : 1][bitrate] * 1000 / sampleRate + (h >>> 9 & 1);
            if (p + length > d.length) {
                break;
            }
            // Side information: after the header and the CRC when there is one.
            int channels = (h >>> 6 & 3) == 3 ? 1 : 2;
            int bit = (p + ((h >>> 16 & 1) == 0 ? 6 : 4)) * 8 + (mpeg1 ? 9 + (channels == 1 ? 5 : 3) + 4 * channels : 8 + channels);
            int level = 0;
            for (int g = 0; g < (mpeg1 ? 2 : 1) * channels; g++, bit += mpeg1 ? 59 : 63) {
                if (bits(d, bit, 12) > 0) {
                    level = Math.max(level, bits(d, bit + 21, 8));
                }
            }
            String tag = frames.isEmpty() ? new String(d, bit / 8, 4, StandardCharsets.US_ASCII) : "";
            if (!tag.equals("Xing") && !tag.equals("Info")) {
                frames.add(new int[]{p, length, level});
                frameSec = (mpeg1 ? 1152.0 : 576.0) / sampleRate;
            }
            p += length;
        }
    }

    static int bits(byte[] d, int pos, int n) {
        int v = 0;
        for (int i = pos; i < pos + n; i++) {
            v = v << 1 | (d[i >> 3] >> (7 - (i & 7)) & 1);
        }
        return v;
    }

    int ms(int frame) {
        return (int) Math.round(frame * frameSec * 1000);
    }

    /**
     * Places the markers, shows their times and redraws the waveform.
     */
    void showSelection() {
        startFrame = Math.round(startPos * frames.size());
        endFrame = Math.round(endPos * frames.size());
        int w = binding.waveform.getWidth();
        binding.startmarker.setTranslationX(startPos * w);
        binding.endmarker.setTranslationX((endPos - 1) * w);
        binding.starttext.setText(String.format(Locale.US, "%.2f", startFrame * frameSec));
        binding.endtext.setText(String.format(Locale.US, "%.2f", endFrame * frameSec));
        update();
    }

    void update() {
        handler.removeCallbacks(ticker);
        ticker.run();
    }

    void seekBy(int delta) {
        mediaPlayer.seekTo(Math.max(ms(startFrame), Math.min(ms(endFrame), mediaPlayer.getCurrentPosition() + delta)));
        update();
    }

    /**
     * Shows a dialog whose layout fills the screen over a transparent window.
     */
    Dialog showDialog(View root) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(root);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void saveDialog() {
        SaveRingtoneDialogBinding saveBinding = SaveRingtoneDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = showDialog(saveBinding.getRoot());
        String name = new File(path).getName().replaceFirst("\\.[^.]*$", "");
        saveBinding.title.setText(name);
        saveBinding.filename.setText(name + "_cut");
        View.OnClickListener chooseType = v -> typeDialog(saveBinding.type);
        saveBinding.type.setOnClickListener(chooseType);
        saveBinding.dropdown.setOnClickListener(chooseType);
        saveBinding.cancle.setOnClickListener(v -> dialog.dismiss());
        saveBinding.ok.setOnClickListener(v -> {
            String fileName = saveBinding.filename.getText().toString().trim();
            if (fileName.isEmpty()) {
                Toasty.error(this, "Please Enter the File Name!", Toast.LENGTH_SHORT).show();
                return;
            }
            String title = saveBinding.title.getText().toString().trim();
            dialog.dismiss();
            save(title.isEmpty() ? fileName : title, fileName, saveBinding.type.getText().toString());
        });
    }

    public void typeDialog(TextView type) {
        Dialog dialog = new Dialog(this);
        TypeDialogBinding typeBinding = TypeDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(typeBinding.getRoot());
        dialog.show();
        View.OnClickListener pick = v -> {
            type.setText(((TextView) v).getText());
            dialog.dismiss();
        };
        typeBinding.music.setOnClickListener(pick);
        typeBinding.alarm.setOnClickListener(pick);
        typeBinding.notification.setOnClickListener(pick);
        typeBinding.ringtone.setOnClickListener(pick);
    }

    /**
     * Registers the new file with the media store under its title and type, writes the frames from
     * the start marker up to the end marker into it, and returns its path. The folder is the one
     * MyUtils.create_folder("Music_Cutter") gives: after Android 10 the media store makes the file
     * in Music/Music_Cutter (adding a number when the name is taken); up to Android 10 the row
     * names the file's path.
     */
    void save(String title, String fileName, String type) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.MIME_TYPE, MyUtils.AUDIO_MIME_TYPE_MP3);
        values.put(MediaStore.Audio.Media.IS_MUSIC, type.equals("Music"));
        values.put(MediaStore.Audio.Media.IS_ALARM, type.equals("Alarm"));
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type.equals("Notification"));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, type.equals("Ringtone"));
        try {
            if (Build.VERSION.SDK_INT > 29) {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".mp3");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/Music_Cutter");
            } else {
                String file = MyUtils.create_folder("Music_Cutter") + "/" + fileName + ".mp3";
                values.put(MediaStore.MediaColumns.DATA, file);
                getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + "=?", new String[]{file});
            }
            Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                for (int i = startFrame; i < endFrame; i++) {
                    out.write(data, frames.get(i)[0], frames.get(i)[1]);
                }
            }
            try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                cursor.moveToFirst();
                setResult(RESULT_OK, new Intent().putExtra("INTENT_AUDIO_FILE", cursor.getString(0)));
            }
        } catch (Exception e) {
            Toasty.error(this, "Unable to save the file", Toast.LENGTH_SHORT).show();
            return;
        }
        onBackPressed();
    }

    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.save, 216, 120, true);
        HelperResizer.setSize(binding.startmarker, 72, 144, true);
        HelperResizer.setSize(binding.endmarker, 72, 144, true);
        HelperResizer.setSize(binding.rew, 144, 144, true);
        HelperResizer.setSize(binding.play, 168, 168, true);
        HelperResizer.setSize(binding.ffwd, 144, 144, true);
    }

    /**
     * Pauses playback, then closes the screen, after an interstitial when fullscreen_musiCutter
     * is not "11" (the same three paths as the other screens).
     */
    @Override
    public void onBackPressed() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        HelperResizer.finishWithInterstitial(this, GRWINFT_Splash_Screen.fullscreen_musiCutter);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(ticker);
        mediaPlayer.release();
        super.onDestroy();
    }
}

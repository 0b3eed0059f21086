/*
 * onCreate sizes the layout, starts the banner, turns the "key" extra into a folder and a title,
 * and fills the list from MyUtils.getfolderdata on the folder that MyUtils.create_folder returns.
 * A null result shows the nodata view in place of the list. The on-screen back button and the
 * system back both end in HelperResizer.finishWithInterstitial, passing this screen's interstitial
 * id.
 */
package com.dorneno.djmusicmixer.Activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dorneno.djmusicmixer.Adapter.CreationAdapter;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityCreationListBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the saved files of one creation folder, newest first; the "key" extra names the folder.
 * A tap opens GRWINFT_Ringtone. Shows the banner and, on back, may show an interstitial.
 */
public class GRWINFT_Creation_List extends AppCompatActivity {

    GrwinftActivityCreationListBinding binding;
    AdView adView;
    /**
     * Holds the elapsedRealtime of the last back tap that was let through, in milliseconds; it
     * starts at 0.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityCreationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        loadBanner();

        String key = getIntent().getStringExtra("key");
        // Drum_Pad is the default. Any key that matches none of the cases, including a missing
        // extra, lands here, and calling equals on the literal means a null key does not throw.
        String folder = "Drum_Pad", title = "Drum Pad";
        if ("djMixer".equals(key)) {
            folder = "DJ_Mixer";
            title = "DJ Mixer";
        } else if ("beat".equals(key)) {
            folder = "Beat_Music";
            title = "Beat Music";
        } else if ("ringtone".equals(key)) {
            folder = "Name Ringtone";
            title = "Name Ringtone";
        } else if ("myMusic".equals(key)) {
            folder = "Music_Cutter";
            title = "My Music";
        }
        binding.creationText.setText(title);

        // Only null switches to the empty view; any non-null list, even an empty one, goes to the
        // adapter.
        ArrayList<File> files = MyUtils.getfolderdata(MyUtils.create_folder(folder));
        if (files == null) {
            binding.nodata.setVisibility(View.VISIBLE);
            binding.creationRclv.setVisibility(View.GONE);
        } else {
            binding.creationRclv.setLayoutManager(new LinearLayoutManager(this));
            binding.creationRclv.setAdapter(new CreationAdapter(this, files, null));
        }

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps closer together than NEXT_CLICK_TIME ms to the last accepted one are
                // dropped, so a double tap cannot run onBackPressed twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
    }

    @Override
    public void onBackPressed() {
        // Every way back goes through this helper with this screen's ad id.
        HelperResizer.finishWithInterstitial(this, GRWINFT_Splash_Screen.fullscreen_creationList);
    }

    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(GRWINFT_Splash_Screen.banner_creationList);
        binding.adViewContainer.addView(adView);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // The adaptive banner wants the width in dp, so pixels are divided by density; for
        // example, 1080 px at density 3.0 gives 360 dp.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }
}

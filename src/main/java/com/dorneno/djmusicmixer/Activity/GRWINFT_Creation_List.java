package com.dorneno.djmusicmixer.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.Adapter.CreationAdapter;
import com.dorneno.djmusicmixer.MyApplication;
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
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityCreationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        loadBanner();

        String key = getIntent().getStringExtra("key");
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
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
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
        FullScreenContentCallback closeAfterAd = new FullScreenContentCallback() {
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
        };
        if (HelperResizer.interstitialAd != null && !GRWINFT_Splash_Screen.fullscreen_creationList.equalsIgnoreCase("11")) {
            MyApplication.needToShow = true;
            HelperResizer.interstitialAd.setFullScreenContentCallback(closeAfterAd);
            HelperResizer.interstitialAd.show(this);
            HelperResizer.interstitialAd = null;
        } else if (!GRWINFT_Splash_Screen.fullscreen_creationList.equalsIgnoreCase("11") && GRWINFT_Splash_Screen.ads_loading_flg_activity.equalsIgnoreCase("1")) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            progressDialog.show();
            InterstitialAd.load(this, GRWINFT_Splash_Screen.fullscreen_creationList, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    interstitialAd.setFullScreenContentCallback(closeAfterAd);
                    MyApplication.needToShow = true;
                    interstitialAd.show(GRWINFT_Creation_List.this);
                    progressDialog.dismiss();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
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

    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(GRWINFT_Splash_Screen.banner_creationList);
        binding.adViewContainer.addView(adView);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }
}

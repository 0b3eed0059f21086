/*
 * Runs the launch screen. It first loads ad settings cached in the "bdcPref" preferences into
 * public static fields. When the device is online, it then fetches a text file of key$value
 * entries, overrides and saves those fields, and only after that calls next(). next() asks for ad
 * consent when needed, and goToMain() then takes one of two ad paths: an interstitial shown as
 * soon as it loads, or a countdown that waits for an app open ad held by MyApplication. Every path
 * ends in navigateToStart(). The fetch runs off the main thread, so each of its outcomes is posted
 * back with runOnUiThread before next() touches the UI.
 */
package com.dorneno.djmusicmixer.Activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorneno.djmusicmixer.MyApplication;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.databinding.GrwinftActivitySplashScreenBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GRWINFT_Splash_Screen extends AppCompatActivity {


    /**
     * Settings are kept in static fields so they outlive this activity and any code in the process
     * can read them. Each starts with a literal, but getOnlineIds overwrites all of them from
     * preferences, whose default is "11" for every key.
     */
    public static String fullscreen_selectMusic="11";
    public static String fullscreen_creationList="11";


    /**
     * The initial "1" lasts only until getOnlineIds runs; from then on a key never stored reads as
     * "11".
     */
    public static String ads_loading_flg="1";


    public static String ads_loading_flg_activity="0";
    /**
     * Chooses the splash ad path in goToMain. Exactly "0", ignoring case, means the app open ad
     * countdown. Any other value, including the preference default "11", means the interstitial.
     */
    public static String isShowInterestialSplash="0";


    public static String banner_selectMusic="11";
    public static String banner_cutterList="11";
    public static String banner_creationList="11";
    public static String banner_singleCat = "11";
    public static String fullscreen_preload = "11";
    public static String fullscreen_exit = "11";
    /**
     * Passed as the ad unit id when the splash interstitial is loaded.
     */
    public static String fullscreen_splash = "11";
    public static String fullscreen_main = "11";
    public static String fullscreen_albums = "11";
    public static String fullscreen_musiCutter = "11";
    public static String fullscreen_start = "11";
    public static String fullscreen_drumPad = "11";
    public static String fullscreen_djMixer = "11";
    public static String fullscreen_beatMusic = "11";
    public static String fullscreen_cutterList = "11";
    public static String fullscreen_ringtune = "11";
    public static String fullscreen_creation = "11";
    public static String fullscreen_ringtone = "11";
    public static String fullscreen_singleCat = "11";
    public static String nativeid_start = "11";
    public static String nativeid_main = "11";
    public static String nativeid_ringtone = "11";


    public static String nativeid_myCreation = "11";

public static String appopen = "11";

    /**
     * Given to the consent builder as the publisher id, so it must hold its fetched value before
     * next() runs.
     */
    public static String pubid="11";

    GrwinftActivitySplashScreenBinding binding;

    private long secondsRemaining;
    /**
     * Kept so onDestroy can cancel the countdown; it stays null on the interstitial path.
     */
    private CountDownTimer countDownTimer;
    /**
     * Rebuilt with the current pubid on each call to next().
     */
    private ConsentSDK consentSDK;

    /**
     * Editor over "bdcPref", created in getOnlineIds and committed from the network callback
     * thread.
     */
    SharedPreferences.Editor myEdit;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View binding gives later code splashLogo, splashText and splashGif without lookups by
        // id.
        binding = GrwinftActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getOnlineIds();
        resize();

        Glide.with(this).load(R.drawable.splash_gif).into(binding.splashGif);
    }

    /**
     * Asks HelperResizer to load an interstitial with the application context, which outlives this
     * activity. It then opens the start screen, and finish() drops the splash from the back stack
     * so Back does not return to it.
     */
    private void navigateToStart() {
        HelperResizer.loadInterstitial(getApplicationContext());

        startActivity(new Intent(GRWINFT_Splash_Screen.this, GRWINFT_Start_Screen.class));
        finish();
    }

    /**
     * After the three HelperResizer setup calls, sizes the logo at 608 by 608, the text at 724 by
     * 133 and the animated image at 150 by 150 through setSize.
     */
    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.FS2(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.splashLogo, 608,608,true);
        HelperResizer.setSize(binding.splashText, 724, 133,true);
        HelperResizer.setSize(binding.splashGif, 150,150,true);
    }
    private void getOnlineIds() {

        // Cached values load first, so a failed or skipped fetch still goes on with the last saved
        // settings.
        sharedPreferences = getSharedPreferences("bdcPref", MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        ads_loading_flg=sharedPreferences.getString("ads_loading_flg","11");
        ads_loading_flg_activity=sharedPreferences.getString("ads_loading_flg_activity","11");
        isShowInterestialSplash=sharedPreferences.getString("isShowInterestialSplash","11");
        banner_selectMusic=sharedPreferences.getString("banner_selectMusic","11");
        banner_cutterList=sharedPreferences.getString("banner_cutterList","11");
        banner_creationList=sharedPreferences.getString("banner_creationList","11");
        banner_singleCat=sharedPreferences.getString("banner_singleCat","11");

        fullscreen_preload=sharedPreferences.getString("fullscreen_preload","11");
        fullscreen_exit=sharedPreferences.getString("fullscreen_exit","11");
        fullscreen_selectMusic=sharedPreferences.getString("fullscreen_selectMusic","11");
        fullscreen_splash=sharedPreferences.getString("fullscreen_splash","11");
        fullscreen_main=sharedPreferences.getString("fullscreen_main","11");
        fullscreen_albums=sharedPreferences.getString("fullscreen_albums","11");
        fullscreen_creationList=sharedPreferences.getString("fullscreen_creationList","11");
        fullscreen_musiCutter=sharedPreferences.getString("fullscreen_musiCutter","11");
        fullscreen_start=sharedPreferences.getString("fullscreen_start","11");
        fullscreen_drumPad=sharedPreferences.getString("fullscreen_drumPad","11");
        fullscreen_djMixer=sharedPreferences.getString("fullscreen_djMixer","11");
        fullscreen_beatMusic=sharedPreferences.getString("fullscreen_beatMusic","11");
        fullscreen_cutterList=sharedPreferences.getString("fullscreen_cutterList","11");
        fullscreen_ringtune=sharedPreferences.getString("fullscreen_ringtune","11");
        fullscreen_creation=sharedPreferences.getString("fullscreen_creation","11");
        fullscreen_ringtone=sharedPreferences.getString("fullscreen_ringtone","11");
        fullscreen_singleCat=sharedPreferences.getString("fullscreen_singleCat","11");
        nativeid_start=sharedPreferences.getString("nativeid_start","11");
        nativeid_main=sharedPreferences.getString("nativeid_main","11");
        nativeid_ringtone=sharedPreferences.getString("nativeid_ringtone","11");

        nativeid_myCreation=sharedPreferences.getString("nativeid_myCreation","11");

        appopen=sharedPreferences.getString("appopen","11");

        pubid=sharedPreferences.getString("pubid","11");

        // Offline launches skip the request and go on with the cached values, saving nothing.
        if(isNetworkAvailable())
        {
            try{
            OkHttpClient client = new OkHttpClient();
            // Each package reads its own file: the settings_base_url string resource, then the
            // package name, then ".txt".
            String settingsUrl = getString(R.string.settings_base_url) + getPackageName() + ".txt";
            Request request = new Request.Builder()
                    .url(settingsUrl)
                    .build();

            // enqueue returns at once and runs this callback on an OkHttp worker thread. That is
            // why every outcome posts next() back to the main thread instead of calling it
            // directly.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network errors go on with the cached values and leave the preferences
                    // untouched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            next();
                        }
                    });
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        // An error status must not leave the splash screen waiting forever
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    } else {
                        // Prints each response header name and value to standard output.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Entries are separated by '#', each one written as key$value
                        String[] data;
                        try {
                            // string() reads the whole body and closes it. The trim keeps a
                            // trailing newline out of the final entry.
                            data = response.body().string().trim().split("#");
                        } catch (IOException e) {
                            // A body cut off mid-read goes on like a failed fetch.
                            onFailure(call, e);
                            return;
                        }
                        // A body "pubid$p1#appopen$a2" splits into "pubid$p1" and "appopen$a2",
                        // and each entry is handled on its own.
                        for (int i = 0; i < data.length; i++) {

                            // The dollar sign is escaped because split takes a regular expression.
                            // The trimmed text before the first $ picks the field. A key matching
                            // no case is skipped, and its field keeps the cached value.
                            switch (data[i].split("\\$")[0].trim()) {

                                case "ads_loading_flg":
                                    // The trimmed text after the first $ becomes the value. For
                                    // "pubid$a$b" that is "a", and the text after the second $ is
                                    // dropped.
                                    ads_loading_flg = data[i].split("\\$")[1].trim();
                                    break;

                                    case "ads_loading_flg_activity":
                                        ads_loading_flg_activity = data[i].split("\\$")[1].trim();
                                        break;


                                case "isShowInterestialSplash":
                                    isShowInterestialSplash = data[i].split("\\$")[1].trim();
                                    break;

                                case "banner_selectMusic":
                                    banner_selectMusic = data[i].split("\\$")[1].trim();
                                    break;

                                    case "banner_cutterList":
                                        banner_cutterList = data[i].split("\\$")[1].trim();
                                        break;
                                case "banner_creationList":
                                            banner_creationList = data[i].split("\\$")[1].trim();
                                    break;

                                case "banner_singleCat":
                    banner_singleCat = data[i].split("\\$")[1].trim();
                    break;

                                case "fullscreen_preload":
                                    fullscreen_preload = data[i].split("\\$")[1].trim();
                                    break;

                                case "fullscreen_exit":
                                    fullscreen_exit = data[i].split("\\$")[1].trim();
                                    break;

                                case "fullscreen_selectMusic":
                                    fullscreen_selectMusic = data[i].split("\\$")[1].trim();
                                    break;

                                    case "fullscreen_splash":
                                        fullscreen_splash = data[i].split("\\$")[1].trim();
                                        break;

                                    case "fullscreen_main":
                                        fullscreen_main = data[i].split("\\$")[1].trim();
                                        break;
                                        case "fullscreen_albums":
                                            fullscreen_albums = data[i].split("\\$")[1].trim();
                                        break;
                                case "fullscreen_creationList":
                                                fullscreen_creationList = data[i].split("\\$")[1].trim();
                                            break;
                                case "fullscreen_musiCutter":
                                    fullscreen_musiCutter = data[i].split("\\$")[1].trim();
                                    break;
                                case "fullscreen_start":
                                    fullscreen_start = data[i].split("\\$")[1].trim();
                                    break;
                                case "fullscreen_drumPad":
                                    fullscreen_drumPad = data[i].split("\\$")[1].trim();
                                    break;


                                case "fullscreen_djMixer":
                                    fullscreen_djMixer = data[i].split("\\$")[1].trim();
                                    break;


                                case "fullscreen_beatMusic":
                                    fullscreen_beatMusic = data[i].split("\\$")[1].trim();
                                    break;


                                case "fullscreen_cutterList":
                                    fullscreen_cutterList = data[i].split("\\$")[1].trim();
                                    break;


                                case "fullscreen_ringtune":
                                    fullscreen_ringtune = data[i].split("\\$")[1].trim();
                                    break;


                                case "fullscreen_creation":
                                    fullscreen_creation = data[i].split("\\$")[1].trim();
                                    break;


                                case "fullscreen_ringtone":
                                    fullscreen_ringtone = data[i].split("\\$")[1].trim();
                                    break;


                                case "fullscreen_singleCat":
                                    fullscreen_singleCat = data[i].split("\\$")[1].trim();
                                    break;


                                case "nativeid_start":
                                    nativeid_start = data[i].split("\\$")[1].trim();
                                    break;


                                case "nativeid_main":
                                    nativeid_main = data[i].split("\\$")[1].trim();
                                    break;

                                case "nativeid_ringtone":
                                    nativeid_ringtone = data[i].split("\\$")[1].trim();
                                    break;


                                case "nativeid_myCreation":
                                    nativeid_myCreation = data[i].split("\\$")[1].trim();
                                    break;

                                case "appopen":
                                    appopen = data[i].split("\\$")[1].trim();
                                    break;
                                case "pubid":
                                    pubid = data[i].split("\\$")[1].trim();
                                    break;
                            }
                        }

                        // Every field is written back, fetched or not, so keys missing from the
                        // file keep their earlier value in storage.
                        myEdit.putString("ads_loading_flg", ads_loading_flg);
                        myEdit.putString("ads_loading_flg_activity", ads_loading_flg_activity);
                        myEdit.putString("isShowInterestialSplash", isShowInterestialSplash);
                        myEdit.putString("banner_selectMusic", banner_selectMusic);
                        myEdit.putString("banner_cutterList", banner_cutterList);
                        myEdit.putString("banner_creationList", banner_creationList);
                        myEdit.putString("banner_singleCat", banner_singleCat);

                        myEdit.putString("fullscreen_preload", fullscreen_preload);
                        myEdit.putString("fullscreen_exit", fullscreen_exit);
                        myEdit.putString("fullscreen_selectMusic", fullscreen_selectMusic);
                        myEdit.putString("fullscreen_splash", fullscreen_splash);
                        myEdit.putString("fullscreen_main", fullscreen_main);
                        myEdit.putString("fullscreen_albums", fullscreen_albums);
                        myEdit.putString("fullscreen_creationList", fullscreen_creationList);
                        myEdit.putString("fullscreen_musiCutter", fullscreen_musiCutter);
                        myEdit.putString("fullscreen_start", fullscreen_start);
                        myEdit.putString("fullscreen_drumPad", fullscreen_drumPad);
                        myEdit.putString("fullscreen_djMixer", fullscreen_djMixer);
                        myEdit.putString("fullscreen_beatMusic", fullscreen_beatMusic);
                        myEdit.putString("fullscreen_cutterList", fullscreen_cutterList);
                        myEdit.putString("fullscreen_ringtune", fullscreen_ringtune);
                        myEdit.putString("fullscreen_creation", fullscreen_creation);
                        myEdit.putString("fullscreen_ringtone", fullscreen_ringtone);
                        myEdit.putString("fullscreen_singleCat", fullscreen_singleCat);

                        myEdit.putString("nativeid_start", nativeid_start);
                        myEdit.putString("nativeid_main", nativeid_main);
                        myEdit.putString("nativeid_ringtone", nativeid_ringtone);
                        myEdit.putString("nativeid_myCreation", nativeid_myCreation);

                        myEdit.putString("appopen", appopen);
                        myEdit.putString("pubid", pubid);
                        // commit() writes synchronously on this worker thread, so the new settings
                        // are stored before next() is posted.
                        myEdit.commit();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                }
            });
            }catch (Exception e){
                // Exceptions thrown while building or queuing the request end the fetch here, and
                // next() runs directly because this code is still on the main thread.
                next();
            }
        }else{
            next();
        }

    }

    /**
     * Builds a fresh consent helper first. The consent flow is shown only when it has not been
     * completed before, the device is online and ConsentSDK places the user in the EEA; every
     * other case goes straight to goToMain().
     */
    void next() {
        initConsentSDK(getApplicationContext());
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(getApplicationContext())) {

            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                    // Marks consent as done so later launches skip the check, then closes the
                    // builder's static dialog before moving on.
                    setPref();
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }
            });
        } else {
            goToMain();
        }
    }

    public void goToMain() {
        // With "0", starts loading an app open ad through MyApplication unless one is already
        // held, then waits on a countdown for it. Any other value loads the splash interstitial
        // instead.
        if (isShowInterestialSplash.equalsIgnoreCase("0")) {
            secondsRemaining = 0;

            // Loading is skipped when MyApplication already holds an ad, so the countdown can show
            // that ad at its first checked tick.
            if (!((MyApplication) getApplication()).appOpenAdManager.isAdAvailable()) {
                ((MyApplication) getApplication()).appOpenAdManager.loadAd(GRWINFT_Splash_Screen.this);

            }

            // 300 seconds is only the upper bound. The ticks move on as soon as the ad is ready,
            // the load fails or the network drops.
            createTimer(300);
        } else {
            loadInterstitial();
        }

    }

    /**
     * Loads an interstitial for fullscreen_splash with the request built by ConsentSDK and shows
     * it as soon as it loads. Dismissal, a failure to show and a failure to load all lead to
     * navigateToStart().
     */
    private void loadInterstitial() {
        InterstitialAd.load(this,fullscreen_splash, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                                // Both the close and the show-failure callbacks reset needToShow
                                // before leaving, so it is not left true when this screen moves
                                // on.
                                MyApplication.needToShow = false;
                        navigateToStart();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                        navigateToStart();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
                        // Set true just before show(), so it holds true while the interstitial is
                        // on screen.
                        MyApplication.needToShow = true;
                interstitialAd.show(GRWINFT_Splash_Screen.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The load failed before needToShow was set, so it is left as it was.
                navigateToStart();
            }
        });

    }


    /**
     * True only when an active network exists and reports connected; getActiveNetworkInfo returns
     * null when there is none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    private void initConsentSDK(Context mContext) {

        // Builds a new ConsentSDK from this activity, the privacy_link string and the current
        // pubid, replacing any earlier instance.
        consentSDK = new ConsentSDK.Builder(this)
                .addCustomLogTag("CUSTOM_TAG") // Add custom tag
                .addPrivacyPolicy(getString(R.string.privacy_link)) // Add your privacy policy url
                .addPublisherId(pubid) // Add your admob publisher id
                .build();

    }




    /**
     * Stores the consent-done flag in "consentpreff". apply() writes in the background, and
     * isConsentDone reads the flag on later launches.
     */
    void setPref() {
        SharedPreferences.Editor editor = getSharedPreferences("consentpreff", MODE_PRIVATE).edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * False until setPref has stored the flag.
     */
    boolean isConsentDone() {
        SharedPreferences preferences = getSharedPreferences("consentpreff", MODE_PRIVATE);
        return preferences.getBoolean("isDone", false);
    }

    @Override
    protected void onDestroy() {
        // A splash screen left before the wait ends opens nothing later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down seconds times 1000 milliseconds, ticking every second. It moves on at the first
     * checked tick that finds the network gone, the app open ad failed or the ad ready. If none of
     * these happens, onFinish gives showAdIfAvailable a last chance when time runs out.
     */
    private void createTimer(long seconds) {
        countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // Rounds up to whole seconds. CountDownTimer ticks once at start, when
                        // about 300000 ms remain, which gives 300 or 301 here. Neither is below
                        // 300, so nothing is checked until the next tick, near 298999 ms, which
                        // gives 299.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);

                        // Skipping the first tick gives the ad load about a second before any
                        // check runs. The checks run in order, so a lost network wins over a
                        // failed or ready ad.
                        if (secondsRemaining < (seconds) && !isNetworkAvailable()) {
                            MyApplication.needToShow = false;
                            navigateToStart();
                            cancel();
                        } else if (secondsRemaining < (seconds) && ((MyApplication) getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                            MyApplication.needToShow = false;
                            ((MyApplication) getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                            navigateToStart();
                            cancel();
                        } else if (secondsRemaining < (seconds) && (((MyApplication) getApplication()).appOpenAdManager.isAdAvailable())) {
                            // A ready ad is shown here, and the start screen opens only when
                            // MyApplication reports the ad complete.
                            Application application = getApplication();
                            if (!(application instanceof MyApplication)) {

                                MyApplication.needToShow = false;
                                navigateToStart();
                                cancel();
                                return;
                            }
                            ((MyApplication) application).showAdIfAvailable(GRWINFT_Splash_Screen.this, new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {

                                    MyApplication.needToShow = false;
                                    navigateToStart();
                                }
                            });

                            // Cancelled right after asking to show, so no later tick asks again
                            // while the ad is up.
                            cancel();
                        }

                    }


                    @Override
                    public void onFinish() {
                        // Time ran out with no decision, so showAdIfAvailable gets the last
                        // chance, and its completion listener opens the start screen.
                        secondsRemaining = 0;

                        Application application = getApplication();
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;

                            navigateToStart();

                            return;
                        }

                        // Show the app open ad.
                        ((MyApplication) application).showAdIfAvailable(GRWINFT_Splash_Screen.this, new MyApplication.OnShowAdCompleteListener() {
                            @Override
                            public void onShowAdComplete() {

                                MyApplication.needToShow = false;
                                navigateToStart();
                            }
                        });

                    }
                };
        countDownTimer.start();
    }

}

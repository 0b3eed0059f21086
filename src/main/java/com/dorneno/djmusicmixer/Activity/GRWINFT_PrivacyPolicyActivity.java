/*
 * onCreate installs the WebViewClient before calling loadUrl, so the first page's start and finish
 * callbacks already drive the progress bar.
 */
package com.dorneno.djmusicmixer.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityPrivacyPolicyBinding;

/**
 * Shows the privacy policy page (R.string.privacy_link) in a WebView; the progress bar shows
 * until the page has loaded.
 */
public class GRWINFT_PrivacyPolicyActivity extends AppCompatActivity {
    GrwinftActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With a WebViewClient set, links open inside this WebView. Because onPageStarted shows
        // the bar again, it reappears on every navigation.
        binding.wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.wvPrivacyPolicy.loadUrl(getString(R.string.privacy_link));
    }
}

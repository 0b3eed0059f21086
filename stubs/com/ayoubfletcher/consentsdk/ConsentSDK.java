// Stand-in for ConsentSDK: only the members this app calls; the user is always outside the EEA, so no consent form is shown.
package com.ayoubfletcher.consentsdk;

import android.app.Dialog;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {
    private ConsentSDK() {}

    public static boolean isUserLocationWithinEea(Context context) { return false; }

    public static AdRequest getAdRequest(Context context) { return new AdRequest(); }

    // No form to show: answers at once, outside the EEA.
    public void checkConsent(ConsentCallback callback) { callback.onResult(false); }

    public abstract static class ConsentCallback {
        public abstract void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {
        // Never shown; callers dismiss it after the consent answer.
        public static Dialog dialog;

        public Builder(Context context) { dialog = new Dialog(context); }

        public Builder addCustomLogTag(String tag) { return this; }

        public Builder addPrivacyPolicy(String url) { return this; }

        public Builder addPublisherId(String publisherId) { return this; }

        public ConsentSDK build() { return new ConsentSDK(); }
    }
}

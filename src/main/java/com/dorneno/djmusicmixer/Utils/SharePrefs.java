package com.dorneno.djmusicmixer.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The counters that decide when the rate dialog is skipped. A key never stored reads as 0.
 */
public class SharePrefs {
    SharedPreferences sharedPreferences;

    public SharePrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("SharePrefs", Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }
}

package com.dorneno.djmusicmixer.Service;

import android.content.Context;
import android.media.audiofx.LoudnessEnhancer;

/**
 * Boosts the loudness of one deck's audio session through a LoudnessEnhancer. init attaches it
 * to the session; boostLoudness raises the gain by the slider value in decibels.
 */
public class VolumeBoosterService {
    static LoudnessEnhancer loudnessEnhancer;

    public static void init(Context context, int audioSessionId, int newSessionId) {
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
        }
        loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
        loudnessEnhancer.setEnabled(true);
    }

    public static void boostLoudness(int value) {
        // The sliders are set before any deck is touched; there is no session to boost yet.
        if (loudnessEnhancer != null) {
            loudnessEnhancer.setTargetGain(value * 100);
        }
    }
}

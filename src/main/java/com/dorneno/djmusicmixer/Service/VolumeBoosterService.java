package com.dorneno.djmusicmixer.Service;

import android.content.Context;
import android.media.audiofx.LoudnessEnhancer;

import java.util.HashMap;
import java.util.Map;

/**
 * Boosts the loudness of one deck's audio session through a LoudnessEnhancer. init picks the
 * session (one enhancer is kept per session, so each deck keeps its boost); boostLoudness raises
 * that session's gain by the slider value in decibels.
 */
public class VolumeBoosterService {
    static final Map<Integer, LoudnessEnhancer> enhancers = new HashMap<>();
    static LoudnessEnhancer loudnessEnhancer;

    public static void init(Context context, int audioSessionId, int newSessionId) {
        loudnessEnhancer = enhancers.get(audioSessionId);
        if (loudnessEnhancer == null) {
            loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
            loudnessEnhancer.setEnabled(true);
            enhancers.put(audioSessionId, loudnessEnhancer);
        }
    }

    public static void boostLoudness(int value) {
        // The sliders are set before any deck is touched; there is no session to boost yet.
        if (loudnessEnhancer != null) {
            loudnessEnhancer.setTargetGain(value * 100);
        }
    }
}

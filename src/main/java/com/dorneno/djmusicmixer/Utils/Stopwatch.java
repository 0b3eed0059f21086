/*
 * Measures time with SystemClock.elapsedRealtime, which keeps counting through deep sleep: start
 * sets the origin, stop freezes the reading, and toString shows whole seconds of the reading.
 */
package com.dorneno.djmusicmixer.Utils;

import android.os.SystemClock;

import java.util.Locale;

/**
 * Times a recording: counts from start and holds its time at stop. toString gives mm:ss.
 */
public class Stopwatch {
    private long startTime = 0;
    private long stopTime = 0;
    private boolean running = false;

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        running = true;
    }

    public void stop() {
        stopTime = SystemClock.elapsedRealtime();
        running = false;
    }

    public long getElapsedTime() {
        return (running ? SystemClock.elapsedRealtime() : stopTime) - startTime;
    }

    @Override
    public String toString() {
        long seconds = getElapsedTime() / 1000;
        // 125000 ms gives 125 s, shown as 02:05; the minutes are not capped at 59, so an hour
        // reads 60:00.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

/*
 * onDraw both draws and animates. While running is true it picks new random levels and schedules
 * the next draw FRAME_MS later, so the loop keeps itself going until running turns false. The BARS
 * bars share the width, with gaps one bar wide.
 */
package com.dorneno.djmusicmixer.AudioViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A level meter: bars in the colour given by setColor. resume sets them moving to new levels
 * every frame; pause holds them where they are.
 */
public class VuMeterView extends View {
    static final int BARS = 3;
    static final long FRAME_MS = 60;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Random random = new Random();
    /**
     * Each level is a fraction of the view's height; all start at 0.2.
     */
    final float[] levels = new float[BARS];
    boolean running = false;

    public VuMeterView(Context context) {
        this(context, null);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < BARS; i++) {
            levels[i] = 0.2f;
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * resume(false) stops the animation just as pause does.
     */
    public void resume(boolean animate) {
        running = animate;
        invalidate();
    }

    public void pause() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (running) {
            for (int i = 0; i < BARS; i++) {
                // Levels fall between 0.1 and 1.0, so a bar never disappears.
                levels[i] = 0.1f + 0.9f * random.nextFloat();
            }
            postInvalidateDelayed(FRAME_MS);
        }
        // The width is cut into 2*BARS-1 equal slots, with bars in the even slots. With 3 bars and
        // a width of 100 px, each bar is 20 px wide and starts at 0, 40 and 80.
        float barWidth = getWidth() / (float) (BARS * 2 - 1);
        for (int i = 0; i < BARS; i++) {
            float left = i * 2 * barWidth;
            canvas.drawRect(left, getHeight() * (1 - levels[i]), left + barWidth, getHeight(), paint);
        }
    }
}

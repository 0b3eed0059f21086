package com.dorneno.djmusicmixer.AudioViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorneno.djmusicmixer.R;

/**
 * The whole file across the view's width, one level per frame. The part between the start and
 * end of the selection (fractions of the width) is drawn bright, the play position as a line.
 */
public class WaveformView extends View {
    final Paint paint = new Paint();
    final int selected;
    int[] levels = new int[0];
    int min, max;
    float start = 0, end = 1, play = -1;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = context.getColor(R.color.colorA);
    }

    public void setLevels(int[] levels) {
        this.levels = levels;
        min = Integer.MAX_VALUE;
        max = 0;
        for (int level : levels) {
            min = Math.min(min, level);
            max = Math.max(max, level);
        }
        invalidate();
    }

    public void setSelection(float start, float end, float play) {
        this.start = start;
        this.end = end;
        this.play = play;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (levels.length == 0 || w == 0) {
            return;
        }
        for (int x = 0; x < w; x++) {
            int level = levels[x * levels.length / w];
            // The quietest frame still shows a tenth of the height.
            float half = h / 2f * (0.1f + 0.9f * (level - min) / Math.max(1, max - min));
            paint.setColor(x >= start * w && x <= end * w ? selected : Color.GRAY);
            canvas.drawLine(x, h / 2f - half, x, h / 2f + half, paint);
        }
        if (play >= 0) {
            paint.setColor(Color.WHITE);
            canvas.drawLine(play * w, 0, play * w, h, paint);
        }
    }
}

package com.dorneno.djmusicmixer.AudioViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A marker the user drags sideways along the waveform. It only reports how far the finger moved;
 * the listener decides where the marker goes.
 */
public class MarkerView extends View {

    public interface MarkerListener {
        void markerMoved(MarkerView marker, float dx);
    }

    MarkerListener listener;
    float lastX;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Screen coordinates, because the marker itself moves under the finger.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && listener != null) {
            listener.markerMoved(this, event.getRawX() - lastX);
        }
        lastX = event.getRawX();
        return true;
    }
}

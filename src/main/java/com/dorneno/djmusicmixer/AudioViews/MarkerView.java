package com.dorneno.djmusicmixer.AudioViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MarkerView extends View {
    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

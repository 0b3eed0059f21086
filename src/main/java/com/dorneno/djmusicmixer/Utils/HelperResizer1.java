package com.dorneno.djmusicmixer.Utils;

import android.content.Context;
import android.view.View;

/**
 * The landscape twin of HelperResizer: scales sizes designed for a 1920x1080 landscape screen to
 * the current display, rounding down.
 */
public class HelperResizer1 {
    public static int SCALE_HEIGHT = 1080;
    public static int SCALE_WIDTH = 1920;
    /** Cached by getheightandwidth; setSize scales against these. */
    public static int width = 0;
    public static int height = 0;

    public static void getheightandwidth(Context context) {
        height = context.getResources().getDisplayMetrics().heightPixels;
        width = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setHeight(Context context, View view, int positionHeightPixel) {
        int deviceHeight = context.getResources().getDisplayMetrics().heightPixels;
        view.getLayoutParams().height = (deviceHeight * positionHeightPixel) / SCALE_HEIGHT;
    }

    public static void setSize(View view, int positionWidthPixel, int positionHeightPixel) {
        view.getLayoutParams().height = (height * positionHeightPixel) / SCALE_HEIGHT;
        view.getLayoutParams().width = (width * positionWidthPixel) / SCALE_WIDTH;
    }
}

/*
 * Renders a window in grayscale: a colour matrix with saturation 0 becomes the paint of a hardware
 * layer on the decor view, so everything drawn in the window passes through it. isGray is read
 * only when setGrayWindow runs, so changing it later neither grays nor restores a window already
 * set up.
 */
package com.ralvidex.basemodule.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

/**
 * 页面置灰（纪念日等），开关 isGray 打开时每个 BaseActivity 的窗口以黑白显示
 */
public class GrayWindowUtil {
    public static boolean isGray = false;

    public static void setGrayWindow(Window window) {
        if (isGray) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}

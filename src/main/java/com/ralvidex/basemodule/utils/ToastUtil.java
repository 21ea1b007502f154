/*
 * Shows a short toast with the application context, cancelling the previous one so that only the
 * latest is visible; null or empty text is ignored.
 */
package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralvidex.basemodule.BaseApplication;

/**
 * @Description: Toast工具类
 */
public class ToastUtil {
    /**
     * Holds the last toast so the next call can cancel it.
     */
    private static Toast mToast;
    public static void showToast(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            Context context = BaseApplication.getApp();
            if (null != mToast) {
                mToast.cancel();
            }
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            mToast.show();
        }
    }
}

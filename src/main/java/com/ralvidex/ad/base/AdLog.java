/*
 * Writes debug lines for the ad code under the tag AdLog.
 */
package com.ralvidex.ad.base;

import android.util.Log;

/**
 * 广告模块日志
 */
public class AdLog {
    private static final String TAG = "AdLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}

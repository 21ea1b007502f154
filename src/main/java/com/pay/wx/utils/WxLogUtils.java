/*
 * Writes info-level lines under the tag WxHelp.
 */
package com.pay.wx.utils;

import android.util.Log;

/**
 * 微信模块日志
 */
public class WxLogUtils {

    public static void showLog(String msg) {
        Log.i("WxHelp", msg);
    }
}

package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Plain stand-in for the ad SDK (the ad service is not rebuilt): makes the ad loader.
 */
public class TTAdManager {

    /**
     * This stub returns fixed text, while the SDK returns its version number.
     */
    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}

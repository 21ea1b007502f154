package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * Plain stand-in for the ad SDK (the ad service is not rebuilt): init answers at once, and fails
 * only when the app id is empty.
 */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        if (TextUtils.isEmpty(adConfig.getAppId())) {
            callback.fail(TTAdNative.ERROR_EMPTY_ID, "app id is empty");
        } else {
            callback.success();
        }
    }

    /**
     * The placeholder ads are the same for everyone, so the extra data (such as the
     * personalised-ad choice) changes nothing here.
     */
    public static void updateAdConfig(TTAdConfig adConfig) {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}

/*
 * Holds a pixel-to-dp conversion for ad sizes.
 */
package com.ralvidex.ad.base;

import android.content.Context;

/**
 * 广告模块工具方法
 */
public class AdLazyUtils {

    /**
     * px 转 dp
     */
    public static int px2dp(Context context, float px) {
        // Adding 0.5 before the cast rounds the result: 301 px at density 2.0 gives 150.5 + 0.5 =
        // 151 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

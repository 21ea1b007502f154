/*
 * Click listener that drops fast repeats, per instance, and routes each accepted click through
 * AdHelp.showCp before calling the subclass.
 */
package com.ralvidex.basemodule.widget;

import android.app.Activity;
import android.view.View;

import com.ralvidex.ad.AdHelp;

/**
 * 防连点的点击监听：间隔 1 秒内的重复点击忽略；每次点击先按插屏规则尝试插屏，插屏关闭（或未展示）后执行 onMultiClick
 */
public abstract class OnMultiAdClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private final Activity activity;
    private long lastClickTime = 0;

    public OnMultiAdClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        // The time is stored before the ad step, and ignored clicks leave it unchanged: of clicks
        // at 0, 600 and 1200 ms, the first and third run.
        lastClickTime = curTime;
        AdHelp.showCp(activity, () -> onMultiClick(v));
    }

    public abstract void onMultiClick(View view);
}

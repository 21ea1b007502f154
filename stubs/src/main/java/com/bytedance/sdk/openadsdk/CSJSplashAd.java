package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Plain stand-in for the ad SDK (the ad service is not rebuilt): a splash ad. showSplashView puts
 * the placeholder into the container and reports shown; a tap is a click, the skip control closes
 * with type 1, the end of the PLAY_MILLIS countdown closes with type 2.
 */
public class CSJSplashAd {
    private final Context context;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        FrameLayout frame = new FrameLayout(context);
        TextView ad = TTAdNative.adView(context);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        TextView skip = TTAdNative.closeView(context, "跳过");
        skip.setOnClickListener(v -> close(1));
        frame.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        frame.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.addView(frame, new ViewGroup.LayoutParams(-1, -1));
        // the listener is set after showSplashView, so shown is reported on the next turn
        TTAdNative.main().post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        TTAdNative.main().postDelayed(() -> close(2), TTAdNative.PLAY_MILLIS);
    }

    private void close(int closeType) {
        if (!closed && listener != null) {
            closed = true;
            listener.onSplashAdClose(this, closeType);
        }
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}

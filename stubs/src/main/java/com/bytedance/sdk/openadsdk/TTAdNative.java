package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Plain stand-in for the ad SDK (the ad service is not rebuilt): every load answers at once (on
 * the main thread's next turn) with a placeholder ad, a solid view with the word AD, or with an
 * error when the slot's code id is empty.
 */
public class TTAdNative {
    static final int ERROR_EMPTY_ID = 40000;
    static final String MSG_EMPTY_ID = "code id is empty";
    /** How long a placeholder video "plays" and a splash counts down. */
    static final long PLAY_MILLIS = 5000;
    /** Tags of the placeholder view and of its skip / close control. */
    static final String TAG_AD = "AD";
    static final String TAG_CLOSE = "AD_CLOSE";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Answers on the main thread's next turn: fails when the slot's code id is empty, else loads. */
    private static void answer(AdSlot adSlot, BiConsumer<Integer, String> fail, Runnable load) {
        main().post(() -> {
            if (TextUtils.isEmpty(adSlot.getCodeId())) {
                fail.accept(ERROR_EMPTY_ID, MSG_EMPTY_ID);
            } else {
                load.run();
            }
        });
    }

    /**
     * The timeout is ignored here, so a load never fails for taking too long, unlike in the SDK.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        answer(adSlot, (code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)), () -> {
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new CSJSplashAd(context));
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    /**
     * This stub always delivers exactly one ad, whatever count the slot asked for, while the SDK
     * returns up to the requested count.
     */
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        answer(adSlot, listener::onError,
                () -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, adSlot))));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    /** The placeholder: a solid view with the word AD. */
    static TextView adView(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF546E7A);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setTag(TAG_AD);
        return view;
    }

    /** The skip / close control in a placeholder's top right corner. */
    static TextView closeView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF263238);
        view.setPadding(24, 12, 24, 12);
        view.setTag(TAG_CLOSE);
        return view;
    }

    /**
     * Shows a placeholder video in a full-screen window above the activity (and its dialogs):
     * shown at once, clicked on a tap, completed after PLAY_MILLIS; the control skips (before
     * completion) and closes.
     */
    static void playFullScreen(Activity activity, Runnable shown, Runnable clicked, Runnable completed,
                               Runnable skipped, Runnable closed) {
        Dialog window = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout frame = new FrameLayout(activity);
        TextView ad = adView(activity);
        ad.setOnClickListener(v -> clicked.run());
        TextView close = closeView(activity, "跳过");
        boolean[] complete = {false};
        close.setOnClickListener(v -> {
            if (!window.isShowing()) {
                return;
            }
            window.dismiss();
            if (!complete[0]) {
                skipped.run();
            }
            closed.run();
        });
        frame.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        window.setContentView(frame);
        window.setCancelable(false);
        window.show();
        shown.run();
        main().postDelayed(() -> {
            if (window.isShowing()) {
                complete[0] = true;
                close.setText("关闭");
                completed.run();
            }
        }, PLAY_MILLIS);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}

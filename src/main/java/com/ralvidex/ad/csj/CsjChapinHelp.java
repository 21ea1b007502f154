/*
 * Loads a full-screen video ad and shows it as soon as it is cached, then tells an optional
 * listener when the ad is over. showCp sends the request. A load error calls dismiss() at once,
 * while a cached ad gets its interaction listener and is shown on the Activity, and its onAdClose
 * calls dismiss(). The listener field is read when each callback fires, so a listener set after
 * showCp but before the answer still receives it.
 */
package com.ralvidex.ad.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ralvidex.ad.base.AdConstants;
import com.ralvidex.ad.base.AdLog;

import java.lang.ref.WeakReference;

public class CsjChapinHelp {
    private final TTAdNative ttAdNative;
    /**
     * Only a weak reference is kept; the ad is shown on whatever get() returns once caching
     * completes.
     */
    private final WeakReference<Activity> mActivityWeak;
    private CpListener cpListener;

    public CsjChapinHelp(Activity activity) {
        this.mActivityWeak = new WeakReference<>(activity);
        // The loader is created from the Activity at construction, and every showCp reuses it.
        ttAdNative = TTAdManagerHolder.get().createAdNative(mActivityWeak.get());
    }

    public CsjChapinHelp setCpListener(CpListener cpListener) {
        this.cpListener = cpListener;
        return this;
    }

    public void showCp() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.getCsjCp())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //请求全屏视频广告，缓存完成后展示
        AdLog.d("插屏广告加载：" + AdConstants.getCSJ() + " -- " + AdConstants.getCsjCp());
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.d("插屏加载失败：" + code + " -- " + message);
                // Null-checked because the listener is optional; callers waiting on dismiss() also
                // hear about failures this way.
                if (cpListener != null) {
                    cpListener.dismiss();
                }
            }

            // Loading alone shows nothing; showing waits for the cached callback so playback does
            // not start before the video is available.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // A null ad does nothing, so dismiss() is then never called for this request.
                if (ad != null) {
                    // The listener is bound before showing so that onAdClose reaches cpListener.
                    bindAd(ad);
                    ad.showFullScreenVideoAd(mActivityWeak.get(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }
            }
        });
    }

    private void bindAd(TTFullScreenVideoAd ad) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            // Closing is the only interaction that reaches the listener; show, bar click,
            // completion and skip are ignored.
            @Override
            public void onAdClose() {
                if (cpListener != null) {
                    cpListener.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    public interface CpListener {
        void dismiss();
    }

}

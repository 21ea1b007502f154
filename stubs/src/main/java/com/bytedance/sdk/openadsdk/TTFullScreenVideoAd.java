package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Plain stand-in for the ad SDK (the ad service is not rebuilt): a full-screen video ad that
 * shows the placeholder over the activity (see TTAdNative.playFullScreen).
 */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scene) {
        TTAdNative.playFullScreen(activity, () -> listener.onAdShow(), () -> listener.onAdVideoBarClick(),
                () -> listener.onVideoComplete(), () -> listener.onSkippedVideo(), () -> listener.onAdClose());
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}

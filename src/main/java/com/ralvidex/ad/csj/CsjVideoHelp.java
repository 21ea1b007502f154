/*
 * Loads a rewarded video ad through TTAdNative, shows it in the caller's activity as soon as it is
 * cached, and reports the outcome to an IVideo callback. A load error, a closed activity or the ad
 * closing each end the flow with one result call. The reward verdict from onRewardVerify is kept
 * in fields and read only when the ad closes. So the result reflects whether the reward was
 * verified, not whether the video finished.
 */
package com.ralvidex.ad.csj;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ralvidex.ad.base.AdConstants;
import com.ralvidex.ad.base.AdLog;

import java.lang.ref.WeakReference;

public class CsjVideoHelp {

    /**
     * Weak, so a pending load does not keep a closed activity alive.
     */
    private WeakReference<Activity> mActivityWeak;
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Written by onRewardVerify and read by onAdClose; reset to false at the start of each loadAd.
     */
    private boolean videoPlayResult = false;
    /**
     * Keeps the last verify error message and is not reset by loadAd. A close without a verify
     * therefore reports the earlier message, or "" if there was none.
     */
    private String videoPlayErrMessage = "";

    public CsjVideoHelp(Activity activity) {
        this.mActivityWeak = new WeakReference<>(activity);
        this.mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
    }

    /**
     * Drops all references; loadAd can't be used after this because mTTAdNative is null.
     */
    public void recycle() {
        mActivityWeak = null;
        mTTAdNative = null;
        mttRewardVideoAd = null;
    }

    public void loadAd(final IVideo iVideo){
        videoPlayResult = false;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.getCsjVideo())
                .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();

        AdLog.d("视频广告加载：" + AdConstants.getCSJ() + " -- " + AdConstants.getCsjVideo());

        // The ad is shown from the cached callback rather than onRewardVideoAdLoad, so playback
        // waits until the SDK reports the video cached.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                AdLog.d("CSJ视频加载错误:" + code + " -- " + message);
                iVideo.result(false, message);
            }

            @Override
            public void onRewardVideoCached() {
                AdLog.d("CSJ视频加载 onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                AdLog.d("CSJ视频加载 onRewardVideoCached");
                // Does not show the ad if the activity is gone or finishing; IVideo then gets false.
                if (mActivityWeak == null || mActivityWeak.get() == null || mActivityWeak.get().isFinishing()){
                    iVideo.result(false, "页面已关闭");
                    return;
                }
                mttRewardVideoAd = ttRewardVideoAd;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        AdLog.d("CSJ视频加载 onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLog.d("CSJ视频加载 onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        AdLog.d("CSJ视频加载 onAdClose");
                        // For example, verify true gives (true, "成功"), and verify false with
                        // errMsg "x" gives (false, "x"). Closing before any verify gives false
                        // with the stored message.
                        iVideo.result(videoPlayResult, videoPlayResult?"成功":videoPlayErrMessage);
                    }

                    @Override
                    public void onVideoComplete() {
                        //激励视频播完
                        AdLog.d("CSJ视频加载 onVideoComplete 回调：true");
                    }

                    @Override
                    public void onVideoError() {
                        AdLog.d("CSJ视频加载 onVideoError 回调：" + false);
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String errMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errCode + " errorMsg:" + errMsg;
                        AdLog.d("CSJ视频加载 Callback --> " + logString);
                        videoPlayResult = rewardVerify;
                        videoPlayErrMessage = errMsg;
                    }
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardAmount, Bundle extraInfo) {
                        AdLog.d("Video onRewardArrived 回调：" + isRewardValid);
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLog.d("Video onSkippedVideo 回调：" + false);
                    }
                });
                // The check above, in the same call, makes this weak reference non-null here.
                mttRewardVideoAd.showRewardVideoAd(mActivityWeak.get());
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                AdLog.d("CSJ视频加载 onRewardVideoAdLoad");
            }
        });
    }

    public interface IVideo{
        void result(boolean isPlayed,String adMsg);
    }
}

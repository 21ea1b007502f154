/*
 * Requests one express feed ad for the feed id from AdConstants and shows it in the given
 * container once it renders. show() builds the slot and starts the load. The load callback takes
 * the first ad, sets its interaction and dislike listeners and calls render(), and onRenderSuccess
 * swaps the container's content for the ad view. A load error or a dislike choice empties the
 * container, while an empty result or a render failure only logs.
 */
package com.ralvidex.ad.csj;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralvidex.ad.base.AdConstants;
import com.ralvidex.ad.base.AdLazyUtils;
import com.ralvidex.ad.base.AdLog;

import java.util.List;

/**
 * 信息流广告：加载一条模板广告，渲染成功后放入容器
 */
public class CsjFeedHelp {
    private final Activity mActivity;
    private final LinearLayout mContainer;
    private final TTAdNative mTTAdNative;

    public CsjFeedHelp(Activity activity, LinearLayout container) {
        this.mActivity = activity;
        this.mContainer = container;
        // The loader is made once per helper from TTAdManagerHolder, which
        // AdBean.toSynchronization initialises.
        this.mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
    }

    public void show() {
        // 宽度取容器宽度，未布局时取屏幕宽度；高度 0 为自适应
        int widthPx = mContainer.getWidth() > 0 ? mContainer.getWidth() : mActivity.getResources().getDisplayMetrics().widthPixels;
        // Only one ad is asked for, and only ads.get(0) is used below; the width goes in as dp, so
        // a 1080 px container at density 3.0 is requested as 360 dp wide.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.getCsjFeed())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(AdLazyUtils.px2dp(mActivity, widthPx), 0)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        AdLog.d("信息流广告加载：" + AdConstants.getCSJ() + " -- " + AdConstants.getCsjFeed());
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.d("信息流加载失败：" + code + " -- " + message);
                // Clearing on error removes any ad that an earlier show() left in place.
                mContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // With no ad, the container keeps whatever it held.
                if (ads == null || ads.size() == 0) {
                    AdLog.d("信息流 没有广告");
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdLog.d("信息流广告被点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdLog.d("信息流广告展示");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure only logs; the container is left unchanged.
                        AdLog.d("信息流 渲染失败：" + msg + " code:" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Clearing first keeps at most one ad view, so calling show() again
                        // replaces the old ad.
                        mContainer.removeAllViews();
                        mContainer.addView(view);
                    }
                });
                ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        AdLog.d("点击 " + value);
                        // Any dislike reason removes the ad at once.
                        mContainer.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // Rendering starts only after both listeners are attached; its result arrives in
                // onRenderSuccess or onRenderFail.
                ad.render();
            }
        });
    }
}

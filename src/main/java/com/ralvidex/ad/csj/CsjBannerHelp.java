/*
 * Loads one express banner ad sized to the screen width and places the rendered view in a
 * container inside the Activity. showBanner works out the width in dp, creates and attaches a
 * full-size container if none was supplied, builds the request and starts loading. The load
 * callback keeps the first ad, binds listeners and renders it, and only onRenderSuccess puts the
 * view into the container. Load errors and a dislike choice empty it. Since showBanner fills
 * mBannerContainer, setBannerContainer must come before showBanner to take effect.
 */
package com.ralvidex.ad.csj;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralvidex.ad.base.AdConstants;
import com.ralvidex.ad.base.AdLog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Banner loader; getInstance gives the one of the Activity passed, or a new one for another
 * Activity, and holds it weakly so a finished screen is not kept.
 */
public class CsjBannerHelp {
    private static WeakReference<CsjBannerHelp> csjBannerHelp = new WeakReference<>(null);

    /**
     * Weak so the helper does not keep a finished Activity alive; after collection get()
     * returns null and showBanner would throw (getInstance then makes a new helper).
     */
    private WeakReference<Activity> mActivityWeak;
    /**
     * Set from the load callback; onDestroy destroys it when present.
     */
    private TTNativeExpressAd mTTAd;
    private LinearLayoutCompat mBannerContainer = null;
    private TTAdNative mTTAdNative;

    public static CsjBannerHelp getInstance(Activity activity) {
        CsjBannerHelp help = csjBannerHelp.get();
        // Compared by identity with the stored Activity, so a new helper is made for a different
        // Activity or once the old Activity has been collected and get() returns null.
        if (help == null || help.mActivityWeak.get() != activity) {
            // The check is repeated inside the lock so that two threads racing here do not both
            // replace the shared reference.
            synchronized (CsjBannerHelp.class) {
                help = csjBannerHelp.get();
                if (help == null || help.mActivityWeak.get() != activity) {
                    help = new CsjBannerHelp(activity);
                    csjBannerHelp = new WeakReference<>(help);
                }
            }
        }
        return help;
    }

    /**
     * The constructor is public, so callers can bypass getInstance and get an instance with its
     * own state.
     */
    public CsjBannerHelp(Activity activity) {
        mActivityWeak = new WeakReference<>(activity);
        // The ad loader is created once per helper, so repeated showBanner calls on one helper
        // reuse it.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
    }

    /**
     * Only the first container is kept; later calls on the same helper cannot replace it.
     */
    public CsjBannerHelp setBannerContainer(LinearLayoutCompat bannerContainer) {
        if (this.mBannerContainer == null) {
            this.mBannerContainer = bannerContainer;
        }
        return this;
    }

    public void showBanner(int gravity) {
        //使用Activity来获取，可使得Banner广告尺寸跟随手机或平板的尺寸变化
        WindowManager windowManager = (WindowManager) mActivityWeak.get().getSystemService(Context.WINDOW_SERVICE);
        // 600 dp applies only if the WindowManager is null; otherwise width is pixels divided by
        // density, so 1080 px at density 3.0 gives 360 dp.
        int screenWidthDp = 600;//默认为600dp
        if (null != windowManager) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            int widthPixels = outMetrics.widthPixels;
            float scale = outMetrics.density;
            screenWidthDp = (int) (widthPixels / scale);
        }

        //step3:创建Banner广告容器视图
        if (mBannerContainer == null) {
            // Created only when no container was supplied. It fills the whole window through
            // addContentView and places the banner by the given gravity, so Gravity.BOTTOM puts it
            // at the bottom.
            mBannerContainer = new LinearLayoutCompat(mActivityWeak.get());
            mBannerContainer.setOrientation(LinearLayoutCompat.VERTICAL);
            mBannerContainer.setGravity(gravity);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
            mActivityWeak.get().getWindow().addContentView(mBannerContainer, layoutParams);
        }
        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.getCsjBanner()) //穿山甲BannerID
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidthDp, (float) (screenWidthDp * 3) / 20)//根据Banner规定的内容规格进行设置
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //step5:请求广告，对请求回调的广告作渲染处理
        AdLog.d("Banner广告加载：" + AdConstants.getCSJ() + " -- " + AdConstants.getCsjBanner());
        // The request asks for a size of width by width × 3/20 dp, so 360 dp wide gives 54 dp
        // high. Loading is asynchronous, and both callbacks later work on this helper's fields.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.d("Banner加载失败：" + code + " -- " + message);
                // Clears any banner still showing from an earlier load.
                mBannerContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The request asks for one ad, so only the first is used; an empty answer leaves
                // the container unchanged.
                if (ads == null || ads.size() == 0) {
                    AdLog.d("Banner 没有广告");
                    return;
                }
                mTTAd = ads.get(0);
                // 30 * 1000 gives a 30,000 ms slide interval.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // Listeners are bound before render() so onRenderSuccess is in place to add the
                // view when rendering finishes.
                bindAdListener(mTTAd);
                AdLog.d("Banner 开始渲染");
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdLog.d("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                AdLog.d("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdLog.d("Banner 渲染失败：" + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                AdLog.d("Banner渲染成功");
                // The old view is removed first, so the container holds at most one banner.
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // The download listener is attached only to ads of download interaction type; other types
        // return here after the dislike setup.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                AdLog.d("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                AdLog.d("下载中，点击暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                AdLog.d("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                AdLog.d("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                AdLog.d("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                AdLog.d("点击安装");
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // With customStyle true no dislike callback is set; the only call here passes false.
        if (customStyle) {
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivityWeak.get(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                AdLog.d("点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                mBannerContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
                AdLog.d("点击取消 ");
            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * Releases only the ad kept in mTTAd; the container and the view in it stay as they are.
     */
    protected void onDestroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}

/*
 * Shows a branded splash screen (optional logo, app name and bottom message) and fills its frame
 * with a splash ad from TTAdNative, then finishes itself. onCreate builds the view, queues a
 * 5-second fallback on mHandler and posts loadSplashAd to run once the frame is laid out. The SDK
 * callbacks and the fallback share mHasLoaded: each SDK failure and a render success set it, so a
 * late fallback does nothing. All exits go through goToMainActivity.
 */
package com.ralvidex.ad.csj;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.ralvidex.ad.AdHelp;
import com.ralvidex.ad.R;
import com.ralvidex.ad.base.AdConstants;
import com.ralvidex.ad.base.AdLazyUtils;
import com.ralvidex.ad.base.AdLog;

public class CsjSplashBottomLogoActivity extends Activity {

    private TTAdNative mTTAdNative;
    private FrameLayout frameLayout;
    private ViewGroup parent;

    private boolean mHasLoaded = false;

    /**
     * Only message 0 is handled. It fires 5000 ms after onCreate, later than the 4000 ms timeout
     * given to the SDK, so the SDK normally reports first.
     */
    private final Handler mHandler = new Handler(message -> {
        if (message.what == 0 && !mHasLoaded) {
            AdLog.d("广告已超时，跳到主页面");
            goToMainActivity();
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_act_csj_splash_b_logo);
        parent = findViewById(R.id.parent);
        ImageView imgLogo = findViewById(R.id.imgLogo);
        TextView tvAppName = findViewById(R.id.tvAppName);
        TextView tvMsg = findViewById(R.id.tvBottomMsg);
        // getLogo is used as a drawable resource id, where 0 or less means no logo.
        if (AdHelp.getLogo() > 0) {
            imgLogo.setImageResource(AdHelp.getLogo());
            imgLogo.setVisibility(View.VISIBLE);
        }else{
            imgLogo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(AdHelp.getAppName())) {
            tvAppName.setText(AdHelp.getAppName());
            tvAppName.setVisibility(View.VISIBLE);
        }else{
            tvAppName.setVisibility(View.GONE);
        }
        // Unlike the logo and name, a present bottom message keeps the layout's own visibility
        // rather than being forced visible.
        if (!TextUtils.isEmpty(AdHelp.getBottomMsg())) {
            tvMsg.setText(AdHelp.getBottomMsg());
        }else{
            tvMsg.setVisibility(View.GONE);
        }
        frameLayout = findViewById(R.id.frameLayout);
        //step2:创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        mHandler.sendEmptyMessageDelayed(0, 5000);
        // Posting to the frame delays the request until after layout, so the ad slot is sized from
        // measured dimensions rather than 0.
        frameLayout.post(this::loadSplashAd);
    }

    /**
     * Only clears the ad view and finishes this activity; whatever lies below it in the back stack
     * is shown next.
     */
    private void goToMainActivity() {
        frameLayout.removeAllViews();
        finish();
    }

    private void loadSplashAd() {
        AdLog.d("开屏广告实际宽高：" + frameLayout.getWidth() + " - " + frameLayout.getHeight());
        // Logs frame height over screen height, e.g. 1800 / 2200 gives about 0.82.
        AdLog.d("开屏广告高度占比全屏(需>0.75,否则影响收益)：" + (frameLayout.getHeight() * 1f / parent.getHeight()));
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.getCsjSplash())
                .setSupportDeepLink(true)
                /**
                 * 注意以半屏或者全屏方式请求广告传入的尺寸而不是 SplashView 实际尺寸
                 */
                .setImageAcceptedSize(frameLayout.getWidth(), frameLayout.getHeight())
                .setExpressViewAcceptedSize(AdLazyUtils.px2dp(this, frameLayout.getWidth()), AdLazyUtils.px2dp(this, frameLayout.getHeight()))
                .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();

        AdLog.d("开屏广告加载：" + AdConstants.getCSJ() + " -- " + AdConstants.getCsjSplash());

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Does not set mHasLoaded; only a render success or a failure stops the fallback.
            @Override
            public void onSplashLoadSuccess() {
                //当开屏广告加载成功后，通过该方法实时回调，如果该回调之前返回了广告的缓存判断，则此处不回调
                AdLog.d("开屏广告加载成功");
            }

            // The flag is set first so a still-pending fallback becomes a no-op, then the activity
            // finishes without an ad.
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                //请求广告失败
                mHasLoaded = true;
                AdLog.d("开屏广告加载失败：" + error.getCode() + " -- " + error.getMsg());

                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //请求广告成功
                AdLog.d("开屏广告请求成功");
                mHasLoaded = true;
                // Cancels the fallback; from here the screen stays until the ad reports it closed.
                mHandler.removeCallbacksAndMessages(null);
                frameLayout.removeAllViews();
                // 展示SplashView
                csjSplashAd.showSplashView(frameLayout);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        //开屏广告展示后的回调
                        AdLog.d("开屏广告展示");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        //开屏广告点击后的回调
                        AdLog.d("开屏广告点击");
                    }

                    // Any closeType ends the splash the same way.
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        AdLog.d("开屏广告关闭：" + closeType);
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                //渲染广告失败
                mHasLoaded = true;
                AdLog.d("开屏广告渲染失败：" + error.getCode() + " -- " + error.getMsg());

                goToMainActivity();
            }
        }, 4000);
    }
}

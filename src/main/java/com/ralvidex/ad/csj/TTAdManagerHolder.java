/*
 * Guards access to the SDK's TTAdManager behind a one-time init. init calls TTAdSdk.init with a
 * fixed config and logs the callback outcome; get throws until init has been called.
 */
package com.ralvidex.ad.csj;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ralvidex.ad.base.AdConstants;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

  private static boolean sInit;

  public static TTAdManager get() {
    if (!sInit) {
      throw new RuntimeException("TTAdSdk is not init, please check.");
    }
    return TTAdSdk.getAdManager();
  }

  public static void init(Context context) {
    doInit(context);
  }

  //step1:接入网盟广告sdk的初始化操作，详情见接入文档和TTAdSdk类的doc
  private static void doInit(Context context) {
    // sInit is set right after TTAdSdk.init is called, not in success. So get works after any init
    // attempt, and later init calls do nothing.
    if (!sInit) {
      Log.i("穿山甲版本","doInit: 穿山甲版本："+ TTAdSdk.getAdManager().getSDKVersion());
      TTAdSdk.init(context, buildConfig(), new TTAdSdk.InitCallback() {
        @Override
        public void success() {
          Log.i("穿山甲","穿山甲初始化成功");
        }

        @Override
        public void fail(int code, String msg) {
          Log.i("穿山甲","穿山甲初始化失败"+code+" --> "+msg);
        }
      });
      sInit = true;
    }
  }
  /**
   * Takes the app id from AdConstants and turns SDK debug output and notifications off.
   */
  private static TTAdConfig buildConfig() {
    return new TTAdConfig.Builder()
            .appId(AdConstants.getCSJ())
            .useTextureView(true)
            .appName("XD")
            .debug(false)
            .titleBarTheme(1)
            .allowShowNotify(false)
            .directDownloadNetworkType(4, 6, 5)
            .supportMultiProcess(false)
            .build();
  }
}

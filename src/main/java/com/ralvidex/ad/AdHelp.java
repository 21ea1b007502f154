/*
 * Decides whether and when each kind of ad (splash, exit, banner, interstitial, feed, rewarded
 * video) may be shown, then hands the actual display to the Csj helper classes. The show and check
 * methods read their switches and limits from AdConstants.getAdBean(), so that bean must be
 * available before any of them is called. Frequency, interval and cap counters are static fields
 * that nothing here resets. They therefore last for the whole process and are shared by every
 * Activity that calls in. The one exception is showVideoAlone, whose once-per-day unlock is stored
 * through AdSharedPrefUtil under a caller-chosen key.
 */
package com.ralvidex.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvidex.ad.base.AdBean;
import com.ralvidex.ad.base.AdConstants;
import com.ralvidex.ad.base.AdLog;
import com.ralvidex.ad.base.AdMessageDialog;
import com.ralvidex.ad.base.AdSharedPrefUtil;
import com.ralvidex.ad.csj.CsjBannerHelp;
import com.ralvidex.ad.csj.CsjChapinHelp;
import com.ralvidex.ad.csj.CsjFeedHelp;
import com.ralvidex.ad.csj.CsjSplashBottomLogoActivity;
import com.ralvidex.ad.csj.CsjStyleSetActivity;
import com.ralvidex.ad.csj.CsjVideoHelp;

import java.util.Calendar;

public class AdHelp {

    //请求开屏广告requestCode
    public static int REQUEST_CODE_SPLASH = 10001;


    //定制安卓开屏 logo
    private static int logo = 0;
    private static String appName = "";
    private static String bottomMsg = "";

    public static void initMsg(int logo, String appName, String bottomMsg) {
        AdHelp.logo = logo;
        AdHelp.appName = appName;
        AdHelp.bottomMsg = bottomMsg;
    }

    public static int getLogo() {
        return logo;
    }

    public static String getAppName() {
        return appName == null ? "" : appName;
    }

    public static String getBottomMsg() {
        return bottomMsg == null ? "" : bottomMsg;
    }

    /**
     * 初始化广告
     */
    public static void init(Application application, AdBean adBean) {
        // Only forwards to the bean; no state in this class is touched here.
        adBean.toSynchronization(application);
    }


    /**
     * 打开广告样式设置页面
     */
    public static void openStyleAdActivity(Context context) {
        context.startActivity(new Intent(context, CsjStyleSetActivity.class));
    }

    /**
     * 退出app时的插屏广告
     */
    public static void showExitAd(Activity context, CsjChapinHelp.CpListener cpListener) {
        // Both the global switch and the exit-ad switch must be on; otherwise dismiss fires at
        // once so the caller's exit flow continues without an ad.
        if (AdConstants.getAdBean().isAdSwitch() && AdConstants.getAdBean().getAdExitSet().isAdSwitch()) {
            // Writing the literal first avoids a NullPointerException when no type is set; any
            // type other than "video", null included, takes the interstitial path. On the video
            // path dismiss fires whatever the video result was.
            if ("video".equals(AdConstants.getAdBean().getAdExitSet().getAdType())) {
                new CsjVideoHelp(context).loadAd((success, msg) -> cpListener.dismiss());
            } else {
                new CsjChapinHelp(context).setCpListener(cpListener).showCp();
            }
        } else {
            cpListener.dismiss();
        }
    }

    /**
     * 显示开屏广告
     *
     * @param context activity上下文
     * @param logo    logo icon
     * @param appName logo 下方显示的应用名称
     */
    public static boolean showSplash(Activity context, int logo, String appName) {
        try {
            if (AdConstants.getAdBean().isAdSwitch() && AdConstants.getAdBean().getAdSplashSet().isAdSwitch()) {
                initMsg(logo, appName, "");
                // overridePendingTransition(0, 0) right after starting the splash removes the
                // switch animation.
                context.startActivityForResult(new Intent(context, CsjSplashBottomLogoActivity.class), REQUEST_CODE_SPLASH);
                context.overridePendingTransition(0, 0);
                return true;
            } else {
                AdLog.d("开屏广告开关被关闭");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Shared by showBanner and showMainBanner, so a banner shown on one kind of page also resets
     * the interval and count for the other.
     */
    private static long lastShowBannerTime;
    private static int bannerNumber;

    /**
     * 显示Banner广告（底部）
     */
    public static void showBanner(Activity activity) {
        showBanner(activity, null);
    }

    /**
     * 显示Banner广告（底部）
     *
     * @param activity  activity
     * @param container 自定义显示容器
     */
    public static void showBanner(Activity activity, LinearLayoutCompat container) {
        AdBean.AdSetInfo adBannerSet = AdConstants.getAdBean().getAdBannerSet();
        if (AdConstants.getAdBean().isAdSwitch() && adBannerSet.isAdOtherPageSwitch()) {
            if (System.currentTimeMillis() - lastShowBannerTime >= adBannerSet.getAdOtherPageTimeOff()) {
                // With frequency 2 and no interval limit, a show happens on the 3rd call and then
                // every 2nd call, because the counter is reset to 0 and then incremented on the
                // same call. A frequency of 0 shows on every call allowed by the interval.
                if (bannerNumber >= adBannerSet.getAdOtherPageFrequency()) {
                    new CsjBannerHelp(activity)
                            .setBannerContainer(container)
                            .showBanner(Gravity.BOTTOM);
                    lastShowBannerTime = System.currentTimeMillis();
                    bannerNumber = 0;
                }
            }
            // Increments even when the interval blocked the show, so calls inside the interval
            // still count toward the frequency.
            bannerNumber++;
        } else {
            AdLog.d("Banner广告开关被关闭");
        }
    }

    /**
     * 显示主页Banner广告（底部）
     *
     * @param activity  activity
     * @param container 自定义显示容器
     */
    public static void showMainBanner(Activity activity, LinearLayoutCompat container) {
        // Same logic as showBanner, but it uses the main-page switch, interval and frequency
        // against the same shared counters.
        AdBean.AdSetInfo adBannerSet = AdConstants.getAdBean().getAdBannerSet();
        if (AdConstants.getAdBean().isAdSwitch() && adBannerSet.isAdMainPageSwitch()) {
            if (System.currentTimeMillis() - lastShowBannerTime >= adBannerSet.getAdMainPageTimeOff()) {
                if (bannerNumber >= adBannerSet.getAdMainPageFrequency()) {
                    new CsjBannerHelp(activity)
                            .setBannerContainer(container)
                            .showBanner(Gravity.BOTTOM);
                    lastShowBannerTime = System.currentTimeMillis();
                    bannerNumber = 0;
                }
            }
            bannerNumber++;
        } else {
            AdLog.d("Banner广告开关被关闭");
        }
    }


    /**
     * One timestamp serves both page types, while the call counters and show counters are kept
     * separately for main and other pages.
     */
    private static long lastShowCpTime = 0;
    private static int cpNumber = 0;
    private static int cpMainNumber = 0;
    private static int cpShowNumber = 0;
    private static int cpMainShowNumber = 0;

    /**
     * 显示插屏广告，方法内已判断开关状态，频次限制、最大播放次数限制等，不要添加额外的限制
     */
    public static void showCp(Activity activity, CsjChapinHelp.CpListener cpListener) {
        showCp(activity, false, cpListener);
    }

    /**
     * 显示插屏广告，方法内已判断开关状态，频次限制、最大播放次数限制等，不要添加额外的限制
     */
    public static void showCp(Activity activity, boolean isMainPage, CsjChapinHelp.CpListener cpListener) {
        AdLog.d("准备加载CP");
        // canShowCp does more than check: it advances the counters and records the show time.
        // Every call changes the state, even one that is then refused.
        if (canShowCp(isMainPage)) {
            new CsjChapinHelp(activity).setCpListener(cpListener).showCp();
        } else {
            cpListener.dismiss();
        }
    }

    private static boolean canShowCp(boolean isMainPage) {
        AdBean.AdSetInfo adCpSet = AdConstants.getAdBean().getAdCpSet();
        boolean isSwitch = isMainPage ? adCpSet.isAdMainPageSwitch() : adCpSet.isAdOtherPageSwitch();
        if (AdConstants.getAdBean().isAdSwitch() && isSwitch) {
            int maxNumber = isMainPage ? adCpSet.getAdMainPageMaxForDay() : adCpSet.getAdOtherPageMaxForDay();
            // A cap of 0 or less means unlimited; the compared count is held in memory, so the cap
            // applies per process run.
            if (maxNumber > 0 && (isMainPage ? cpMainShowNumber : cpShowNumber) >= maxNumber) {
                AdLog.d("插屏广告播放次数已达本次启动最大值");
                return false;
            }

            // Pre-increment happens before the interval check, so refused calls still count.
            // Example with frequency 3 and interval 0: calls 1 and 2 are skipped (1 < 3, 2 < 3),
            // and call 3 shows and resets the count to 0.
            int playNumber = isMainPage ? ++cpMainNumber : ++cpNumber;
            final int timeOff = isMainPage ? adCpSet.getAdMainPageTimeOff() : adCpSet.getAdOtherPageTimeOff();
            // Because lastShowCpTime is shared, an interstitial on the main page also delays one
            // on other pages, and the reverse.
            if (System.currentTimeMillis() - lastShowCpTime < timeOff) {
                AdLog.d("插屏广告时间间隔限制，本次跳过");
                return false;
            }

            final int pageFrequency = isMainPage ? adCpSet.getAdMainPageFrequency() : adCpSet.getAdOtherPageFrequency();
            if (playNumber < pageFrequency) {
                AdLog.d("插屏广告频率限制，本次跳过，频率限制：" + pageFrequency + ", 当前值：" + playNumber);
                return false;
            }

            // Only the counters of the page type that just showed an ad are reset and counted.
            lastShowCpTime = System.currentTimeMillis();
            if (isMainPage) {
                cpMainNumber = 0;
                cpMainShowNumber++;
            } else {
                cpNumber = 0;
                cpShowNumber++;
            }
        } else {
            AdLog.d("插屏广告开关已被关闭");
            return false;
        }
        return true;
    }


    private static int feedNumber = 0;

    /**
     * 显示信息流广告
     *
     * @param container 自定义显示容器
     */
    public static void showFeed(Activity activity, LinearLayout container) {
        if (AdConstants.getAdBean().isAdSwitch() && AdConstants.getAdBean().getAdFeedSet().isAdSwitch()) {
            AdBean.AdSetInfo adFeedSet = AdConstants.getAdBean().getAdFeedSet();

            int maxNumber = adFeedSet.getMaxForDay();
            // The cap counts calls, not shows: with max 9 and frequency 3, feeds appear at calls
            // 3, 6 and 9, and call 10 stops here.
            if (maxNumber > 0 && feedNumber >= maxNumber) {
                AdLog.d("Feed广告播放次数已达本次启动最大值");
                return;
            } else {
                // feedNumber increases before the frequency check, so with a frequency of 3 the
                // feed shows on the 3rd, 6th and 9th call; a frequency of 0 shows on every call.
                feedNumber++;
            }

            final int feedFrequency = adFeedSet.getFrequency();
            if (feedFrequency > 0 && feedNumber % feedFrequency != 0) {
                AdLog.d("Feed广告频率限制，本次跳过");
                return;
            }

            new CsjFeedHelp(activity, container).show();
        } else {
            AdLog.d("Feed广告开关被关闭");
        }
    }


    /**
     * While a video is loading or playing, showVideo returns at once and never calls its callback,
     * so callers must not wait on it.
     */
    private static boolean isPlaying = false;
    /**
     * 视频已播放次数
     */
    private static int videoNumber = 0;
    /**
     * 最后一次视频广告播放完成时间
     */
    private static long lastShowVideoCompleteTime = 0;

    /**
     * 是否可以播放视频
     *
     * @return 0 可以播放，1 广告开关已关闭，2 到达最大播放次数限制， 3 距离上一次播放时间太短
     */
    public static int canShowVideo() {
        if (AdConstants.getAdBean().isAdSwitch() && AdConstants.getAdBean().getAdVideoSet().isAdSwitch()) {
            AdBean.AdSetInfo adVideoSet = AdConstants.getAdBean().getAdVideoSet();

            int maxNumber = adVideoSet.getMaxForDay();
            if (maxNumber > 0 && videoNumber >= adVideoSet.getMaxForDay()) {
                AdLog.d("视频广告播放次数已达本次启动最大值");
                return 2;
            }

            // getFrequency is used here as a minimum gap in milliseconds since the last video
            // finished; with 30000, a call within 30 s of the previous finish returns 3.
            if (System.currentTimeMillis() - lastShowVideoCompleteTime < adVideoSet.getFrequency()) {
                AdLog.d("Feed广告频率限制，距离上一次播放时间太短");
                return 3;
            }
        } else {
            AdLog.d("视频广告开关被关闭");
            return 1;
        }
        return 0;
    }

    /**
     * 展示激励视频
     */
    public static void showVideo(Activity activity, IShowVideoCallback iShowVideoCallback) {
        if (isPlaying) {
            return;
        }
        switch (canShowVideo()) {
            case 0:
                isPlaying = true;
                CsjVideoHelp videoHelp = new CsjVideoHelp(activity);
                videoHelp.loadAd((result, msg) -> {
                    // The finish time is set for failures too, so a failed video also starts the
                    // gap; only successes count toward the cap. isPlaying is cleared before the
                    // callback, so the callback may start another video.
                    lastShowVideoCompleteTime = Calendar.getInstance().getTimeInMillis();
                    if (result) {
                        videoNumber++;
                    }
                    isPlaying = false;
                    videoHelp.recycle();
                    iShowVideoCallback.result(result, msg);
                });
                break;
            case 1:
                iShowVideoCallback.result(false, "暂无视频");
                break;
            case 2:
                iShowVideoCallback.result(false, "本轮视频已看完，请下次再来");
                break;
            case 3:
                iShowVideoCallback.result(false, "视频正在准备中，请稍后再来");
                break;
            default:
                break;
        }
    }

    /**
     * 是否可以展示单个的激励视频
     *
     * @param context    context
     * @param timeOffKey 间隔时间的key
     * @return true 可以展示， false 不可以展示
     */
    public static boolean canShowVideoAlone(Context context, String timeOffKey) {
        if (AdConstants.getAdBean().isAdSwitch() && AdConstants.getAdBean().getAdVideoSet().isAdSwitch()) {
            // A value of 0 or less means the key has never been unlocked. Otherwise the date is
            // compared by year, month and day in the device's default calendar and time zone. An
            // unlock saved at 23:50 stops blocking at 00:00, so 10 minutes later this returns true
            // again.
            long lastTimestamp = AdSharedPrefUtil.getLong(context, timeOffKey);
            if (lastTimestamp > 0) {
                Calendar lastCalendar = Calendar.getInstance();
                lastCalendar.setTimeInMillis(lastTimestamp);
                Calendar nowCalendar = Calendar.getInstance();
                if (nowCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)
                        && nowCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH)
                        && nowCalendar.get(Calendar.DAY_OF_MONTH) == lastCalendar.get(Calendar.DAY_OF_MONTH)) {
                    return false;
                }
            }
        } else {
            // When ads are switched off this returns false, and showVideoAlone then reports
            // success with an empty message, so the content opens without a video.
            return false;
        }
        return true;
    }

    /**
     * 展示单个的激励视频
     *
     * @param activity      activity
     * @param timeOffKey    间隔时间的key
     * @param showVideoBack 回调
     */
    public static void showVideoAlone(Activity activity, String timeOffKey, IShowVideoCallback showVideoBack) {
        if (canShowVideoAlone(activity, timeOffKey)) {
            AdMessageDialog dialog = new AdMessageDialog(activity);
            dialog.setTvTitle("温馨提示")
                    .setTvMessage("是否立刻免费解锁内容？")
                    .setBtnLeft("取消", (view) -> {
                        dialog.dismiss();
                        showVideoBack.result(false, "取消播放");
                    })
                    .setBtnRight("免费解锁", (view) -> {
                        // Disabling the button stops repeated taps from starting a second load
                        // while the first is pending.
                        view.setEnabled(false);
                        CsjVideoHelp videoHelp = new CsjVideoHelp(activity);
                        videoHelp.loadAd((result, msg) -> {
                            // The dialog stays open until the load reports back; only a successful
                            // result saves today's timestamp under the key and locks further
                            // prompts for the rest of the day.
                            dialog.dismiss();
                            if (result) {
                                AdSharedPrefUtil.saveLong(activity, timeOffKey, Calendar.getInstance().getTimeInMillis());
                                showVideoBack.result(true, "解锁成功");
                            } else {
                                showVideoBack.result(false, "中途退出");
                            }
                            videoHelp.recycle();
                        });
                    })
                    .show();
        } else {
            // Reached both when the content was already unlocked today and when ads are off;
            // either way the caller gets true.
            showVideoBack.result(true, "");
        }
    }

    /**
     * result is true when the content may be opened; msg is a text ready to show to the user and
     * may be empty.
     */
    public interface IShowVideoCallback {
        void result(boolean result, String msg);
    }

}

/*
 * Gson-filled ad configuration whose getters never hand out null. A missing id reads as an empty
 * string, and a missing per-type block reads as a new AdSetInfo with every switch false and every
 * number 0. toSynchronization makes this instance the one AdConstants serves and then initialises
 * the ad SDK holder. Each ad kind has its own id string and its own AdSetInfo block.
 */
package com.ralvidex.ad.base;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.ralvidex.ad.csj.TTAdManagerHolder;

/**
 * 广告配置，来自服务器配置的 "adInfo"；缺少的键为关闭 / 0 / 空。
 * 间隔时间（timeOff、视频的 frequency）单位为毫秒。
 */
public class AdBean {

    /**
     * The master switch; a missing key leaves it false.
     */
    @SerializedName("adSwitch")
    private boolean adSwitch;
    /**
     * Read by AdConstants.getCSJ and logged alongside the feed id in CsjFeedHelp.
     */
    @SerializedName("CSJ_ZS")
    private String csj;
    @SerializedName("CSJ_ZS_SPLASH")
    private String csjSplash;
    @SerializedName("CSJ_ZS_BANNER")
    private String csjBanner;
    @SerializedName("CSJ_ZS_CP")
    private String csjCp;
    @SerializedName("CSJ_ZS_FEED")
    private String csjFeed;
    @SerializedName("CSJ_ZS_VIDEO")
    private String csjVideo;
    @SerializedName("adSplashSet")
    private AdSetInfo adSplashSet;
    @SerializedName("adBannerSet")
    private AdSetInfo adBannerSet;
    @SerializedName("adCpSet")
    private AdSetInfo adCpSet;
    @SerializedName("adFeedSet")
    private AdSetInfo adFeedSet;
    @SerializedName("adVideoSet")
    private AdSetInfo adVideoSet;
    @SerializedName("adExitSet")
    private AdSetInfo adExitSet;

    /**
     * 使此配置生效：保存到 AdConstants 并初始化广告SDK
     */
    public void toSynchronization(Context context) {
        // Stored before the SDK holder is initialised, so AdConstants already returns this
        // instance during init.
        AdConstants.setAdBean(this);
        TTAdManagerHolder.init(context);
    }

    public boolean isAdSwitch() {
        return adSwitch;
    }

    /**
     * Null becomes an empty string here and in the five getters below.
     */
    public String getCsj() {
        return csj == null ? "" : csj;
    }

    public String getCsjSplash() {
        return csjSplash == null ? "" : csjSplash;
    }

    public String getCsjBanner() {
        return csjBanner == null ? "" : csjBanner;
    }

    public String getCsjCp() {
        return csjCp == null ? "" : csjCp;
    }

    public String getCsjFeed() {
        return csjFeed == null ? "" : csjFeed;
    }

    public String getCsjVideo() {
        return csjVideo == null ? "" : csjVideo;
    }

    /**
     * A missing block yields a new AdSetInfo on every call, so changes made to the returned object
     * are not kept: getAdSplashSet().isAdSwitch() reads false and getFrequency() reads 0.
     */
    public AdSetInfo getAdSplashSet() {
        return adSplashSet == null ? new AdSetInfo() : adSplashSet;
    }

    public AdSetInfo getAdBannerSet() {
        return adBannerSet == null ? new AdSetInfo() : adBannerSet;
    }

    public AdSetInfo getAdCpSet() {
        return adCpSet == null ? new AdSetInfo() : adCpSet;
    }

    public AdSetInfo getAdFeedSet() {
        return adFeedSet == null ? new AdSetInfo() : adFeedSet;
    }

    public AdSetInfo getAdVideoSet() {
        return adVideoSet == null ? new AdSetInfo() : adVideoSet;
    }

    public AdSetInfo getAdExitSet() {
        return adExitSet == null ? new AdSetInfo() : adExitSet;
    }

    /**
     * 一种广告的设置：总开关与类型、频率与最大次数；插屏和Banner另分主页 / 其他页面
     */
    public static class AdSetInfo {
        /**
         * Primitive fields default to false or 0 when their keys are absent; only adType can stay
         * null.
         */
        @SerializedName("adSwitch")
        private boolean adSwitch;
        @SerializedName("adType")
        private String adType;
        @SerializedName("frequency")
        private int frequency;
        @SerializedName("maxForDay")
        private int maxForDay;
        /**
         * The main-page and other-page fields from here on give a separate switch, frequency, time
         * off and daily maximum for each kind of page.
         */
        @SerializedName("adMainPageSwitch")
        private boolean adMainPageSwitch;
        @SerializedName("adMainPageFrequency")
        private int adMainPageFrequency;
        @SerializedName("adMainPageTimeOff")
        private int adMainPageTimeOff;
        @SerializedName("adMainPageMaxForDay")
        private int adMainPageMaxForDay;
        @SerializedName("adOtherPageSwitch")
        private boolean adOtherPageSwitch;
        @SerializedName("adOtherPageFrequency")
        private int adOtherPageFrequency;
        @SerializedName("adOtherPageTimeOff")
        private int adOtherPageTimeOff;
        @SerializedName("adOtherPageMaxForDay")
        private int adOtherPageMaxForDay;

        public boolean isAdSwitch() {
            return adSwitch;
        }

        /**
         * Unlike the outer getters, this returns null when adType is absent.
         */
        public String getAdType() {
            return adType;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getMaxForDay() {
            return maxForDay;
        }

        public boolean isAdMainPageSwitch() {
            return adMainPageSwitch;
        }

        public int getAdMainPageFrequency() {
            return adMainPageFrequency;
        }

        public int getAdMainPageTimeOff() {
            return adMainPageTimeOff;
        }

        public int getAdMainPageMaxForDay() {
            return adMainPageMaxForDay;
        }

        public boolean isAdOtherPageSwitch() {
            return adOtherPageSwitch;
        }

        public int getAdOtherPageFrequency() {
            return adOtherPageFrequency;
        }

        public int getAdOtherPageTimeOff() {
            return adOtherPageTimeOff;
        }

        public int getAdOtherPageMaxForDay() {
            return adOtherPageMaxForDay;
        }
    }
}

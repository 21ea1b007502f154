/*
 * Models a settings response that Gson fills from JSON, with each field bound to its JSON key by
 * @SerializedName. The top level holds ad settings as an AdBean, payment settings wrapping a
 * WxInfo, and a nested general info block; nested static classes describe further key layouts for
 * ad placements, payment credentials and outside API entries. Absent keys leave fields at Java
 * defaults: null for objects and strings, false for booleans and 0.0 for numbers. Only getAdInfo
 * replaces a missing value, so the other getters can return null.
 */
package com.ralvidex.basemodule.mode;

import com.google.gson.annotations.SerializedName;
import com.pay.wx.utils.WxInfo;
import com.ralvidex.ad.base.AdBean;

/**
 * Root object for the settings JSON; the keys "adInfo", "payInfo" and "info" map onto the three
 * fields below.
 */
public class BaseSetInfo {

    /**
     * Typed as AdBean, so the "adInfo" object is read with AdBean's own field mapping, not with
     * AdInfoDTO.
     */
    @SerializedName("adInfo")
    private AdBean adInfo;
    @SerializedName("payInfo")
    private PayInfoDTO payInfo;
    @SerializedName("info")
    private InfoDTO info;

    /**
     * Creates and stores an empty AdBean the first time the field is found null, so callers never
     * get null and later calls return that same object.
     */
    public AdBean getAdInfo() {
        if (adInfo == null) {
            adInfo = new AdBean();
        }
        return adInfo;
    }

    /**
     * Null when the JSON has no "payInfo" key; callers must check before reading the WeChat entry.
     */
    public PayInfoDTO getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoDTO payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Null when the JSON has no "info" key; the real values sit one level deeper in
     * InfoDTO.getInfo.
     */
    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    /**
     * Wrapper for the "payInfo" object, holding one "wxInfo" entry.
     */
    public static class PayInfoDTO {
        /**
         * Read as the WxInfo type, not the nested WxInfoDTO, so its field mapping comes from
         * WxInfo.
         */
        @SerializedName("wxInfo")
        private WxInfo wxInfo;

        public WxInfo getWxInfo() {
            return wxInfo;
        }

        public void setWxInfo(WxInfo wxInfo) {
            this.wxInfo = wxInfo;
        }

        /**
         * Key layout for a WeChat payment entry with "mchId", "appId", "appSecret" and "key", all
         * kept as strings and null when absent.
         */
        public static class WxInfoDTO {
            @SerializedName("mchId")
            private String mchId;
            @SerializedName("appId")
            private String appId;
            @SerializedName("appSecret")
            private String appSecret;
            @SerializedName("key")
            private String key;

            public String getMchId() {
                return mchId;
            }

            public void setMchId(String mchId) {
                this.mchId = mchId;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppSecret() {
                return appSecret;
            }

            public void setAppSecret(String appSecret) {
                this.appSecret = appSecret;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }

    /**
     * Key layout for an ad settings object: a global switch, a form type, several id strings, one
     * settings block per placement kind and two debug flags.
     */
    public static class AdInfoDTO {
        /**
         * Defaults to false when the key is missing, so ads stay off unless the JSON turns them
         * on.
         */
        @SerializedName("adSwitch")
        private boolean adSwitch;
        /**
         * Held as a double because it is mapped as a JSON number; an integer value such as 2
         * arrives as 2.0, so compare with care.
         */
        @SerializedName("adFormType")
        private double adFormType;
        @SerializedName("CSJ_ZS")
        private String csjZs;
        @SerializedName("CSJ_ZS_VIDEO")
        private String csjZsVideo;
        @SerializedName("CSJ_ZS_BANNER")
        private String csjZsBanner;
        @SerializedName("CSJ_ZS_SPLASH")
        private String csjZsSplash;
        @SerializedName("CSJ_ZS_CP")
        private String csjZsCp;
        /**
         * Each placement block is a separate nested object and stays null when its key is absent,
         * so getters below can return null.
         */
        @SerializedName("adSplashSet")
        private AdSplashSetDTO adSplashSet;
        @SerializedName("adExitSet")
        private AdExitSetDTO adExitSet;
        @SerializedName("adBannerSet")
        private AdBannerSetDTO adBannerSet;
        @SerializedName("adVideoSet")
        private AdVideoSetDTO adVideoSet;
        @SerializedName("adCpSet")
        private AdCpSetDTO adCpSet;
        /**
         * Both debug flags default to false when the keys are missing.
         */
        @SerializedName("DEBUG_AD")
        private boolean debugAd;
        @SerializedName("DEBUG_LOG")
        private boolean debugLog;

        public AdVideoSetDTO getAdVideoSet() {
            return adVideoSet;
        }

        public void setAdVideoSet(AdVideoSetDTO adVideoSet) {
            this.adVideoSet = adVideoSet;
        }

        public String getCsjZsCp() {
            return csjZsCp;
        }

        public void setCsjZsCp(String csjZsCp) {
            this.csjZsCp = csjZsCp;
        }

        public boolean isDebugLog() {
            return debugLog;
        }

        public void setDebugLog(boolean debugLog) {
            this.debugLog = debugLog;
        }

        public boolean isDebugAd() {
            return debugAd;
        }

        public void setDebugAd(boolean debugAd) {
            this.debugAd = debugAd;
        }

        public double getAdFormType() {
            return adFormType;
        }

        public void setAdFormType(double adFormType) {
            this.adFormType = adFormType;
        }

        public String getCsjZsSplash() {
            return csjZsSplash;
        }

        public void setCsjZsSplash(String csjZsSplash) {
            this.csjZsSplash = csjZsSplash;
        }

        public AdBannerSetDTO getAdBannerSet() {
            return adBannerSet;
        }

        public void setAdBannerSet(AdBannerSetDTO adBannerSet) {
            this.adBannerSet = adBannerSet;
        }

        public AdSplashSetDTO getAdSplashSet() {
            return adSplashSet;
        }

        public void setAdSplashSet(AdSplashSetDTO adSplashSet) {
            this.adSplashSet = adSplashSet;
        }

        public AdExitSetDTO getAdExitSet() {
            return adExitSet;
        }

        public void setAdExitSet(AdExitSetDTO adExitSet) {
            this.adExitSet = adExitSet;
        }

        public String getCsjZsBanner() {
            return csjZsBanner;
        }

        public void setCsjZsBanner(String csjZsBanner) {
            this.csjZsBanner = csjZsBanner;
        }

        public boolean isAdSwitch() {
            return adSwitch;
        }

        public void setAdSwitch(boolean adSwitch) {
            this.adSwitch = adSwitch;
        }

        public AdCpSetDTO getAdCpSet() {
            return adCpSet;
        }

        public void setAdCpSet(AdCpSetDTO adCpSet) {
            this.adCpSet = adCpSet;
        }

        public String getCsjZs() {
            return csjZs;
        }

        public void setCsjZs(String csjZs) {
            this.csjZs = csjZs;
        }

        public String getCsjZsVideo() {
            return csjZsVideo;
        }

        public void setCsjZsVideo(String csjZsVideo) {
            this.csjZsVideo = csjZsVideo;
        }

        /**
         * Settings for one placement kind, split into a main page and other pages, each with a
         * switch, a frequency, a time-off value and a daily maximum.
         */
        public static class AdCpSetDTO {
            @SerializedName("adMainPageSwitch")
            private boolean adMainPageSwitch;
            /**
             * All counts and intervals here are doubles, so whole numbers from the JSON come back
             * with a fractional part of zero.
             */
            @SerializedName("adMainPageFrequency")
            private double adMainPageFrequency;
            @SerializedName("adMainPageTimeOff")
            private double adMainPageTimeOff;
            @SerializedName("adMainPageMaxForDay")
            private double adMainPageMaxForDay;
            /**
             * Kept as a free string; this class places no restriction on its values.
             */
            @SerializedName("adType")
            private String adType;
            /**
             * Main-page and other-page values are independent; a switch left false by a missing
             * key disables that side regardless of its numbers.
             */
            @SerializedName("adOtherPageSwitch")
            private boolean adOtherPageSwitch;
            @SerializedName("adOtherPageFrequency")
            private double adOtherPageFrequency;
            @SerializedName("adOtherPageTimeOff")
            private double adOtherPageTimeOff;
            @SerializedName("adOtherPageMaxForDay")
            private double adOtherPageMaxForDay;

            public double getAdOtherPageMaxForDay() {
                return adOtherPageMaxForDay;
            }

            public void setAdOtherPageMaxForDay(double adOtherPageMaxForDay) {
                this.adOtherPageMaxForDay = adOtherPageMaxForDay;
            }

            public String getAdType() {
                return adType;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public double getAdMainPageTimeOff() {
                return adMainPageTimeOff;
            }

            public void setAdMainPageTimeOff(double adMainPageTimeOff) {
                this.adMainPageTimeOff = adMainPageTimeOff;
            }

            public boolean isAdOtherPageSwitch() {
                return adOtherPageSwitch;
            }

            public void setAdOtherPageSwitch(boolean adOtherPageSwitch) {
                this.adOtherPageSwitch = adOtherPageSwitch;
            }

            public double getAdMainPageMaxForDay() {
                return adMainPageMaxForDay;
            }

            public void setAdMainPageMaxForDay(double adMainPageMaxForDay) {
                this.adMainPageMaxForDay = adMainPageMaxForDay;
            }

            public boolean isAdMainPageSwitch() {
                return adMainPageSwitch;
            }

            public void setAdMainPageSwitch(boolean adMainPageSwitch) {
                this.adMainPageSwitch = adMainPageSwitch;
            }

            public double getAdOtherPageFrequency() {
                return adOtherPageFrequency;
            }

            public void setAdOtherPageFrequency(double adOtherPageFrequency) {
                this.adOtherPageFrequency = adOtherPageFrequency;
            }

            public double getAdMainPageFrequency() {
                return adMainPageFrequency;
            }

            public void setAdMainPageFrequency(double adMainPageFrequency) {
                this.adMainPageFrequency = adMainPageFrequency;
            }

            public double getAdOtherPageTimeOff() {
                return adOtherPageTimeOff;
            }

            public void setAdOtherPageTimeOff(double adOtherPageTimeOff) {
                this.adOtherPageTimeOff = adOtherPageTimeOff;
            }
        }

        /**
         * Exit placement settings: only a switch and a type string.
         */
        public static class AdExitSetDTO {
            @SerializedName("adSwitch")
            private boolean adSwitch;
            @SerializedName("adType")
            private String adType;

            public String getAdType() {
                return adType;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public boolean isAdSwitch() {
                return adSwitch;
            }

            public void setAdSwitch(boolean adSwitch) {
                this.adSwitch = adSwitch;
            }
        }

        /**
         * Splash placement settings with a switch, type, frequency and daily maximum.
         */
        public static class AdSplashSetDTO {
            @SerializedName("adSwitch")
            private boolean adSwitch;
            @SerializedName("adType")
            private String adType;
            /**
             * A missing "frequency" or "maxForDay" leaves 0.0, which callers must treat as a real
             * value or as unset.
             */
            @SerializedName("frequency")
            private double frequency;
            @SerializedName("maxForDay")
            private double maxForDay;

            public String getAdType() {
                return adType;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public double getMaxForDay() {
                return maxForDay;
            }

            public void setMaxForDay(double maxForDay) {
                this.maxForDay = maxForDay;
            }

            public boolean isAdSwitch() {
                return adSwitch;
            }

            public void setAdSwitch(boolean adSwitch) {
                this.adSwitch = adSwitch;
            }

            public double getFrequency() {
                return frequency;
            }

            public void setFrequency(double frequency) {
                this.frequency = frequency;
            }
        }

        /**
         * Banner settings with separate main-page and other-page switches but one shared type,
         * frequency and daily maximum.
         */
        public static class AdBannerSetDTO {
            @SerializedName("adMainPageSwitch")
            private boolean adMainPageSwitch;
            @SerializedName("adOtherPageSwitch")
            private boolean adOtherPageSwitch;
            @SerializedName("adType")
            private String adType;
            @SerializedName("frequency")
            private double frequency;
            @SerializedName("maxForDay")
            private double maxForDay;

            public String getAdType() {
                return adType;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public double getMaxForDay() {
                return maxForDay;
            }

            public void setMaxForDay(double maxForDay) {
                this.maxForDay = maxForDay;
            }

            public boolean isAdOtherPageSwitch() {
                return adOtherPageSwitch;
            }

            public void setAdOtherPageSwitch(boolean adOtherPageSwitch) {
                this.adOtherPageSwitch = adOtherPageSwitch;
            }

            public boolean isAdMainPageSwitch() {
                return adMainPageSwitch;
            }

            public void setAdMainPageSwitch(boolean adMainPageSwitch) {
                this.adMainPageSwitch = adMainPageSwitch;
            }

            public double getFrequency() {
                return frequency;
            }

            public void setFrequency(double frequency) {
                this.frequency = frequency;
            }
        }

        /**
         * Video placement settings; same keys as the splash block, but maxForDay has a different
         * type.
         */
        public static class AdVideoSetDTO {
            @SerializedName("adSwitch")
            private boolean adSwitch;
            @SerializedName("adType")
            private String adType;
            @SerializedName("frequency")
            private double frequency;
            /**
             * Unlike the other daily maximums this one is a String, so callers must parse it
             * before any numeric comparison and handle null or non-numeric text.
             */
            @SerializedName("maxForDay")
            private String maxForDay;

            public String getAdType() {
                return adType;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public String getMaxForDay() {
                return maxForDay;
            }

            public void setMaxForDay(String maxForDay) {
                this.maxForDay = maxForDay;
            }

            public boolean isAdSwitch() {
                return adSwitch;
            }

            public void setAdSwitch(boolean adSwitch) {
                this.adSwitch = adSwitch;
            }

            public double getFrequency() {
                return frequency;
            }

            public void setFrequency(double frequency) {
                this.frequency = frequency;
            }
        }
    }

    /**
     * Wrapper for the top-level "info" object, whose own "info" key holds the actual values.
     */
    public static class InfoDTO {
        /**
         * The same key name appears at two levels: BaseSetInfo.info holds this wrapper, and this
         * field holds the inner InfoDTOS.
         */
        @SerializedName("info")
        private InfoDTOS info;

        public InfoDTOS getInfo() {
            return info;
        }

        public void setInfo(InfoDTOS info) {
            this.info = info;
        }

        /**
         * General values read from the inner "info" object: a payment switch, contact strings and
         * three path strings.
         */
        public static class InfoDTOS {
            /**
             * False when missing, so payment stays off unless the JSON sets it.
             */
            @SerializedName("paySwitch")
            private boolean paySwitch;
            /**
             * Contact strings are stored exactly as received and stay null when absent.
             */
            @SerializedName("weiXin")
            private String weiXin;
            @SerializedName("tel")
            private String tel;
            /**
             * The three path strings are passed through unchanged; this class does not check their
             * format.
             */
            @SerializedName("privacyPath")
            private String privacyPath;
            @SerializedName("agreementPath")
            private String agreementPath;
            @SerializedName("sharePath")
            private String sharePath;

            public String getWeiXin() {
                return weiXin;
            }

            public void setWeiXin(String weiXin) {
                this.weiXin = weiXin;
            }

            public String getPrivacyPath() {
                return privacyPath;
            }

            public void setPrivacyPath(String privacyPath) {
                this.privacyPath = privacyPath;
            }

            public String getSharePath() {
                return sharePath;
            }

            public void setSharePath(String sharePath) {
                this.sharePath = sharePath;
            }


            public boolean isPaySwitch() {
                return paySwitch;
            }

            public void setPaySwitch(boolean paySwitch) {
                this.paySwitch = paySwitch;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getAgreementPath() {
                return agreementPath;
            }

            public void setAgreementPath(String agreementPath) {
                this.agreementPath = agreementPath;
            }

            /**
             * Key layout for an outside API entry holding a client id, client secret, remark and
             * type, all strings and null when absent.
             */
            public static class OutApiSetsDTO {
                @SerializedName("clientId")
                private String clientId;
                @SerializedName("clientSecret")
                private String clientSecret;
                @SerializedName("remark")
                private String remark;
                @SerializedName("type")
                private String type;

                public String getClientId() {
                    return clientId;
                }

                public void setClientId(String clientId) {
                    this.clientId = clientId;
                }

                public String getClientSecret() {
                    return clientSecret;
                }

                public void setClientSecret(String clientSecret) {
                    this.clientSecret = clientSecret;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}

/*
 * Static access point for the active AdBean; every id getter goes through getAdBean(), so none of
 * them sees a null bean.
 */
package com.ralvidex.ad.base;

/**
 * 当前生效的广告配置（AdBean.toSynchronization 设置）及穿山甲的应用id、各广告位id
 */
public class AdConstants {

    private static AdBean adBean;

    /**
     * 未同步配置前为空配置，即广告全部关闭
     */
    public static AdBean getAdBean() {
        // The empty bean is created once and kept until setAdBean replaces it.
        if (adBean == null) {
            adBean = new AdBean();
        }
        return adBean;
    }

    /**
     * Package-private, so only code in this package, such as AdBean.toSynchronization, can swap
     * the configuration.
     */
    static void setAdBean(AdBean adBean) {
        AdConstants.adBean = adBean;
    }

    public static String getCSJ() {
        return getAdBean().getCsj();
    }

    public static String getCsjSplash() {
        return getAdBean().getCsjSplash();
    }

    public static String getCsjBanner() {
        return getAdBean().getCsjBanner();
    }

    public static String getCsjCp() {
        return getAdBean().getCsjCp();
    }

    public static String getCsjFeed() {
        return getAdBean().getCsjFeed();
    }

    public static String getCsjVideo() {
        return getAdBean().getCsjVideo();
    }
}

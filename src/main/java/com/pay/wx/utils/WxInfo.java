/*
 * Gson maps appId, appSecret and key from JSON into this read-only holder; if a key is absent, its
 * getter returns null.
 */
package com.pay.wx.utils;

import com.google.gson.annotations.SerializedName;

/**
 * 微信开放平台配置，由服务器配置 payInfo.wxInfo 读入
 */
public class WxInfo {
    @SerializedName("appId")
    private String appId;
    @SerializedName("appSecret")
    private String appSecret;
    @SerializedName("key")
    private String key;

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getKey() {
        return key;
    }
}

/*
 * Keeps app-wide settings: fixed build flags, a base URL, and four support and agreement values
 * that start from built-in defaults. initBaseSetInfo overwrites each of the four only with
 * non-empty text from a BaseSetInfo. It then caches the config, syncs its ad info and saves it as
 * JSON under "baseSetInfo", which getBaseSetInfo reads back on its first call. SERVER_INTERCEPTOR
 * and serverUrl let a system property move requests to another host.
 */
package com.ralvidex.basemodule;

import android.text.TextUtils;

import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class BaseConstants {

    public static final boolean ENABLE_ENCODE = true;

    public static final boolean isHuawei = false;

    public static final String MARKET = "vivo";

    public static final String BASE_URL = "https://app-manage.example/appManage/";

    private static String KF_TELL = "10000000000";

    private static String KF_WX = "support_wx_example";

    private static String YHXY = "http://agreements.example/android/com.dallevex.jlxwzz/yhxyjlxw.html";

    private static String YSZC = "http://agreements.example/android/com.dallevex.jlxwzz/yszcjlxw.html";

    /**
     * These four getters map null to empty text; the fields start non-null, and initBaseSetInfo
     * writes only non-empty values into them.
     */
    public static String getKfWx() {
        return KF_WX == null ? "" : KF_WX;
    }

    public static String getKfTell() {
        return KF_TELL == null ? "" : KF_TELL;
    }

    public static String getYHXY() {
        return YHXY == null ? "" : YHXY;
    }

    public static String getYSZC() {
        return YSZC == null ? "" : YSZC;
    }

    public static String sTbsKey = "";

    private static BaseSetInfo baseSetInfo;

    /**
     * Needs config, its getInfo() and the nested getInfo() to be non-null, or it throws
     * NullPointerException before any value changes. A config whose tel is "" keeps the previous
     * KF_TELL.
     */
    public static void initBaseSetInfo(BaseSetInfo config) {
        BaseSetInfo.InfoDTO info = config.getInfo();
        if (!TextUtils.isEmpty(info.getInfo().getAgreementPath()))
            YHXY = info.getInfo().getAgreementPath();
        if (!TextUtils.isEmpty(info.getInfo().getPrivacyPath()))
            YSZC = info.getInfo().getPrivacyPath();
        if (!TextUtils.isEmpty(info.getInfo().getWeiXin()))
            KF_WX = info.getInfo().getWeiXin();
        if (!TextUtils.isEmpty(info.getInfo().getTel()))
            KF_TELL = info.getInfo().getTel();
        // Caching comes before the sync and save, so getBaseSetInfo returns this instance from now
        // on and does not read preferences again.
        baseSetInfo = config;
        baseSetInfo.getAdInfo().toSynchronization(BaseApplication.getApp());
        SharedPrefUtil.saveString("baseSetInfo", GsonUtils.toJson(baseSetInfo));
    }

    /**
     * Restores the config from preferences on first use. When nothing is saved, an empty info is
     * parsed, and the built-in defaults stay in place.
     */
    public static BaseSetInfo getBaseSetInfo() {
        if (baseSetInfo == null)
            initBaseSetInfo(GsonUtils.fromJson(SharedPrefUtil.getString("baseSetInfo", "{\"info\":{\"info\":{}}}"), BaseSetInfo.class));

        return baseSetInfo;
    }

    /**
     * Sends each request of a client to serverUrl; the setting is read at each request, so it applies to a
     * client built before it was set.
     */
    public static final Interceptor SERVER_INTERCEPTOR = chain -> chain.proceed(chain.request().newBuilder()
            .url(serverUrl(chain.request().url().toString())).build());

    /**
     * 服务器地址设置：系统属性 jlxwzz.server（如 http://127.0.0.1:8080）有值时，替换 url 的协议、主机和端口；
     * 未设置时原样返回
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("jlxwzz.server");
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        HttpUrl source = HttpUrl.parse(url);
        if (target == null || source == null) {
            return url;
        }
        return source.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}

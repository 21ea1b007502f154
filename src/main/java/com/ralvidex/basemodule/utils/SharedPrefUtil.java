/*
 * Stores app values in MMKV's default instance through typed save and get wrappers. It also keeps
 * the signed-in LoginBean as JSON under USER_KEY, cached in a static field. init(Context) must run
 * before any other method, because MMKV must be initialized before defaultMMKV is used. init also
 * copies the userInfo SharedPreferences file into MMKV once.
 */
package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.ralvidex.basemodule.mode.LoginBean;

import java.util.Calendar;

public class SharedPrefUtil {
    public static final String USER_INFO = "userInfo";
    public static final String KEY_TOKEN = "token";
    /**
     * Cache for getLoginInfo. saveLoginInfo(LoginBean) replaces it and outLogin clears it, so
     * reads after the first skip JSON parsing.
     */
    private static LoginBean loginBean;
    public static final String USER_KEY = "userKEY";
    public static final String PAY_SWITCH = "paySwitch";

    /**
     * Prints the current time in milliseconds; the other methods do not use it.
     */
    public static void main(String[] args) {
        Calendar cal = Calendar.getInstance();
        System.out.println(cal.getTimeInMillis());
    }

    public static void init(Context context) {
        // Returns MMKV's root directory, which is passed to showLog.
        String root = MMKV.initialize(context);
        LogUtils.showLog("SP缓存地址："+root);
        init(context, USER_INFO, Context.MODE_PRIVATE);
    }

    public static void init(Context context, String spName, int mode) {
        SharedPreferences preferences = context.getSharedPreferences(spName, mode);
        MMKV mmkv = MMKV.defaultMMKV();
        // The migration runs once, when the file has entries. The file is kept, because
        // AdSharedPrefUtil still keeps its values (e.g. the daily unlock times) in it; the mark
        // keeps later starts from overwriting newer MMKV values with the file's old ones.
        if (preferences != null && !preferences.getAll().isEmpty() && !mmkv.decodeBool(spName + "Imported", false)) {
            mmkv.importFromSharedPreferences(preferences);
            // For the default file the mark key is userInfoImported. It lives in the same MMKV
            // store as app values, so no app key should use that name.
            mmkv.encode(spName + "Imported", true);
        }
    }

    public static void saveString(String key, String value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    public static String getString(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(key);
    }

    /**
     * Stores an empty string instead of removing the key, so getString(key, def) afterwards
     * returns "" rather than def.
     */
    public static void outString(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key,"");
    }

    public static String getString(String key, String defValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(key, defValue);
    }

    public static void saveFloat(String key, float value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    public static float getFloat(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing key reads as 1f, not 0.
        return mmkv.decodeFloat(key, 1f);
    }

    public static void saveInt(String key, int value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    public static int getInt(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing key reads as MMKV's default of 0; use the two-argument form to choose another
        // default.
        return mmkv.decodeInt(key);
    }

    public static int getInt(String key, int defValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeInt(key, defValue);
    }

    public static void saveLong(String key, long value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    public static long getLong(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing key reads as MMKV's default of 0.
        return mmkv.decodeLong(key);
    }

    public static long getLong(String key, long defValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeLong(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    public static Boolean getBoolean(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The boxed result comes from a primitive, so it is never null; a missing key reads as
        // false.
        return mmkv.decodeBool(key);
    }

    public static Boolean getBoolean(String key, boolean defValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool(key, defValue);
    }

    public static void saveLoginInfo(LoginBean loginBean) {
        SharedPrefUtil.loginBean = loginBean;
        SharedPrefUtil.saveLoginInfo();
    }

    /**
     * Serializes whatever bean is currently cached. Call it after changing the object returned by
     * getLoginInfo to persist the change.
     */
    public static void saveLoginInfo() {
        String json = GsonUtils.toJson(loginBean);
        MMKV.defaultMMKV().encode(USER_KEY, json);
    }

    public static LoginBean getLoginInfo() {
        if (loginBean == null) {
            String json = SharedPrefUtil.getString(USER_KEY);
            // A missing or empty entry, including the "" written by outLogin, gives a new empty
            // LoginBean instead of being parsed.
            if (TextUtils.isEmpty(json)) {
                loginBean = new LoginBean();
            } else {
                loginBean = GsonUtils.fromJson(json, LoginBean.class);
            }
        }
        return loginBean;
    }

    public static void outLogin() {
        // Clears both the stored JSON and the cache, so the next getLoginInfo returns an empty
        // bean.
        MMKV.defaultMMKV().encode(USER_KEY, "");
        loginBean = null;
    }

    /**
     * Stores in the same MMKV instance and key space as saveString.
     */
    public static void saveHistory(String key, String value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    public static String getHistory(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(key);
    }

    /**
     * Writes an empty string under the key, which getHistory reads as no history.
     */
    public static void clearHistory(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, "");
    }
}

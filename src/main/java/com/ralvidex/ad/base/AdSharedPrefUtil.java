package com.ralvidex.ad.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Calendar;

/**
 * All values live in one private preferences file, so keys must be unique across every caller.
 */
public class AdSharedPrefUtil {
    private static final String USER_INFO = "userInfo";
    private static final String USER_KEY = "userKEY";//用户唯一标识
    public static final String AD_VIDEO = "adVideoNumber";
    public static final String AD_CP = "adCpNumber";
    public static final String AD_VIDEO_TIME = "adVideoTime";
    public static final String AD_CP_TIME = "adCpTime";
    public static final String UP = "up";

    /**
     * Prints the current time in epoch milliseconds, the unit the *_TIME keys would be stored in
     * with saveLong.
     */
    public static void main(String args[]) {
        Calendar calendar = Calendar.getInstance();
        System.out.println(calendar.getTimeInMillis());
    }

    public static void saveString(Context context, String key, String msg) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // apply() writes asynchronously; a read right after still sees the new value through the
        // in-memory copy.
        sp.edit().putString(key, msg).apply();
    }


    public static String getString(Context mContext, String key) {
        SharedPreferences mSp = mContext.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Missing keys read as an empty string, never null.
        return mSp.getString(key, "");
    }

    public static void saveInt(Context context, String key, int msg) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        sp.edit().putInt(key, msg).apply();
    }


    public static int getInt(Context mContext, String key) {
        SharedPreferences mSp = mContext.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Missing keys read as 0, so a stored 0 and an absent key look the same.
        return mSp.getInt(key, 0);
    }
    public static void saveLong(Context context, String key, long msg) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        sp.edit().putLong(key, msg).apply();
    }


    public static long getLong(Context mContext, String key) {
        SharedPreferences mSp = mContext.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return mSp.getLong(key, 0L);
    }

    /**
     * Falls back to msg both when the key is missing and when the stored value is empty, e.g. a
     * saved "" returns msg.
     */
    public static String getString(Context context, String key, String msg) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        String o = sp.getString(key, "");
        if (TextUtils.isEmpty(o)) {
            return msg;
        } else {
            return o;
        }
    }

    public static void saveBoolean(Context context, String key, boolean msg) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, msg).apply();
    }

    public static Boolean getBoolean(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }


}

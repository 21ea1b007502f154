/*
 * Thin wrappers that read and write single values in one private SharedPreferences file named by
 * USER_INFO. Every call opens that file by name, writes with apply() and reads with a fixed
 * default of empty string, 0, 0L or false. The public key constants are names that callers can
 * pass as keys.
 */
package com.ralvidex.ad.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Calendar;

public class AdSharedPrefUtil {
    private static final String USER_INFO = "userInfo";
    private static final String USER_KEY = "userKEY";//用户唯一标识
    public static final String AD_VIDEO = "adVideoNumber";
    public static final String AD_CP = "adCpNumber";
    public static final String AD_VIDEO_TIME = "adVideoTime";
    public static final String AD_CP_TIME = "adCpTime";
    public static final String UP = "up";

    /**
     * Prints the current time in milliseconds and touches no preferences.
     */
    public static void main(String args[]) {
        Calendar calendar = Calendar.getInstance();
        System.out.println(calendar.getTimeInMillis());
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // apply() updates memory at once and writes to disk later, so a read right after this sees
        // the new value, but a process kill before the write can lose it.
        sp.edit().putString(key, value).apply();
    }


    public static String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // A missing key reads as an empty string, so a stored "" and an absent key look the same
        // to callers.
        return sp.getString(key, "");
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).apply();
    }


    public static int getInt(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Returns 0 for a missing key, so an unset counter cannot be told apart from a stored
        // zero.
        return sp.getInt(key, 0);
    }
    public static void saveLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        sp.edit().putLong(key, value).apply();
    }


    public static long getLong(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getLong(key, 0L);
    }

    /**
     * Falls back to defValue both when the key is missing and when the stored value is empty, e.g. a
     * saved "" returns defValue.
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        String value = sp.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return defValue;
        } else {
            return value;
        }
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Declared as a boxed Boolean, but it is never null, because getBoolean returns a primitive
     * with the default false.
     */
    public static Boolean getBoolean(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }


}

/*
 * Writes log messages through android.util.Log at five levels, splitting any message longer than
 * 3000 characters into numbered pieces. When it splits, each piece is logged under the tag with
 * the piece index appended, so the pieces of one message can be found and put back in order. The
 * one-argument overloads use the fixed tag LOG_TAG. The showLog methods accept a message and do
 * nothing with it.
 */
package com.ralvidex.basemodule.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Largest piece logged in one call. For a 7000-character message, num is 7000 / 3000 = 2, so
     * pieces [0,3000) and [3000,6000) go out as tag0 and tag1, and the remaining 1000 characters
     * go out as tag2.
     */
    private static final int LOG_MAX_LENGTH = 3000;
    public static final String LOG_TAG = "LogUtils";

    /**
     * A message of exactly 3000 characters is not split and keeps the plain tag. A 6000-character
     * message gives only tag0 and tag1, because the remainder is zero. A null content throws
     * NullPointerException at length().
     */
    public static void v(String tag, String content) {
        int strLength = content.length();
        if (strLength > LOG_MAX_LENGTH) {
            int num = strLength / LOG_MAX_LENGTH;
            for (int i = 0; i < num; i++) {
                int startIndex = i * LOG_MAX_LENGTH;
                int endIndex = (i + 1) * LOG_MAX_LENGTH;
                Log.v(tag + i, content.substring(startIndex, endIndex));
            }
            // Logs the tail shorter than a full piece; its index num follows the last full piece.
            if (strLength % LOG_MAX_LENGTH > 0) {
                int startIndex = num * LOG_MAX_LENGTH;
                int endIndex = strLength;
                Log.v(tag + num, content.substring(startIndex, endIndex));
            }
        } else {
            Log.v(tag, content);
        }
    }

    public static void v(String content) {
        v(LOG_TAG, content);
    }

    /**
     * Same splitting as v, at debug level.
     */
    public static void d(String tag, String content) {
        int strLength = content.length();
        if (strLength > LOG_MAX_LENGTH) {
            int num = strLength / LOG_MAX_LENGTH;
            for (int i = 0; i < num; i++) {
                int startIndex = i * LOG_MAX_LENGTH;
                int endIndex = (i + 1) * LOG_MAX_LENGTH;
                Log.d(tag + i, content.substring(startIndex, endIndex));
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                int startIndex = num * LOG_MAX_LENGTH;
                int endIndex = strLength;
                Log.d(tag + num, content.substring(startIndex, endIndex));
            }
        } else {
            Log.d(tag, content);
        }
    }

    public static void d(String content) {
        d(LOG_TAG, content);
    }

    /**
     * Same splitting as v, at info level; MarketManager logs through the one-argument form.
     */
    public static void i(String tag, String content) {
        int strLength = content.length();
        if (strLength > LOG_MAX_LENGTH) {
            int num = strLength / LOG_MAX_LENGTH;
            for (int i = 0; i < num; i++) {
                int startIndex = i * LOG_MAX_LENGTH;
                int endIndex = (i + 1) * LOG_MAX_LENGTH;
                Log.i(tag + i, content.substring(startIndex, endIndex));
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                int startIndex = num * LOG_MAX_LENGTH;
                int endIndex = strLength;
                Log.i(tag + num, content.substring(startIndex, endIndex));
            }
        } else {
            Log.i(tag, content);
        }
    }

    public static void i(String content) {
        i(LOG_TAG, content);
    }

    /**
     * Same splitting as v, at warn level.
     */
    public static void w(String tag, String content) {
        int strLength = content.length();
        if (strLength > LOG_MAX_LENGTH) {
            int num = strLength / LOG_MAX_LENGTH;
            for (int i = 0; i < num; i++) {
                int startIndex = i * LOG_MAX_LENGTH;
                int endIndex = (i + 1) * LOG_MAX_LENGTH;
                Log.w(tag + i, content.substring(startIndex, endIndex));
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                int startIndex = num * LOG_MAX_LENGTH;
                int endIndex = strLength;
                Log.w(tag + num, content.substring(startIndex, endIndex));
            }
        } else {
            Log.w(tag, content);
        }
    }

    public static void w(String content) {
        w(LOG_TAG, content);
    }

    /**
     * Same splitting as v, at error level.
     */
    public static void e(String tag, String content) {
        int strLength = content.length();
        if (strLength > LOG_MAX_LENGTH) {
            int num = strLength / LOG_MAX_LENGTH;
            for (int i = 0; i < num; i++) {
                int startIndex = i * LOG_MAX_LENGTH;
                int endIndex = (i + 1) * LOG_MAX_LENGTH;
                Log.e(tag + i, content.substring(startIndex, endIndex));
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                int startIndex = num * LOG_MAX_LENGTH;
                int endIndex = strLength;
                Log.e(tag + num, content.substring(startIndex, endIndex));
            }
        } else {
            Log.e(tag, content);
        }
    }

    public static void e(String content) {
        e(LOG_TAG, content);
    }

    /**
     * Discards both arguments. Callers still build the message string before the call, because
     * Java evaluates the arguments first.
     */
    public static void showLog(String TAG, String message) {
        // 不输出日志
    }

    public static void showLog(String message) {
        // 不输出日志
    }
}

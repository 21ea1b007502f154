/*
 * Wraps android.util.Log so that a message longer than 3000 characters is split into chunks, each
 * logged under the tag with its chunk index appended. The five level methods share the same
 * splitting steps. Each one-argument overload logs under the default tag "LogUtils".
 */
package com.ralvidex.endelib;

import android.util.Log;

public class LogUtils {
    public static final String LOG_TAG = "LogUtils";
    /**
     * Chunk size in characters; only a message strictly longer than this is split.
     */
    private static final int LOG_MAX_LENGTH = 3000;

    /**
     * A null content throws NullPointerException at content.length(), before anything is logged.
     */
    public static void v(String TAG, String content) {
        int strLength = content.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        // A message of exactly 3000 characters is not split and keeps its plain tag.
        if (strLength > end) {
            // Example: for 7500 characters, size is 2, so 0–3000 and 3000–6000 go out under TAG0
            // and TAG1, and the 1500-character tail goes out under TAG2.
            int size = strLength / end;
            for (int j = 0; j < size; j++) {
                Log.v(TAG + j, content.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            }
            // Skipped when the length is an exact multiple, so 6000 characters give only TAG0 and
            // TAG1 and no empty chunk.
            if (strLength % LOG_MAX_LENGTH > 0)
                Log.v(TAG + size, content.substring(start, strLength));
            // Returning here keeps the whole message from being logged a second time, unsplit,
            // below.
            return;
        }
        Log.v(TAG, content);
    }

    public static void v(String content) {
        v(LOG_TAG, content);
    }

    /**
     * Same chunking as v(String, String), at debug level.
     */
    public static void d(String TAG, String content) {
        int strLength = content.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        if (strLength > end) {
            int size = strLength / end;
            for (int j = 0; j < size; j++) {
                Log.d(TAG + j, content.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            }
            if (strLength % LOG_MAX_LENGTH > 0)
                Log.d(TAG + size, content.substring(start, strLength));
            return;
        }
        Log.d(TAG, content);
    }

    public static void d(String content) {
        d(LOG_TAG, content);
    }

    /**
     * Same chunking as v(String, String), at info level.
     */
    public static void i(String TAG, String content) {
        int strLength = content.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        if (strLength > end) {
            int size = strLength / end;
            for (int j = 0; j < size; j++) {
                Log.i(TAG + j, content.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            }
            if (strLength % LOG_MAX_LENGTH > 0)
                Log.i(TAG + size, content.substring(start, strLength));
            return;
        }
        Log.i(TAG, content);
    }

    public static void i(String content) {
        i(LOG_TAG, content);
    }

    /**
     * Same chunking as v(String, String), at warn level.
     */
    public static void w(String TAG, String content) {
        int strLength = content.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        if (strLength > end) {
            int size = strLength / end;
            for (int j = 0; j < size; j++) {
                Log.w(TAG + j, content.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            }
            if (strLength % LOG_MAX_LENGTH > 0)
                Log.w(TAG + size, content.substring(start, strLength));
            return;
        }
        Log.w(TAG, content);
    }

    public static void w(String content) {
        w(LOG_TAG, content);
    }

    /**
     * Same chunking as v(String, String), at error level.
     */
    public static void e(String TAG, String content) {
        int strLength = content.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        if (strLength > end) {
            int size = strLength / end;
            for (int j = 0; j < size; j++) {
                Log.e(TAG + j, content.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            }
            if (strLength % LOG_MAX_LENGTH > 0)
                Log.e(TAG + size, content.substring(start, strLength));
            return;
        }
        Log.e(TAG, content);
    }

    public static void e(String content) {
        e(LOG_TAG, content);
    }

    public static void showLog(String msg) {

    }

    public static void showLog(String tag, String msg) {

    }
}

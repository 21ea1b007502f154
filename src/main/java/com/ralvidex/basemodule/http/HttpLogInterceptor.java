/*
 * Routes OkHttp logging text to Logcat under one fixed tag, cutting any message longer than 4000
 * characters into consecutive slices so each log call gets at most 4000 characters. The out method
 * applies the same slicing to standard output, and main prints a short string in 10-character rows
 * to show the slicing arithmetic.
 */
package com.ralvidex.basemodule.http;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogInterceptor implements HttpLoggingInterceptor.Logger{
    /**
     * Upper bound on characters per single write; a message of exactly 4000 characters is still
     * written in one call because only longer ones are split.
     */
    private static final int LOG_MAX_LENGTH = 4000;
    private static final String tag = "OkHttp";

    /**
     * Entry point the logging interceptor calls for each line it produces; it just delegates to d.
     */
    @Override
    public void log(String s) {
        d(s);
    }

    /**
     * A 9000-character message gives chunkCount 2, so the loop runs for i = 0, 1, 2 and writes
     * [0,4000), [4000,8000) and [8000,9000), the last slice clamped to length by the max >= length
     * branch.
     */
    public static void d(String content) {
        int length = content.length();
        if (length > LOG_MAX_LENGTH) {
            int chunkCount = length / LOG_MAX_LENGTH;     // integer division
            for (int i = 0; i <= chunkCount; i++) {
                int max = LOG_MAX_LENGTH * (i + 1);
                if (max >= length) {
                    Log.d(tag, content.substring(LOG_MAX_LENGTH * i, length));
                } else {
                    Log.d(tag, content.substring(LOG_MAX_LENGTH * i, max));
                }
            }
        } else {
            Log.d(tag, content);
        }
    }

    /**
     * Same slicing as d but printed with System.out, so it works where Logcat is not available.
     */
    public static void out(String content) {
        int length = content.length();
        if (length > LOG_MAX_LENGTH) {
            int chunkCount = length / LOG_MAX_LENGTH;     // integer division
            for (int i = 0; i <= chunkCount; i++) {
                int max = LOG_MAX_LENGTH * (i + 1);
                if (max >= length) {
                    System.out.println(content.substring(LOG_MAX_LENGTH * i, length));
                } else {
                    System.out.println(content.substring(LOG_MAX_LENGTH * i, max));
                }
            }
        } else {
            System.out.println(content);
        }
    }

    /**
     * The test string has 29 characters, so count is 2: the loop prints characters 0-9 and 10-19,
     * and the last line prints 20 through 20 + 29 % 10 = 29, the remaining 9.
     */
    public static void main(String[] args) {
        String testText = "01234567899876543210123456789";
        int maxPerLine = 10;
        int count = testText.length() / maxPerLine;
        for (int i = 0; i < count; i++) {
            System.out.println(testText.substring(i * maxPerLine, i * maxPerLine + maxPerLine));
        }
        System.out.println(testText.substring(count * maxPerLine, count* maxPerLine + testText.length() % maxPerLine));
    }
}

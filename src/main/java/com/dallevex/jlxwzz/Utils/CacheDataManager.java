/*
 * Measures and empties the app's internal cache directory, and the external one only while
 * external storage is mounted. getTotalCacheSize walks each directory recursively, sums file
 * lengths and formats the total. clearAllCache recursively deletes everything below each directory
 * but keeps the directories themselves.
 */
package com.dallevex.jlxwzz.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小统计与清理（内部缓存目录与外部缓存目录）
 */
public class CacheDataManager {

    /**
     * 缓存总大小的文字，如 "0B"、"1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清空缓存目录中的内容
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // A null directory or a null listFiles result (a plain file or an unlistable folder) ends
        // the recursion here. The top directory passed in is never deleted, only its contents.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            // Children are removed first because File.delete refuses a non-empty directory. Its
            // boolean result is ignored, so a file that cannot be deleted is left in place without
            // notice.
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles returns null for a plain file, so each leaf adds its own length. A
            // directory that cannot be listed is also counted by its own length.
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides until the value is below 1024 or TB is reached. For 1310720 bytes: 1280 with
        // unit 0, then 1.25 with unit 1, giving "1.25MB". Anything at or above 1024 TB stays in
        // TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // HALF_UP to two decimals, so 1.005 KB-range values round upward and the text always shows
        // two decimal places, e.g. "2.00KB".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}

/*
 * Formats a millisecond timestamp in the default time zone to minute precision, dropping seconds;
 * a new formatter is built on each call.
 */
package com.ralvidex.basemodule.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 时间戳转文本，格式与 FileBean.stringToDate 读取的一致
     */
    public static String longToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}

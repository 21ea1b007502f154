/*
 * Static front for EnDeCodeUtil that supplies the application context for encoding and decoding;
 * isOpen always returns true, so HttpRetrofit always adds RequestInterceptor.
 */
package com.ralvidex.basemodule.request;

import com.ralvidex.basemodule.BaseApplication;
import com.ralvidex.endelib.EnDeCodeUtil;

public class EnDeHelp {

    public static String getEnType() {
        return EnDeCodeUtil.enType;
    }

    public static String enCode(String json) {
        return EnDeCodeUtil.enCode(BaseApplication.getApp(), json);
    }

    public static String deCode(String json) {
        return EnDeCodeUtil.deCode(BaseApplication.getApp(), json);
    }

    public static boolean isOpen() {
        return true;
    }
}

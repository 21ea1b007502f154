package com.bytedance.sdk.openadsdk;

/**
 * Plain stand-in for the ad SDK (the ad service is not rebuilt): a load or render error.
 */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

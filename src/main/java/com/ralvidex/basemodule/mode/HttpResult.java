/*
 * Generic envelope for a server reply: isSuccess() compares code with ApiException.SUCCESS. The
 * fields have no setters, so they get values only by reflection, as in JSON parsing.
 */
package com.ralvidex.basemodule.mode;

import com.ralvidex.basemodule.request.ApiException;

/**
 * 服务器返回的统一结构：code 为 0 表示成功，msg 为提示信息，data 为数据
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == ApiException.SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

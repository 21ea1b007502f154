/*
 * OkHttp interceptor that logs each request's method and URL before passing it on, then logs the
 * response status and body.
 */
package com.ralvidex.basemodule.request.interceptor;

import com.ralvidex.basemodule.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印请求地址与返回结果
 */
public class LoggerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.showLog("请求地址 --> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // peekBody copies at most 1 MiB of the body without consuming it, so the caller still
        // reads the full response; a larger body is logged cut off.
        LogUtils.showLog("请求结果 --> " + response.code() + " " + response.peekBody(1024 * 1024).string());
        return response;
    }
}

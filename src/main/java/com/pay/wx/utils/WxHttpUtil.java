/*
 * Sends GET and POST requests through one shared OkHttp client and reports each outcome on the
 * main thread. Each outcome is delivered as success or fail, and complete follows it.
 */
package com.pay.wx.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralvidex.basemodule.BaseConstants;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 微信接口请求（OkHttp），地址经 BaseConstants.SERVER_INTERCEPTOR 设置；回调在主线程
 */
public class WxHttpUtil {

    /**
     * Built once for the class, so every request shares its connection pool and the server
     * interceptor.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(BaseConstants.SERVER_INTERCEPTOR).build();
    /**
     * Main-looper handler, so callbacks may touch views directly.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface HttpRequestCallback {
        void success(String result);

        void fail(String message);

        void complete();
    }

    public static void baseGet(Context context, String url, HttpRequestCallback callback) {
        request(new Request.Builder().url(url).get().build(), callback);
    }

    public static void basePost(String url, RequestBody body, HttpRequestCallback callback) {
        request(new Request.Builder().url(url).post(body).build(), callback);
    }

    private static void request(Request request, HttpRequestCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WxLogUtils.showLog("请求失败：" + request.url() + " " + e);
                // The caller sees a fixed retry message; the URL and the exception go only to the
                // log.
                done(callback, false, "网络异常，请重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body reads as an empty string; string() consumes the whole body.
                String body = response.body() == null ? "" : response.body().string();
                // A non-2xx reply drops the body and reports the status code in parentheses; for
                // example, a 404 becomes 网络异常(404).
                done(callback, response.isSuccessful(), response.isSuccessful() ? body : "网络异常(" + response.code() + ")");
            }
        });
    }

    private static void done(HttpRequestCallback callback, boolean success, String text) {
        handler.post(() -> {
            if (success) {
                callback.success(text);
            } else {
                callback.fail(text);
            }
            // complete() runs in the same posted task right after success or fail, so it always
            // comes last.
            callback.complete();
        });
    }
}

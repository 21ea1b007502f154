/*
 * Builds one shared Retrofit instance over OkHttp and hands out service interfaces from it. The
 * client bypasses any system proxy, uses a 30-second connect timeout, and runs application
 * interceptors in the order they are added: the server interceptor from BaseConstants, then
 * headers, then logging, then RequestInterceptor. Responses are converted with Gson and calls
 * return RxJava2 types.
 */
package com.ralvidex.basemodule.request;

import android.content.Context;

import com.ralvidex.basemodule.BaseApplication;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.request.interceptor.HeaderInterceptor;
import com.ralvidex.basemodule.request.interceptor.LoggerInterceptor;
import com.ralvidex.basemodule.request.interceptor.RequestInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP工具类
 */
public class HttpRetrofit {

    /**
     * In seconds; it applies only to connecting, not to reads or writes.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    private final Retrofit retrofit;

    private final ServiceApi serviceApi;//默认 ServiceApi
    private static HttpRetrofit httpRetrofit;

    private HttpRetrofit(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(Proxy.NO_PROXY);
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(BaseConstants.SERVER_INTERCEPTOR)
                .addInterceptor(new HeaderInterceptor(context))
                .addInterceptor(new LoggerInterceptor());
        if (EnDeHelp.isOpen()) {
            builder.addInterceptor(new RequestInterceptor());
        }
        retrofit = new Retrofit.Builder()
                .client(builder.build()) //设置okHttp客户端okHttpClient
                .baseUrl("https://api.example/appManage/")//主机地址
                .addConverterFactory(GsonConverterFactory.create())//数据解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//rxjava代理
                .build();
        serviceApi = retrofit.create(ServiceApi.class);
    }

    /**
     * 获取HttpRetrofit实例
     */
    public static HttpRetrofit getInstance() {
        // Double-checked locking, so concurrent first calls build the client once, using the
        // application context.
        if (httpRetrofit == null) {
            synchronized (HttpRetrofit.class) {
                if (httpRetrofit == null) {
                    httpRetrofit = new HttpRetrofit(BaseApplication.getApp());
                }
            }
        }
        return httpRetrofit;
    }

    public ServiceApi getApi() {
        return this.serviceApi;
    }

    /**
     * 使用对应接口
     */
    public <T> T getApi(Class<T> clazz) {
        // Creates a new service proxy on each call; callers that reuse it should cache the result,
        // as HttpRetrofitHelp does.
        return retrofit.create(clazz);
    }
}

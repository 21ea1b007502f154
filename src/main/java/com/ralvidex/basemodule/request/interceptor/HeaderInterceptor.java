/*
 * Adds headers to each OkHttp request that passes through: a "token_id" taken from SharedPrefUtil,
 * and a JSON payload holding user id, package name, version code, market and current time. That
 * payload is passed through EnDeHelp.enCode and URL-encoded into a "data" header, and "enType" and
 * "appName" headers are added next to it. intercept works on a builder copied from the incoming
 * request and passes the built result on with chain.proceed. addHead is static, so it can fill any
 * Request.Builder.
 */
package com.ralvidex.basemodule.request.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.request.EnDeHelp;
import com.ralvidex.basemodule.utils.LazyUtils;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {
    private final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // With no context or an empty stored token, the token becomes "", so a "token_id" header
        // is still added, only blank.
        String token;
        if (context == null || TextUtils.isEmpty(token = SharedPrefUtil.getString("token")))
        {
            token = "";
        }
        Request.Builder requestBuilder = chain.request().newBuilder();
        addHead(context, BaseConstants.MARKET, requestBuilder);
        Request request = requestBuilder
                .addHeader("token_id", token)
                .build();
        return chain.proceed(request);
    }

    /**
     * Any exception is printed and swallowed. If encoding throws, the request goes on without any
     * of the three headers.
     */
    public static void addHead(Context context, String markName, Request.Builder builder) {
        try {
            JSONObject object = new JSONObject();
            object.put("userId", SharedPrefUtil.getLoginInfo().getUserId() + "");
            object.put("appName", context.getPackageName());
            object.put("versionCode", LazyUtils.getAppVersionCode(context));
            object.put("market", markName);
            object.put("time", "" + System.currentTimeMillis());
            LogUtils.showLog("Head明文：" + object.toString());
            String jsonStr = object.toString();
            String parameterKey = EnDeHelp.enCode(jsonStr);
            // The string returned by enCode is URL-encoded as UTF-8 before it becomes the header
            // value.
            String parameterValue = URLEncoder.encode(parameterKey, "utf-8");
            LogUtils.showLog("Head密文：" + parameterKey);
            // Only "data" is skipped when the value is empty; "enType" and "appName" are still
            // added.
            if (parameterValue != null && !TextUtils.isEmpty(parameterValue)) {
                builder.addHeader("data", parameterValue);
            }
            builder.addHeader("enType", EnDeHelp.getEnType());
            builder.addHeader("appName", context.getPackageName());//添加指定包名
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

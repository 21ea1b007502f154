/*
 * Sends form POST and plain GET requests through one lazily built OkHttp client and reports the
 * body text to an HttpRequestCallback as success or fail, followed by complete. The activity-bound
 * variants hold the activity weakly, register a lifecycle observer that cancels the call when the
 * activity is destroyed, and post results to the UI thread, removing that observer before the
 * callback runs. The variant without an activity runs its callbacks directly on the thread OkHttp
 * calls back on. All requests get headers from HeaderInterceptor.addHead before they are built.
 */
package com.ralvidex.basemodule.http;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.ralvidex.basemodule.BaseApplication;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.request.interceptor.HeaderInterceptor;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class HttpUtil {
    /**
     * Shared client for every request in this class; stays null until the first getInstant call.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Builds the client on first use with 30-second connect and read timeouts, the server
     * interceptor at application level and body-level logging at network level, then returns the
     * same instance on later calls.
     */
    public static OkHttpClient getInstant() {
        if (okHttpClient == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogInterceptor());
            // BODY level logs headers and full bodies, which is why the logger splits long
            // messages.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(BaseConstants.SERVER_INTERCEPTOR)
                    .addNetworkInterceptor(interceptor)
                    .proxy(Proxy.NO_PROXY)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * True only when the text parses as a JSON object; a JSON array or plain text throws
     * JSONException, so the method prints the stack trace and returns false.
     */
    public static boolean isJsonString(String json) {
        try {
            new JSONObject(json);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Posts on OkHttp's background thread and delivers the outcome on the activity's UI thread; if
     * the activity has been collected or is finishing when the answer arrives, no callback method
     * is called at all.
     */
    public static void basePost(AppCompatActivity activity, String url, RequestBody requestBody, HttpRequestCallback httpRequestCallback) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // A null body becomes an empty form body, so the request is still sent as a POST.
        if (requestBody == null) {
            requestBody = new FormBody.Builder()
                    .build();
        }
        // Headers are added before post and build so they are part of the request that is sent.
        HeaderInterceptor.addHead(activity, BaseConstants.MARKET, builder);
        builder.post(requestBody);
        Call call = getInstant().newCall(builder.build());
        // The observer is registered before enqueue, so destroying the activity cancels even a
        // call still waiting to start.
        LifecycleEventObserver lifecycleEventObserver = addLifecycle(activity, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (weakReference.get() == null || weakReference.get().isFinishing()) {
                    return;
                }
                // The error message is captured here because the callback may touch views and must
                // run on the UI thread.
                weakReference.get().runOnUiThread(() -> {
                    removeLifecycle(activity, lifecycleEventObserver);
                    httpRequestCallback.fail(e.getMessage());
                    httpRequestCallback.complete();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (weakReference.get() == null || weakReference.get().isFinishing()) {
                    return;
                }
                // Success needs status 200 and a body; any other status reports the response's
                // reason phrase through fail.
                if (response.code() == 200 && response.body() != null) {
                    // The body is read here on the background thread, since string() does blocking
                    // I/O and the body can only be consumed once.
                    final String content = response.body().string();
                    weakReference.get().runOnUiThread(() -> {
                        removeLifecycle(activity, lifecycleEventObserver);
                        // A 200 answer with an empty body counts as a failure with a fixed
                        // no-content message.
                        if (TextUtils.isEmpty(content)) {
                            httpRequestCallback.fail("暂无内容");
                        } else {
                            httpRequestCallback.success(content);
                        }
                        httpRequestCallback.complete();
                    });
                } else {
                    weakReference.get().runOnUiThread(() -> {
                        removeLifecycle(activity, lifecycleEventObserver);
                        httpRequestCallback.fail(response.message());
                        httpRequestCallback.complete();
                    });
                }

            }
        });
    }

    /**
     * Same request building as the activity version, but headers use the application context and
     * there is no lifecycle link, so the call is never cancelled by a screen closing and callbacks
     * run on OkHttp's worker thread, not the UI thread.
     */
    public static void basePost(String url, RequestBody requestBody, HttpRequestCallback httpRequestCallback) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (requestBody == null) {
            requestBody = new FormBody.Builder()
                    .build();
        }
        HeaderInterceptor.addHead(BaseApplication.getApp(), BaseConstants.MARKET, builder);
        builder.post(requestBody);
        Call call = getInstant().newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                httpRequestCallback.fail(e.getMessage());
                httpRequestCallback.complete();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 200 with a non-empty body goes to success; an empty body or any other status
                // goes to fail, and complete follows in every branch.
                if (response.code() == 200 && response.body() != null) {
                    final String content = response.body().string();
                    if (TextUtils.isEmpty(content)) {
                        httpRequestCallback.fail("暂无内容");
                    } else {
                        httpRequestCallback.success(content);
                    }
                    httpRequestCallback.complete();
                } else {
                    httpRequestCallback.fail(response.message());
                    httpRequestCallback.complete();
                }
            }
        });
    }

    /**
     * GET version tied to an activity; an empty or null url only logs a message and returns, so no
     * callback method runs.
     */
    public static void baseGet(AppCompatActivity activity, String url, HttpRequestCallback httpRequestCallback) {
        if (TextUtils.isEmpty(url)) {
            Log.d("http", "baseGet 地址为空");
            return;
        }
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        Request.Builder builder = new Request.Builder();
        HeaderInterceptor.addHead(BaseApplication.getApp(), BaseConstants.MARKET, builder);
        Request request = builder.url(url).get().build();
        Call call = getInstant().newCall(request);
        LifecycleEventObserver lifecycleEventObserver = addLifecycle(activity, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only a collected activity stops delivery here; unlike basePost, a finishing
                // activity still receives the result.
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().runOnUiThread(() -> {
                    removeLifecycle(activity, lifecycleEventObserver);
                    httpRequestCallback.fail(e.getMessage());
                    httpRequestCallback.complete();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (weakReference.get() == null) {
                    return;
                }
                // The status code is not checked, so any response with a non-empty body reaches
                // success; a response without a body produces no callback.
                if (response.body() != null) {
                    final String content = response.body().string();
                    weakReference.get().runOnUiThread(() -> {
                        removeLifecycle(activity, lifecycleEventObserver);
                        if (TextUtils.isEmpty(content)) {
                            httpRequestCallback.fail("暂无内容");
                        } else {
                            httpRequestCallback.success(content);
                        }
                        httpRequestCallback.complete();
                    });
                }
            }
        });
    }

    /**
     * The observer cancels the call on ON_DESTROY; OkHttp then reports the cancelled call through
     * onFailure.
     */
    private static LifecycleEventObserver addLifecycle(AppCompatActivity activity, Call call) {
        LifecycleEventObserver lifecycleEventObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        activity.getLifecycle().addObserver(lifecycleEventObserver);
        return lifecycleEventObserver;
    }

    /**
     * Called on the UI thread from each delivery path so the observer does not outlive the
     * finished request.
     */
    private static void removeLifecycle(AppCompatActivity activity, LifecycleEventObserver lifecycleEventObserver) {
        activity.getLifecycle().removeObserver(lifecycleEventObserver);
    }

    /**
     * Receives one outcome per delivered request: success or fail, then complete.
     */
    public interface HttpRequestCallback {
        void success(String result);

        void fail(String error);

        void complete();
    }
}

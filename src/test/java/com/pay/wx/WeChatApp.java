package com.pay.wx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.wxapi.WXPayEntryActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.request.HttpRetrofit;
import com.ralvidex.basemodule.request.HttpRetrofitHelp;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


/**
 * Test helper: the server stand-in with the app's config loaded, and the absent WeChat app's part
 * (its answer sent through the SDK's own channel to the app's wxapi entry activity).
 */
public final class WeChatApp {

    private WeChatApp() {
    }

    /** Stand-in started, fresh clients, logged out, the server config loaded as the splash does. */
    public static void setUp() {
        TestServer.start();
        // These static clients are cleared so each test builds its own, instead of reusing one
        // cached by an earlier test.
        ReflectionHelpers.setStaticField(HttpRetrofit.class, "httpRetrofit", null);
        ReflectionHelpers.setStaticField(HttpRetrofitHelp.class, "serviceApi", null);
        ReflectionHelpers.setStaticField(MyHttpRetrofit.class, "serviceApi", null);
        SharedPrefUtil.outLogin();
        // The config must be loaded before any code that reads BaseConstants runs; later steps in
        // the tests depend on it.
        BaseConstants.initBaseSetInfo(TestServer.ok(MyHttpRetrofit::getConfigAll));
    }

    /** WeChat hands its answer to the app's entry activity, as after a login or a payment. */
    public static void answer(BaseResp resp, Class<? extends Activity> entry) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key travels in the bundle with the response fields, as the WeChat app's
        // message carries it.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 0;
        MMessageActV2.send(app, args);
        Intent intent;
        // send() can record other started activities ahead of the entry one, so they are skipped.
        // If none matches, the queue runs out and the loop fails on a null intent rather than
        // spinning.
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (!entry.getName().equals(intent.getComponent().getClassName()));
        // Robolectric only records the start. Building the activity from that intent is what runs
        // its handling of the answer.
        Robolectric.buildActivity(entry, intent).setup();
    }

    /** WeChat's answer to a payment, to the app's pay entry activity. */
    public static void pays(int errCode) {
        // errCode is the only response field set, so it alone decides what the entry activity
        // reports.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        answer(resp, WXPayEntryActivity.class);
    }
}

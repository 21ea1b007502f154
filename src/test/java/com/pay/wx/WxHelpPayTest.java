/*
 * Tests WeChat pay through WxHelp.wxPay and its signing helpers. The paths covered are a
 * server-made order, a client-built order that first fetches the caller's IP and a prepay id, an
 * IP answer that is not JSON, and an order with no prepay id. setUp loads the test server and
 * config through WeChatApp.setUp, calls MyApplication.initSdk and builds a bare activity. The
 * shared listener appends "success message" to results for each callback, so every test asserts on
 * that list, and any duplicate callback would show up as an extra entry. WeChatApp.pays replays
 * the WeChat app's answer into WXPayEntryActivity, and the assertions expect that answer to reach
 * the listener.
 */
package com.pay.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dallevex.jlxwzz.MyApplication;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.bean.user.SearchOrderBean;
import com.dallevex.jlxwzz.bean.user.WxPayBean;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.pay.wx.utils.WxMD5;
import com.pay.wx.utils.WxOrderResult;
import com.pay.wx.utils.WxPayBuild;
import com.pay.wx.utils.WxPayResultActivity;
import com.ralvidex.basemodule.BaseTestSupport;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class WxHelpPayTest {

    private final List<String> results = new ArrayList<>();
    /**
     * Each test checks the whole list, so the number of callbacks matters as much as their
     * content.
     */
    private final WxPayResultActivity.IPayResult listener = (success, msg) -> results.add(success + " " + msg);
    private Activity activity;

    @Before
    public void setUp() {
        WeChatApp.setUp();
        MyApplication.initSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void serverOrderReachesThePayRequestAndTheResultAndStaysUnpaid() {
        // The login is saved to preferences so that the order and search calls below run as that
        // user.
        SharedPrefUtil.saveLoginInfo(TestServer.ok(MyHttpRetrofit::userLogin));
        WxPayBean order = TestServer.ok(o -> MyHttpRetrofit.newOrder("2", o));

        WxHelp.wxPay(activity, order.getOrderResult(), listener);
        // The cancel code must yield exactly one failed result carrying the cancel message
        // asserted below.
        WeChatApp.pays(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(List.of("false 取消支付"), results);

        // After a cancel, the server keeps the order unpaid and the user stays non-VIP.
        SearchOrderBean state = TestServer.ok(o -> MyHttpRetrofit.searchOrder(order.getOrderId(), o));
        assertFalse(state.getStatus());
        assertFalse(state.getUsers().isVip());
    }

    @Test
    public void clientSideOrderGetsTheIpAndAPrepayIdAndReachesThePayRequest() {
        // The app id comes from the loaded config, and the order number is made unique per run
        // with System.nanoTime, so repeated runs never reuse one.
        WxPayBuild build = new WxPayBuild(WxHelp.getWxInfo().getAppId(), "1900000001", "年度会员",
                "http://127.0.0.1/notify", "T" + System.nanoTime(), 6800);
        WxHelp.wxPay(activity, build, listener);
        // The IP and prepay-id requests run off the main thread. The listener being stored in
        // WxPayResultActivity's static iPayResult marks that they have finished and that the pay
        // request has been sent.
        TestServer.await(() -> ReflectionHelpers.getStaticField(WxPayResultActivity.class, "iPayResult") == listener);
        // The IP lookup writes its answer into the build, and the server reports the loopback
        // address because the test runs locally.
        assertEquals("127.0.0.1", build.getSpbill_create_ip());

        WeChatApp.pays(BaseResp.ErrCode.ERR_OK);
        assertEquals(List.of("true 支付成功"), results);
    }

    @Test
    public void ipAnswerWithoutJsonEndsThePayAsANetworkError() throws Exception {
        HttpServer portal = BaseTestSupport.server("/", 200, "<html>请先登录网络</html>");
        // BaseTestSupport.server answers "/" with 200 and an HTML page. The server property is
        // pointed at that portal for this test only.
        System.setProperty("jlxwzz.server", "http://127.0.0.1:" + portal.getAddress().getPort());
        try {
            WxHelp.wxPay(activity, new WxPayBuild(WxHelp.getWxInfo().getAppId(), "1900000001", "年度会员",
                    "http://127.0.0.1/notify", "T" + System.nanoTime(), 6800), listener);
            TestServer.await(() -> !results.isEmpty());
            assertEquals(List.of("false 网络异常"), results);
        } finally {
            portal.stop(0);
            // The portal is stopped, and TestServer.start puts the normal server back so that
            // later tests are not left talking to the HTML portal.
            TestServer.start();
        }
    }

    @Test
    public void orderWithoutPrepayIdIsRefused() {
        WxHelp.wxPay(activity, new WxOrderResult(), listener);
        // The refusal is delivered through the main looper, so the looper must be idled before
        // results holds it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("false 订单繁忙，请重新下单"), results);
    }

    @Test
    public void signIsTheUpperCaseMd5OfTheSortedFilledParametersAndTheKey() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", WxMD5.MD5Encode("abc", "UTF-8"));
        assertEquals("e15fbcce2cbe357e57f4d2d4238684ea", WxMD5.MD5Encode("经络", "UTF-8"));

        // TreeMap keeps the keys sorted. The expected string in the existing comment shows that
        // the empty "c", the "sign" entry and the map's own "key" entry are all left out, that the
        // config's key is appended, and that the digest is upper-cased.
        SortedMap<Object, Object> parameter = new TreeMap<>();
        parameter.put("b", "2");
        parameter.put("a", "1");
        parameter.put("c", "");
        parameter.put("sign", "S");
        parameter.put("key", "K");
        // MD5 of "a=1&b=2&key=" + the config's key
        assertEquals("9362FA1D3556F092695F1B4BA294F11B", WxHelp.createSign(parameter));
    }
}

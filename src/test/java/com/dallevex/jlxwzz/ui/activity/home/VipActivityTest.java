/*
 * Robolectric tests of VipActivity opened from MyActivity's VIP banner, with payment driven
 * through the WeChatApp and AliPayUtilsTest helpers and orders kept by the test server. setUp
 * prepares WeChat, runs MyApplication.initSdk() and logs in, so every test runs as a logged-in
 * user. openFromProfile() waits for the three price plans. member() orders a plan, marks it paid
 * at the server and saves the returned user, so the screen sees an existing member. In the
 * purchase tests, the user becomes VIP only when the query after payment finds the order paid; an
 * unpaid order gives "订单未支付" and leaves isVip false.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallevex.jlxwzz.MyApplication;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.bean.user.SearchOrderBean;
import com.dallevex.jlxwzz.bean.user.WxPayBean;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.news.alipaylibrary.AliPayUtilsTest;
import com.pay.wx.WeChatApp;
import com.pay.wx.utils.WxPayResultActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ProxySelector;
import java.time.Duration;
import java.util.List;

/** The VIP screen from the profile banner: prices, WeChat and Alipay orders, the query, members. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    /**
     * The logged-in user from setUp, whose id is used to look up the orders the server holds.
     */
    private LoginBean user;

    @Before
    public void setUp() {
        WeChatApp.setUp();
        MyApplication.initSdk();
        user = TestServer.login();
    }

    /** The profile's VIP banner opens the screen, which shows the stand-in's three plans. */
    private VipActivity openFromProfile() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        my.binding.vipBannerLayout.performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, shadowOf(my).getNextStartedActivity()).setup().get();
        TestServer.await(() -> vip.binding.recyclerViewVipPrice.getAdapter().getItemCount() == 3);
        return vip;
    }

    /** The user has paid for a plan at the stand-in and the app has saved the paid user. */
    private void member(String vipPriceId) {
        // member() calls newOrder, then setOrderPaid, then searchOrder; the users object from the
        // paid query is what saveLoginInfo stores, the same source a purchase made through the
        // screen uses.
        WxPayBean order = TestServer.ok(o -> MyHttpRetrofit.newOrder(vipPriceId, o));
        TestServer.server().setOrderPaid(order.getOrderId());
        SearchOrderBean paid = TestServer.ok(o -> MyHttpRetrofit.searchOrder(order.getOrderId(), o));
        SharedPrefUtil.saveLoginInfo(paid.getUsers());
    }

    /** WeChat's pay answer, then "已完成支付" in the query dialog. */
    private static void weChatPaysAndTheUserQueries() {
        // An ERR_OK answer from WeChat is not taken as proof of payment: the app opens a query
        // dialog, and its bt_submit asks the server, whose answer decides.
        WeChatApp.pays(BaseResp.ErrCode.ERR_OK);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
    }

    private static View popup() {
        // Idling the main looper runs the posted work that shows the popup, before it is asserted
        // as showing.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    @Test
    public void aChosenPlanPaidByWeChatMakesTheUserVipOnlyOnceTheOrderIsPaid() {
        VipActivity vip = openFromProfile();
        View month = TestServer.item(vip.binding.recyclerViewVipPrice, 0);
        assertEquals("月度会员", ((TextView) month.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("暂未开通会员", vip.binding.tvLoginDescribe.getText().toString());

        month.findViewById(R.id.rl_vip_price).performClick();
        // Clearing the static iPayResult first lets the await, which reads it by reflection,
        // detect when the pay call has set its result callback.
        WxPayResultActivity.setIPayResult(null);
        vip.binding.tvBottomSubmit.performClick();
        TestServer.await(() -> ReflectionHelpers.getStaticField(WxPayResultActivity.class, "iPayResult") != null);
        List<String> orders = TestServer.server().orders(user.getUserId(), 1);
        assertEquals(1, orders.size());

        weChatPaysAndTheUserQueries();
        TestServer.await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SharedPrefUtil.getLoginInfo().isVip());

        TestServer.server().setOrderPaid(orders.get(0));
        weChatPaysAndTheUserQueries();
        TestServer.await(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SharedPrefUtil.getLoginInfo().isVip());
        assertEquals("会员到期时间：" + SharedPrefUtil.getLoginInfo().getVipTime(), vip.binding.tvLoginDescribe.getText().toString());
    }

    /**
     * The default ProxySelector is saved before AliPayUtilsTest.noAlipayApp() and put back in
     * finally, so later tests get the original selector even when an assert fails.
     */
    @Test
    public void alipayOrdersTheChosenPlanAndItsQueryReportsItUnpaid() {
        ProxySelector system = ProxySelector.getDefault();
        AliPayUtilsTest.noAlipayApp();
        try {
            VipActivity vip = openFromProfile();
            // Either row or the radio button itself selects a payment method, and exactly one of
            // rbAliPay and rbWxPay is checked after each click.
            vip.binding.lrAliPay.performClick();
            assertTrue(vip.binding.rbAliPay.isChecked());
            assertFalse(vip.binding.rbWxPay.isChecked());
            vip.binding.lrWxPay.performClick();
            assertTrue(vip.binding.rbWxPay.isChecked());
            assertFalse(vip.binding.rbAliPay.isChecked());
            vip.binding.rbAliPay.performClick();
            assertTrue(vip.binding.rbAliPay.isChecked());
            assertFalse(vip.binding.rbWxPay.isChecked());
            // the SDK takes a call within 3 s of device time after its last one for a repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

            vip.binding.tvBottomSubmit.performClick(); // the third plan, chosen at first
            TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
            // One order for the user is found by orders(user id, 3), and its query reports "订单未支付"
            // without making the user VIP.
            assertEquals(1, TestServer.server().orders(user.getUserId(), 3).size());
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
            TestServer.await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(SharedPrefUtil.getLoginInfo().isVip());
        } finally {
            ProxySelector.setDefault(system);
        }
    }

    @Test
    public void aMemberIsAskedToRenewAndRenewingOrders() {
        member("1");
        VipActivity vip = openFromProfile();
        vip.binding.tvBottomSubmit.performClick();
        View renew = popup();
        assertEquals("您已开通会员，是否继续续订？", ((TextView) renew.findViewById(R.id.tv_content)).getText().toString());
        renew.findViewById(R.id.bt_submit).performClick();
        TestServer.await(() -> TestServer.server().orders(user.getUserId(), 3).size() == 1);
    }

    @Test
    public void aLifetimeMemberIsToldThereIsNothingToBuy() {
        member("3");
        VipActivity vip = openFromProfile();
        assertEquals("永久会员", vip.binding.tvLoginDescribe.getText().toString());
        vip.binding.tvBottomSubmit.performClick();
        View told = popup();
        told.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The one order found is the one member() placed, so confirming the popup ordered nothing
        // new.
        assertEquals(1, TestServer.server().orders(user.getUserId(), 3).size());
    }
}

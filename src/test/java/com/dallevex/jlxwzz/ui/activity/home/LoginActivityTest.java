/*
 * Exercises the WeChat login flow of LoginActivity. WeChatApp is set up before each test, and the
 * WeChat reply is fed back through WXEntryActivity. Each test starts LoginActivity from a caller
 * with a callback that records results into a list, so the test can check it was called only on
 * success. The success test also collects BusMessage codes posted on EventBus and checks the saved
 * login info, the toast and the result intent. The failing cases cover a missing agreement tick, a
 * user cancel, and an empty code, none of which may finish the activity or save a user.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.Utils.BusMessage;
import com.dallevex.jlxwzz.wxapi.WXEntryActivity;
import com.pay.wx.WeChatApp;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Receives each value LoginActivity passes to the callback given at start; it stays empty when
     * no login succeeds.
     */
    private final List<Boolean> callback = new ArrayList<>();
    /**
     * Holds the codes of BusMessages posted while this test object is registered on EventBus.
     */
    private final List<Integer> messages = new ArrayList<>();
    private LoginActivity activity;

    @Before
    public void setUp() {
        WeChatApp.setUp();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // LoginActivity is built from the intent the caller started, so the callback passed to
        // start is the one the screen uses.
        LoginActivity.start(caller, callback::add);
        activity = Robolectric.buildActivity(LoginActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private void tapLogin(boolean agree) {
        ((CheckBox) activity.findViewById(R.id.cbAgree)).setChecked(agree);
        activity.findViewById(R.id.tvBtnLogin).performClick();
    }

    private static void weChatAnswers(int errCode, String code) {
        // Builds the authorization reply WeChat would send: errCode tells success or cancel, and
        // code is what the login exchanges for the user.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        WeChatApp.answer(resp, WXEntryActivity.class);
    }

    @Subscribe
    public void onMessage(BusMessage message) {
        messages.add(message.code);
    }

    @Test
    public void weChatCodeGetsTheUserInfoLogsInAndSavesTheUser() {
        // The subscriber is unregistered right after the activity finishes, so it does not stay on
        // the shared EventBus for other tests.
        EventBus.getDefault().register(this);
        tapLogin(true);
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "c1");
        TestServer.await(activity::isFinishing);
        EventBus.getDefault().unregister(this);

        LoginBean user = SharedPrefUtil.getLoginInfo();
        // The saved openid is derived from the code "c1", which shows the code returned by WeChat
        // was the one exchanged.
        assertEquals("openid-c1", user.getOpenId());
        assertTrue(user.getUserName().startsWith("用户"));
        assertTrue(user.getImg().contains("/appManage/img/head-"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isLogin", false));
        // The callback fires exactly once with true, and exactly one CODE_LOGIN message is posted.
        assertEquals(List.of(true), callback);
        assertEquals(List.of(BusMessage.CODE_LOGIN), messages);
    }

    @Test
    public void loginWithoutTheAgreementIsRefused() {
        tapLogin(false);
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The user-agreement link opens YhxyWebShowActivity with the agreement URL from
        // BaseConstants.
        activity.findViewById(R.id.tvYhxy).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(YhxyWebShowActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(BaseConstants.getYHXY(), page.getStringExtra("url"));
    }

    @Test
    public void cancelledOrRefusedAuthorizationFails() {
        // the user cancels in WeChat; then an empty code, which the OAuth stand-in refuses
        for (Object[] c : new Object[][]{{BaseResp.ErrCode.ERR_USER_CANCEL, null}, {BaseResp.ErrCode.ERR_OK, ""}}) {
            // Resetting the toasts makes each round wait for its own "登录失败" instead of seeing the
            // previous round's toast.
            ShadowToast.reset();
            tapLogin(true);
            weChatAnswers((int) c[0], (String) c[1]);
            TestServer.await(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(activity.isFinishing());
        // After both failures no user is saved, the stored user id is 0, and the callback was
        // never called.
        assertEquals(0, SharedPrefUtil.getLoginInfo().getUserId());
        assertTrue(callback.isEmpty());
    }
}

/*
 * Robolectric tests that drive the profile screen (MyActivity), SettingActivity, AboutActivity,
 * the agreement web page and the feedback screen against the server that TestServer.start() brings
 * up. They assert on bound views, on started intents and on dialogs and toasts. Each test builds
 * its activities with Robolectric and clicks views through their bindings. It reads the next
 * started intent from the activity's shadow, and the latest dialog or toast from ShadowDialog and
 * ShadowToast. Results that depend on a server answer are checked with TestServer.await on a
 * condition, while effects the screen produces at once, such as started intents or input-check
 * toasts, are asserted straight after the click. One test points the app at a one-off HttpServer
 * through the "jlxwzz.server" system property and calls TestServer.start() again afterwards.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import static com.dallevex.jlxwzz.TestServer.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.activity.function.SettingActivity;
import com.m7.imkfsdk.KfChatActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseTestSupport;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.widget.ExitDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** The profile, settings, agreement pages, feedback and customer service. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Starting the server and then clearing the saved login with SharedPrefUtil.outLogin() makes
     * every test begin as a guest; tests that need a user call login() themselves and keep the
     * returned LoginBean for later asserts.
     */
    @Before
    public void setUp() {
        TestServer.start();
        SharedPrefUtil.outLogin();
    }

    /**
     * Two collects (ids "1" and "7") and one visit must show as "2条" and "1条" on the profile;
     * clearing each list from its own screen and confirming must bring the matching count on the
     * still-open profile back to "0条", so the profile refreshes without being rebuilt.
     */
    @Test
    public void theProfileShowsTheUsersCountsAndZeroesThemWhenCleared() {
        LoginBean user = login();
        CollectionHistoryTest.collect("1", "中府", 1);
        CollectionHistoryTest.collect("7", "黄芪", 10);
        CollectionHistoryTest.visit(1, "中府");
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        // The counts come from the server, so the collect count is awaited before the history
        // count and the "ID：" text are asserted directly.
        TestServer.await(() -> "2条".equals(my.binding.tvCNumber.getText().toString()));
        assertEquals("1条", my.binding.tvHNumber.getText().toString());
        assertEquals("ID：" + user.getUserAlia(), my.binding.tvUserId.getText().toString());

        my.binding.myCollectionLayout.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each click's intent
        // is read exactly once and in click order.
        Intent next = shadowOf(my).getNextStartedActivity();
        MyCollectionActivity collections = Robolectric.buildActivity(MyCollectionActivity.class, next).setup().get();
        collections.binding.tvCancel.performClick();
        // bt_submit is the confirm button of the clearing dialog; the await on the profile's own
        // view checks that the earlier activity picks up the change.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        TestServer.await(() -> "0条".equals(my.binding.tvCNumber.getText().toString()));

        my.binding.myHistoryLayout.performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, shadowOf(my).getNextStartedActivity()).setup().get();
        history.binding.tvCancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        TestServer.await(() -> "0条".equals(my.binding.tvHNumber.getText().toString()));
    }

    /**
     * As a guest, the service entry starts LoginActivity. After login() on the same activity, it
     * starts KfChatActivity, either at once or through the tip dialog's tvKefu button.
     */
    @Test
    public void customerServiceOpensForTheLoggedInUserAndAsksAGuestToLogIn() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        my.binding.animOnlineService.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());

        LoginBean user = login();
        my.binding.animOnlineService.performClick();
        Intent chat = shadowOf(my).getNextStartedActivity();
        if (chat == null) { // outside service hours the tip offers to go on
            ShadowDialog.getLatestDialog().findViewById(R.id.tvKefu).performClick();
            chat = shadowOf(my).getNextStartedActivity();
        }
        assertEquals(KfChatActivity.class.getName(), chat.getComponent().getClassName());
        Robolectric.buildActivity(KfChatActivity.class, chat).setup();
        // The numeric user id is compared as a string (+ ""), because the intent carries it as a
        // String extra under "userId".
        assertEquals(user.getUserId() + "", chat.getStringExtra("userId"));
    }

    @Test
    public void theProfileEntriesOpenTheirScreens() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        my.binding.WellReceivedLayout.performClick();
        assertEquals("market://details?id=" + my.getPackageName(), shadowOf(my).getNextStartedActivity().getDataString());
        my.binding.animFeedback.performClick();
        assertEquals(YhxyFanKuiDetailActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        my.binding.settingLayout.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        my.binding.userAgreement.performClick();
        assertEquals(BaseConstants.getYHXY(), shadowOf(my).getNextStartedActivity().getStringExtra("url"));
        my.binding.privacyPolicy.performClick();
        assertEquals(BaseConstants.getYSZC(), shadowOf(my).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Confirming logout clears the saved login without any await and hides btLoginOut. Deleting
     * the account through YhxyAccountDelDialog is refused with a toast, and the dialog stays open
     * until rb_whether_agree is ticked. After that, the server drops the user and the local login
     * is cleared.
     */
    @Test
    public void settingsLogOutAndDeleteTheAccount() {
        login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.binding.btTcLogin.getVisibility());
        settings.binding.btTcLogin.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());
        assertEquals(View.GONE, settings.binding.btLoginOut.getVisibility());

        // A new SettingActivity is built after logging in again, because btLoginOut on the first
        // one was left GONE by the logout.
        LoginBean user = login();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.btLoginOut.performClick();
        YhxyAccountDelDialog dialog = (YhxyAccountDelDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvBtnRight).performClick(); // the box is not ticked
        assertEquals("请先勾选同意注销", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rb_whether_agree).performClick();
        dialog.findViewById(R.id.tvBtnRight).performClick();
        TestServer.await(() -> !SharedPrefUtil.getLoginInfo().isLogin());
        assertFalse(TestServer.server().hasUser(user.getUserId()));
        assertEquals(View.GONE, settings.binding.btTcLogin.getVisibility());
    }

    /**
     * Deleting the user directly through MyHttpRetrofit::deleteUser first makes the screen's own
     * delete get the server's "用户不存在". That message must appear as a toast, while the saved user
     * id and the btLoginOut button stay as they were.
     */
    @Test
    public void deletingAnAccountTheServerDoesNotKnowShowsItsMessageAndKeepsTheLogin() {
        LoginBean user = login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestServer.ok(MyHttpRetrofit::deleteUser);
        settings.binding.btLoginOut.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_whether_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnRight).performClick();
        TestServer.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(user.getUserId(), SharedPrefUtil.getLoginInfo().getUserId());
        assertEquals(View.VISIBLE, settings.binding.btLoginOut.getVisibility());
    }

    /**
     * A 2048-byte file under cacheDir/img must be removed. The loading view shows as soon as the
     * click runs and is gone (getLoadView() null) once "清理完成" has been toasted.
     */
    @Test
    public void settingsClearTheCache() throws IOException {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cached = new File(settings.getCacheDir(), "img/cover.png");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        settings.binding.rlClearCache.performClick();
        assertTrue(settings.getLoadView().isShowing());
        TestServer.await(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertEquals(null, settings.getLoadView());
    }

    /**
     * If cache is still present when the screen checks after clearing, it reports "清理失败" and must
     * still drop its loading view.
     */
    @Test
    public void cacheLeftAfterClearingSaysSoAndHidesTheLoadingView() throws IOException {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cached = new File(settings.getCacheDir(), "old.tmp");
        cached.createNewFile();
        settings.binding.rlClearCache.performClick();
        // Waiting until old.tmp is deleted places the new file after the deletion but before the
        // size check, which is the window this test relies on.
        TestServer.await(() -> !cached.exists());
        // a file written while the screen waits to measure
        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "new.tmp"))) {
            out.write(new byte[2048]);
        }
        TestServer.await(() -> "清理失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, settings.getLoadView());
    }

    /**
     * The web screen takes its title from the intent and loads the "url" extra into its WebView;
     * for the privacy page only the intent's "title" and "url" extras are checked.
     */
    @Test
    public void theAgreementPagesOpenWithTheirUrls() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.binding.userAgreement.performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        YhxyWebShowActivity web = Robolectric.buildActivity(YhxyWebShowActivity.class, page).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(BaseConstants.getYHXY(), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        about.binding.privacyPolicy.performClick();
        page = shadowOf(about).getNextStartedActivity();
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertEquals(BaseConstants.getYSZC(), page.getStringExtra("url"));
    }

    /**
     * Input checks run in order: an empty message first, then an empty contact, each refused with
     * a toast asserted without waiting. With both fields filled, the server receives "content" and
     * "contactInfo", and the cancel button of the thank-you ExitDialog finishes the screen.
     */
    @Test
    public void feedbackSendsItsTextAndContactAndRefusesEmptyFields() {
        YhxyFanKuiDetailActivity feedback = Robolectric.buildActivity(YhxyFanKuiDetailActivity.class).setup().get();
        EditText message = feedback.findViewById(R.id.etMessage), call = feedback.findViewById(R.id.etCall);
        View submit = feedback.findViewById(R.id.btnSubmit);
        submit.performClick();
        assertEquals("请详细描述您要反馈的问题", ShadowToast.getTextOfLatestToast());
        // Appending System.nanoTime() makes the message unique, so the filter over the server's
        // stored feedbacks finds this test's entry.
        message.setText("穴位图不清楚 " + System.nanoTime());
        submit.performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());

        call.setText("13800000000");
        submit.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ExitDialog);
        Map<String, String> sent = TestServer.server().feedbacks().stream()
                .filter(f -> message.getText().toString().equals(f.get("content"))).findFirst().get();
        assertEquals("13800000000", sent.get("contactInfo"));
        ExitDialog done = (ExitDialog) ShadowDialog.getLatestDialog();
        assertEquals("非常感谢您的支持，我们会尽快处理。", done.getTvMessage().getText().toString());
        done.getTvBtnCancel().performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackTheServerRefusesOffersToSendAgain() throws IOException {
        // A server answering every path with code 1 makes the submit fail; the screen must then
        // offer a resend in an ExitDialog and stay open.
        HttpServer refusing = BaseTestSupport.server("/", 200, "{\"code\":1,\"msg\":\"提交失败\"}");
        System.setProperty("jlxwzz.server", "http://127.0.0.1:" + refusing.getAddress().getPort());
        YhxyFanKuiDetailActivity feedback = Robolectric.buildActivity(YhxyFanKuiDetailActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etMessage)).setText("穴位图不清楚");
        ((EditText) feedback.findViewById(R.id.etCall)).setText("13800000000");
        feedback.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ExitDialog);
        // The one-off server is stopped and TestServer restarted before the asserts, so a failing
        // assert does not leave later tests pointed at the stopped port.
        refusing.stop(0);
        TestServer.start();
        assertEquals("网络异常，是否重新提交？", ((ExitDialog) ShadowDialog.getLatestDialog()).getTvMessage().getText().toString());
        assertFalse(feedback.isFinishing());
    }
}

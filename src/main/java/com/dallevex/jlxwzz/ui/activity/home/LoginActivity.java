/*
 * Runs WeChat sign-in in two steps. The WeChat SDK first returns the user's WeChat info, and the
 * server then exchanges that info for the app's LoginBean, which is stored in preferences. Login
 * only starts once the consent box is ticked. On success the result goes out three ways: a bus
 * message, an optional static callback and an activity result. The WeChat helper is initialised in
 * initView from the base settings, when they are loaded.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.BusMessage;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.pay.wx.WxHelp;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.BaseActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    /**
     * Static, so it is shared by every launch. start(Context) clears it and start(Context,
     * ICallback) sets it, so only the latest launch's callback survives. exit calls it at most
     * once and then clears it.
     */
    private static ICallback iCallback;

    private LinearLayoutCompat bannerBox;

    public static void start(Context context) {
        iCallback = null;
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Marks the intent with "haveCallback" so that init keeps the callback set here; without that
     * extra, init would clear it.
     */
    public static void start(Context context, ICallback loginCallback) {
        iCallback = loginCallback;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("haveCallback", true);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this,true);

        // A launch made without the extra drops any callback left over from an earlier start call,
        // so an old listener is not told about this login.
        boolean hasCallback = getIntent().getBooleanExtra("haveCallback", false);
        if (!hasCallback) {
            iCallback = null;
        }

        ImageView btnBack = findViewById(R.id.btn_main_left);
        View tvBtnLogin = findViewById(R.id.tvBtnLogin);
        View tvYhxy = findViewById(R.id.tvYhxy);
        View tvYszc = findViewById(R.id.tvYszc);
        CheckBox cbAgree = findViewById(R.id.cbAgree);

        tvYhxy.setOnClickListener(v -> YhxyWebShowActivity.start(this, "用户协议", BaseConstants.getYHXY()));
        tvYszc.setOnClickListener(v -> YhxyWebShowActivity.start(this, "隐私政策", BaseConstants.getYSZC()));

        btnBack.setOnClickListener(v -> finish());

        // The consent box starts unchecked on every launch. The login button shows a toast and
        // stops until the box is ticked. Once it is ticked, the button records "isAgreement" as
        // true before starting WeChat login.
        cbAgree.setChecked(false);
        tvBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbAgree.isChecked()) {
                    SharedPrefUtil.saveBoolean("isAgreement", true);
                    wxLogin();
                } else {
                    ToastUtil.showToast("请先勾选同意《用户协议》和《隐私政策》");
                }
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Looks the view up on every call and keeps it in the field.
        bannerBox = findViewById(R.id.bannerBox);
        return bannerBox;
    }


    @Override
    protected void initView() {
        // WeChat is initialised only when the base settings are loaded.
        if (BaseConstants.getBaseSetInfo() != null) {
            WxHelp.init(LoginActivity.this, BaseConstants.getBaseSetInfo().getPayInfo().getWxInfo());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * On SDK failure the loader is hidden and no server call is made. On success the WeChat info
     * is handed to login.
     */
    private void wxLogin() {
        showLoadView("正在登录...");
        WxHelp.wxLogin(LoginActivity.this, new WxHelp.LoginListener() {
            @Override
            public void loginResultSuccess(WxUserInfo wxUserInfo) {
                LogUtils.showLog("微信登录 ");
                login(wxUserInfo);
            }

            @Override
            public void loginResultFail(String errorStr) {
                ToastUtil.showToast("登录失败");
                hideLoadView();
            }
        });
    }

    /**
     * Stores the returned LoginBean, greets VIP members with a different toast and leaves through
     * exit(true). The loader is hidden on failure and again in onComplete.
     */
    private void login(WxUserInfo wxUserInfo) {
        showLoadView("登录中...");
        MyHttpRetrofit.wxLogin(wxUserInfo, new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                SharedPrefUtil.saveLoginInfo(loginBean);
                if (loginBean.isVip()) {
                    ToastUtil.showToast("尊敬的VIP会员，欢迎回来");
                } else {
                    ToastUtil.showToast("登录成功");
                }
                exit(true);
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast("登录失败, 请重试");
                hideLoadView();
            }

            @Override
            public void onComplete(boolean hasData) {
                hideLoadView();
            }
        });
    }

    /**
     * Reports the result three ways so every kind of caller hears it. A BusMessage with CODE_LOGIN
     * goes on the default EventBus, but only when logged in. The static callback is called next,
     * then an activity result carrying "isLogin" is set before finishing.
     */
    private void exit(boolean isLogin) {
        if (isLogin) {
            EventBus.getDefault().post(new BusMessage(BusMessage.CODE_LOGIN, "登录成功"));
        }
        if (iCallback != null) {
            iCallback.loginResult(isLogin);
            iCallback = null;
        }
        Intent intent = new Intent();
        intent.putExtra("isLogin", isLogin);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Lets a caller of start(Context, ICallback) receive the login outcome directly, without
     * onActivityResult or the event bus.
     */
    public interface ICallback {
        void loginResult(boolean isLogin);
    }

}

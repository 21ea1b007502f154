/*
 * Launch screen. On first run it asks the user to accept an agreement, and cancelling closes the
 * app screen. After acceptance, or on later runs, startMain fetches the app configuration and
 * applies it. It then tries a splash ad, and MainActivity opens either right away or when the ad
 * screen returns. If the configuration request fails, a retry dialog calls init again.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.MyApplication;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.Dialog.DialogToolClass;
import com.dallevex.jlxwzz.databinding.ActivitySplashBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.widget.MessageDialog;

public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void init() {

        //第一次安装打开app授权界面
        if (SharedPrefUtil.getBoolean("flag", false)) {
            startMain();
        } else {
            DialogToolClass.agreement_Dialog(SplashActivity.this, new DialogToolClass.onDeleteDialogClickListener() {
                @Override
                public void onAgree() {
                    SharedPrefUtil.saveBoolean("flag", true);
                    startMain();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
    }

    public void startMain() {
        MyHttpRetrofit.getConfigAll(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo baseSetInfo) {

                // If the server's pay switch differs from the stored copy, the user is logged out
                // before the new value is saved.
                if (SharedPrefUtil.getBoolean("paySwitch") != baseSetInfo.getInfo().getInfo().isPaySwitch())
                    SharedPrefUtil.outLogin();
                SharedPrefUtil.saveBoolean("paySwitch", baseSetInfo.getInfo().getInfo().isPaySwitch());
                // The config is stored and the SDK initialised before checkUpdate, so the
                // splash-ad step runs after both.
                BaseConstants.initBaseSetInfo(baseSetInfo);
                MyApplication.initSdk();
                checkUpdate();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                MessageDialog msgDialog = new MessageDialog(mContext);
                // Retry re-runs init. That re-checks the flag and, once the agreement has been
                // accepted, goes straight back to startMain.
                msgDialog.setTitle("温馨提示").setMessage("查询更新信息失败，请确保网络通畅后重试！").hideRightBtn().setLeftBtn("重试", v -> {
                    msgDialog.dismiss();
                    init();
                }).show();
            }
        });
    }

    private void checkUpdate() {
        // If showSplash returns false, no ad screen is shown and MainActivity opens at once.
        // Otherwise onActivityResult opens it when a result with REQUEST_CODE_SPLASH comes back.
        if (!AdHelp.showSplash(mActivity, R.mipmap.app_logo, getString(R.string.app_name))) {
            startMainActivity();
        }
    }

    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AdHelp.REQUEST_CODE_SPLASH) {
            startMainActivity();
        }
    }

    @Nullable
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}

/*
 * Settings screen with cache clearing, an about link, sign-out and account deletion. Clearing runs
 * CacheDataManager on a worker thread, waits, measures the cache again and reports through the
 * handler field, which shows the result toast and hides the loading view. Sign-out and deletion
 * each go through a confirmation dialog, and on success they hide both account buttons and clear
 * the login through SharedPrefUtil.outLogin. Both buttons are shown only while the stored
 * paySwitch flag is true and the stored login info says the user is logged in.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.CacheDataManager;
import com.dallevex.jlxwzz.Utils.Dialog.DialogToolClass;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.databinding.ActivitySettingBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.activity.home.AboutActivity;
import com.dallevex.jlxwzz.ui.activity.home.YhxyAccountDelDialog;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {

    /**
     * Created with the no-argument constructor during field initialisation, so it binds to the
     * looper of the thread building the activity. The worker thread posts here so the toasts and
     * hideLoadView run on that thread instead of the worker.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Message 0 is sent when the cache size after clearing starts with "0", message 1
            // when some cache is left or clearing failed.
            if (msg.what == 0) {

                Toast.makeText(SettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                hideLoadView();
            } else {
                Toast.makeText(SettingActivity.this, "清理失败", Toast.LENGTH_SHORT).show();
                hideLoadView();
            }

        }
    };

    @Override
    public void init() {
        //设置状态栏
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });

        // paySwitch defaults to true when it is unset, so visibility then depends on the login
        // state alone.
        if (SharedPrefUtil.getBoolean("paySwitch", true)) {
            if (SharedPrefUtil.getLoginInfo().isLogin()) {
                binding.btLoginOut.setVisibility(View.VISIBLE);
                binding.btTcLogin.setVisibility(View.VISIBLE);
            } else {
                binding.btLoginOut.setVisibility(View.GONE);
                binding.btTcLogin.setVisibility(View.GONE);
            }
        } else {
            binding.btLoginOut.setVisibility(View.GONE);
            binding.btTcLogin.setVisibility(View.GONE);
        }

        //退出登录
        binding.btTcLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The buttons are hidden and the login cleared only when the user agrees;
                // cancelling leaves everything as it was.
                DialogToolClass.SignOutDialog(SettingActivity.this, new DialogToolClass.onDeleteDialogClickListener() {
                    @Override
                    public void onAgree() {

                        binding.btLoginOut.setVisibility(View.GONE);
                        binding.btTcLogin.setVisibility(View.GONE);

                        SharedPrefUtil.outLogin();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        binding.rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });

        binding.btLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Deletion asks the server first, and the local login is cleared only after the
                // request succeeds. On failure the error message is toasted and both buttons stay
                // visible.
                YhxyAccountDelDialog yhxyAccountDelDialog = new YhxyAccountDelDialog(SettingActivity.this, new YhxyAccountDelDialog.IAccountDelCallback() {
                    @Override
                    public void accountDel() {

                        MyHttpRetrofit.deleteUser(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {


                                binding.btLoginOut.setVisibility(View.GONE);
                                binding.btTcLogin.setVisibility(View.GONE);

                                SharedPrefUtil.outLogin();

                            }

                            @Override
                            public void onFailure(int code, Throwable e) {

                                ToastUtil.showToast(e.getMessage());
                            }

                            @Override
                            public void onComplete(boolean isSuccess) {

                            }
                        });
                    }
                });
                yhxyAccountDelDialog.show();
            }
        });

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        //清理缓存
        binding.rlClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view stays up until the handler receives message 0 or 1.
                showLoadView("正在清理缓存");
                // Starts a new thread on each click, so the clearing and the three-second wait
                // stay off the UI thread.
                new Thread(new clearCache()).start();
            }
        });
    }

    /**
     * Runs on a worker thread and never touches views itself. Each outcome, including an
     * exception, sends one handler message.
     */
    class clearCache implements Runnable {
        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(SettingActivity.this);
                // Waits three seconds after clearing before measuring, which also keeps the
                // loading view visible for at least that long.
                Thread.sleep(3000);
                String cacheSize = CacheDataManager.getTotalCacheSize(SettingActivity.this);
                // Matches a formatted size string that begins with zero, for example "0.0KB". Any
                // other size, or an exception, sends message 1.
                if (cacheSize.startsWith("0")) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            } catch (Exception e) {
                handler.sendEmptyMessage(1);
            }

        }
    }

}

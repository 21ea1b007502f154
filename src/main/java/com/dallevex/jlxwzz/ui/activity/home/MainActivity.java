/*
 * Hosts three main pages (home, meridian acupoints and courses) in a ViewPager2 driven by the
 * bottom tab bar. Swiping is disabled, and each selection is mirrored between the tab bar and the
 * pager. On start it refreshes the stored login, choosing a user-id login or a WeChat openId login
 * by the "paySwitch" preference. When MyApplication.playUrl is non-empty, at start or on a
 * VideoEvent, it asks for overlay permission and then plays that URL on a loop in a floating
 * window. It listens on the default EventBus from init until onDestroy.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.jlxwzz.Event.VideoEvent;
import com.dallevex.jlxwzz.Event.XueWeiEvent;
import com.dallevex.jlxwzz.MyApplication;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.FloatingWindow;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.FragmentAdapter;
import com.dallevex.jlxwzz.bean.SpecialTab;
import com.dallevex.jlxwzz.databinding.ActivityMainBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.fragment.CourseFragment;
import com.dallevex.jlxwzz.ui.fragment.HomeFragment;
import com.dallevex.jlxwzz.ui.fragment.MeridianAcupointFragment;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {
    private NavigationController navigationController;
    private List<BaseFragment> fragments = new ArrayList<>();
    //悬浮窗
    private WindowManager mWindowManager;
    //悬浮view;
    private FloatingWindow mFloatingWindow;
    private static final int REQUEST_OVERLAY_CODE = 1;

    @Override
    public void init() {
        // Guards against registering this activity with EventBus a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        setBackToExit(EXIT_TYPE_DOUBLE_CLICK);
        // The tab order must match the fragment order in initView (0 home, 1 meridian acupoints, 2
        // courses), because the tab listener and the page callback both map one index straight
        // onto the other.
        navigationController = binding.pnv
                .custom()
                .addItem(newItem(R.mipmap.untab1, R.mipmap.tab1, "首页"))
                .addItem(newItem(R.mipmap.untab3, R.mipmap.tab3, "经络穴位"))
                .addItem(newItem(R.mipmap.untab2, R.mipmap.tab2, "课程"))
                .build();
        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Passing false switches pages without a scroll animation.
                binding.mainVp.setCurrentItem(index, false);
            }
        });
    }


    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        fragments.add(new HomeFragment());
        fragments.add(new MeridianAcupointFragment());
        fragments.add(new CourseFragment());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(this, fragments);
        binding.mainVp.setAdapter(fragmentAdapter);
        // With input disabled, pages change only through the tab bar or code. An offscreen limit
        // equal to the page count (3) keeps every fragment alive instead of recreating it when
        // tabs change.
        binding.mainVp.setUserInputEnabled(false);
        binding.mainVp.setOffscreenPageLimit(fragments.size());
        binding.mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors the pager position back onto the tab bar.
                navigationController.setSelect(position);
            }
        });

        // An empty playUrl means there is no video, so no permission is requested.
        if (!MyApplication.playUrl.equals("")) {//有视频
            requestOverlayPermission();
        }
    }

    /**
     * Without overlay permission, opens the system overlay settings and waits for onActivityResult
     * with REQUEST_OVERLAY_CODE. With permission, it shows the window at once.
     */
    public void requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            MainActivity.this.startActivityForResult(intent, REQUEST_OVERLAY_CODE);
        } else {
            // 已经获得权限，显示悬浮窗
            showFloatingWindow();
        }
    }

    @Override
    protected void initData() {
        // The stored user id is turned into a String for the user-id login. With "paySwitch" off,
        // that login always runs. With it on, only an already logged-in user is refreshed through
        // login(); a logged-out user is left as is.
        String userId = "" + SharedPrefUtil.getLoginInfo().getUserId();
        if (!SharedPrefUtil.getBoolean("paySwitch")) {
            login(userId);
        } else {
            if (SharedPrefUtil.getLoginInfo().isLogin()) {
                login();
            }
        }
    }


    /**
     * 初始化画中画
     */
    private View initFloatView() {
        //获取view
        View inflate = View.inflate(this, R.layout.view_floating_window, null);
        // The thumbnail covers the video until the player is prepared.
        ImageView mThumb = inflate.findViewById(R.id.thumb_floating_view);
        inflate.findViewById(R.id.close_floating_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so it closes whichever window is current.
                mFloatingWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.back_floating_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this activity to setTopApp.
                mFloatingWindow.setTopApp(MainActivity.this);
            }
        });
        VideoView videoView = inflate.findViewById(R.id.video_view);
        videoView.setVideoPath(MyApplication.playUrl);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mThumb.setVisibility(View.GONE);
            }
        });
        // Restarting on completion makes the video loop.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });

        videoView.start();

        return inflate;
    }

    /**
     * 显示悬浮窗
     */
    private void showFloatingWindow() {
        // A window already shown is closed first, so only one plays.
        if (mFloatingWindow != null) mFloatingWindow.dismiss();
        // A new window and a freshly inflated view are built on each call, so a repeat call
        // replays the current playUrl.
        mFloatingWindow = new FloatingWindow();
        View floatView = initFloatView();
        mFloatingWindow.showFloatingWindowView(this, floatView);


    }


    // 处理权限请求回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the user returns from the overlay settings. resultCode is ignored and the
        // permission is checked again. Below API level M, nothing happens.
        if (requestCode == REQUEST_OVERLAY_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    // 已经获得权限，显示悬浮窗
                    showFloatingWindow();
                } else {
                    // 未获得权限，显示提示信息
                    Toast.makeText(this, "获取悬浮窗权限失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XueWeiEvent msg) {
        // Switches to the meridian acupoints tab (index 1); the tab listener then moves the pager.
        navigationController.setSelect(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoEvent msg) {
        // Same check as in initView. When permission is already held, each VideoEvent closes any
        // shown window and opens a new one with the current playUrl.
        if (!MyApplication.playUrl.equals("")) {//有视频
            requestOverlayPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in init.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Refreshes the session according to "paySwitch". When it is on and a user is logged in, logs
     * in again with the stored WeChat openId. A reply with an empty user name logs the user out,
     * and a failure replaces the stored info with an empty LoginBean. When it is off, it falls
     * back to the user-id login. When it is on and nobody is logged in, nothing happens.
     */
    public void login() {
        LoginBean loginInfo = SharedPrefUtil.getLoginInfo();


        if (SharedPrefUtil.getBoolean("paySwitch") && loginInfo.isLogin()) {
            showLoadView("正在登录...");
            MyHttpRetrofit.wxLogin(new WxUserInfo(loginInfo.getOpenId()), new BaseObserver<LoginBean>() {
                @Override
                public void onSuccess(LoginBean loginBean) {
                    if (TextUtils.isEmpty(loginBean.getUserName())) {
                        SharedPrefUtil.outLogin();
                    } else {
                        SharedPrefUtil.saveLoginInfo(loginBean);
                    }
                    hideLoadView();
                }

                @Override
                public void onFailure(int code, Throwable throwable) {
                    SharedPrefUtil.saveLoginInfo(new LoginBean());
                    ToastUtil.showToast("登录已过期，请稍后手动登录");
                    hideLoadView();
                }

            });
        } else if (!SharedPrefUtil.getBoolean("paySwitch")) {
            login("" + SharedPrefUtil.getLoginInfo().getUserId());
        }
    }

    /**
     * Logs in again as the stored user; a device without one gets a new guest account.
     */
    private void login(String userId) {
        // Success stores the returned LoginBean, and failure toasts the throwable's message; both
        // paths hide the loader, and onComplete does nothing.
        MyHttpRetrofit.login(userId, new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                SharedPrefUtil.saveLoginInfo(loginBean);
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }

            @Override
            public void onComplete(boolean hasData) {

            }
        });
    }

    /**
     * Builds one bottom tab from an unchecked icon, a checked icon and a label, with separate
     * default and checked text colours.
     */
    private SpecialTab newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(Color.parseColor("#666666"));
        mainTab.setTextCheckedColor(Color.parseColor("#D0AC54"));
        return mainTab;
    }

}

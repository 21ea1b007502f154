/*
 * Abstract base for the module's activities. onCreate styles the status bar, sets the content from
 * a layout id or a binding view, and registers the activity with BaseApplication. It then runs the
 * subclass hooks init, initView and initData in that order. onResume passes the activity to AdHelp
 * for an interstitial and fills the subclass's banner container once. Back presses first close an
 * open loading dialog. After setBackToExit, they go through an exit dialog or a double press and
 * end in BaseApplication.exitClient after the exit ad. onDestroy dismisses the loading dialog and
 * unregisters the activity.
 */
package com.ralvidex.basemodule;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.request.IBase;
import com.ralvidex.basemodule.utils.GrayWindowUtil;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.ToastUtil;
import com.ralvidex.basemodule.widget.ExitDialog;
import com.ralvidex.basemodule.widget.LoadingDialog;

/**
 * Subclasses supply the layout, the banner container and the three init hooks; the logout required
 * by IBase is empty here.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBase {

    /**
     * Values passed to setBackToExit; onBackPressed treats EXIT_TYPE_DIALOG as the dialog mode and
     * any other value as double press.
     */
    public static final int EXIT_TYPE_DIALOG = 1;
    public static final int EXIT_TYPE_DOUBLE_CLICK = 2;

    protected BaseActivity mActivity;
    protected Context mContext;
    /**
     * Created lazily by showLoadView and set back to null on dismiss, so a non-null value means a
     * dialog was shown and not yet dismissed.
     */
    protected LoadingDialog loadView;

    /**
     * Only read when backToExit is true.
     */
    private int exitType = EXIT_TYPE_DOUBLE_CLICK;  // 1退出弹窗    2退出双击
    private boolean backToExit = false;
    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private long lastTime = 0;

    static {
        // Runs once when the class loads, before any subclass inflates vector resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public LoadingDialog getLoadView() {
        return loadView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These calls work on the window before super.onCreate; false selects the white-text flag
        // set.
        setStatusBarColor(R.color.colorAccent);
        setStatusBarTextColor(false);
        // A positive id wins; zero or less falls back to getContentBindingView, and if that
        // returns null no content view is set.
        int layoutId = getContentView();
        super.onCreate(savedInstanceState);
        GrayWindowUtil.setGrayWindow(getWindow());
        // Paired with activityDestroy in onDestroy so exitClient can reach every live activity.
        BaseApplication.activityCreate(this);
        if (layoutId > 0) {
            setContentView(layoutId);
        } else {
            // 使用绑定layout布局
            View bindingView = getContentBindingView();
            if (bindingView != null) {
                setContentView(bindingView);
            }
        }
        // Assigned before the hooks so subclasses can use mContext and mActivity inside init,
        // initView and initData.
        mContext = this;
        mActivity = this;
        init();
        initView();
        initData();
    }

    public void showLoadView() {
        showLoadView(getString(R.string.base_message_13));
    }

    public void showLoadView(String msg) {
        // Reuses a dialog that is already shown, so repeated calls update one dialog instead of
        // stacking new ones.
        if (loadView == null) {
            loadView = new LoadingDialog(this);
        }
        loadView.showLoadView(msg);
    }

    public void hideLoadView() {
        dismissLoadView();
    }

    public void dismissLoadView() {
        if (loadView != null) {
            loadView.dismiss();
            // Clearing the field makes the next showLoadView build a fresh dialog and makes
            // onBackPressed stop treating the dialog as open.
            loadView = null;
        }
    }

    /**
     * 设置全屏
     *
     * @param useNoTitle  使用无标题
     * @param fullWindows 使用沉浸式
     */
    public void setFullWindows(boolean useNoTitle, boolean fullWindows) {
        //取消标题栏
        if (useNoTitle) {
            // Window features only take effect if requested before the content view is set.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        //使用沉浸式
        if (fullWindows) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    public static void setTransparentStatusBar(Activity activity) {
        //使 ContentView 中的控件不受到 StatusBar 的影响
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Static so it can be applied to any Activity; translucent bars let content draw
            // behind the status and navigation bars.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 设置状态栏颜色(注意：只有沉浸式状态栏能设置颜色)
     *
     * @param color 颜色
     */
    public void setStatusBarColor(int color) {
        //修改状态栏颜色，支持5.0以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // color is a resource id that is resolved through getResources().getColor, not an ARGB
            // value.
            Window window = getWindow();
            //取消透明状态栏,使状态栏成为可绘制的区域
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Without this flag the window ignores setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    /**
     * 设置状态栏文字颜色  true文字黑色，false文字白色, 只支持6.0以上设置, 否则始终为白色
     *
     * @param lightColor true文字黑色，false文字白色
     */
    public void setStatusBarTextColor(boolean lightColor) {
        //修改状态栏文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setSystemUiVisibility replaces the whole flag set, so both branches repeat
            // LAYOUT_FULLSCREEN to keep content laid out under the status bar.
            View decor = getWindow().getDecorView();
            if (lightColor) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.showLog("当前Class --> " + this.getClass().getName());
        // The check is a substring test on the fully qualified class name, so any class or package
        // name containing "Splash" skips the interstitial.
        if (!getClass().getName().contains("Splash")) {
            // 弹出插屏
            AdHelp.showCp(this, backToExit, () -> {
                LogUtils.showLog("取消插屏");
            });
        }
        // 处理底部广告
        LinearLayoutCompat llBanner = getBannerAdBox();
        // Loading only into an empty container keeps a banner from being added again on every
        // resume.
        if (llBanner != null && llBanner.getChildCount() == 0) {
            if (backToExit) {
                // 首页加载底部广告
                AdHelp.showMainBanner(mActivity, llBanner);
            } else {
                // 普通页面加载底部广告
                AdHelp.showBanner(mActivity, llBanner);
            }
        }
    }

    // 是否对退出做处理
    public void setBackToExit(int type) {
        // Marks the page as an exit point: it enables exit handling in onBackPressed and makes
        // onResume load the main banner.
        backToExit = true;
        exitType = type;
    }

    // 使用Layout布局
    public abstract int getContentView();

    // 使用View布局
    public View getContentBindingView() {
        return null;
    }

    // 获取广告Box
    public abstract LinearLayoutCompat getBannerAdBox();

    // 获得必要的数据
    public abstract void init();

    // 查找View
    protected abstract void initView();

    // 获取进页面的必要数据
    protected abstract void initData();

    @Override
    public void logout() {

    }

    @Override
    public void onBackPressed() {
        // 加载框显示时先关闭加载框
        if (loadView != null && loadView.isShowing()) {
            // Closing the dialog consumes the press, so a second press is needed to leave or exit.
            hideLoadView();
            return;
        }
        if (backToExit) {
            if (exitType == EXIT_TYPE_DIALOG) {
                // 是否退出dialog -->确定退出
                ExitDialog exitDialog = new ExitDialog(this);
                // The dialog is dismissed before the exit ad is shown; exitClient runs as the ad's
                // completion callback.
                exitDialog.setExitDialogListener(() -> {
                    exitDialog.dismiss();
                    // 展示退出广告后退出
                    AdHelp.showExitAd(this, BaseApplication::exitClient);
                });
                exitDialog.show();
            } else {
                // 连点退出
                long curTime = System.currentTimeMillis();
                // Example: a press at 5000 ms with lastTime 0 gives 5000, which stores 5000 and
                // shows the toast; a press at 5600 gives 600, under 1000, so the exit ad starts.
                if ((curTime - lastTime) < 1000) {
                    // 展示退出广告后退出
                    AdHelp.showExitAd(this, BaseApplication::exitClient);
                } else {
                    lastTime = curTime;
                    ToastUtil.showToast(getString(R.string.base_message_14));
                }
            }
        } else {
            // Pages without setBackToExit keep the default back behaviour.
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消dialog
        dismissLoadView();
        // Removes the entry added in onCreate so exitClient does not finish a destroyed activity.
        BaseApplication.activityDestroy(this);
    }
}

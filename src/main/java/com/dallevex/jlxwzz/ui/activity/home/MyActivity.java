/*
 * Profile screen: it links to login, VIP, history, collections, feedback, settings, online
 * support, sharing and the agreement pages, and shows the user's name, avatar, ID and two counts.
 * init registers the activity on EventBus and wires every click handler, and onDestroy unregisters
 * it. initView fetches the collection total from the server and counts the browsing history stored
 * locally. The two EventBus handlers reset those counts to zero when a delete-all event arrives.
 * onResume re-reads the login info and the "paySwitch" flag from SharedPrefUtil on each return to
 * the screen, so the header and VIP banner follow the current state.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.Event.DelCollectAll;
import com.dallevex.jlxwzz.Event.HistoryCancelEvent;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.bean.CollectPageBean;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.databinding.ActivityMyBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.activity.function.SettingActivity;
import com.m7.imkfsdk.KfHelp;
import com.m7.imkfsdk.KfStartHelper;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.GlideUtils;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.MarketManager;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyActivity extends BaseViewBindingActivity<ActivityMyBinding> {
    /**
     * Replaced in initView by the list parsed from stored JSON; only its size is shown on screen.
     */
    private List<HistoryBean> history = new ArrayList<>();

    /**
     * Passed to KfHelp.openKeFu when the online-service entry is tapped by a logged-in user.
     */
    private KfStartHelper helper;

    @Override
    public void init() {
        // EventBus throws if the same subscriber registers twice, so this guard keeps a repeated
        // init from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        helper = new KfStartHelper(mActivity);

        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        binding.WellReceivedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketManager.toAutoMarket(mContext, mActivity.getPackageName());
            }
        });

        binding.animFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YhxyFanKuiDetailActivity.start(mActivity);
            }
        });

        binding.settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, SettingActivity.class));
            }
        });

        // paySwitch defaults to true when it was never stored; INVISIBLE hides the settings entry
        // but keeps its space in the layout.
        if (SharedPrefUtil.getBoolean("paySwitch", true)) {
            binding.settingLayout.setVisibility(View.VISIBLE);
        } else {
            binding.settingLayout.setVisibility(View.INVISIBLE);
        }


        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and the avatar only open login while logged out; once logged in,
                // tapping them does nothing.
                if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        binding.ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });

        // Logged-out users go to login first; only logged-in users reach the VIP page.
        binding.vipBannerLayout.setOnClickListener(v -> {
            if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                startActivity(new Intent(mActivity, LoginActivity.class));
            } else {
                VipActivity.start(mActivity);
            }
        });

        binding.myHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, HistoryActivity.class));
            }
        });

        binding.myCollectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, MyCollectionActivity.class));
            }
        });

        binding.animOnlineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    // The numeric user id is turned into a string with + "" and passed as both of
                    // the two identity arguments; the callback for leaving a message does nothing.
                    KfHelp.openKeFu(mContext, helper, SharedPrefUtil.getLoginInfo().getUserId() + "", SharedPrefUtil.getLoginInfo().getUserId() + "", new KfHelp.ICallback() {
                        @Override
                        public void openLiuYan() {
                        }
                    });
                }
            }
        });

        // Visibility is decided once, here in init: a null or empty share path hides both the
        // share entry and kongLayout with GONE, so neither takes up space.
        if (BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath() == null || BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath().equals("")) {
            binding.shareAppLayout.setVisibility(View.GONE);
            binding.kongLayout.setVisibility(View.GONE);
        } else {
            binding.shareAppLayout.setVisibility(View.VISIBLE);
            binding.kongLayout.setVisibility(View.VISIBLE);
        }

        binding.shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler checks the path again at tap time and shows a toast instead of
                // opening an empty share sheet.
                if (BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath() == null || BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath().equals("")) {
                    ToastUtil.showToast("暂无分享链接");
                } else {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath() + "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // createChooser always shows the system picker titled "分享" instead of reusing
                    // a default app.
                    startActivity(Intent.createChooser(intent, "分享"));
                }
            }
        });

        // Both agreement pages use the same web activity; only the title and the URL from
        // BaseConstants differ.
        binding.userAgreement.setOnClickListener(view -> {
            YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY());
        });
        binding.privacyPolicy.setOnClickListener(view -> {
            YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC());
        });
    }

    @Override
    protected void initView() {
        // Only getTotal from the response is used, e.g. a total of 5 shows "5条"; on failure the
        // label keeps whatever text it had.
        MyHttpRetrofit.getCollectPage(1, 10, 1, true, new BaseObserver<CollectPageBean>() {
            @Override
            public void onSuccess(CollectPageBean collectPageBean) {
                binding.tvCNumber.setText(collectPageBean.getTotal() + "条");
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });

        // History is a JSON list stored under "DataHistory"; a null or empty value gives an empty
        // list and "0条".
        String data = SharedPrefUtil.getHistory("DataHistory");
        if (TextUtils.isEmpty(data)) {
            history = new ArrayList<>();
        } else {
            history = GsonUtils.fromJsonList(data, HistoryBean.class);
        }
        List<HistoryBean> list = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            list.add(history.get(i));
        }
        history.clear();
        history.addAll(list);
        // The label shows the entry count, e.g. three stored entries show "3条".
        binding.tvHNumber.setText(history.size() + "条");

    }

    /**
     * MyCollectionActivity posts DelCollectAll after a successful delete-all, so the label is set
     * to zero directly without fetching again; MAIN mode lets the handler touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DelCollectAll delCollectAll) {
        binding.tvCNumber.setText("0条");
    }

    /**
     * Same pattern for history: a HistoryCancelEvent resets the history count label without
     * reading storage again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HistoryCancelEvent historyCancelEvent) {
        binding.tvHNumber.setText("0条");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the destroyed activity receives no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * 刷新界面
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-reading login state here means changes made while another screen was in front, such
        // as logging in, show up on return.
        UpdateLogin();
    }

    private void UpdateLogin() {
        // With the flag set, avatar, name and ID follow the login state; without it, the app name
        // and alias are shown whether or not anyone is logged in.
        if (SharedPrefUtil.getBoolean("paySwitch")) {
            if (SharedPrefUtil.getLoginInfo().isLogin()) {
                // An empty avatar URL falls back to the bundled head_icon, drawn in the same
                // circle crop.
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())) {
                    GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                } else {
                    GlideUtils.loadCircleBitmap(mContext, SharedPrefUtil.getLoginInfo().getImg(), binding.ivLogin);
                }

                // An empty user name falls back to the app name.
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())) {
                    binding.tvLogin.setText(getString(R.string.app_name));
                } else {
                    binding.tvLogin.setText(SharedPrefUtil.getLoginInfo().getUserName());
                }
                // The displayed ID is the user alias, not the numeric userId sent to online
                // service.
                binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
                binding.tvUserId.setVisibility(View.VISIBLE);
            } else {
                GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                binding.tvLogin.setText("登录/注册");
                binding.tvUserId.setVisibility(View.GONE);
            }
        } else {
            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
            binding.tvLogin.setText(getString(R.string.app_name));
            binding.vipBannerLayout.setVisibility(View.GONE);
        }

        // This runs after both branches above, so it has the final say on the VIP banner's
        // visibility in every case.
        if (SharedPrefUtil.getBoolean("paySwitch", true)) {
            binding.vipBannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.vipBannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Returning null means this screen supplies no banner ad container.
        return null;
    }
}

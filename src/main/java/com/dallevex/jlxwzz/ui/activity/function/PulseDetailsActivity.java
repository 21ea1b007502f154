/*
 * Shows one pulse article as HTML in a WebView and lets the user add it to or remove it from
 * favourites. The article is chosen by the int extra "id", which start() puts into the intent.
 * initView loads the article, sets the favourite state and icon from the response, and records the
 * title in the saved browsing history. initData wires the favourite button, which sends either
 * delCollect or addCollect. isColl, collectId and title are shared by the load callback and both
 * favourite requests, so the button acts on whatever the latest response set.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.bean.PulseBean;
import com.dallevex.jlxwzz.databinding.ActivityPulseDetailsBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 脉象
 *
 */
public class PulseDetailsActivity extends BaseViewBindingActivity<ActivityPulseDetailsBinding> {
    /**
     * True while the article is in favourites; it decides which request the button sends.
     */
    private boolean isColl;
    /**
     * Id of the favourite record, needed to remove it. It is set from the load response, or from
     * the result of addCollect.
     */
    private String collectId = "";
    private List<HistoryBean> historyBeanList = new ArrayList<>();
    /**
     * Title taken from the load response and sent with addCollect; it stays empty until the
     * article has loaded.
     */
    private String title = "";

    public static void start(Context context, int typeId) {
        Intent starter = new Intent(context, PulseDetailsActivity.class);
        starter.putExtra("id", typeId);
        context.startActivity(starter);
    }

    @Override
    public void init() {
        // 设置状态栏颜色
        setStatusBarColor(R.color.transparent);
        // 设置状态栏模式
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Cached resources are used whenever they exist, even if expired; the network is used only
        // when they don't.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    @Nullable
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        showLoadView();
        // Without an "id" extra, the default 1 is used, both here and in getColl.
        MyHttpRetrofit.getPulse(String.valueOf(getIntent().getIntExtra("id", 1)), new BaseObserver<PulseBean>() {
            @Override
            public void onSuccess(PulseBean result) {
                // The response HTML is loaded directly as a string, with no base URL.
                binding.webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "UTF-8", null);
                isColl = result.isIsccollect();
                title = result.getTitle();
                if (isColl) {
                    binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                    collectId = result.getCollectId();
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
                }
                // The history entry uses type 6, the same number sent with addCollect for this
                // article.
                addHistory(result.getTitle(), 6);
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                hideLoadView();
            }
        });

    }

    @Override
    protected void initData() {
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isColl) {
                    getDelColl();
                } else {
                    getColl();
                }
            }
        });
    }

    //取消收藏
    private void getDelColl() {
        // collectId must come from an earlier load or add. A failed removal leaves the state and
        // the icon unchanged.
        MyHttpRetrofit.delCollect(collectId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showToast("取消成功");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });

    }


    //收藏
    private void getColl() {
        MyHttpRetrofit.addCollect(String.valueOf(getIntent().getIntExtra("id", 1)), title, 6, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showToast("收藏成功");
                // The response body, converted to text, becomes the id that a later removal sends.
                collectId = String.valueOf(result);
                isColl = true;
                binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("收藏失败");
            }
        });
    }

    /**
     * 保存历史记录
     */
    private void addHistory(String name, int type) {
        // Today's date is formatted and stored with the history entry.
        String datetime = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
        String history = SharedPrefUtil.getHistory("DataHistory");

        // A missing or empty saved string starts a fresh list.
        if (TextUtils.isEmpty(history)) {
            historyBeanList = new ArrayList<>();
        } else {
            historyBeanList = GsonUtils.fromJsonList(history, HistoryBean.class);
        }

        // Entries with a null or empty name are dropped. This also keeps the getName().equals
        // check below from meeting a null name.
        List<HistoryBean> listData = new ArrayList<>();
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (!TextUtils.isEmpty(historyBeanList.get(i).getName())) {
                listData.add(historyBeanList.get(i));
            }
        }

        historyBeanList.clear();
        historyBeanList.addAll(listData);

        // isNew is true when the name is not yet present.
        boolean isNew = true;
        int haveIndex = -1;
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (historyBeanList.get(i).getName().equals(name)) {
                isNew = false;
                haveIndex = i;
                break;
            }
        }
        // A saved list of 10 or fewer entries grows by one for a new name. A longer list first
        // drops its last entry, then puts the new one in front. So, starting from ten entries, the
        // list reaches eleven and stays at eleven. A repeated name is moved to the front with
        // today's date in either branch, and the size stays the same.
        if (historyBeanList.size() <= 10) {
            if (isNew) {
                //没有重复数据
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {
                //有重复数据
                historyBeanList.remove(haveIndex);
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }
        } else {
            if (isNew) {
                //没有重复数据
                //首先移除一条数据，然后插入一条数据
                historyBeanList.remove(historyBeanList.size() - 1);
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {
                //有重复数据
                historyBeanList.remove(haveIndex);
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }
        }
    }




}

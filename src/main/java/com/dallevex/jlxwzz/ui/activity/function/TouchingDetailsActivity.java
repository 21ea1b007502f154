/*
 * Shows a touching entry whose id, title, HTML content and favourite state all arrive as extras
 * from start, so the screen makes no request to load it. init fills the views from those extras,
 * seeds isColl and collectId, and logs the title to the shared "DataHistory" list with type 3. The
 * collect icon toggles between the addCollect and delCollect requests, and each success callback
 * updates isColl, collectId and the icon together.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.databinding.ActivityTouchingDetailsBinding;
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

public class TouchingDetailsActivity extends BaseViewBindingActivity<ActivityTouchingDetailsBinding> {
    private List<HistoryBean> historyBeanList = new ArrayList<>();

    /**
     * isCollect is boxed, so the extra is stored as a boolean. Passing null here stores no usable
     * value, and init's default of false applies instead.
     */
    public static void start(Context context, int id, String title, String content, String collectId, Boolean isCollect) {
        Intent intent = new Intent(context, TouchingDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("collectId", collectId);
        intent.putExtra("isCollect", isCollect);
        context.startActivity(intent);
    }
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }
    @Override
    protected void initView() {
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isColl){
                    getDelColl();
                }else {
                    getColl();
                }
            }
        });

    }
    /**
     * Left empty because everything this screen shows comes from the intent in init.
     */
    @Override
    protected void initData() {

    }
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.tvContent.setText(Html.fromHtml(getIntent().getStringExtra("content")));
        // The favourite state from the caller decides the icon and which request the first tap
        // sends.
        isColl = getIntent().getBooleanExtra("isCollect", false);
        if (isColl) {
            binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
            // collectId is read only when the entry is already collected. Otherwise it stays ""
            // until getColl succeeds.
            collectId = getIntent().getStringExtra("collectId");
        } else {
            binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
        }
        // Records the visit under type 3, the same type getColl sends to addCollect.
        addHistory(getIntent().getStringExtra("title"),3);
    }
    private boolean isColl;
    private String collectId = "";
    /**
     * Sends the stored collectId. On failure nothing changes, so the icon still shows the entry as
     * collected.
     */
    private void getDelColl() {
        MyHttpRetrofit.delCollect(collectId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data){
                ToastUtil.showToast("取消成功");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
            }
            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }

    private void getColl() {
        // The title and id are read from the intent again, and 1 is used if the id extra is
        // missing.
        MyHttpRetrofit.addCollect(String.valueOf(getIntent().getIntExtra("id",1)), getIntent().getStringExtra("title"), 3, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast("收藏成功");
                // The response body, converted to text, becomes the id that a later delete sends.
                collectId = String.valueOf(data);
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
     * Same history routine as in TheoryDetailsActivity, working on the same "DataHistory" entry.
     * For example, visiting a title already at index 4 moves it to index 0 with today's date, and
     * the other entries keep their order.
     */
    private void addHistory(String name, int type) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());//系统当前时间
        String curTime = simpleDateFormat.format(date);
        String history = SharedPrefUtil.getHistory("DataHistory");
        boolean isNew = true;
        int existingIndex = -1;
        if (TextUtils.isEmpty(history)) {
            historyBeanList = new ArrayList<>();
        } else {
            historyBeanList = GsonUtils.fromJsonList(history, HistoryBean.class);
        }

        // Drops entries without a name so that the matching loop can call equals on each stored
        // name.
        List<HistoryBean> namedBeans = new ArrayList<>();
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (!TextUtils.isEmpty(historyBeanList.get(i).getName())) {
                namedBeans.add(historyBeanList.get(i));
            }
        }
        historyBeanList.clear();
        historyBeanList.addAll(namedBeans);
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (historyBeanList.get(i).getName().equals(name)) {
                isNew = false;
                existingIndex = i;
                break;
            }
        }
        // A list of up to 10 entries grows by one for a new title. Past 10, the oldest entry (the
        // last) is removed before prepending, so the length holds steady.
        if (historyBeanList.size() <= 10) {
            if (isNew) {
                historyBeanList.add(0, new HistoryBean(name, type, curTime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {
                historyBeanList.remove(existingIndex);
                historyBeanList.add(0, new HistoryBean(name, type, curTime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }
        } else {
            if (isNew) {
                historyBeanList.remove(historyBeanList.size() - 1);
                historyBeanList.add(0, new HistoryBean(name, type, curTime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {
                historyBeanList.remove(existingIndex);
                historyBeanList.add(0, new HistoryBean(name, type, curTime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }
        }
    }
}

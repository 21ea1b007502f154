/*
 * Shows one term's title and HTML content taken from the intent, lets the user add or remove the
 * term as a favourite, and records the visit in a locally stored history. start packs the extras
 * that init and getColl read. isColl and collectId track the favourite state, so each tap on the
 * collect icon calls either delCollect with the stored id or addCollect, whose result becomes the
 * new id. addHistory keeps the history as JSON under the "DataHistory" key, with the most recent
 * title first.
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
import com.dallevex.jlxwzz.databinding.ActivityTermDetailsBinding;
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

public class TermDetailsActivity extends BaseViewBindingActivity<ActivityTermDetailsBinding> {

    /**
     * Flipped only after the server call succeeds, so it follows the server's state rather than
     * the tap.
     */
    private boolean isColl;// 是否收藏
    /**
     * Needed to remove the favourite; filled from the intent or from the addCollect response.
     */
    private String collectId = "";// 收藏id

    private List<HistoryBean> historyBeanList = new ArrayList<>();

    /**
     * The extra keys here must match the ones read in init and getColl.
     */
    public static void start(Context context, int id, String title, String content,
                             String collectId,
                             Boolean isCollect) {
        Intent intent = new Intent(context, TermDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("collectId", collectId);
        intent.putExtra("isCollect", isCollect);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        //设置状态栏
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());

        binding.tvName.setText(getIntent().getStringExtra("title"));
        // The content is parsed as HTML, so tags in it become formatting.
        binding.tvContent.setText(Html.fromHtml(getIntent().getStringExtra("content")));

        isColl = getIntent().getBooleanExtra("isCollect", false);
        if (isColl) {
            binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
            // The collect id is taken from the intent only when the term is already a favourite.
            collectId = getIntent().getStringExtra("collectId");

        } else {
            binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
        }

        // Every opening counts as a visit. Class id 5 is stored with the entry, and the same
        // number is sent as the type in getColl.
        addHistory(getIntent().getStringExtra("title"), 5);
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

                if (isColl) {
                    getDelColl();
                } else {
                    getColl();
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 取消收藏
     */
    private void getDelColl() {
        // On failure nothing changes, so the icon still shows a favourite and the next tap tries
        // the removal again.
        MyHttpRetrofit.delCollect(collectId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

                ToastUtil.showToast("取消成功");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
            }

            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }

    /**
     * 收藏
     */
    private void getColl() {
        // The id extra falls back to 1 when absent. The server's response object is turned into a
        // string with String.valueOf and kept as the collect id for a later removal.
        MyHttpRetrofit.addCollect(String.valueOf(getIntent().getIntExtra("id", 1)), getIntent().getStringExtra("title"),
                5, new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("收藏成功");
                        collectId = String.valueOf(o);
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
     * 历史记录
     *
     * @param title   名称
     * @param classId 分类id
     */
    private void addHistory(String title, int classId) {


        // Stores only the day of the visit, formatted in the default locale, with no time of day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date now = new Date(System.currentTimeMillis());
        String time = dateFormat.format(now);


        String history = SharedPrefUtil.getHistory("DataHistory");

        if (TextUtils.isEmpty(history)) {
            historyBeanList = new ArrayList<>();
        } else {
            historyBeanList = GsonUtils.fromJsonList(history, HistoryBean.class);
        }

        // Entries with a null or empty name are dropped before matching, so getName is non-null in
        // the search below.
        List<HistoryBean> namedBeans = new ArrayList<>();
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (!TextUtils.isEmpty(historyBeanList.get(i).getName())) {
                namedBeans.add(historyBeanList.get(i));
            }
        }
        historyBeanList.clear();
        historyBeanList.addAll(namedBeans);


        //判断历史记录是否存在该条记录
        boolean isNew = true;// 默认为不存在
        int repeatIndex = -1;// 已存在记录的位置
        // Matches by title only; the class id and date of an existing entry are not compared.
        for (int i = 0; i < historyBeanList.size(); i++) {

            if (historyBeanList.get(i).getName().equals(title)) {

                isNew = false;// 存在
                repeatIndex = i;
                break;
            }
        }

        // A stored list of 10 grows to 11 when a new title is added. From 11 on, a new title first
        // drops the last and oldest entry, so the size stays at 11. A repeated title is moved to
        // the front with today's date, and the size is unchanged.
        if (historyBeanList.size() <= 10) {

            if (isNew) {

                historyBeanList.add(0, new HistoryBean(title, classId, time));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {

                historyBeanList.remove(repeatIndex);
                historyBeanList.add(0, new HistoryBean(title, classId, time));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }

        } else {

            if (isNew) {

                historyBeanList.remove(historyBeanList.size() - 1);
                historyBeanList.add(0, new HistoryBean(title, classId, time));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {

                historyBeanList.remove(repeatIndex);
                historyBeanList.add(0, new HistoryBean(title, classId, time));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }

        }
    }
}

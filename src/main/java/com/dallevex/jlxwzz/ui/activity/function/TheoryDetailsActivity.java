/*
 * Shows a theory article fetched from the server by the integer id given to start, lets the user
 * add or remove it as a favourite, and records the visit in a reading history kept on the device.
 * init stores the id before initData requests the article. The response fills the title and
 * content, seeds isColl and collectId, and then calls addHistory. Each tap on the collect icon
 * calls getDelColl or getColl according to isColl, and each success callback flips isColl and
 * swaps the icon, so the next tap sends the opposite request. The history is a JSON list stored
 * under the key "DataHistory", the same key TouchingDetailsActivity reads and writes.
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
import com.dallevex.jlxwzz.bean.TcmTheoryBean;
import com.dallevex.jlxwzz.databinding.ActivityTheoryDetailsBinding;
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

public class TheoryDetailsActivity extends BaseViewBindingActivity<ActivityTheoryDetailsBinding> {
    /**
     * Server id of this article's favourite record. It comes from the article response when the
     * article is already collected, or from the addCollect response after a tap, and delCollect
     * sends it back.
     */
    private String collectId = "";
    private int id = 0;
    /**
     * Filled only when the article response arrives, so a collect tap before then sends an empty
     * title.
     */
    private String title = "";
    private List<HistoryBean> historyBeanList = new ArrayList<>();

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, TheoryDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        // Must run before initData, because the request reads id. 17 is used when the extra is
        // absent.
        id = getIntent().getIntExtra("id", 17);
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
        MyHttpRetrofit.getTcmTheory(String.valueOf(id), new BaseObserver<TcmTheoryBean>() {

            @Override
            public void onSuccess(TcmTheoryBean data) {
                binding.tvName.setText(data.getTitle());
                // The content is parsed as HTML markup, so its tags show as styled text rather
                // than raw text.
                binding.tvContent.setText(Html.fromHtml(data.getContent()));
                title = data.getTitle();
                // Seeding isColl from the server makes the first tap choose the right request.
                isColl = data.isIsccollect();
                if (data.isIsccollect()) {
                    binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                    collectId = data.getCollectId();
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
                }
                // History is written only after a successful load, keyed by the article title,
                // with type 7, the same type getColl passes to addCollect.
                addHistory(title, 7);
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
    }

    /**
     * Mirrors the server favourite state. It changes only in success callbacks, so a failed
     * request leaves both the flag and the icon as they were.
     */
    private boolean isColl;

    private void getDelColl() {
        MyHttpRetrofit.delCollect(collectId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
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
        MyHttpRetrofit.addCollect(String.valueOf(getIntent().getIntExtra("id", 1)), title, 7, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast("收藏成功");
                // The addCollect response is kept as text, so a later un-collect in this screen
                // deletes the record just created.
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
     * Rebuilds the shared history list and puts name at the front with today's date. Entries with
     * empty names are dropped, any entry with the same name is moved rather than duplicated, and
     * the result is written back as JSON.
     */
    private void addHistory(String name, int type) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());//系统当前时间
        String curTime = simpleDateFormat.format(date);
        String history = SharedPrefUtil.getHistory("DataHistory");
        boolean isNew = true;
        int existingIndex = -1;
        // With no stored history, the method starts from an empty list, and the new entry becomes
        // the only one.
        if (TextUtils.isEmpty(history)) {
            historyBeanList = new ArrayList<>();
        } else {
            historyBeanList = GsonUtils.fromJsonList(history, HistoryBean.class);
        }

        // Empty-named entries are filtered out first, so the getName().equals call below never
        // runs on a null name.
        List<HistoryBean> namedBeans = new ArrayList<>();
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (!TextUtils.isEmpty(historyBeanList.get(i).getName())) {
                namedBeans.add(historyBeanList.get(i));
            }
        }
        historyBeanList.clear();
        historyBeanList.addAll(namedBeans);
        // Entries match on name alone, and type is not compared. Only the first match is used.
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (historyBeanList.get(i).getName().equals(name)) {
                isNew = false;
                existingIndex = i;
                break;
            }
        }
        // The size is checked before inserting. With 10 entries, a new name makes 11. With 11, a
        // new name removes the last entry first, so the count stays at 11. A name already present
        // is only moved to index 0, so the size does not change.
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

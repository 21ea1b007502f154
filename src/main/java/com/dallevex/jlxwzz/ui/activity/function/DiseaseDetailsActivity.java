/*
 * Shows one illness's details, fetched by the integer id passed through start(). initView flattens
 * every content section's children into one list for the adapter, sets the title and favourite
 * icon, and records the visit in a locally stored history. The favourite icon calls delCollect or
 * addCollect depending on isColl, and each success callback updates isColl, collectId and the icon
 * so the next tap takes the other path. History is kept as a JSON list in shared preferences,
 * newest first, and an existing name is moved to the front instead of being added again.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.DiseaseDetailsAdapter;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.bean.IllnessBean;
import com.dallevex.jlxwzz.databinding.ActivityDiseaseDetailsBinding;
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

public class DiseaseDetailsActivity extends BaseViewBindingActivity<ActivityDiseaseDetailsBinding> {

    private DiseaseDetailsAdapter adapter;
    /**
     * The intent's integer id as a string, "0" when no extra was passed; it keys the details
     * request.
     */
    private String id = "";
    private List<IllnessBean.ContentListDTO.ChildrenDTO> list = new ArrayList<>();
    /**
     * Server id of the favourite record, which delCollect needs; it stays empty until the item is
     * known to be favourited.
     */
    private String collectId = "";
    /**
     * Mirrors the server's favourite state; the click handler reads it to choose between removing
     * and adding.
     */
    private boolean isColl;
    private String title = "";
    private List<HistoryBean> historyBeanList = new ArrayList<>();

    /**
     * The id travels as an int extra named "id", which init reads back.
     */
    public static void start(Context context,int id) {
        Intent starter = new Intent(context, DiseaseDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }


    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> {
            finish();
        });
        id = String.valueOf(getIntent().getIntExtra("id", 0));

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(manager);
        adapter = new DiseaseDetailsAdapter();
        binding.contentView.setAdapter(adapter);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {

        MyHttpRetrofit.getIllness(id, new BaseObserver<IllnessBean>() {
            @Override
            public void onSuccess(IllnessBean bean) {

                // Flattens the sections: two sections with 3 and 2 children give a 5-item list in
                // section order, and the sections themselves are not added.
                for (int i=0;i<bean.getContentList().size();i++){
                    for (int j=0;j<bean.getContentList().get(i).getChildren().size();j++){
                        list.add(bean.getContentList().get(i).getChildren().get(j));
                    }
                }
                adapter.setList(list);
                binding.tvTitle.setText(bean.getTitle());
                // Kept for addCollect, which sends the title along with the id.
                title = bean.getTitle();
                // collectId comes from the server when the item is already favourited, or from
                // addCollect's answer.
                isColl = bean.isIsccollect();
                if (isColl){
                    binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                    collectId = bean.getCollectId();

                }else {
                    binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
                }

                // Each successful load records a visit, which puts this title at the front of the
                // history.
                addHistory(bean.getTitle(),4);
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });

    }

    @Override
    protected void initData() {
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before initView succeeds isColl is false, so a tap then adds a favourite.
                if (isColl){
                    getDelColl();
                }else {
                    getColl();
                }
            }
        });
    }

    private void getDelColl() {
        // On failure nothing changes, so isColl and the icon keep their previous state.
        MyHttpRetrofit.delCollect(collectId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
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
        MyHttpRetrofit.addCollect(String.valueOf(getIntent().getIntExtra("id",1)), title, 4, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
                ToastUtil.showToast("收藏成功");
                // The response body is taken as the new favourite record id via String.valueOf, so
                // a later removal uses it.
                collectId = String.valueOf(bean);
                isColl = true;
                binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("收藏失败");
            }
        });
    }


    //type 查询类型 疾病：4
    private void addHistory(String name, int type) {
        // Each entry stores only the day as a formatted string, with no time of day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        String datetime = formatter.format(new Date(System.currentTimeMillis()));
        String history = SharedPrefUtil.getHistory("DataHistory");
        // Absent or empty stored history starts a fresh list.
        if (TextUtils.isEmpty(history)) {
            historyBeanList = new ArrayList<>();
        } else {
            historyBeanList = GsonUtils.fromJsonList(history, HistoryBean.class);
        }
        // Entries with empty names are dropped before the duplicate check.
        List<HistoryBean> list = new ArrayList<>();
        for (int i=0;i<historyBeanList.size();i++){
            if (!TextUtils.isEmpty(historyBeanList.get(i).getName())){
                list.add(historyBeanList.get(i));
            }
        }
        historyBeanList.clear();
        historyBeanList.addAll(list);

        boolean isNew = true;
        int index = -1;
        // Finds the first entry with the same name so that a repeat visit moves it rather than
        // adding a second copy.
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (historyBeanList.get(i).getName().equals(name)) {
                isNew = false;
                index = i;
                break;
            }
        }

        // The size is checked before inserting: with 10 entries a new name makes 11, and with 11
        // the last entry is removed first so the size stays 11. An existing name is moved to the
        // front in either branch, leaving the size unchanged.
        if (historyBeanList.size() <= 10) {
            if (isNew) {
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                // Every branch writes the whole list back as JSON under the same key.
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {
                historyBeanList.remove(index);
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }
        } else {
            if (isNew) {
                historyBeanList.remove(historyBeanList.size() - 1);
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {
                historyBeanList.remove(index);
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }
        }
    }
}

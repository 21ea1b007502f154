/*
 * Shows one detail entry fetched by a numeric id, lets the user mark or unmark it as collected,
 * and records the visit in a history list kept in shared preferences. start passes the id as a
 * string extra, init parses it into id and sets up the single-column list, and initData requests
 * the entry to fill the name, cover image, list rows and text fields. isColl and collectId are
 * shared by initData, getColl and getDelColl, so a tap on the collect icon adds or removes
 * according to whichever of these last set them.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.ContentListAdapter;
import com.dallevex.jlxwzz.bean.DongDetailsBean;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.databinding.ActivityDongDetailsBinding;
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

public class DongDetailsActivity extends BaseViewBindingActivity<ActivityDongDetailsBinding> {
    /**
     * True while the entry is collected; decides whether a tap on the collect icon removes or adds
     * it.
     */
    private boolean isColl;
    /**
     * Id needed to remove the collect; stays empty until the server reports the entry as collected
     * or an add succeeds.
     */
    private String collectId = "";
    /**
     * Rebuilt from shared preferences on each addHistory call, so its earlier contents are never
     * relied on.
     */
    private List<HistoryBean> historyBeanList = new ArrayList<>();
    private int id;
    private String title;

    /**
     * The id must be a decimal integer string, because init parses it with Integer.parseInt and a
     * null or non-numeric value throws there.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DongDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        // Parsing happens in init so that initData's request has the numeric id.
        id = Integer.parseInt(getIntent().getStringExtra("id"));
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(manager);
        adapter = new ContentListAdapter();
        binding.contentView.setAdapter(adapter);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        // Before the first response arrives, isColl is still false, so a tap at that point adds
        // the collect.
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The load view is hidden again on both success and failure.
        showLoadView();
        MyHttpRetrofit.getDongsAcupoint(id, new BaseObserver<DongDetailsBean>() {
            @Override
            public void onSuccess(DongDetailsBean dongDetailsBeans) {
                title = dongDetailsBeans.getTitle();
                binding.tvName.setText(title);
                String url = "";
                List<DongDetailsBean.ContentDTO> content = dongDetailsBeans.getContent();
                // Every section is checked, so if several are titled 取穴 the last one's image wins.
                for (int i = 0; i < content.size(); i++) {
                    if (content.get(i).getTitle().equals("取穴")) {
                        // The value is taken from the first item of the entry titled 取穴, as the
                        // text between `<img src="` and the next `">`. Only the last matching
                        // entry is kept, and with none, or no such marker, the image loads an
                        // empty url.
                        String[] value = content.get(i).getList().get(0).getValue().split("<img src=\\\"");
                        url = value.length > 1 ? value[1].split("\\\">")[0] : "";

                    }
                }


                // url may still be empty here when no section matched.
                Glide.with(mContext)
                        .load(url)
                        .into(binding.ivCoverImg);
                // The list rows come from the first section, while the text fields below read the
                // third section's first row. The response therefore needs at least three sections,
                // and get(2) throws with fewer.
                List<DongDetailsBean.ContentDTO.ListDTO> list = dongDetailsBeans.getContent().get(0).getList();
                adapter.setList(list);

                DongDetailsBean.ContentDTO contentDTO = dongDetailsBeans.getContent().get(2);
                List<DongDetailsBean.ContentDTO.ListDTO> thirdList = contentDTO.getList();
                binding.tvTitle.setText(thirdList.get(0).getTitle());
                binding.tvValue.setText(thirdList.get(0).getValue());
                // isColl follows the server's flag; collectId is set here when the item is already
                // collected, or by getColl after a fresh add.
                isColl = dongDetailsBeans.isIsccollect();
                if (dongDetailsBeans.isIsccollect()) {
                    binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                    collectId = dongDetailsBeans.getCollectId();
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
                }
                // Type 2 tags the history entry; getColl passes the same 2 when adding the
                // collect.
                addHistory(dongDetailsBeans.getTitle(), 2);
                hideLoadView();

            }

            @Override
            public void onFailure(int code, Throwable t) {
                // On failure only the throwable's message is shown, and the fields stay empty.
                ToastUtil.showToast(t.getMessage());
                hideLoadView();
            }
        });
    }

    private ContentListAdapter adapter;

    /**
     * Removes the collect named by collectId, and on success switches the flag and icon back; on
     * failure nothing changes.
     */
    private void getDelColl() {
        MyHttpRetrofit.delCollect(collectId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("取消成功");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
            }

            @Override
            public void onFailure(int code, Throwable t) {

            }
        });
    }

    /**
     * Adds the collect with the numeric id and the loaded title; on success the response's string
     * form becomes collectId, which a later remove uses.
     */
    private void getColl() {
        // start() only puts "id", so the collect is named by the loaded bean's title.
        // the id extra is passed as a string, so use the parsed field value
        MyHttpRetrofit.addCollect(String.valueOf(id), title, 2, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("收藏成功");
                // A null response would become the text "null" here.
                collectId = String.valueOf(o);
                isColl = true;
                binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);

            }

            @Override
            public void onFailure(int code, Throwable t) {
                ToastUtil.showToast("收藏失败");

            }
        });
    }

    /**
     * Moves name to the front of the saved history with today's date, replacing any entry that has
     * the same name. It then writes the whole list back as JSON under the key "DataHistory".
     */
    private void addHistory(String name, int type) {
        // The date is kept as year, month and day joined by Chinese unit characters, with no time
        // part.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String staffDate = formatter.format(curDate);
        String history = SharedPrefUtil.getHistory("DataHistory");
        if (TextUtils.isEmpty(history)) {
            historyBeanList = new ArrayList<>();
        } else {
            historyBeanList = GsonUtils.fromJsonList(history, HistoryBean.class);
        }
        // Entries with an empty or null name are dropped before matching, so the equals call below
        // never sees a null name.
        List<HistoryBean> beanList = new ArrayList<>();
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (!TextUtils.isEmpty(historyBeanList.get(i).getName())) {
                beanList.add(historyBeanList.get(i));
            }
        }
        historyBeanList.clear();
        historyBeanList.addAll(beanList);
        boolean isNew = true;
        int sameIndex = -1;
        // Only the first entry with an equal name counts as the match.
        for (int i = 0; i < historyBeanList.size(); i++) {
            String strName = historyBeanList.get(i).getName();
            //当历史记录重名时；
            if (strName.equals(name)) {
                isNew = false;
                sameIndex = i;
                break;
            }
        }
        // A new name pushes out the last entry only when more than 10 are stored. A list of 10
        // grows to 11 on a new name, and from then on a new name keeps it at 11.
        if (historyBeanList.size() > 10) {
            if (isNew) {
                historyBeanList.remove(historyBeanList.size() - 1);
                historyBeanList.add(0, new HistoryBean(name, type, staffDate));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {
                // A repeated name is moved to the front with a fresh date, so the list size does
                // not change in either branch.
                historyBeanList.remove(sameIndex);
                historyBeanList.add(0, new HistoryBean(name, type, staffDate));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }
        } else {
            if (isNew) {
                historyBeanList.add(0, new HistoryBean(name, type, staffDate));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {
                historyBeanList.remove(sameIndex);
                historyBeanList.add(0, new HistoryBean(name, type, staffDate));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }
        }
    }
}

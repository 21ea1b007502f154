/*
 * Shows the details of one acupoint, requested from the server with the id and type extras that
 * start puts on the intent. The response fills in the name, a cover image, a list of content
 * sections and a video player, and sets the collect icon. Taps on the icon then add or remove the
 * collect through the server. isColl and collectId carry the collect state from the details load
 * into those calls. Opening the screen also puts the title at the front of a browsing history
 * stored as JSON in shared preferences, and the player is released when the screen pauses or is
 * destroyed.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.AcupointDetailsAdapter;
import com.dallevex.jlxwzz.bean.AcupointBean;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.databinding.ActivityAcupointDetailsBinding;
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
 *
 * 穴位查询详情
 *
 */
public class AcupointDetailsActivity extends BaseViewBindingActivity<ActivityAcupointDetailsBinding> {

    /**
     * Opens the details screen. id and type choose what initData requests, and title is used both
     * for the history entry and when adding a collect.
     */
    public static void start(Context mContext, int id, String type, String title) {
        Intent intent = new Intent(mContext, AcupointDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * Set from the content section titled "视频". It stays empty when there is no such section and
     * is handed to the player either way.
     */
    private String videoUrl = "";

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());

        // One vertical span, so the content sections show as a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new AcupointDetailsAdapter();
        binding.contentView.setAdapter(adapter);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    /**
     * Whether the shown acupoint is collected. It decides if a tap on the icon removes or adds the
     * collect, and it is updated by the details load and by each successful add or remove.
     */
    private boolean isColl;

    @Override
    protected void initView() {
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isColl) {
                    // 删除
                    getDelColl();
                } else {
                    // 添加
                    getColl();
                }
            }
        });

        // Each opening records its title with type 1, and an entry with the same name moves to the
        // front instead of being added twice.
        addHistory(getIntent().getStringExtra("title"), 1);
    }

    /**
     * Working copy of the stored history, replaced on each addHistory call with what is read from
     * shared preferences.
     */
    private List<HistoryBean> historyBeanList = new ArrayList<>();

    /**
     * Reads the "DataHistory" JSON and drops entries with an empty name. It then writes the list
     * back with this name at index 0, stamped with the current date formatted down to the day.
     */
    private void addHistory(String name, int type) {
        //创建Date和SimpleDateFormat对象  
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        String datetime = formatter.format(date);

        // A null or empty string starts a fresh list; otherwise the stored JSON array is parsed
        // into HistoryBean objects.
        String str = SharedPrefUtil.getHistory("DataHistory");

        if (TextUtils.isEmpty(str)) {
            historyBeanList = new ArrayList<>();
        } else {
            historyBeanList = GsonUtils.fromJsonList(str, HistoryBean.class);
        }

        // Filtering first means the getName().equals call below never meets a null name.
        List<HistoryBean> namedBeans = new ArrayList<>();
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (!TextUtils.isEmpty(historyBeanList.get(i).getName())) {
                namedBeans.add(historyBeanList.get(i));
            }
        }

        historyBeanList.clear();
        historyBeanList.addAll(namedBeans);

        // 判断是否有历史记录
        boolean istj = true;
        int index = -1;

        // Finds the first entry with the same name. When none matches, istj stays true and index
        // stays -1.
        for (int i = 0; i < historyBeanList.size(); i++) {
            if (historyBeanList.get(i).getName().equals(name)) {
                istj = false;
                index = i;
                break;
            }
        }

        // The size is checked before inserting, so 10 entries plus a new name make 11. Above 10, a
        // new name first drops the last entry, so the count holds. In both branches a repeated
        // name is only moved to the front.
        if (historyBeanList.size() <= 10) {
            if (istj) {
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            } else {
                historyBeanList.remove(index);
                historyBeanList.add(0, new HistoryBean(name, type, datetime));
                SharedPrefUtil.saveHistory("DataHistory", GsonUtils.toJson(historyBeanList));
            }
        } else {
            if (istj) {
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

    @Override
    protected void initData() {
        showLoadView();
        // The id extra falls back to 1 when it is missing.
        MyHttpRetrofit.getAcupoint(getIntent().getIntExtra("id", 1),
                getIntent().getStringExtra("type"), new BaseObserver<AcupointBean>() {
                    @Override
                    public void onSuccess(AcupointBean bean) {
                        binding.tvName.setText(bean.getTitle());
                        // Takes the first image URL from the HTML in pictures: the text after the
                        // first `<img src="` up to the next `">`. Without such a tag the cover
                        // loads an empty url.
                        String[] pictures = bean.getPictures().split("<img src=\\\"");
                        String coverUrl = pictures.length > 1 ? pictures[1].split("\\\">")[0] : "";

                        Glide.with(mActivity).load(coverUrl).into(binding.ivCoverImg);

                        // Sections titled "视频" supply the video URL and are kept out of the list;
                        // a later one replaces an earlier one. Every other section is appended to
                        // list in server order.
                        for (int i = 0; i < bean.getContentList().size(); i++) {
                            if (bean.getContentList().get(i).getTitle().equals("视频")) {
                                videoUrl = bean.getContentList().get(i).getContent();
                            } else {
                                list.add(bean.getContentList().get(i));
                            }
                        }

                        adapter.setList(list);

                        // The player is set up and started as soon as the details arrive, even
                        // when videoUrl is empty.
                        binding.jzVideo.setUp(videoUrl, "");
                        binding.jzVideo.startVideo();

                        // collectId is taken only when the item is already collected. Otherwise it
                        // keeps its value until getColl sets it.
                        isColl = bean.getIsccollect();
                        if (bean.getIsccollect()) {
                            binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                            collectId = bean.getCollectId();
                        } else {
                            binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
                        }
                        hideLoadView();
                    }

                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        ToastUtil.showToast(throwable.getMessage());
                        hideLoadView();
                    }
                });
    }

    /**
     * Content sections other than the video, shown by adapter.
     */
    private List<AcupointBean.ContentListDTO> list = new ArrayList<>();

    private AcupointDetailsAdapter adapter;

    /**
     * Server id of the collect record, sent by getDelColl. It is empty until the details load or a
     * successful getColl sets it.
     */
    private String collectId = "";

    /**
     * Removes the collect using collectId, loaded with the details or returned by getColl.
     */
    private void getDelColl() {
        MyHttpRetrofit.delCollect(collectId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("取消成功");

                isColl = false;

                binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
            }

            // On failure nothing changes: isColl and the icon keep their collected state.
            @Override
            public void onFailure(int code, Throwable throwable) {

            }
        });
    }

    /**
     * Adds a collect for the id extra (sent as a string, default 1) and the title, with type 1.
     * The success value, turned into a string, becomes collectId for a later remove.
     */
    private void getColl() {
        MyHttpRetrofit.addCollect(String.valueOf(getIntent().getIntExtra("id", 1)), getIntent().getStringExtra("title"),
                1, new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("收藏成功");
                        collectId = String.valueOf(o);

                        isColl = true;
                        binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                    }

                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        ToastUtil.showToast("收藏失败");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, for example by leaving full screen, the
        // screen stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the player whenever the screen pauses, so playback does not go on in the
        // background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}

/*
 * Fetches a list of AcupointMapBean entries from the server and shows them in a single row that
 * scrolls sideways. The adapter is created in init and gets the list when the request in initView
 * succeeds.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.AcupointListAdapter;
import com.dallevex.jlxwzz.bean.AcupointMapBean;
import com.dallevex.jlxwzz.databinding.ActivityAcupointPosterBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;

import java.util.List;

/**
 *经络穴位图
 */
public class AcupointPosterActivity extends BaseViewBindingActivity<ActivityAcupointPosterBinding> {
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(v -> finish());

        // One span laid out horizontally gives a single sideways-scrolling row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.posterView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new AcupointListAdapter();
        binding.posterView.setAdapter(adapter);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // The list is requested when the view is set up. A failure is ignored, which leaves the
        // row empty with no message.
        MyHttpRetrofit.getAcupointMapList(new BaseObserver<List<AcupointMapBean>>() {
            @Override
            public void onSuccess(List<AcupointMapBean> acupointMapBeans) {
                adapter.setList(acupointMapBeans);
            }

            @Override
            public void onFailure(int code, Throwable throwable) {

            }
        });
    }

    private AcupointListAdapter adapter;

    /**
     * Nothing else to load; all data comes from the request in initView.
     */
    @Override
    protected void initData() {

    }
}

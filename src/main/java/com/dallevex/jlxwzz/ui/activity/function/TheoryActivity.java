/*
 * Loads the TCM theory categories once when the view is set up and shows them in a single-column
 * list backed by TheoryListAdapter, with bannerBox handed to the base activity as its banner
 * container.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.TheoryListAdapter;
import com.dallevex.jlxwzz.bean.TcmTheoryTypeBean;
import com.dallevex.jlxwzz.databinding.ActivityTheoryBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.List;

public class TheoryActivity extends BaseViewBindingActivity<ActivityTheoryBinding> {

    private TheoryListAdapter adapter;

    @Override
    public void init() {
        //设置状态栏
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());

        //设置瀑布流
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.theoryView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new TheoryListAdapter();
        binding.theoryView.setAdapter(adapter);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {

        // The loading view is hidden on success and on failure, which also shows the error.
        showLoadView();
        MyHttpRetrofit.getTcmTheoryType(new BaseObserver<List<TcmTheoryTypeBean>>() {
            @Override
            public void onSuccess(List<TcmTheoryTypeBean> types) {

                // The server's list goes straight to the adapter; the activity keeps no copy of
                // it.
                adapter.setList(types);
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        });
    }

    @Override
    protected void initData() {

    }
}

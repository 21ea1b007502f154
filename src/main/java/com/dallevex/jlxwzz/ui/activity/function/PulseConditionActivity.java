/*
 * Fetches the full list of pulse entries in a single request, with no paging, and shows it as a
 * one-column list. init builds the list view and its adapter. initView relies on that adapter: it
 * shows the loading view, starts the request, and hands the result to the adapter.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.PulseConditionListAdapter;
import com.dallevex.jlxwzz.bean.PulseListBean;
import com.dallevex.jlxwzz.databinding.ActivityPulseConditionBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.List;

/**
 * 脉象
 */
public class PulseConditionActivity extends BaseViewBindingActivity<ActivityPulseConditionBinding> {
    private PulseConditionListAdapter adapter;

    @Override
    public void init() {
        // 设置状态栏颜色
        setStatusBarColor(R.color.transparent);
        // 设置状态栏模式
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());

        //瀑布流模式
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        //申请管理器
        binding.contentView.setLayoutManager(staggeredGridLayoutManager);
        //申请适配器
        adapter = new PulseConditionListAdapter();
        // With one vertical column set above, the staggered layout acts as a plain vertical list.
        binding.contentView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // The loading view is hidden on success and on failure, which also shows the error.
        showLoadView();
        MyHttpRetrofit.getPulseList(new BaseObserver<List<PulseListBean>>() {
            @Override
            public void onSuccess(List<PulseListBean> result) {
                // The result replaces the adapter's contents as a whole.
                adapter.setList(result);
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
    }

    /**
     * This screen gives the base activity no banner container.
     */
    @Nullable
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}

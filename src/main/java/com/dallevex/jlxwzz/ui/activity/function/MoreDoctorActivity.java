/*
 * Shows doctors in a one-column list that loads pages of 30. Pulling down to refresh is off, so
 * only pulling up does anything. initData asks for the current page. Each pull-up waits one
 * second, then either reports that everything is loaded, or advances pageNum and requests the next
 * page through the same getSearchData call. Each successful page is appended to the shared list,
 * and the whole list goes to the adapter. A page with no items sets isLoadMore, and later pulls
 * stop sending requests.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.MoreDoctorListAdapter;
import com.dallevex.jlxwzz.bean.DoctorBean;
import com.dallevex.jlxwzz.databinding.ActivityMoreDoctorBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多医生
 */
public class MoreDoctorActivity extends BaseViewBindingActivity<ActivityMoreDoctorBinding> {
    // 定义适配器
    private MoreDoctorListAdapter adapter;

    //页数
    private int pageNum = 1;
    //是否加载完毕
    private boolean isLoadMore = false;
    /**
     * Collects every page received so far. Each adapter.setList call here passes this same list,
     * so the list grows across loads instead of being replaced.
     */
    private List<DoctorBean.ListDTO> list = new ArrayList<>();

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
        binding.moreView.setLayoutManager(staggeredGridLayoutManager);
        //申请适配器
        adapter = new MoreDoctorListAdapter();
        binding.moreView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // 调用下拉刷新，上拉加载的方法
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        // Only loadMore has work to do; refresh has an empty body, which matches
        // setCanRefresh(false) above.
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {

            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // The one-second delay is posted to a Handler created on the calling thread's
                // looper, so the view calls in run happen on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once a page with no items has been seen, both indicators are closed here
                        // and no request is sent. Otherwise LoadMore closes the refresh indicator
                        // at once, and the response callbacks close the load-more one.
                        if (isLoadMore) {
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        } else {
                            LoadMore();
                        }
                    }
                }, 1000);

            }
        });
    }

    @Override
    protected void initData() {
        getSearchData();
    }

    //上拉加载
    private void LoadMore() {
        binding.personalDynamicPullRefresh.finishRefresh();
        // The page number is bumped before the request; a failed request takes it back, so the
        // next pull asks for that page again.
        pageNum++;
        getSearchData();
    }

    //获取搜索数据
    private void getSearchData() {
        MyHttpRetrofit.getDoctorPage(pageNum, 30, new BaseObserver<DoctorBean>() {
            @Override
            public void onSuccess(DoctorBean result) {
                // Both branches do the same thing: the page's items are appended in order. For
                // example, 30 items held plus a page of 30 gives 60.
                if (list.size() == 0) {
                    list.addAll(result.getList());
                } else {
                    for (int i = 0; i < result.getList().size(); i++) {
                        list.add(result.getList().get(i));
                    }
                }
                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // Only a page with zero items marks the end. A short page, such as 12 items, still
                // lets the next pull request another page.
                if (result.getList().size() == 0) {
                    isLoadMore = true;
                }

            }

            // On failure the page number goes back and the load-more spinner is closed.
            @Override
            public void onFailure(int code, Throwable e) {
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });

    }

    @Nullable
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}

/*
 * Shows the user's exam records as a single-column list that is paged in from the server thirty at
 * a time. initData asks for the first page. Each pull-up waits one second, then either asks for
 * the next page through LoadMore or, once an empty page has come back, stops with a toast.
 * getSearchCourseData appends each page to the shared list and hands the whole list to the
 * adapter, while isLoadMore and pageNum carry the paging state between calls.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.os.Handler;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.RecordListAdapter;
import com.dallevex.jlxwzz.bean.ExamRecordBean;
import com.dallevex.jlxwzz.databinding.ActivityRecordDetailsBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailsActivity extends BaseViewBindingActivity<ActivityRecordDetailsBinding> {
    private RecordListAdapter adapter;
    /**
     * Set once a page arrives with no items; after that, pull-ups no longer send requests.
     */
    private boolean isLoadMore = false;//是否加载更多
    private int pageNum = 1;//当前页码
    /**
     * Holds every record loaded so far. Pages are appended and never replaced, so the adapter
     * always receives the full list.
     */
    private List<ExamRecordBean.ListDTO> list = new ArrayList<>();

    @Override
    public void init() {
        //设置状态栏
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this,true);

        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });

        //设置瀑布流
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.recordView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new RecordListAdapter();
        binding.recordView.setAdapter(adapter);

        adapter.setOnItemClickListener(new RecordListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExamRecordBean.ListDTO item, int position) {

            }
        });

    }

    @Override
    protected void initView() {

        // Pull-down refresh is turned off; only the pull-up load-more gesture leads to requests.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // Waits one second before checking isLoadMore, then either ends the gesture or
                // fetches the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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

        getSearchCourseData();
    }

    /**
     * 加载更多
     */
    private void LoadMore() {
        binding.personalDynamicPullRefresh.finishRefresh();
        // The page number is advanced before the request and rolled back if the request fails,
        // so the next pull asks for the failed page again.
        pageNum++;
        getSearchCourseData();
    }

    private void getSearchCourseData() {
        // Page size is 30. On success the new items are appended and the whole list is passed to
        // the adapter, so after two full pages the list holds 60 records.
        MyHttpRetrofit.getExamRecordPage(pageNum, 30, new BaseObserver<ExamRecordBean>() {
            @Override
            public void onSuccess(ExamRecordBean examRecordBean) {
                list.addAll(examRecordBean.getList());
                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // Only a page with zero items marks the end, after which the next pull-up just
                // shows the toast. A short but nonempty page, such as 12 items, leaves the flag
                // unset, so one more request is made.
                if (examRecordBean.getList().size() == 0) {
                    isLoadMore = true;
                }
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}

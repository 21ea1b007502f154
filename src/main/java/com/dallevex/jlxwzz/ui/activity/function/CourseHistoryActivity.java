/*
 * Lists the user's course history from the server page by page and lets the user clear it. Page 1
 * is requested on open. Each load-more, after a one-second delay, asks for the next 30 items and
 * appends them to dataList, which the adapter shows. An empty page sets isLoadMore, after which
 * load-more only reports that everything is loaded. Clearing asks for confirmation, deletes the
 * history on the server and empties the shown list.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.Dialog.DialogToolClass;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.CourseHistoryListAdapter;
import com.dallevex.jlxwzz.bean.CourseHistoryPageBean;
import com.dallevex.jlxwzz.databinding.ActivityCourseHistoryBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程历史记录
 */
public class CourseHistoryActivity extends BaseViewBindingActivity<ActivityCourseHistoryBinding> {
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(v -> finish());

    }
    /**
     * Returns null because this screen has no banner ad box.
     */
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        // A single horizontal span puts the items in one sideways-scrolling row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.contentView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new CourseHistoryListAdapter();
        binding.contentView.setAdapter(adapter);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onAgree acts, by sending the delete. Cancelling leaves the list as it is.
                DialogToolClass.netWorkErrorDialog(CourseHistoryActivity.this,
                        "确认清空", "清空后该内容将无法恢复", new DialogToolClass.onDeleteDialogClickListener() {
                            @Override
                            public void onAgree() {
                                // On success the local list is emptied and shown empty. On failure
                                // nothing changes and the items stay on screen.
                                MyHttpRetrofit.delCourseHistory(new BaseObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        ToastUtil.showToast("删除成功");

                                        dataList.clear();
                                        adapter.setList(dataList);
                                    }

                                    @Override
                                    public void onFailure(int code, Throwable throwable) {

                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    private CourseHistoryListAdapter adapter;

    @Override
    protected void initData() {
        // Pull-to-refresh is turned off, so only load-more pages the data after page 1, which is
        // requested on open.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // Acts one second after the load-more gesture.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isLoadMore is true once an empty page has come back, so nothing more is
                        // requested and both indicators are closed to end the pull.
                        if(isLoadMore) { // 判断是否还有下一页
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        }else {
                            LoadMore();
                        }
                    }
                }, 1000);
            }
        });
        getSearchCourseData();
    }

    /**
     * Page last requested; starts at 1 for the request made on open.
     */
    private int pageNum = 1; // 当前搜索的页数
    /**
     * Set once a page returns no items and never cleared on this screen.
     */
    private boolean isLoadMore = false;
    /**
     * Increments before requesting, so the first load-more asks for page 2.
     */
    private void LoadMore() {
        binding.personalDynamicPullRefresh.finishRefresh();
        pageNum++;
        getSearchCourseData();
    }

    private List<CourseHistoryPageBean.ListDTO> dataList = new ArrayList<>();
    private void getSearchCourseData() {
        // Requests 30 per page; each page is appended to the shown items.
        MyHttpRetrofit.getCourseHistoryPage(pageNum, 30, new BaseObserver<CourseHistoryPageBean>() {
            @Override
            public void onSuccess(CourseHistoryPageBean page) {
                // An empty page leaves the list untouched, and both branches append the page in
                // order. Example: with 30, 30 and 12 items on pages 1 to 3, page 3 still appends
                // and isLoadMore stays false; only page 4, returning 0, sets it.
                if(page.getList().size() != 0) {
                    if(dataList.size() == 0) {
                        dataList.addAll(page.getList());
                    } else {
                        for(int i = 0; i <page.getList().size(); i++) {
                            dataList.add(page.getList().get(i));
                        }
                    }
                    adapter.setList(dataList);
                }
                // Closes the load-more indicator after each success, whether or not items came.
                binding.personalDynamicPullRefresh.finishLoadMore();
                // 判断是否还有下一页
                if (page.getList().size() == 0) {
                    isLoadMore = true;
                }

                // Shows the empty placeholder when no items have been loaded at all.
                if (dataList.size() == 0) {
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                    adapter.setList(dataList);
                } else {
                    binding.defaultLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                // Undoes the increment from LoadMore. If page 1 fails, pageNum becomes 0, and the
                // next load-more raises it back to 1.
                pageNum--; // 下次上拉重新请求这一页
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });
    }
}

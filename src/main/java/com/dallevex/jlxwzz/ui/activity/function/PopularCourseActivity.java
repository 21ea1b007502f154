/*
 * Shows courses in a two-column staggered grid and opens VideoDetailsActivity when a course is
 * tapped. init sets up the grid and the adapter, then requests page pageNum with 30 items. Each
 * success appends the page to dataList and hands the whole list to the adapter. pageNum is never
 * changed here, so only page 1 is requested.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.CourseListAdapter;
import com.dallevex.jlxwzz.bean.CoursePageBean;
import com.dallevex.jlxwzz.databinding.ActivityPopularCourseBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门课程
 *
 */
public class PopularCourseActivity extends BaseViewBindingActivity<ActivityPopularCourseBinding> {
    private CourseListAdapter courseListAdapter;
    private int pageNum = 1;
    private List<CoursePageBean.ListDTO> dataList = new ArrayList<>();

    @Override
    public void init() {
        // 设置状态栏颜色
        setStatusBarColor(R.color.transparent);
        // 设置状态栏模式
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());
        //瀑布流模式
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //申请管理器
        binding.courseView.setNestedScrollingEnabled(false);
        binding.courseView.setLayoutManager(staggeredGridLayoutManager);
        //申请适配器
        courseListAdapter = new CourseListAdapter();
        binding.courseView.setAdapter(courseListAdapter);

        courseListAdapter.setOnItemClickListener(new CourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO result, int position) {
                // Passes the course title, its id, and only the first entry of the course's video
                // list.
                VideoDetailsActivity.start(mContext, result.getTitle(), result.getResource().getVideo().get(0), result.getCourseId());
            }
        });


        getSearchData();

    }

    //获取搜索数据
    private void getSearchData() {
        // The first and fifth arguments are fixed at 1, and the fourth is an empty string. pageNum
        // and 30 give the page number and the page size.
        MyHttpRetrofit.getCoursePage(1, pageNum, 30, "", 1, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean result) {
                // Both branches append the page to dataList in order. A failed request leaves the
                // grid as it is.
                if (dataList.size() == 0) {
                    dataList.addAll(result.getList());
                } else {
                    for (int i = 0; i < result.getList().size(); i++) {
                        dataList.add(result.getList().get(i));
                    }
                }
                courseListAdapter.setList(dataList);
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
    }

    @Nullable
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }
}

/*
 * Builds a screen with a featured course card, a sideways strip of course history and a two-column
 * course grid, each filled by its own network request started at the end of init. init attaches
 * click handlers and adapters before starting the requests, so the callbacks write into views that
 * are ready. The featured-course callback stores the first course in videoData, which the card's
 * tap handler reads. The grid callback appends results to dataList and hands the whole list to its
 * adapter. Every onFailure is empty, so a failed request leaves its views unchanged.
 */
package com.dallevex.jlxwzz.ui.fragment.attachment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.dallevex.jlxwzz.adapter.CourseListAdapter;
import com.dallevex.jlxwzz.adapter.RecentlyListAdapter;
import com.dallevex.jlxwzz.bean.CourseHistoryPageBean;
import com.dallevex.jlxwzz.bean.CoursePageBean;
import com.dallevex.jlxwzz.databinding.FragmentMeridianBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.activity.function.PopularCourseActivity;
import com.dallevex.jlxwzz.ui.activity.function.VideoDetailsActivity;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.LazyUtils;

import java.util.ArrayList;
import java.util.List;

public class MeridianFragment extends BaseViewBindingFragment<FragmentMeridianBinding> {
    private int type = 1;
    /**
     * Passed as the page argument of both getCoursePage calls.
     */
    private int pageNum = 1;
    private boolean isLoadMore = false;
    private RecentlyListAdapter adapter;
    private CourseListAdapter courseListAdapter;
    /**
     * Grid items gather here across responses, and the same list object is handed to
     * courseListAdapter each time.
     */
    private List<CoursePageBean.ListDTO> dataList = new ArrayList<>();
    private CoursePageBean.ListDTO videoData = new CoursePageBean.ListDTO();

    @Override
    public void init(View view) {
        binding.hotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, PopularCourseActivity.class));
            }
        });
        // videoData holds the featured course that getCoursePageData stores on success; before
        // that it is an empty placeholder, and a tap opens nothing.
        binding.hotVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoData.getResource() == null) {
                    return;
                }
                // Only the first video URL of the resource is opened, so the resource is expected
                // to hold at least one.
                VideoDetailsActivity.start(mContext, videoData.getTitle(), videoData.getResource().getVideo().get(0), videoData.getCourseId());
            }
        });
        // One row laid out horizontally turns the history list into a single sideways-scrolling
        // strip.
        StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.recentlyView.setLayoutManager(mgr);
        adapter = new RecentlyListAdapter();
        binding.recentlyView.setAdapter(adapter);
        //创建一个2列表格布局的layoutManager
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.courseView.setLayoutManager(layoutManager);
        //创建RecyclerView的Adapter实例
        courseListAdapter = new CourseListAdapter();
        binding.courseView.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new CourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO data, int position) {
                // A tapped grid item opens the same details screen as the featured card, using
                // that item's title, first video URL and course id.
                VideoDetailsActivity.start(mContext, data.getTitle(), data.getResource().getVideo().get(0), data.getCourseId());
            }
        });
        // All three requests start only after both adapters are attached, so any callback can fill
        // its view.
        getSearchData();
        getCoursePageData();
        MyHttpRetrofit.getCourseHistoryPage(1, 30, new BaseObserver<CourseHistoryPageBean>() {
            @Override
            public void onSuccess(CourseHistoryPageBean data) {
                // An empty history list hides the whole section, while a non-empty one fills the
                // strip and makes the section visible.
                if (data.getList().size() == 0) {
                    binding.CourseHistoryLayout.setVisibility(View.GONE);
                } else {
                    adapter.setList(data.getList());
                    binding.CourseHistoryLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
    }

    private void getCoursePageData() {
        // Unlike getSearchData, this request passes 1 rather than 0 as its first argument and 1
        // rather than 30 as its third, and only the first returned course is used.
        MyHttpRetrofit.getCoursePage(1, pageNum, 1, "", 1, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean data) {
                // With no course the card stays empty.
                if (data.getList().size() == 0) {
                    return;
                }
                binding.tvTitle.setText(data.getList().get(0).getTitle());
                binding.tvNumber.setText(data.getList().get(0).getViewNum() + "");
                // resourceMinutes is a string, so Integer.parseInt throws NumberFormatException if
                // it is not a plain integer.
                binding.tvTime.setText(LazyUtils.timeConversion(Integer.parseInt(data.getList().get(0).getResourceMinutes())));
                // The cover is loaded only when at least one cover URL exists; otherwise the image
                // view keeps whatever it had.
                if (data.getList().get(0).getResource().getCoverImg().size() != 0) {
                    Glide.with(getContext()).load(data.getList().get(0).getResource().getCoverImg().get(0)).into(binding.ivCoverImg);
                }
                // videoData is set only after the card is filled, so a tap always opens the course
                // now shown.
                videoData = data.getList().get(0);
            }

            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }

    private void getSearchData() {
        MyHttpRetrofit.getCoursePage(0, pageNum, 30, "", 1, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean data) {
                // Both branches append every item of the response, so repeated responses keep
                // adding to the grid instead of replacing it.
                if (dataList.size() == 0) {
                    dataList.addAll(data.getList());
                } else {
                    for (int i = 0; i < data.getList().size(); i++) {
                        dataList.add(data.getList().get(i));
                    }
                }
                courseListAdapter.setList(dataList);
            }

            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }
}

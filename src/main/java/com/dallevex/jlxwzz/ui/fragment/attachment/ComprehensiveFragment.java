/*
 * Shows courses in a two-column grid and opens the video details screen for a tapped course.
 * getSearchData requests one page of 30 rows and appends it to dataList, which is then handed
 * whole to the adapter. A failed request changes nothing on screen.
 */
package com.dallevex.jlxwzz.ui.fragment.attachment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.adapter.CourseListAdapter;
import com.dallevex.jlxwzz.bean.CoursePageBean;
import com.dallevex.jlxwzz.databinding.FragmentComprehensiveBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.activity.function.VideoDetailsActivity;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.request.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class ComprehensiveFragment extends BaseViewBindingFragment<FragmentComprehensiveBinding> {

    private CourseListAdapter courseListAdapter;
    private List<CoursePageBean.ListDTO> dataList = new ArrayList<>();
    /**
     * Nothing here changes it, so only the first page is requested.
     */
    private int pageNum = 1;
    @Override
    public void init(View view) {

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.comprehensiveView.setLayoutManager(layoutManager);
        courseListAdapter = new CourseListAdapter();
        binding.comprehensiveView.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new CourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO item, int position) {
                // Passes the title, the first video of the course's resource and the course id.
                // The course must have at least one video, or get(0) throws.
                VideoDetailsActivity.start(mContext, item.getTitle(), item.getResource().getVideo().get(0), item.getCourseId());
            }
        });
        getSearchData();
    }


    private void getSearchData() {
        // Asks for page pageNum with 30 rows; the other arguments are fixed for every call from
        // this screen.
        MyHttpRetrofit.getCoursePage(0, pageNum, 30, "",2, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean beanList) {
                // Both branches append the page's rows in the order received.
                if (dataList.size() == 0) {
                    dataList.addAll(beanList.getList());
                } else {
                    for (int i = 0; i < beanList.getList().size(); i++) {
                        dataList.add(beanList.getList().get(i));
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

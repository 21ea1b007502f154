/*
 * Plays a course video passed in through start and lists courses below it in a two-column grid.
 * Tapping a course replaces the title, courseId and URL, and restarts the player. initData loads
 * one page of courses into the adapter. onPause reports playback progress as a whole percent for
 * the current courseId and then releases the player. onDestroy posts a VideoEvent on the default
 * EventBus for any subscribers. The current URL is also copied into MyApplication.playUrl at each
 * start or switch.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;

import com.dallevex.jlxwzz.Event.VideoEvent;
import com.dallevex.jlxwzz.MyApplication;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.CourseListAdapter;
import com.dallevex.jlxwzz.bean.CoursePageBean;
import com.dallevex.jlxwzz.databinding.ActivityVideoDetailsBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoDetailsActivity extends BaseViewBindingActivity<ActivityVideoDetailsBinding> {

    public static void start(Context context, String title, String videoUrl, String courseId) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // This screen supplies no banner container to the base class.
        return null;
    }

    //专辑内容列表
    private List<CoursePageBean.ListDTO> list = new ArrayList<>();
    private CourseListAdapter courseListAdapter;

    private String title;
    private String videoUrl;
    private String courseId;

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());

        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("videoUrl");
        // courseId is the course that onPause reports progress against, until an item click
        // replaces it.
        courseId = getIntent().getStringExtra("courseId");

        binding.videoName.setText(title);

        binding.jzVideo.setUp(videoUrl
                , "");

        binding.jzVideo.startVideo();
        // The URL is also stored in MyApplication.playUrl, where other code can read it.
        MyApplication.playUrl = videoUrl;

    }

    @Override
    protected void initView() {
        // Two columns, stacked vertically, so items of different heights pack into a staggered
        // grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        binding.videoItemView.setLayoutManager(layoutManager);
        courseListAdapter = new CourseListAdapter();
        binding.videoItemView.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new CourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO item, int position) {
                binding.videoName.setText(item.getTitle());
                // Switching to another course plays the first URL in its video list; progress is
                // then reported against that course.
                courseId = item.getCourseId();
                // Assumes the clicked item has at least one video URL, because get(0) is read
                // without a check.
                videoUrl = item.getResource().getVideo().get(0);
                MyApplication.playUrl = videoUrl;
                binding.jzVideo.setUp(videoUrl
                        , "");

                binding.jzVideo.startVideo();
            }
        });
    }

    @Override
    protected void initData() {
        requestData();
    }

    //数据请求
    private void requestData() {
        // Requests a single page of up to 30 courses. The results are appended to list, not
        // merged, so each response adds to what is already shown.
        MyHttpRetrofit.getCoursePage(1, 1, 30, "",
                1, new BaseObserver<CoursePageBean>() {
                    @Override
                    public void onSuccess(CoursePageBean data) {
                        // On an empty list, addAll copies the whole page. Otherwise the loop
                        // appends the items one by one in the same order, so both branches give
                        // the same result.
                        if (list.size() == 0)
                            list.addAll(data.getList());
                        else {
                            for (int i = 0; i < data.getList().size(); i++) {
                                list.add(data.getList().get(i));
                            }
                        }
                        courseListAdapter.setList(list);
                    }


                    @Override
                    public void onFailure(int code, Throwable e) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open. Otherwise normal back
        // handling finishes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is divided by the duration as doubles. For example, 45000 / 180000 = 0.25,
        // which is sent as "25". If the duration reads zero, the ratio is NaN or infinite, and
        // casting it to int gives 0 or Integer.MAX_VALUE.
        double progress = (double) binding.jzVideo.getCurrentPositionWhenPlaying() / binding.jzVideo.getDuration();
        getCurrent(String.valueOf((int) (progress * 100)));
        // Progress is read before the players are released, while the video view still holds its
        // position.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not a video actually played.
        EventBus.getDefault().post(new VideoEvent());
        Jzvd.releaseAllVideos();
    }

    private void getCurrent(String current) {
        // The result of the progress report is ignored on both success and failure.
        MyHttpRetrofit.addCourseHistory(courseId, current, new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                    }
                });

    }
}

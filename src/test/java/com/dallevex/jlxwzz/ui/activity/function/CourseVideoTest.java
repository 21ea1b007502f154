/*
 * Robolectric tests of the course screens: PopularCourseActivity lists hot courses,
 * VideoDetailsActivity plays one through Jzvd, and CourseHistoryActivity shows and clears the
 * history that playing leaves. setUp restarts TestServer and deletes the course history, so each
 * test starts with an empty history. Leaving the video screen posts a VideoEvent and sends the
 * course's progress. openHistory opens a new history screen and waits until it shows either its
 * empty layout or at least one row. Results arrive asynchronously, so checks wait through
 * TestServer.await.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import static com.dallevex.jlxwzz.TestServer.item;
import static com.dallevex.jlxwzz.TestServer.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.jlxwzz.Event.VideoEvent;
import com.dallevex.jlxwzz.MyApplication;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.adapter.CourseHistoryListAdapter;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


import cn.jzvd.Jzvd;

/** Popular courses, playing a course, and the course history it leaves. */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.ok(MyHttpRetrofit::delCourseHistory);
    }

    private static CourseHistoryActivity openHistory() {
        CourseHistoryActivity history = Robolectric.buildActivity(CourseHistoryActivity.class).setup().get();
        TestServer.await(() -> history.findViewById(R.id.default_layout).getVisibility() == View.VISIBLE
                || history.binding.contentView.getAdapter().getItemCount() > 0);
        return history;
    }

    public static class VideoEvents {
        /**
         * Counts the VideoEvents received while this object is registered.
         */
        int count;

        @Subscribe
        public void on(VideoEvent event) {
            count++;
        }
    }

    @Test
    public void playingCoursesRecordsTheLastOneInHistoryWhichClearsAfterConfirm() {
        PopularCourseActivity popular = Robolectric.buildActivity(PopularCourseActivity.class).setup().get();
        RecyclerView hot = popular.binding.courseView;
        TestServer.await(() -> hot.getAdapter().getItemCount() == 2); // the stand-in's hot courses 1 and 3
        item(hot, 0).performClick();
        Intent intent = shadowOf(popular).getNextStartedActivity();
        String url = intent.getStringExtra("videoUrl");
        // The first hot course carries courseId "1" and its video address in videoUrl.
        assertEquals("1", intent.getStringExtra("courseId"));

        ActivityController<VideoDetailsActivity> controller = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup();
        VideoDetailsActivity video = controller.get();
        // Setting up the screen makes its player the current Jzvd, in the preparing state with the
        // passed URL, which is also stored in MyApplication.playUrl.
        assertSame(video.binding.jzVideo, Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PREPARING, video.binding.jzVideo.state);
        assertEquals(url, video.binding.jzVideo.jzDataSource.getCurrentUrl());
        assertEquals(url, MyApplication.playUrl);
        assertEquals("经络入门：十二经脉", video.binding.videoName.getText().toString());

        // picking another course plays it, and its progress is what leaving records
        TestServer.await(() -> video.binding.videoItemView.getAdapter().getItemCount() == 2);
        // Picking row 1 switches playback to that course and updates the title and playUrl.
        item(video.binding.videoItemView, 1).performClick();
        String other = video.binding.jzVideo.jzDataSource.getCurrentUrl().toString();
        assertEquals(other, MyApplication.playUrl);
        assertEquals("足三里的取穴与按揉", video.binding.videoName.getText().toString());
        VideoEvents events = new VideoEvents();
        // Registering only around teardown means only events sent on leaving are counted, and
        // exactly one is expected.
        EventBus.getDefault().register(events);
        controller.pause().stop().destroy();
        EventBus.getDefault().unregister(events);
        assertEquals(1, events.count);

        // The history write can arrive after a first open, so new history screens are opened until
        // one shows a row.
        TestServer.await(() -> openHistory().binding.contentView.getAdapter().getItemCount() == 1);
        CourseHistoryActivity history = openHistory();
        CourseHistoryListAdapter adapter = (CourseHistoryListAdapter) history.binding.contentView.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // Only course 3, the last one played, is in the history, not course 1.
        assertEquals("3", adapter.getItem(0).getCourseId());
        assertEquals(View.GONE, history.binding.defaultLayout.getVisibility());

        // tvCancel asks for confirmation in a dialog, and bt_submit confirms; after the success
        // toast the adapter is empty and a new screen shows the empty layout.
        history.binding.tvCancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        TestServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, openHistory().binding.defaultLayout.getVisibility());
    }

    /** Leaves the video screen opened for courseId, which sends its progress. */
    private static void playAndLeave(String courseId) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoDetailsActivity.start(caller, "t", "u", courseId);
        // Only pause is reached, not stop or destroy, and that is enough for the progress to be
        // sent.
        Robolectric.buildActivity(VideoDetailsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().pause();
    }

    @Test
    public void anUnknownCourseIsNotRecordedAndHistoryPagesOnUntilAnEmptyPage() {
        playAndLeave("999"); // the stand-in refuses it: 内容不存在
        // The refused course leaves the history empty, so the empty layout shows.
        assertEquals(View.VISIBLE, openHistory().binding.defaultLayout.getVisibility());

        playAndLeave("2");
        TestServer.await(() -> openHistory().binding.contentView.getAdapter().getItemCount() == 1);
        CourseHistoryActivity history = openHistory();
        RecyclerView list = history.binding.contentView;
        PullToRefreshLayout pull = history.binding.personalDynamicPullRefresh;
        // page 2 is empty: the list stays, and the next pull only tells the end
        TestServer.await(() -> {
            pullUp(pull);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        // The single row remains, and the empty layout stays hidden.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.binding.defaultLayout.getVisibility());
    }

    @Test
    public void afterAFailedFirstPageAPullLoadsIt() {
        playAndLeave("2");
        TestServer.await(() -> openHistory().binding.contentView.getAdapter().getItemCount() == 1);
        // Offline before opening, the first page fails, and pageNum stays at 0, so no page counts
        // as loaded.
        TestServer.offline();
        CourseHistoryActivity history = Robolectric.buildActivity(CourseHistoryActivity.class).setup().get();
        TestServer.await(() -> ReflectionHelpers.<Integer>getField(history, "pageNum") == 0);
        TestServer.start();
        // After the restart, the pull is repeated until the first page's single row appears.
        TestServer.await(() -> {
            pullUp(history.binding.personalDynamicPullRefresh);
            return history.binding.contentView.getAdapter().getItemCount() == 1;
        });
    }
}

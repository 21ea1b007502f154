/*
 * Robolectric tests of CourseFragment hosted in a BaseTestSupport.TestActivity through
 * TestServer.host. They cover its two pager pages, MeridianFragment under tag "f0" and
 * ComprehensiveFragment under "f1", the entries that start other screens, and an in-tab keyword
 * search with pull-up paging. setUp empties the course history and adds one entry, so the recent
 * list on the first page holds exactly course "2". layout() lays out the fragment's view and idles
 * the main looper, so the pager creates its pages before they are looked up by tag. started()
 * reads the target class of the next started intent.
 */
package com.dallevex.jlxwzz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.activity.function.CourseHistoryActivity;
import com.dallevex.jlxwzz.ui.activity.function.PopularCourseActivity;
import com.dallevex.jlxwzz.ui.activity.home.MyActivity;
import com.dallevex.jlxwzz.ui.fragment.attachment.ComprehensiveFragment;
import com.dallevex.jlxwzz.ui.fragment.attachment.MeridianFragment;
import com.ralvidex.basemodule.BaseTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The course tab: its two pages, its entries and the in-tab search. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {

    private BaseTestSupport.TestActivity host;
    private CourseFragment course;

    @Before
    public void setUp() {
        TestServer.start();
        // Clearing the history and then adding course "2" sets the single recent entry that the
        // tab test expects to open courseId "2".
        TestServer.ok(MyHttpRetrofit::delCourseHistory);
        TestServer.ok(o -> MyHttpRetrofit.addCourseHistory("2", "50", o));
        course = new CourseFragment();
        host = TestServer.host(course);
    }

    /**
     * The pager only creates its pages after a layout pass and the main-looper work it queues, so
     * both are needed before findFragmentByTag can return them.
     */
    private void layout() {
        TestServer.layout(course.getView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Class<?> started() {
        // The host's shadow yields the next intent, and that intent's own shadow yields the class
        // it targets.
        return shadowOf(shadowOf(host).getNextStartedActivity()).getIntentClass();
    }

    @Test
    public void tabsShowTheServersCoursesOfEachTypeAndEntriesOpenTheirScreens() {
        layout();
        MeridianFragment meridian = (MeridianFragment) host.getSupportFragmentManager().findFragmentByTag("f0");
        // All three loads must have arrived before the asserts that follow, so they are awaited
        // together.
        TestServer.await(() -> meridian.binding.courseView.getAdapter().getItemCount() == 3
                && meridian.binding.recentlyView.getAdapter().getItemCount() == 1
                && meridian.binding.tvTitle.length() > 0);
        assertEquals("经络入门：十二经脉", meridian.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, meridian.binding.CourseHistoryLayout.getVisibility());
        meridian.binding.hotLayout.performClick();
        assertEquals(PopularCourseActivity.class, started());
        meridian.binding.hotVideoLayout.performClick();
        assertEquals("1", shadowOf(host).getNextStartedActivity().getStringExtra("courseId"));
        TestServer.item(meridian.binding.recentlyView, 0).performClick();
        assertEquals("2", shadowOf(host).getNextStartedActivity().getStringExtra("courseId"));

        course.binding.tabLayoutConversion.getTabAt(1).select();
        layout();
        assertEquals(1, course.binding.viewPagerConversion.getCurrentItem());
        TextView tab1 = course.binding.tabLayoutConversion.getTabAt(1).getCustomView().findViewById(R.id.item_tv);
        assertEquals(Color.parseColor("#D0AC54"), tab1.getCurrentTextColor());
        ComprehensiveFragment comprehensive = (ComprehensiveFragment) host.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView grid = comprehensive.binding.comprehensiveView;
        TestServer.await(() -> grid.getAdapter().getItemCount() == 2);
        TestServer.item(grid, 1).performClick();
        assertEquals("5", shadowOf(host).getNextStartedActivity().getStringExtra("courseId"));

        course.binding.ivHistory.performClick();
        assertEquals(CourseHistoryActivity.class, started());
        course.binding.ivMy.performClick();
        assertEquals(MyActivity.class, started());
    }

    /**
     * As in the search screen, setting the text starts nothing; the IME search action runs the
     * search.
     */
    private void search(String keyword) {
        course.binding.etSearch.setText(keyword);
        course.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchPagesOnToTheEndAndANewKeywordStartsAgain() {
        search("  ");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        RecyclerView results = course.binding.rvLx;
        search("经");
        TestServer.await(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, course.binding.searchHotLayout.getVisibility());
        // page 2 is empty: the results stay, and the next pull only tells the end
        TestServer.await(() -> {
            TestServer.pullUp(course.binding.personalDynamicPullRefresh);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals(View.GONE, course.binding.defaultLayout.getVisibility());

        search("足三里");
        TestServer.await(() -> results.getAdapter().getItemCount() == 1);
        TextView title = TestServer.item(results, 0).findViewById(R.id.tv_title);
        Spanned text = (Spanned) title.getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(0, text.getSpanStart(span));
        assertEquals(3, text.getSpanEnd(span));
        ((View) title.getParent()).performClick();
        assertEquals("3", shadowOf(host).getNextStartedActivity().getStringExtra("courseId"));

        search("无此课程");
        TestServer.await(() -> course.binding.defaultLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPullSaysSoAndTheNextPullAsksAgain() {
        RecyclerView results = course.binding.rvLx;
        search("经");
        TestServer.await(() -> results.getAdapter().getItemCount() == 2);
        TestServer.failedPull(course.binding.personalDynamicPullRefresh);
        TestServer.await(() -> {
            TestServer.pullUp(course.binding.personalDynamicPullRefresh);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(2, results.getAdapter().getItemCount());
    }

    @Test
    public void theFeaturedCardOpensNothingBeforeItsCourseHasCome() {
        TestServer.offline();
        layout();
        MeridianFragment meridian = (MeridianFragment) host.getSupportFragmentManager().findFragmentByTag("f0");
        meridian.binding.hotVideoLayout.performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        TestServer.start();
    }
}

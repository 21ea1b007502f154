/*
 * Exercises the disease, herb, five-movements and famous-doctor screens under Robolectric, with
 * TestServer started before each test so every screen loads its data through it. Each test builds
 * an activity and waits for its asynchronous load to show a known title or item count. It then
 * clicks rows, captures the intent that was started, and opens the next activity with that intent.
 * Collecting is checked with TestServer.collectAndUncollect and visits with TestServer.history.
 * The paging tests keep pulling up until the end-of-data toast appears, and some tests switch
 * TestServer offline partway through and back on.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import static com.dallevex.jlxwzz.TestServer.page;
import static com.dallevex.jlxwzz.TestServer.icon;
import static com.dallevex.jlxwzz.TestServer.host;
import static com.dallevex.jlxwzz.TestServer.history;
import static com.dallevex.jlxwzz.TestServer.collectAndUncollect;
import static com.dallevex.jlxwzz.TestServer.open;
import static com.dallevex.jlxwzz.TestServer.pullUp;
import static com.dallevex.jlxwzz.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.ui.fragment.attachment.MaterialsDirectoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Diseases, herbs, the five-movements page and the famous doctors against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseHerbDoctorTest {

    /**
     * Every test begins with TestServer running; tests that go offline call start again themselves
     * before relying on later loads.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * The row at the given adapter position must exist, because its tv_title is cast to TextView
     * and read directly.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * setup() takes the activity through create, start and resume, but the first category title
     * only appears once the categories answer. Waiting for "肺系病证" makes later clicks act on tabs
     * and lists that are already filled.
     */
    private static DiseaseActivity openDisease() {
        DiseaseActivity a = Robolectric.buildActivity(DiseaseActivity.class).setup().get();
        TestServer.await(() -> "肺系病证".equals(text(a.binding.tvTitle)));
        return a;
    }

    /**
     * Waiting for the expected title means the details call has answered before any assertion
     * reads the content list or the collect icon.
     */
    private static DiseaseDetailsActivity openDetails(Intent intent, String title) {
        DiseaseDetailsActivity d = open(DiseaseDetailsActivity.class, intent);
        TestServer.await(() -> title.equals(text(d.binding.tvTitle)));
        return d;
    }

    @Test
    public void pickSubCategoryOpenDiseaseCollectAndHistory() {
        DiseaseActivity a = openDisease();
        // The two tab titles come from the loaded top-level categories, and the second subcategory
        // title sits at index 1 of childrenTitleView.
        assertEquals("内科", text(a.binding.tvTitle1));
        assertEquals("外科", text(a.binding.tvTitle2));
        assertEquals("脾胃病证", text(a.binding.childrenTitleView, 1));
        assertEquals(2, a.binding.childrenView.getAdapter().getItemCount());

        // Clicking the second subcategory makes it the heading and replaces the disease list, so
        // row 0 becomes 胃痛.
        row(a.binding.childrenTitleView, 1).performClick();
        assertEquals("脾胃病证", text(a.binding.tvTitle));
        assertEquals("胃痛", text(a.binding.childrenView, 0));
        row(a.binding.childrenView, 0).performClick();
        // The activity may start only after the click is handled, so the test peeks until an
        // intent exists before it takes it.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("id", 0));
        // getNextStartedActivity removes the intent it returns, so a null here shows the click
        // started exactly one activity.
        assertNull(shadowOf(a).getNextStartedActivity());

        DiseaseDetailsActivity d = openDetails(intent, "胃痛");
        assertEquals(2, d.binding.contentView.getAdapter().getItemCount());
        assertEquals(R.mipmap.collect_no_icon, icon(d.binding.ivCollect));
        // The disease is collected as type 4, the same type its history entry carries below.
        collectAndUncollect(d.binding.ivCollect, 4, "胃痛");

        // a second visit moves the entry to the front instead of adding it again
        openDetails(intent, "胃痛");
        // history() returns the stored visits with the newest at index 0. Two visits of disease id
        // 3 must leave exactly one entry.
        List<HistoryBean> history = history();
        assertEquals(1, history.size());
        assertEquals("胃痛", history.get(0).getName());
        assertEquals(4, history.get(0).getType());
    }

    @Test
    public void tabSwitchReloadsTheRightCategory() {
        DiseaseActivity a = openDisease();
        // Selecting the second tab loads its single subcategory. The underline moves from tvLine1
        // to tvLine2 to mark the selected tab.
        a.binding.tabLayout2.performClick();
        assertEquals("皮肤病证", text(a.binding.tvTitle));
        assertEquals(1, a.binding.childrenTitleView.getAdapter().getItemCount());
        assertEquals("湿疹", text(a.binding.childrenView, 0));
        assertEquals(View.VISIBLE, a.binding.tvLine2.getVisibility());
        assertEquals(View.GONE, a.binding.tvLine1.getVisibility());

        // Going back to the first tab reloads its two subcategories instead of keeping the second
        // tab's lists.
        a.binding.tabLayout1.performClick();
        assertEquals("肺系病证", text(a.binding.tvTitle));
        assertEquals(2, a.binding.childrenTitleView.getAdapter().getItemCount());
        assertEquals("咳嗽", text(a.binding.childrenView, 1));

        // Retract hides retractLayout and tapping expandLayout shows it again, so the pair must
        // toggle both ways.
        a.binding.tvRetract.performClick();
        assertEquals(View.GONE, a.binding.retractLayout.getVisibility());
        a.binding.expandLayout.performClick();
        assertEquals(View.VISIBLE, a.binding.retractLayout.getVisibility());
    }

    @Test
    public void browseHerbCategoryOpenHerbAndCollect() {
        MedicinalMaterialsActivity a = Robolectric.buildActivity(MedicinalMaterialsActivity.class).setup().get();
        // The tabs are built from the categories the server returns, so waiting for two tabs is
        // waiting for that answer.
        TestServer.await(() -> a.binding.tabLayoutConversion.getTabCount() == 2);
        assertEquals("清热药", text(a.binding.tabLayoutConversion.getTabAt(1).getCustomView().findViewById(R.id.item_tv_name)));
        // page locates the MaterialsDirectoryFragment whose "Materials" argument is "1", which is
        // the first category's page in the pager.
        RecyclerView first = page(a, MaterialsDirectoryFragment.class, "Materials", "1").binding.directoryView;
        TestServer.await(() -> first.getAdapter().getItemCount() == 2);

        // Selecting tab 1 moves the pager to item 1, which creates the page for category "2" with
        // its single herb, 金银花.
        a.binding.tabLayoutConversion.getTabAt(1).select();
        assertEquals(1, a.binding.viewPagerConversion.getCurrentItem());
        RecyclerView second = page(a, MaterialsDirectoryFragment.class, "Materials", "2").binding.directoryView;
        TestServer.await(() -> second.getAdapter().getItemCount() == 1);
        assertEquals("金银花", text(row(second, 0).findViewById(R.id.tv_name)));

        // Herb ids travel as the String extra "11", whereas disease ids travel as an int extra.
        row(first, 0).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals("11", intent.getStringExtra("id"));
        YaoCaiActivity herb = open(YaoCaiActivity.class, intent);
        assertEquals("麻黄详情", text(herb.binding.tvTitle));
        // The herb's original text arrives after the details call, so the test waits for it to
        // start with "麻黄：辛".
        TestServer.await(() -> text(herb.binding.tvShowOriginalText).startsWith("麻黄：辛"));
        // Herbs are collected as type 10.
        collectAndUncollect(herb.binding.ivCollect, 10, "麻黄");
    }

    @Test
    public void unknownHerbCategoryShowsTheServerMessage() {
        // Hosting the fragment with the unknown category "99" makes the server answer with an
        // error, and that error message is shown as a toast.
        MaterialsDirectoryFragment f = new MaterialsDirectoryFragment();
        Bundle args = new Bundle();
        args.putString("Materials", "99");
        f.setArguments(args);
        host(f);
        TestServer.await(() -> "内容不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void fiveMovementsOpensAndGoesBack() {
        // The check runs with no wait, so the five-movements name is already in place once setup
        // returns.
        FiveMovementsActivity a = Robolectric.buildActivity(FiveMovementsActivity.class).setup().get();
        assertTrue(text(a.binding.tvName).startsWith("五运六气"));
        // The left header button finishes the activity.
        a.binding.btnMainLeft.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pageThroughDoctorsToTheLastAndOpenOne() {
        MoreDoctorActivity a = Robolectric.buildActivity(MoreDoctorActivity.class).setup().get();
        RecyclerView list = a.binding.moreView;
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        // Fetching row 3 brings the last of the four doctors into the layout before the list is
        // pulled up.
        row(list, 3);
        // the first pull asks for page 2, which is empty: the end is reached and a later pull says so
        TestServer.await(() -> {
            // A single pull may not yet show the toast, so the pull is repeated inside the wait
            // until "数据全部加载完毕" appears.
            pullUp(a.binding.personalDynamicPullRefresh);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        // Reaching the end adds nothing, so the list still holds the four doctors from the first
        // page.
        assertEquals(4, list.getAdapter().getItemCount());

        row(list, 1).performClick();
        // Row 1 is 华佗. In the details screen, the overview list's row 1 subtitle holds his listed
        // works.
        FamousDoctorDetailsActivity d = open(FamousDoctorDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("华佗", text(d.binding.tvName));
        RecyclerView overview = d.binding.tvContent;
        assertEquals("麻沸散、五禽戏", text(row(overview, 1).findViewById(R.id.tv_subtitle)));
    }

    @Test
    public void tabsDoNothingBeforeTheCategoriesLoad() {
        // With the server offline the categories never arrive. Tapping both tabs must then leave
        // the title empty rather than fail or show a category.
        TestServer.offline();
        DiseaseActivity a = Robolectric.buildActivity(DiseaseActivity.class).setup().get();
        a.binding.tabLayout2.performClick();
        a.binding.tabLayout1.performClick();
        TestServer.start();
        assertEquals("", text(a.binding.tvTitle));
    }

    @Test
    public void aFailedDoctorsPageIsAskedForAgain() {
        MoreDoctorActivity a = Robolectric.buildActivity(MoreDoctorActivity.class).setup().get();
        RecyclerView list = a.binding.moreView;
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        list.scrollToPosition(3);
        row(list, 3);
        TestServer.offline();
        pullUp(a.binding.personalDynamicPullRefresh);
        // pageNum is read by reflection. Returning to 1 after the failed request means the page
        // that failed was not counted as loaded.
        TestServer.await(() -> ReflectionHelpers.<Integer>getField(a, "pageNum") == 1);
        TestServer.start();
        // the next pull asks for page 2 again, which is empty: a later pull says all is loaded
        TestServer.await(() -> {
            pullUp(a.binding.personalDynamicPullRefresh);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        // The retried page 2 is empty, so the list keeps its four doctors.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}

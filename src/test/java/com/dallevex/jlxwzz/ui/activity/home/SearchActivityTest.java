/*
 * Robolectric tests of SearchActivity against the test server, covering keyword searches, hot
 * words, saved keyword history and pull-up paging. setUp builds one activity per test and waits
 * for its four hot words to load, so every test starts with the hot list filled. searchFor() types
 * a keyword and fires IME_ACTION_SEARCH as the keyboard would, and results() reads the result
 * adapter on rvLx. Saved keywords live in SharedPrefUtil under "history" as a JSON array, so later
 * activities built in the same test read them back.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.robolectric.RuntimeEnvironment;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.adapter.SearchDataAdapter;
import com.dallevex.jlxwzz.ui.activity.function.AcupointDetailsActivity;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching acupoints: keywords, hot searches, saved keywords and paging. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * A fresh activity built in setUp; tests that need another one build it themselves.
     */
    private SearchActivity search;

    @Before
    public void setUp() {
        TestServer.start();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TestServer.await(() -> search.binding.rvHot.getAdapter().getItemCount() == 4); // the stand-in's hot words
    }

    private SearchDataAdapter results() {
        return (SearchDataAdapter) search.binding.rvLx.getAdapter();
    }

    /**
     * Setting the text alone starts no search; the editor action with IME_ACTION_SEARCH is what
     * triggers it.
     */
    private void searchFor(String keyword) {
        search.binding.etSearch.setText(keyword);
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * "足三" must match only "足三里", whose row opens AcupointDetailsActivity with int id 3. The
     * keyword is saved as ["足三"] and listed in rvHistory. A second activity shows the saved
     * history. Clearing it through the popup hides it there and on a third, fresh activity, which
     * shows the keyword was removed from storage too.
     */
    @Test
    public void aKeywordShowsItsMatchesSavesTheKeywordAndOpensTheAcupoint() {
        searchFor("足三");
        TestServer.await(() -> results().getItemCount() == 1);
        assertEquals("足三里", results().getItem(0).getTitle());
        assertEquals(View.VISIBLE, search.binding.contentLayout.getVisibility());
        assertEquals("[\"足三\"]", SharedPrefUtil.getHistory("history"));
        assertEquals(1, search.binding.rvHistory.getAdapter().getItemCount());

        TestServer.item(search.binding.rvLx, 0).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(AcupointDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("id", 0));

        // the saved keyword shows on the next visit, and clearing it through the popup forgets it
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.binding.llHistory.getVisibility());
        again.binding.btClearHistory.performClick();
        // The clear confirmation is a PopupWindow rather than a dialog, so it is found through the
        // application shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.bt_submit).performClick();
        assertEquals(View.GONE, again.binding.llHistory.getVisibility());
        assertEquals(View.GONE, Robolectric.buildActivity(SearchActivity.class).setup().get()
                .binding.llHistory.getVisibility());
    }

    /**
     * Tapping the hot word at position 2 copies "关元" into the box, searches it and saves it. A
     * keyword of only spaces is refused with "请输入关键词", asserted without waiting, so the refusal
     * comes before any request.
     */
    @Test
    public void aHotSearchRunsItsWordAndAnEmptyKeywordIsRefused() {
        TestServer.item(search.binding.rvHot, 2).performClick(); // 关元
        assertEquals("关元", search.binding.etSearch.getText().toString());
        TestServer.await(() -> results().getItemCount() == 1);
        assertEquals("关元", results().getItem(0).getTitle());
        assertEquals("[\"关元\"]", SharedPrefUtil.getHistory("history"));

        searchFor("  ");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
    }

    /**
     * After "中府" shows its one result, pulling loads page 2, which is empty, and further pulls
     * toast "数据全部加载完毕". The list keeps its single item and defaultLayout stays gone. A new keyword
     * then replaces the list rather than appending to it, so "尺泽" is the only item.
     */
    @Test
    public void loadMoreKeepsTheListAndANewKeywordStartsAtPageOne() {
        searchFor("中府");
        TestServer.await(() -> results().getItemCount() == 1);
        // the first pull asks for page 2, which is empty: the end is reached and a later pull says so
        TestServer.await(() -> {
            // The pull is repeated on each check of the await, because only a pull made after the
            // empty page has come back gives the end toast.
            TestServer.pullUp(search.binding.personalDynamicPullRefresh);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(1, results().getItemCount());
        assertEquals(View.GONE, search.binding.defaultLayout.getVisibility());

        searchFor("尺泽");
        TestServer.await(() -> results().getItemCount() == 1 && "尺泽".equals(results().getItem(0).getTitle()));
        assertEquals(View.GONE, search.binding.defaultLayout.getVisibility());
    }

    /**
     * failedPull makes one load-more fail; that page must not count as loaded, so later pulls ask
     * again, reach the empty page and report the end, with the one result kept.
     */
    @Test
    public void aFailedPullSaysSoAndTheNextPullAsksAgain() {
        searchFor("中府");
        TestServer.await(() -> results().getItemCount() == 1);
        TestServer.failedPull(search.binding.personalDynamicPullRefresh);
        TestServer.await(() -> {
            TestServer.pullUp(search.binding.personalDynamicPullRefresh);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(1, results().getItemCount());
    }
}

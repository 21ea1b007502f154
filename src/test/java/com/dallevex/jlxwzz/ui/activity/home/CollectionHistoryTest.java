/*
 * Exercises the collection screen, whose tabs each show a CollectionAttachmentFragment filtered by
 * type, and the history screen, which lists visits stored locally. Collections are seeded through
 * the HTTP API before the screen opens. Visits are seeded by opening acupoint details, which
 * records them. The tests cover clearing through the confirm dialog, reloading on a DelCollectAll
 * event, and retrying a page after a failed pull.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dallevex.jlxwzz.Event.DelCollectAll;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.adapter.HistoryListAdapter;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.activity.function.AcupointDetailsActivity;
import com.dallevex.jlxwzz.ui.fragment.attachment.CollectionAttachmentFragment;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Collections by type with their clearing, and the local browse history with its clearing. */
@RunWith(RobolectricTestRunner.class)
public class CollectionHistoryTest {

    /**
     * Each test runs with TestServer started and a user logged in before any collection is seeded
     * or listed.
     */
    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login();
    }

    /**
     * ok runs the add-collect call and expects it to succeed; the type picks the tab the record
     * later appears under.
     */
    static void collect(String recordId, String title, int type) {
        TestServer.ok(o -> MyHttpRetrofit.addCollect(recordId, title, type, o));
    }

    /** Opens an acupoint's details, which records the visit. */
    static void visit(int id, String title) {
        // A caller activity captures the intent from start, which is then used to build and set up
        // the details screen so that it records the visit.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AcupointDetailsActivity.start(caller, id, "1", title);
        Robolectric.buildActivity(AcupointDetailsActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
    }

    /** The page of the given tab, once it has loaded. */
    private static CollectionAttachmentFragment page(MyCollectionActivity activity, int tab, int count) {
        // The page is found by matching the fragment's "collection" argument to the tab's label
        // text, not by its position in the pager.
        activity.binding.tabLayoutConversion.getTabAt(tab).select();
        String title = ((TextView) activity.binding.tabLayoutConversion.getTabAt(tab)
                .getCustomView().findViewById(R.id.item_tv)).getText().toString();
        // A one-element array lets the lambda store the fragment it finds, since a plain local
        // variable could not be assigned inside it.
        CollectionAttachmentFragment[] page = new CollectionAttachmentFragment[1];
        TestServer.await(() -> {
            // Laying out the decor view on each poll lets the pager attach the selected page's
            // fragment before the fragments are searched.
            TestServer.layout(activity.getWindow().getDecorView());
            activity.getSupportFragmentManager().getFragments().forEach(f -> {
                if (title.equals(f.getArguments().getString("collection"))) {
                    page[0] = (CollectionAttachmentFragment) f;
                }
            });
            return page[0] != null && page[0].binding.collectionDataView.getAdapter().getItemCount() == count;
        });
        return page[0];
    }

    @Test
    public void collectionsListByTypeAndClearingEmptiesThem() {
        collect("1", "中府", 1);
        collect("2", "尺泽", 1);
        collect("7", "黄芪", 10);
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // Tab 0 shows all three records, tab 1 the two type-1 acupoints, and tab 8 the one type-10
        // herb, marked "材".
        page(activity, 0, 3); // 全部
        page(activity, 1, 2); // 经络穴位
        CollectionAttachmentFragment herbs = page(activity, 8, 1); // 中医药材
        View row = TestServer.item(herbs.binding.collectionDataView, 0);
        assertEquals("黄芪", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("材", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        // Returning to tab 0 recreates its view, and the count must still be 3, so reloading must
        // not append a second copy of the rows.
        page(activity, 0, 3); // back again, its view made anew: each row once

        activity.binding.tvCancel.performClick();
        // Confirming the dialog clears every collection. The pages opened afterwards are new
        // views, so they are found with a count of 0 and then wait for their empty layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        TestServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        CollectionAttachmentFragment herbsAgain = page(activity, 8, 0); // the pager let the old page go
        TestServer.await(() -> herbsAgain.binding.defaultLayout.getVisibility() == View.VISIBLE);
        CollectionAttachmentFragment all = page(activity, 0, 0); // a new view counts 0 before its answer
        TestServer.await(() -> all.binding.defaultLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDelCollectAllEventReloadsFromPageOne() {
        collect("1", "中府", 1);
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        CollectionAttachmentFragment all = page(activity, 0, 1);
        // The single record fits on page 1, so the pull asks for an empty page 2 and shows the end
        // toast.
        TestServer.await(() -> { // page 2 is empty: the end of the list
            TestServer.pullUp(all.binding.personalDynamicPullRefresh);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        collect("3", "足三里", 1);
        // After the end was reached, the event must reload from page 1, which picks up the newly
        // added record for a count of 2.
        EventBus.getDefault().post(new DelCollectAll());
        TestServer.await(() -> all.binding.collectionDataView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aFailedPullSaysSoAndTheNextPullAsksForThatPageAgain() {
        // Thirty-one records give a first page of 30 with one left over for page 2.
        for (int i = 1; i <= 31; i++) {
            collect("" + i, "穴" + i, 1);
        }
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        CollectionAttachmentFragment all = page(activity, 0, 30);
        // The failed pull must not advance the page, so the later pulls ask for page 2 again until
        // the 31st row arrives.
        TestServer.failedPull(all.binding.personalDynamicPullRefresh);
        TestServer.await(() -> {
            TestServer.pullUp(all.binding.personalDynamicPullRefresh);
            return all.binding.collectionDataView.getAdapter().getItemCount() == 31;
        });
    }

    @Test
    public void historyListsTheVisitsAndClearingEmptiesIt() {
        visit(1, "中府");
        visit(3, "足三里");

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryListAdapter adapter = (HistoryListAdapter) history.binding.contentView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        View row = TestServer.item(history.binding.contentView, 0);
        // The newest visit is listed first, and the acupoint type is marked "经".
        assertEquals("足三里", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("经", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());

        history.binding.tvCancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        TestServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, history.binding.defaultLayout.getVisibility());
        // Clearing leaves an empty string in "DataHistory", and a freshly built history screen
        // also shows the empty layout.
        assertEquals("", SharedPrefUtil.getHistory("DataHistory"));
        assertEquals(View.VISIBLE, Robolectric.buildActivity(HistoryActivity.class).setup().get()
                .binding.defaultLayout.getVisibility());
    }
}

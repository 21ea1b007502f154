/*
 * Robolectric tests of the meridian and acupoint tab, MeridianAcupointFragment, against the test
 * server. They cover its directory pages, the acupoint and Dong acupoint detail screens,
 * collecting, browse history, the poster list, and empty or failing lists. Detail screens are
 * started through their own start() helpers from a bare TestActivity and opened with
 * TestServer.open on the resulting intent, so the extras are the ones the app itself puts.
 * Directory rows each hold a nested grid, which tapFirstCell reaches through
 * ItemDirectoryListBinding. One test redirects the app to a one-off server through the
 * "jlxwzz.server" property and another asks for unknown ids; both check that the detail screens
 * still end their loading.
 */
package com.dallevex.jlxwzz.ui.fragment;

import static com.dallevex.jlxwzz.TestServer.page;
import static com.dallevex.jlxwzz.TestServer.icon;
import static com.dallevex.jlxwzz.TestServer.host;
import static com.dallevex.jlxwzz.TestServer.history;
import static com.dallevex.jlxwzz.TestServer.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.jlxwzz.MyApplication;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.databinding.ItemDirectoryListBinding;
import com.dallevex.jlxwzz.ui.activity.function.AcupointDetailsActivity;
import com.dallevex.jlxwzz.ui.activity.function.AcupointPosterActivity;
import com.dallevex.jlxwzz.ui.activity.function.DongDetailsActivity;
import com.dallevex.jlxwzz.ui.fragment.attachment.AcupointTwoFragment;
import com.dallevex.jlxwzz.ui.fragment.attachment.BodyFragment;
import com.dallevex.jlxwzz.ui.fragment.attachment.MeridianDirectoryFragment;
import com.ralvidex.basemodule.BaseActivity;
import com.ralvidex.basemodule.BaseTestSupport;
import com.ralvidex.basemodule.BaseTestSupport.TestActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/** The meridian and acupoint tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeridianAcupointTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** Taps the first cell of the nested grid in the list's first row; returns the screen it starts. */
    private static Intent tapFirstCell(Activity host, RecyclerView list) {
        // Binding row 0 as ItemDirectoryListBinding exposes its nested acupointView, whose first
        // cell is then tapped.
        RecyclerView grid = ItemDirectoryListBinding.bind(TestServer.row(list, 0)).acupointView;
        TestServer.row(grid, 0).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private static AcupointDetailsActivity openAcupoint(int id, String title) {
        TestActivity from = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The details screen is started with this id, "1" and the title; waiting until tvName
        // shows the title means the details have come back from the server.
        AcupointDetailsActivity.start(from, id, "1", title);
        AcupointDetailsActivity a = open(AcupointDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        TestServer.await(() -> title.equals(a.binding.tvName.getText().toString()));
        return a;
    }

    @Test
    public void openMeridianSeeAcupointsAndDetails() {
        TestActivity host = host(new MeridianAcupointFragment());
        MeridianDirectoryFragment first = page(host, MeridianDirectoryFragment.class, "meridian", "1");
        RecyclerView list = first.binding.directoryView;
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("手太阴肺经(寅时 3-5点)",
                ItemDirectoryListBinding.bind(TestServer.row(list, 0)).tvTitle.getText().toString());

        Intent intent = tapFirstCell(host, list);
        assertEquals(AcupointDetailsActivity.class.getName(), intent.getComponent().getClassName());
        AcupointDetailsActivity details = open(AcupointDetailsActivity.class, intent);
        TestServer.await(() -> "中府".equals(details.binding.tvName.getText().toString()));
        // the "视频" entry goes to the player, the others to the list
        assertEquals(2, details.binding.contentView.getAdapter().getItemCount());
    }

    @Test
    public void collectAndUncollectFollowTheServer() {
        // Collecting acupoints 4 and 5 back to back turns both icons to collect_yes_icon, and a
        // freshly opened screen for 4 shows it collected, so the state is read from the server.
        // Uncollecting 4 leaves 5 collected.
        AcupointDetailsActivity a = openAcupoint(4, "关元"), b = openAcupoint(5, "太阳");
        assertEquals(R.mipmap.collect_no_icon, icon(a.binding.ivCollect));
        a.binding.ivCollect.performClick();
        b.binding.ivCollect.performClick();
        TestServer.await(() -> icon(a.binding.ivCollect) == R.mipmap.collect_yes_icon
                && icon(b.binding.ivCollect) == R.mipmap.collect_yes_icon);
        assertEquals(R.mipmap.collect_yes_icon, icon(openAcupoint(4, "关元").binding.ivCollect));

        // uncollecting right after the add removes just that collect, by the id the add returned
        a.binding.ivCollect.performClick();
        TestServer.await(() -> icon(a.binding.ivCollect) == R.mipmap.collect_no_icon);
        assertEquals(R.mipmap.collect_no_icon, icon(openAcupoint(4, "关元").binding.ivCollect));
        assertEquals(R.mipmap.collect_yes_icon, icon(openAcupoint(5, "太阳").binding.ivCollect));
        b.binding.ivCollect.performClick();
        TestServer.await(() -> icon(b.binding.ivCollect) == R.mipmap.collect_no_icon);
    }

    @Test
    public void visitsLandInBrowseHistory() {
        openAcupoint(2, "尺泽");
        TestActivity from = Robolectric.buildActivity(TestActivity.class).setup().get();
        DongDetailsActivity.start(from, "103");
        DongDetailsActivity dong = open(DongDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        TestServer.await(() -> "重子穴".equals(dong.binding.tvName.getText().toString()));
        openAcupoint(2, "尺泽");

        List<HistoryBean> history = history();
        assertEquals(2, history.size());
        assertEquals("尺泽", history.get(0).getName());
        assertEquals("重子穴", history.get(1).getName());
    }

    /** Opens an acupoint's details, then a Dong acupoint's, by these ids; waits until each ends its loading. */
    private static void openDetailsAndAwaitLoaded(int acupoint, String dong) {
        TestActivity from = Robolectric.buildActivity(TestActivity.class).setup().get();
        AcupointDetailsActivity.start(from, acupoint, "1", "穴");
        BaseActivity a = open(AcupointDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        TestServer.await(() -> a.getLoadView() == null);
        DongDetailsActivity.start(from, dong);
        BaseActivity d = open(DongDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        TestServer.await(() -> d.getLoadView() == null);
    }

    @Test
    public void detailsWithoutAnImageTagStillLoad() throws IOException {
        // The body has an empty "<p></p>" for pictures, an empty contentList and parts with empty
        // lists or values. Both detail screens must still finish loading from it. The one-off
        // server is stopped and TestServer restarted in finally, so later tests use the normal
        // server.
        HttpServer server = BaseTestSupport.server("/", 200, "{\"code\":0,\"data\":{\"title\":\"无图\",\"pictures\":\"<p></p>\","
                + "\"contentList\":[],\"content\":[{\"title\":\"部位\",\"list\":[]},{\"title\":\"取穴\",\"list\":[{\"value\":\"<p></p>\"}]},"
                + "{\"title\":\"主治\",\"list\":[{\"title\":\"主治\",\"value\":\"\"}]}]}}");
        System.setProperty("jlxwzz.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            openDetailsAndAwaitLoaded(1, "101");
        } finally {
            server.stop(0);
            TestServer.start();
        }
    }

    @Test
    public void failedDetailCallsEndTheLoadingWithTheMessage() {
        openDetailsAndAwaitLoaded(99, "999");
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dongTabsFollowTheServerAndOpenDetails() {
        MeridianAcupointFragment tab = new MeridianAcupointFragment();
        TestActivity host = host(tab);
        View second = tab.binding.pnv.getChildAt(1);
        second.performClick();
        assertEquals(1, tab.binding.mainVp.getCurrentItem());
        assertEquals(View.VISIBLE, second.findViewById(R.id.line_view).getVisibility());
        assertEquals(View.INVISIBLE, tab.binding.pnv.getChildAt(0).findViewById(R.id.line_view).getVisibility());

        TabLayout tabs = page(host, AcupointTwoFragment.class, null, null).binding.tabLayoutConversion;
        TestServer.await(() -> tabs.getTabCount() == 2);
        assertEquals(2, MyApplication.DongListData.size());
        assertEquals("二二部位", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.item_tv_name)).getText().toString());
        RecyclerView list = page(host, BodyFragment.class, "dong", "0").binding.directoryView;
        Intent intent = tapFirstCell(host, list);
        assertEquals("101", intent.getStringExtra("id"));

        DongDetailsActivity details = open(DongDetailsActivity.class, intent);
        TestServer.await(() -> "大间穴".equals(details.binding.tvName.getText().toString()));
        assertEquals("主治", details.binding.tvTitle.getText().toString());
        TestServer.collectAndUncollect(details.binding.ivCollect, 2, "大间穴");
    }

    @Test
    public void acupointMapListsTheServerEntries() {
        AcupointPosterActivity poster = Robolectric.buildActivity(AcupointPosterActivity.class).setup().get();
        TestServer.await(() -> poster.binding.posterView.getAdapter().getItemCount() == 2);
    }

    private static MeridianDirectoryFragment directory(String meridian) {
        // Builds the directory page with the "meridian" argument it reads for its request.
        MeridianDirectoryFragment f = new MeridianDirectoryFragment();
        Bundle args = new Bundle();
        args.putString("meridian", meridian);
        f.setArguments(args);
        return f;
    }

    @Test
    public void emptyAndFailedMeridianLists() {
        MeridianDirectoryFragment empty = directory("4");
        host(empty);
        // A one-element array lets the anonymous observer set a flag, since only effectively final
        // locals can be captured.
        boolean[] answered = {false};
        // An item count of 0 already holds before any answer arrives, so the test waits for
        // onChanged to be sure the empty answer has actually been applied.
        empty.binding.directoryView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        TestServer.await(() -> answered[0]);
        assertEquals(0, empty.binding.directoryView.getAdapter().getItemCount());

        host(directory("0"));
        TestServer.await(() -> "经络分类不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}

/*
 * Exercises the term, theory, four-diagnosis and pulse screens: each list loads from TestServer, a
 * tapped row starts a details activity, and the details record a visit and can be collected. Each
 * details screen has its own history type: term 5, theory 7, method 3, pulse 6. The local
 * collectAndUncollect seeds a same-type record first, so the test also shows that uncollecting
 * removes only the screen's own record. Further tests cover shared history without repeats, failed
 * detail calls, loading views hidden after failed list calls, and a category that can be opened
 * again after its terms failed to load.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import static com.dallevex.jlxwzz.TestServer.ok;
import static com.dallevex.jlxwzz.TestServer.icon;
import static com.dallevex.jlxwzz.TestServer.history;
import static com.dallevex.jlxwzz.TestServer.collected;
import static com.dallevex.jlxwzz.TestServer.open;
import static com.dallevex.jlxwzz.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.bean.TcmTheoryBean;
import com.dallevex.jlxwzz.databinding.ItemDirectoryListBinding;
import com.dallevex.jlxwzz.databinding.ItemMethodListBinding;
import com.dallevex.jlxwzz.databinding.ItemTcmListBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseActivity;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Terms, theory, four-diagnosis methods and pulses against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeScreensTest {

    /**
     * Every test begins with TestServer running; tests that go offline call start again before any
     * later load.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    /** Collect then uncollect through the screen's icon; another collection of the type stays. */
    private static void collectAndUncollect(ImageView icon, int type, String title) {
        // A bystander record with id "0" and the same type is added first. The icon must still
        // show uncollected, because that record is not this screen's, and it must survive the
        // uncollect.
        ok(o -> MyHttpRetrofit.addCollect("0", "bystander", type, o));
        assertEquals(R.mipmap.collect_no_icon, icon(icon));
        TestServer.collectAndUncollect(icon, type, title);
        assertTrue(collected(type).contains("bystander"));
    }

    private static void assertLatestVisit(String title, int type) {
        // Index 0 holds the newest visit, so this checks the screen just opened recorded itself
        // last.
        HistoryBean latest = history().get(0);
        assertEquals(title, latest.getName());
        assertEquals(type, latest.getType());
    }

    @Test
    public void browseTermCategoriesAndOpenATerm() {
        TcmTerminologyActivity screen = Robolectric.buildActivity(TcmTerminologyActivity.class).setup().get();
        RecyclerView list = screen.binding.terminologyView;
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // Tapping a category's selectLayout loads its terms into the nested tcpView. The wait
        // needs the nested list to be visible and also hold two items, because the two can happen
        // at different moments.
        ItemTcmListBinding.bind(row(list, 0)).selectLayout.performClick();
        TestServer.await(() -> {
            ItemTcmListBinding r = ItemTcmListBinding.bind(row(list, 0));
            return r.tcpView.getVisibility() == View.VISIBLE && r.tcpView.getAdapter().getItemCount() == 2;
        });
        // Rebinding from row each time reads whichever view currently sits at position 0, rather
        // than a binding captured before the reload.
        row(ItemTcmListBinding.bind(row(list, 0)).tcpView, 0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(TermDetailsActivity.class.getName(), intent.getComponent().getClassName());

        TermDetailsActivity term = open(TermDetailsActivity.class, intent);
        assertEquals("阴阳", term.binding.tvName.getText().toString());
        assertTrue(term.binding.tvContent.getText().toString().contains("对立双方"));
        assertLatestVisit("阴阳", 5);
        collectAndUncollect(term.binding.ivCollect, 5, "阴阳");
    }

    @Test
    public void emptyCategoryOpensEmptyAndATapCollapses() {
        TcmTerminologyActivity screen = Robolectric.buildActivity(TcmTerminologyActivity.class).setup().get();
        RecyclerView list = screen.binding.terminologyView;
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // The third category has no terms, yet it still opens with an empty nested list.
        ItemTcmListBinding.bind(row(list, 2)).selectLayout.performClick();
        TestServer.await(() -> ItemTcmListBinding.bind(row(list, 2)).tcpView.getVisibility() == View.VISIBLE);
        assertEquals(0, ItemTcmListBinding.bind(row(list, 2)).tcpView.getAdapter().getItemCount());

        ItemTcmListBinding.bind(row(list, 2)).selectLayout.performClick();
        // Idling the main looper runs the posted collapse. A second tap closes the third category,
        // and the first category, never opened, also stays closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ItemTcmListBinding.bind(row(list, 2)).tcpView.getVisibility());
        assertEquals(View.GONE, ItemTcmListBinding.bind(row(list, 0)).tcpView.getVisibility());
    }

    @Test
    public void browseTheoryAndOpenAnEntry() {
        TheoryActivity screen = Robolectric.buildActivity(TheoryActivity.class).setup().get();
        RecyclerView list = screen.binding.theoryView;
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        // Theory details load by id after opening, so the test waits for the name before reading
        // the content.
        row(list, 1).performClick();
        TheoryDetailsActivity theory = open(TheoryDetailsActivity.class, shadowOf(screen).getNextStartedActivity());
        TestServer.await(() -> "辨证论治".equals(theory.binding.tvName.getText().toString()));
        assertTrue(theory.binding.tvContent.getText().toString().contains("据证立法"));
        assertLatestVisit("辨证论治", 7);
        collectAndUncollect(theory.binding.ivCollect, 7, "辨证论治");
    }

    @Test
    public void browseFourDiagnosisMethodsAndOpenOne() {
        DiagnosticMethodActivity screen = Robolectric.buildActivity(DiagnosticMethodActivity.class).setup().get();
        RecyclerView list = screen.binding.methodView;
        // Tapping a method row passes its title and content into the details screen; they are read
        // with no wait.
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        ItemMethodListBinding first = ItemMethodListBinding.bind(row(list, 0));
        assertEquals("望诊", first.tvTitle.getText().toString());
        first.getRoot().performClick();
        TouchingDetailsActivity method = open(TouchingDetailsActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("望诊", method.binding.tvTitle.getText().toString());
        assertEquals("观察神、色、形、态及舌象。", method.binding.tvContent.getText().toString());
        assertLatestVisit("望诊", 3);
        collectAndUncollect(method.binding.ivCollect, 3, "望诊");
    }

    @Test
    public void browsePulsesAndOpenOne() {
        PulseConditionActivity screen = Robolectric.buildActivity(PulseConditionActivity.class).setup().get();
        RecyclerView list = screen.binding.contentView;
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        ItemDirectoryListBinding group = ItemDirectoryListBinding.bind(row(list, 0));
        assertEquals("浮脉类", group.tvTitle.getText().toString());
        // Each pulse group fills its own nested acupointView. Row 1 of the first group is 洪脉.
        TestServer.await(() -> group.acupointView.getAdapter().getItemCount() == 2);
        row(group.acupointView, 1).performClick();
        PulseDetailsActivity pulse = open(PulseDetailsActivity.class, shadowOf(screen).getNextStartedActivity());
        // The pulse text goes into the WebView through loadDataWithBaseURL, whose last call the
        // shadow keeps.
        TestServer.await(() -> shadowOf(pulse.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(pulse.binding.webView).getLastLoadDataWithBaseURL().data.contains("来盛去衰"));
        assertLatestVisit("洪脉", 6);
        collectAndUncollect(pulse.binding.ivCollect, 6, "洪脉");
    }

    @Test
    public void visitsShareOneHistoryWithoutRepeats() {
        // A plain activity only serves as the caller for the static start helpers.
        Activity app = Robolectric.buildActivity(Activity.class).get();
        TermDetailsActivity.start(app, 2, "五行", "<p>木</p>", "", false);
        open(TermDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        TouchingDetailsActivity.start(app, 2, "闻诊", "听声音", "", false);
        open(TouchingDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        TermDetailsActivity.start(app, 2, "五行", "<p>木</p>", "", false);
        // Opening 五行 again moves it to the front instead of adding a third entry. 闻诊 keeps its own
        // entry even though it shares id 2, because it comes from another screen.
        open(TermDetailsActivity.class, shadowOf(app).getNextStartedActivity());

        List<HistoryBean> history = history();
        assertEquals(2, history.size());
        assertEquals("五行", history.get(0).getName());
        assertEquals("闻诊", history.get(1).getName());
    }

    @Test
    public void failedTheoryCallShowsNothingAndRecordsNoVisit() {
        Activity app = Robolectric.buildActivity(Activity.class).get();
        TheoryDetailsActivity.start(app, 99);
        TheoryDetailsActivity theory = open(TheoryDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        // run calls the theory API directly for the unknown id "99". The test reads the returned
        // failure message from index 1 of the result.
        Object[] failure = TestServer.<TcmTheoryBean>run(o -> MyHttpRetrofit.getTcmTheory("99", o));
        assertEquals("内容不存在", failure[1]);
        // After the pending callbacks run, the name stays empty and no "DataHistory" entry was
        // ever written, because the visit is only recorded on success.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", theory.binding.tvName.getText().toString());
        assertNull(SharedPrefUtil.getHistory("DataHistory"));
    }

    @Test
    public void failedPulseCallEndsTheLoadingWithTheMessage() {
        Activity app = Robolectric.buildActivity(Activity.class).get();
        PulseDetailsActivity.start(app, 99);
        PulseDetailsActivity pulse = open(PulseDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        // A null load view means the loading dialog was closed after the failed call, and the
        // error is then shown as a toast.
        TestServer.await(() -> pulse.getLoadView() == null);
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedListsHideTheLoadingView() {
        TestServer.offline();
        // Each of these list screens must close its loading view when its list call fails.
        // TestServer is restarted after the loop so no later state stays offline.
        for (Class<? extends BaseActivity> screen : Arrays.asList(PulseConditionActivity.class,
                DiagnosticMethodActivity.class, TheoryActivity.class, TcmTerminologyActivity.class)) {
            BaseActivity a = Robolectric.buildActivity(screen).setup().get();
            TestServer.await(() -> a.getLoadView() == null);
        }
        TestServer.start();
    }

    @Test
    public void aCategoryWhoseTermsFailedClosesAndOpensOnTheNextTap() {
        TcmTerminologyActivity screen = Robolectric.buildActivity(TcmTerminologyActivity.class).setup().get();
        RecyclerView list = screen.binding.terminologyView;
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        TestServer.offline();
        // The first tap fails while offline and must end the loading. The next tap, once back
        // online, opens the category with its two terms instead of treating it as already open.
        ItemTcmListBinding.bind(row(list, 0)).selectLayout.performClick();
        TestServer.await(() -> screen.getLoadView() == null);
        TestServer.start();
        ItemTcmListBinding.bind(row(list, 0)).selectLayout.performClick();
        TestServer.await(() -> ItemTcmListBinding.bind(row(list, 0)).tcpView.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, ItemTcmListBinding.bind(row(list, 0)).tcpView.getVisibility());
    }
}

/*
 * Robolectric tests of the constitution test flow: PhysicalFitnessTestActivity asks the questions,
 * a submit starts JudgmentResultsActivity with the winning code, and RecordDetailsActivity pages
 * through the user's exam records. The helpers run in order: openTest waits until four questions
 * and the result data have loaded, and answer taps one option per question and waits until it
 * turns white. submit then answers, taps submit and returns the intent it started, and openResult
 * waits until the result type is shown. Because the screens load over the network, checks wait
 * through TestServer.await, and records counts the records directly at the server for comparison.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import static com.dallevex.jlxwzz.TestServer.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.bean.ExamRecordBean;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.request.BaseObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The constitution test against the server stand-in: its four questions score the codes PH (question 1),
 * QX (questions 2 and 3) and YX (question 4); answers A..E give 1..5 points.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstitutionTestTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView create the row at that position before
        // TestServer.row looks it up.
        list.scrollToPosition(position);
        return TestServer.row(list, position);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static PhysicalFitnessTestActivity openTest() {
        PhysicalFitnessTestActivity a = Robolectric.buildActivity(PhysicalFitnessTestActivity.class).setup().get();
        // a submit scores against the result codes, a second answer
        TestServer.await(() -> a.binding.constitutionView.getAdapter().getItemCount() == 4
                && !ReflectionHelpers.<List<?>>getField(a, "listData").isEmpty());
        return a;
    }

    /** Taps, question by question, the option of each letter and waits until it shows chosen. */
    private static void answer(PhysicalFitnessTestActivity a, String letters) {
        RecyclerView topics = a.binding.constitutionView;
        for (int q = 0; q < letters.length(); q++) {
            // The letter gives the option index, from A as 0 to E as 4, and question is a final
            // copy of q for the lambda; for example, "EAAA" taps option 4 of question 0.
            int o = letters.charAt(q) - 'A', question = q;
            // The outer row is the question, and the inner row is the option inside that
            // question's option_view list.
            row(row(topics, q).findViewById(R.id.option_view), o).performClick();
            TestServer.await(() -> ((TextView) row(row(topics, question).findViewById(R.id.option_view), o)
                    .findViewById(R.id.tv_name)).getCurrentTextColor() == Color.WHITE);
        }
    }

    /** Answers, submits and gives the intent of the result screen that the submit starts. */
    private static Intent submit(PhysicalFitnessTestActivity a, String letters) {
        answer(a, letters);
        a.binding.tvSubmit.performClick();
        // This is null when the submit was refused, which the refusal tests check.
        return shadowOf(a).getNextStartedActivity();
    }

    private static JudgmentResultsActivity openResult(Intent intent, String type) {
        JudgmentResultsActivity r = Robolectric.buildActivity(JudgmentResultsActivity.class, intent).setup().get();
        // The wanted type name in tvType shows that the results for the code have loaded.
        TestServer.await(() -> type.equals(text(r.binding.tvType)));
        return r;
    }

    /** The number of the user's exam records at the server. */
    private static int records() {
        // One page of 1000 fetches all of the user's records, and the count is the size of that
        // list.
        return TestServer.<ExamRecordBean>ok(o -> MyHttpRetrofit.getExamRecordPage(1, 1000, o)).getList().size();
    }

    @Test
    public void answerEveryQuestionAndGetTheResultOfTheAnswers() {
        PhysicalFitnessTestActivity a = openTest();
        assertEquals("您精力充沛吗？", text(row(a.binding.constitutionView, 0).findViewById(R.id.tv_title)));
        // By the scoring above, E on question 1 gives PH 5, while A elsewhere gives QX 1+1 and YX
        // 1, so PH wins.
        Intent first = submit(a, "EAAA");
        assertEquals("PH", first.getStringExtra("code"));
        JudgmentResultsActivity r = openResult(first, "平和质");
        assertEquals("阴阳气血调和。", text(r.binding.tvTotalityFeature));
        assertEquals("饮食有节，劳逸结合。", text(r.binding.tvRecuperationMode));
        View moxi = row(r.binding.moxiView, 0);
        assertEquals("足三里", text(moxi.findViewById(R.id.tv_acupoint)));
        assertEquals("40°C", text(moxi.findViewById(R.id.tv_temperature)));
        assertEquals("10分钟", text(moxi.findViewById(R.id.tv_time)));

        // other answers in the same screen: each submit scores from 0 (PH 1, QX 2, YX 5)
        Intent second = submit(a, "AAAE");
        assertEquals("YX", second.getStringExtra("code"));
        openResult(second, "阳虚质");
    }

    @Test
    public void scoringSumsACodesQuestionsAndKeepsTheFirstOnATie() {
        PhysicalFitnessTestActivity a = openTest();
        // PH 3, QX 2+2, YX 3
        assertEquals("QX", submit(a, "CBBC").getStringExtra("code"));
        // PH 2, QX 1+1, YX 1: the tie goes to the first code
        assertEquals("PH", submit(a, "BAAA").getStringExtra("code"));
    }

    @Test
    public void submitWithAQuestionUnansweredIsRefused() {
        PhysicalFitnessTestActivity a = openTest();
        // Only three of the four questions are answered, so the submit shows a toast and starts no
        // screen.
        answer(a, "EAA");
        a.binding.tvSubmit.performClick();
        assertEquals("请选择选项！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void finishedTestIsRecordedAndReopensWithoutANewRecord() {
        int before = records();
        PhysicalFitnessTestActivity a = openTest();
        openResult(submit(a, "AAAE"), "阳虚质");
        // The record is added asynchronously after the answer, so this waits until the count has
        // grown by one.
        TestServer.await(() -> records() == before + 1);

        a.binding.tvRecords.performClick();
        RecordDetailsActivity list = Robolectric.buildActivity(RecordDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        View top = row(list.binding.recordView, 0);
        assertEquals("体质类型：阳虚质", text(top.findViewById(R.id.tv_type)));
        // The reopened result gets isQ false, and the count check at the end shows that reopening
        // adds no record.
        top.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertFalse(open.getBooleanExtra("isQ", true));
        JudgmentResultsActivity r = openResult(open, "阳虚质");
        assertEquals("耐夏不耐冬。", text(r.binding.tvAbilityAdapt));
        // an add would follow the answer at once: give it time to reach the server
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertEquals(before + 1, records());
    }

    @Test
    public void recordsLoadMoreAppendsThePagesUntilTheEnd() {
        AtomicInteger added = new AtomicInteger();
        // Adding 31 records makes more than one page of 30, so the first load shows 30 rows and a
        // pull must fetch the rest.
        for (int i = 0; i < 31; i++) {
            MyHttpRetrofit.addExamRecord("QX", "1", "气虚质", new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    added.incrementAndGet();
                }

                @Override
                public void onFailure(int code, Throwable e) {
                }
            });
        }
        TestServer.await(() -> added.get() == 31);
        // total is read after the adds, so it also counts any records the user already had.
        int total = records();
        RecordDetailsActivity a = Robolectric.buildActivity(RecordDetailsActivity.class).setup().get();
        RecyclerView list = a.binding.recordView;
        TestServer.await(() -> list.getAdapter().getItemCount() == 30);
        // Brings the last row of page 1 into view before pulling up.
        row(list, 29);
        // page 2 is added below page 1
        TestServer.await(() -> {
            // The pull is repeated inside the wait until the row count reaches the server's total.
            pullUp(a.binding.personalDynamicPullRefresh);
            return list.getAdapter().getItemCount() == total;
        });
        // the next page is empty: the rows stay and a later pull says that all is loaded
        row(list, total - 1);
        TestServer.await(() -> {
            pullUp(a.binding.personalDynamicPullRefresh);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        // The later pulls neither added nor dropped rows.
        assertEquals(total, list.getAdapter().getItemCount());
    }

    @Test
    public void aCodeWithoutResultsShowsAMessage() {
        // "XX" has no result data, so a toast appears and the type stays empty.
        Intent intent = new Intent().putExtra("code", "XX").putExtra("isQ", false);
        JudgmentResultsActivity r = Robolectric.buildActivity(JudgmentResultsActivity.class, intent).setup().get();
        TestServer.await(() -> "暂无测试结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(r.binding.tvType));
    }

    @Test
    public void submitBeforeTheTestHasLoadedShowsAMessage() {
        // Offline during creation, the test data never loads, so the submit shows a toast instead
        // of scoring; the server is restarted before the checks so that later tests have one.
        TestServer.offline();
        PhysicalFitnessTestActivity a = Robolectric.buildActivity(PhysicalFitnessTestActivity.class).setup().get();
        a.binding.tvSubmit.performClick();
        TestServer.start();
        assertEquals("数据未加载完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aFailedRecordsPageIsAskedForAgain() {
        // ok waits for the add, so at least one record exists before the list opens.
        TestServer.ok(o -> MyHttpRetrofit.addExamRecord("QX", "1", "气虚质", o));
        int total = records();
        RecordDetailsActivity a = Robolectric.buildActivity(RecordDetailsActivity.class).setup().get();
        RecyclerView list = a.binding.recordView;
        // The first page holds at most 30 rows.
        TestServer.await(() -> list.getAdapter().getItemCount() == Math.min(total, 30));
        row(list, list.getAdapter().getItemCount() - 1);
        // Offline, the pull for the next page fails; pageNum is expected back at 1, so the next
        // pull asks for the failed page again.
        TestServer.offline();
        pullUp(a.binding.personalDynamicPullRefresh);
        TestServer.await(() -> ReflectionHelpers.<Integer>getField(a, "pageNum") == 1);
        TestServer.start();
        // the next pulls load the rest and reach the end
        TestServer.await(() -> {
            // Each try scrolls to the current last row and pulls again, until the end-of-data
            // toast appears.
            row(list, list.getAdapter().getItemCount() - 1);
            pullUp(a.binding.personalDynamicPullRefresh);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        // After the failed page was loaded again, the list holds every record once.
        assertEquals(total, list.getAdapter().getItemCount());
    }
}

package com.dallevex.jlxwzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.jlxwzz.bean.CollectPageBean;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.ralvidex.basemodule.BaseTestSupport.TestActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import stubserver.StubServer;

/**
 * Starts the server stand-in (stubs/) once per JVM on a free 127.0.0.1 port and points the app at it
 * through the setting "jlxwzz.server"; and the calls, waits and gestures the tests share.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /** Idempotent; (re)sets "jlxwzz.server" to the stand-in on each call. */
    public static synchronized StubServer start() {
        // Port 0 lets the system pick a free port. The one server keeps its data for the rest of
        // the JVM.
        if (server == null) {
            server = StubServer.start(0, new File("stubs/data"));
        }
        // Set on every call, since offline() overwrites the same property.
        System.setProperty("jlxwzz.server", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Points the app at a port with no server there, until start() points it back. */
    public static void offline() {
        // Port 1 is expected to have nothing listening, so calls fail to connect.
        System.setProperty("jlxwzz.server", "http://127.0.0.1:1");
    }

    /** Pulls up with no server until the failure's toast shows, then points the app back at the stand-in. */
    public static void failedPull(PullToRefreshLayout pull) {
        offline();
        // Pulls again on each round until a toast appears. The toast count is cumulative, so an
        // earlier toast in the same test ends this at once.
        await(() -> {
            pullUp(pull);
            return ShadowToast.shownToastCount() > 0;
        });
        start();
    }

    /** The running stand-in, for a test's own calls (setOrderPaid, setConfig, ...). */
    public static StubServer server() {
        // Also undoes offline(), since it goes through start().
        return start();
    }

    /** Idles the main looper until cond holds; fails after 10 s. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs queued main-looper work before each check, so callbacks posted from network
            // threads get delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                // Polls every 20 ms. The interrupt flag is restored before failing.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Runs one call and waits for its answer: {0, data} or {code, message}. */
    public static <T> Object[] run(Consumer<BaseObserver<T>> call) {
        // Slot 0 holds 0 on success and the failure code otherwise. Slot 1 holds the data or the
        // message.
        AtomicReference<Object[]> out = new AtomicReference<>();
        call.accept(new BaseObserver<T>() {
            @Override
            public void onSuccess(T t) {
                out.set(new Object[]{0, t});
            }

            @Override
            public void onFailure(int code, Throwable e) {
                out.set(new Object[]{code, e.getMessage()});
            }
        });
        await(() -> out.get() != null);
        return out.get();
    }

    /** The data of a call that is to succeed. */
    @SuppressWarnings("unchecked")
    public static <T> T ok(Consumer<BaseObserver<T>> call) {
        Object[] r = run(call);
        assertEquals("failed: " + r[1], 0, r[0]);
        // Unchecked: the type comes from the call's observer, not from the answer.
        return (T) r[1];
    }

    /** A new user at the stand-in (userId 0 logs in as a guest), stored as the app stores its login. */
    public static LoginBean login() {
        LoginBean user = ok(MyHttpRetrofit::userLogin);
        SharedPrefUtil.saveLoginInfo(user);
        return user;
    }

    /** Titles of the user's collections of a type, as the server keeps them. */
    public static List<String> collected(int type) {
        return TestServer.<CollectPageBean>ok(o -> MyHttpRetrofit.getCollectPage(1, 100, type, false, o)).getList()
                .stream().map(CollectPageBean.ListDTO::getTitle).collect(Collectors.toList());
    }

    /** Taps the collect icon and waits for it to show collected; then the same to uncollect. */
    public static void collectAndUncollect(ImageView collect, int type, String title) {
        collect.performClick();
        // Waits on the icon's resource id because the server's answer arrives asynchronously.
        await(() -> icon(collect) == R.mipmap.collect_yes_icon);
        assertTrue(collected(type).contains(title));
        // the uncollect right after the add deletes by the id that the add returned
        collect.performClick();
        await(() -> icon(collect) == R.mipmap.collect_no_icon);
        assertFalse(collected(type).contains(title));
    }

    public static int icon(ImageView view) {
        // The resource id the drawable was created from, as Robolectric records it.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The local browse history, newest first. */
    public static List<HistoryBean> history() {
        return GsonUtils.fromJsonList(SharedPrefUtil.getHistory("DataHistory"), HistoryBean.class);
    }

    public static TestActivity host(Fragment fragment) {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // commitNow attaches the fragment before returning, so tests can use its views at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The page of type cls (with argument key = arg when key is given), once it exists. */
    public static <T extends Fragment> T page(FragmentActivity host, Class<T> cls, String key, String arg) {
        AtomicReference<T> found = new AtomicReference<>();
        await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                // With a key, the fragment must have arguments. The last matching fragment wins.
                if (cls.isInstance(f) && (key == null || arg.equals(f.getArguments().getString(key)))) {
                    found.set(cls.cast(f));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The row's view once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        // Waits for the list's own layout rather than forcing one, unlike item().
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row's view after laying the list out at once at 1080x1920. */
    public static View item(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the view out at once at 1080x1920. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Drags up from the bottom (a list that can still scroll scrolls first), past the threshold, then lets the
     * screen's one-second delay pass.
     */
    public static void pullUp(PullToRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        // Starts 10 px above the bottom edge. The second move ends at y 20, so the drag spans
        // nearly the whole height.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        // All four events share down time t, so they read as one gesture.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 20, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, 20, 0));
        // Advances the looper clock by the second the screen waits before loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

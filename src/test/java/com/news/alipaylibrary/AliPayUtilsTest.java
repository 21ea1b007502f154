package com.news.alipaylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.bean.user.AliPayBean;
import com.dallevex.jlxwzz.bean.user.SearchOrderBean;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.pay.wx.WeChatApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AliPayUtilsTest {

    /**
     * The default selector is captured when the instance is built, before setUp replaces it.
     * Without this, tearDown could not restore it, and later tests in the same JVM would keep a
     * selector that routes every outside host to a closed port.
     */
    private final ProxySelector system = ProxySelector.getDefault();

    @Before
    public void setUp() {
        WeChatApp.setUp();
        noAlipayApp();
    }

    /** No Alipay app and no way out: every host but the stand-in's is unreachable (a closed port). */
    public static void noAlipayApp() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(system);
    }

    @Test
    public void payOfAnAlipayOrderAnswersUnpaid() throws InterruptedException {
        TestServer.login();
        // The order is created on the server as the logged-in user, with 2 passed as the first
        // argument.
        AliPayBean order = TestServer.ok(o -> MyHttpRetrofit.aLiPayOrder(2, o));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the SDK takes a call within 3 s of device time after its last one for a repeat
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        List<Object[]> answers = new ArrayList<>();
        AliPayUtils.pay(activity, order.getOrderInfo(), (status, msg, data) -> answers.add(new Object[]{status, data}));
        // The loop polls for at most 3000 × 20 ms, about one minute of real time. Each pass runs
        // anything posted to the main looper, so a callback delivered there can land in answers.
        for (int i = 0; i < 3000 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, answers.size());
        assertFalse((Boolean) answers.get(0)[0]);
        // The raw result map must carry a resultStatus other than "9000", so a failed pay is not
        // reported with a success code.
        assertNotEquals("9000", ((Map<?, ?>) answers.get(0)[1]).get("resultStatus"));

        // The server must still see the order as unpaid after the failed attempt.
        SearchOrderBean state = TestServer.ok(o -> MyHttpRetrofit.aLiPaySearchOrder(order.getOrderId(), o));
        assertFalse(state.getStatus());
    }
}

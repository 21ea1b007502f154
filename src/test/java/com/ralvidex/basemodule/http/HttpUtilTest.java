/*
 * Tests HttpUtil's GET and POST against local servers: redirection through the jlxwzz.server
 * property, the encoded app header sent with a request, failure on a non-200 reply, and delivery
 * of replies for requests tied to a page. The property is cleared before each test and restored
 * after, so only tests that set it are redirected. Callbacks arrive on other threads, so the tests
 * block on a latch or wait through TestServer.await before asserting.
 */
package com.ralvidex.basemodule.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallevex.jlxwzz.TestServer;
import com.ralvidex.basemodule.BaseTestSupport;
import com.ralvidex.basemodule.BaseTestSupport.TestActivity;
import com.ralvidex.basemodule.request.EnDeHelp;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private final String saved = System.getProperty("jlxwzz.server");

    @Before
    public void noSetting() {
        System.clearProperty("jlxwzz.server");
    }

    @After
    public void restoreSetting() {
        if (saved == null) System.clearProperty("jlxwzz.server");
        else System.setProperty("jlxwzz.server", saved);
    }

    /**
     * Blocks for up to 10 s until complete is called, relying on it following either success or
     * fail; result then holds the body or the word fail. If neither arrives, the assertion fails
     * the test instead of letting it hang.
     */
    private String post(String url) throws InterruptedException {
        String[] result = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        HttpUtil.basePost(url, null, new HttpUtil.HttpRequestCallback() {
            public void success(String r) { result[0] = r; }
            public void fail(String error) { result[0] = "fail"; }
            public void complete() { done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result[0];
    }

    @Test
    public void postGoesToTheSetServerWithTheAppHeader() throws Exception {
        // The server answers only /appManage/api/ping, and the request URL names a different host,
        // so the request reaches this server only if HttpUtil redirects it through the property.
        HttpServer server = BaseTestSupport.server("/appManage/api/ping", 200, "{\"code\":0}");
        String saved = System.getProperty("jlxwzz.server");
        try {
            System.setProperty("jlxwzz.server", "http://127.0.0.1:" + server.getAddress().getPort());
            assertEquals("{\"code\":0}", post("https://api.example/appManage/api/ping"));
            // The data header carries URL-encoded text in the EnDeHelp encoding; undoing the URL
            // encoding first and then EnDeHelp gives JSON that holds appName.
            JSONObject head = new JSONObject(EnDeHelp.deCode(URLDecoder.decode(BaseTestSupport.lastHeaders.getFirst("data"), "utf-8")));
            assertEquals("com.dallevex.jlxwzz", head.getString("appName"));
            // a path the server doesn't answer (404) goes to fail
            assertEquals("fail", post("https://api.example/appManage/api/none"));
        } finally {
            server.stop(0);
            if (saved == null) System.clearProperty("jlxwzz.server");
            else System.setProperty("jlxwzz.server", saved);
        }
    }

    /**
     * Adds each body, or the word fail, to log; complete does nothing because these tests wait for
     * the list to become non-empty.
     */
    private static HttpUtil.HttpRequestCallback into(List<String> log) {
        return new HttpUtil.HttpRequestCallback() {
            public void success(String r) { log.add(r); }
            public void fail(String error) { log.add("fail"); }
            public void complete() { }
        };
    }

    @Test
    public void getAnswersOnThePage() throws Exception {
        HttpServer server = BaseTestSupport.server("/page", 200, "page-text");
        try {
            List<String> log = new ArrayList<>();
            // baseGet ties the request to a live page, and the body still arrives through success.
            TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
            HttpUtil.baseGet(activity, "http://127.0.0.1:" + server.getAddress().getPort() + "/page", into(log));
            TestServer.await(() -> !log.isEmpty());
            assertEquals("page-text", log.get(0));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void postAnswersThePageThatAskedWhenAnotherPageAsksAndCloses() throws Exception {
        // the server holds its answers until the second page has asked and closed
        CountDownLatch hold = new CountDownLatch(1);
        // Every path is held until the latch opens, so both posts are still in flight when the
        // second page finishes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                hold.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // A length of 2 matches the two bytes of ok.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            List<String> first = new ArrayList<>();
            // The first request belongs to a page that stays open.
            HttpUtil.basePost(Robolectric.buildActivity(TestActivity.class).setup().get(), url, null, into(first));
            TestActivity second = Robolectric.buildActivity(TestActivity.class).setup().get();
            HttpUtil.basePost(second, url, null, into(new ArrayList<>()));
            // Finishing the second page while its request is pending must not drop the first
            // page's answer.
            second.finish();
            // The latch opens only after finish, so both replies stay pending until then.
            hold.countDown();
            TestServer.await(() -> !first.isEmpty());
            assertEquals("ok", first.get(0));
        } finally {
            server.stop(0);
        }
    }
}

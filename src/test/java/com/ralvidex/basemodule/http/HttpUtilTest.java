package com.ralvidex.basemodule.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvidex.basemodule.BaseTestSupport;
import com.ralvidex.basemodule.request.EnDeHelp;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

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
        HttpServer server = BaseTestSupport.server("/appManage/api/ping", 200, "{\"code\":0}");
        String saved = System.getProperty("jlxwzz.server");
        try {
            System.setProperty("jlxwzz.server", "http://127.0.0.1:" + server.getAddress().getPort());
            assertEquals("{\"code\":0}", post("https://api.example/appManage/api/ping"));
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
}

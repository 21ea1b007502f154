/*
 * Tests how BaseObserver reports a config query made through HttpRetrofitHelp.qryConfig: decoded
 * data on success, the server's code and msg on an error reply, and code -1 when the server cannot
 * be reached. Each query is sent to a local server through the jlxwzz.server property, which is
 * restored before and after each test.
 */
package com.ralvidex.basemodule.request;

import com.dallevex.jlxwzz.TestServer;

import static org.junit.Assert.assertEquals;

import com.ralvidex.basemodule.BaseTestSupport;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    private final String saved = System.getProperty("jlxwzz.server");
    /**
     * Shared by the helper and the assertions; qryConfig clears it, so each query's outcome is
     * always at index 0.
     */
    private final List<String> log = new ArrayList<>();

    /**
     * Running before each test as well makes the property start from the value seen when the
     * instance was built.
     */
    @Before
    @After
    public void restoreSetting() {
        if (saved == null) System.clearProperty("jlxwzz.server");
        else System.setProperty("jlxwzz.server", saved);
    }

    /**
     * Points the property at the given server, runs the query, and waits until either callback has
     * logged a line.
     */
    private void qryConfig(HttpServer server) throws InterruptedException {
        System.setProperty("jlxwzz.server", "http://127.0.0.1:" + server.getAddress().getPort());
        log.clear();
        HttpRetrofitHelp.qryConfig(new BaseObserver<BaseSetInfo>() {
            public void onSuccess(BaseSetInfo info) { log.add("tel " + info.getInfo().getInfo().getTel()); }
            public void onFailure(int code, Throwable e) { log.add(code + " " + e.getMessage()); }
        });
        TestServer.await(() -> !log.isEmpty());
    }

    @Test
    public void successDeliversTheDecodedData() throws Exception {
        // The reply's data field holds the config JSON in the EnDeHelp encoding and then
        // URL-encoded, so the observer must undo both steps to reach tel.
        String data = URLEncoder.encode(EnDeHelp.enCode("{\"info\":{\"info\":{\"tel\":\"4001234567\"}}}"), "utf-8");
        HttpServer server = BaseTestSupport.server("/appManage/api/configAll/getConfigAll", 200,
                "{\"code\":0,\"msg\":\"ok\",\"data\":\"" + data + "\"}");
        qryConfig(server);
        server.stop(0);
        assertEquals("tel 4001234567", log.get(0));
    }

    @Test
    public void serverFailureGivesItsCodeAndMessageAndNetworkErrorGivesMinusOne() throws Exception {
        HttpServer server = BaseTestSupport.server("/appManage/api/configAll/getConfigAll", 200,
                "{\"code\":1000,\"msg\":\"配置不存在\"}");
        qryConfig(server);
        assertEquals("1000 配置不存在", log.get(0));

        // After stop nothing listens on the port, so the same query fails at the network level;
        // only the code before the first space is checked because the message text varies.
        server.stop(0);
        qryConfig(server);
        assertEquals(-1, Integer.parseInt(log.get(0).split(" ")[0]));
    }
}

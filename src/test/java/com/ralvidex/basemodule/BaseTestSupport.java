/*
 * Shared fixtures: a BaseActivity subclass with empty hooks that tests build with Robolectric, and
 * a local HTTP server that answers one path with a fixed status and body. The server records the
 * headers of the last request it handled so tests can inspect what the client sent.
 */
package com.ralvidex.basemodule;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Test helpers of the base module: a plain page and a one-path local HTTP server. */
public class BaseTestSupport {

    /**
     * Page with content view id 0 and no banner box; its hooks do nothing, so tests exercise only
     * BaseActivity's own behaviour.
     */
    public static class TestActivity extends BaseActivity {
        @Override
        public int getContentView() {
            return 0;
        }

        @Override
        public LinearLayoutCompat getBannerAdBox() {
            return null;
        }

        @Override
        public void init() {
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; it is
     * shared by every server made here and holds the most recent request's headers.
     */
    public static volatile Headers lastHeaders;

    /** Starts a server on 127.0.0.1 (free port) answering path with status and body. */
    public static HttpServer server(String path, int status, String body) throws IOException {
        // Port 0 lets the system pick a free port; callers read it back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // HttpServer matches a context by path prefix, and requests that match no context get its
        // default 404.
        server.createContext(path, exchange -> {
            lastHeaders = exchange.getRequestHeaders();
            // In HttpServer a length of 0 means chunked encoding, so an empty body is sent as an
            // empty chunked reply.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }
}

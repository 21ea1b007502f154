package com.dallevex.jlxwzz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the server stand-in (stubs/) once per JVM on a free 127.0.0.1 port and points the app at it
 * through the setting "jlxwzz.server".
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /** Idempotent; (re)sets "jlxwzz.server" to the stand-in on each call. */
    public static synchronized StubServer start() {
        if (server == null) {
            server = StubServer.start(0, new File("stubs/data"));
        }
        System.setProperty("jlxwzz.server", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** The running stand-in, for a test's own calls (setOrderPaid, setConfig, ...). */
    public static StubServer server() {
        return start();
    }

    /** Idles the main looper until cond holds; fails after 10 s. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Tests DownloadUtils zip handling: zipping a folder tree, unzipping an entry without an extension
 * under a given name, and downloading a zip and then unpacking it. A body that is not a zip, or
 * one that is cut off, must fail, and a later full download of the same URL must succeed. Files
 * live under the app's files directory, and downloadZip blocks until the callback reports either
 * the unpacked folder's name or fail.
 */
package com.ralvidex.basemodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallevex.jlxwzz.TestServer;
import com.ralvidex.basemodule.BaseTestSupport;
import com.ralvidex.basemodule.BaseTestSupport.TestActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilsTest {

    /**
     * Builds a zip in memory with one entry per name, each holding its own name as content;
     * zip("readme") has a single entry readme holding 6 bytes.
     */
    private static byte[] zip(String... names) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /**
     * mkdirs returns false when the folder already exists, which is fine here because only the
     * File is needed.
     */
    private static File dir(String name) {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    /** Downloads url into "zips" and unpacks it into "unzip"; the result once it comes. */
    private static String downloadZip(TestActivity activity, String url) {
        // success records only the folder's name, for example pack for a zip whose entries sit
        // under pack/.
        List<String> log = new ArrayList<>();
        DownloadUtils.downloadZipAndUnZip(activity, url, "zips", "unzip", new DownloadUtils.DownloadZipCallback() {
            public void success(File path) { log.add(path.getName()); }
            public void fail() { log.add("fail"); }
        });
        TestServer.await(() -> !log.isEmpty());
        return log.get(0);
    }

    @Test
    public void folderIsZippedWithItsSubfolders() throws Exception {
        File src = dir("src");
        DownloadUtils.saveString("a", src + "/a.txt");
        // The second file sits in a subfolder, which the zip must keep as src/sub/a.txt.
        DownloadUtils.saveString("b", src + "/sub/a.txt");
        File zip = new File(dir("out"), "src.zip");
        // The assertion below expects entries named from the folder itself, so each name starts
        // with src/.
        DownloadUtils.ZipFolder(src, zip);
        List<String> names = new ArrayList<>();
        try (ZipFile zf = new ZipFile(zip)) {
            zf.stream().forEach(e -> names.add(e.getName()));
        }
        // The entries are sorted because their order in the zip is not what is being checked.
        Collections.sort(names);
        assertEquals(List.of("src/a.txt", "src/sub/a.txt"), names);
    }

    @Test
    public void entryWithoutADotIsUnzippedUnderTheTargetName() throws Exception {
        File zip = new File(dir("in"), "pack.zip");
        try (FileOutputStream out = new FileOutputStream(zip)) {
            out.write(zip("readme"));
        }
        File target = dir("target");
        // The entry readme has no dot, so the file is expected to appear in the target folder as
        // doc.
        assertTrue(DownloadUtils.unZipFile(zip.getPath(), target.getPath(), false, "doc", null));
        assertTrue(new File(target, "doc").isFile());
    }

    @Test
    public void archiveThatDoesNotUnpackFails() throws Exception {
        // The body is plain text: the download itself succeeds, but unpacking it fails.
        HttpServer server = BaseTestSupport.server("/bad.zip", 200, "not a zip");
        try {
            TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
            assertEquals("fail", downloadZip(activity, "http://127.0.0.1:" + server.getAddress().getPort() + "/bad.zip"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void downloadCutOffIsFetchedAgainNextTime() throws Exception {
        byte[] zip = zip("pack/a.txt");
        AtomicInteger asked = new AtomicInteger();
        // The handler counts requests; the first one gets only half the bytes under a full
        // Content-Length, so the client sees the stream end early.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // the first answer breaks off halfway
        server.createContext("/pack.zip", exchange -> {
            exchange.sendResponseHeaders(200, zip.length);
            // For a zip of N bytes the first reply writes N/2 and every later reply writes all N.
            exchange.getResponseBody().write(zip, 0, asked.getAndIncrement() == 0 ? zip.length / 2 : zip.length);
            exchange.close();
        });
        server.start();
        try {
            TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pack.zip";
            assertEquals("fail", downloadZip(activity, url));
            // The second call must fetch the file again instead of reusing the broken one, and it
            // reports pack, taken from the entry pack/a.txt.
            assertEquals("pack", downloadZip(activity, url));
        } finally {
            server.stop(0);
        }
    }
}

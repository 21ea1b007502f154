/*
 * Tests AutoUpDataUtil's update flow: an update offer appears as a dialog, its button starts a
 * download, and the outcome decides whether an installer is opened and whether the version is
 * marked as downloaded in shared preferences. A good download must end in an install intent
 * through the file provider. An empty URL or a 404 reply must leave no mark and no saved apk, and
 * must show the download error toast.
 */
package com.ralvidex.basemodule.utils;

import com.dallevex.jlxwzz.TestServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvidex.basemodule.BaseTestSupport;
import com.ralvidex.basemodule.BaseTestSupport.TestActivity;
import com.ralvidex.basemodule.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AutoUpDataUtilTest {

    /**
     * Builds the update info from JSON with the given version code and URL, runs checkUpData with
     * an empty callback, and presses the dialog's tvBtnExit button, which starts the download in
     * these tests.
     */
    private TestActivity updateTo(int versionCode, String downloadPath) {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        AutoUpDataUtil.UpDataInfo info = GsonUtils.fromJson("{\"versionCode\":" + versionCode
                + ",\"versionName\":\"v9\",\"downloadPath\":\"" + downloadPath + "\"}", AutoUpDataUtil.UpDataInfo.class);
        AutoUpDataUtil.checkUpData(activity, info, () -> { });
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnExit).performClick();
        return activity;
    }

    @Test
    public void newVersionIsDownloadedAndInstallerOpened() throws Exception {
        HttpServer server = BaseTestSupport.server("/app.apk", 200, "apk-bytes");
        try {
            TestActivity activity = updateTo(90, "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            Intent[] install = new Intent[1];
            // Waits until an activity start is recorded; the one-element array lets the lambda
            // hand the intent out.
            TestServer.await(() -> (install[0] = shadowOf(activity).peekNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The apk is handed over as a content URI of the file provider, not as a file path.
            assertEquals("com.dallevex.jlxwzz.fileprovider", install[0].getData().getAuthority());
            // The file is named after the version code, so 90 gives 90.apk, and the preference key
            // is the code as text, here "90".
            File apk = new File(DownloadUtils.getPath(activity), "90.apk");
            assertArrayEquals("apk-bytes".getBytes(), Files.readAllBytes(apk.toPath()));
            assertTrue(SharedPrefUtil.getBoolean("90"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedDownloadIsNotMarkedDownloaded() throws Exception {
        TestActivity activity = updateTo(91, "");
        // The test waits for the load view to be cleared, which marks the end of the download
        // attempt.
        TestServer.await(() -> activity.getLoadView() == null);
        assertFalse(SharedPrefUtil.getBoolean("91"));
        assertEquals(activity.getString(R.string.base_download_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorPageIsNotSavedAsTheUpdate() throws Exception {
        HttpServer server = BaseTestSupport.server("/app.apk", 404, "not found");
        try {
            TestActivity activity = updateTo(92, "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            // Bytes do arrive with the 404, but they must not be kept as 92.apk.
            TestServer.await(() -> activity.getLoadView() == null);
            assertFalse(SharedPrefUtil.getBoolean("92"));
            assertFalse(new File(DownloadUtils.getPath(activity), "92.apk").exists());
            assertEquals(activity.getString(R.string.base_download_error), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }
}

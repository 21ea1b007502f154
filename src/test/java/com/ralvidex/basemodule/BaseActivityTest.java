/*
 * Robolectric tests for base page behaviour: leaving the app by back press in double-press and
 * dialog modes, lazy loading of a fragment that is hosted before it becomes visible, and switching
 * the flash of a camera page right after setup. Each exit test builds a fresh TestActivity through
 * start, which also clears Robolectric's record of killed processes so the kill check sees only
 * this test's exit. An exit is confirmed both by isFinishing and by the current process being
 * recorded as killed, after idling the main looper so posted work runs.
 */
package com.ralvidex.basemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Process;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.TestServer;
import com.ralvidex.basemodule.BaseTestSupport.TestActivity;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Clearing must come before the activity is built; a kill recorded by an earlier test would
     * otherwise make wasKilled true here whatever the back press did.
     */
    private TestActivity start(int exitType) {
        ShadowProcess.clearKilledProcesses();
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.setBackToExit(exitType);
        return activity;
    }

    @Test
    public void doubleBackExits() {
        TestActivity activity = start(BaseActivity.EXIT_TYPE_DOUBLE_CLICK);
        ToastUtil.showToast("-"); // loads the toast once, so that the two presses come within the second
        // In double-click mode the first press only shows the hint toast and keeps the page open;
        // the second press finishes it.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.base_message_14), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Idling runs work the exit posted to the main looper; the finish and kill checks below
        // rely on it.
        shadowOf(Looper.getMainLooper()).idle();
        // The two toasts are the preloading one and the hint, so the second press shows no toast
        // of its own.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitDialogCancelStaysAndExitQuits() {
        TestActivity activity = start(BaseActivity.EXIT_TYPE_DIALOG);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel dismisses the dialog and keeps the activity running; the next back press opens a
        // new dialog, which is why it is fetched again as the latest.
        dialog.findViewById(R.id.tvBtnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnExit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Fragment that only counts lazyLoad calls, so the test can see whether loading ran before or
     * only after the page became visible.
     */
    public static class LazyPage extends BaseFragment {
        int lazyLoads;
        public int getContentView() { return 0; }
        public View getContentBindingView() { return new View(getContext()); }
        public void init(View view) { }
        public void lazyLoad() { lazyLoads++; }
    }

    @Test
    public void pageResumedBeforeItIsShownLoadsWhenShown() {
        LazyPage page = new LazyPage();
        TestServer.host(page);
        // Being hosted does not load the page while its user-visible hint is still false.
        assertEquals(0, page.lazyLoads);
        page.setUserVisibleHint(true);
        // Turning the hint on triggers exactly one load.
        assertEquals(1, page.lazyLoads);
    }

    /**
     * Camera page whose texture view is a new view that is not in any layout, so changeFlash runs
     * with no camera opened by the test.
     */
    public static class CameraPage extends BaseCameraActivity {
        public TextureView getTextureView() { return new TextureView(this); }
        public void takePhoneCallback(String picPath) { }
        public int getContentView() { return 0; }
        public LinearLayoutCompat getBannerAdBox() { return null; }
        public void init() { }
        protected void initView() { }
        protected void initData() { }
    }

    @Test
    public void flashBeforeTheCameraIsReadyDoesNotCrash() {
        CameraPage page = Robolectric.buildActivity(CameraPage.class).setup().get();
        // changeFlash is expected to return true, not throw, when called straight after setup.
        assertTrue(page.changeFlash());
    }
}

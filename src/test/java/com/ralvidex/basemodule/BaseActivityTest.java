package com.ralvidex.basemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Process;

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
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.base_message_14), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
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
        dialog.findViewById(R.id.tvBtnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnExit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

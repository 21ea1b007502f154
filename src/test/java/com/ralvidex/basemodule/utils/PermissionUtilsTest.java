/*
 * Tests that PermissionUtils reports a request's outcome to the callback only when the result
 * comes back. The install-unknown-apps request opens the settings screen and reports the state
 * found on return. A runtime permission request that ends with empty results reports not granted.
 */
package com.ralvidex.basemodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;

import com.ralvidex.basemodule.BaseTestSupport.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void installPermissionCallbackRunsOnResult() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Installs are not yet allowed, so the request has to go to the settings screen instead of
        // calling back at once.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        Boolean[] granted = {null};
        PermissionUtils.requestInstallPermissionWithO(activity, state -> granted[0] = state);

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, request.intent.getAction());
        // There is no answer yet: the callback waits for onActivityResult.
        assertNull(granted[0]);

        // the user allows it on the settings screen and comes back
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // The request code from the started intent is passed back so PermissionUtils can match the
        // pending callback; the result follows the package manager's state, now true.
        PermissionUtils.onActivityResult(activity, request.requestCode, Activity.RESULT_OK, null);
        assertEquals(Boolean.TRUE, granted[0]);
    }

    @Test
    public void interruptedRequestIsNotGranted() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        Boolean[] granted = {null};
        PermissionUtils.requestPermission(activity, new String[]{Manifest.permission.RECORD_AUDIO}, state -> granted[0] = state);
        // the system ends the request with no results
        PermissionUtils.onRequestPermissionsResult(PermissionUtils.REQUEST_CODE_DEFAULT, new String[0], new int[0]);
        assertEquals(Boolean.FALSE, granted[0]);
    }
}

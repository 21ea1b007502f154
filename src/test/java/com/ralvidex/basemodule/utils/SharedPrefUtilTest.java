/*
 * Checks under Robolectric that SharedPrefUtil picks up a token already in the USER_INFO file at
 * init, and that values saved through it, plus a long saved through AdSharedPrefUtil, read back
 * after a simulated restart.
 */
package com.ralvidex.basemodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.ralvidex.ad.base.AdSharedPrefUtil;
import com.ralvidex.basemodule.mode.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefUtilTest {

    @Test
    public void valuesSurviveRestartAndAdTimesAreKept() {
        Application app = RuntimeEnvironment.getApplication();
        // an older version's value in the file: imported at the first start only
        app.getSharedPreferences(SharedPrefUtil.USER_INFO, Context.MODE_PRIVATE).edit()
                .putString(SharedPrefUtil.KEY_TOKEN, "t0").commit();
        SharedPrefUtil.init(app);
        assertEquals("t0", SharedPrefUtil.getString(SharedPrefUtil.KEY_TOKEN));
        // The ad time is written between the two init calls, so the last assert shows that the
        // second init leaves keys written by AdSharedPrefUtil in place.
        AdSharedPrefUtil.saveLong(app, "adVideoTimeUnlock", 1700000000000L);
        SharedPrefUtil.saveString(SharedPrefUtil.KEY_TOKEN, "t1");
        SharedPrefUtil.saveInt("count", 7);
        SharedPrefUtil.saveBoolean("3", true);
        SharedPrefUtil.saveLoginInfo(GsonUtils.fromJson("{\"userId\":42,\"userName\":\"张三\"}", LoginBean.class));

        // next start: cached statics are gone and init runs again
        ReflectionHelpers.setStaticField(SharedPrefUtil.class, "loginBean", null);
        // loginBean was cleared just above, so the getLoginInfo asserts below read the stored copy
        // rather than the cached static object.
        SharedPrefUtil.init(app);

        // This expects t1, the value written after the first init, so the second init must not
        // bring back t0 from the file.
        assertEquals("t1", SharedPrefUtil.getString(SharedPrefUtil.KEY_TOKEN));
        assertEquals(7, SharedPrefUtil.getInt("count"));
        assertTrue(SharedPrefUtil.getBoolean("3"));
        assertEquals(42, SharedPrefUtil.getLoginInfo().getUserId());
        assertEquals("张三", SharedPrefUtil.getLoginInfo().getUserName());
        assertEquals(1700000000000L, AdSharedPrefUtil.getLong(app, "adVideoTimeUnlock"));
    }
}

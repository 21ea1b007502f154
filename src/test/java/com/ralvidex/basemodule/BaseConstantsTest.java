/*
 * Tests two static parts of BaseConstants: serverUrl rewriting, which depends on the jlxwzz.server
 * system property, and the contact details held in the static baseSetInfo. The property is read
 * when the test instance is built and put back after each test, so later tests see the value they
 * started with.
 */
package com.ralvidex.basemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.utils.GsonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BaseConstantsTest {
    private final String saved = System.getProperty("jlxwzz.server");

    @After
    public void restore() {
        if (saved == null) System.clearProperty("jlxwzz.server");
        else System.setProperty("jlxwzz.server", saved);
    }

    @Test
    public void serverUrlReplacesSchemeHostAndPortOnlyWhenSet() {
        String url = "https://api.example/appManage/api/configAll/getConfigAll?a=1";
        System.clearProperty("jlxwzz.server");
        // With the property cleared, the URL comes back unchanged.
        assertEquals(url, BaseConstants.serverUrl(url));
        System.setProperty("jlxwzz.server", "http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/appManage/api/configAll/getConfigAll?a=1", BaseConstants.serverUrl(url));
    }

    @Test
    public void configFillsContactsAndEmptyConfigKeepsDefaults() {
        // Setting the static field to null by reflection makes getBaseSetInfo start from its
        // default, which must still hold a nested info object; reading it must not change the
        // default telephone number.
        ReflectionHelpers.setStaticField(BaseConstants.class, "baseSetInfo", null);
        String tel = BaseConstants.getKfTell();
        BaseSetInfo info = BaseConstants.getBaseSetInfo();
        assertNotNull(info.getInfo().getInfo());
        assertEquals(tel, BaseConstants.getKfTell());

        // A config carrying weiXin and tel replaces both contact values.
        BaseConstants.initBaseSetInfo(GsonUtils.fromJson(
                "{\"info\":{\"info\":{\"weiXin\":\"kf_wx\",\"tel\":\"4000000000\"}}}", BaseSetInfo.class));
        assertEquals("kf_wx", BaseConstants.getKfWx());
        assertEquals("4000000000", BaseConstants.getKfTell());
    }
}

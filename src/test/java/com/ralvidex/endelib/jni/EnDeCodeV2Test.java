/*
 * Checks that EnDeCodeUtil decodes its own encoding of JSON with CJK, symbol and accented
 * characters back unchanged, and fixes the encoding of "A" to a known Base64 string.
 */
package com.ralvidex.endelib.jni;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ralvidex.endelib.EnDeCodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnDeCodeV2Test {

    @Test
    public void roundTripOfNonAsciiText() {
        Context context = RuntimeEnvironment.getApplication();
        // These characters take two or three UTF-8 bytes each, so the byte handling is tested
        // beyond ASCII.
        String json = "{\"name\":\"足三里 穴位\",\"note\":\"✓ é\"}";
        String encoded = EnDeCodeUtil.enCode(context, json);
        assertEquals(json, EnDeCodeUtil.deCode(context, encoded));
        // the protocol: each UTF-8 byte inverted, then Base64 ("A" = 0x41 -> 0xBE)
        assertEquals("vg==", EnDeCodeUtil.enCode(context, "A"));
    }
}

/*
 * Chooses the string codec from the shared enType: the value "2" sends both directions to
 * EnDeCodeV2, and any other value sends them to RSAUtil.
 */
package com.ralvidex.endelib;

import android.content.Context;

import com.ralvidex.endelib.jni.EnDeCodeV2;
import com.ralvidex.endelib.jni.RSAUtil;

public class EnDeCodeUtil {
    /**
     * 加密方式：默认2(自定义加密)，其他值使用 RSA 加密
     */
    public static String enType = "2";

    /**
     * enType is read again on every call, so changing it between enCode and deCode sends the two
     * calls to different back ends.
     */
    public static String enCode(Context context, String s) {
        if (enType.equals("2"))
            return new EnDeCodeV2().enCode(context, s);
        else
            return RSAUtil.encrypt(context, s);
    }

    public static String deCode(Context context, String s) {
        if (enType.equals("2"))
            return new EnDeCodeV2().deCode(context, s);
        else
            return RSAUtil.decrypt(context, s);
    }
}

/*
 * Java bindings to native methods in the EnDeCodeUtil library, which the static block loads when
 * the class is first initialized.
 */
package com.ralvidex.endelib.jni;

import android.content.Context;

public class EnDeCode {

    public native String enCode(String str);

    public native String deCode(String str);

    /**
     * 从本地库取出密钥信息
     *
     * @param type 1表示公钥,2表示私钥,3表示签名用的CMD
     */
    public native String getDbMm(Context context, int type);

    static {
        System.loadLibrary("EnDeCodeUtil");
    }

}

/*
 * Reversible string encoding. enCode flips every bit of the UTF-8 bytes and Base64-encodes them
 * without line breaks; deCode reverses these steps. Flipping twice restores each byte, e.g. 0x41
 * becomes 0xBE and back.
 */
package com.ralvidex.endelib.jni;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 自定义加密（类型 2）：UTF-8 字节按位取反后 Base64 编码，服务端以同样方式还原
 */
public class EnDeCodeV2 {

    public String enCode(Context context, String str) {
        return Base64.encodeToString(flip(str.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String deCode(Context context, String str) {
        return new String(flip(Base64.decode(str, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static byte[] flip(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ~bytes[i];
        }
        return bytes;
    }
}

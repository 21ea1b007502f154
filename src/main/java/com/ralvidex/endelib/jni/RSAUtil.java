/*
 * Encrypts and decrypts strings with RSA/ECB/PKCS1Padding, using Base64 key text from the native
 * EnDeCode.getDbMm, and builds signed request parameters. The keys and the signing salt CMD are
 * fetched lazily and cached in static fields, so later calls reuse them. doFinalWithBatch cuts
 * plaintext into 117-byte blocks and ciphertext into 128-byte blocks, and Base64 wraps the cipher
 * output. Signing sorts the parameters into key=value text, appends CMD, stores the MD5 hex digest
 * as "sign", then encrypts the whole map as JSON.
 */
package com.ralvidex.endelib.jni;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.ralvidex.endelib.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RSA 加解密及参数签名
 */
@Deprecated
public class RSAUtil {

    /**
     * Cached key text. An empty value means it has not been fetched yet, so the getters call
     * native code again while it stays empty.
     */
    private static String publicKeyStr = "";
    private static String privateKeyStr = "";
    private static String CMD = "";

    /**
     * 是否启用加解密
     */
    private static final boolean encryptEnable = true;

    /**
     * 字节数据最大加密长度，超出最大长度无法加密，需分段加密
     */
    public static final int ENCODE_MAX = 117;

    /**
     * 字节数据最大解密长度
     */
    public static final int DECODE_MAX = 128;

    public static final String RSA = "RSA";

    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    public static String getCMD(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so a null or empty native result is
        // requested again on the next call.
        if (TextUtils.isEmpty(CMD))
            CMD = new EnDeCode().getDbMm(context, 3);
        return CMD;
    }

    private static String getPublicKeyStr(Context context) {
        if (TextUtils.isEmpty(publicKeyStr))
            publicKeyStr = new EnDeCode().getDbMm(context, 1);
        return publicKeyStr;
    }

    private static String getPrivateKeyStr(Context context) {
        if (TextUtils.isEmpty(privateKeyStr))
            privateKeyStr = new EnDeCode().getDbMm(context, 2);
        return privateKeyStr;
    }

    /**
     * 加密
     */
    public static String encrypt(Context context, String data) {
        if (!encryptEnable)
            return data;

        String keyStr = getPublicKeyStr(context);
        try {
            // The public key text must be Base64 of a DER X.509 SubjectPublicKeyInfo; decrypt
            // expects PKCS#8 for the private key.
            byte[] keyBytes = Base64.decode(keyStr, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // With a 128-byte modulus, 300 bytes become blocks of 117, 117 and 66, giving 3 × 128
            // = 384 bytes of ciphertext. getBytes() here and new String() in decrypt both use the
            // platform default charset.
            byte[] encryptedBytes = doFinalWithBatch(data.getBytes(), cipher, ENCODE_MAX);

            // 经过base64编码
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        // Null only when key parsing or cipher setup throws one of the caught exceptions. Errors
        // inside doFinalWithBatch are handled there and do not lead to null.
        return null;
    }

    /**
     * 解密
     */
    public static String decrypt(Context context, String data) {

        if (!encryptEnable)
            return data;

        String keyStr = getPrivateKeyStr(context);

        try {
            byte[] keyBytes = Base64.decode(keyStr, Base64.DEFAULT);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // The ciphertext is Base64-decoded first, then taken in 128-byte blocks. Each block is
            // one full RSA block that decrypts to at most 117 bytes.
            byte[] decrypted = doFinalWithBatch(Base64.decode(data, Base64.DEFAULT), cipher, DECODE_MAX);

            String res = new String(decrypted);

            LogUtils.showLog("解密后数据 --> " + res);

            return res;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密或解密数据的通用方法
     *
     * @param srcData 源数据
     * @return 加密或解密后的数据
     */
    public static byte[] doFinalWithBatch(byte[] srcData, Cipher cipher, int maxSize) {
        // 原数据长度
        int inputLen = srcData.length;

        // 缓冲区
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // 偏移量
        int offset = 0;

        byte[] cache;

        int i = 0;

        try {
            // 对数据分段加密或解密
            while (inputLen - offset > 0) {
                // Example with maxSize 117 and 300 bytes: the blocks start at 0, 117 and 234, with
                // lengths 117, 117 and 66; each doFinal call pads or unpads its block separately.
                if (inputLen - offset > maxSize) {
                    cache = cipher.doFinal(srcData, offset, maxSize);
                } else {
                    cache = cipher.doFinal(srcData, offset, inputLen - offset);
                }
                out.write(cache);

                ++i;
                // The offset is recomputed as i*maxSize rather than incremented. This gives the
                // same result because every block except the last is exactly maxSize.
                offset = i * maxSize;
            }

            out.close();
        } catch (IOException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        // Empty input skips the loop and returns an empty array.
        return out.toByteArray();
    }


    public static Map<String, Object> autoSignEncrypt(Context context, Map<String, Object> parameter) {
        // The digest is computed before "sign" is put, and this changes the caller's map. An
        // existing "sign" key would be part of the signed text.
        parameter.put("sign", encode(context, parameter));

        JSONObject jsonObject = new JSONObject(parameter);
        String p = jsonObject.toString();
        LogUtils.showLog("加密前的字符串：" + p);

        String encryptData = encrypt(context, p);

        LogUtils.showLog("加密后的字符串：" + encryptData);

        Map<String, Object> params = new HashMap<>();
        // If encryption returns null, the result is an empty map rather than null.
        if (encryptData != null) {
            params.put("parameter", encryptData);
        }

        return params;
    }

    public static Map<String, Object> autoEncrypt(Context context, Map<String, Object> parameter) {
        JSONObject jsonObject = new JSONObject(parameter);
        String p = jsonObject.toString();
        LogUtils.showLog("加密前的字符串：" + p);

        String encryptData = encrypt(context, p);

        Map<String, Object> params = new HashMap<>();
        if (encryptData != null) {
            params.put("parameter", encryptData);
        }

        return params;
    }

    public static String autoEncrypt2String(Context context, Map<String, Object> parameter) {
        JSONObject jsonObject = new JSONObject(parameter);
        String p = jsonObject.toString();

        return encrypt(context, p);
    }

    /**
     * Sorting the keys in natural String order makes the signing text independent of map iteration
     * order, so {b=2, a=1} becomes a=1&b=2.
     */
    public static String getParams(Map<String, Object> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // 排序
        Collections.sort(keys);
        // 拼接的字符
        StringBuilder temp = new StringBuilder();
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // Entries under the key "file" are left out of the signing text.
            if (key.equals("file")) {
                continue;
            }
            Object value = map.get(key);
            temp.append(key).append("=").append(value);
            if (i != keys.size() - 1) {
                temp.append("&");
            }

            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return temp.toString();
    }


    /**
     * Returns the 32-character lowercase hex MD5 of params followed by salt.
     */
    public static String encode(String params, String salt) {
        // 拼接参数和盐后计算 MD5
        String result = params + salt;
        try {
            // 生成一个MD5加密计算摘要
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 计算md5函数
            md.update(result.getBytes());
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // 整数转成十六进制表示
                String hexStr = Integer.toHexString(b & 0xFF);
                // A single-digit value gets a leading zero, so 0x0a becomes "0a" and every byte
                // takes two characters.
                if (hexStr.length() < 2) {
                    sb.append(0);
                }
                sb.append(hexStr);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // The failure path returns an empty string, not null.
            return "";
        }
    }

    /**
     * The salt is the CMD value that getDbMm returns for type 3.
     */
    public static String encode(Context context, Map<String, Object> parameter) {
        return encode(getParams(parameter), getCMD(context));
    }

}
